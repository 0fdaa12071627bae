/*
 * Callable that reads a string from a named SharedPreferences file. When the string is null or
 * empty, it computes WebSettings.getDefaultUserAgent for the same context, stages it on an editor
 * under the same key, and returns it. Saving is handed to LegacyPrefs.legacyWrite together with
 * the editor and the file name.
 */
package app.webview;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.util.LegacyPrefs;

import java.util.concurrent.Callable;

public final class UserAgentLoader implements Callable {
    public final Context context;

    public UserAgentLoader(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {
        SharedPreferences prefs = context.getSharedPreferences(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wzz"), 0);
        String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wzy");
        String value = prefs.getString(key, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        if (TextUtils.isEmpty(value)) {
            AdLog.logDebug(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wzx"));
            String userAgent = WebSettings.getDefaultUserAgent(context);
            // putString only stages the value on the editor; nothing is persisted until the editor
            // is committed or applied.
            SharedPreferences.Editor editor = prefs.edit();
            editor.putString(key, userAgent);
            LegacyPrefs.legacyWrite(context, editor, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wzz"));
            return userAgent;
        } else {
            AdLog.logDebug(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wz\u007f"));
            return value;
        }
    }
}
