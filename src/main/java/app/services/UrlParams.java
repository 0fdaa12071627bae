package app.services;

import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.ads.internal.client.zzl;
import com.google.android.gms.internal.ads.zzbzz;

import java.util.Map;
import java.util.TreeMap;

/**
 * The values AdWebView puts into its ad url: the ad unit, the ad size, the SDK version and the
 * request's extra parameters, taken from each request by init. No host is set, so AdWebView uses
 * its default one.
 */
public final class UrlParams {
    public final Context context;
    public final String adUnitId;
    public final Map<String, String> extraParams = new TreeMap<>();
    public String adSize = "";
    public String version;
    public String host;

    public UrlParams(Context context, String adUnitId) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        this.adUnitId = adUnitId;
    }

    /** Takes the SDK version and the request's extras; the extras of an earlier request go. */
    public final void init(zzl request, zzbzz versionInfo) {
        this.version = versionInfo.zza;
        this.extraParams.clear();
        Bundle extras = request.c;
        if (extras != null) {
            for (String key : extras.keySet()) {
                this.extraParams.put(key, String.valueOf(extras.get(key)));
            }
        }
    }

    public final String getAdUnitId() {
        return adUnitId;
    }

    public final String getAdSize() {
        return adSize;
    }

    public final String getVersion() {
        return version;
    }

    public final Map<String, String> getExtraParams() {
        return extraParams;
    }

    public final String getHost() {
        return host;
    }
}
