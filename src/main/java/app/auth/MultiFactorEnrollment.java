/*
 * Credential holding a provider id and a MultiFactorInfo. Both pass through Preconditions2 checks
 * in the constructor, and the info is returned by getMultiFactorInfo.
 */
package app.auth;

import com.google.firebase.auth.MultiFactorInfo;

import app.selmeria.Preconditions2;
import auth.credentials.MultiFactorCredential;

public final class MultiFactorEnrollment extends MultiFactorCredential {
    public final MultiFactorInfo multiFactorInfo;

    public MultiFactorEnrollment(String providerId, MultiFactorInfo multiFactorInfo) {
        // providerId is an inherited field, assigned here directly rather than through a
        // superclass constructor.
        this.providerId = Preconditions2.checkNotEmpty(providerId);
        this.multiFactorInfo = Preconditions2.checkNotNull(multiFactorInfo);
    }

    @Override
    public final MultiFactorInfo getMultiFactorInfo() {
        return multiFactorInfo;
    }
}
