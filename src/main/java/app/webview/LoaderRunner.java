package app.webview;

import android.content.Context;
import android.os.StrictMode;

import java.util.concurrent.Callable;

/**
 * Runs a loader (UserAgentLoader, UserAgentFallbackLoader) with disk reads and writes allowed on the
 * calling thread, then puts the thread's policy back. The loader's exception reaches the caller.
 */
public final class LoaderRunner {
    private LoaderRunner() {
    }

    public static Object load(Context context, Callable loader) throws Exception {
        StrictMode.ThreadPolicy policy = StrictMode.getThreadPolicy();
        try {
            StrictMode.setThreadPolicy(new StrictMode.ThreadPolicy.Builder(policy).permitDiskReads().permitDiskWrites().build());
            return loader.call();
        } finally {
            StrictMode.setThreadPolicy(policy);
        }
    }
}
