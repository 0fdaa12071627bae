// Stand-in for play-services-cloud-messaging's obfuscated Handler subclass
// (com.google.android.gms.internal.cloudmessaging.zzf), which no served artifact provides.
// A plain Handler on the given looper that hands each message to the given callback
// (zalnorix.IpcConnection's reply messenger).
package com.google.android.gms.internal.cloudmessaging;

import android.os.Handler;
import android.os.Looper;

public class zzf extends Handler {
    public zzf(Looper looper, Handler.Callback callback) {
        super(looper, callback);
    }
}
