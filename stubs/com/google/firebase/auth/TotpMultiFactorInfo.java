// Stand-in for TotpMultiFactorInfo of Firebase Auth (firebase-auth, not served).
package com.google.firebase.auth;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import auth.credentials.TotpMultiFactorInfoCreator;

import com.google.android.gms.internal.firebase_auth_api.zzaeq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import org.json.JSONException;
import org.json.JSONObject;

public class TotpMultiFactorInfo extends MultiFactorInfo implements Parcelable {
    public static final Parcelable.Creator<TotpMultiFactorInfo> CREATOR = new TotpMultiFactorInfoCreator();

    private final zzaeq totpInfo;

    public TotpMultiFactorInfo(String uid, String displayName, long enrollmentTimestamp, zzaeq totpInfo) {
        super(uid, displayName, enrollmentTimestamp);
        this.totpInfo = totpInfo;
    }

    @Override
    protected String storedKind() {
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zp|s");
    }

    @Override
    protected void putDetails(JSONObject json) throws JSONException {
        json.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zv~r"), new JSONObject());
    }

    @Override
    public String getFactorId() {
        return "totp";
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeString(dest, 1, uid, false);
        SafeParcelWriter.writeString(dest, 2, displayName, false);
        SafeParcelWriter.writeLong(dest, 3, enrollmentTimestamp);
        SafeParcelWriter.writeParcelable(dest, 4, totpInfo, flags, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
