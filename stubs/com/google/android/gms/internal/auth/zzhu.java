// Stand-in for zzhu of play-services-auth-base's obfuscated internals (not served): the parser
// handed to a message-valued flag (zzcz.zzf, zzcy.zza); only declared, never called.
package com.google.android.gms.internal.auth;

public interface zzhu {
}
