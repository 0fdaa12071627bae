/*
 * Wraps a PhoneAuthCredential as an AuthAssertion; the constructor passes it through checkNotNull,
 * and getAssertion returns a fixed string.
 */
package auth.credentials;

import com.google.firebase.auth.PhoneAuthCredential;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.NonNull;
import app.selmeria.Preconditions2;

public class PhoneCredential extends AuthAssertion {
    public final PhoneAuthCredential phoneCredential;

    public PhoneCredential(@NonNull PhoneAuthCredential phoneAuthCredential) {
        this.phoneCredential = Preconditions2.checkNotNull(phoneAuthCredential);
    }

    public @Override @NonNull String getAssertion() {
        // Same constant for every instance, independent of the wrapped credential.
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{ss\u007f");
    }

    public final @NonNull PhoneAuthCredential getPhoneAuthCredential() {
        return this.phoneCredential;
    }
}
