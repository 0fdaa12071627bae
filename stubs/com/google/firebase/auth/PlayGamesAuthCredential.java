// Stand-in for PlayGamesAuthCredential of Firebase Auth (firebase-auth, not served): a playgames.google.com credential.
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzaes;

public class PlayGamesAuthCredential extends AuthCredential {
    private final String serverAuthCode;

    public PlayGamesAuthCredential(String serverAuthCode) {
        this.serverAuthCode = serverAuthCode;
    }

    /** The assertion sent for the credential. */
    public static zzaes m3(PlayGamesAuthCredential credential, String tenantId) {
        // The credential is ignored, so no server auth code reaches the request; Firebase Auth
        // sends it.
        zzaes request = new zzaes("playgames.google.com", null, null, null);
        request.zzf(tenantId);
        return request;
    }

    @Override
    public String getProvider() {
        return "playgames.google.com";
    }

    @Override
    public String getSignInMethod() {
        return "playgames.google.com";
    }

    @Override
    public AuthCredential l3() {
        return new PlayGamesAuthCredential(serverAuthCode);
    }
}
