// Stand-in for play-services-auth-base's public auth failure exception (the bundled auth/account
// code throws it under this name; the library is not served): a checked failure with a message
// and an optional cause.
package auth.account;

public class AuthException extends Exception {
    public AuthException(String message) {
        super(message);
    }

    public AuthException(String message, Throwable cause) {
        super(message, cause);
    }
}
