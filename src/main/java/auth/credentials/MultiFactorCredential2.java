package auth.credentials;

import androidx.annotation.NonNull;

import com.google.firebase.auth.MultiFactorResolver;

/**
 * OAuthCredential subclass that also carries a MultiFactorResolver, set once at construction and
 * returned unchanged by getResolver.
 */
public class MultiFactorCredential2 extends OAuthCredential {

    public final MultiFactorResolver resolver;

    /**
     * 构造一个新的{@link MultiFactorCredential2}.<br>
     * Constructs a new {@link MultiFactorCredential2}.
     */
    public MultiFactorCredential2(@NonNull String accessToken, @NonNull String signInMethod, @NonNull MultiFactorResolver resolver) {
        // The first argument becomes the superclass providerId and must be non-empty; signInMethod
        // becomes the exception message.
        super(accessToken, signInMethod);
        this.resolver = resolver;
    }

    @NonNull
    public MultiFactorResolver getResolver() {
        return resolver;
    }
}
