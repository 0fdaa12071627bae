/*
 * Abstract contract for a result that arrives later. Callers either attach a BaseResultCallback or
 * chain a ResultTransform with then, which returns a new pending result of another result type.
 */
package app.result;

import com.google.android.gms.common.api.Result;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import annotation.NonNull;

public abstract class PendingResultBase<R extends Result> {

    public abstract void addCallback(@NonNull BaseResultCallback<? super R> baseResultCallback);

    @ResultIgnorabilityUnspecified
    @NonNull
    public abstract <S extends Result> PendingResultBase<S> then(@NonNull ResultTransform<? super R, ? extends S> resultTransform);
}
