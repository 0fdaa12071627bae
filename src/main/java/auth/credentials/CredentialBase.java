/*
 * Abstract base holding a public provider id field and its getter.
 */
package auth.credentials;

import annotation.NonNull;

public abstract class CredentialBase {
    public @NonNull
    String providerId;

    public @NonNull
    String getProviderId() {
        return providerId;
    }
}
