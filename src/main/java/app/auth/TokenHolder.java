/*
 * Immutable pair of tokens; RecaptchaHelper sets only recaptchaToken on the reCAPTCHA path, only
 * integrityToken on the integrity path, and neither when no check runs.
 */
package app.auth;

public final class TokenHolder {
    public final String recaptchaToken;
    public final String integrityToken;

    public TokenHolder(String recaptchaToken, String integrityToken) {
        this.recaptchaToken = recaptchaToken;
        this.integrityToken = integrityToken;
    }

    public final String getIntegrityToken() {
        return this.integrityToken;
    }

    public final String getRecaptchaToken() {
        return this.recaptchaToken;
    }
}
