/*
 * Contract for an object that exposes a provider's profile values and also drives a code-based
 * sign-in from an Activity. Every String it returns is declared non-null, so implementations
 * return empty strings rather than null.
 */
package auth.credentials;

import android.app.Activity;

import androidx.annotation.NonNull;

public interface ProviderData {

    int getVersion();

    @NonNull
    String getProviderId();

    @NonNull
    String getDisplayName();

    @NonNull
    String getEmail();

    @NonNull
    String getPhoneNumber();

    long getExpirationTime();

    @NonNull
    public String getLocalizedValue(@NonNull String name, @NonNull String language);

    int getRequestCode();

    void startSignIn(@NonNull String sessionInfo, @NonNull String verificationCode, @NonNull Activity virtualActivity);

    void setVerificationCode(@NonNull String SMSCode);
}
