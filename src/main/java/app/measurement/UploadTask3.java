package app.measurement;

import java.io.IOException;
import java.net.URL;
import java.util.Map;

/**
 * Stand-in for the request to Google's collection servers, which this build cannot reach: no
 * connection is made, and the callback is told that the request failed.
 */
public final class UploadTask3 implements Runnable {
    public final SilentLogger client;
    public final String appId;
    public final URL url;
    public final byte[] body;
    public final Map headers;
    public final LogCallback callback;

    public UploadTask3(SilentLogger client, String appId, URL url, byte[] body, Map headers, LogCallback callback) {
        this.client = client;
        this.appId = appId;
        this.url = url;
        this.body = body;
        this.headers = headers;
        this.callback = callback;
    }

    @Override
    public final void run() {
        client.context.getServiceManager().assertOnBackgroundThread();
        IOException error = new IOException("collection server not available: " + url);
        client.context.getServiceManager().postForeground(() -> callback.onResult(appId, 0, error, null, null));
    }
}
