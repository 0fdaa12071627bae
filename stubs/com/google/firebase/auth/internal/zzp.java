// Stand-in for zzp of Firebase Auth's obfuscated internals (firebase-auth, not served):
// the additional info of a sign-in: provider id, raw profile JSON, whether the user is new.
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.auth.AuthParcelCreator;

public class zzp implements Parcelable {
    public static final Parcelable.Creator<zzp> CREATOR = new AuthParcelCreator();

    private final String providerId;
    private final String rawUserInfo;
    private final boolean isNewUser;

    public zzp(String providerId, String rawUserInfo, boolean isNewUser) {
        this.providerId = providerId;
        this.rawUserInfo = rawUserInfo;
        this.isNewUser = isNewUser;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, providerId, false);
        SafeParcelWriter.writeString(dest, 2, rawUserInfo, false);
        SafeParcelWriter.writeBoolean(dest, 3, isNewUser);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
