// Stand-in for MultiFactorInfo of Firebase Auth (firebase-auth, not served): an enrolled second
// factor. b() is its uid, l3() its JSON form.
package com.google.firebase.auth;

import org.json.JSONException;
import org.json.JSONObject;

public abstract class MultiFactorInfo {
    protected final String uid;
    protected final String displayName;
    protected final long enrollmentTimestamp;

    protected MultiFactorInfo(String uid, String displayName, long enrollmentTimestamp) {
        this.uid = uid;
        this.displayName = displayName;
        this.enrollmentTimestamp = enrollmentTimestamp;
    }

    public String b() {
        return uid;
    }

    public abstract String getFactorId();

    public JSONObject l3() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("factorIdKey", getFactorId());
            json.putOpt("uid", uid);
            json.putOpt("displayName", displayName);
            json.putOpt("enrollmentTimestamp", enrollmentTimestamp);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
