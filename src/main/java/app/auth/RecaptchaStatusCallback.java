/*
 * Callback that receives a Status through its single method onStatus.
 */
package app.auth;

import com.google.android.gms.common.api.Status;

public interface RecaptchaStatusCallback {
    void onStatus(Status status);
}
