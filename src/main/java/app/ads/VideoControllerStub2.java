/*
 * Server-side base for VideoController2: subclasses supply the playback methods, and zzbE turns
 * each incoming transaction code into a call on them. For each code it handles, it writes a
 * no-exception marker and then any result into the reply parcel. The codes VideoControllerProxy
 * sends are decoded here by the same numbers. asInterface returns either the local object or such
 * a proxy for a given binder.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzatp;
import com.google.android.gms.internal.ads.zzatq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public abstract class VideoControllerStub2 extends zzatp implements VideoController2 {
    public VideoControllerStub2() {
        // Uses the same descriptor as VideoControllerProxy, so both ends of a transaction agree on
        // the interface.
        super(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvus"));
    }

    public static VideoController2 asInterface(IBinder iBinder) {
        // A null binder yields null.
        if (iBinder == null) {
            return null;
        }
        // When the binder belongs to this process, the local object is returned and calls skip
        // parceling; otherwise a VideoControllerProxy is built.
        IInterface queryLocalInterface = iBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvus"));
        if (queryLocalInterface instanceof VideoController2) {
            return (VideoController2) queryLocalInterface;
        }
        return new VideoControllerProxy(iBinder);
    }

    @Override // com.google.android.gms.internal.ads.zzatp
    public final boolean zzbE(int i, Parcel parcel, Parcel parcel2, int i2) throws RemoteException {
        switch (i) {
            case 1:
                pause();
                parcel2.writeNoException();
                return true;
            case 2:
                play();
                parcel2.writeNoException();
                return true;
            case 3:
                // The boolean argument is read, zzatq.zzc is then called on the request parcel,
                // and only after that is the method invoked; case 8 follows the same order.
                boolean muted = zzatq.zzg(parcel);
                zzatq.zzc(parcel);
                setMuted(muted);
                parcel2.writeNoException();
                return true;
            case 4:
                boolean isMuteRequested = isMuteRequested();
                // In every case with a result, writeNoException comes before the value is written.
                parcel2.writeNoException();
                int i3 = zzatq.zza;
                // Booleans are written as ints, 1 for true and 0 for false, which the proxy
                // decodes with zzatq.zzg.
                parcel2.writeInt(isMuteRequested ? 1 : 0);
                return true;
            case 5:
                int adCount = getAdCount();
                parcel2.writeNoException();
                parcel2.writeInt(adCount);
                return true;
            case 6:
                float duration = getDuration();
                parcel2.writeNoException();
                // Float results are written with writeFloat, after the marker.
                parcel2.writeFloat(duration);
                return true;
            case 7:
                float currentTime = getCurrentTime();
                parcel2.writeNoException();
                parcel2.writeFloat(currentTime);
                return true;
            case 8:
                // The callbacks arrive as a strong binder; if it is null, null is passed on to
                // setVideoLifecycleCallbacks.
                IBinder readStrongBinder = parcel.readStrongBinder();
                VideoLifecycleCallbacks videoLifecycleCallbacks = null;
                if (readStrongBinder != null) {
                    // A local callbacks object is used directly; otherwise it is wrapped in a
                    // PlaybackProxy, the same choice VideoControllerProxy.getVideoController
                    // makes.
                    IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvur"));
                    if (queryLocalInterface instanceof VideoLifecycleCallbacks) {
                        videoLifecycleCallbacks = (VideoLifecycleCallbacks) queryLocalInterface;
                    } else {
                        videoLifecycleCallbacks = new PlaybackProxy(readStrongBinder);
                    }
                }
                zzatq.zzc(parcel);
                setVideoLifecycleCallbacks(videoLifecycleCallbacks);
                parcel2.writeNoException();
                return true;
            case 9:
                float aspectRatio = getAspectRatio();
                parcel2.writeNoException();
                parcel2.writeFloat(aspectRatio);
                return true;
            case 10:
                boolean isPlaying = isPlaying();
                parcel2.writeNoException();
                int i4 = zzatq.zza;
                parcel2.writeInt(isPlaying ? 1 : 0);
                return true;
            case 11:
                VideoLifecycleCallbacks videoController = getVideoController();
                parcel2.writeNoException();
                // The result is written with zzatq.zzf, and VideoControllerProxy reads it back as
                // a strong binder for code 11.
                zzatq.zzf(parcel2, videoController);
                return true;
            case 12:
                boolean isCustomControlsEnabled = isCustomControlsEnabled();
                parcel2.writeNoException();
                int i5 = zzatq.zza;
                parcel2.writeInt(isCustomControlsEnabled ? 1 : 0);
                return true;
            case 13:
                stop();
                parcel2.writeNoException();
                return true;
            default:
                // Unknown codes are reported as not handled.
                return false;
        }
    }
}
