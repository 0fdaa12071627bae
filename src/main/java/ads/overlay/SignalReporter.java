/*
 * Manages a signal service for a web view and reports its progress back into that view as named
 * events. initSignalService creates the service and installs a ConfigListener, so results return
 * through onSignalResult; both init and attachWebView rely on it. The send methods require the
 * initialized flag and a service, attach either pendingRequestId (when the zzjN setting is on and
 * it is non-empty) or the last requestId, and pass the shared listener. onSignalResult records
 * returned ids and turns known result codes into events. Code 8157 clears the session so that
 * later sends are refused until initialization succeeds again.
 */
package ads.overlay;

import android.content.Context;
import android.text.TextUtils;

import com.google.android.gms.internal.ads.zzbbc;
import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzblb;
import com.google.android.gms.internal.ads.zzcag;
import com.google.android.gms.internal.ads.zzcfb;
import com.google.android.gms.internal.ads.zzfmr;
import com.google.android.gms.internal.ads.zzfms;
import com.google.android.gms.internal.ads.zzfmt;
import com.google.android.gms.internal.ads.zzfmu;
import com.google.android.gms.internal.ads.zzfnd;
import com.google.android.gms.internal.ads.zzfnf;
import com.google.android.gms.internal.ads.zzfng;
import com.google.android.gms.internal.ads.zzfnh;
import com.google.android.gms.internal.ads.zzfni;
import com.google.android.gms.internal.ads.zzfoc;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.Internal;
import annotation.Nullable;

import app.webview.AdLog;
import app.services.AdServices;
import app.ads.GlobalRegistries;

import java.util.HashMap;
import java.util.Map;

public final class SignalReporter {
    @Nullable
    public zzcfb webView = null;
    /**
     * Set only by initSignalService and cleared by result 8157. While it is false the send methods
     * just log.
     */
    public boolean initialized = false;
    /**
     * Last id returned by the service, stored only while the zzjN setting is off.
     */
    @Nullable
    public String requestId = null;
    @Nullable
    public zzfmt signalService = null;
    /**
     * Created lazily and reused for every service call. Sends require initialized, which is set
     * only after this listener exists.
     */
    public zzfng listener;
    /**
     * Taken from the attached request when zzjN is on, and preferred over requestId when it is
     * non-empty.
     */
    @Nullable
    public String pendingRequestId = null;

