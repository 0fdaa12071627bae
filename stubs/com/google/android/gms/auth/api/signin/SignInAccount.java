// Stand-in for SignInAccount of Google Sign-In (play-services-auth, not served): a signed-in Google
// account with the extra values signin2.SignInAccountCreator reads.
package com.google.android.gms.auth.api.signin;

public class SignInAccount {
    private final String deviceId;
    private final GoogleSignInAccount account;
    private final String extraInfo;

    public SignInAccount(String deviceId, GoogleSignInAccount account, String extraInfo) {
        this.deviceId = deviceId;
        this.account = account;
        this.extraInfo = extraInfo;
    }

    public GoogleSignInAccount getGoogleSignInAccount() {
        return account;
    }
}
