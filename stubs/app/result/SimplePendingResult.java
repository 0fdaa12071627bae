/*
 * Stand-in for the services library's pending result for a result set right away; it cannot
 * make a failed result of its own.
 */
package app.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

public final class SimplePendingResult<R extends Result> extends BasePendingResult<R> {

    public SimplePendingResult(ApiClient client) {
        super(client);
    }

    @Override
    protected R createFailedResult(Status status) {
        throw new UnsupportedOperationException("Creating failed results is not supported");
    }
}
