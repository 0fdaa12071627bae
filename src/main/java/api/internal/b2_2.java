/*
 * Adapts a TaskApiCall3.Builder to a task call. The features, their required flag and version go
 * to the superclass, and execute hands the client and completion source to the builder's stored
 * remote call, which completes the task.
 */
package api.internal;

import android.os.RemoteException;

import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

/** The task call a TaskApiCall3.Builder builds: it runs the builder's remote call. */
public final class b2_2<A extends app.result.Api.AnyClient, ResultT> extends TaskApiCall3<A, ResultT> {
    public final TaskApiCall3.Builder<A, ResultT> builder;

    public b2_2(TaskApiCall3.Builder<A, ResultT> builder, Feature[] features, boolean featureRequired, int featureVersion) {
        super(features, featureRequired, featureVersion);
        this.builder = builder;
    }

    @Override
    public void execute(A client, TaskCompletionSource<ResultT> source) throws RemoteException {
        TaskApiCall3.Builder.getRemoteCall(builder).accept(client, source);
    }
}
