/*
 * Adapter that gives a PendingResult the ImmediatePendingResult interface by forwarding every call
 * to the wrapped BasePendingResult. Only getResult adds logic: it refuses to return before the
 * result is ready.
 */
package api.internal;

import annotation.NonNull;
import app.result.ImmediatePendingResult;
import app.result.PendingResult;
import app.result.PendingResultBase;
import com.google.android.gms.common.api.Result;
import app.result.ResultCallback;
import app.result.ResultTransform;
import app.result.BasePendingResult;
import com.telnenor.security.StringDecoder;
import sdk.KeepAnnotation;

import java.util.concurrent.TimeUnit;

@KeepAnnotation
public final class PendingResultAdapter<R extends Result> extends ImmediatePendingResult<R> {
    public final BasePendingResult<R> pendingResult;

    public PendingResultAdapter(@NonNull PendingResult<R> pendingResult) {
        // The cast fails with ClassCastException at construction unless the argument is a
        // BasePendingResult.
        this.pendingResult = (BasePendingResult<R>) pendingResult;
    }

    @NonNull
    @Override
    public final R getResult() {
        // Throws IllegalStateException when called before the result is ready. Once it is ready,
        // await with a zero timeout returns the stored result without blocking.
        if (!this.pendingResult.isReady()) {
            throw new IllegalStateException(StringDecoder.decode("y{p"));
        } else {
            return this.pendingResult.await(0L, TimeUnit.MILLISECONDS);
        }
    }

    @Override
    public final void addStatusListener(@NonNull PendingResult.StatusListener listener) {
        this.pendingResult.addStatusListener(listener);
    }

    @NonNull
    @Override
    public final R await() {
        return this.pendingResult.await();
    }

    @Override
    public final boolean isDone() {
        // Done means exactly that the wrapped result is ready.
        return this.pendingResult.isReady();
    }

    @Override
    public final void cancel() {
        this.pendingResult.cancel();
    }

    @Override
    public final boolean isCanceled() {
        return this.pendingResult.isCanceled();
    }

    @Override
    public final void setResultCallback(@NonNull ResultCallback<? super R> callback) {
        this.pendingResult.setResultCallback(callback);
    }

    @NonNull
    @Override
    public final <S extends Result> PendingResultBase<S> then(@NonNull ResultTransform<? super R, ? extends S> transform) {
        // Chaining is delegated, so the returned PendingResultBase is the wrapped result's own
        // transform chain.
        return this.pendingResult.then(transform);
    }

    @NonNull
    @Override
    public final R await(long time, @NonNull TimeUnit unit) {
        return this.pendingResult.await(time, unit);
    }

    @Override
    public final void setResultCallback(@NonNull ResultCallback<? super R> callback, long time, @NonNull TimeUnit unit) {
        this.pendingResult.setResultCallback(callback, time, unit);
    }
}
