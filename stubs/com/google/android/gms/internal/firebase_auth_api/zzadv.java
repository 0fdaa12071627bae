// Stand-in for zzadv of Firebase Auth's obfuscated backend internals (firebase-auth, not served):
// an enrolled second factor as the server lists it.
package com.google.android.gms.internal.firebase_auth_api;

public class zzadv {
    private final String uid;
    private final String displayName;
    private final long enrolledAt;
    private final String phoneNumber;
    private final zzaeq totpInfo;

    public zzadv(String uid, String displayName, long enrolledAt, String phoneNumber, zzaeq totpInfo) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrolledAt = enrolledAt;
        this.phoneNumber = phoneNumber;
        this.totpInfo = totpInfo;
    }

    public long zza() {
        return enrolledAt;
    }

    public zzaeq zzc() {
        return totpInfo;
    }

    public String zzd() {
        return displayName;
    }

    public String zze() {
        return uid;
    }

    public String zzf() {
        return phoneNumber;
    }
}
