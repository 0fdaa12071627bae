/*
 * Defines an abstract handle for a result that arrives later. It offers blocking await with or
 * without a timeout, cancellation, and a result callback with an optional timeout.
 * addStatusListener and then throw UnsupportedOperationException by default, so only subclasses
 * that override them support listeners or chaining.
 */
package app.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import annotation.NonNull;
import keep.KeepAnnotation;

import java.util.concurrent.TimeUnit;

public abstract class PendingResult<R extends Result> {

    @KeepAnnotation
    public interface StatusListener {
        @KeepAnnotation
        void onStatusChanged(@NonNull Status status);
    }

    @ResultIgnorabilityUnspecified
    @NonNull
    public abstract R await();

    @ResultIgnorabilityUnspecified
    @NonNull
    public abstract R await(long j, @NonNull TimeUnit timeUnit);

    public abstract void cancel();

    @KeepAnnotation
    public void addStatusListener(@NonNull StatusListener statusListener) {
        throw new UnsupportedOperationException();
    }

    public abstract boolean isCanceled();

    public abstract void setResultCallback(@NonNull ResultCallback<? super R> resultCallback);

    public abstract void setResultCallback(@NonNull ResultCallback<? super R> resultCallback, long j, @NonNull TimeUnit timeUnit);

    @NonNull
    public <S extends Result> PendingResultBase<S> then(@NonNull ResultTransform<? super R, ? extends S> resultTransform) {
        throw new UnsupportedOperationException();
    }
}
