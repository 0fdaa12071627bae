// Stand-in for zzadr of Firebase Auth's obfuscated backend internals (firebase-auth, not served):
// the token response of a session: id token, refresh token, lifetime and issue time.
package com.google.android.gms.internal.firebase_auth_api;

import android.os.Parcel;
import android.os.Parcelable;

import org.json.JSONException;
import org.json.JSONObject;

public final class zzadr implements Parcelable {
    public static final Parcelable.Creator<zzadr> CREATOR = new Parcelable.Creator<zzadr>() {
        @Override
        public zzadr createFromParcel(Parcel in) {
            return zzd(in.readString());
        }

        @Override
        public zzadr[] newArray(int size) {
            return new zzadr[size];
        }
    };

    private static final long EARLY_REFRESH_MILLIS = 300000L;

    private final String idToken;
    private final String refreshToken;
    private final long expiresInSeconds;
    private final long issuedAtMillis;

    public zzadr(String refreshToken, String idToken, long expiresInSeconds, long issuedAtMillis) {
        this.refreshToken = refreshToken;
        this.idToken = idToken;
        this.expiresInSeconds = expiresInSeconds;
        this.issuedAtMillis = issuedAtMillis;
    }

    /** Parses the form that zzh() writes. */
    public static zzadr zzd(String json) {
        try {
            JSONObject object = new JSONObject(json);
            return new zzadr(object.optString("refresh_token", null), object.optString("access_token", null),
                    object.optLong("expires_in", 0L), object.optLong("issued_at", 0L));
        } catch (JSONException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Lifetime in seconds. */
    public long zzb() {
        return expiresInSeconds;
    }

    /** Issue time in milliseconds. */
    public long zzc() {
        return issuedAtMillis;
    }

    /** The id token. */
    public String zze() {
        return idToken;
    }

    /** The refresh token. */
    public String zzf() {
        return refreshToken;
    }

    public String zzh() {
        JSONObject object = new JSONObject();
        try {
            object.put("refresh_token", refreshToken);
            object.put("access_token", idToken);
            object.put("expires_in", expiresInSeconds);
            object.put("issued_at", issuedAtMillis);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return object.toString();
    }

    /** Whether the id token is still valid for five more minutes. */
    public boolean zzj() {
        return System.currentTimeMillis() + EARLY_REFRESH_MILLIS < issuedAtMillis + expiresInSeconds * 1000L;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(zzh());
    }
}
