// Stand-in for zzadq of Firebase Auth's obfuscated backend internals (firebase-auth, not served):
// the reCAPTCHA configuration of a project: the key name (zzb) and whether it is enforced (zzc).
package com.google.android.gms.internal.firebase_auth_api;

public class zzadq {
    private final String keyName;
    private final boolean enforced;

    public zzadq(String keyName, boolean enforced) {
        this.keyName = keyName;
        this.enforced = enforced;
    }

    public String zzb() {
        return keyName;
    }

    public boolean zzc() {
        return enforced;
    }
}
