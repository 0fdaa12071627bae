/*
 * Abstract PendingResult whose final overrides all execute throw null, so each call throws a
 * NullPointerException instead of waiting, cancelling or chaining.
 */
package api.internal;

import annotation.NonNull;
import app.result.PendingResult;
import app.result.PendingResultBase;
import com.google.android.gms.common.api.Result;
import app.result.ResultCallback;
import app.result.ResultTransform;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import sdk.KeepAnnotation;

import java.util.concurrent.TimeUnit;

@KeepAnnotation
public abstract class StubPendingResult<A extends Result, B extends Result> extends PendingResult<B> {

    @Override
    public final void addStatusListener(@NonNull PendingResult.StatusListener listener) {
        // throw null raises a NullPointerException; every method below behaves the same way.
        throw null;
    }

    @NonNull
    @Override
    public final B await() {
        throw null;
    }

    @NonNull
    @Override
    public final B await(long time, @NonNull TimeUnit unit) {
        throw null;
    }

    @Override
    public final void cancel() {
        throw null;
    }

    @Override
    public final boolean isCanceled() {
        throw null;
    }

    @Override
    public final void setResultCallback(@NonNull ResultCallback<? super B> callback) {
        throw null;
    }

    @Override
    public final void setResultCallback(@NonNull ResultCallback<? super B> callback, long time, @NonNull TimeUnit unit) {
        throw null;
    }

    @Override
    @ResultIgnorabilityUnspecified
    @NonNull
    public final <S extends Result> PendingResultBase<S> then(@NonNull ResultTransform<? super B, ? extends S> transform) {
        throw null;
    }
}
