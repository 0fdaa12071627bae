// Stand-in for zzc of Firebase Auth's obfuscated backend internals (firebase-auth, not served):
// the handler of the token refresh thread.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Handler;
import android.os.Looper;

public class zzc extends Handler {
    public zzc(Looper looper) {
        super(looper);
    }
}
