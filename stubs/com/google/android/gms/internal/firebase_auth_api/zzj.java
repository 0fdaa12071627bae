// Stand-in for zzj of Firebase Auth's obfuscated backend internals (firebase-auth, not served):
// a character matcher (zzb matches one character).
package com.google.android.gms.internal.firebase_auth_api;

public final class zzj {
    final char character;

    private zzj(char character) {
        this.character = character;
    }

    public static zzj zzb(char character) {
        return new zzj(character);
    }
}
