// Stand-in for zzk of play-services-auth-base's obfuscated internals (not served): the callback
// interface the service gets for a account-data call (zzc.zze writes its binder).
package com.google.android.gms.internal.auth;

import android.os.IInterface;

public interface zzk extends IInterface {
}
