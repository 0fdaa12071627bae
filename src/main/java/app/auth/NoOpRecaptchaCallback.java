/*
 * Implements ActionCallback and declares no members of its own.
 */
package app.auth;

public final class NoOpRecaptchaCallback implements ActionCallback {}
