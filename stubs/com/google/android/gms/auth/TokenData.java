// Stand-in for play-services-auth-base's public TokenData parcelable (not served): the token a
// token request returns, with its expiry time in seconds (null when unknown).
package com.google.android.gms.auth;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels the token, a presence flag, then the expiry if set; the library class is a
 * SafeParcelable with more fields.
 */
public final class TokenData implements Parcelable {
    public static final Parcelable.Creator<TokenData> CREATOR = new Parcelable.Creator<TokenData>() {
        @Override
        public TokenData createFromParcel(Parcel in) {
            String token = in.readString();
            Long expiry = in.readInt() != 0 ? in.readLong() : null;
            return new TokenData(token, expiry);
        }

        @Override
        public TokenData[] newArray(int size) {
            return new TokenData[size];
        }
    };

    private final String token;
    private final Long expirationTimeSecs;

    public TokenData(String token, Long expirationTimeSecs) {
        this.token = token;
        this.expirationTimeSecs = expirationTimeSecs;
    }

    public String zza() {
        return token;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel out, int flags) {
        out.writeString(token);
        out.writeInt(expirationTimeSecs != null ? 1 : 0);
        if (expirationTimeSecs != null) {
            out.writeLong(expirationTimeSecs);
        }
    }
}
