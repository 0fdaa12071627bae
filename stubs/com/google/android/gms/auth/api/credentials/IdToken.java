// Stand-in for IdToken of the Credentials API (play-services-auth, not served): an account type and
// an id token, as app.credential.IdTokenCreator builds it.
package com.google.android.gms.auth.api.credentials;

public class IdToken {
    private final String accountType;
    private final String idToken;

    public IdToken(String accountType, String idToken) {
        this.accountType = accountType;
        this.idToken = idToken;
    }

    public String getAccountType() {
        return accountType;
    }

    public String getIdToken() {
        return idToken;
    }
}
