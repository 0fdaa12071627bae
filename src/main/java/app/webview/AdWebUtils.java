/*
 * Holds helpers for ad web content. They build and cache a user-agent string, set up HTTP
 * connections, test URLs against regular expressions and lists read from the preference registry,
 * and judge whether a view is really visible from its alpha, lock-screen state, screen power and
 * visible rectangles. They also launch activities and URLs with fallbacks, read the app's manifest
 * metadata, and register broadcast receivers once per instance. Most methods are static and
 * stateless. An instance holds the cached user agent guarded by lock, one compiled-pattern cache
 * each for allow and deny checks, two registration flags and a single-thread executor used by
 * fetchUriAsync.
 */
package app.webview;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.AlertDialog;
import android.app.KeyguardManager;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.pm.PackageManager;
import android.content.res.Resources;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;
import android.os.PowerManager;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceResponse;
import android.webkit.WebSettings;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;

import com.google.android.gms.ads.AdView;

import adviews.AdContainerView;

import annotation.Nullable;

import browser.TabIntent;

import app.ads.AdConfigHelper;
import app.ads.GlobalRegistries;

import com.google.android.gms.internal.ads.zzbbc;
import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbcl;
import com.google.android.gms.internal.ads.zzbdm;
import com.google.android.gms.internal.ads.zzbuu;
import com.google.android.gms.internal.ads.zzbzs;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzces;
import com.google.android.gms.internal.ads.zzcfy;
import com.google.android.gms.internal.ads.zzdnn;
import com.google.android.gms.internal.ads.zzezf;
import com.google.android.gms.internal.ads.zzezi;
import com.google.android.gms.internal.ads.zzflv;
import com.google.android.gms.internal.ads.zzfok;
import com.google.android.gms.internal.ads.zzfpm;
import com.google.android.gms.internal.ads.zzfvr;
import com.google.android.gms.internal.ads.zzfwb;
import com.google.android.gms.internal.ads.zzgwc;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import account.picker.PackageUtils;

import lint.Suppress;

import packages.PackageInfoHelper;

import app.services.AdServices;

import app.util.DeviceTypes;
import app.util.ErrorReporter;
import app.util.PackageUtil;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReference;
import java.util.regex.Pattern;
import java.util.regex.PatternSyntaxException;

public final class AdWebUtils
{
    /**
     * Shared by every instance and bound to the main looper, so work posted through it runs on the
     * UI thread.
     */
    public static final zzflv mainHandler = new SafeHandler(Looper.getMainLooper());
    /**
     * Holds the last Pattern compiled for the allow expression; matchesPattern swaps it only when
     * the expression text changes.
     */
    public final AtomicReference allowPattern = new AtomicReference();
    /**
     * Same cache as allowPattern but for the deny expression, kept separate so the two expressions
     * never evict each other.
     */
    public final AtomicReference denyPattern = new AtomicReference();
    /**
     * Written only through setEnabled; nothing in this class reads it directly.
     */
    public boolean enabled = true;
    /**
     * Guards userAgent so concurrent getUserAgent calls build the string once and never see it
     * half appended.
     */
    public final Object lock = new Object();
    /**
     * Null until the first getUserAgent call with a non-null suffix argument; after that it is
     * returned unchanged.
     */
    public String userAgent;
    /**
     * Set by registerConnectivityReceiver so a second call on the same instance returns false
     * instead of registering a duplicate receiver.
     */
    public boolean receiverRegistered = false;
    /**
     * Same one-shot guard, used by registerUnprotectedReceiver.
     */
    public boolean unprotectedReceiverRegistered = false;
    /**
     * Runs fetchUriAsync tasks one at a time, in the order they were submitted.
     */
    public final Executor executor = Executors.newSingleThreadExecutor();

