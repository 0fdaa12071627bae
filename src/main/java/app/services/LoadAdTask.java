package app.services;

import android.os.AsyncTask;
import android.webkit.WebView;

import com.google.android.gms.internal.ads.zzaqq;
import com.google.android.gms.internal.ads.zzbzt;

import java.util.concurrent.TimeUnit;

/**
 * Started by AdWebView.zzaa: waits (at most a second) for the url handler that InitTask makes,
 * builds the ad url in the background and loads it into the web view on the main thread.
 */
public final class LoadAdTask extends AsyncTask<Void, Void, String> {
    public final AdWebView owner;

    /** The second argument is not used; AdWebView passes null. */
    public LoadAdTask(AdWebView owner, Object unused) {
        this.owner = owner;
    }

    @Override
    protected final String doInBackground(Void... unused) {
        try {
            AdWebView.setUrlHandler(owner, (zzaqq) AdWebView.getInitFuture(owner).get(1000, TimeUnit.MILLISECONDS));
        } catch (Exception e) {
            // Without a handler the url is built without signals.
            zzbzt.zzk("Ad url handler not ready", e);
        }
        return owner.buildAdUrl();
    }

    @Override
    protected final void onPostExecute(String url) {
        WebView webView = AdWebView.getWebView(owner);
        if (webView != null && url != null) {
            webView.loadUrl(url);
        }
    }
}
