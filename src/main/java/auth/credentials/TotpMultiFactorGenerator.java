/*
 * Creates TotpAssertion values and requests session info for a multi-factor session. Each of the
 * two factories fills one of info or otp and leaves the other null.
 */
package auth.credentials;

import com.google.android.gms.tasks.Task;
import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.auth.MultiFactorSession;
import com.google.firebase.auth.internal.zzag;

import annotation.NonNull;
import app.selmeria.Preconditions2;

public final class TotpMultiFactorGenerator {
    @NonNull
    public static final String FACTOR_ID = "totp";

    @NonNull
    public static TotpAssertion createAssertionForInfo(@NonNull ProviderData info, @NonNull String sessionInfo) {
        return new TotpAssertion(Preconditions2.checkNotNull(sessionInfo), Preconditions2.checkNotNull(info), (String) null);
    }

    @NonNull
    public static Task<ProviderData> requestSessionInfo(@NonNull MultiFactorSession session) {
        Preconditions2.checkNotNull(session);
        // Only the zzag implementation is accepted; any other MultiFactorSession fails this cast
        // with ClassCastException.
        zzag internalSession = (zzag) session;
        // Looks up FirebaseAuth by the value of j3().F3() instead of using the default instance,
        // then hands the session to C0.
        return FirebaseAuth.getInstance(internalSession.j3().F3()).C0(internalSession);
    }

    @NonNull
    public static TotpAssertion createAssertionForOtp(@NonNull String otp, @NonNull String sessionInfo) {
        return new TotpAssertion(Preconditions2.checkNotNull(sessionInfo), null, Preconditions2.checkNotNull(otp));
    }
}
