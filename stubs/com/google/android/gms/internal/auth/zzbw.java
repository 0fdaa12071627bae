// Stand-in for zzbw of play-services-auth-base's obfuscated internals (not served): the
// clear-token request parcelable; zza(token) sets the token it carries.
package com.google.android.gms.internal.auth;

import android.os.Parcel;
import android.os.Parcelable;

public final class zzbw implements Parcelable {
    public static final Parcelable.Creator<zzbw> CREATOR = new Parcelable.Creator<zzbw>() {
        @Override
        public zzbw createFromParcel(Parcel in) {
            return new zzbw().zza(in.readString());
        }

        @Override
        public zzbw[] newArray(int size) {
            return new zzbw[size];
        }
    };

    private String token;

    public zzbw zza(String token) {
        this.token = token;
        return this;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
    }
}
