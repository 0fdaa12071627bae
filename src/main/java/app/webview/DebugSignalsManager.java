/*
 * Tracks debug-signal state for a device and exchanges it with remote endpoints whose base URLs
 * come from configuration entries. Every request or launch URL goes through buildSignalsUri, which
 * loads a persistent id from a private file or creates and saves one. It then appends that id, the
 * target id and the client tag as query parameters. parseSignalsResponse and checkVerification
 * fetch a response through fetchResponse, parse it as JSON and update the shared state.
 * setVerified forwards the verified flag to the thread-pool component and to the client only when
 * a configuration flag is on.
 */
package app.webview;

import android.app.Activity;
import android.content.Context;
import android.net.Uri;
import android.text.TextUtils;

import app.ads.GlobalRegistries;
import app.services.AdServices;
import app.util.ExposedApi;
import app.util.StreamUtils;

import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzdsy;
import com.google.android.gms.internal.ads.zzdsz;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.Nullable;

import java.io.FileOutputStream;
import java.io.IOException;
import java.util.HashMap;
import java.util.UUID;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

import org.json.JSONException;
import org.json.JSONObject;

public final class DebugSignalsManager {
    /**
     * Guards signalsId, lastResult, enabled and verified; client and signalsStatus are read and
     * written without it.
     */
    public final Object lock = new Object();
    /**
     * Set lazily by buildSignalsUri and kept for the life of this instance once it holds an id.
     */
    public String signalsId;
    public String lastResult;
    public zzdsz client;
    public boolean enabled;
    @ExposedApi
    public String signalsStatus;
    public boolean verified;

    /**
     * Both flags start false, so tryLaunchSignals refuses to launch until setEnabled(true) is
     * called.
     */
    public DebugSignalsManager() {
        String empty = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        this.signalsId = empty;
        this.lastResult = empty;
        this.enabled = false;
        this.verified = false;
        this.signalsStatus = empty;
    }

