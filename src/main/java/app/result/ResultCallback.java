/*
 * Declares a single-method callback that receives a finished result.
 */
package app.result;

import com.google.android.gms.common.api.Result;
import annotation.NonNull;

public interface ResultCallback<R extends Result> {
    void onResult(@NonNull R result);
}
