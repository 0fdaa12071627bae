// Stand-in for FacebookAuthCredential of Firebase Auth (firebase-auth, not served): a facebook.com credential.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzaes;

public class FacebookAuthCredential extends AuthCredential {
    private final String accessToken;

    public FacebookAuthCredential(String accessToken) {
        this.accessToken = accessToken;
    }

    /** The assertion sent for the credential. */
    public static zzaes m3(FacebookAuthCredential credential, String tenantId) {
        zzaes request = new zzaes("facebook.com", null, credential.accessToken, null);
        request.zzf(tenantId);
        return request;
    }

    @Override
    public String getProvider() {
        return "facebook.com";
    }

    @Override
    public String getSignInMethod() {
        return "facebook.com";
    }

    @Override
    public AuthCredential l3() {
        return new FacebookAuthCredential(accessToken);
    }
}
