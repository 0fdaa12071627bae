package app.integrity.service;

import annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * A call to the bound service. It runs once the service is connected; a failure, its own or the
 * connection's, goes to its completion source.
 */
public abstract class PendingTask implements Runnable {
    @Nullable
    public final TaskCompletionSource source;

    public PendingTask() {
        this.source = null;
    }

    public PendingTask(@Nullable TaskCompletionSource source) {
        this.source = source;
    }

    /** The call itself, made on the client's handler thread. */
    protected abstract void b();

    @Override
    public final void run() {
        try {
            b();
        } catch (Exception e) {
            a(e);
        }
    }

    /** Fails the task. */
    public void a(Exception e) {
        if (source != null) {
            source.trySetException(e);
        }
    }

    @Nullable
    public final TaskCompletionSource c() {
        return source;
    }
}
