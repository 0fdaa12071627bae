// Stand-in for zzaeq of Firebase Auth's obfuscated backend internals (firebase-auth, not served):
// the TOTP details of an enrolled factor (parcelable).
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

public class zzaeq implements Parcelable {
    public static final Parcelable.Creator<zzaeq> CREATOR = new Parcelable.Creator<zzaeq>() {
        @Override
        public zzaeq createFromParcel(Parcel in) {
            return new zzaeq();
        }

        @Override
        public zzaeq[] newArray(int size) {
            return new zzaeq[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
    }
}
