/*
 * Turns a failed Status into a user-facing resolution when it has one. It starts that resolution
 * against the stored activity and request code, so the outcome returns to that activity. If
 * launching throws, the error is logged and Status(8) is reported as unresolvable. A status with
 * no resolution goes straight to onUnresolvableFailure. onFailure is final, so subclasses handle
 * only success and unresolvable failures.
 */
package app.result;

import com.google.android.gms.common.api.Result;
import android.app.Activity;
import android.content.IntentSender;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.common.api.Status;
import com.telnenor.security.StringDecoder;

import app.selmeria.Preconditions2;
import annotation.NonNull;
import keep.KeepAnnotation;

public abstract class ResolvableResultCallback<R extends Result> extends BaseResultCallback<R> {
    public final Activity activity;
    public final int requestCode;

    public ResolvableResultCallback(@NonNull Activity activity, int requestCode) {
        // A null activity is rejected here, so onFailure can always launch against it.
        this.activity = (Activity) Preconditions2.checkNotNull(activity, StringDecoder.decode("xyq"));
        this.requestCode = requestCode;
    }

    @Override
    @KeepAnnotation
    public final void onFailure(@NonNull Status status) {
        if (status.hasResolution()) {
            try {
                status.startResolutionForResult(this.activity, this.requestCode);
            } catch (IntentSender.SendIntentException e) {
                Logger.log(StringDecoder.decode("xyv"), StringDecoder.decode("xyw"), e);
                // The original status is replaced with a fresh Status(8) when launching fails.
                onUnresolvableFailure(new Status(8));
            }
        } else {
            onUnresolvableFailure(status);
        }
    }

    public abstract void onUnresolvableFailure(@NonNull Status status);

    @Override
    public abstract void onSuccess(@NonNull R r);
}
