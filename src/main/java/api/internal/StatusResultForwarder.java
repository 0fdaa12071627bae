package api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.q_2;

import androidx.annotation.NonNull;

/**
 * Handles the callback of the Status Result.
 */
public final class StatusResultForwarder implements app.result.ResultCallback {
    public final ApiPendingResult pendingResult;

    public final boolean releaseClient;

    public final app.result.ApiClient client;
    public final q_2 manager;

    public StatusResultForwarder(
            q_2 manager, ApiPendingResult pendingResult, boolean releaseClient, app.result.ApiClient client
    ) {
        this.manager = manager;
        this.pendingResult = pendingResult;
        this.releaseClient = releaseClient;
        this.client = client;
    }

    @Override
    public final void onResult(@NonNull com.google.android.gms.common.api.Result result) {
        Status status = (Status) result;

        signin3.SignInCache.getInstance(
                q_2.L(manager)
        ).clear();

        // manager.i() and then manager.g() run only when status.isSuccess() and manager.u() both hold.
        // This happens before the result is set.
        if (status.isSuccess() && manager.u()) {
            manager.i();
            manager.g();
        }
        // The pending result is set before the client is released. client.i() runs only when
        // releaseClient is true.
        pendingResult.setResult(status);
        if (releaseClient) {
            client.disconnect();
        }
    }
}
