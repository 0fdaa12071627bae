/*
 * Holds an ad unit id, an extras bundle and a raw JSON string. It reads one field from that JSON
 * on demand, with a fixed default.
 */
package app.ads;

import android.os.Bundle;
import android.text.TextUtils;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import org.json.JSONException;
import org.json.JSONObject;

public final class AdResponseInfo {
    public final Bundle extras;
    public final String adUnitId;
    public final String json;

    public AdResponseInfo(String adUnitId, Bundle extras, String json) {
        this.adUnitId = adUnitId;
        this.extras = extras;
        this.json = json;
    }

    public final String getAdUnitId() {
        return this.adUnitId;
    }

    public final Bundle getExtras() {
        return this.extras;
    }

    /**
     * Parses the JSON again on each call and returns one named field as a string. A null or empty
     * json, a parse error or a missing key all give the same default string.
     */
    public final String parseJsonValue() {
        String string = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        if (TextUtils.isEmpty(this.json)) {
            return string;
        }
        try {
            JSONObject jSONObject = new JSONObject(this.json);

            // optString also turns a non-string value at that key into its string form.
            return jSONObject.optString(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xrru"),
                string
            );
        } catch (JSONException e) {
            return string;
        }
    }
}
