/*
 * Client proxy that reports video lifecycle events to a remote listener. Each callback sends its
 * own transaction code through zzbh (start 1, pause 2, play 3, end 4, mute 5) without reading a
 * reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzato;
import com.google.android.gms.internal.ads.zzatq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class PlaybackProxy extends zzato implements VideoLifecycleCallbacks {
    public PlaybackProxy(IBinder iBinder) {
        super(iBinder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvur"));
    }

    @Override // app.ads.VideoLifecycleCallbacks
    public final void onVideoEnd() throws RemoteException {
        zzbh(4, zza());
    }

    @Override // app.ads.VideoLifecycleCallbacks
    public final void onVideoMute(boolean z) throws RemoteException {
        Parcel zza = zza();
        int i = zzatq.zza;
        // The mute flag is sent as int 1 or 0, so the receiver must read an int for transaction 5.
        zza.writeInt(z ? 1 : 0);
        zzbh(5, zza);
    }

    @Override // app.ads.VideoLifecycleCallbacks
    public final void onVideoPlay() throws RemoteException {
        zzbh(3, zza());
    }

    @Override // app.ads.VideoLifecycleCallbacks
    public final void onVideoPause() throws RemoteException {
        zzbh(2, zza());
    }

    @Override // app.ads.VideoLifecycleCallbacks
    public final void onVideoStart() throws RemoteException {
        zzbh(1, zza());
    }
}
