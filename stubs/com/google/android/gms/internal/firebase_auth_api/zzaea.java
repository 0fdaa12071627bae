// Stand-in for zzaea of Firebase Auth's obfuscated backend internals (firebase-auth, not served):
// the server answer about an e-mail action code: its kind, e-mail, new e-mail and second factor.
package com.google.android.gms.internal.firebase_auth_api;

public class zzaea {
    private final String requestType;
    private final String email;
    private final String newEmail;
    private final zzadv factor;

    public zzaea(String requestType, String email, String newEmail, zzadv factor) {
        this.requestType = requestType;
        this.email = email;
        this.newEmail = newEmail;
        this.factor = factor;
    }

    /** The second factor the code is about. */
    public zzadv zzb() {
        return factor;
    }

    public String zzc() {
        return email;
    }

    public String zzd() {
        return newEmail;
    }

    public String zze() {
        return requestType;
    }

    /** Whether an e-mail is named. */
    public boolean zzf() {
        return email != null;
    }

    /** Whether a second factor is named. */
    public boolean zzg() {
        return factor != null;
    }

    /** Whether a new e-mail is named. */
    public boolean zzh() {
        return newEmail != null;
    }

    /** Whether the kind is known. */
    public boolean zzi() {
        return requestType != null;
    }
}
