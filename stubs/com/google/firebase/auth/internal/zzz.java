// Stand-in for zzz of Firebase Auth's obfuscated internals (firebase-auth, not served):
// the sign-in and creation times of a user.
package com.google.firebase.auth.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class zzz {
    public final long lastSignInTimestamp;
    public final long creationTimestamp;

    public zzz(long lastSignInTimestamp, long creationTimestamp) {
        this.lastSignInTimestamp = lastSignInTimestamp;
        this.creationTimestamp = creationTimestamp;
    }

    public JSONObject a() {
        JSONObject json = new JSONObject();
        try {
            json.put("lastSignInTimestamp", lastSignInTimestamp);
            json.put("creationTimestamp", creationTimestamp);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json;
    }
}
