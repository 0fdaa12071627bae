/*
 * Credential whose inherited providerId field holds the given phone number after a
 * Preconditions2.checkNotEmpty check.
 */
package app.auth;

import app.selmeria.Preconditions2;
import auth.credentials.CredentialBase;

public final class PhoneSecondFactor extends CredentialBase {
    public PhoneSecondFactor(String phoneNumber) {
        providerId = Preconditions2.checkNotEmpty(phoneNumber);
    }
}
