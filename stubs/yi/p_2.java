// Stand-in for Firebase Remote Config (com.google.firebase:firebase-config is not served), under the
// obfuscated name the app calls: t() = getInstance, L() = setConfigSettingsAsync,
// N(xml) = setDefaultsAsync, m() = fetch, o() = activate, q() = getBoolean, x() = getString.
// Defaults come from the app's XML defaults resource; fetch copies what the backend publishes
// (publish(), empty unless something was published, as an empty console), activate makes it active.
package yi;

import android.content.Context;
import android.content.res.XmlResourceParser;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.welvatix.drumtunepro.App;

import java.util.HashMap;
import java.util.Map;
import java.util.regex.Pattern;

public class p_2 {
    private static final Pattern TRUE = Pattern.compile("^(1|true|t|yes|y|on)$", Pattern.CASE_INSENSITIVE);
    private static final Map<String, String> backend = new HashMap<>();
    private static p_2 instance;

    private final Map<String, String> defaults = new HashMap<>();
    private final Map<String, String> fetched = new HashMap<>();
    private final Map<String, String> active = new HashMap<>();
    private v_2 settings;

    public static synchronized p_2 t() {
        if (instance == null) instance = new p_2();
        return instance;
    }

    /** The remote console: values published here reach the app on its next fetch. */
    public static synchronized void publish(String key, String value) {
        backend.put(key, value);
    }

    public Task<Void> L(v_2 configSettings) {
        settings = configSettings;
        return Tasks.forResult(null);
    }

    public Task<Void> N(int xmlResId) {
        Context context = App.getInstance();
        try (XmlResourceParser parser = context.getResources().getXml(xmlResId)) {
            String tag = null, key = null, value = null;
            for (int e = parser.getEventType(); e != XmlResourceParser.END_DOCUMENT; e = parser.next()) {
                if (e == XmlResourceParser.START_TAG) {
                    tag = parser.getName();
                    if ("entry".equals(tag)) { key = null; value = null; }
                } else if (e == XmlResourceParser.TEXT) {
                    if ("key".equals(tag)) key = parser.getText();
                    else if ("value".equals(tag)) value = parser.getText();
                } else if (e == XmlResourceParser.END_TAG) {
                    if ("entry".equals(parser.getName()) && key != null)
                        defaults.put(key, value == null ? "" : value);
                    tag = null;
                }
            }
        } catch (Exception e) {
            return Tasks.forException(e);
        }
        return Tasks.forResult(null);
    }

    public Task<Void> m() {
        synchronized (p_2.class) {
            fetched.clear();
            fetched.putAll(backend);
        }
        return Tasks.forResult(null);
    }

    public Task<Boolean> o() {
        boolean changed = !fetched.equals(active);
        active.clear();
        active.putAll(fetched);
        return Tasks.forResult(changed);
    }

    public boolean q(String key) {
        return TRUE.matcher(x(key)).matches();
    }

    public String x(String key) {
        if (active.containsKey(key)) return active.get(key);
        String d = defaults.get(key);
        return d == null ? "" : d;
    }
}