    @ExposedApi
    public final boolean parseSignalsResponse(Context context, String targetId, String clientTag) {
        // The call blocks for up to the configured timeout, because fetchResponse waits on the
        // request future.
        String fetchResponse = DebugSignalsManager.fetchResponse(context, buildSignalsUri(context, (String) GlobalRegistries.getReporter().zzb(zzbbk.zzeu), targetId, clientTag).toString(), clientTag);
        JSONObject json;
        String lastValue;
        // A null result from fetchResponse (timeout, interrupt or other failure) and a blank body
        // both return false and leave all state unchanged.
        if (TextUtils.isEmpty(fetchResponse)) {
            zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vzr"));
            return false;
        }
        try {
            json = new JSONObject(fetchResponse.trim());
            // The value is held in a local and only published under the lock after parsing
            // succeeds, so a JSON failure keeps the previous lastResult.
            lastValue = json.optString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x|zz"));
            // Written before the configuration check and without the lock, so a reader on another
            // thread may see it before verified is updated.
            this.signalsStatus = json.optString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~\u007fp~"));
            // With the flag on, the status must equal one of two values. A match marks the manager
            // verified and hands targetId to the thread-pool component; a non-match hands it the
            // default value instead.
            if (((Boolean) GlobalRegistries.getReporter().zzb(zzbbk.zziG)).booleanValue()) {
                String status = this.signalsStatus;
                boolean matched = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx").equals(status)
                        || jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v~").equals(status);
                setVerified(matched);
                AdServices.getThreadPool().zzh().zzA(!matched ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy") : targetId);
            }
        } catch (JSONException e) {
            zzbzt.zzk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{v{{"), e);
            return false;
        }
        synchronized (this.lock) {
            this.lastResult = lastValue;
            return true;
        }
    }

    public final boolean checkVerification(Context context, String targetId, String clientTag) {
        String fetchResponse = DebugSignalsManager.fetchResponse(context, buildSignalsUri(context, (String) GlobalRegistries.getReporter().zzb(zzbbk.zzev), targetId, clientTag).toString(), clientTag);
        JSONObject json;
        boolean equals;
        if (TextUtils.isEmpty(fetchResponse)) {
            zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vz}"));
            return false;
        }
        try {
            json = new JSONObject(fetchResponse.trim());
            // optString returns an empty string for a missing key, so a response without the field
            // yields false rather than an exception.
            equals = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx").equals(json.optString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vz|")));
        } catch (JSONException e) {
            zzbzt.zzk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vzs"), e);
            return false;
        }
        // The flag is always stored here; the configuration check inside setVerified only controls
        // whether it is forwarded.
        setVerified(equals);
        if (((Boolean) GlobalRegistries.getReporter().zzb(zzbbk.zziG)).booleanValue()) {
            AdServices.getThreadPool().zzh().zzA(true != equals ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy") : targetId);
        }
        return equals;
    }

    @ExposedApi
    @Nullable
    public static final String fetchResponse(Context context, String url, String clientTag) {
        HashMap hashMap = new HashMap();
        // The single header is filled from the storage manager, keyed on the client tag.
        String headerValue = AdServices.getStorageManager().getUserAgent(context, clientTag);
        hashMap.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("ys{{"), headerValue);
        // The request is sent with the header map and a null body; the returned future carries the
        // response body as a String.
        Future future = new PhoneCallback(context).sendRequest(0, url, hashMap, null);
        try {
            // The timeout is a configuration value in milliseconds; for example, 5000 waits up to
            // five seconds before the TimeoutException branch runs.
            return (String) future.get(((Integer) GlobalRegistries.getReporter().zzb(zzbbk.zzex)).intValue(), TimeUnit.MILLISECONDS);
        } catch (TimeoutException e) {
            String urlText = String.valueOf(url);
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vzx").concat(urlText), e);
            // Cancelling with interruption stops the request so it does not keep running after the
            // caller has given up.
            future.cancel(true);
            return null;
        } catch (InterruptedException e) {
            String urlText = String.valueOf(url);
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vzy").concat(urlText), e);
            future.cancel(true);
            return null;
        } catch (Exception e) {
            String urlText = String.valueOf(url);
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vzz").concat(urlText), e);
            return null;
        }
    }

