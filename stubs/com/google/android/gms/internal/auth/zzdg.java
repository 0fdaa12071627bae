// Stand-in for zzdg of play-services-auth-base's obfuscated internals (not served): the optional
// extension of a flag configuration (zzcz.zzi, always null in the tree).
package com.google.android.gms.internal.auth;

interface zzdg {
}
