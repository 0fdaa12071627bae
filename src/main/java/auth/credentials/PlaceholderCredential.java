package auth.credentials;

import com.telnenor.security.StringDecoder;

/**
 * Uses a fixed provider and sign-in method. SignInCompleteListener treats this exception type
 * specially.
 */
public class PlaceholderCredential extends OAuthCredential {

    /**
     * 构造一个新的{@link PlaceholderCredential}.<br>
     * Constructs a new {@link PlaceholderCredential}.
     */
    public PlaceholderCredential() {
        super(StringDecoder.decode("}~s}{"), StringDecoder.decode("}~s}z"));
    }
}
