package app.measurement;

import android.content.Context;
import android.os.Looper;

/**
 * Utility for checking whether the current thread is the main application thread.
 */
public final class ThreadUtils {
    public ThreadUtils(Context context) {
    }
    /**
     * Threads without a Looper return null from myLooper, so they count as not main.
     */
    public static final boolean isMainThread() {
        return Looper.myLooper() == Looper.getMainLooper();
    }

}
