/*
 * Presents a zzben delegate as a MediaContent by forwarding each accessor to one delegate call.
 * When that call throws RemoteException, the accessor logs it through zzbzt.zzh and returns a
 * neutral value instead of throwing. The main image is fixed at construction. The VideoController
 * is a single instance created up front and refreshed from the delegate whenever
 * getVideoController is called.
 */
package app.ads;

import android.graphics.drawable.Drawable;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzben;
import com.google.android.gms.internal.ads.zzbfk;
import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.ads2.MediaContent;
import app.ads2.VideoController;

import fragment.IObjectWrapper;
import fragment.ObjectWrapper;

import annotation.Nullable;

public final class MediaContentWrapper implements MediaContent {
    public final zzben delegate;
    public final VideoController videoController;
    /**
     * May be null; stored unchanged and returned by getMainImage.
     */
    @Nullable
    public final zzbfk mainImage;

    @Override
    @Nullable
    public final Drawable getMainDrawable() {
        try {
            // The delegate hands back an IObjectWrapper; a null wrapper means no drawable, and an
            // unwrapped object that is not a Drawable fails the cast.
            final IObjectWrapper wrapper = delegate.zzi();
            if (wrapper != null) {
                return (Drawable) ObjectWrapper.unwrap(wrapper);
            }
            return null;
        } catch (RemoteException ex) {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"), (Throwable) ex);
            return null;
        }
    }

    @Override
    public final void setMainDrawable(@Nullable final Drawable drawable) {
        try {
            // The drawable, null included, is wrapped before it goes to the delegate; a failure is
            // logged and the call returns normally.
            delegate.zzj(ObjectWrapper.wrap(drawable));
        } catch (RemoteException ex) {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"), (Throwable) ex);
        }
    }

    @Override
    public final float getDuration() {
        try {
            return delegate.zzg();
        } catch (RemoteException ex) {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"), (Throwable) ex);
            // A remote failure reports 0.0f, which callers cannot tell apart from a real zero; the
            // two getters below do the same.
            return 0.0f;
        }
    }

    @Override
    public final float getCurrentTime() {
        try {
            return delegate.zzf();
        } catch (RemoteException ex) {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"), (Throwable) ex);
            return 0.0f;
        }
    }

    @Override
    public final float getVolume() {
        try {
            return delegate.zze();
        } catch (RemoteException ex) {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"), (Throwable) ex);
            return 0.0f;
        }
    }

    @Override
    public final VideoController getVideoController() {
        try {
            // The delegate is asked twice, once for the null check and once for the value passed
            // on; when it returns null, setRemoteController is not called.
            if (delegate.zzh() != null) {
                videoController.setRemoteController(delegate.zzh());
            }
        } catch (RemoteException ex) {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{}rx"), (Throwable) ex);
        }
        // The same controller instance is returned on every call, including after a logged
        // failure.
        return videoController;
    }

    @Override
    public final boolean hasVideoContent() {
        try {
            return delegate.zzl();
        } catch (RemoteException ex) {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"), (Throwable) ex);
            // A failure reports false, the same answer as content without video.
            return false;
        }
    }

    @Override
    public final boolean isCustomControlsEnabled() {
        try {
            return delegate.zzk();
        } catch (RemoteException ex) {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"), (Throwable) ex);
            return false;
        }
    }

    public MediaContentWrapper(final zzben delegate, @Nullable final zzbfk mainImage) {
        // Created in the constructor so getVideoController always has an instance to return.
        videoController = new VideoController();
        this.delegate = delegate;
        this.mainImage = mainImage;
    }

    public final zzben getDelegate() {
        return delegate;
    }

    @Override
    @Nullable
    public final zzbfk getMainImage() {
        return mainImage;
    }
}
