package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/** Playback events of an ad's video, delivered across the ads service binder. */
public interface VideoLifecycleCallbacks extends IInterface {
    void onVideoStart() throws RemoteException;

    void onVideoPlay() throws RemoteException;

    void onVideoPause() throws RemoteException;

    void onVideoEnd() throws RemoteException;

    void onVideoMute(boolean muted) throws RemoteException;
}
