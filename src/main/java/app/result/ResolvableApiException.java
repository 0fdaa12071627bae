/*
 * Wraps a Status in an exception whose resolution can be read or launched. Both methods delegate
 * to the Status returned by ApiException's getStatus().
 */
package app.result;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.IntentSender;

import com.google.android.gms.common.api.Status;

import annotation.NonNull;

public class ResolvableApiException extends ApiException {
    public ResolvableApiException(@NonNull Status status) {
        super(status);
    }

    @NonNull
    public PendingIntent getResolution() {
        return getStatus().getResolution();
    }

    /**
     * The activity receives the outcome under requestCode. Failure to send the intent is thrown to
     * the caller.
     */
    public void startResolutionForResult(@NonNull Activity activity, int requestCode) throws IntentSender.SendIntentException {
        getStatus().startResolutionForResult(activity, requestCode);
    }
}
