// Stand-in for zzt of Firebase Auth's obfuscated internals (firebase-auth, not served):
// the profile of a user at one provider (uid, provider, name, photo, e-mail, phone).
package com.google.firebase.auth.internal;

import org.json.JSONException;
import org.json.JSONObject;

public class zzt {
    public final String uid;
    public final String providerId;
    public final String displayName;
    public final String photoUrl;
    public final String email;
    public final String phoneNumber;
    public final boolean emailVerified;
    public final String rawUserInfo;

    public zzt(String uid, String providerId, String displayName, String photoUrl, String email,
               String phoneNumber, boolean emailVerified, String rawUserInfo) {
        this.uid = uid;
        this.providerId = providerId;
        this.displayName = displayName;
        this.photoUrl = photoUrl;
        this.email = email;
        this.phoneNumber = phoneNumber;
        this.emailVerified = emailVerified;
        this.rawUserInfo = rawUserInfo;
    }

    /** The profile as JSON text. */
    public String j3() {
        JSONObject json = new JSONObject();
        try {
            json.putOpt("userId", uid);
            json.putOpt("providerId", providerId);
            json.putOpt("displayName", displayName);
            json.putOpt("photoUrl", photoUrl);
            json.putOpt("email", email);
            json.putOpt("phoneNumber", phoneNumber);
            json.putOpt("isEmailVerified", emailVerified);
            json.putOpt("rawUserInfo", rawUserInfo);
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return json.toString();
    }
}