    // Adds the signals id to the url, loading it from storage or creating and storing a new one when missing.
    public final Uri buildSignalsUri(Context context, String baseUrl, String targetId, String clientTag) {
        // Starting from the parsed base URL keeps any query parameters it already has; the ones
        // below are appended after them.
        Uri.Builder builder = Uri.parse(baseUrl).buildUpon();
        String id;
        // Loading and creating the id under the lock keeps concurrent callers from generating two
        // different ids.
        synchronized (this.lock) {
            if (TextUtils.isEmpty(this.signalsId)) {
                AdServices.getStorageManager();
                String storedId;
                try {
                    storedId = new String(StreamUtils.toByteArrayClosing(context.openFileInput("debug_signals_id.txt"), true), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{\u007fu"));
                } catch (IOException e) {
                    // An IOException, such as a missing file on first use, is logged and replaced
                    // by the default value, which the isEmpty check below then judges.
                    zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{v{x"));
                    storedId = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
                }
                this.signalsId = storedId;
                if (TextUtils.isEmpty(storedId)) {
                    AdServices.getStorageManager();
                    // The field is set before the write, so if saving fails this instance still
                    // uses the new id, but a later instance would create a different one.
                    this.signalsId = UUID.randomUUID().toString();
                    AdServices.getStorageManager();
                    String newId = this.signalsId;
                    try {
                        // Mode 0 is Context.MODE_PRIVATE, which overwrites any existing file.
                        FileOutputStream stream = context.openFileOutput("debug_signals_id.txt", 0);
                        stream.write(newId.getBytes(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{\u007fu")));
                        stream.close();
                    } catch (Exception e) {
                        zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{v{\u007f"), e);
                    }
                }
            }
            id = this.signalsId;
        }
        // appendQueryParameter encodes each value, so ids or tags with reserved characters stay
        // intact.
        builder.appendQueryParameter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{v{~"), id);
        builder.appendQueryParameter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{v{}"), targetId);
        builder.appendQueryParameter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007fzy"), clientTag);
        return builder.build();
    }

    public final boolean tryLaunchSignals(Context context, String clientTag, String extraValue, String targetId) {
        // Launching needs both a non-empty extra value and the enabled flag; otherwise nothing is
        // sent.
        if (TextUtils.isEmpty(extraValue) || !isEnabled()) {
            return false;
        }
        zzbzt.zze(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{v{z"));
        launchUrlWithQuery(context, clientTag, extraValue, targetId);
        return true;
    }

    public final void launchSignalsUrl(Context context, String targetId, String clientTag) {
        AdServices.getStorageManager();
        // This uses its own configured base URL, distinct from the ones used for parsing,
        // verification and the extra-value request.
        AdWebUtils.openUrl(context, buildSignalsUri(context, (String) GlobalRegistries.getReporter().zzb(zzbbk.zzet), targetId, clientTag));
    }

    public final void launchUrlWithQuery(Context context, String clientTag, String extraValue, String targetId) {
        // The extra value is appended after the id, target and client-tag parameters that
        // buildSignalsUri adds.
        Uri.Builder builder = buildSignalsUri(context, (String) GlobalRegistries.getReporter().zzb(zzbbk.zzew), targetId, clientTag).buildUpon();
        builder.appendQueryParameter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vz\u007f"), extraValue);
        AdServices.getStorageManager();
        AdWebUtils.fireRequest(context, clientTag, builder.build().toString());
    }

    @ExposedApi
    public final void showDialogOnUiThread(Context context, String message, boolean primaryOption, boolean secondaryOption) {
        // Only an Activity context proceeds; any other context is logged and ignored.
        if (!(context instanceof Activity)) {
            zzbzt.zzi(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{vz~"));
        } else {
            // The work is posted to the main-thread handler, so this method may be called from any
            // thread.
            AdWebUtils.mainHandler.post(new RunnableResponder(this, context, message, primaryOption, secondaryOption));
        }
    }

    public final void setVerified(boolean verified) {
        synchronized (this.lock) {
            this.verified = verified;
            // Forwarding happens inside the lock, so the component and client receive updates in
            // the same order the flag changes.
            if (((Boolean) GlobalRegistries.getReporter().zzb(zzbbk.zziG)).booleanValue()) {
                AdServices.getThreadPool().zzh().b(verified);
                zzdsz currentClient = this.client;
                if (currentClient != null) {
                    currentClient.zzj(verified);
                }
            }
        }
    }

    public final boolean isVerified() {
        boolean value;
        synchronized (this.lock) {
            value = this.verified;
        }
        return value;
    }

    public final void setEnabled(boolean enabled) {
        synchronized (this.lock) {
            this.enabled = enabled;
        }
    }

    public final boolean isEnabled() {
        boolean value;
        synchronized (this.lock) {
            value = this.enabled;
        }
        return value;
    }

    public final String getLastResult() {
        String result;
        synchronized (this.lock) {
            result = this.lastResult;
        }
        return result;
    }

    public final void initClient(Context context) {
        // The callback is only registered when the configuration flag is on and setClient has
        // already supplied a client.
        if (((Boolean) GlobalRegistries.getReporter().zzb(zzbbk.zziG)).booleanValue()) {
            zzdsz currentClient = this.client;
            if (currentClient != null) {
                currentClient.zzh(new SignalsCallback(this, context), zzdsy.zzd);
            }
        }
    }

    /**
     * The client field is accessed without the lock, unlike the other state fields.
     */
    public final zzdsz getClient() {
        return this.client;
    }

    public final void setClient(zzdsz client) {
        this.client = client;
    }
}
