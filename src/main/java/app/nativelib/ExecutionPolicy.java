package app.nativelib;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** The one background thread on which split install work runs, one job after another. */
public final class ExecutionPolicy {
    private static ExecutorService executor;

    private ExecutionPolicy() {
    }

    public static synchronized Executor executor() {
        if (executor == null) {
            executor = Executors.newSingleThreadExecutor(runnable -> {
                Thread thread = new Thread(runnable, "SplitCompatBackgroundThread");
                thread.setDaemon(true);
                return thread;
            });
        }
        return executor;
    }
}
