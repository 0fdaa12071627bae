package ads.cache;

import android.webkit.WebView;
import com.google.android.gms.internal.ads.zzaqq;
import com.google.android.gms.internal.ads.zzdqh;
import com.google.android.gms.internal.ads.zzfgj;

/**
 * The script interface that ClickSignalHandler attaches to an ad web page: the web view it belongs to, with the
 * handler's click signer, event sink and view signals.
 */
public final class WebViewHolder {

    public final WebView webView;
    public final zzaqq clickSigner;
    public final zzdqh eventSink;
    public final zzfgj viewSignals;

    public WebViewHolder(WebView webView, zzaqq clickSigner, zzdqh eventSink, zzfgj viewSignals) {
        this.webView = webView;
        this.clickSigner = clickSigner;
        this.eventSink = eventSink;
        this.viewSignals = viewSignals;
    }

    public static WebView getWebView(WebViewHolder holder) {
        return holder.webView;
    }
}
