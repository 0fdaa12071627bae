// Stand-in for zzdb of play-services-auth-base's obfuscated internals (not served): a marker
// parameter of zzdc's constructor (always passed as null).
package com.google.android.gms.internal.auth;

final class zzdb {
    private zzdb() {
    }
}
