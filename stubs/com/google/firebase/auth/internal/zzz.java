// Stand-in for zzz of Firebase Auth's obfuscated internals (firebase-auth, not served):
// the sign-in and creation times of a user.
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import app.auth.LongPairParcelCreator;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import org.json.JSONException;
import org.json.JSONObject;

public class zzz implements Parcelable {
    public static final Parcelable.Creator<zzz> CREATOR = new LongPairParcelCreator();

    public final long lastSignInTimestamp;
    public final long creationTimestamp;

    public zzz(long lastSignInTimestamp, long creationTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    public JSONObject a() {
        JSONObject json = new JSONObject();
        try {
            // The keys are the ones app.auth.UserStorage.parseUser reads, through the same call.
            json.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v}s"), lastSignInTimestamp);
            json.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v}r"), creationTimestamp);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeLong(dest, 1, lastSignInTimestamp);
        SafeParcelWriter.writeLong(dest, 2, creationTimestamp);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
