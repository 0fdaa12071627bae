/*
 * Maps a successful result to another pending result. translateStatus passes a status through
 * unchanged unless a subclass overrides it, and createFailedResult wraps a status in a
 * FailedPendingResult.
 */
package app.result;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import annotation.Experimental;
import annotation.NonNull;
import annotation.Nullable;

import api.internal.FailedPendingResult;

public abstract class ResultTransform<R extends Result, S extends Result> {
    @Experimental
    @Nullable
    public abstract PendingResult<S> transform(@NonNull R result);

    @NonNull
    public Status translateStatus(@NonNull Status status) {
        return status;
    }

    @NonNull
    public final PendingResult<S> createFailedResult(@NonNull Status status) {
        return new FailedPendingResult<>(status);
    }
}
