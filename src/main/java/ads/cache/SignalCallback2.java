/*
 * Completes an asynchronous signal load and reports the outcome to a remote callback, an event
 * sink and a request tracker. On success with a remote flag off, the callback gets a disabled
 * message. With the flag on, the body must parse as JSON with a non-empty identifier; extras are
 * then topped up from the owner's state, and the token, body and extras go to the callback along
 * with a timing event. On failure the error is reported, emitted with its message and elapsed
 * time, and passed to the callback. Where a second flag is set and a signal request exists, the
 * tracker is attached and sent.
 */
package ads.cache;

import android.os.Bundle;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Pair;

import com.google.android.gms.internal.ads.zzbbk;
import com.google.android.gms.internal.ads.zzbcw;
import com.google.android.gms.internal.ads.zzbyh;
import com.google.android.gms.internal.ads.zzbyo;
import com.google.android.gms.internal.ads.zzbzt;
import com.google.android.gms.internal.ads.zzdpx;
import com.google.android.gms.internal.ads.zzdqh;
import com.google.android.gms.internal.ads.zzfff;
import com.google.android.gms.internal.ads.zzffq;
import com.google.android.gms.internal.ads.zzfvn;
import com.google.android.gms.internal.ads.zzfwb;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.services.AdServices;

import app.ads.GlobalRegistries;

import annotation.Nullable;

import org.json.JSONException;
import org.json.JSONObject;

public final class SignalCallback2 implements zzfvn {
    /**
     * On each completion, buildSignalRequest combines the future and request to find the signal
     * request the tracker is attached to; that result may be null.
     */
    public final zzfwb future;
    public final zzbyo request;
    public final zzbyh callback;
    public final zzfff tracker;
    /**
     * This start time is in the client provider's millisecond clock, and elapsed time is measured
     * against it; for example, a start of 1000 and a completion at 1250 gives "250".
     */
    public final long startTime;
    public final ClickSignalHandler owner;

    public SignalCallback2(ClickSignalHandler owner, zzfwb future, zzbyo request, zzbyh callback, zzfff tracker, long startTime) {
        this.owner = owner;
        this.future = future;
        this.request = request;
        this.callback = callback;
        this.tracker = tracker;
        this.startTime = startTime;
    }

