package auth.credentials;

import androidx.annotation.NonNull;

/**
 * The first argument becomes providerId, so it must be non-empty.
 */
public final class AppleCredential extends OAuthCredential {

    /**
     * 构造一个新的{@link AppleCredential}.<br>
     * Constructs a new {@link AppleCredential}.
     */
    public AppleCredential(@NonNull String accessToken, @NonNull String signInMethod) {
        super(accessToken, signInMethod);
    }

}
