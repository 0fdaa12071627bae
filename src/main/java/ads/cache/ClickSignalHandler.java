/*
 * Classifies ad URIs as click or signal URIs by path fragment and host suffix, signs click URIs
 * through clickSigner, and inserts a signal string into signal URIs. When a config with a
 * non-empty zzb map has been set by zzf, fetchSignals also gathers view and touch signals from a
 * pooled WebView and adds them to the URI. Each batch runs as a chain of futures on executor, and
 * the final list or URI goes to a callback on adProvider.zzA(). zze replaces context and builds a
 * session, zzj records touch points for later touch signals, and zzi attaches one JavaScript
 * bridge per WebView.
 */
package ads.cache;

import android.content.Context;
import android.graphics.Point;
import android.net.Uri;
import android.os.RemoteException;
import android.text.TextUtils;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.WebView;

import com.google.android.gms.ads.internal.client.zzq;
import com.google.android.gms.internal.ads.zzaqq;
import com.google.android.gms.internal.ads.zzaqr;
import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbcw;
import com.google.android.gms.internal.ads.zzbsk;
import com.google.android.gms.internal.ads.zzbst;
import com.google.android.gms.internal.ads.zzbyh;
import com.google.android.gms.internal.ads.zzbyj;
import com.google.android.gms.internal.ads.zzbyo;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzbzz;
import com.google.android.gms.internal.ads.zzcag;
import com.google.android.gms.internal.ads.zzcgw;
import com.google.android.gms.internal.ads.zzcuq;
import com.google.android.gms.internal.ads.zzdat;
import com.google.android.gms.internal.ads.zzdlz;
import com.google.android.gms.internal.ads.zzdpx;
import com.google.android.gms.internal.ads.zzdqh;
import com.google.android.gms.internal.ads.zzezy;
import com.google.android.gms.internal.ads.zzfaw;
import com.google.android.gms.internal.ads.zzffe;
import com.google.android.gms.internal.ads.zzfff;
import com.google.android.gms.internal.ads.zzffq;
import com.google.android.gms.internal.ads.zzfft;
import com.google.android.gms.internal.ads.zzfgj;
import com.google.android.gms.internal.ads.zzfon;
import com.google.android.gms.internal.ads.zzfpo;
import com.google.android.gms.internal.ads.zzfvi;
import com.google.android.gms.internal.ads.zzfvr;
import com.google.android.gms.internal.ads.zzfwb;
import com.google.android.gms.internal.ads.zzfwc;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.services.AdServices;

import annotation.Internal;

import app.ads.AdRequestBuilder;
import app.ads.GlobalRegistries;

import app.webview.ViewSignals;

import app.ads2.AdSize;
import app.ads2.DrumDatabase;

import fragment.IObjectWrapper;
import fragment.ObjectWrapper;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.WeakHashMap;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicInteger;

import org.json.JSONObject;

import app.format.Appender;

public final class ClickSignalHandler extends zzbyj {

    /**
     * Handed unchanged to each WebViewHolder that zzi creates as a JavaScript bridge.
     */
    public final zzfgj webViewSignals;
    /**
     * Weak-keyed set, so a WebView held only here can still be garbage collected; zzi checks it to
     * avoid attaching a second bridge to the same WebView.
     */
    public final Set attachedWebViews;

    /**
     * Configurable path and host fragments used to identify click and signal requests.
     */
    public final List clickPaths;
    /**
     * Set once in the constructor, either from registry strings (flag zzhd on) or from the static
     * defaults, and read by matchesHostAndPath.
     */
    public final List clickHosts;
    public final List signalPaths;
    public final List signalHosts;

