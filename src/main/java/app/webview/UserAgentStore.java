/*
 * Remembers the last default WebView user agent in a lazily created singleton. When the value
 * changes, it writes it to shared preferences, with apply or through LegacyPrefs when a remote
 * context exists. A debug line is logged before and after every update.
 */
package app.webview;

import android.content.Context;
import android.content.SharedPreferences;
import android.webkit.WebSettings;

import account.picker.PackageUtils;

import app.util.LegacyPrefs;
import app.util.PackageUtil;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class UserAgentStore {

    public String userAgent;
    public static UserAgentStore instance;

    public static UserAgentStore getInstance() {
        if (instance == null) {
            instance = new UserAgentStore();
        }
        return instance;
    }

    public void updateUserAgent(Context context) {
        AdLog.logDebug( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wz~") );
        String s = WebSettings.getDefaultUserAgent(context);
        // userAgent starts null, so the first call always counts as a change.
        if (!s.equals(userAgent)) {
            Context remoteContext = PackageUtils.getRemoteContext(context);
            // The stored value is only written when supported or when there is no remote context
            if (PackageUtil.isSupported() || remoteContext == null) {
                String currentUserAgent = WebSettings.getDefaultUserAgent(context);
                String group =  jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wzz");

                SharedPreferences.Editor edit =  context.getSharedPreferences(group, 0)
                        .edit()
                        .putString( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wzy"), currentUserAgent);

                // Without a remote context the edit is applied in the background; otherwise
                // LegacyPrefs.legacyWrite receives the edit and the group name.
                if (remoteContext == null) {
                    edit.apply();
                } else {
                    LegacyPrefs.legacyWrite(context, edit, group);
                }
            }
            // Updated even when the write was skipped, so no write is tried again until the user
            // agent changes.
            userAgent = s;
        }
        AdLog.logDebug( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{wz}") );
    }

}
