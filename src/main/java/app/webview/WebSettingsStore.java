/*
 * Contract for a settings store. It has setters for flags, counters, times and identifiers, and
 * getters for locale, region, country, tokens and time values. It also covers string-keyed cookie,
 * debug and override entries, renderer and cookie-manager accessors, status counters, and a post
 * method for running work. Nullable annotations mark getLocale, getRegion and getOverride as
 * possibly returning null, and setCarrier and setUserAgent as accepting null.
 */
package app.webview;

import android.content.Context;

import com.google.android.gms.internal.ads.zzaux;
import com.google.android.gms.internal.ads.zzbyw;

import org.json.JSONObject;

public interface WebSettingsStore {
    void attachContext(Context context);
    void setMuted(boolean b);
    void setCount(int i);
    void setTrackingEnabled(boolean b);
    void setLevel(int i);
    void setVersion(int i);
    void setStartTime(long l);
    void setDeviceId(String s);
    void setCarrier(@nullness.Nullable String s);
    void setUserAgent(@nullness.Nullable String s);

    void clearKey(String s);

    @nullness.Nullable
    String getLocale();

    @nullness.Nullable
    String getRegion();

    String getCountry();
    String getToken();
    long getStartTime();
    long getEndTime();
    long getDuration();
    zzaux getCookieManager();
    zzbyw getPrimaryRenderer();
    zzbyw getSecondaryRenderer();
    void reset();
    void setCookie(String s, String v, boolean b);

    /**
     * Both the key and the value are annotated non-null, unlike the nullable setters above.
     */
    void setDebugValue(@nullness.NonNull String s, @nullness.NonNull String v);
    void setTimeout(long l);
    void setState(int i);
    void setLastUpdate(long l);
    void setSessionId(String s);
    void removeKey(String s);
    void setPrivacyMode(boolean b);
    String getAdvertisingId();

    @nullness.Nullable
    String getOverride(@nullness.NonNull String s);

    boolean isConnected();

    void post(Runnable r);

    int getStatus();
    int getErrorCount();
    int getRetryCount();
    void setLoggingEnabled(boolean b);

    JSONObject getConfigJson();

    boolean isSecure();
    boolean isEnabled();
    boolean isReady();
}
