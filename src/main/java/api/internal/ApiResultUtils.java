/*
 * Bridges Status values to TaskCompletionSource outcomes. A successful status completes the source
 * with the given result. Any other status completes it with the exception built by
 * StatusResults.fromStatus. completeWithResult sets the outcome outright, while trySetResult uses
 * the try variants and reports whether this call was the one that completed the source.
 */
package api.internal;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import jb.a_2;
import app.selmeria.StatusResults;


/**
 * Methods to complete a task from a {@link Status}.
 */
@a_2
public class ApiResultUtils {
    @a_2
    public static void setVoidResult(@NonNull Status status, @NonNull TaskCompletionSource<Void>
            completionSource) {
        // A success completes the Void source with null.
        completeWithResult(status, null, completionSource);
    }

    @a_2
    public static <ResultT> void completeWithResult(@NonNull Status status, @Nullable ResultT result,
                                                    @NonNull TaskCompletionSource<ResultT>
            completionSource) {
        // The early return keeps success and failure exclusive, so only one completion call is
        // made.
        if (status.isSuccess()) {
            completionSource.setResult(result);
            return;
        }
        completionSource.setException(StatusResults.fromStatus(status));
    }

    @Deprecated
    @a_2
    @NonNull
    public static Task<Void> ignoreResult(@NonNull Task<Boolean> result) {
        // Maps the Boolean task through a d2_2 continuation, which yields a Task<Void>.
        return result.continueWith(new d2_2());
    }

    @a_2
    @ResultIgnorabilityUnspecified
    public static <ResultT> boolean trySetResult(@NonNull Status status, @Nullable ResultT result,
                                                 @NonNull TaskCompletionSource<ResultT> completionSource) {
        if (status.isSuccess()) {
            // Returns false instead of throwing when the source was already completed.
            return completionSource.trySetResult(result);
        }
        return completionSource.trySetException(StatusResults.fromStatus(status));
    }
}
