// Stand-in for zzabb of Firebase Auth's obfuscated backend internals (firebase-auth, not served):
// the client version sent with web flows.
package com.google.android.gms.internal.firebase_auth_api;

public final class zzabb {
    private static final zzabb INSTANCE = new zzabb();

    private zzabb() {
    }

    public static zzabb zza() {
        return INSTANCE;
    }

    public String zzb() {
        return "Android/Fallback/X23001000/FirebaseCore-Android";
    }
}
