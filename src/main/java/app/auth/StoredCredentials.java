package app.auth;

/** The values of a web sign-in session that AuthPrefsStore kept and hands back once. */
public final class StoredCredentials {
    public final String accessToken;
    public final String idToken;
    public final String phoneNumber;
    public final String refreshToken;
    public final String providerId;

    public StoredCredentials(String accessToken, String idToken, String phoneNumber, String refreshToken, String providerId) {
        this.accessToken = accessToken;
        this.idToken = idToken;
        this.phoneNumber = phoneNumber;
        this.refreshToken = refreshToken;
        this.providerId = providerId;
    }
}
