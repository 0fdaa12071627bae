/*
 * Checked exception carrying only a message. RecaptchaSiteKeyContinuation creates it, and
 * ExecuteActionContinuation checks for it to choose its fallback.
 */
package app.auth;

public final class RecaptchaException extends Exception {

    public RecaptchaException(String errorMsg) {
        super(errorMsg);
    }

}
