/*
 * Base for work run off the caller's thread: submit hands the task's single BackgroundRunnable to
 * zzcag.zza, and that runnable stores the worker thread in runnerThread before invoking the
 * subclass's runTask.
 */
package app.webview;

import com.google.android.gms.internal.ads.zzcag;
import com.google.android.gms.internal.ads.zzfwb;

public abstract class BackgroundTask {
    private final Runnable runnable = new BackgroundRunnable(this);
    private volatile Thread runnerThread;

    public abstract void runTask();

    public static void setRunnerThread(BackgroundTask task, Thread runner) {
        task.runnerThread = runner;
    }

    public zzfwb submit() {
        return zzcag.zza.zza(this.runnable);
    }
}
