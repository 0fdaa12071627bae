/*
 * Turns incoming binder transactions into calls on the playback methods that a subclass supplies.
 * Only code 5 carries an argument, and every handled code writes an empty reply.
 */
package app.ads;

import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzatp;
import com.google.android.gms.internal.ads.zzatq;

/**
 * Receiving side of {@link VideoLifecycleCallbacks}: transaction codes 1 to 5 (start, pause, play,
 * end, mute) match {@link PlaybackProxy}.
 */
public abstract class VideoEventCallbackBase extends zzatp implements VideoLifecycleCallbacks {
    public VideoEventCallbackBase() {
        // This descriptor must match the one used by the sending proxy.
        super("com.google.android.gms.ads.internal.client.IVideoLifecycleCallbacks");
    }

    @Override
    public final boolean zzbE(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        switch (code) {
            case 1:
                onVideoStart();
                break;
            case 2:
                onVideoPause();
                break;
            case 3:
                onVideoPlay();
                break;
            case 4:
                onVideoEnd();
                break;
            case 5:
                // The mute flag is read from the data parcel before the handler runs.
                boolean muted = zzatq.zzg(data);
                zzatq.zzc(data);
                onVideoMute(muted);
                break;
            default:
                // Returning false leaves unknown codes to the base binder handling, with no reply
                // written.
                return false;
        }
        // Written for every handled code, so the sender can read a reply without an exception.
        reply.writeNoException();
        return true;
    }
}
