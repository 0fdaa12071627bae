// Stand-in for zzaau of Firebase Auth's obfuscated backend internals (firebase-auth, not served):
// whether phone verification must use reCAPTCHA; no Play Integrity service exists here, so it never is forced.
package com.google.android.gms.internal.firebase_auth_api;

import android.content.Context;

public final class zzaau {
    private zzaau() {
    }

    public static boolean zza(Context context) {
        return false;
    }
}
