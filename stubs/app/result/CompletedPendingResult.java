/*
 * Stand-in for the services library's pending result that already holds its (failed or
 * cancelled) result: a failure or cancel hands back that same result.
 */
package app.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class CompletedPendingResult<R extends Result> extends BasePendingResult<R> {
    private final R result;

    public CompletedPendingResult(R result) {
        super(android.os.Looper.getMainLooper());
        this.result = result;
    }

    public CompletedPendingResult(ApiClient client, R result) {
        super(client);
        this.result = result;
    }

    @Override
    protected R createFailedResult(Status status) {
        if (status.getStatusCode() != result.getStatus().getStatusCode()) {
            throw new UnsupportedOperationException("Creating failed results is not supported");
        }
        return result;
    }
}
