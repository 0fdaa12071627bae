// Stand-in for zzacd of Firebase Auth's obfuscated backend internals (firebase-auth, not served):
// the phone verifications in progress, by phone number or factor key.
package com.google.android.gms.internal.firebase_auth_api;

import android.app.Activity;

import com.google.firebase.auth.PhoneAuthProvider;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executor;

public final class zzacd {
    private static final Map<String, PhoneAuthProvider.a_2> PENDING = new HashMap<>();

    private zzacd() {
    }

    /** Registers the callbacks of a verification and returns them. */
    public static synchronized PhoneAuthProvider.a_2 zza(String key, PhoneAuthProvider.a_2 callbacks, Object unused) {
        PENDING.put(key, callbacks);
        return callbacks;
    }

    /** Whether a verification for the key is running already. */
    public static synchronized boolean zzd(String key, PhoneAuthProvider.a_2 callbacks, Activity activity, Executor executor) {
        return PENDING.containsKey(key);
    }
}
