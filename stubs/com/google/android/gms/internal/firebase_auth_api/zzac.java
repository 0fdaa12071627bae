// Stand-in for zzac of Firebase Auth's obfuscated backend internals (firebase-auth, not served):
// string checks: zzd is null-or-empty, zzc turns null into "".
package com.google.android.gms.internal.firebase_auth_api;

public final class zzac {
    private zzac() {
    }

    public static String zzc(String value) {
        return value == null ? "" : value;
    }

    public static boolean zzd(String value) {
        return value == null || value.isEmpty();
    }
}
