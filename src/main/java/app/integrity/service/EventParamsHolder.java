package app.integrity.service;

import annotation.Nullable;

import com.google.android.gms.tasks.TaskCompletionSource;

/**
 * Posted to the client's handler thread: binds if needed and runs or queues the task there.
 */
public final class EventParamsHolder implements Runnable {
    public final ServiceClient client;
    @Nullable
    public final TaskCompletionSource source;
    public final PendingTask task;

    public EventParamsHolder(ServiceClient client, @Nullable TaskCompletionSource source, PendingTask task) {
        this.client = client;
        this.source = source;
        this.task = task;
    }

    @Override
    public final void run() {
        ServiceClient.bindAndEnqueue(client, task);
    }
}
