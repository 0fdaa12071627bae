/*
 * Wraps a TaskApiCall3 as a feature-aware call that completes a TaskCompletionSource. Failure
 * statuses are turned into exceptions by the factory, remote errors become status 19, and runtime
 * errors fail the task directly. Each failure path uses trySetException, so once the task is
 * complete, later outcomes are dropped.
 */
package api.internal;

import android.os.DeadObjectException;
import android.os.RemoteException;

import annotation.NonNull;
import annotation.Nullable;
import com.google.android.gms.common.Feature;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.telnenor.security.StringDecoder;

public final class TaskApiCall2 extends FeatureApiCall {
    public final TaskCompletionSource completer;
    public final TaskApiCall3 apiCall;
    public final StatusExceptionFactory converter;

    public TaskApiCall2(int apiId, TaskApiCall3 apiCall, TaskCompletionSource completer, StatusExceptionFactory converter) {
        super(apiId);
        this.completer = completer;
        this.apiCall = apiCall;
        this.converter = converter;
        // A call built with apiId 2 is rejected with IllegalArgumentException when the wrapped
        // call requires features.
        if (apiId == 2 && apiCall.requiresFeatures()) {
            throw new IllegalArgumentException(StringDecoder.decode("x}t"));
        }
    }

    @Override
    public final void onFailure(@NonNull Status status) {
        completer.trySetException(converter.toException(status));
    }

    @Override
    public final void onException(@NonNull Exception e) {
        completer.trySetException(e);
    }

    @Override
    public final void doExecute(com.google.android.gms.common.api.internal.u_2 connection) throws DeadObjectException {
        try {
            apiCall.execute(connection.s(), this.completer);
        } catch (DeadObjectException e) {
            throw e;
        } catch (RemoteException e) {
            // Any other RemoteException becomes a status 19 Status, then an exception from the
            // converter.
            onFailure(ApiCall.toStatus(e));
        } catch (RuntimeException e) {
            completer.trySetException(e);
        }
    }

    @Override
    public final void onNotify(@NonNull PendingRequests requests, boolean success) {
        // Lets PendingRequests track this task's completer, with the success flag it was given.
        requests.addTask(completer, success);
    }

    @Override
    public final boolean hasRequiredFeatures(com.google.android.gms.common.api.internal.u_2 connection) {
        // Returns requiresFeatures() of the wrapped call as this method's answer.
        return apiCall.requiresFeatures();
    }

    @Override
    @Nullable
    public final Feature[] getRequiredFeatures(com.google.android.gms.common.api.internal.u_2 connection) {
        return apiCall.getFeatures();
    }
}
