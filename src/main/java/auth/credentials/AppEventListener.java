package auth.credentials;

/** What an e-mail action code is about: its kind and the hints it carries (MfaSecondFactorInfo). */
public interface AppEventListener {
    int getFactorType();

    CredentialBase getFactorInfo();

    String getHint(int index);
}
