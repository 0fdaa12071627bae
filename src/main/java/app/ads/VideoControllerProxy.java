/*
 * Client-side binder proxy for VideoController2 that turns each call into a numbered transaction
 * matching the dispatch in VideoControllerStub2. Calls that return data use zzbg, read the result
 * from the reply, then recycle it. Commands such as play, pause, stop and setMuted use zzbh.
 * getVideoController turns the binder in its reply into a local VideoLifecycleCallbacks or a
 * PlaybackProxy.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzato;
import com.google.android.gms.internal.ads.zzatq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class VideoControllerProxy extends zzato implements VideoController2 {
    public VideoControllerProxy(IBinder iBinder) {
        super(iBinder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvus"));
    }

    @Override // app.ads.VideoController2
    public final float getAspectRatio() throws RemoteException {
        throw null;
    }

    @Override // app.ads.VideoController2
    public final int getAdCount() throws RemoteException {
        // Code 5 pairs with the stub's getAdCount case, which writes a single int result.
        Parcel reply = zzbg(5, zza());
        int readInt = reply.readInt();
        reply.recycle();
        return readInt;
    }

    @Override // app.ads.VideoController2
    public final float getCurrentTime() throws RemoteException {
        throw null;
    }

    @Override // app.ads.VideoController2
    public final float getDuration() throws RemoteException {
        throw null;
    }

    @Override // app.ads.VideoController2
    public final boolean isMuteRequested() throws RemoteException {
        // zzatq.zzg decodes the boolean that the stub writes as an int, 1 for true and 0 for
        // false.
        Parcel reply = zzbg(4, zza());
        boolean result = zzatq.zzg(reply);
        reply.recycle();
        return result;
    }

    @Override // app.ads.VideoController2
    public final boolean isPlaying() throws RemoteException {
        // Code 10 pairs with the stub's isPlaying case.
        Parcel reply = zzbg(10, zza());
        boolean result = zzatq.zzg(reply);
        reply.recycle();
        return result;
    }

    @Override // app.ads.VideoController2
    public final boolean isCustomControlsEnabled() throws RemoteException {
        // Code 12 pairs with the stub's isCustomControlsEnabled case.
        Parcel reply = zzbg(12, zza());
        boolean result = zzatq.zzg(reply);
        reply.recycle();
        return result;
    }

    @Override // app.ads.VideoController2
    public final void pause() throws RemoteException {
        // Code 1 is pause in the stub's switch; no arguments are written.
        zzbh(1, zza());
    }

    @Override // app.ads.VideoController2
    public final void play() throws RemoteException {
        // Code 2 is play in the stub's switch.
        zzbh(2, zza());
    }

    @Override // app.ads.VideoController2
    public final void setMuted(boolean z) throws RemoteException {
        Parcel data = zza();
        int i = zzatq.zza;
        // The flag is sent as an int, 1 for true, which the stub's case 3 reads back with
        // zzatq.zzg.
        data.writeInt(z ? 1 : 0);
        zzbh(3, data);
    }

    @Override // app.ads.VideoController2
    public final void setVideoLifecycleCallbacks(VideoLifecycleCallbacks videoLifecycleCallbacks) throws RemoteException {
        Parcel data = zza();
        // zzatq.zzf writes the callbacks object, which the stub's case 8 reads back as a strong
        // binder.
        zzatq.zzf(data, videoLifecycleCallbacks);
        zzbh(8, data);
    }

    @Override // app.ads.VideoController2
    public final VideoLifecycleCallbacks getVideoController() throws RemoteException {
        VideoLifecycleCallbacks playbackProxy;
        // Code 11 asks the remote side for its lifecycle callbacks object.
        Parcel reply = zzbg(11, zza());
        IBinder readStrongBinder = reply.readStrongBinder();
        // A null binder gives a null result rather than a proxy.
        if (readStrongBinder == null) {
            playbackProxy = null;
        } else {
            // An object living in this process is returned as is; otherwise a PlaybackProxy
            // forwards calls over the binder.
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvur"));
            if (queryLocalInterface instanceof VideoLifecycleCallbacks) {
                playbackProxy = (VideoLifecycleCallbacks) queryLocalInterface;
            } else {
                playbackProxy = new PlaybackProxy(readStrongBinder);
            }
        }
        // The reply is recycled only after the binder has been read from it.
        reply.recycle();
        return playbackProxy;
    }

    @Override // app.ads.VideoController2
    public final void stop() throws RemoteException {
        // Code 13 is stop in the stub's switch.
        zzbh(13, zza());
    }
}
