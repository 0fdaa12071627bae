// Stand-in for MultiFactorInfo of Firebase Auth (firebase-auth, not served): an enrolled second
// factor. b() is its uid, l3() its JSON form.
package com.google.firebase.auth;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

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

    /** The kind under which app.auth.UserStorage reads the factor back. */
    protected abstract String storedKind();

    /** Kind-specific entries of the stored form. */
    protected abstract void putDetails(JSONObject json) throws JSONException;

    public JSONObject l3() {
        JSONObject json = new JSONObject();
        try {
            // The keys are the ones app.auth.UserStorage.parseUser reads, through the same call.
            json.putOpt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~{"), storedKind());
            json.putOpt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~z"), uid);
            json.putOpt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{uux"), displayName);
            json.putOpt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~y"), enrollmentTimestamp);
            putDetails(json);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
