// Stand-in for zzag of Firebase Auth's obfuscated internals (firebase-auth, not served):
// a second-factor session: an id token (enrollment) or a pending credential (sign-in).
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import app.auth.UserProfileCreator;

import com.google.firebase.auth.MultiFactorSession;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;

import java.util.List;

public class zzag extends MultiFactorSession implements Parcelable {
    public static final Parcelable.Creator<zzag> CREATOR = new UserProfileCreator();

    private final String idToken;
    private final String pendingCredential;
    private final List<PhoneMultiFactorInfo> phoneFactors;
    private final List<TotpMultiFactorInfo> totpFactors;
    private final zzx user;

    public zzag(String idToken, String pendingCredential, List<PhoneMultiFactorInfo> phoneFactors,
                List<TotpMultiFactorInfo> totpFactors, zzx user) {
        this.idToken = idToken;
        this.pendingCredential = pendingCredential;
        this.phoneFactors = phoneFactors;
        this.totpFactors = totpFactors;
        this.user = user;
    }

    /** The session token: the id token when enrolling, else the pending credential. */
    public String zze() {
        return idToken != null ? idToken : pendingCredential;
    }

    /** Whether this session enrolls a factor (it holds an id token). */
    public boolean zzf() {
        return idToken != null;
    }

    public zzx j3() {
        return user;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, idToken, false);
        SafeParcelWriter.writeString(dest, 2, pendingCredential, false);
        SafeParcelWriter.writeTypedList(dest, 3, phoneFactors, false);
        SafeParcelWriter.writeTypedList(dest, 4, totpFactors, false);
        SafeParcelWriter.writeParcelable(dest, 5, user, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