    /**
     * These default lists are shared by reference with every handler built while zzhd is off, so
     * changing one affects all of those handlers.
     */
    public static final List defaultClickPaths = new ArrayList(Arrays.asList(
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")));
    public static final List defaultClickHosts = new ArrayList(Arrays.asList(
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")));
    public static final List defaultSignalPaths = new ArrayList(Arrays.asList(
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")));
    public static final List defaultSignalHosts = new ArrayList(Arrays.asList(
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")));
    public static final int DEFAULT_INDEX = 0;

    /**
     * Source of eventReporter (zzm), of a new SignalBuilder for each createAdSession call (zzn),
     * and of the executor that runs every final callback (zzA).
     */
    public final zzcgw adProvider;
    /**
     * Signs click URIs (zza), supplies the signal string for signal URIs through zzc().zzh, and
     * receives touch events in zzj.
     */
    public final zzaqq clickSigner;
    /**
     * Taken from adProvider.zzm() in the constructor; reportEvent writes entries into it.
     */
    public final SignalCache eventReporter;
    /**
     * zza yields a future of a zzdlz used by fetchSignals, zzb takes it back after use, and zzf
     * calls zzc(1).
     */
    public final zzfaw webViewProvider;
    public final zzdqh webEventSink;

    public final zzbzz eventListener;
    /**
     * Runs signing, signal loading and the transformation steps of every future chain built here.
     */
    public final zzfwc executor;
    /**
     * Drives the timeout that fetchSignals puts on WebView signal collection.
     */
    public final ScheduledExecutorService timeoutScheduler;
    /**
     * These flags and URLs are read from the registry once, at construction; later registry
     * changes do not reach an existing handler.
     */
    public final boolean clickTrackingEnabled;
    public final boolean clickReportingEnabled;
    public final boolean signalCollectionEnabled;
    public final boolean signalStrictEnabled;
    public final String clickUrl;
    public final String signalUrl;
    public final String redirectUrl;

    /**
     * Replaced by every zze call with the object unwrapped from its argument, so all later signing
     * and signal work uses the most recent value.
     */
    public Context context;
    @annotation.Nullable
    public zzbst config;
    /**
     * Read and written only through the static getSignalToken and setSignalToken helpers.
     */
    public String signalToken;
    /**
     * Overwritten by each createAdSession call, so it holds the session from the most recent call.
     */
    public zzdpx activeAdSession;
    /**
     * Both points are set by zzj; fetchSignals reads them when it builds touch signals.
     */
    public Point lastTouchPoint;
    public Point downTouchPoint;
    /**
     * Incremented by countClickUri, at most once per call.
     */
    public final AtomicInteger clickCounter;

    /**
     * Creates click/signal handler with core services.
     */
    public ClickSignalHandler(
            zzcgw adProvider,
            Context context,
            zzaqq clickSigner,
            zzfaw webViewProvider,
            zzfwc executor,
            ScheduledExecutorService timeoutScheduler,
            zzdqh webEventSink,
            zzfgj webViewSignals,
            zzbzz eventListener) {

        // Weak-keyed set and zeroed points are created first, so fetchSignals and zzj never see
        // null points before the first touch.
        this.activeAdSession = null;
        this.attachedWebViews = Collections.newSetFromMap(new WeakHashMap<>());
        this.clickCounter = new AtomicInteger(0);
        this.lastTouchPoint = new Point();
        this.downTouchPoint = new Point();

        this.adProvider = adProvider;
        this.context = context;
        this.clickSigner = clickSigner;
        this.webViewProvider = webViewProvider;
        this.executor = executor;
        this.timeoutScheduler = timeoutScheduler;
        // Derived from adProvider here, so a null adProvider fails construction at this line.
        this.eventReporter = adProvider.zzm();
        this.webEventSink = webEventSink;
        this.webViewSignals = webViewSignals;
        this.eventListener = eventListener;

        // Each Boolean registry value is unboxed into a primitive field, so a null value would
        // throw here instead of reading as false.
        this.clickTrackingEnabled = (Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzgX);
        this.clickReportingEnabled = ((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzgW)).booleanValue();
        this.signalCollectionEnabled = ((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzgY)).booleanValue();
        this.signalStrictEnabled = ((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzha)).booleanValue();
        this.clickUrl = (String) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzgZ);
        this.signalUrl = (String) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzhb);
        this.redirectUrl = (String) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzhc);

        // With zzhd on, every list comes from a registry string cut by splitNonEmpty; with it off,
        // the shared static defaults are used.
        if (((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzhd)).booleanValue()) {
            this.clickPaths = splitNonEmpty((String) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzhe));
            this.clickHosts = splitNonEmpty((String) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzhf));
            this.signalPaths = splitNonEmpty((String) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzhg));
            this.signalHosts = splitNonEmpty((String) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzhh));
        } else {
            this.clickPaths = defaultClickPaths;
            this.clickHosts = defaultClickHosts;
            this.signalPaths = defaultSignalPaths;
            this.signalHosts = defaultSignalHosts;
        }
    }

    /**
     * Checks whether the URI matches configured click host/path pair.
     */
    @Internal
    public final boolean isClickUri(@annotation.NonNull Uri uri) {
        return matchesHostAndPath(uri, this.clickPaths, this.clickHosts);
    }

    /**
     * Checks whether the URI matches configured signal host/path pair.
     */
    @Internal
    public final boolean isSignalUri(@annotation.NonNull Uri uri) {
        return matchesHostAndPath(uri, this.signalPaths, this.signalHosts);
    }

    /**
     * True only when the path contains at least one path token and the host ends with at least one
     * host token. For host ads.example.com, path /aclk/x, path token /aclk and host token
     * example.com, the result is true. Empty token lists give false.
     */
    public static boolean matchesHostAndPath(@annotation.NonNull Uri uri, List paths, List hosts) {
        String host = uri.getHost();
        String path = uri.getPath();
        // URIs without a host or a path, such as opaque URIs, never match.
        if (host == null || path == null) {
            return false;
        }

        // Returns on the first path and host pair that matches; the order of the lists changes
        // only how early that happens, not the result.
        for (String pathToken : (List<String>) paths) {
            if (path.contains(pathToken)) {
                for (String hostToken : (List<String>) hosts) {
                    if (host.endsWith(hostToken)) {
                        return true;
                    }
                }
            }
        }

        return false;
    }

    /**
     * Appends a non-empty click parameter onto the URI.
     *
     * @return the original uri when the value is empty.
     */
    public static final Uri appendClickParam(Uri uri, String observed) {
        // Goes through insertQueryParam, so when a delimiter is present the new pair is placed at
        // that delimiter rather than at the end of the URI.
        if (!TextUtils.isEmpty(observed)) {
            return insertQueryParam(uri, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), observed);
        } else {
            return uri;
        }
    }

