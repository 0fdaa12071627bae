// Stand-in for zzacn of Firebase Auth's obfuscated backend internals (firebase-auth, not served):
// the auth emulator host set per app.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.firebase.FirebaseApp;

import java.util.HashMap;
import java.util.Map;

public final class zzacn {
    private static final Map<String, String> HOSTS = new HashMap<>();

    private zzacn() {
    }

    public static synchronized void zzf(FirebaseApp app, String host, int port) {
        HOSTS.put(app.getName(), host + ":" + port);
    }

    public static synchronized boolean zzg(FirebaseApp app) {
        return HOSTS.containsKey(app.getName());
    }
}