    @Override
    public final void zzb(@Nullable Object input) {
        String errorKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String errorEvent = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String disabledMessage = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        ParsedResponse response = (ParsedResponse) input;
        // The request is built before branching so that every path, including the disabled one,
        // can attach and send the tracker when a request exists.
        zzffq signalRequest = ClickSignalHandler.buildSignalRequest(future, request);
        if (!(Boolean) GlobalRegistries.getRemoteFlags().zzb(zzbbk.zzhm)) {
            try {
                // A RemoteException here is only logged; the tracker step below still runs.
                callback.zzb(disabledMessage);
            } catch (RemoteException e) {
                zzbzt.zzg(disabledMessage.concat(e.toString()));
            }

            // In this branch the tracker records the disabled message and a failure only when it
            // is about to be sent.
            if ((Boolean) zzbcw.zze.zze() && signalRequest != null) {
                tracker.zzc(disabledMessage);
                tracker.zzf(false);
                signalRequest.zza(tracker);
                signalRequest.zzg();
            }

        } else {
            // The time is measured once, up front, so the reported duration excludes the callback
            // work done below.
            long elapsed = AdServices.getClientProvider().currentTimeMillis() - startTime;
            String exceptionContext = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            String successEvent = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            String defaultText = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");

            // The tracker is flushed once on every way out of this branch.
            try {
                JSONObject json;
                try {
                    // A null response counts as success: the callback gets all-null values and the
                    // tracker records success.
                    if (response == null) {
                        callback.zzc((String) null, (String) null, (Bundle) null);
                        zzdqh eventSink = ClickSignalHandler.getWebEventSink(owner);
                        zzdpx session = ClickSignalHandler.getActiveAdSession(owner);
                        Pair[] pairs = new Pair[1];
                        String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                        String value = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                        pairs[0] = new Pair(key, value);

                        SignalUtils.emitAsync(eventSink, session, successEvent, pairs);
                        tracker.zzf(true);
                        return;
                    } else {
                        try {
                            // A body that does not parse as a JSON object ends in the catch below,
                            // which reports a failure and returns, with the finally block still
                            // sending the tracker.
                            json = new JSONObject(response.body);
                        } catch (JSONException e) {
                            zzbzt.zzj(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                            callback.zzb(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + e.toString());
                            zzdqh eventSink = ClickSignalHandler.getWebEventSink(owner);
                            zzdpx session = ClickSignalHandler.getActiveAdSession(owner);
                            Pair[] pairs = new Pair[1];
                            String value = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                            pairs[0] = new Pair(errorKey, value);
                            SignalUtils.emitAsync(eventSink, session, errorEvent, pairs);
                            // The tracker records the parse exception before the failure flag, as
                            // the RemoteException path below also does.
                            tracker.zzg(e);
                            tracker.zzf(false);
                            AdServices.getThreadPool().zzu(e, exceptionContext);
                            return;
                        }

                        // optString yields defaultText when the member is missing;
                        // TextUtils.isEmpty then rejects both null and empty identifiers.
                        String clickId = json.optString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), defaultText);
                        if (TextUtils.isEmpty(clickId)) {
                            zzbzt.zzj(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                            callback.zzb(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                            zzdqh eventSink = ClickSignalHandler.getWebEventSink(owner);
                            zzdpx session = ClickSignalHandler.getActiveAdSession(owner);
                            Pair[] pairs = new Pair[1];
                            String value = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                            pairs[0] = new Pair(errorKey, value);
                            SignalUtils.emitAsync(eventSink, session, errorEvent, pairs);
                            tracker.zzc(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                            tracker.zzf(false);
                            return;
                        }

                        // The identifier and raw body are reported against the owner's active
                        // session before the extras are adjusted.
                        ClickSignalHandler.reportEvent(owner, clickId, response.body, ClickSignalHandler.getActiveAdSession(owner));
                        Bundle extras = response.extras;
                        // getInt returns the -1 default when the key is absent or not an int, so
                        // only in that case is the current click counter stored; an existing value
                        // is kept.
                        if (ClickSignalHandler.getSignalStrictEnabled(owner) && extras != null && extras.getInt(ClickSignalHandler.getSignalUrl(owner), -1) == -1) {
                            extras.putInt(ClickSignalHandler.getSignalUrl(owner), ClickSignalHandler.getClickCounter(owner).get());
                        }

                        if (ClickSignalHandler.getSignalCollectionEnabled(owner) && extras != null && TextUtils.isEmpty(extras.getString(ClickSignalHandler.getClickUrl(owner)))) {
                            // The signal token is computed from the storage manager's user agent
                            // only the first time it is needed, then cached on the owner for later
                            // calls.
                            if (TextUtils.isEmpty(ClickSignalHandler.getSignalToken(owner))) {
                                ClickSignalHandler.setSignalToken(owner, AdServices.getStorageManager().getUserAgent(ClickSignalHandler.getContext(owner), ClickSignalHandler.getEventListener(owner).zza));
                            }

                            extras.putString(ClickSignalHandler.getClickUrl(owner), ClickSignalHandler.getSignalToken(owner));
                        }

                        // Only this path delivers the parsed token; the null-response path passes
                        // nulls.
                        callback.zzc(response.token, response.body, extras);
                        zzdqh eventSink = ClickSignalHandler.getWebEventSink(owner);
                        zzdpx session = ClickSignalHandler.getActiveAdSession(owner);
                        Pair[] pairs = new Pair[2];
                        String durationKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                        String duration = String.valueOf(elapsed);
                        pairs[0] = new Pair(durationKey, duration);
                        String flagKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                        String flagValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                        // When this flag is off, or the nested lookup throws and is only logged,
                        // flagValue keeps its initial text; otherwise it becomes one of two fixed
                        // texts depending on the nested boolean.
                        if ((Boolean) GlobalRegistries.getRemoteFlags().zzb(zzbbk.zziW)) {
                            try {
                                if (json.getJSONObject(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")).getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                                    flagValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                                } else {
                                    flagValue = "";
                                }
                            } catch (JSONException e) {
                                zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
                            }
                        }

                        pairs[1] = new Pair(flagKey, flagValue);
                        SignalUtils.emitAsync(eventSink, session, successEvent, pairs);
                        tracker.zzf(true);
                        return;
                    }
                } catch (RemoteException e) {
                    tracker.zzg(e);
                    tracker.zzf(false);
                    zzbzt.zzh(defaultText, e);
                    AdServices.getThreadPool().zzu(e, exceptionContext);
                    return;
                }
            } finally {
                // Sending requires both the flag and a non-null request; without them, the outcome
                // recorded on the tracker is never attached.
                if ((Boolean) zzbcw.zze.zze() && signalRequest != null) {
                    signalRequest.zza(tracker);
                    signalRequest.zzg();
                }

            }

        }
    }

    @Override
    public final void zza(Throwable t) {
        // Failure timing uses the same start time, and message may be null; both go into the
        // failure event.
        long elapsed = AdServices.getClientProvider().currentTimeMillis() - startTime;
        String message = t.getMessage();
        AdServices.getThreadPool().zzu(t, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        zzdqh eventSink = ClickSignalHandler.getWebEventSink(owner);
        zzdpx session = ClickSignalHandler.getActiveAdSession(owner);
        Pair[] pairs = new Pair[2];
        String messageKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        pairs[0] = new Pair(messageKey, message);
        String duration = String.valueOf(elapsed);
        String durationKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        pairs[1] = new Pair(durationKey, duration);
        SignalUtils.emitAsync(eventSink, session, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), pairs);
        zzffq signalRequest = ClickSignalHandler.buildSignalRequest(future, request);

        // Unlike the disabled path, here the tracker records the throwable before the failure
        // flag, and it is sent before the callback hears of the failure.
        if ((Boolean) zzbcw.zze.zze() && signalRequest != null) {
            tracker.zzg(t);
            tracker.zzf(false);
            signalRequest.zza(tracker);
            signalRequest.zzg();
        }

        try {
            // A null message is appended as the text "null"; a RemoteException from the callback
            // is only logged.
            callback.zzb(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + message);
        } catch (RemoteException e) {
            zzbzt.zzh(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
        }

    }
}