    /**
     * Inserts a query parameter right after the first matching delimiter, or appends it otherwise.
     */
    public static final Uri insertQueryParam(Uri uri, String key, String value) {

        // Looks for the first delimiter string and, if it is absent, for the second one; the pair
        // is spliced in just after whichever is found. For a delimiter at index 20, characters 0
        // to 20 are kept, the pair built by Appender.appendPair follows, and the rest from index
        // 21 is appended unchanged.
        String uriStr = uri.toString();
        int delimiterIndex = uriStr.indexOf(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        if (delimiterIndex == -1) {
            delimiterIndex = uriStr.indexOf(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }

        if (delimiterIndex != -1) {
            int insertionPoint = delimiterIndex + 1;
            StringBuilder modifiedUri = new StringBuilder(uriStr.substring(0, insertionPoint));
            Appender.appendPair(
                modifiedUri,
                key,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                value,
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            modifiedUri.append(uriStr.substring(insertionPoint));
            // The edited string is parsed again, so the returned Uri reflects the spliced text.
            return Uri.parse(modifiedUri.toString());

        } else {
            // With neither delimiter present, Uri.Builder adds the pair as an encoded query
            // parameter at the end of the query.
            return uri.buildUpon()
                .appendQueryParameter(key, value)
                .build();
        }
    }

    /**
     * Splits a delimited string into non-empty list entries.
     */
    public static final List splitNonEmpty(String input) {
        // TextUtils.split returns an empty array for an empty input, which gives an empty list and
        // so a matcher that never matches.
        String[] parts = TextUtils.split(input, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        ArrayList output = new ArrayList();
        for (String part : parts) {
            // Parts for which zzfpo.zzd returns true are dropped; the kept parts stay in input
            // order.
            if (!zzfpo.zzd(part)) {
                output.add(part);
            }
        }

        return output;
    }

    /**
     * Returns the session's tracking object updated from the request, when tracing is enabled.
     */
    public static zzffq buildSignalRequest(
            zzfwb signalSession,
            zzbyo request) {
        // Both zzfft.zza() and the zzbcw.zze flag must be true; otherwise the method returns null
        // without touching the session.
        if (zzfft.zza()) {
            if (((Boolean) zzbcw.zze.zze()).booleanValue()) {
                zzffq signalRequest = null;
                try {
                    // An ExecutionException from reading the session is logged by zzu and the
                    // method returns null, because signalRequest is still null at that point.
                    signalRequest = ((SignalResult) zzfvr.zzo(signalSession)).zzb();

                    // The list holds exactly one entry, request.zzb, the same field that zze
                    // passes to createAdSession as the ad format.
                    ArrayList bidders = new ArrayList(Collections.singletonList(request.zzb));
                    signalRequest.zzd(bidders);

                    com.google.android.gms.ads.internal.client.zzl adRequest = request.zzd;
                    // A request without zzd gets a fixed string in place of its R value.
                    String gmpAppId = adRequest == null ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") : adRequest.R;
                    signalRequest.zzb(gmpAppId);

                } catch (ExecutionException e) {
                    AdServices.getThreadPool().zzu(e, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                }

                return signalRequest;
            }
        }
        return null;
    }

    /**
     * Builds a signal session for the given ad unit, format, size and request.
     */
    public final SignalResult createAdSession(Context context, String adUnitId, String inferredAdFormat,
            zzq adSize, com.google.android.gms.ads.internal.client.zzl adRequest) {
        // Two particular format strings set zzo().zza to 2 or 3; any other format leaves it
        // unchanged.
        zzezy adRequestObj = new zzezy();

        if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").equals(inferredAdFormat)) {
            adRequestObj.zzo().zza(2);
        } else if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").equals(inferredAdFormat)) {
            adRequestObj.zzo().zza(3);
        }

        // A new SignalBuilder is obtained for each call, so sessions do not share builder state.
        SignalBuilder builder = adProvider.zzn();

        zzcuq requestBuilder = new zzcuq();
        requestBuilder.zze(context);

        // A null ad unit id is replaced by a fixed string, so zzs is never passed null; zzi
        // depends on this because it passes null.
        if (adUnitId == null) {
            adUnitId = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        }
        adRequestObj.zzs(adUnitId);
        // A null request is replaced by a default one built from AdRequestBuilder.
        if (adRequest == null) {
            adRequest = new AdRequestBuilder().build();
        }

        adRequestObj.zzE(adRequest);

        // When adSize is null, inferredAdFormat must be non-null, because its hashCode is taken at
        // the next step.
        if (adSize == null) {
            // The format names are matched by hash first, then by value
            switch (inferredAdFormat.hashCode()) {
                case -1999289321:
                    // In each case the equals check guards against hash collisions: a string with
                    // a matching hash but different text falls through to new zzq(). The hashes
                    // 543046670 and 1854800829 both lead to zzq.m3().
                    adSize = inferredAdFormat.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))
                            ? zzq.l3() : new zzq();
                    break;
                case -428325382:
                    adSize = inferredAdFormat.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))
                            ? zzq.k3() : new zzq();
                    break;
                case 543046670:
                    adSize = inferredAdFormat.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))
                            ? zzq.m3() : new zzq();
                    break;
                case 1854800829:
                    adSize = inferredAdFormat.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))
                            ? zzq.m3() : new zzq();
                    break;
                case 1951953708:
                    adSize = inferredAdFormat.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))
                            ? new zzq(context, AdSize.BANNER) : new zzq();
                    break;
                default:
                    adSize = new zzq();
                    break;
            }
        }

        // The size and the zzx(true) setting go on adRequestObj before zzG builds it into
        // requestBuilder, whose zzj result then becomes the builder's request info.
        adRequestObj.zzr(adSize);
        adRequestObj.zzx(true);
        requestBuilder.zzi(adRequestObj.zzG());
        builder.setRequestInfo(requestBuilder.zzj());

        // The format travels to the session through the SignalCallback installed on the builder.
        RequestInfoBuilder requestInfoBuilder = new RequestInfoBuilder();
        requestInfoBuilder.setAdFormat(inferredAdFormat);
        builder.setCallback(new SignalCallback(requestInfoBuilder, null));
        new zzdat();
        SignalResult signalResult = builder.build();
        // The last call wins; zze on the async path and zzi may each replace this value.
        this.activeAdSession = signalResult.zza();
        return signalResult;
    }

    /**
     * Fetches view signals (optionally touch signals) from WebView.
     */
    public final zzfwb fetchSignals(String action) {
        // A one-slot array lets the loading lambda hand the WebView to the release runnable,
        // because a lambda can only capture effectively final locals.
        zzdlz[] webViewWrapper = new zzdlz[1];

        // Gather WebView
        zzfwb signalCollection = zzfvr.zzm(
                webViewProvider.zza(),
                loaded -> {
                    // The cast expects webViewProvider.zza() to produce a zzdlz.
                    zzdlz webView = (zzdlz) loaded;

                    // Keep the loaded instance so it can be released afterwards
                    webViewWrapper[0] = webView;
                    // Collect signals from WebView
                    Context currentContext = context;
                    // config is read when the lambda runs, not when fetchSignals is called, so
                    // both callers check hasSignalConfig first.
                    zzbst currentConfig = config;
                    // The same bounds map is passed as both map arguments of
                    // buildVisibleViewsSignals.
                    Map bounds = currentConfig.zzb;
                    JSONObject visibilitySignals = ViewSignals.buildVisibleViewsSignals(currentContext, bounds, bounds, currentConfig.zza, null);
                    JSONObject sizeSignals = ViewSignals.buildViewGeometrySignals(context, config.zza);
                    JSONObject scrollView = ViewSignals.buildScrollableParentSignals(config.zza);
                    JSONObject currentVisibility = ViewSignals.buildViewStateSignals(context, config.zza);

                    // The four signal groups are stored under four separate keys of one JSON
                    // object, which is passed to the WebView.
                    JSONObject signals = new JSONObject();
                    signals.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), visibilitySignals);
                    signals.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), sizeSignals);
                    signals.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), scrollView);
                    signals.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), currentVisibility);

                    // Touch signals are added only for one particular action string, built from
                    // the down and last points that zzj recorded.
                    if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").equals(action)) {
                        JSONObject touchSignal = ViewSignals.buildTouchSignals(null, context, downTouchPoint, lastTouchPoint);
                        signals.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), touchSignal);
                    }

                    zzdlz signalWebView = webView;

                    // The WebView's zzd result for this action and JSON becomes the result of this
                    // stage.
                    return signalWebView.zzd(action, signals);
                },
                executor);

        // Setup WebView release
        signalCollection.zzc(() -> {
            // If loading never produced a WebView, the slot is still null and nothing is handed
            // back to webViewProvider.
            zzdlz heldWebView = webViewWrapper[0];

            if (heldWebView != null) {
                webViewProvider.zzb(zzfvr.zzh(heldWebView));
            }
        }, executor);

        // Bind timeout fallback
        zzfvi timeoutFuture = zzfvi.zzv(signalCollection);
        // The timeout comes from registry value zzhn, in milliseconds; for 1000, collection is
        // bounded at one second on timeoutScheduler.
        int timeoutMillis = ((Integer) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzhn)).intValue();
        timeoutFuture = (zzfvi) zzfvr.zzn(timeoutFuture, timeoutMillis, TimeUnit.MILLISECONDS, this.timeoutScheduler);
        // The timed future is mapped through ActionCallback.INSTANCE, and the last stage registers
        // FallbackCallback.INSTANCE against Exception.class.
        signalCollection = zzfvr.zzl(timeoutFuture, ActionCallback.INSTANCE, executor);
        signalCollection = zzfvr.zze(signalCollection, Exception.class, FallbackCallback.INSTANCE, executor);
        return signalCollection;
    }

    /**
     * Increments the click counter once if any of the URIs is a click URI.
     */
    public static void countClickUri(ClickSignalHandler handler, List uriList) {
        // At most one increment per call: a list such as [click, click, other] adds 1, and a list
        // without click URIs adds nothing.
        for (Uri uri : (List<Uri>) uriList) {
            if (handler.isClickUri(uri)) {
                handler.clickCounter.getAndIncrement();
                break;
            }
        }
    }

    /**
     * Does nothing unless zzgI is on; zzgO then decides whether addEntry runs on zzcag.zza or on
     * the calling thread.
     */
    public static void reportEvent(ClickSignalHandler handler, String source, String src, zzdpx session) {
        if (!((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzgI)).booleanValue()) {
            return;
        }

        if (((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzgO)).booleanValue()) {
            zzcag.zza.execute(() -> handler.eventReporter.addEntry(source, src, session));
        } else {
            handler.eventReporter.addEntry(source, src, session);
        }
    }

    /**
     * Signs each click URI on executor, optionally appends view signals, leaves other URIs
     * unchanged, and delivers the combined list to UriListCallback on adProvider.zzA();
     * shouldCountUri is passed through to that callback.
     */
    public final void handleClickUrls(
            List uriList,
            IObjectWrapper signalView,
            zzbsk responseCallback,
            boolean shouldCountUri) {

        // With zzhm off, the callback receives an error string and no futures are created.
        if (!((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzhm)).booleanValue()) {
            String errorMsg = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            zzbzt.zzj(errorMsg);
            try {
                responseCallback.zze(errorMsg);
            } catch (RemoteException e) {
                // A RemoteException from the callback is logged and not rethrown.
                zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
            }

            return;
        }

        // This first pass only counts click URIs for logging; it does not change processing.
        int detectedClickUrls = 0;
        Iterator countIterator = uriList.iterator();

        while (true) {
            if (!countIterator.hasNext()) {
                break;
            }

            Uri entry = (Uri) countIterator.next();
            if (this.isClickUri(entry)) {
                ++detectedClickUrls;
            }
        }

        // For example, two click URIs in the list give a count of 2, and the whole list is logged;
        // all URIs are still processed.
        if (detectedClickUrls > 1) {
            String logMessage = String.valueOf(uriList);
            zzbzt.zzj(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").concat(logMessage));
        }

        // Build one future per uri
        ArrayList uriListFuture = new ArrayList();

        // One future is added per input URI, in input order, so the combined result lines up with
        // uriList.
        Iterator uriIterator = uriList.iterator();
        while (uriIterator.hasNext()) {
            final Uri uri = (Uri) uriIterator.next();

            if (!this.isClickUri(uri)) {
                String skippedUri = String.valueOf(uri);
                zzbzt.zzj(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").concat(skippedUri));
                // Non-click URIs are wrapped as already-completed futures, unchanged.
                uriListFuture.add(zzfvr.zzh(uri));
            } else {
                // Sign the click URL
                zzfwb uriFuture = this.executor.zzb(() -> {
                    Uri finalUri = uri;
                    try {
                        // If signing throws zzaqr, the failure is logged and the unsigned URI goes
                        // on to the parameter check.
                        finalUri = clickSigner.zza(finalUri, context, (View) ObjectWrapper.unwrap(signalView), null);
                    } catch (zzaqr e) {
                        zzbzt.zzk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
                    }
                    // A URI without the expected query parameter makes this URI's future fail with
                    // an exception.
                    String signature = finalUri.getQueryParameter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                    if (signature == null) {
                        throw new Exception(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                    } else {
                        return finalUri;
                    }
                });
                // View signals are added only when a config is present; SignalUriCallback then
                // passes the signals to appendClickParam, which leaves the URI unchanged when they
                // are empty.
                if (this.hasSignalConfig()) {
                    uriFuture = zzfvr.zzm(uriFuture, resultUri -> {
                        zzfwb getSignalsFuture = this.fetchSignals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                        SignalUriCallback callback = new SignalUriCallback(
                                this,
                                (Uri) resultUri
                        );
                        return zzfvr.zzl(getSignalsFuture, callback, this.executor);
                    }, this.executor);
                } else {
                    zzbzt.zzi(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                }

                uriListFuture.add(uriFuture);
            }
        }

        // The per-URI futures are combined into one list future before UriListCallback receives
        // it.
        zzfwb uriListFuture2 = zzfvr.zzd(uriListFuture);
        UriListCallback fetchSignalsCallback = new UriListCallback(this, responseCallback, shouldCountUri);

        zzfvr.zzq(uriListFuture2, fetchSignalsCallback, this.adProvider.zzA());
    }

    /**
     * Processes signal replacement for uris and forwards final urls to the delegate
     * callback.
     */
    public final void handleSignalUrls(
            List uriList,
            IObjectWrapper signalView,
            zzbsk responseCallback,
            boolean shouldCountUri) {
        // With zzhm off, the callback receives an error string and nothing is loaded.
        if (!((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzhm)).booleanValue()) {
            try {
                responseCallback.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            } catch (RemoteException e) {
                zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
            }

            return;
        }

        // Load signal to replace token
        zzfwb signalLoaderFuture = this.executor.zzb(() -> {

            // Acquire signal from click signals
            String signal;
            // zzc() is called twice; when it returns null, a fixed string is used as the signal
            // instead.
            if (clickSigner.zzc() != null) {
                signal = clickSigner.zzc().zzh(this.context, (View) ObjectWrapper.unwrap(signalView), null);
            } else {
                signal = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            }

            // Validate signal
            if (TextUtils.isEmpty(signal)) {
                // An empty signal fails the whole batch, unlike the click path, where each URI has
                // its own future.
                throw new Exception(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            } else {
                ArrayList uriList1 = new ArrayList();
                Iterator uriIterator = uriList.iterator();

                while (uriIterator.hasNext()) {
                    Uri uri = (Uri) uriIterator.next();
                    // Every input URI adds exactly one output entry, so the output has the same
                    // size as the input.
                    if (!this.isSignalUri(uri)) {
                        String skippedUri = String.valueOf(uri);
                        zzbzt.zzj(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").concat(skippedUri));
                        uriList1.add(uri);
                    } else {
                        uriList1.add(insertQueryParam(uri, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), signal));
                    }
                }

                // Because the sizes match, this exception happens only when uriList is empty.
                if (uriList1.isEmpty()) {
                    throw new Exception(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                } else {
                    return uriList1;
                }
            }
        });

        if (this.hasSignalConfig()) {
            // The second stage gathers view signals and inserts them, under another key, into
            // signal URIs only; other URIs, and every URI when the signals are empty, pass
            // through.
            signalLoaderFuture = zzfvr.zzm(signalLoaderFuture, resultUriList -> {
                List signedUriList = (ArrayList) resultUriList;
                zzfwb signalsFuture = this.fetchSignals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                zzfon<String, ArrayList> callback = signal -> {
                    ArrayList finalResultList = new ArrayList();
                    Iterator uriIterator = signedUriList.iterator();

                    while (uriIterator.hasNext()) {
                        Uri uri = (Uri) uriIterator.next();
                        if (this.isSignalUri(uri) && !TextUtils.isEmpty(signal)) {
                            finalResultList.add(insertQueryParam(uri, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), signal));
                        } else {
                            finalResultList.add(uri);
                        }
                    }
                    return finalResultList;
                };

                return zzfvr.zzl(signalsFuture, callback, this.executor);
            }, this.executor);
        } else {
            zzbzt.zzi(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }

        // UriCallback receives either the list from the single load stage or the list with view
        // signals added, and runs on adProvider.zzA().
        zzfwb finalRequestFuture = signalLoaderFuture;
        UriCallback fetchSignalsCallback = new UriCallback(this, responseCallback, shouldCountUri);

        zzfvr.zzq(finalRequestFuture, fetchSignalsCallback, this.adProvider.zzA());
    }

    /**
     * True only when config is non-null and its zzb map has at least one entry; the labelled block
     * skips to the true return once both hold.
     */
    public final boolean hasSignalConfig() {
        config_checks: {
            zzbst currentConfig = config;
            if (currentConfig != null) {
                Map bounds = currentConfig.zzb;
                if (bounds != null && !bounds.isEmpty())
                    break config_checks;
            }

            return false;
        }

        return true;
    }

    /**
     * Replaces context with the unwrapped object, builds a session from the request fields, and
     * hands both the session future and its zzc() future to SignalCallback2 with the submit time.
     */
    @Override
    public final void zze(
            IObjectWrapper signalView,
            zzbyo initRequest,
            zzbyh initCallback) {

        zzfff signalContext = zzffe.zza(this.context = (Context) ObjectWrapper.unwrap(signalView), 22);
        signalContext.zzh();
        // Async: unblock caller by async loading if enabled
        zzfwb initFuture;
        zzfwb signalSessionFuture;
        // Flag zzjB runs createAdSession on zzcag.zza so the caller is not blocked; otherwise the
        // session is built on the calling thread.
        if (((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzjB)).booleanValue()) {
            final Context initContext = this.context;
            final zzbyo initRequestForUse = initRequest;
            final zzfwc executorForUse = zzcag.zza;
            initFuture = executorForUse.zzb(() -> createAdSession(initContext, initRequestForUse.zza, initRequestForUse.zzb, initRequestForUse.zzc, initRequestForUse.zzd));

            zzfwb followupFuture = zzfvr.zzm(initFuture, resultSession -> {
                return ((SignalResult) resultSession).zzc();
            }, executorForUse);
            signalSessionFuture = followupFuture;
        } else {
            // Sync: creates the session on the calling thread
            SignalResult signalSession = this.createAdSession(this.context, initRequest.zza, initRequest.zzb, initRequest.zzc, initRequest.zzd);
            // The sync path wraps the built session in a completed future, so SignalCallback2 gets
            // the same kinds of input on both paths.
            initFuture = zzfvr.zzh(signalSession);
            signalSessionFuture = signalSession.zzc();
        }

        // On the sync path this time is taken after the session was built; on the async path it
        // may be taken before.
        long querySubmitTime = AdServices.getClientProvider().currentTimeMillis();
        zzfwb finalInitFuture = initFuture;
        final zzfff resultContext = signalContext;
        SignalCallback2 fetchSignalsCallback = new SignalCallback2(this, finalInitFuture, initRequest, initCallback, resultContext,
                querySubmitTime);

        // Deliver the session result to the callback
        zzfvr.zzq(signalSessionFuture, fetchSignalsCallback, this.adProvider.zzA());
    }

    /**
     * Storing a config turns on view-signal collection in both URL handlers, because
     * hasSignalConfig tests it; webViewProvider.zzc(1) is called afterwards.
     */
    @Override
    public final void zzf(zzbst config) {
        this.config = config;
        this.webViewProvider.zzc(1);
    }

    /**
     * zzg and zzh pass shouldCountUri as true, while zzk and zzl pass false; the URL handling is
     * otherwise the same.
     */
    @Override
    public final void zzg(
            List uriList,
            IObjectWrapper signalView,
            zzbsk responseCallback) {

        handleClickUrls(uriList, signalView, responseCallback, true);

    }

    @Override
    public final void zzh(
            List uriList,
            IObjectWrapper signalView,
            zzbsk responseCallback) {

        handleSignalUrls(uriList, signalView, responseCallback, true);
    }

    @Override
    @lint.Logger("AddJavascriptInterface")
    public final void zzi(IObjectWrapper webViewRef) {
        // With zziQ off, the method returns before any session is built or any bridge is attached.
        if (!((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zziQ)).booleanValue())
            return;
        boolean webviewAttached = ((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zziR)).booleanValue();
        boolean isTestMode = ((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zziU)).booleanValue();
        // With zziR on and zziU off, a banner session is built with null ad unit, size and
        // request, so createAdSession fills in its defaults; LoadErrorCallback receives the
        // result.
        if (webviewAttached && !isTestMode) {
            zzfwb signalFuture;
            if (((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzjB)).booleanValue()) {
                signalFuture = zzfvr.zzk(() -> {
                    return createAdSession(
                        context,
                        null,
                        DrumDatabase.BANNER.name(),
                        null,
                        null
                    ).zzc();
                }, zzcag.zza);
            } else {
                signalFuture = createAdSession(context, null, DrumDatabase.BANNER.name(), null,
                        null).zzc();
            }

            zzfvr.zzq(signalFuture, new LoadErrorCallback(this), this.adProvider.zzA());
        }

        // A null WebView or one already in the set is only logged.
        WebView webView = (WebView) ObjectWrapper.unwrap(webViewRef);
        if (webView == null) {
            zzbzt.zzg(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        } else if (this.attachedWebViews.contains(webView)) {
            zzbzt.zzi(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        } else {
            // The WebView is recorded before the bridge is added, so a later call for the same
            // WebView skips attaching another.
            this.attachedWebViews.add(webView);
            WebViewHolder javascriptBridge = new WebViewHolder(
                    webView,
                    this.clickSigner,
                    this.webEventSink,
                    this.webViewSignals);

            webView.addJavascriptInterface(javascriptBridge, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }

    }

    @Override
    public final void zzj(IObjectWrapper eventRef) {
        if (!((Boolean) GlobalRegistries.getStatsRegistry().zzb(zzbbk.zzhm)).booleanValue()) {
            return;
        }

        MotionEvent event = (MotionEvent) ObjectWrapper.unwrap(eventRef);
        zzbst currentConfig = this.config;
        // The point is taken relative to config.zza when a config exists; otherwise null is passed
        // as the reference.
        Point relativeTouchPoint = ViewSignals.relativeTouchPoint(event,
                (currentConfig == null) ? null :
                currentConfig.zza);

        this.lastTouchPoint = relativeTouchPoint;

        // Action 0 is MotionEvent.ACTION_DOWN; the down point then keeps this value, because later
        // events reassign lastTouchPoint instead of changing this Point.
        if (event.getAction() == 0) {
            this.downTouchPoint = this.lastTouchPoint;
        }

        // The signer gets a copy moved to the relative point, so the caller's event is left
        // unchanged.
        MotionEvent relativeEvent = MotionEvent.obtain(event);
        relativeEvent.setLocation(this.lastTouchPoint.x, this.lastTouchPoint.y);

        clickSigner.zzd(relativeEvent);
        // The copy is recycled as soon as zzd returns, so it must not be used after this line.
        relativeEvent.recycle();
    }

    @Override
    public final void zzk(
            List uriList,
            IObjectWrapper signalView,
            zzbsk responseCallback) {

        handleClickUrls(uriList, signalView, responseCallback, false);
    }

    @Override
    public final void zzl(
            List uriList,
            IObjectWrapper signalView,
            zzbsk responseCallback) {

        handleSignalUrls(uriList, signalView, responseCallback, false);
    }

    public static String getClickUrl(ClickSignalHandler handler) {
        return handler.clickUrl;
    }

    public static String getSignalToken(ClickSignalHandler handler) {
        return handler.signalToken;
    }

    public static AtomicInteger getClickCounter(ClickSignalHandler handler) {
        return handler.clickCounter;
    }

    /**
     * The only place in this class that writes signalToken.
     */
    public static void setSignalToken(ClickSignalHandler handler, String value) {
        handler.signalToken = value;
    }

    public static boolean getSignalStrictEnabled(ClickSignalHandler handler) {
        return handler.signalStrictEnabled;
    }

    public static boolean getSignalCollectionEnabled(ClickSignalHandler handler) {
        return handler.signalCollectionEnabled;
    }

    public static boolean getClickReportingEnabled(ClickSignalHandler handler) {
        return handler.clickReportingEnabled;
    }

    public static boolean getClickTrackingEnabled(ClickSignalHandler handler) {
        return handler.clickTrackingEnabled;
    }

    public static Context getContext(ClickSignalHandler handler) {
        return handler.context;
    }

    /**
     * Inserts the given key with a fixed value; the last argument is not used.
     */
    public static Uri appendDefaultParam(ClickSignalHandler handler, Uri uri, String key, String unused) {
        return insertQueryParam(uri, key, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    }

    public static zzbzz getEventListener(ClickSignalHandler handler) {
        return handler.eventListener;
    }

    public static zzdpx getActiveAdSession(ClickSignalHandler handler) {
        return handler.activeAdSession;
    }

    public static zzdqh getWebEventSink(ClickSignalHandler handler) {
        return handler.webEventSink;
    }

    public static zzfgj getWebViewSignals(ClickSignalHandler handler) {
        return handler.webViewSignals;
    }

    public static String getRedirectUrl(ClickSignalHandler handler) {
        return handler.redirectUrl;
    }

    public static String getSignalUrl(ClickSignalHandler handler) {
        return handler.signalUrl;
    }

    /** Adds the view signals fetched for a signed click uri to that uri (the uri as it is when there are none). */
    public static final class SignalUriCallback implements zzfon<String, Uri> {
        /**
         * The signed click URI from the first stage of handleClickUrls, to which the fetched
         * signals are added.
         */
        public final ClickSignalHandler owner;
        public final Uri uri;

        public SignalUriCallback(ClickSignalHandler owner, Uri uri) {
            this.owner = owner;
            this.uri = uri;
        }

        @Override
        public Uri apply(String signal) {
            // An empty signal returns uri unchanged, through appendClickParam.
            return appendClickParam(uri, signal);
        }
    }
}
