// Stand-in for GoogleAuthCredential of Firebase Auth (firebase-auth, not served): a Google id token
// and/or access token, made by auth.credentials.GoogleAuthProvider.
package com.google.firebase.auth;

import android.text.TextUtils;

public class GoogleAuthCredential extends AuthCredential {
    private final String idToken;
    private final String accessToken;

    public GoogleAuthCredential(String idToken, String accessToken) {
        if (TextUtils.isEmpty(idToken) && TextUtils.isEmpty(accessToken)) {
            throw new IllegalArgumentException("Must specify an idToken or an accessToken.");
        }
        this.idToken = idToken;
        this.accessToken = accessToken;
    }

    public String getIdToken() {
        return idToken;
    }

    public String getAccessToken() {
        return accessToken;
    }

    /** The assertion sent for the credential. */
    public static com.google.android.gms.internal.firebase_auth_api.zzaes m3(GoogleAuthCredential credential, String tenantId) {
        com.google.android.gms.internal.firebase_auth_api.zzaes request =
                new com.google.android.gms.internal.firebase_auth_api.zzaes("google.com", credential.idToken, credential.accessToken, null);
        request.zzf(tenantId);
        return request;
    }

    @Override
    public String getProvider() {
        return "google.com";
    }

    @Override
    public String getSignInMethod() {
        return "google.com";
    }

    @Override
    public AuthCredential l3() {
        return new GoogleAuthCredential(idToken, accessToken);
    }
}
