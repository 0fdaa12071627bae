package app.webview;

import android.content.Context;

import app.services.AdServices;

import com.google.android.gms.internal.ads.zzbzt;

import java.io.IOException;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * Fires one GET request (a ping) to url on a background thread, with the ads user agent; the
 * response code is logged and the body ignored. A failure is logged only.
 */
public final class ResultMapper extends BackgroundTask {
    public final Context context;
    public final String userAgentTag;
    public final String url;

    public ResultMapper(Context context, String userAgentTag, String url) {
        this.context = context;
        this.userAgentTag = userAgentTag;
        this.url = url;
    }

    @Override
    public final void runTask() {
        HttpURLConnection connection = null;
        try {
            connection = (HttpURLConnection) new URL(url).openConnection();
            AdServices.getStorageManager().configureConnection(context, userAgentTag, false, connection, false, 60000);
            zzbzt.zzj("Ping " + url + " answered " + connection.getResponseCode());
        } catch (IOException | RuntimeException e) {
            zzbzt.zzj("Ping " + url + " failed: " + e);
        } finally {
            if (connection != null) {
                connection.disconnect();
            }
        }
    }
}
