/*
 * Wraps an optional VideoController2 so callers can query and drive playback without handling a
 * missing remote object or a RemoteException themselves. Every public method holds the monitor of
 * lock, so reads and swaps of remoteController and lifecycleCallback are serialized. If
 * remoteController is null or a call throws, queries return fixed defaults and commands do
 * nothing; the exception goes to zzbzt.zzh with a per-call string. The lifecycle callback is kept
 * locally and pushed to whichever controller is installed, so the callback and the controller can
 * be set in either order.
 */
package app.ads2;

import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzbzt;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.annotation.Nullable;

import app.ads.VideoController2;
import app.ads.VideoEventRelay;

import app.common.KeepAnnotation;

/**
 * VideoController is used to control video content. Typically used alongside instances
 * of {@link VideoLifecycleCallbacks} which provides playback status callbacks.
 */
public final class VideoController {

    /**
     * Playback codes that getPlaybackState can report; STATE_IDLE is also the fallback whenever no
     * controller answers.
     */
    @KeepAnnotation
    public static final int STATE_IDLE = 0;
    @KeepAnnotation
    public static final int STATE_PLAYING = 1;
    @KeepAnnotation
    public static final int STATE_PAUSED = 2;
    @KeepAnnotation
    public static final int STATE_ENDED = 3;
    @KeepAnnotation
    public static final int STATE_ERROR = 5;

    /**
     * Target of every remote call; null until setRemoteController installs one, and isAvailable
     * reports only whether it is set.
     */
    @Nullable
    public VideoController2 remoteController;

    /**
     * Kept even while no controller is present, so that setRemoteController can register it later.
     */
    @Nullable
    public VideoLifecycleCallbacks lifecycleCallback;

    /**
     * Shared monitor for every read and write of the two fields above.
     */
    public final Object lock = new Object();

    public boolean isPlaying() {
        synchronized (lock) {
            // With no controller nothing can be playing, so false is returned without a remote
            // call.
            if (remoteController == null) {
                return false;
            }
            try {
                return remoteController.zzp();
            } catch (RemoteException e) {
                zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|w~}"), e);
                return false;
            }
        }
    }

    /**
     * Indicates whether custom (i.e. not SDK-provided) video controls should be enabled.
     */
    public boolean isCustomControlsEnabled() {
        synchronized (lock) {
            if (remoteController == null) {
                // Unlike the other queries, this one defaults to true, both here and when the
                // remote call fails.
                return true;
            }
            try {
                return remoteController.zzq();
            } catch (RemoteException e) {
                zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|w~|"), e);
                return true;
            }
        }
    }

    public boolean isMuted() {
        synchronized (lock) {
            if (remoteController == null) {
                return false;
            }
            try {
                return remoteController.zzo();
            } catch (RemoteException e) {
                zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|w~~"), e);
                return false;
            }
        }
    }

    /**
     * Ignored when no controller is installed; the value is not stored, so a controller installed
     * later does not receive it.
     */
    public void setMuted(boolean isMuted) {
        synchronized (lock) {
            if (remoteController != null) {
                try {
                    remoteController.zzj(isMuted);
                } catch (RemoteException e) {
                    zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|w~s"), e);
                }
            }
        }
    }

    public void play() {
        synchronized (lock) {
            if (remoteController != null) {
                try {
                    remoteController.zzk();
                } catch (RemoteException e) {
                    zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|w~r"), e);
                }
            }
        }
    }

    public void pause() {
        synchronized (lock) {
            if (remoteController != null) {
                try {
                    remoteController.zzl();
                } catch (RemoteException e) {
                    zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|w\u007f{"), e);
                }
            }
        }
    }

    public void stop() {
        synchronized (lock) {
            if (remoteController != null) {
                try {
                    remoteController.zzn();
                } catch (RemoteException e) {
                    zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|w\u007fy"), e);
                }
            }
        }
    }

    /**
     * Passes the controller's value through without checking it against the STATE_ constants;
     * absence or a RemoteException yields STATE_IDLE.
     */
    @KeepAnnotation
    public int getPlaybackState() {
        synchronized (lock) {
            if (remoteController == null) {
                return VideoController.STATE_IDLE;
            } else {
                try {
                    return remoteController.zzh();
                } catch (RemoteException e) {
                    zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|w~\u007f"), e);
                    return VideoController.STATE_IDLE;
                }
            }
        }
    }

    public boolean isAvailable() {
        synchronized (lock) {
            return (remoteController != null);
        }
    }

    /**
     * The callback is stored before the remote call, so it survives when no controller is present
     * or registration fails; a null callback clears the controller's registration by passing null.
     */
    public void setLifecycleCallback(@Nullable VideoLifecycleCallbacks lifecycleCallback) {
        synchronized (lock) {
            this.lifecycleCallback = lifecycleCallback;

            if (remoteController != null) {
                try {
                    remoteController.zzm(lifecycleCallback == null
                            ? null
                            : new VideoEventRelay(lifecycleCallback));
                } catch (RemoteException e) {
                    zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|w\u007fz"), e);
                }
            }
        }
    }

    @Nullable
    public VideoLifecycleCallbacks getLifecycleCallback() {
        synchronized (lock) {
            return lifecycleCallback;
        }
    }

    @Nullable
    public final VideoController2 getRemoteController() {
        synchronized (lock) {
            return remoteController;
        }
    }

    /**
     * Passing null detaches the controller but keeps the callback, so the next non-null controller
     * receives it.
     */
    public final void setRemoteController(@Nullable VideoController2 remoteController) {
        synchronized (lock) {
            this.remoteController = remoteController;

            // Register the current callback with the new controller.
            if (lifecycleCallback != null) {
                // Java monitors are reentrant, so calling setLifecycleCallback while already
                // holding lock does not block; it stores the same callback again and registers it
                // with the new controller if one is set.
                setLifecycleCallback(lifecycleCallback);
            }
        }
    }

    /**
     * Every event method has an empty body, so a subclass overrides only the events it needs.
     */
    public static abstract class VideoLifecycleCallbacks {

        public void onVideoStart() {  }

        public void onVideoPlay() {  }

        public void onVideoPause() {  }

        public void onVideoEnd() {  }

        public void onVideoMute(boolean mute) {  }

    }

}
