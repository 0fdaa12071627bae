/*
 * Logs uncaught thread failures to the error logger under the name given at construction.
 */
package app.measurement;

import app.selmeria.Preconditions2;

/**
 * Uncaught exception handler that forwards errors to the diagnostic logger.
 *
 */
public final class ThreadExceptionLogger implements Thread.UncaughtExceptionHandler {
    public final TaskExecutor owner;
    public final String threadName;

    public ThreadExceptionLogger(TaskExecutor taskExecutor, String threadName) {
        this.owner = taskExecutor;
        // A null name is rejected here, so every log entry carries a tag.
        Preconditions2.checkNotNull(threadName);
        this.threadName = threadName;
    }

    /**
     * Synchronized so concurrent failures are logged one at a time; the throwable is not rethrown.
     */
    public final synchronized void uncaughtException(Thread thread, Throwable th) {
        this.owner.context.getLogger().getErrorLogger().log(this.threadName, th);
    }
}
