/*
 * Static factories that return pending results which are already completed or cancelled when
 * handed back. Each factory that takes an input null-checks it first. It then builds a result
 * object bound either to a client or to the main looper, and sets or cancels it before returning.
 * The failure and cancellation factories also check the given status, so a mismatched status is
 * rejected at creation.
 */
package app.result;

import com.google.android.gms.common.api.Result;
import android.os.Looper;

import com.google.android.gms.common.api.Status;
import com.telnenor.security.StringDecoder;

import api.internal.PendingResultAdapter;
import api.internal.ApiPendingResult;
import app.selmeria.Preconditions2;
import annotation.NonNull;
import keep.KeepAnnotation;

public final class PendingResults {

    @KeepAnnotation
    @NonNull
    public static PendingResult<Status> immediateStatus(@NonNull Status status, @NonNull ApiClient googleApiClient) {
        Preconditions2.checkNotNull(status, StringDecoder.decode("xyu"));
        BasePendingResult<Status> statusApiPendingResult = new ApiPendingResult(googleApiClient);
        statusApiPendingResult.setResult(status);
        return statusApiPendingResult;
    }

    @NonNull
    public static PendingResult<Status> immediateStatusNoClient(@NonNull Status status) {
        Preconditions2.checkNotNull(status, StringDecoder.decode("xyu"));
        BasePendingResult<Status> statusApiPendingResult = new ApiPendingResult(Looper.getMainLooper());
        statusApiPendingResult.setResult(status);
        return statusApiPendingResult;
    }

    @NonNull
    public static PendingResult<Status> canceledStatus() {
        BasePendingResult<Status> statusApiPendingResult = new ApiPendingResult(Looper.getMainLooper());
        statusApiPendingResult.cancel();
        return statusApiPendingResult;
    }

    @NonNull
    @KeepAnnotation
    public static <R extends Result> PendingResult<R> failedResult(@NonNull R result, @NonNull ApiClient googleApiClient) {
        Preconditions2.checkNotNull(result, StringDecoder.decode("xyu"));
        // Only unsuccessful statuses are accepted: a result whose status reports success fails
        // this check. The result is handed to the constructor and then set again explicitly.
        Preconditions2.checkArgument(!result.getStatus().isSuccess(), StringDecoder.decode("xy{"));
        CompletedPendingResult<R> apiPendingResult = new CompletedPendingResult<>(googleApiClient, result);
        apiPendingResult.setResult(result);
        return apiPendingResult;
    }

    @NonNull
    public static <R extends Result> PendingResult<R> canceledResult(@NonNull R result) {
        Preconditions2.checkNotNull(result, StringDecoder.decode("xyu"));
        // The status code must be exactly 16; any other code is rejected. The result is passed to
        // the constructor, and the object is then cancelled rather than completed.
        Preconditions2.checkArgument(result.getStatus().getStatusCode() == 16, StringDecoder.decode("xyz"));
        CompletedPendingResult<R> completedPendingResult = new CompletedPendingResult<>(result);
        completedPendingResult.cancel();
        return completedPendingResult;
    }

    @KeepAnnotation
    @NonNull
    public static <R extends Result> ImmediatePendingResult<R> immediateResult(@NonNull R result, @NonNull ApiClient googleApiClient) {
        Preconditions2.checkNotNull(result, StringDecoder.decode("xyu"));
        SimplePendingResult<R> simplePendingResult = new SimplePendingResult<>(googleApiClient);
        simplePendingResult.setResult(result);
        // Wraps the completed result in PendingResultAdapter so it can be returned as an
        // ImmediatePendingResult.
        return new PendingResultAdapter(simplePendingResult);
    }

    @NonNull
    public static <R extends Result> ImmediatePendingResult<R> immediateResultNoClient(@NonNull R result) {
        Preconditions2.checkNotNull(result, StringDecoder.decode("xyu"));
        // The cast makes Java pick the constructor that takes an ApiClient, leaving the result
        // with no client.
        SimplePendingResult<R> simplePendingResult = new SimplePendingResult<>((ApiClient) null);
        simplePendingResult.setResult(result);
        return new PendingResultAdapter(simplePendingResult);
    }
}
