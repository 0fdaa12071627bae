// Stand-in for zzat of play-services-auth-base's obfuscated internals (not served): the callback
// interface the service gets for a device-data call (zzc.zze writes its binder).
package com.google.android.gms.internal.auth;

import android.os.IInterface;

public interface zzat extends IInterface {
}
