/*
 * Holds a provider ID and a second string, both passed through Preconditions2.checkNotNull, and
 * reports the second string as the sign-in method.
 */
package app.auth;

import auth.credentials.SignInCredential;
import app.selmeria.Preconditions2;

public final class KeyValue extends SignInCredential {
    public final String value;

    public KeyValue(String str, String str2) {
        this.providerId = Preconditions2.checkNotNull(str);
        this.value = Preconditions2.checkNotNull(str2);
    }

    @Override
    public final String getSignInMethod() {
        return this.value;
    }
}
