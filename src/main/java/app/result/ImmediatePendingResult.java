/*
 * A PendingResult that adds direct access to its result and a completion check, without waiting.
 */
package app.result;

import com.google.android.gms.common.api.Result;
import annotation.NonNull;

public abstract class ImmediatePendingResult<R extends Result> extends PendingResult<R> {
    @NonNull
    public abstract R getResult();

    public abstract boolean isDone();
}
