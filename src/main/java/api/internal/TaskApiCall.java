/*
 * Turns an ApiCall's outcome into completion of a TaskCompletionSource. Subclasses do the work in
 * doExecuteInternal, and doExecute sorts the exceptions that escape from it. Failure statuses
 * become an ApiException on the task. Because every path uses trySetException, only the first
 * outcome completes the task and later ones are ignored.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import annotation.NonNull;
import app.result.ApiException;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.u_2;
import com.google.android.gms.tasks.TaskCompletionSource;

public abstract class TaskApiCall extends FeatureApiCall
{
    /**
     * Supplied by the creator of the call, who observes the resulting Task.
     */
    public final TaskCompletionSource completionSource;

    public TaskApiCall(int i, TaskCompletionSource taskcompletionsource)
    {
        super(i);
        completionSource = taskcompletionsource;
    }

    /**
     * DeadObjectException must be caught before RemoteException, since it is a subclass and would
     * otherwise land in the general branch.
     */
    @Override
    public final void doExecute(u_2 connection)
        throws DeadObjectException
    {
        try
        {
            doExecuteInternal(connection);
            return;
        }
        catch (DeadObjectException deadobjectexception)
        {
            onFailure(ApiCall.toStatus(deadobjectexception));
            // The task has already failed, and rethrowing still tells the caller the connection is
            // dead.
            throw deadobjectexception;
        }
        catch (RemoteException remoteexception)
        {
            // Other remote errors only fail the task, and execution returns normally.
            onFailure(ApiCall.toStatus(remoteexception));
            return;
        }
        catch (RuntimeException runtimeexception)
        {
            // Runtime errors from the subclass are passed to the task unwrapped, not converted
            // through a Status.
            completionSource.trySetException(runtimeexception);
            return;
        }
    }

    public abstract void doExecuteInternal(u_2 connection)
        throws RemoteException;

    @Override
    public final void onException(@NonNull Exception exception)
    {
        completionSource.trySetException(exception);
    }

    @Override
    public final void onFailure(@NonNull Status status)
    {
        completionSource.trySetException(new ApiException(status));
    }

    /**
     * No action by default; subclasses may override.
     */
    @Override
    public void onNotify(@NonNull PendingRequests pendingrequests, boolean flag)
    {
    }
}
