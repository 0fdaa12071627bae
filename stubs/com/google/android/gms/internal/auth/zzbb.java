// Stand-in for zzbb of play-services-auth-base's obfuscated internals (not served): the sync
// request parcelable zzau sends (declared only in the tree; it carries nothing here).
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzbb implements Parcelable {
    public static final Parcelable.Creator<zzbb> CREATOR = new Parcelable.Creator<zzbb>() {
        @Override
        public zzbb createFromParcel(Parcel in) {
            return new zzbb();
        }

        @Override
        public zzbb[] newArray(int size) {
            return new zzbb[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
    }
}
