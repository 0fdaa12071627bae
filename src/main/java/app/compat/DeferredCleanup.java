/*
 * When executed, this task passes its wrapped task back to ConnectionManager.bindOrQueue for the
 * owning manager. The TaskCompletionSource is handed to the CallbackTask base.
 */
package app.compat;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class DeferredCleanup extends CallbackTask
{

    public final ConnectionManager owner;
    public final CallbackTask task;

    public DeferredCleanup(ConnectionManager owner1, TaskCompletionSource taskcompletion, CallbackTask nexttask)
    {
        super(taskcompletion);
        owner = owner1;
        task = nexttask;
    }

    @Override
    public final void execute()
    {
        ConnectionManager.bindOrQueue(owner, task);
    }
}
