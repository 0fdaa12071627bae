/*
 * A checked exception that carries only a message. fetchToken and getTokenWithRecaptcha turn it
 * into a failed Task rather than throwing it.
 */
package app.auth;

public final class RecaptchaException2 extends Exception {
    public RecaptchaException2(String str) {
        super(str);
    }
}
