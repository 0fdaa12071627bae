// Stand-in for TwitterAuthCredential of Firebase Auth (firebase-auth, not served): a twitter.com credential.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzaes;

public class TwitterAuthCredential extends AuthCredential {
    private final String token;
    private final String secret;

    public TwitterAuthCredential(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }

    /** The assertion sent for the credential. */
    public static zzaes m3(TwitterAuthCredential credential, String tenantId) {
        // Only the token goes into the request and the secret is left out; Firebase Auth sends
        // both.
        zzaes request = new zzaes("twitter.com", null, credential.token, null);
        request.zzf(tenantId);
        return request;
    }

    @Override
    public String getProvider() {
        return "twitter.com";
    }

    @Override
    public String getSignInMethod() {
        return "twitter.com";
    }

    @Override
    public AuthCredential l3() {
        return new TwitterAuthCredential(token, secret);
    }
}
