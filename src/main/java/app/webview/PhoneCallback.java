package app.webview;

import android.content.Context;

import com.google.android.gms.internal.ads.zzall;
import com.google.android.gms.internal.ads.zzbzs;

import java.util.Map;
import java.util.concurrent.Future;

/**
 * Plain HTTP client of the ads code: each request goes on one shared queue (made once by
 * AdCreatorTask.createCache) and its future is completed by ResponseHandler. A failed request
 * completes with null, as LoggingErrorListener does.
 */
public final class PhoneCallback {
    private static zzall queue;

    private final Context context;

    public PhoneCallback(Context context) {
        this.context = context;
    }

    public Future<Object> sendRequest(int method, String url, Map headers, byte[] body) {
        ResponseHandler handler = new ResponseHandler(this);
        RawRequest request = new RawRequest(this, method, url, handler,
                new LoggingErrorListener(this, url, handler), body, headers, new zzbzs(null));
        requestQueue(context).zza(request);
        return handler;
    }

    private static synchronized zzall requestQueue(Context context) {
        if (queue == null) {
            queue = AdCreatorTask.createCache(context.getApplicationContext());
        }
        return queue;
    }
}
