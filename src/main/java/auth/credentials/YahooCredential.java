package auth.credentials;

import androidx.annotation.NonNull;

/**
 * The first argument becomes providerId, so it must be non-empty.
 */
public final class YahooCredential extends OAuthCredential {

    /**
     * 构造一个新的{@link YahooCredential}.<br>
     * Constructs a new {@link YahooCredential}.
     */
    public YahooCredential(@NonNull String accessToken, @NonNull String signInMethod) {
        super(accessToken, signInMethod);
    }

}
