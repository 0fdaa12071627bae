/*
 * Holds the Facebook provider id and sign-in method, which are the same string, and wraps an
 * access token in a FacebookAuthCredential.
 */
package auth.credentials;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.FacebookAuthCredential;

import annotation.NonNull;

public class FacebookProvider {
    @NonNull
    public static final String FACEBOOK_PROVIDER_ID = "facebook.com";
    @NonNull
    public static final String FACEBOOK_SIGN_IN_METHOD = "facebook.com";

    @NonNull
    public static AuthCredential createFacebookCredential(@NonNull String accessToken) {
        return new FacebookAuthCredential(accessToken);
    }
}