    /**
     * Splits each registry string on commas and parses every piece as a long. For ["12,34", "x"]
     * the result is [12, 34] and "x" produces one debug log. Bad pieces are skipped, so the list
     * can be shorter than the number of pieces or empty.
     */
    public static List getIdList()
    {
        zzbbc flag = zzbbk.zza;
        List<String> flags = (List)GlobalRegistries.getFlagRegistry().zzb(flag);
        ArrayList idList = new ArrayList();
        Iterator<String> iterator = flags.iterator();
        while (iterator.hasNext())
        {
            Iterator<String> iterator1 = zzfpm.zzc(zzfok.zzc(','))
                    .zzd(iterator.next()).iterator();
            while (iterator1.hasNext())
            {
                String str = iterator1.next();
                try
                {
                    idList.add(Long.valueOf(Long.parseLong(str)));
                }
                catch (final NumberFormatException unused)
                {
                    AdLog.logDebug(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{v{r"));
                }
            }
        }
        return idList;
    }

    /**
     * Looks for the flag on the hosting activity's window, since the flag belongs to the window
     * and not to the view. A root view whose context is not an Activity itself, such as a wrapper,
     * gives false even if the underlying activity sets the flag.
     */
    public static final boolean isShownWhenLocked(final View view)
    {
        Object context;
        final View rootView = view.getRootView();
        Activity activity;
        if (rootView != null && (context = rootView.getContext()) instanceof Activity)
        {
            activity = (Activity)context;
        }
        else
        {
            activity = null;
        }
        if (activity == null)
        {
            return false;
        }
        final Window window = activity.getWindow();
        WindowManager.LayoutParams attributes;
        if (window != null)
        {
            attributes = window.getAttributes();
        }
        else
        {
            attributes = null;
        }
        // Bitwise test so that other window flags set at the same time do not affect the result.
        return attributes != null && (attributes.flags & WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED) != 0;
    }

    /**
     * Does nothing for a null intent. Otherwise it starts from the intent's current extras, or a
     * fresh bundle when there are none, adds a null binder entry and the caller's package name,
     * and merges the bundle back through putExtras. Keys the intent already has are kept unless
     * overwritten here.
     */
    public static final void addPackageExtras(final Context context, final Intent intent) {
        if (intent == null) {
            return;
        }
        final Bundle bundle = (intent.getExtras() != null) ? intent.getExtras() : new Bundle();
        bundle.putBinder(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vt{"), (IBinder)null);
        bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}p{\u007f"), context.getPackageName());
        intent.putExtras(bundle);
    }

    public static final String getMetaDataStringFromContext(Context context)
    {
        // The application context is preferred so that metadata is read from the app's own
        // package. The passed context is the fallback when getApplicationContext returns null.
        Bundle appMetaData = getAppMetaData(((context.getApplicationContext() != null) ? context.getApplicationContext() : context));
        return getMetaDataString(appMetaData);
    }


    /**
     * Used when no WebView-supplied user agent is available. It joins a fixed prefix, the OS
     * release, the default locale, the device and display build names, and a fixed suffix.
     */
    public static final String buildDefaultUserAgent()
    {
        final StringBuilder sb = new StringBuilder(256);
        sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vtz"));
        final String release = Build.VERSION.RELEASE;
        // The release piece and its separator are left out entirely when the platform reports no
        // release.
        if (release != null)
        {
            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}zt"));
            sb.append(release);
        }
        sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}w"));
        sb.append(Locale.getDefault());
        final String device = Build.DEVICE;
        if (device != null)
        {
            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}w"));
            sb.append(device);
            final String display = Build.DISPLAY;
            // The display name is added only inside the device branch, so a null device also drops
            // the display name.
            if (display != null)
            {
                sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vty"));
                sb.append(display);
            }
        }
        sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vtx"));
        return sb.toString();
    }

    public static final String getDeviceName()
    {
        final String manufacturer = Build.MANUFACTURER;
        final String model = Build.MODEL;
        // A model that already begins with the manufacturer is returned alone to avoid a repeated
        // brand. With manufacturer "Acme" and model "Acme X1" the result is "Acme X1"; with model
        // "X1" the two are joined. The comparison is case-sensitive.
        if (model.startsWith(manufacturer))
        {
            return model;
        }
        return android.support.v4.media.l_2.a(manufacturer, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}zt"), model);
    }

    public static final DisplayMetrics getDisplayMetrics(final WindowManager windowManager)
    {
        // Fills a new DisplayMetrics from the default display on each call, so callers may keep or
        // change the returned object.
        final DisplayMetrics outMetrics = new DisplayMetrics();
        windowManager.getDefaultDisplay().getMetrics(outMetrics);
        return outMetrics;
    }

    // Lowest alpha along the view's parent chain, as a percentage
    public static final long getVisibleAlphaPercent(final View view)
    {
        // Starting at Float.MAX_VALUE means the first view's alpha always becomes the minimum.
        float n = Float.MAX_VALUE;
        Object o = view;
        // The walk stops when getParent returns something that is not a View, which is the window
        // root, so only views in the hierarchy are counted.
        while (o instanceof View)
        {
            final float min = Math.min(n, ((View)o).getAlpha());
            o = ((View)o).getParent();
            n = min;
            // Once any ancestor is fully transparent nothing above it can raise the result, so the
            // walk stops early. For a view at 0.8 under a parent at 0.5 the result is 50.
            if (min <= 0.0f)
            {
                break;
            }
        }
        float n2;
        // Negative alpha is clamped to 0, so the method never returns a negative percentage.
        if (n < 0.0f)
        {
            n2 = 0.0f;
        }
        else
        {
            n2 = n;
        }
        return Math.round(n2 * 100.0f);
    }

    /**
     * Fetches s2 through PhoneCallback with request type 0 and a header map holding the user agent
     * for s plus one fixed header, then waits up to 60 seconds for the body. The calling thread
     * blocks for that whole wait, so this must not run on the main thread. The body text is
     * encoded with charsetName and wrapped as a WebResourceResponse. Null is returned for a null
     * body, a timeout, an interrupt, an execution failure or an encoding failure; the four
     * exception types are logged first.
     */
    @Nullable
    public static final WebResourceResponse requestWebResource(final Context ctx, final String s, final String s2)
    {
        final String charsetName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{\u007fu");
        try
        {
            final HashMap<String, String> hashMap = new HashMap<String, String>();
            hashMap.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("ys{{"), AdServices.getStorageManager().getUserAgent(ctx, s));
            hashMap.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uzqt"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vt\u007f"));
            final String s3 = (String)new PhoneCallback(ctx).sendRequest(0, s2, hashMap, null).get(60L, TimeUnit.SECONDS);
            if (s3 != null)
            {
                return new WebResourceResponse(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vt~"), charsetName, new ByteArrayInputStream(s3.getBytes(charsetName)));
            }
        }
        catch (final IOException | ExecutionException | InterruptedException | TimeoutException ex)
        {
            zzbzt.zzk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vt}"), (Throwable)ex);
        }
        return null;
    }

