/*
 * A mutable holder for one result. The no-argument constructor leaves it null until setResult is
 * called.
 */
package app.result;

import com.google.android.gms.common.api.Result;
import annotation.NonNull;

public class ResultHolder<T extends Result> {
    public Result result;

    public ResultHolder() {
    }

    public ResultHolder(@NonNull T result) {
        this.result = result;
    }

    public void setResult(@NonNull T result) {
        this.result = result;
    }

    @NonNull
    public T getResult() {
        // The field is typed as Result, so this cast to T is unchecked.
        return (T) this.result;
    }
}
