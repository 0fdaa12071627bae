/*
 * Runs a task API call whose remote step comes from a TaskApiCall3.Builder. The feature list, skip
 * flag and feature version go to the superclass. execute hands the client and completion source to
 * the builder's remote call, and any RemoteException it throws propagates to the caller.
 */
package api.internal;

import android.os.RemoteException;

import app.result.Api;
import com.google.android.gms.common.Feature;
import com.google.android.gms.tasks.TaskCompletionSource;

public final class FeatureCallRunner extends TaskApiCall3 {
    public final TaskApiCall3.Builder builder;

    public FeatureCallRunner(TaskApiCall3.Builder builder, Feature[] features, boolean skipFeatureCheck, int featureVersion) {
        super(features, skipFeatureCheck, featureVersion);
        this.builder = builder;
    }

    @Override
    public final void execute(Api.AnyClient client, TaskCompletionSource taskCompletionSource) throws RemoteException {
        TaskApiCall3.Builder.getRemoteCall(builder).accept(client, taskCompletionSource);
    }
}
