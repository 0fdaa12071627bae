// Stand-in for zzwh of Firebase Auth's obfuscated backend internals (firebase-auth, not served):
// the unchecked exception a stored user that cannot be read or written fails with.
package com.google.android.gms.internal.firebase_auth_api;

public class zzwh extends RuntimeException {
    public zzwh(Throwable cause) {
        super(cause);
    }
}
