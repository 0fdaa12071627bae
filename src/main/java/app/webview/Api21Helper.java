/*
 * Overrides the base WebViewHelper behaviour for API 21 and above. It supplies a Material alert
 * dialog theme, gets cookies without CookieSyncManager, builds WebResourceResponse with status
 * code, reason phrase and headers, and creates a zzcgf web view client in place of zzcgd.
 * WebViewHelper.forSdkVersion returns it for API 21 to 23, and the higher-level helpers extend it.
 */
package app.webview;

import android.content.Context;
import android.webkit.CookieManager;
import android.webkit.WebResourceResponse;

import com.google.android.gms.internal.ads.zzawx;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzcfb;
import com.google.android.gms.internal.ads.zzcfi;
import com.google.android.gms.internal.ads.zzcgf;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.annotation.Nullable;
import app.compat.RequiresApi;
import app.services.AdServices;

import java.io.InputStream;
import java.util.Map;

@RequiresApi(21)
public class Api21Helper extends WebViewHelper {
    @Override
    public final int getThemeResId() {
        return android.R.style.Theme_Material_Dialog_Alert;
    }

    @Override
    @Nullable
    public final CookieManager getCookieManager(Context context) {
        AdServices.getStorageManager();
        // Returns null in the process that AdWebUtils.isSystemProcess flags, and also when
        // CookieManager.getInstance throws; the Throwable is logged and reported through the
        // thread pool's zzu, so callers must handle a null manager.
        if (AdWebUtils.isSystemProcess()) {
            return null;
        }
        try {
            return CookieManager.getInstance();
        } catch (Throwable th) {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{v{|"), th);
            AdServices.getThreadPool().zzu(th, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{v{s"));
            return null;
        }
    }

    @Override
    public final WebResourceResponse createWebResourceResponse(String mimeType, String encoding, int statusCode, String reasonPhrase, Map responseHeaders, InputStream data) {
        return new WebResourceResponse(mimeType, encoding, statusCode, reasonPhrase, responseHeaders, data);
    }

    @Override
    public final zzcfi createWebViewClient(zzcfb adOverlayInfoParcel, zzawx adSize, boolean noParentScrollViews) {
        return new zzcgf(adOverlayInfoParcel, adSize, noParentScrollViews);
    }
}
