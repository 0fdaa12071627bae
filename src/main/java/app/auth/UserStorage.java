/*
 * Saves and restores a FirebaseUser, and a per-user zzadr, in a SharedPreferences file whose name
 * is formatted from the API key. saveUser turns a zzx into one JSON object and stores it under a
 * single preference key. That object holds the zf string, the app name, a type tag, up to 30 zzt
 * entries, a boolean, optional metadata and the enrolled factors. loadUser reads the string back,
 * checks the type tag and passes the JSON to parseUser, which rebuilds a zzx bound to the named
 * FirebaseApp. saveToken and getStoredToken keep a zzadr string under a key formatted from
 * firebaseUser.b().
 */
package app.auth;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;

import com.google.android.gms.internal.firebase_auth_api.zzadr;
import com.google.android.gms.internal.firebase_auth_api.zzaeq;
import com.google.android.gms.internal.firebase_auth_api.zzwh;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseUser;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.internal.zzt;
import com.google.firebase.auth.internal.zzx;
import com.google.firebase.auth.internal.zzz;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import app.annotation.Nullable;
import app.selmeria.Preconditions2;
import app.logging.TaggedLogger;

public final class UserStorage {
    public final String apiKey;
    public final Context context;
    public final TaggedLogger logger;
    public final SharedPreferences prefs;

    public UserStorage(Context context, String apiKey) {
        Preconditions2.checkNotNull(context);
        this.apiKey = Preconditions2.checkNotEmpty(apiKey);
        // Holding the application context rather than the caller's context keeps, for example, an
        // Activity from being retained by this object.
        this.context = context.getApplicationContext();
        // Each API key gets its own preferences file, so instances with different keys never share
        // stored users. Mode 0 is Context.MODE_PRIVATE.
        this.prefs = this.context.getSharedPreferences(String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v|\u007f"), this.apiKey), 0);
        this.logger = new TaggedLogger(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v|~"), new String[0]);
    }

    @Nullable
    public final FirebaseUser loadUser() {
        Object object;
        // This is the type-tag key. Below it is reassigned to the stored tag value.
        String string = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qz");
        object = this.prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v|}"), null);
        // An absent or empty stored string means there is no saved user.
        if (!TextUtils.isEmpty((CharSequence)object)) {
            // Any exception from parsing, including malformed JSON, is swallowed and the method
            // falls through to return null.
            try {
                object = new JSONObject((String)object);
                // The user is parsed only when the tag key is present and its value matches the
                // expected tag, ignoring case. Any other record yields null.
                if (((JSONObject)object).has(string)) {
                    string = ((JSONObject)object).optString(string);
                    if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v||").equalsIgnoreCase(string)) {
                        return this.parseUser((JSONObject)object);
                    }
                }
            }
            catch (Exception exception) {}
        }
        return null;
    }

