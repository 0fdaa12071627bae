/*
 * Describes the controls for an ad's video, which may sit in another process. The short-named
 * defaults forward to the named methods, so an implementation supplies only the named ones.
 * getAspectRatio, getCurrentTime, getDuration and getVideoController have no short-name alias
 * here.
 */
package app.ads;

import android.os.IInterface;
import android.os.RemoteException;

/**
 * Video controller of a loaded ad, possibly in another process. The short names used by the
 * public VideoController forward to the named calls.
 */
public interface VideoController2 extends IInterface {
    float getAspectRatio() throws RemoteException;

    /** The playback state of the ad's video. */
    int getAdCount() throws RemoteException;

    float getCurrentTime() throws RemoteException;

    float getDuration() throws RemoteException;

    boolean isMuteRequested() throws RemoteException;

    boolean isPlaying() throws RemoteException;

    boolean isCustomControlsEnabled() throws RemoteException;

    void pause() throws RemoteException;

    void play() throws RemoteException;

    void setMuted(boolean muted) throws RemoteException;

    void setVideoLifecycleCallbacks(VideoLifecycleCallbacks callbacks) throws RemoteException;

    /**
     * Returns the callbacks stored through setVideoLifecycleCallbacks, despite the method's name.
     */
    VideoLifecycleCallbacks getVideoController() throws RemoteException;

    void stop() throws RemoteException;

    /**
     * The short name for the playback state, read from getAdCount.
     */
    default int zzh() throws RemoteException {
        return getAdCount();
    }

    /**
     * Forwards the flag as given, so true mutes the video.
     */
    default void zzj(boolean muted) throws RemoteException {
        setMuted(muted);
    }

    default void zzk() throws RemoteException {
        play();
    }

    default void zzl() throws RemoteException {
        pause();
    }

    default void zzm(VideoLifecycleCallbacks callbacks) throws RemoteException {
        setVideoLifecycleCallbacks(callbacks);
    }

    default void zzn() throws RemoteException {
        stop();
    }

    default boolean zzo() throws RemoteException {
        return isMuteRequested();
    }

    default boolean zzp() throws RemoteException {
        return isPlaying();
    }

    default boolean zzq() throws RemoteException {
        return isCustomControlsEnabled();
    }
}
