package app.services;

import android.os.RemoteException;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import app.ads.AdListener;

import com.google.android.gms.internal.ads.zzbzt;

/**
 * Web view client of AdWebView: pages under the ad's base url load in the view; a url that gives
 * a height resizes the view; any other url is an ad click, told to the listener and opened outside.
 */
public final class AdWebViewClient extends WebViewClient {
    public final AdWebView owner;

    public AdWebViewClient(AdWebView owner) {
        this.owner = owner;
    }

    @Override
    public final boolean shouldOverrideUrlLoading(WebView view, String url) {
        if (url.startsWith(owner.getBaseUrl())) {
            return false;
        }
        int height = owner.getDimensionParam(url);
        if (height > 0) {
            owner.setViewHeight(height);
            return true;
        }
        AdListener listener = AdWebView.getAdListener(owner);
        if (listener != null) {
            try {
                listener.onAdClicked();
            } catch (RemoteException e) {
                zzbzt.zzk("Ad click not reported", e);
            }
        }
        AdWebView.openExternalUrl(owner, AdWebView.processUrl(owner, url));
        return true;
    }
}
