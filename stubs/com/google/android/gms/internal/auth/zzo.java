// Stand-in for zzo of play-services-auth-base's obfuscated internals (not served): the callback
// interface the service gets for a token call (zzc.zze writes its binder).
package com.google.android.gms.internal.auth;

import android.os.IInterface;

public interface zzo extends IInterface {
}
