/*
 * Abstract credential whose subclasses must return a non-null MultiFactorInfo.
 */
package auth.credentials;

import com.google.firebase.auth.MultiFactorInfo;

import annotation.NonNull;

public abstract class MultiFactorCredential extends CredentialBase {
    public abstract @NonNull
    MultiFactorInfo getMultiFactorInfo();
}
