package auth.credentials;

import androidx.annotation.NonNull;

/**
 * The first argument becomes providerId, so it must be non-empty.
 */
public final class GoogleCredential extends OAuthCredential {

    /**
     * 构造一个新的{@link GoogleCredential}.<br>
     * Constructs a new {@link GoogleCredential}.
     */
    public GoogleCredential(@NonNull String accessToken, @NonNull String signInMethod) {
        super(accessToken, signInMethod);
    }
}
