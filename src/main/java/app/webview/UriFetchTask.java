package app.webview;

import android.net.Uri;

import java.net.HttpURLConnection;
import java.net.URL;
import java.util.concurrent.Callable;

/**
 * Asks for uri (without following redirects) and gives back where it leads: the redirect target,
 * or uri itself when the answer is no redirect.
 */
public final class UriFetchTask implements Callable<Object> {
    public final Uri uri;

    public UriFetchTask(Uri uri) {
        this.uri = uri;
    }

    @Override
    public final Object call() throws Exception {
        HttpURLConnection connection = (HttpURLConnection) new URL(uri.toString()).openConnection();
        try {
            connection.setInstanceFollowRedirects(false);
            int code = connection.getResponseCode();
            String location = connection.getHeaderField("Location");
            if (code >= 300 && code < 400 && location != null) {
                return Uri.parse(location);
            }
            return uri;
        } finally {
            connection.disconnect();
        }
    }
}
