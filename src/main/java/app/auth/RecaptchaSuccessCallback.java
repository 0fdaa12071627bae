/*
 * Extends RecaptchaStatusCallback with a no-argument onSuccess, so implementers handle both a
 * Status and a plain success.
 */
package app.auth;

public interface RecaptchaSuccessCallback extends RecaptchaStatusCallback {
    void onSuccess();
}
