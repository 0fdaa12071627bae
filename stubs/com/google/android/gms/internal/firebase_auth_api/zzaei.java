// Stand-in for zzaei of Firebase Auth's obfuscated backend internals (firebase-auth, not served):
// a second-factor sign-in response.
package com.google.android.gms.internal.firebase_auth_api;

public class zzaei {
}
