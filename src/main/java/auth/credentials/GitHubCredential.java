package auth.credentials;

import androidx.annotation.NonNull;

/**
 * The first argument becomes providerId, so it must be non-empty.
 */
public class GitHubCredential extends OAuthCredential {

    /**
     * 构造一个新的{@link GitHubCredential}.<br>
     * Constructs a new {@link GitHubCredential}.
     */
    public GitHubCredential(@NonNull String accessToken, @NonNull String signInMethod) {
        super(accessToken, signInMethod);
    }

}
