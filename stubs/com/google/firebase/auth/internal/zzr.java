// Stand-in for zzr of Firebase Auth's obfuscated internals (firebase-auth, not served):
// the result of a sign-in (AuthResult): the user, its additional info and the provider credential.
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.AuthResult;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.zze;

import app.auth.AuthResponseCreator;

public class zzr implements AuthResult, Parcelable {
    public static final Parcelable.Creator<zzr> CREATOR = new AuthResponseCreator();

    private final FirebaseUser user;
    private final zzp info;
    private final zze credential;

    public zzr(FirebaseUser user) {
        this(user, null, null);
    }

    public zzr(FirebaseUser user, zzp info, zze credential) {
        this.user = user;
        this.info = info;
        this.credential = credential;
    }

    @Override
    public FirebaseUser u() {
        return user;
    }

    @Override
    public Object u2() {
        return info;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeParcelable(dest, 1, (zzx) user, flags, false);
        SafeParcelWriter.writeParcelable(dest, 2, info, flags, false);
        SafeParcelWriter.writeParcelable(dest, 3, credential, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
