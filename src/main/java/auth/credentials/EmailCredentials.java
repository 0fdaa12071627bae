package auth.credentials;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.EmailAuthCredential;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.NonNull;
import app.selmeria.Preconditions2;

/**
 * The password provider id and the password sign-in method share one string.
 */
public class EmailCredentials {
    public static final @NonNull String PASSWORD_PROVIDER_ID = "password";
    public static final @NonNull String EMAIL_LINK_SIGN_IN_METHOD = "emailLink";
    public static final @NonNull String PASSWORD_SIGN_IN_METHOD = "password";

    /**
     * Creates an {@link AuthCredential} with an email and password.
     *
     * @param email    user account email address.
     * @param password user account password.
     * @return new {@link AuthCredential}.
     */
    public static @NonNull AuthCredential createEmailCredential(@NonNull String email, @NonNull String password) {
        // Both values must be non-empty; nothing else about them is checked here.
        Preconditions2.checkNotEmpty(email);
        Preconditions2.checkNotEmpty(password);
        return new EmailAuthCredential(email, password, null, null, false);
    }

    /**
     * Returns an {@code AuthCredential} for an email and email link.
     *
     * @param email     user account email address.
     * @param emailLink email link sent to the user to perform the authentication flow.
     * @return new {@link AuthCredential}.
     */
    public static @NonNull AuthCredential createEmailLinkCredential(@NonNull String email, @NonNull String emailLink) {
        // The link must pass EmailAuthCredential.q3; the email is not checked in this method.
        if (EmailAuthCredential.q3(emailLink)) {
            return new EmailAuthCredential(email, null, emailLink, null, false);
        }
        // Thrown for any link q3 rejects, so no credential is built from it.
        throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~s}r"));
    }
}
