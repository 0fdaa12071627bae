/*
 * FirebaseException subtype that carries a provider id alongside its message.
 */
package auth.credentials;

import androidx.annotation.NonNull;

import com.google.android.gms.common.internal.Preconditions;
import com.google.firebase.FirebaseException;

public class OAuthCredential extends FirebaseException {

    public final String providerId;

    /**
     * 构造一个新的{@link OAuthCredential}.<br>
     * Constructs a new {@link OAuthCredential}.
     */
    public OAuthCredential(@NonNull String providerId, @NonNull String signInMethod) {
        // signInMethod is stored only as the exception message, not in a field of its own.
        super(signInMethod);
        // checkNotEmpty throws IllegalArgumentException for a null or empty id, so construction
        // fails before the object exists.
        this.providerId = Preconditions.checkNotEmpty(providerId);
    }

    @NonNull
    public String getProviderId() {
        return providerId;
    }
}
