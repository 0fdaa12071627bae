// Stand-in for zzadn of Firebase Auth's obfuscated backend internals (firebase-auth, not served):
// a cloud project number, the input of a Play Integrity token request.
package com.google.android.gms.internal.firebase_auth_api;

public class zzadn {
    private final String projectNumber;

    public zzadn(String projectNumber) {
        this.projectNumber = projectNumber;
    }

    public String zza() {
        return projectNumber;
    }
}
