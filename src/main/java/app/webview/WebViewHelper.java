/*
 * Base of a chain of API-level helpers in which each subclass overrides the methods whose platform
 * calls need a newer Android version. forSdkVersion picks one instance by SDK number, and callers
 * then use its methods for cookies, resource responses, web view clients, notification settings
 * and channels, network state, volume and display cutouts. This class is what SDK levels below 21
 * get: fixed results such as false, 0 or 1001, empty channel and cutout methods, and the older
 * CookieSyncManager and three-argument WebResourceResponse calls.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.res.Configuration;
import android.media.AudioManager;
import android.telephony.TelephonyManager;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.WebResourceResponse;

import com.google.android.gms.internal.ads.zzawx;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzcfb;
import com.google.android.gms.internal.ads.zzcfi;
import com.google.android.gms.internal.ads.zzcgd;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.annotation.Nullable;
import app.services.AdServices;

import java.io.InputStream;
import java.util.Map;

public class WebViewHelper {

    public WebViewHelper() {}

    // Picks the helper matching the given API level.
    public static WebViewHelper forSdkVersion(int sdk) {
        // Thresholds are checked from highest to lowest, so the first match wins: SDK 29 misses 30
        // and gets Api28Helper, SDK 25 gets Api24Helper, 30 and above gets GatedProvider, and
        // anything below 21 gets this base class.
        if (sdk >= 30) {
            return new GatedProvider();
        }
        if (sdk >= 28) {
            return new Api28Helper();
        }
        if (sdk >= 26) {
            return new Api26Helper();
        }
        if (sdk >= 24) {
            return new Api24Helper();
        }
        if (sdk >= 21) {
            return new Api21Helper();
        }
        return new WebViewHelper();
    }

    /**
     * Api21Helper and its subclasses return a platform dialog theme in place of this constant.
     */
    public int getThemeResId() { return 1; }

    public boolean isMultiWindowMode(Activity activity, Configuration config) { return false; }

    @Nullable
    public CookieManager getCookieManager(Context context) {
        AdServices.getStorageManager();
        if (AdWebUtils.isSystemProcess()) {
            return null;
        }
        try {
            // CookieSyncManager.createInstance runs before getInstance only in this base version;
            // if either call throws, the Throwable is logged and reported and null is returned.
            CookieSyncManager.createInstance(context);
            return CookieManager.getInstance();
        } catch (Throwable th) {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{v{|"), th);
            AdServices.getThreadPool().zzu(th, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{v{s"));
            return null;
        }
    }

    public WebResourceResponse createWebResourceResponse(String mimeType, String encoding, int statusCode, String reasonPhrase, Map responseHeaders, InputStream data) {
        // The three-argument constructor takes only MIME type, encoding and data, so the status
        // code, reason phrase and headers are dropped here; Api21Helper passes all six.
        return new WebResourceResponse(mimeType, encoding, data);
    }

    public zzcfi createWebViewClient(zzcfb adOverlayInfoParcel, zzawx adSize, boolean noParentScrollViews) {
        return new zzcgd(adOverlayInfoParcel, adSize, noParentScrollViews);
    }

    @Nullable
    public Intent createNotificationSettingsIntent(Activity activity) {
        if (activity == null) {
            return null;
        }
        Intent intent = new Intent();
        intent.setAction(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{tx{"));
        String packageName = activity.getPackageName();
        // Unlike Api26Helper, this version stores the package name under a different key and also
        // adds the application uid.
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~~{t"), packageName);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{txy"), activity.getApplicationInfo().uid);
        return intent;
    }

    public void createNotificationChannel(Context context, String channelId, String channelName) {}

    public boolean isNotificationChannelBlocked(Context context, String channelId) { return false; }

    public int getNetworkType(Context context) {
        // None of the Api helpers here override this, so each of them uses this TelephonyManager
        // lookup.
        return ((TelephonyManager)context.getSystemService(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{ss\u007f"))).getNetworkType();
    }

    public int getDataConnectionState(Context context, TelephonyManager tm) {
        // Api26Helper replaces this fixed value with 2 or 1 depending on permission and mobile
        // data.
        return 1001;
    }

    public int getMinVolume(AudioManager am) {
        // getStreamMinVolume exists only from API 28, so lower levels report 0 and Api28Helper
        // asks AudioManager.
        return 0;
    }

    public void setupDisplayCutout(Activity activity) {}
}
