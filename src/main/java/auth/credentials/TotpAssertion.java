/*
 * Holds an assertion made of a required session info plus optional provider data and an optional
 * one-time password. Only sessionInfo is checked in the constructor, and getAssertion returns a
 * fixed string for every instance.
 */
package auth.credentials;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.NonNull;
import annotation.Nullable;
import app.selmeria.Preconditions2;

public class TotpAssertion extends AuthAssertion {
    public final @Nullable String otp;
    public final @Nullable ProviderData info;
    public final String sessionInfo;

    public TotpAssertion(@NonNull String sessionInfo, @Nullable ProviderData info, @Nullable String otp) {
        this.sessionInfo = Preconditions2.checkNotEmpty(sessionInfo);
        this.info = info;
        this.otp = otp;
    }

    public final @Nullable ProviderData getInfo() {
        return this.info;
    }

    public final @Nullable String getOtp() {
        return this.otp;
    }

    public final @NonNull String getSessionInfo() {
        return this.sessionInfo;
    }

    public @Override
    @NonNull
    String getAssertion() {
        // Same constant for every instance, whatever the fields hold.
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zp|s");
    }
}
