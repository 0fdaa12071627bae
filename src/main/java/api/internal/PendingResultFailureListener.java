/*
 * Connection-failure listener that completes its ApiPendingResult with a Status of code 8. It does
 * this whatever ConnectionResult arrives; only the pending result is kept.
 */
package api.internal;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.q_2;

import androidx.annotation.NonNull;

/**
 * Sets a failed status on the pending result when the connection fails.
 */
public final class PendingResultFailureListener
        implements app.result.ApiClient.OnConnectionFailedListener {

    public final ApiPendingResult pendingResult;

    public PendingResultFailureListener(q_2 client, ApiPendingResult pendingResult) {
        this.pendingResult = pendingResult;
    }

    @Override
    public final void onConnectionFailed(@NonNull ConnectionResult result) {
        // The incoming result's error code and resolution are not passed on.
        pendingResult.setResult(new Status(8));
    }
}
