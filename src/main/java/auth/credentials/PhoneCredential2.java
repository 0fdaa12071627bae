package auth.credentials;

import androidx.annotation.NonNull;

/**
 * The first argument becomes providerId, so it must be non-empty.
 */
public final class PhoneCredential2 extends OAuthCredential {

    /**
     * 构造一个新的{@link PhoneCredential2}.<br>
     * Constructs a new {@link PhoneCredential2}.
     */
    public PhoneCredential2(@NonNull String accessToken, @NonNull String signInMethod) {
        super(accessToken, signInMethod);
    }

}
