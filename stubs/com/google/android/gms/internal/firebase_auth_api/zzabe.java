// Stand-in for zzabe of Firebase Auth's obfuscated backend internals (firebase-auth, not served):
// the device language as a language tag.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.Locale;

public final class zzabe {
    private zzabe() {
    }

    public static String zza() {
        return Locale.getDefault().toLanguageTag();
    }
}
