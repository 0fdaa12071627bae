// Stand-in for TotpMultiFactorInfo of Firebase Auth (firebase-auth, not served).
package com.google.firebase.auth;

import com.google.android.gms.internal.firebase_auth_api.zzaeq;

public class TotpMultiFactorInfo extends MultiFactorInfo {
    private final zzaeq totpInfo;

    public TotpMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, zzaeq totpInfo) {
        super(uid, displayName, enrollmentTimestamp);
        this.totpInfo = totpInfo;
    }

    @Override
    public String getFactorId() {
        return "totp";
    }
}
