package app.selmeria;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Holds the shared single-thread executor of the services client code. */
public final class AccessorCallbacks {
    public static final ExecutorService EXECUTOR = Executors.newSingleThreadExecutor(
            new com.google.android.gms.common.util.concurrent.NamedThreadFactory("GmsClientExecutor"));

    private AccessorCallbacks() {
    }
}
