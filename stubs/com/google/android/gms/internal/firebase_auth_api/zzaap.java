// Stand-in for zzaap of Firebase Auth's obfuscated backend internals (firebase-auth, not served):
// turns a failure status into the exception a task fails with.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;

import auth.credentials.OAuthCredential;

public final class zzaap {
    public static final int zzb = 0;

    private zzaap() {
    }

    public static Exception zza(Status status) {
        String message = status.getStatusMessage() != null ? status.getStatusMessage() : "An internal error has occurred.";
        return new OAuthCredential("ERROR_" + status.getStatusCode(), message);
    }
}
