package auth.credentials;

import androidx.annotation.NonNull;

/**
 * The first argument becomes providerId, so it must be non-empty.
 */
public final class MicrosoftCredential extends OAuthCredential {

    /**
     * 构造一个新的{@link MicrosoftCredential}.<br>
     * Constructs a new {@link MicrosoftCredential}.
     */
    public MicrosoftCredential(@NonNull String accessToken, @NonNull String signInMethod) {
        super(accessToken, signInMethod);
    }

}
