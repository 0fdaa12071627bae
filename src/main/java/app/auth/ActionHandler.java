/*
 * Combines the auth result callback and the reCAPTCHA status callback into one interface.
 */
package app.auth;

public interface ActionHandler extends AuthResultCallback, RecaptchaStatusCallback {
}
