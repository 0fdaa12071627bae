/*
 * Completion listener that removes its TaskCompletionSource from the owner's pending tasks,
 * fetched via PendingRequests.getPendingTasks. Finished requests therefore stop being tracked
 * there.
 */
package api.internal;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import androidx.annotation.NonNull;

/**
 * Removes the completion source from the owner's pending tasks once the task completes.
 */
public final class TaskRemover implements OnCompleteListener {
    public final TaskCompletionSource source;

    public final PendingRequests owner;

    public TaskRemover(PendingRequests owner, TaskCompletionSource source) {
        this.owner = owner;
        this.source = source;
    }

    @Override
    public final void onComplete(@NonNull Task task) {
        // Runs on success, failure and cancellation alike, since onComplete ignores the task's
        // outcome.
        PendingRequests.getPendingTasks(owner).remove(source);
    }
}
