/*
 * Wraps a Status in an exception, choosing ResolvableApiException when the status carries a
 * resolution and a plain ApiException otherwise.
 */
package app.selmeria;

import annotation.NonNull;
import com.google.android.gms.common.api.Status;
import keep.KeepAnnotation;
import app.result.ApiException;
import app.result.ResolvableApiException;

@KeepAnnotation
public class StatusResults {

    @NonNull
    @KeepAnnotation
    public static ApiException fromStatus(@NonNull Status status) {
        if (status.hasResolution()) {
            return new ResolvableApiException(status);
        }
        return new ApiException(status);
    }

}
