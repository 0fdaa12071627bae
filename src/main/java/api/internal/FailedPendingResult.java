/*
 * A PendingResult that only carries a failed Status. The constructor rejects a null status and a
 * successful one, and getStatus returns what was stored. Every other operation throws
 * UnsupportedOperationException: both await overloads, cancel, isCanceled, both setResultCallback
 * overloads, then and addStatusListener. Callers can therefore only read the status.
 */
package api.internal;

import com.google.android.gms.common.api.Status;
import com.telnenor.security.StringDecoder;

import java.util.concurrent.TimeUnit;

import androidx.annotation.NonNull;
import app.selmeria.Preconditions2;

/**
 * A pending result that holds a failed {@link Status}; all of its result operations are unsupported.
 *
 * @param <R> the type of result
 */
public final class FailedPendingResult<R extends com.google.android.gms.common.api.Result> extends app.result.PendingResult<R> {
    public final Status status;

    /**
     * The status goes through t_2.q and then through t_2.b, which is given !status.isSuccess(); only then
     * is it stored.
     */
    public FailedPendingResult(Status status) {
        // Runs before the isSuccess call below, which would otherwise dereference a null status.
        Preconditions2.checkNotNull(status, StringDecoder.decode("\u007frp"));
        // The condition passed is !status.isSuccess(), so a status whose isSuccess is true fails
        // this check rather than being stored.
        Preconditions2.checkArgument(
                !status.isSuccess(),
                StringDecoder.decode("xxq")
        );
        this.status = status;
    }

    @Override
    @NonNull
    public final R await() {
        // Neither await overload returns a result, so code holding this object must read getStatus
        // instead.
        throw new UnsupportedOperationException(
                StringDecoder.decode("xxv")
        );
    }

    @Override
    @NonNull
    public final R await(long timeout, @NonNull TimeUnit units) {
        throw new UnsupportedOperationException(
                StringDecoder.decode("xxv")
        );
    }

    /**
     * Cancellation is not tracked: both cancel and isCanceled throw.
     */
    @Override
    public final void cancel() {
        throw new UnsupportedOperationException(
                StringDecoder.decode("xxv")
        );
    }

    @Override
    public final boolean isCanceled() {
        throw new UnsupportedOperationException(
                StringDecoder.decode("xxv")
        );
    }

    @Override
    public final void setResultCallback(@NonNull app.result.ResultCallback<? super R> callback) {
        // Callbacks cannot be attached with or without a timeout, so nothing is ever delivered
        // asynchronously.
        throw new UnsupportedOperationException(
                StringDecoder.decode("xxv")
        );
    }

    @Override
    public final void setResultCallback(
            @NonNull app.result.ResultCallback<? super R> callback, long timeout, @NonNull TimeUnit timeUnit) {
        throw new UnsupportedOperationException(
                StringDecoder.decode("xxv")
        );
    }

    @Override
    @NonNull
    @ob.x_2
    public final <S extends com.google.android.gms.common.api.Result> app.result.PendingResultBase<S> then(@NonNull
                                        app.result.ResultTransform<? super R, ? extends S> transform) {
        // Chaining a transform is not possible either.
        throw new UnsupportedOperationException(
                StringDecoder.decode("xxv")
        );
    }

    @Override
    public final void addStatusListener(@NonNull app.result.PendingResult.StatusListener listener) {
        throw new UnsupportedOperationException(
                StringDecoder.decode("xxv")
        );
    }

    /**
     * The one accessor that works; it returns the non-success status checked in the constructor.
     */
    @NonNull
    public final Status getStatus() {
        return status;
    }
}
