/*
 * Persists a Bundle of String, Long and Double values as one SharedPreferences string. That string
 * is a JSON array of objects, each holding a name, the value as text and a type tag under hidden
 * keys. getBundle decodes the stored string once and caches the result. saveBundle encodes, writes
 * with apply and replaces the cache, so later getBundle calls return the saved object without
 * reading preferences again.
 */
package app.measurement;

import android.content.SharedPreferences;
import android.os.Bundle;

import app.annotation.Experimental;
import app.selmeria.Preconditions2;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

import java.util.Iterator;

public final class PrefBundleStore {
    public final String prefKey;
    /**
     * Returned whenever nothing usable is stored. It is one shared instance, so changes a caller
     * makes to it show up in later getBundle results.
     */
    public final Bundle emptyBundle;
    /**
     * Null only until the first getBundle or saveBundle; both leave it non-null.
     */
    public Bundle cachedBundle;
    public final MeasurementPrefs store;

    public PrefBundleStore(MeasurementPrefs prefs, String name, Bundle defaults) {
        store = prefs;
        String key = name;
        Preconditions2.checkNotEmpty(key);
        prefKey = key;
        emptyBundle = new Bundle();
    }

    @Experimental
    public final Bundle getBundle() {
        if (cachedBundle != null) {
            return cachedBundle;
        }

        // A missing preference gives null and skips decoding, ending in emptyBundle.
        String stored = store.getPreferences().getString(prefKey, null);
        if (stored != null) {
            try {
                Bundle bundle = new Bundle();
                JSONArray entries = new JSONArray(stored);
                for (int i = 0; i < entries.length(); i++) {
                    // Each entry has its own try, so a malformed entry, such as a long tag with
                    // text "abc", is logged and skipped while the remaining entries still load.
                    try {
                        JSONObject entry = entries.getJSONObject(i);
                        String key =
                                entry.getString(
                                        jt0ocfjrn74h8urchg2ioa457k
                                                .hpo4tc8m8vu6clune412jfo7l8(""));
                        String valueStr =
                                entry.getString(
                                        jt0ocfjrn74h8urchg2ioa457k
                                                .hpo4tc8m8vu6clune412jfo7l8(""));
                        String valueKey =
                                jt0ocfjrn74h8urchg2ioa457k
                                        .hpo4tc8m8vu6clune412jfo7l8("");
                        // The type tag picks the Bundle setter; an unknown tag is logged with the
                        // tag and the entry is dropped.
                        if (valueStr.equals(
                                jt0ocfjrn74h8urchg2ioa457k
                                        .hpo4tc8m8vu6clune412jfo7l8(""))) {
                            bundle.putString(key, entry.getString(valueKey));
                        } else if (valueStr.equals(
                                jt0ocfjrn74h8urchg2ioa457k
                                        .hpo4tc8m8vu6clune412jfo7l8(""))) {
                            String longStr = entry.getString(valueKey);
                            long parsedLong = Long.parseLong(longStr);
                            bundle.putLong(key, parsedLong);
                        } else if (valueStr.equals(
                                jt0ocfjrn74h8urchg2ioa457k
                                        .hpo4tc8m8vu6clune412jfo7l8(""))) {
                            String doubleStr = entry.getString(valueKey);
                            double parsedDouble = Double.parseDouble(doubleStr);
                            bundle.putDouble(key, parsedDouble);
                        } else {
                            store.context
                                    .getLogger()
                                    .getErrorLogger()
                                    .log(
                                            jt0ocfjrn74h8urchg2ioa457k
                                                    .hpo4tc8m8vu6clune412jfo7l8(""),
                                            valueStr);
                        }
                    } catch (JSONException | NumberFormatException e) {
                        store.context
                                .getLogger()
                                .getErrorLogger()
                                .log(
                                        jt0ocfjrn74h8urchg2ioa457k
                                                .hpo4tc8m8vu6clune412jfo7l8(""));
                    }
                }
                cachedBundle = bundle;
            } catch (JSONException ex) {
                LogHelper.log(
                        store.context,
                        jt0ocfjrn74h8urchg2ioa457k
                                .hpo4tc8m8vu6clune412jfo7l8(""));
            }
        }

        if (cachedBundle == null) {
            cachedBundle = emptyBundle;
        }
        return cachedBundle;
    }

    @Experimental
    public final void saveBundle(Bundle bundle) {
        Object value;
        // Null is handled as an empty Bundle, which removes the preference.
        if (bundle == null) {
            bundle = new Bundle();
        }
        SharedPreferences.Editor editor = store.getPreferences().edit();
        // An empty Bundle removes the key instead of writing an empty array, so a freshly created
        // store then returns emptyBundle.
        if (bundle.size() == 0) {
            editor.remove(prefKey);
        } else {
            JSONArray jsonArray = new JSONArray();
            Iterator<String> keys = bundle.keySet().iterator();
            while (keys.hasNext()) {
                final String key = keys.next();
                value = bundle.get(key);
                // Null values are left out of the JSON entirely.
                if (value != null) {
                    try {
                        JSONObject entry = new JSONObject();
                        entry.put(
                                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
                                        ""),
                                key);
                        // The value is stored as its toString text and parsed back on load: 42L
                        // becomes "42" and 1.5 becomes "1.5".
                        entry.put(
                                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
                                        ""),
                                value.toString());
                        String type;
                        if (value instanceof String) {
                            type =
                                    jt0ocfjrn74h8urchg2ioa457k
                                            .hpo4tc8m8vu6clune412jfo7l8("");
                        } else {
                            // Types other than String, Long and Double, such as Integer or
                            // Boolean, are logged with their class and skipped by continue before
                            // the entry is added. They therefore do not survive a save and reload.
                            if (!(value instanceof Long)) {
                                if (value instanceof Double) {
                                    type =
                                            jt0ocfjrn74h8urchg2ioa457k
                                                    .hpo4tc8m8vu6clune412jfo7l8("");
                                } else {
                                    store.context
                                            .getLogger()
                                            .getErrorLogger()
                                            .log(
                                                    jt0ocfjrn74h8urchg2ioa457k
                                                            .hpo4tc8m8vu6clune412jfo7l8(""),
                                                    value.getClass());
                                    continue;
                                }
                            } else {
                                type =
                                        jt0ocfjrn74h8urchg2ioa457k
                                                .hpo4tc8m8vu6clune412jfo7l8("");
                            }
                        }
                        entry.put(
                                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
                                        ""),
                                type);
                        jsonArray.put(entry);
                    } catch (JSONException e) {
                        store.context
                                .getLogger()
                                .getErrorLogger()
                                .log(
                                        jt0ocfjrn74h8urchg2ioa457k
                                                .hpo4tc8m8vu6clune412jfo7l8(""),
                                        e);
                    }
                }
            }

            editor.putString(prefKey, jsonArray.toString());
        }

        // apply writes to disk in the background while the cache is set right away, so getBundle
        // sees the new Bundle at once.
        editor.apply();
        // The cache holds the caller's own Bundle, including any entries skipped above. In memory
        // it can therefore differ from what a fresh load of the stored string would return.
        cachedBundle = bundle;
    }
}
