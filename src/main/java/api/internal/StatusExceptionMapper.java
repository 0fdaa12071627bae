/*
 * Turns a Status into an Exception by delegating to StatusResults.fromStatus, with no extra
 * handling.
 */
package api.internal;

import com.google.android.gms.common.api.Status;
import app.selmeria.StatusResults;
import annotation.NonNull;
import keep.KeepAnnotation;

@KeepAnnotation
public class StatusExceptionMapper implements StatusExceptionFactory {

    @Override
    @NonNull
    public final Exception toException(@NonNull Status status) {
        return StatusResults.fromStatus(status);
    }
}
