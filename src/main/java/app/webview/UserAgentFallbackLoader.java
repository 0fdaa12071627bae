/*
 * Callable that returns a string stored in a named SharedPreferences file, read through the
 * primary context when it is non-null and through the fallback context otherwise. When the stored
 * value is null or empty it returns WebSettings.getDefaultUserAgent for the fallback context
 * instead, and saves that value only when the preferences came from the fallback context.
 */
package app.webview;

import android.content.Context;
import android.content.SharedPreferences;
import android.text.TextUtils;
import android.webkit.WebSettings;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.concurrent.Callable;

public final class UserAgentFallbackLoader implements Callable {
    public final Context fallbackContext;
    public final Context primaryContext;

    public UserAgentFallbackLoader(Context primaryContext, Context fallbackContext) {
        this.primaryContext = primaryContext;
        this.fallbackContext = fallbackContext;
    }
    @Override
    public final Object call() {
        SharedPreferences prefs;
        boolean isLegacyPref = false;
        if (primaryContext != null) {
            AdLog.logDebug(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{t~}"));
            prefs = primaryContext.getSharedPreferences(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wzz"), 0);
        } else {
            AdLog.logDebug(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{t~|"));
            prefs = fallbackContext.getSharedPreferences(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wzz"), 0);
            isLegacyPref = true;
        }
        String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wzy");
        // TextUtils.isEmpty treats both null and an empty string as missing, so either leads to
        // recomputing the value.
        String value = prefs.getString(key, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        if (TextUtils.isEmpty(value)) {
            AdLog.logDebug(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{t~s"));
            // The default user agent always comes from fallbackContext, even when primaryContext
            // supplied the preferences, so fallbackContext must be non-null whenever the stored
            // value is missing.
            String userAgent = WebSettings.getDefaultUserAgent(fallbackContext);
            if (isLegacyPref) {
                // apply writes asynchronously, so the value is returned without waiting for the
                // write to finish.
                prefs.edit().putString(key, userAgent).apply();
                AdLog.logDebug(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{t~r"));
            }
            return userAgent;
        }
        return value;
    }
}
