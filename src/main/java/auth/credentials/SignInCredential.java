/*
 * Abstract credential that adds a sign-in method; getProviderId only defers to the base getter.
 */
package auth.credentials;

import annotation.NonNull;

public abstract class SignInCredential extends CredentialBase {
    public abstract @NonNull
    String getSignInMethod();

    public @Override @NonNull
    String getProviderId() {
        return super.getProviderId();
    }
}