    @Nullable
    public final zzadr getStoredToken(FirebaseUser firebaseUser) {
        Preconditions2.checkNotNull(firebaseUser);
        // The key is formatted from the user's b() value, the same way saveToken builds it, so
        // each user has a separate entry.
        String string = this.prefs.getString(String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v|s"), new Object[] { firebaseUser.b() }), null);
        if (string != null) {
            return zzadr.zzd(string);
        }
        return null;
    }

    /**
     * apply() updates the in-memory preferences at once and writes to disk asynchronously.
     * Removing a key that is absent changes nothing.
     */
    public final void removeKey(String string) {
        this.prefs.edit().remove(string).apply();
    }

    public final void saveUser(FirebaseUser firebaseUser) {
        Preconditions2.checkNotNull(firebaseUser);
        JSONObject json = new JSONObject();
        String serialized;
        // Only zzx instances are serialised. Any other FirebaseUser leaves serialized null, so
        // nothing is written.
        if (zzx.class.isAssignableFrom(firebaseUser.getClass())) {
            zzx userImpl = (zzx) firebaseUser;
            try {
                json.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v|r"), userImpl.zzf());
                json.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v}{"), userImpl.F3().getName());
                // This is the type tag that loadUser checks before it calls parseUser.
                json.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qz"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v||"));
                if (userImpl.Q3() != null) {
                    JSONArray userInfoArray = new JSONArray();
                    List list = userImpl.Q3();
                    int n = list.size();
                    // At most 30 entries are kept. For example, 45 entries log a notice with 30
                    // and 45, and only the first 30 are written, in list order.
                    if (list.size() > 30) {
                        logger.notice(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v}z"), 30, list.size());
                        n = 30;
                    }
                    for (int i = 0; i < n; ++i) {
                        userInfoArray.put(((zzt) list.get(i)).j3());
                    }
                    json.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v}y"), userInfoArray);
                }
                // parseUser reads this boolean back and calls O3() on the rebuilt user when it is
                // false.
                json.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v}x"), userImpl.p3());
                // A fixed value under a separate key. parseUser reads it back and passes it to N3.
                json.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fsty"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~"));
                // Metadata is optional. parseUser reads it only when its key exists.
                if (userImpl.l3() != null) {
                    json.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v}\u007f"), ((zzz) userImpl.l3()).a());
                }
                MultiFactorUserImpl multiFactorUserImpl = new MultiFactorUserImpl(userImpl);
                List<MultiFactorInfo> factors = multiFactorUserImpl.getEnrolledFactors();
                // The factor array is written only when the list is non-empty, so parseUser skips
                // K3 for users with no factors.
                if (!factors.isEmpty()) {
                    JSONArray jSONArray = new JSONArray();
                    for (int i = 0; i < factors.size(); ++i) {
                        jSONArray.put(factors.get(i).l3());
                    }
                    json.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v}~"), jSONArray);
                }
                serialized = json.toString();
            }
            catch (Exception exception) {
                // Any failure while building the JSON is logged and rethrown as zzwh. The
                // preferences are left unchanged and the caller receives the exception.
                logger.wtf(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v}}"), exception, new Object[0]);
                throw new zzwh(exception);
            }
        } else {
            serialized = null;
        }
        // A null result, as for a non-zzx user, leaves any previously stored value in place.
        if (!TextUtils.isEmpty(serialized)) {
            this.prefs.edit().putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v|}"), serialized).apply();
        }
    }

    /** Removes one stored entry. */
    public final void remove(String key) {
        this.prefs.edit().remove(key).apply();
    }

    public final void saveToken(FirebaseUser firebaseUser, zzadr token) {
        Preconditions2.checkNotNull(firebaseUser);
        Preconditions2.checkNotNull(token);
        // The zzh() string stored here is what getStoredToken later passes to zzadr.zzd.
        this.prefs.edit().putString(String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v|s"), new Object[] { firebaseUser.b() }), token.zzh()).apply();
    }

    @Nullable
    public final zzx parseUser(JSONObject object) {
        try {
            // getString and getBoolean throw JSONException when a key is missing, so a record
            // without these fields ends in the final catch and returns null.
            String tokenJson = object.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v|r"));
            String appName = object.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v}{"));
            boolean flag = object.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v}x"));
            String value = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~");
            String storedValue = object.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fsty"));
            if (storedValue != null) {
                value = storedValue;
            }
            // The entries array is required here. A record without it throws JSONException, and
            // the method returns null.
            JSONArray jSONArray = object.getJSONArray(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v}y"));
            int n = jSONArray.length();
            ArrayList arrayList = new ArrayList(n);
            for (int i = 0; i < n; ++i) {
                // Each element is read as a string and parsed as its own JSON object. optString
                // yields an empty string, and optBoolean false, for missing fields.
                String entry = jSONArray.getString(i);
                zzt userInfo;
                try {
                    JSONObject entryObject = new JSONObject(entry);
                    userInfo = new zzt(entryObject.optString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xuzx")), entryObject.optString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z\u007fy")), entryObject.optString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007f")), entryObject.optString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{uzy")), entryObject.optString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{uux")), entryObject.optString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{uu\u007f")), entryObject.optBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v}|")), entryObject.optString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zq~\u007f")));
                }
                catch (JSONException jSONException) {
                    // One malformed entry aborts the whole load, because zzwh is caught at the end
                    // and null is returned.
                    throw new zzwh(jSONException);
                }
                arrayList.add(userInfo);
            }
            // FirebaseApp.getInstance throws IllegalStateException if no app is registered under
            // this name, and that exception is not among those caught below.
            FirebaseApp firebaseApp = FirebaseApp.getInstance(appName);
            zzx user = new zzx(firebaseApp, arrayList);
            // An empty stored string skips J3, so the user gets no zzadr from this record.
            if (!TextUtils.isEmpty(tokenJson)) {
                user.J3(zzadr.zzd(tokenJson));
            }
            // O3() runs only when the stored boolean is false.
            if (!flag) {
                user.O3();
            }
            user.N3(value);
            String metadataKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v}\u007f");
            // If either long is missing, the metadata is dropped without failing the whole load.
            if (object.has(metadataKey)) {
                JSONObject metadataObject = object.getJSONObject(metadataKey);
                zzz metadata = null;
                if (metadataObject != null) {
                    try {
                        long l2 = metadataObject.getLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v}s"));
                        long l = metadataObject.getLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v}r"));
                        metadata = new zzz(l2, l);
                    }
                    catch (JSONException jSONException) {
                        metadata = null;
                    }
                }
                if (metadata != null) {
                    user.T3(metadata);
                }
            }
            String factorsKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v}~");
            if (object.has(factorsKey)) {
                JSONArray factorArray = object.getJSONArray(factorsKey);
                if (factorArray != null) {
                    ArrayList factors = new ArrayList();
                    for (int i = 0; i < factorArray.length(); ++i) {
                        JSONObject factorObject = new JSONObject(factorArray.getString(i));
                        String factorType = factorObject.optString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~{"));
                        MultiFactorInfo factor;
                        // The first factor type requires the long field, checked with has. Without
                        // it, IllegalArgumentException is thrown, and the final catch turns the
                        // whole user into null.
                        if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{ss\u007f").equals(factorType)) {
                            if (!factorObject.has(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~y"))) {
                                throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~x"));
                            }
                            factor = new PhoneMultiFactorInfo(factorObject.optString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~z")), factorObject.optString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{uux")), factorObject.optLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~y")), factorObject.optString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{uzy")));
                        } else if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zp|s").equals(factorType)) {
                            if (!factorObject.has(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~y"))) {
                                throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~~"));
                            }
                            long l = factorObject.optLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~y"));
                            if (factorObject.opt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zv~r")) == null) {
                                throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~\u007f"));
                            }
                            zzaeq totpInfo = new zzaeq();
                            factor = new TotpMultiFactorInfo(factorObject.optString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~z")), factorObject.optString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{uux")), l, totpInfo);
                        } else {
                            // unrecognised factor types are stored as null entries
                            factor = null;
                        }
                        // Factors are added in stored array order, so list positions match the
                        // JSON array indexes.
                        factors.add(factor);
                    }
                    user.K3(factors);
                }
            }
            return user;
        }
        catch (JSONException | ArrayIndexOutOfBoundsException | IllegalArgumentException | zzwh e) {
            // Any of the listed failures, including a malformed factor, is logged and the whole
            // user is discarded.
            logger.wtf(e);
            return null;
        }
    }
}
