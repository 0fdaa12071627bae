package auth.credentials;

import androidx.annotation.NonNull;

/**
 * The first argument becomes providerId, so it must be non-empty.
 */
public class FacebookCredential extends OAuthCredential {

    /**
     * 构造一个新的{@link FacebookCredential}.<br>
     * Constructs a new {@link FacebookCredential}.
     */
    public FacebookCredential(@NonNull String accessToken, @NonNull String signInMethod) {
        super(accessToken, signInMethod);
    }
}
