package auth.credentials;

import androidx.annotation.NonNull;

import com.google.firebase.auth.AuthCredential;
import com.google.firebase.auth.TwitterAuthCredential;

/**
 * Static helpers for Twitter credentials. PROVIDER_ID and SIGN_IN_METHOD hold the same value.
 */
public class TwitterCredentialHelper {

    /**
     * The Twitter provider ID.
     */
    public @NonNull static final String PROVIDER_ID = "twitter.com";

    /**
     * The Twitter sign-in method.
     */
    public @NonNull static final String SIGN_IN_METHOD = "twitter.com";

    /**
     * 创建{@link AuthCredential Twitter}凭证实例。<br>
     * Create Twitter credential instance.
     */
    public static @NonNull AuthCredential createCredential(
        @NonNull final String accessToken,
        @NonNull final String secret) {

        // The token and secret are passed through as given, with no check here.
        return new TwitterAuthCredential(accessToken, secret);
    }
}
