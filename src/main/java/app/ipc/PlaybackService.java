package app.ipc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

/** The player that the player service's own classes create for an activity (see PlayerLoader). */
public interface PlaybackService extends IInterface {
    String DESCRIPTOR = "com.google.android.youtube.player.internal.IEmbeddedPlayer";

    abstract class Stub extends Binder implements PlaybackService {
        public static PlaybackService asInterface(IBinder binder) {
            if (binder == null) {
                return null;
            }
            IInterface local = binder.queryLocalInterface(DESCRIPTOR);
            if (local instanceof PlaybackService) {
                return (PlaybackService) local;
            }
            return new Proxy(binder);
        }

        /** Caller side, for a player in another process. */
        public static final class Proxy implements PlaybackService {
            private final IBinder remote;

            public Proxy(IBinder remote) {
                this.remote = remote;
            }

            @Override
            public IBinder asBinder() {
                return remote;
            }
        }
    }
}
