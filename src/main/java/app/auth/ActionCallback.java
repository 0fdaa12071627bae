package app.auth;

/** What RecaptchaTokenManager is told about reCAPTCHA checks; NoOpRecaptchaCallback ignores it. */
public interface ActionCallback {
}
