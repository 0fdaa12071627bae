package com.google.android.gms.internal.measurement;

import android.os.Handler;
import android.os.Looper;

// Stand-in for Google's obfuscated measurement internal zzby (no served version matches): the
// Handler the measurement code posts delayed work on; called members only.
public class zzby extends Handler {
    public zzby(Looper looper) {
        super(looper);
    }
}