    /**
     * Synchronized like initSignalService. On success it posts a start event with one parameter to
     * the web view; on failure it reports an error event instead.
     */
    public final synchronized void init(@Nullable zzcfb webView, Context context) {
        this.webView = webView;
        if (!initSignalService(context)) {
            logError(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rzs"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rzr"));
            return;
        }
        HashMap map = new HashMap<>();
        map.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~t|"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{r{{"));
        postEvent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rzr"), map);
    }

    /**
     * With no initialization or no service it only logs. Otherwise it builds the signal, sends it
     * through the service's zza call and announces that to the web view.
     */
    public final void sendRequest() {
        if (initialized) {
            zzfmt service = this.signalService;
            if (service != null) {
                service.zza(buildSignal(), listener);
                emitEvent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{r{z"));
                return;
            }
        }
        AdLog.logDebug(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{r{y"));
    }

    /**
     * Builds its request with the zzfms builder instead of buildSignal, using the same id choice.
     * It posts no event afterwards. When neither id exists the error is reported, but the request
     * is still sent without an id.
     */
    public final void sendPrebuiltRequest() {
        if (initialized) {
            zzfmt service = this.signalService;
            if (service != null) {
                zzfmr builder = zzfms.zzc();
                zzbbc flag = zzbbk.zzjN;
                if ((Boolean) GlobalRegistries.getStatsRegistry().zzb(flag) && !TextUtils.isEmpty(pendingRequestId)) {
                    builder.zza(pendingRequestId);
                } else {
                    String id = this.requestId;
                    if (id != null) {
                        builder.zzb(id);
                    } else {
                        logError(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{r{x"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{r{\u007f"));
                    }
                }
                service.zzb(builder.zzc(), listener);
                return;
            }
        }
        AdLog.logDebug(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{r{y"));
    }

    @Internal
    public final void emitEvent(String eventName) {
        // Sends the event with an empty parameter map.
        postEvent(eventName, new HashMap<>());
    }

    @Internal
    public final void postEvent(String eventName, Map map) {
        // Delivery runs on the zze executor and reads webView only then. An event therefore goes
        // to whichever view is set at that moment, or is dropped if none is.
        zzcag.zze.execute(() -> {
            zzblb webView = this.webView;
            if (webView != null) {
                webView.zzd(eventName, map);
            }
        });
    }

    /**
     * The error always reaches the debug log, but it reaches the web view only when one is
     * attached at call time.
     */
    @Internal
    public final void logError(String error, String detail) {
        AdLog.logDebug(error);
        if (webView != null) {
            HashMap map = new HashMap<>();
            map.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z{zz"), error);
            map.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~t|"), detail);
            postEvent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z{z{"), map);
        }
    }

    /**
     * Same guard as sendRequest, but it uses the service's zzc call and a different event name.
     */
    public final void sendCollect() {
        if (initialized) {
            zzfmt service = this.signalService;
            if (service != null) {
                service.zzc(buildSignal(), listener);
                emitEvent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{r{~"));
                return;
            }
        }
        AdLog.logDebug(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{r{y"));
    }

    @Internal
    public final void onSignalResult(zzfnf result) {
        // A null or empty id leaves requestId untouched. While zzjN is on, ids are tracked through
        // pendingRequestId instead.
        if (!TextUtils.isEmpty(result.zzb())) {
            zzbbc flag = zzbbk.zzjN;
            if (!(Boolean) GlobalRegistries.getStatsRegistry().zzb(flag)) {
                requestId = result.zzb();
            }
        }
        // Codes 8152, 8153 and 8155 each map to their own event. Codes 8160 to 8162 share one
        // event that carries the code as a string; 8161, for example, becomes "8161". All other
        // codes are ignored.
        switch (result.zza()) {
            case 8152:
                emitEvent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{r{r"));
                return;
            case 8153:
                emitEvent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{r{s"));
                return;
            case 8155:
                emitEvent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{r{|"));
                return;
            case 8157:
                // Resets the session: both ids are cleared and initialized becomes false, so every
                // send method only logs until initSignalService succeeds again.
                requestId = null;
                pendingRequestId = null;
                initialized = false;
                return;
            case 8160:
            case 8161:
            case 8162:
                HashMap map = new HashMap<>();
                String code = String.valueOf(result.zza());
                map.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u\u007fv"), code);
                postEvent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{r{}"), map);
                return;
            default:
                return;
        }
    }

    /**
     * A null web view is reported and nothing else happens. Initialization is tried only if it has
     * not already succeeded. With zzjN on, the request's zzg value becomes pendingRequestId, so a
     * non-null request is required in that case.
     */
    public final void attachWebView(@Nullable zzcfb webView, @Nullable zzfnd request) {
        if (webView == null) {
            logError(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rt{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rtz"));
            return;
        }
        this.webView = webView;
        if (!initialized && !initSignalService(webView.getContext())) {
            logError(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rty"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rzr"));
            return;
        }
        zzbbc flag = zzbbk.zzjN;
        if ((Boolean) GlobalRegistries.getStatsRegistry().zzb(flag)) {
            pendingRequestId = request.zzg();
        }
        ensureListener();
        zzfmt service = this.signalService;
        if (service != null) {
            service.zzd(request, listener);
        }
    }

    /**
     * Returns false without touching the service when zzfoc.zza rejects the context. A
     * NullPointerException while creating the service is logged and reported, and leaves any
     * earlier signalService in place; the null check that follows then sets the flag.
     */
    public final synchronized boolean initSignalService(Context context) {
        if (!zzfoc.zza(context)) {
            return false;
        }
        try {
            signalService = zzfmu.zza(context);
        } catch (NullPointerException exception) {
            AdLog.logDebug(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rtx"));
            String message = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rt\u007f");
            AdServices.getThreadPool().zzu(exception, message);
        }
        if (signalService == null) {
            this.initialized = false;
            return false;
        }
        ensureListener();
        this.initialized = true;
        return true;
    }

    /**
     * Prefers a non-empty pendingRequestId when zzjN is on, and otherwise uses requestId. With
     * neither, the error is reported and the signal is built without an id.
     */
    public final zzfni buildSignal() {
        zzfnh builder = zzfni.zzc();
        zzbbc flag = zzbbk.zzjN;
        if ((Boolean) GlobalRegistries.getStatsRegistry().zzb(flag) && !TextUtils.isEmpty(pendingRequestId)) {
            builder.zza(pendingRequestId);
        } else {
            String id = this.requestId;
            if (id != null) {
                builder.zzb(id);
            } else {
                logError(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{r{x"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{r{\u007f"));
            }
        }
        return builder.zzc();
    }

    /**
     * Creates one ConfigListener per reporter, so every service call shares the same callback.
     */
    public final void ensureListener() {
        if (listener == null) {
            listener = new ConfigListener(this);
        }
    }
}
