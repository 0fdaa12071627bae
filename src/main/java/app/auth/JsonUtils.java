/*
 * Converts JSON text into plain Java maps and lists. fromJsonString Base64 URL-safe decodes the
 * second dot-separated segment of a string without padding and hands the text to parseJsonObject.
 * parseJsonObject builds a JSONObject and converts it with toMap, and toMap and toList call each
 * other so nested objects and arrays become Map and List values at every depth. JSON parse
 * failures surface as zzwh, while a missing segment or an empty payload yields an empty map.
 */
package app.auth;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import app.annotation.Internal;
import app.annotation.Nonnull;
import app.annotation.Nullable;
import app.selmeria.Preconditions2;
import app.logging.TaggedLogger;
import app.util.Base64Utils;

import com.google.android.gms.internal.firebase_auth_api.zzab;
import com.google.android.gms.internal.firebase_auth_api.zzj;
import com.google.android.gms.internal.firebase_auth_api.zzwh;
import com.telnenor.security.StringDecoder;

import java.io.UnsupportedEncodingException;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public final class JsonUtils {
    /**
     * Shared logger for the notice and error messages emitted by fromJsonString.
     */
    public static final TaggedLogger logger = new TaggedLogger(StringDecoder.decode("}}p{|"), new String[0]);

    @Internal
    public static List<Object> toList(JSONArray jSONArray) throws JSONException {
        // Elements keep their array order; values that are neither arrays nor objects are added
        // unchanged.
        List arrayList = new ArrayList();
        for (int i = 0; i < jSONArray.length(); i++) {
            Object obj = jSONArray.get(i);
            if (obj instanceof JSONArray) {
                obj = toList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = toMap((JSONObject) obj);
            }
            arrayList.add(obj);
        }
        return arrayList;
    }

    // Decodes the second dot-separated segment of the given string as a JSON object.
    @Nonnull
    public static Map<String, Object> fromJsonString(String str) {
        Preconditions2.checkNotEmpty(str);
        List parts = zzab.zzb(zzj.zzb('.')).zzd(str);
        // With fewer than two parts there is no payload segment, so the input is logged and an
        // empty map returned; callers never get null from this method.
        if (parts.size() < 2) {
            String value = String.valueOf(str);
            logger.notice(StringDecoder.decode("}zpz{").concat(value), new Object[0]);
            return new HashMap();
        }
        try {
            byte[] decodeUrlSafeNoPadding = Base64Utils.decodeUrlSafeNoPadding((String) parts.get(1));
            String decoded = new String(decodeUrlSafeNoPadding, StringDecoder.decode("{\u007fu"));
            Map<String, Object> map = parseJsonObject(decoded);
            // parseJsonObject returns null for empty decoded text, and substituting an empty map
            // keeps this method's result non-null.
            return map != null ? map : new HashMap();
        } catch (UnsupportedEncodingException e) {
            logger.error(StringDecoder.decode("}zpyr"), e, new Object[0]);
            return new HashMap();
        }
    }

    @Nullable
    public static Map<String, Object> parseJsonObject(String str) {
        Map<String, Object> map = null;
        // Both null and empty input return null without attempting a parse.
        if (TextUtils.isEmpty(str)) {
            return null;
        }
        try {
            JSONObject jSONObject = new JSONObject(str);
            if (jSONObject != JSONObject.NULL) {
                map = toMap(jSONObject);
            }
            return map;
        } catch (Exception e) {
            // Any failure, including malformed JSON, is rethrown wrapped in zzwh rather than
            // reported as null.
            throw new zzwh(e);
        }
    }

    @Internal
    public static Map<String, Object> toMap(JSONObject jSONObject) throws JSONException {
        // Each key maps to its converted value, with nested JSONObject and JSONArray values
        // replaced recursively.
        Map map = new ArrayMap();
        Iterator keys = jSONObject.keys();
        while (keys.hasNext()) {
            String str = (String) keys.next();
            Object obj = jSONObject.get(str);
            if (obj instanceof JSONArray) {
                obj = toList((JSONArray) obj);
            } else if (obj instanceof JSONObject) {
                obj = toMap((JSONObject) obj);
            }
            map.put(str, obj);
        }
        return map;
    }
}
