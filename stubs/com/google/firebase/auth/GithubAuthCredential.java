// Stand-in for GithubAuthCredential of Firebase Auth (firebase-auth, not served): a github.com credential.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzaes;

public class GithubAuthCredential extends AuthCredential {
    private final String token;

    public GithubAuthCredential(String token) {
        this.token = token;
    }

    /** The assertion sent for the credential. */
    public static zzaes m3(GithubAuthCredential credential, String tenantId) {
        zzaes request = new zzaes("github.com", null, credential.token, null);
        request.zzf(tenantId);
        return request;
    }

    @Override
    public String getProvider() {
        return "github.com";
    }

    @Override
    public String getSignInMethod() {
        return "github.com";
    }

    @Override
    public AuthCredential l3() {
        return new GithubAuthCredential(token);
    }
}
