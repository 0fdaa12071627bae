/*
 * Holds the phone provider id and wraps a PhoneAuthCredential in a PhoneCredential after a
 * checkNotNull.
 */
package auth.credentials;

import com.google.firebase.auth.PhoneAuthCredential;

import annotation.NonNull;
import app.selmeria.Preconditions2;

public class PhoneProvider {
    public static final @NonNull String PHONE_PROVIDER_ID = "phone";

    public static @NonNull PhoneCredential createPhoneCredential(@NonNull PhoneAuthCredential phoneCredential) {
        return new PhoneCredential(Preconditions2.checkNotNull(phoneCredential));
    }
}