    public static final String getResourceString()
    {
        // The resources can be absent, for example before the pool has them, in which case a fixed
        // string stands in for the localized text.
        final Resources resources = AdServices.getThreadPool().zzd();
        if (resources != null)
        {
            return resources.getString(R.string.fallback_text);
        }
        return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vt|");
    }

    /**
     * Loads a class by name and creates it through its no-argument constructor; any exception is
     * reported and gives null. If the object is an IBinder, a same-process implementation of
     * SearchAdManager is returned directly when queryLocalInterface finds one. Otherwise the
     * binder is wrapped in ConfigXmlParser. A loaded object that is not a binder is logged and
     * gives null.
     */
    @Nullable
    public static final SearchAdManager loadLocalInterface(final Context context) {
        Object o;
        try {
            o = context.getClassLoader().loadClass(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vts")).getDeclaredConstructor(new Class[0]).newInstance(new Object[0]);
        }
        catch (final Exception ex) {
            AdServices.getThreadPool().zzu(ex, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vuz"));
            return null;
        }
        if (o instanceof IBinder) {
            final IBinder binder = (IBinder)o;
            if (binder != null) {
                final IInterface queryLocalInterface = binder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vu{"));
                return (queryLocalInterface instanceof SearchAdManager) ? ((SearchAdManager)queryLocalInterface) : new ConfigXmlParser(binder);
            }
            return null;
        }
        else {
            zzbzt.zzg(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vtr"));
            return null;
        }
    }

    public static final boolean hasPermission(Context context, final String s) {
        // The context is first passed through zzbuu.zza and the permission is checked for that
        // context's package, not necessarily for the original context.
        context = zzbuu.zza(context);
        final String packageName = context.getPackageName();
        // A result of 0 is PackageManager.PERMISSION_GRANTED, so only a granted permission returns
        // true.
        return PackageInfoHelper.from(context).checkPermission(s, packageName) == 0;
    }

    public static final boolean checkLibraryAvailable(final Context context) {
        boolean android;
        try {
            // If the runtime lacks a method this call needs, the resulting NoSuchMethodError is
            // turned into false instead of crashing.
            android = DeviceTypes.isAutomotiveApi(context);
        }
        catch (final NoSuchMethodError noSuchMethodError) {
            android = false;
        }
        return android;
    }

    /**
     * Returns false right away unless zzbzs.zzk() and the zzeG flag both hold. The deny list is
     * checked before the allow list, so a URL on both is rejected. An empty allow list allows
     * everything not denied. A non-empty allow list needs an exact, case-sensitive match: with an
     * empty deny list and allow entries "a" and "b", the URL "a" gives true and "c" gives false.
     */
    public static final boolean isUrlAllowed(final String s) {
        if (!zzbzs.zzk()) {
            return false;
        }
        zzbbc flag = zzbbk.zzeG;
        if (!(Boolean) GlobalRegistries.getPreferenceRegistry().zzb(flag)) {
            return false;
        }
        flag = zzbbk.zzeI;
        final String s2 = (String) GlobalRegistries.getPreferenceRegistry().zzb(flag);
        if (!s2.isEmpty())
        {
            // String.split treats the separator as a regular expression, and each entry must equal
            // s exactly; no trimming or prefix matching is done.
            for (String array : s2.split(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xy{t"))) {
                if (array.equals(s)) {
                    return false;
                }
            }
        }
        flag = zzbbk.zzeH;
        final String s3 = (String) GlobalRegistries.getPreferenceRegistry().zzb(flag);
        if (s3.isEmpty()) {
            return true;
        }
        final String[] split = s3.split(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xy{t"));
        for (int length = split.length, i = 0; i < length; ++i) {
            if (split[i].equals(s)) {
                return true;
            }
        }
        return false;
    }

    public static final boolean isDeviceLocked(final Context context) {
        // A null context is treated as not locked, so visibility checks that depend on this fall
        // through to the unlocked path.
        if (context == null) {
            return false;
        }
        final KeyguardManager keyguardManager = getKeyguardManager(context);
        return keyguardManager != null && keyguardManager.isKeyguardLocked();
    }

    /**
     * Only ClassNotFoundException means unavailable. Any other Throwable while loading, such as a
     * linkage error, is logged and reported, and the class is treated as available (false).
     */
    public static final boolean isClassUnavailable(final Context context)
    {
        try
        {
            context.getClassLoader().loadClass(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vuy"));
            return false;
        }
        catch (final ClassNotFoundException ex)
        {
            return true;
        }
        catch (final Throwable ex2)
        {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vux"), ex2);
            AdServices.getThreadPool().zzu(ex2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vu\u007f"));
            return false;
        }
    }

    // Root or system uid
    public static final boolean isSystemProcess() {
        final int uid = android.os.Process.myUid();
        return uid == 0 || uid == 1000;
    }

    /**
     * Returns false, meaning in front of the user, only when this process appears with importance
     * 100 (foreground), the keyguard is not restricting input and the screen is on. If this pid is
     * missing from the running list the app counts as backgrounded (true). Missing system
     * services, a null process list or any Throwable all give false.
     */
    public static final boolean isAppBackgrounded(final Context context) {
        try {
            final ActivityManager activityManager = (ActivityManager)context.getSystemService(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fr{y"));
            final KeyguardManager keyguardManager = (KeyguardManager)context.getSystemService(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x|tz"));
            if (activityManager == null || keyguardManager == null) {
                return false;
            }
            final List<ActivityManager.RunningAppProcessInfo> runningAppProcesses = activityManager.getRunningAppProcesses();
            if (runningAppProcesses == null) {
                return false;
            }
            final Iterator<ActivityManager.RunningAppProcessInfo> iterator = runningAppProcesses.iterator();
            while (iterator.hasNext()) {
                final ActivityManager.RunningAppProcessInfo info = iterator.next();
                if (android.os.Process.myPid() == info.pid) {
                    // Foreground process with an unlocked, lit screen
                    if (100 == info.importance && !keyguardManager.inKeyguardRestrictedInputMode()) {
                        final PowerManager powerManager = (PowerManager)context.getSystemService(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f{vt"));
                        if (powerManager != null && powerManager.isScreenOn()) {
                            return false;
                        }
                    }
                    return true;
                }
            }
            return true;
        }
        catch (final Throwable t) {
            return false;
        }
    }

    /**
     * True only when getMetaDataString yields an empty value and a second metadata key holds a
     * non-empty string. Missing metadata leaves that second value null, so a missing bundle never
     * produces true.
     */
    public static final boolean isMetaKeyMissing(final Context context) {
        final Bundle appMetaData = getAppMetaData(context);
        final String string = (appMetaData != null) ? appMetaData.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vu~")) : null;
        return TextUtils.isEmpty((CharSequence)getMetaDataString(appMetaData)) && !TextUtils.isEmpty((CharSequence)string);
    }

    /**
     * Non-activity contexts always give false. For an activity, the decor view's visible rectangle
     * and the window's visible display frame must both have a non-zero bottom and share the same
     * top. Any vertical offset between them, or a zero bottom, counts as not visible.
     */
    public static final boolean isActivityVisible(final Context context) {
        if (!(context instanceof Activity)) {
            return false;
        }
        final Window window = ((Activity)context).getWindow();
        if (window != null && window.getDecorView() != null) {
            final Rect rect = new Rect();
            final Rect rect2 = new Rect();
            window.getDecorView().getGlobalVisibleRect(rect, null);
            window.getDecorView().getWindowVisibleDisplayFrame(rect2);
            if (rect.bottom != 0 && rect2.bottom != 0 && rect.top == rect2.top) {
                return true;
            }
        }
        return false;
    }

    /**
     * Builds one log line describing an ad view. A zzdnn wrapper is replaced by its first child.
     * AdView and AdContainerView get one label with code 1 and other views get another with code
     * 0. The method then gathers the visible rectangle size, minimum alpha percent and screen
     * position, and lets ad-response data override the label, code and response id. Each of the
     * three stages has its own catch; the first two abandon the log on failure, and a failure in
     * the last stage loses only the log line, after any content-description tag already applied.
     */
    public static final void logViewState(final View view, final int offset, final MotionEvent motionEvent) {
        View child = view;
        final int[] location = new int[2];
        final Rect rect = new Rect();
        String packageName;
        String s;
        int n;
        try {
            packageName = view.getContext().getPackageName();
            if (view instanceof zzdnn) {
                child = ((zzdnn)view).getChildAt(0);
            }
            if (child instanceof AdView || child instanceof AdContainerView) {
                s = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yzp}");
                n = 1;
            }
            else {
                s = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}st");
                n = 0;
            }
        }
        catch (final Exception ex) {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("urst"), (Throwable)ex);
            return;
        }
        int width;
        int height;
        long visibleAlphaPercent;
        int n3;
        int n4;
        boolean isAdWebView;
        try {
            // getLocalVisibleRect returns false when no part of the view is visible, and the size
            // is then reported as 0 by 0 instead of a stale rectangle.
            if (child.getLocalVisibleRect(rect)) {
                width = rect.width();
                height = rect.height();
            }
            else {
                height = 0;
                width = 0;
            }
            AdServices.getStorageManager();
            visibleAlphaPercent = getVisibleAlphaPercent(child);
            child.getLocationOnScreen(location);
            n3 = location[0];
            n4 = location[1];
            isAdWebView = child instanceof zzcfy;
        }
        catch (final Exception ex2) {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("urst"), (Throwable)ex2);
            return;
        }
        String responseId = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fsqt");
        try {
            zzezi adConfig;
            String adId;
            // Only zzcfy views with a non-null config contribute an ad id; every other view keeps
            // the fixed placeholder also used as the default response id.
            if (isAdWebView && (adConfig = ((zzcfy)child).zzP()) != null) {
                adId = adConfig.zzb;
                final int hashCode = child.hashCode();
                // Tags the view's content description with the ad id joined to its hash code, so
                // the view can be told apart from others showing the same ad. This changes the
                // view's accessibility text.
                child.setContentDescription(adId + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xx{") + hashCode);
            }
            else {
                adId = responseId;
            }
            if (child instanceof zzces) {
                final zzezf adResponse = ((zzces)child).zzD();
                if (adResponse != null) {
                    s = zzezf.zza(adResponse.zzb);
                    n = adResponse.zzf;
                    responseId = adResponse.zzF;
                }
            }
            // Locale.US keeps number formatting stable across device locales. The offset is
            // printed in base 2, so an offset of 5 appears as "101".
            zzbzt.zzi(String.format(Locale.US, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vu}"), child.hashCode(), packageName, responseId, adId, s, n, child.getClass().getName(), n3, n4, child.getWidth(),
                    child.getHeight(), width, height, visibleAlphaPercent, Integer.toString(offset, 2)));
        }
        catch (final Exception ex3) {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("urst"), (Throwable)ex3);
        }
    }

    public static final AlertDialog.Builder createAlertDialogBuilder(final Context context) {
        // The dialog theme comes from the device-info service instead of the context's own theme.
        return new AlertDialog.Builder(context, AdServices.getDeviceInfo().getThemeResId());
    }

    public static final void fireRequest(final Context context, final String s, final String s2)
    {
        // Exactly one URL, s2, goes into the list, so the loop submits a single ResultMapper built
        // from the context, s and that URL.
        final ArrayList<String> list = new ArrayList<String>();
        list.add(s2);
        final Iterator<String> iterator = list.iterator();
        while (iterator.hasNext())
        {
            new ResultMapper(context, s, iterator.next()).submit();
        }
    }

    public static final void reportThrowable(final Context reporterContext, final Throwable t)
    {
        // A null context skips reporting entirely.
        if (reporterContext == null)
        {
            return;
        }
        try
        {
            // Reporting happens only when the zzbdm.zzb setting reads true. An
            // IllegalStateException while reading it, which can occur if the setting is not ready,
            // is treated as disabled.
            if (!(Boolean)zzbdm.zzb.zze())
            {
                return;
            }
        }
        catch (final IllegalStateException ex)
        {
            return;
        }
        ErrorReporter.reportError(reporterContext, t);
    }

    public static final String readStream(final InputStreamReader inputStreamReader) throws IOException
    {
        // Reads 2048 characters at a time until read returns -1, so the whole stream ends up in
        // memory. The caller keeps ownership of the reader, which is not closed here.
        final StringBuilder sb = new StringBuilder(8192);
        final char[] array = new char[2048];
        while (true)
        {
            final int read = inputStreamReader.read(array);
            if (read == -1)
            {
                break;
            }
            sb.append(array, 0, read);
        }
        return sb.toString();
    }

    /**
     * Returns 0 for text that is not a valid int and logs the exception. A null argument also
     * makes parseInt throw NumberFormatException, so null gives 0 as well. Callers cannot tell a
     * real 0 from a failure.
     */
    public static final int parseIntSafe(final String s)
    {
        try
        {
            return Integer.parseInt(s);
        }
        catch (final NumberFormatException ex)
        {
            zzbzt.zzj(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vu|") + ex.toString());
            return 0;
        }
    }

    @Nullable
    public static final Map getQueryParams(final Uri uri)
    {
        // A null URI gives null rather than an empty map, so callers must check for it.
        if (uri == null)
        {
            return null;
        }
        final HashMap<String, String> hashMap = new HashMap<String, String>();
        for (final String s : uri.getQueryParameterNames())
        {
            if (!TextUtils.isEmpty((CharSequence)s))
            {
                // Empty names are skipped. For a repeated name, getQueryParameter returns the
                // first value, so ?a=1&a=2 maps a to "1".
                hashMap.put(s, uri.getQueryParameter(s));
            }
        }
        return hashMap;
    }

    /**
     * Reads the content view's pixel size. 16908290 is android.R.id.content, the frame that holds
     * the activity's layout. Before layout, or when the window or view is missing, the result is
     * {0, 0}.
     */
    public static final int[] getContentSize(final Activity activity)
    {
        final Window window = activity.getWindow();
        int[] array;
        if (window != null)
        {
            final View viewById = window.findViewById(16908290);
            if (viewById != null)
            {
                array = new int[] { viewById.getWidth(), viewById.getHeight() };
            }
            else
            {
                array = getEmptySize();
            }
        }
        else
        {
            array = getEmptySize();
        }
        return array;
    }

    public static final int[] getContentOffsets(final Activity activity)
    {
        final Window window = activity.getWindow();
        int[] array;
        if (window != null)
        {
            final View viewById = window.findViewById(16908290);
            if (viewById != null)
            {
                array = new int[] { viewById.getTop(), viewById.getBottom() };
            }
            else
            {
                array = getEmptySize();
            }
        }
        else
        {
            array = getEmptySize();
        }
        // Top and bottom are each passed through AdConfigHelper's zzb with the activity; the {0,
        // 0} fallback goes through the same conversion.
        return new int[] { AdConfigHelper.getInstance().zzb((Context)activity, array[0]), AdConfigHelper.getInstance().zzb((Context)activity, array[1]) };
    }

    public static final int[] getScreenSizeDp(final Activity activity)
    {
        // Measures the content view, not the whole screen, so system bars are left out. Each side
        // is converted the same way getContentOffsets converts its values.
        final int[] contentSize = getContentSize(activity);
        return new int[]{AdConfigHelper.getInstance().zzb((Context)activity, contentSize[0]), AdConfigHelper.getInstance().zzb((Context)activity, contentSize[1])};
    }

    /**
     * Visible means all of these hold: any lock-screen requirement is met, the view is VISIBLE
     * with all ancestors shown, the screen is on, the rectangle test passes, and the alpha
     * threshold is met when that check is switched on. A null PowerManager is treated as screen on
     * and a null KeyguardManager skips the lock check.
     */
    public static final boolean isViewUserVisible(final View view, final PowerManager powerManager, final KeyguardManager keyguardManager)
    {
        final boolean enabled = AdServices.getStorageManager().enabled;
        int n = 1;
        boolean b;
        // The lock check runs only while the storage manager's enabled field is false and the
        // keyguard restricts input. The window must then carry FLAG_SHOW_WHEN_LOCKED for the view
        // to count.
        if (!enabled && keyguardManager != null && keyguardManager.inKeyguardRestrictedInputMode())
        {
            b = isShownWhenLocked(view);
        }
        else
        {
            b = true;
        }
        final long visibleAlphaPercent = getVisibleAlphaPercent(view);
        // 0 is View.VISIBLE. INVISIBLE or GONE on the view itself fails here, and isShown also
        // fails when any ancestor is hidden or the view is detached.
        if (view.getVisibility() != 0)
        {
            n = 0;
        }
        final boolean b3 = n != 0 && view.isShown();
        final boolean b4 = powerManager == null || powerManager.isScreenOn();
        boolean b5;
        if (b3 && b4 && b)
        {
            // When flag zzbh is on and the local visible rectangle is empty, the global visible
            // rectangle gets the final say. With the flag off the rectangle is not checked at all.
            if ((Boolean)GlobalRegistries.getPreferenceRegistry().zzb(zzbbk.zzbh) && !view.getLocalVisibleRect(new Rect()))
            {
                b5 = view.getGlobalVisibleRect(new Rect());
            }
            else
            {
                b5 = true;
            }
        }
        else
        {
            b5 = false;
        }
        boolean b6;
        if (b5)
        {
            if (!(Boolean)GlobalRegistries.getPreferenceRegistry().zzb(zzbbk.zzjg))
            {
                b6 = true;
            }
            else
            {
                // Compares the minimum alpha percent with the zzji threshold. For alpha 0.4 the
                // percent is 40, so a threshold of 50 makes the view count as not visible.
                b6 = (visibleAlphaPercent >= ((Integer)GlobalRegistries.getPreferenceRegistry().zzb(zzbbk.zzji)).intValue());
            }
        }
        else
        {
            b6 = false;
        }
        return b6;
    }

    public static final void startActivitySafely(final Context context, final Intent intent)
    {
        // With flag zzjy on, a SecurityException from the launch is logged and reported instead of
        // reaching the caller; other exceptions still propagate. With the flag off, nothing is
        // caught.
        if ((Boolean)GlobalRegistries.getPreferenceRegistry().zzb(zzbbk.zzjy))
        {
            try
            {
                startActivityWithFallback(context, intent);
            }
            catch (final SecurityException ex)
            {
                zzbzt.zzk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"), (Throwable)ex);
                AdServices.getThreadPool().zzu(ex, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vus"));
            }
        }
        else
        {
            startActivityWithFallback(context, intent);
        }
    }

    /**
     * Builds an intent for the URI, adds the package extras through addPackageExtras, starts it
     * and logs the URI. Only ActivityNotFoundException, meaning no app can handle the URI, is
     * caught and logged; other launch failures reach the caller.
     */
    public static final void openUrl(final Context context, final Uri uri)
    {
        try
        {
            final Intent intent = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{yu"), uri);
            final Bundle extras = new Bundle();
            intent.putExtras(extras);
            addPackageExtras(context, intent);
            // By this point intent.putExtras has already copied the bundle's contents, so entries
            // added to extras afterwards do not reach the intent.
            extras.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}p{\u007f"), context.getPackageName());
            context.startActivity(intent);
            final String string = uri.toString();
            zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vur") + string + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w|{"));
        }
        catch (final ActivityNotFoundException ex)
        {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w|z"), (Throwable)ex);
        }
    }

    public static final boolean isViewVisible(final View view, final Context context)
    {
        final Context applicationContext = context.getApplicationContext();
        PowerManager powerManager;
        if (applicationContext != null)
        {
            // The PowerManager comes from the application context and is null without one, which
            // isViewUserVisible then treats as screen on. The KeyguardManager is looked up from
            // the given context.
            powerManager = (PowerManager)applicationContext.getSystemService(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f{vt"));
        }
        else
        {
            powerManager = null;
        }
        return isViewUserVisible(view, powerManager, getKeyguardManager(context));
    }

    @Nullable
    public static KeyguardManager getKeyguardManager(final Context context)
    {
        // A missing service or an object of another type gives null instead of a
        // ClassCastException.
        final Object systemService = context.getSystemService(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x|tz"));
        if (systemService != null && systemService instanceof KeyguardManager)
        {
            return (KeyguardManager)systemService;
        }
        return null;
    }

    @Nullable
    public static Bundle getAppMetaData(final Context context)
    {
        try
        {
            // 128 is PackageManager.GET_META_DATA; without it metaData would not be filled in. The
            // bundle can still be null when the manifest declares no meta-data.
            return PackageInfoHelper.from(context).getApplicationInfo(context.getPackageName(), 128).metaData;
        }
        catch (final PackageManager.NameNotFoundException | NullPointerException ex)
        {
            // A missing package or a null along the lookup chain is logged and reported to the
            // caller as null.
            AdLog.logError(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w|y"), (Throwable)ex);
            return null;
        }
    }

    public static String getMetaDataString(final Bundle bundle)
    {
        final String s = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        if (bundle == null)
        {
            return s;
        }
        final String string = bundle.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zz||"));
        // String.matches must match the whole value, so a valid value with extra characters fails
        // both expressions and the default is returned instead.
        if (!TextUtils.isEmpty((CharSequence)string) && (string.matches(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w|x")) || string.matches(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w|\u007f"))))
        {
            return string;
        }
        return s;
    }

    // Reuses the cached pattern while the expression is unchanged
    public static boolean matchesPattern(final String str, final AtomicReference atomicReference, final String s)
    {
        // Null or empty input returns false before the cache is touched, so it never recompiles
        // the expression.
        if (TextUtils.isEmpty((CharSequence)str))
        {
            return false;
        }
        try
        {
            Pattern pattern = (Pattern) atomicReference.get();
            // Compiles only when nothing is cached or the cached pattern's text differs from s, so
            // a changed expression takes effect on the next call.
            if (pattern == null || !s.equals(pattern.pattern()))
            {
                pattern = Pattern.compile(s);
                atomicReference.set(pattern);
            }
            return pattern.matcher(str).matches();
        }
        catch (final PatternSyntaxException ex)
        {
            return false;
        }
    }

    public static final void startActivityWithFallback(final Context context, final Intent intent)
    {
        try
        {
            // The first attempt uses the intent as given, so activity contexts start the activity
            // in their own task.
            context.startActivity(intent);
        }
        catch (final Throwable t)
        {
            // Any Throwable, such as the error raised when a non-activity context starts an
            // activity without a new task, leads to one retry with FLAG_ACTIVITY_NEW_TASK. The
            // flag stays on the caller's intent, and a second failure propagates.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        }
    }

    public static int normalizeTimeout(final int n)
    {
        int timeout = n;
        // Anything under 5000 ms becomes 60000. For example, 3000 is logged and replaced, 0 or
        // negative values are replaced silently, and 5000 or more pass through unchanged.
        if (n < 5000)
        {
            if (n > 0)
            {
                zzbzt.zzj(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w|~") + n + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w|}"));
            }
            timeout = 60000;
        }
        return timeout;
    }

    /**
     * The first call with a non-null s builds and caches the string, and later calls return it
     * whatever s they pass. A null s returns buildDefaultUserAgent without caching. The base comes
     * from the process-wide UserAgentStore, whose loader depends on PackageUtil.isSupported. If
     * that is empty, the WebView default is used, then the built default. Then s, an instant-app
     * marker when it applies, and a fixed ending are appended in that order.
     */
    public final String getUserAgent(final Context context, final String s)
    {
        synchronized (this.lock)
        {
            if (this.userAgent != null)
            {
                return this.userAgent;
            }
            if (s == null)
            {
                return buildDefaultUserAgent();
            }
            try
            {
                final UserAgentStore instance = UserAgentStore.getInstance();
                // The store is shared across instances, so its loader runs only while the stored
                // value is empty. Any exception from it is swallowed, and the fallbacks below take
                // over.
                if (TextUtils.isEmpty(instance.userAgent))
                {
                    if (PackageUtil.isSupported())
                    {
                        instance.userAgent = (String)LoaderRunner.load(context, new UserAgentLoader(context));
                    }
                    else
                    {
                        instance.userAgent = (String)LoaderRunner.load(context, new UserAgentFallbackLoader(PackageUtils.getPackageContext(context), context));
                    }
                }
                this.userAgent = instance.userAgent;
            }
            catch (final Exception ex) {}
            // Two fallbacks in turn: WebView's default user agent, then the string built from
            // Build fields, so the base is never left empty before s is appended.
            if (TextUtils.isEmpty((CharSequence)this.userAgent))
            {
                this.userAgent = WebSettings.getDefaultUserAgent(context);
            }
            if (TextUtils.isEmpty((CharSequence)this.userAgent))
            {
                this.userAgent = buildDefaultUserAgent();
            }
            this.userAgent += jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w||") + s;
            try
            {
                // An exception while checking instant-app status is reported, and the marker is
                // simply left off.
                if (PackageInfoHelper.from(context).isInstantApp())
                {
                    this.userAgent += jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w|s");
                }
            }
            catch (final Exception ex2)
            {
                AdServices.getThreadPool().zzu(ex2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w|r"));
            }
            this.userAgent += jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f{w");
            return this.userAgent;
        }
    }

    public final void configureConnection(final Context context, final String s, final boolean b, final HttpURLConnection httpURLConnection, final boolean b2, final int n)
    {
        // The normalized value serves as both the connect and read timeout, in milliseconds.
        final int normalizeTimeout = normalizeTimeout(n);
        zzbzt.zzi(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w}{") + normalizeTimeout
                        + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w}z"));
        httpURLConnection.setConnectTimeout(normalizeTimeout);
        // Redirects are not followed by the connection, so the caller sees 3xx responses and must
        // handle Location itself.
        httpURLConnection.setInstanceFollowRedirects(false);
        httpURLConnection.setReadTimeout(normalizeTimeout);
        final String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("ys{{");
        final String requestProperty = httpURLConnection.getRequestProperty(key);
        // A user agent the caller already set on the connection is kept; this instance's cached
        // value is used only when the header is empty.
        if (TextUtils.isEmpty((CharSequence)requestProperty))
        {
            httpURLConnection.setRequestProperty(key, this.getUserAgent(context, s));
        }
        httpURLConnection.setUseCaches(false);
    }

    public final boolean matchesAllowPattern(final String s)
    {
        final AtomicReference allowPattern = this.allowPattern;
        final zzbbc allowFlag = zzbbk.zzac;
        // The expression is read from the registry on each call, so a changed flag value is
        // compiled on its next use.
        return matchesPattern(s, allowPattern, (String)GlobalRegistries.getPreferenceRegistry().zzb(allowFlag));
    }

    public final boolean matchesDenyPattern(final String s)
    {
        final AtomicReference denyPattern = this.denyPattern;
        final zzbbc denyFlag = zzbbk.zzad;
        return matchesPattern(s, denyPattern, (String)GlobalRegistries.getPreferenceRegistry().zzb(denyFlag));
    }

    /**
     * Registers the receiver at most once per instance, on the application context so it outlives
     * any activity. When flag zzjx is on and SDK is 33 or higher, flag value 4
     * (Context.RECEIVER_NOT_EXPORTED) limits it to broadcasts the system and this app can send.
     * zzbbk.zza(context) is called before the flag is read.
     */
    @Suppress("UnprotectedReceiver")
    public final boolean registerUnprotectedReceiver(final Context context)
    {
        if (this.unprotectedReceiverRegistered)
        {
            return false;
        }
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w}y"));
        zzbbk.zza(context);
        final zzbbc receiverFlag = zzbbk.zzjx;
        if ((Boolean)GlobalRegistries.getPreferenceRegistry().zzb(receiverFlag) && Build.VERSION.SDK_INT >= 33)
        {
            context.getApplicationContext().registerReceiver(new UnprotectedReceiver(this, null), intentFilter, 4);
        }
        else
        {
            context.getApplicationContext().registerReceiver(new UnprotectedReceiver(this, null), intentFilter);
        }
        this.unprotectedReceiverRegistered = true;
        return true;
    }

    /**
     * Same one-time, application-context registration as registerUnprotectedReceiver, but for two
     * actions handled by EnabledStateReceiver and guarded by receiverRegistered.
     */
    @Suppress("UnprotectedReceiver")
    public final boolean registerConnectivityReceiver(final Context context)
    {
        if (this.receiverRegistered)
        {
            return false;
        }
        final IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xyuu"));
        intentFilter.addAction(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("xyz|"));
        zzbbk.zza(context);
        final zzbbc receiverFlag = zzbbk.zzjx;
        if ((Boolean)GlobalRegistries.getPreferenceRegistry().zzb(receiverFlag) && Build.VERSION.SDK_INT >= 33)
        {
            context.getApplicationContext().registerReceiver(new EnabledStateReceiver(this, null), intentFilter, 4);
        }
        else
        {
            context.getApplicationContext().registerReceiver(new EnabledStateReceiver(this, null), intentFilter);
        }
        this.receiverRegistered = true;
        return true;
    }

    /**
     * Returns a code for the path taken. 3 means a null context and nothing launched. 2 means a
     * non-activity context and 9 means both launch flags are equal; these two open a plain intent
     * in a new task, with 9 overriding 2. 5 means one tab-based launcher ran. Reaching the flag
     * branches requires an Activity and unequal flags, so exactly one of them runs.
     */
    public final int openExternalUri(final Context context, final Uri data) {
        if (context == null) {
            AdLog.logDebug(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w}x"));
            return 3;
        }
        int n = 0;
        if (!(context instanceof Activity)) {
            AdLog.logDebug(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{w}\u007f"));
            n = 2;
        }
        // Both launch modes set the same way falls back to a plain view intent
        if (true == ((Boolean)GlobalRegistries.getPreferenceRegistry().zzb(zzbbk.zzem)).equals(GlobalRegistries.getPreferenceRegistry().zzb(zzbbk.zzen))) {
            n = 9;
        }
        if (n != 0) {
            final Intent intent = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{yu"));
            intent.setData(data);
            // NEW_TASK lets this fallback launch work from a non-activity context; it is set on
            // every fallback path.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return n;
        }
        if ((Boolean)GlobalRegistries.getPreferenceRegistry().zzb(zzbbk.zzem)) {
            final zzbcl tabsHelper = new zzbcl();
            // The callback receives the helper, context and URI before the helper is bound to the
            // activity, so it is already in place when the connection completes.
            tabsHelper.zze(new TabsConnectionCallback(this, tabsHelper, context, data));
            tabsHelper.zzb((Activity)context);
        }
        if ((Boolean)GlobalRegistries.getPreferenceRegistry().zzb(zzbbk.zzen)) {
            final TabIntent tabIntent = new TabIntent.Builder().build();
            // Pins the tab intent to the package chosen by zzgwc.zza for this context before
            // launching.
            tabIntent.intent.setPackage(zzgwc.zza(context));
            tabIntent.launchUrl(context, data);
        }
        return 5;
    }

    public final zzfwb fetchUriAsync(final Uri uri)
    {
        // Runs UriFetchTask on this instance's single-thread executor and returns its future, so
        // fetches queue behind each other and never run in parallel.
        return zzfvr.zzj(new UriFetchTask(uri), this.executor);
    }

    /**
     * Static setter for the instance's enabled field.
     */
    public static void setEnabled(final AdWebUtils utils, final boolean enabled)
    {
        utils.enabled = enabled;
    }

    public static final int[] getEmptySize()
    {
        // Returns a new array on every call, so callers may change it without affecting anyone
        // else.
        return new int[] { 0, 0 };
    }
}
