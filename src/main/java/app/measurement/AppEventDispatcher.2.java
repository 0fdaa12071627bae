package app.measurement;

import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;
import android.util.Log;

import com.google.android.gms.internal.measurement.zzff;
import com.google.android.gms.internal.measurement.zzfs;
import com.google.android.gms.internal.measurement.zzft;
import com.google.android.gms.internal.measurement.zzfw;
import com.google.android.gms.internal.measurement.zzfx;
import com.google.android.gms.internal.measurement.zzgc;
import com.google.android.gms.internal.measurement.zzgd;
import com.google.android.gms.internal.measurement.zzgl;
import com.google.android.gms.internal.measurement.zzgm;
import com.google.android.gms.internal.measurement.zzkx;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import app.selmeria.Preconditions2;
import java.io.IOException;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

/**
 * Coordinates the measurement pipeline. It owns the database, config stores and helpers that turn
 * pending events into stored upload bundles.
 */
public final class AppEventDispatcher implements ComponentHost {
    public UploadScheduler uploadScheduler;
    public String pendingAppId;
    public MeasurementDatabase database;
    public SessionManager sessionManager;
    public AppComponents metadataBuilder;
    public ConsentTracker consentTracker;
    public EventFilter eventFilter;
    public ConnectivityMonitor connectivityMonitor;
    public boolean initialized;
    /**
     * Passed to reportError so blocked events are reported through this dispatcher.
     */
    public final EventCallback eventCallback = new DispatcherEventCallback(this);
    public final ServiceHost serviceHost;
    public long lastAttemptTime;
    public final StorageHelper storageHelper;
    public final MeasurementUtils codec;
    public final UploadClient uploadClient;
    public final AppConfigStore appStore;
    public final Map appStates;

    // Reads the pending events, filters, merges and samples them into one bundle,
    // stores the bundle and removes the processed rows, all in one transaction.
    @annotation.Experimental
    public final boolean processPendingBatch(String appId, long minTimestamp) {
        // The transaction is marked successful only on the empty-batch path and after the
        // processed rows are deleted. Every Throwable from the loop is kept in failure, the
        // transaction is ended at the bottom without that mark, and the Throwable is thrown again.
        try {
            String extraParamName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs{");
            String rawEventName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usw");
            MeasurementDatabase db = this.database;
            requireInitialized(db);
            db.beginTransactionChecked();
            BatchBuilder batch;
            int pendingEndIndex;
            int realtimeFlag;
            zzfs pendingEndEvent;
            zzfs pendingStartEvent;
            int keptCount;
            int eventIndex;
            int pendingStartIndex;
            zzgc bundle;
            Throwable failure;
            prepare: {
                try {
                    batch = new BatchBuilder(this, null);
                    MeasurementDatabase reader = this.database;
                    requireInitialized(reader);
                    // Fills batch with the header, the events and the row ids that are deleted
                    // once the bundle is stored.
                    reader.readEventsSince(null, minTimestamp, this.lastAttemptTime, batch);
                    List items = batch.items;
                    // An empty read commits the empty transaction and returns false, so the caller
                    // sees that nothing was processed.
                    if (items != null && !items.isEmpty()) {
                        bundle = (zzgc) batch.header.zzbB();
                        bundle.zzr();
                        pendingStartEvent = null;
                        pendingEndEvent = null;
                        eventIndex = 0;
                        keptCount = 0;
                        realtimeFlag = 0;
                        pendingStartIndex = -1;
                        pendingEndIndex = -1;
                        break prepare;
                    }
                    MeasurementDatabase commitStore = this.database;
                    requireInitialized(commitStore);
                    commitStore.markTransactionSuccessful();
                } catch (Throwable thrown) {
                    failure = thrown;
                    MeasurementDatabase endStore = this.database;
                    requireInitialized(endStore);
                    endStore.endTransactionChecked();
                    throw failure;
                }
                MeasurementDatabase endStore = this.database;
                requireInitialized(endStore);
                endStore.endTransactionChecked();
                return false;
            }
            // Each pass handles the event at eventIndex. Once eventIndex reaches eventTotal, the
            // same pass runs the whole finishing sequence instead and returns true. A break out of
            // this loop always means failure holds the Throwable.
            processing: while (true) {
                int eventTotal;
                try {
                    eventTotal = batch.items.size();
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
                String markerParam = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xty");
                String durationParam = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xq\u007f");
                String startEventName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usv");
                zzfs event;
                boolean blocked;
                nextEvent: {
                    long durationSum;
                    Iterator eventIterator;
                    try {
                        if (eventIndex < eventTotal) {
                            event = (zzfs) ((zzft) batch.items.get(eventIndex)).zzbB();
                            AppConfigStore configStore = this.appStore;
                            requireInitialized(configStore);
                            blocked = configStore.isBooleanFlagEnabled(batch.header.zzy(), event.zzo());
                            break nextEvent;
                        }
                        // Runs once, after every event has been filtered into the bundle. Marked
                        // start events are removed, and the positive durations of the rest are
                        // summed.
                        durationSum = 0L;
                        for (int index = 0; index < keptCount; index++) {
                            zzft keptEvent = bundle.zze(index);
                            if (startEventName.equals(keptEvent.zzh())) {
                                requireInitialized(codec);
                                if (MeasurementUtils.findParam(keptEvent, markerParam) != null) {
                                    // The removal shifts later events left. keptCount and index
                                    // are both decremented so the next pass reads the slot just
                                    // vacated and the loop bound still matches the bundle size.
                                    bundle.zzA(index);
                                    keptCount--;
                                    index--;
                                    continue;
                                }
                            }
                            requireInitialized(codec);
                            zzfx durationValue = MeasurementUtils.findParam(keptEvent, durationParam);
                            if (durationValue != null) {
                                Long duration;
                                if (durationValue.zzw()) {
                                    duration = durationValue.zzd();
                                } else {
                                    duration = null;
                                }
                                // Only positive, present durations count. Unset values, zero and
                                // negatives add nothing.
                                if (duration != null && duration > 0L) {
                                    durationSum += duration;
                                }
                            }
                        }
                        addEventWithTimestamp(bundle, durationSum, false);
                        eventIterator = bundle.zzat().iterator();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    // Only the first kept event with the matching name, or the end of the
                    // iterator, gets past the continue. So the code below runs exactly once per
                    // batch, and the user attribute is deleted at most once.
                    while (true) {
                        boolean hasNext;
                        try {
                            hasNext = eventIterator.hasNext();
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break processing;
                        }
                        String attributeName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zsz");
                        int sampleIndex;
                        SecureRandom random;
                        HashMap aggregates;
                        ArrayList sampledEvents;
                        try {
                            if (hasNext) {
                                zzft keptEvent = (zzft) eventIterator.next();
                                if (!jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usp").equals(keptEvent.zzh())) {
                                    continue;
                                }
                                MeasurementDatabase attributeStore = this.database;
                                requireInitialized(attributeStore);
                                attributeStore.deleteUserAttribute(bundle.zzaq(), attributeName);
                            }
                            // When the bundle contains that entry, the sum is added a second time
                            // with the flag set to true. Otherwise the attribute entry is removed,
                            // if it is present, and an error is logged.
                            if (MeasurementUtils.indexOfName(bundle, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zsu")) >= 0) {
                                addEventWithTimestamp(bundle, durationSum, true);
                            } else {
                                int attributeIndex = MeasurementUtils.indexOfName(bundle, attributeName);
                                if (attributeIndex >= 0) {
                                    bundle.zzB(attributeIndex);
                                    getLogger().getErrorLogger()
                                            .logArg(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xz}"),
                                            Logger.wrapSensitive(batch.header.zzy()));
                                }
                            }
                            MeasurementUtils utils = codec;
                            requireInitialized(utils);
                            utils.host.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xz~"));
                            AppConfigStore configStore = utils.dispatcher.appStore;
                            requireInitialized(configStore);
                            // Adds the version param only when the app is opted in and the network
                            // is enabled. An existing param of the same name is replaced rather
                            // than duplicated.
                            if (configStore.isConfigEnabled(bundle.zzaq())) {
                                MeasurementDatabase appInfoStore = utils.dispatcher.database;
                                requireInitialized(appInfoStore);
                                ConfigState appInfo = appInfoStore.readAppInfo(bundle.zzaq());
                                if (appInfo != null && appInfo.isOptedIn() && utils.host.getEnvironment().isNetworkEnabled()) {
                                    utils.host.getLogger().getDebugLogger()
                                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xz\u007f"));
                                    zzgl extraParam = zzgm.zzd();
                                    extraParam.zzf(extraParamName);
                                    extraParam.zzg(utils.host.getEnvironment().getAppVersion());
                                    extraParam.zze(1L);
                                    zzgm builtParam = (zzgm) extraParam.zzaD();
                                    int paramIndex = 0;
                                    while (true) {
                                        if (paramIndex >= bundle.zzb()) {
                                            bundle.zzm(builtParam);
                                            break;
                                        }
                                        if (extraParamName.equals(bundle.zzap(paramIndex).zzf())) {
                                            bundle.zzan(paramIndex, builtParam);
                                            break;
                                        }
                                        paramIndex++;
                                    }
                                }
                            }
                            // Sentinels: the first event replaces both bounds. For events at 5, 3
                            // and 9, zzd ends as 3 and zzc as 9. With no events, the sentinels
                            // stay.
                            bundle.zzai(Long.MAX_VALUE);
                            bundle.zzQ(Long.MIN_VALUE);
                            for (int index = 0; index < bundle.zza(); index++) {
                                zzft keptEvent = bundle.zze(index);
                                if (keptEvent.zzd() < bundle.zzd()) {
                                    bundle.zzai(keptEvent.zzd());
                                }
                                if (keptEvent.zzd() > bundle.zzc()) {
                                    bundle.zzQ(keptEvent.zzd());
                                }
                            }
                            bundle.zzz();
                            bundle.zzo();
                            AppComponents components = this.metadataBuilder;
                            requireInitialized(components);
                            // This has to follow the bound recalculation, because the filters get
                            // the final event list and the zzd and zzc range.
                            bundle.zzf(components.evaluateFilters(bundle.zzaq(), bundle.zzat(), bundle.zzau(), bundle.zzd(), bundle.zzc()));
                            // Sampling below runs only when isEmptyConfig returns true for the
                            // app. Otherwise this break skips straight to storing the bundle.
                            if (!getAppConfig().isEmptyConfig(batch.header.zzy())) {
                                break;
                            }
                            aggregates = new HashMap<>();
                            sampledEvents = new ArrayList<>();
                            random = getAnalyticsHelper().getSecureRandom();
                            sampleIndex = 0;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break processing;
                        }
                        while (true) {
                            zzfs sampled;
                            // Every branch writes the edited event back into its slot through zzS,
                            // so edits survive even when the event is later dropped from the list.
                            boolean isSessionEvent;
                            sampleEvent: {
                                Iterator aggregateIterator;
                                try {
                                    if (sampleIndex < bundle.zza()) {
                                        sampled = (zzfs) bundle.zze(sampleIndex).zzbB();
                                        isSessionEvent = sampled.zzo()
                                                .equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usu"));
                                        break sampleEvent;
                                    }
                                    // Every event that is not added to sampledEvents is dropped
                                    // here: the list gets at most one entry per index, so any gap
                                    // makes it shorter than the bundle. When nothing is dropped,
                                    // the bundle is left as is, and the edits already written back
                                    // through zzS stay in place.
                                    if (sampledEvents.size() < bundle.zza()) {
                                        bundle.zzr();
                                        bundle.zzg(sampledEvents);
                                    }
                                    aggregateIterator = aggregates.entrySet().iterator();
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break processing;
                                }
                                try {
                                    // Updated states are written only after the whole bundle is
                                    // sampled, so a failure earlier leaves them unwritten, along
                                    // with the rest of the transaction.
                                    while (aggregateIterator.hasNext()) {
                                        Map.Entry entry = (Map.Entry) aggregateIterator.next();
                                        MeasurementDatabase aggregateStore = this.database;
                                        requireInitialized(aggregateStore);
                                        aggregateStore.upsertUserAttribute((SessionState) entry.getValue());
                                    }
                                    break;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break processing;
                                }
                            }
                            String engagedParam = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xzx");
                            String rateParam = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xzy");
                            try {
                                if (isSessionEvent) {
                                    requireInitialized(codec);
                                    String sessionKey = (String) MeasurementUtils.getParamValue((zzft) sampled.zzaD(),
                                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xzz"));
                                    SessionState state = (SessionState) aggregates.get(sessionKey);
                                    if (state == null) {
                                        MeasurementDatabase stateStore = this.database;
                                        requireInitialized(stateStore);
                                        state = stateStore.readSessionState(batch.header.zzy(), Preconditions2.checkNotNull(sessionKey));
                                        if (state != null) {
                                            aggregates.put(sessionKey, state);
                                        }
                                    }
                                    // Session events are kept only when a state exists and has no
                                    // endTime. extraTime above 1 is copied as the rate, and
                                    // enabled adds the engaged flag.
                                    if (state != null && state.endTime == null) {
                                        Long extraTime = state.extraTime;
                                        if (extraTime != null && extraTime > 1L) {
                                            requireInitialized(codec);
                                            MeasurementUtils.putParam(sampled, rateParam, state.extraTime);
                                        }
                                        Boolean enabled = state.enabled;
                                        if (enabled != null && enabled) {
                                            requireInitialized(codec);
                                            MeasurementUtils.putParam(sampled, engagedParam, 1L);
                                        }
                                        sampledEvents.add((zzft) sampled.zzaD());
                                    }
                                    bundle.zzS(sampleIndex, sampled);
                                } else {
                                    AppConfigStore configStore = this.appStore;
                                    requireInitialized(configStore);
                                    String bundleAppId = batch.header.zzy();
                                    String offsetValue = configStore.getAppString(bundleAppId,
                                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xz{"));
                                    long offset;
                                    // An empty or non-numeric offset falls back to 0. The
                                    // non-numeric case is also warned about.
                                    if (!TextUtils.isEmpty(offsetValue)) {
                                        try {
                                            offset = Long.parseLong(offsetValue);
                                        } catch (NumberFormatException invalid) {
                                            configStore.host.getLogger().getWarnLogger()
                                                    .logTwoArgs(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xzt"),
                                                    Logger.wrapSensitive(bundleAppId), invalid);
                                            offset = 0L;
                                        }
                                    } else {
                                        offset = 0L;
                                    }
                                    long currentDay = getAnalyticsHelper().minutesToDays(sampled.zzc(), offset);
                                    zzft sampledEvent = (zzft) sampled.zzaD();
                                    Long one = 1L;
                                    String rateOverrideParam = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xzu");
                                    int sampleRate;
                                    rateFound: {
                                        // A rate-override param with the value exactly 1 forces a
                                        // rate of 1 without asking the config. Only the first
                                        // param with that name is checked; any other value falls
                                        // through to the configured rate.
                                        rateFromParams: {
                                            if (!TextUtils.isEmpty(rateOverrideParam)) {
                                                Iterator paramIterator = sampledEvent.zzi().iterator();
                                                zzfx param;
                                                do {
                                                    if (!paramIterator.hasNext()) {
                                                        break rateFromParams;
                                                    }
                                                    param = (zzfx) paramIterator.next();
                                                } while (!rateOverrideParam.equals(param.zzg()));
                                                if (one.equals(param.zzd())) {
                                                    sampleRate = 1;
                                                    break rateFound;
                                                }
                                            }
                                        }
                                        AppConfigStore rateStore = this.appStore;
                                        requireInitialized(rateStore);
                                        sampleRate = rateStore.getSamplingRate(batch.header.zzy(), sampled.zzo());
                                    }
                                    // A rate of zero or less is logged, and the event is kept
                                    // unsampled.
                                    if (sampleRate <= 0) {
                                        getLogger().getWarnLogger()
                                                .logTwoArgs(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{|"),
                                                sampled.zzo(), sampleRate);
                                        sampledEvents.add((zzft) sampled.zzaD());
                                        bundle.zzS(sampleIndex, sampled);
                                    } else {
                                        SessionState state = (SessionState) aggregates.get(sampled.zzo());
                                        // With no stored state, a fresh one with counts of 1 and a
                                        // start at zzc is used for this batch. It is written only
                                        // if it reaches aggregates.
                                        if (state == null) {
                                            MeasurementDatabase stateStore = this.database;
                                            requireInitialized(stateStore);
                                            state = stateStore.readSessionState(batch.header.zzy(), sampled.zzo());
                                            if (state == null) {
                                                getLogger().getWarnLogger()
                                                        .logTwoArgs(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{}"),
                                                        batch.header.zzy(), sampled.zzo());
                                                state = new SessionState(batch.header.zzy(), sampled.zzo(), 1L, 1L, 1L, sampled.zzc(), 0L,
                                                        null, null, null, null);
                                            }
                                        }
                                        requireInitialized(codec);
                                        Long previousDay = (Long) MeasurementUtils.getParamValue((zzft) sampled.zzaD(),
                                                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{~"));
                                        Boolean hasPrevious = previousDay != null;
                                        // A rate of 1 always keeps the event. If it carries
                                        // previousDay, the three stored attributes are cleared so
                                        // later sampling starts fresh.
                                        if (sampleRate == 1) {
                                            sampledEvents.add((zzft) sampled.zzaD());
                                            if (hasPrevious && (state.endTime != null || state.extraTime != null || state.enabled != null)) {
                                                SessionState cleared = state.withAttributes(null, null, null);
                                                aggregates.put(sampled.zzo(), cleared);
                                            }
                                            bundle.zzS(sampleIndex, sampled);
                                        } else {
                                            // Keeps about one event in sampleRate. For example,
                                            // with a rate of 4, nextInt(4) is 0 for one draw in
                                            // four. A kept event carries the rate in rateParam.
                                            if (random.nextInt(sampleRate) == 0) {
                                                requireInitialized(codec);
                                                Long rate = (long) sampleRate;
                                                MeasurementUtils.putParam(sampled, rateParam, rate);
                                                sampledEvents.add((zzft) sampled.zzaD());
                                                if (hasPrevious) {
                                                    state = state.withAttributes(null, rate, null);
                                                }
                                                aggregates.put(sampled.zzo(), state.withCounts(sampled.zzc(), currentDay));
                                            } else {
                                                // Events that lose the draw are still kept when
                                                // lastDay differs from currentDay: they get the
                                                // engaged flag and the rate. If both are on the same
                                                // day, the event is dropped, and only the stored
                                                // attributes are updated when previousDay is
                                                // present.
                                                Long startTime = state.startTime;
                                                long lastDay;
                                                if (startTime != null) {
                                                    lastDay = startTime;
                                                } else {
                                                    lastDay = getAnalyticsHelper().minutesToDays(sampled.zzb(), offset);
                                                }
                                                if (lastDay != currentDay) {
                                                    requireInitialized(codec);
                                                    MeasurementUtils.putParam(sampled, engagedParam, 1L);
                                                    requireInitialized(codec);
                                                    Long rate = (long) sampleRate;
                                                    MeasurementUtils.putParam(sampled, rateParam, rate);
                                                    sampledEvents.add((zzft) sampled.zzaD());
                                                    if (hasPrevious) {
                                                        state = state.withAttributes(null, rate, Boolean.TRUE);
                                                    }
                                                    aggregates.put(sampled.zzo(), state.withCounts(sampled.zzc(), currentDay));
                                                } else if (hasPrevious) {
                                                    aggregates.put(sampled.zzo(), state.withAttributes(previousDay, null, null));
                                                }
                                            }
                                            bundle.zzS(sampleIndex, sampled);
                                        }
                                    }
                                }
                                sampleIndex++;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break processing;
                            }
                        }
                        break;
                    }
                    String storedAppId;
                    storeBundle: {
                        try {
                            storedAppId = batch.header.zzy();
                            MeasurementDatabase appInfoStore = this.database;
                            requireInitialized(appInfoStore);
                            ConfigState appInfo = appInfoStore.readAppInfo(storedAppId);
                            // Without stored app info, the bundle is still stored when it has
                            // events; only the counters are skipped.
                            if (appInfo == null) {
                                getLogger().getErrorLogger()
                                        .logArg(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{\u007f"),
                                        Logger.wrapSensitive(batch.header.zzy()));
                            } else if (bundle.zza() > 0) {
                                // A zero previous time clears the field rather than storing 0.
                                // zzac takes the latest time when it is nonzero and otherwise the
                                // previous one: previous 100 and latest 0 give 100 for both.
                                long previousTime = appInfo.getPreviousTimestamp();
                                if (previousTime != 0L) {
                                    bundle.zzab(previousTime);
                                } else {
                                    bundle.zzv();
                                }
                                long latestTime = appInfo.getLatestTimestamp();
                                if (latestTime != 0L) {
                                    previousTime = latestTime;
                                }
                                if (previousTime != 0L) {
                                    bundle.zzac(previousTime);
                                } else {
                                    bundle.zzw();
                                }
                                // The index is incremented and the new time range is saved even
                                // when the bundle insert below later fails.
                                appInfo.incrementIndex();
                                bundle.zzI((int) appInfo.getIndex());
                                appInfo.setStartTime(bundle.zzd());
                                appInfo.setEndTime(bundle.zzc());
                                String extraId = appInfo.getExtraId();
                                if (extraId != null) {
                                    bundle.zzW(extraId);
                                } else {
                                    bundle.zzs();
                                }
                                MeasurementDatabase updateStore = this.database;
                                requireInitialized(updateStore);
                                updateStore.upsertAppInfo(appInfo);
                            }
                            // An empty bundle is not stored, but its source rows are still deleted
                            // below.
                            if (bundle.zza() > 0) {
                                this.serviceHost.touch();
                                AppConfigStore configStore = this.appStore;
                                requireInitialized(configStore);
                                zzff rawConfig = configStore.getRawConfig(batch.header.zzy());
                                // A stored config with zzu supplies the id. When zzG is empty, -1
                                // is used. Otherwise the field is left unset with a warning.
                                if (rawConfig != null && rawConfig.zzu()) {
                                    bundle.zzK(rawConfig.zzc());
                                } else if (batch.header.zzG().isEmpty()) {
                                    bundle.zzK(-1L);
                                } else {
                                    getLogger().getWarnLogger()
                                            .logArg(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{x"),
                                            Logger.wrapSensitive(batch.header.zzy()));
                                }
                                MeasurementDatabase bundleStore = this.database;
                                requireInitialized(bundleStore);
                                zzgd built = (zzgd) bundle.zzaD();
                                bundleStore.verifyThread();
                                bundleStore.verifyInitialized();
                                Preconditions2.checkNotNull(built);
                                Preconditions2.checkNotEmpty(built.zzy());
                                Preconditions2.checkState(built.zzbg());
                                bundleStore.verifyReady();
                                long now = bundleStore.host.getClock().currentTimeMillis();
                                long bundleTime = built.zzk();
                                bundleStore.host.getConfig();
                                // A bundle time outside now minus or plus the tolerance is only
                                // warned about; the bundle is stored anyway.
                                if (bundleTime >= now - AppFlags.getClockSkewTolerance()) {
                                    long laterTime = built.zzk();
                                    bundleStore.host.getConfig();
                                    if (laterTime > AppFlags.getClockSkewTolerance() + now) {
                                        bundleStore.host.getLogger().getWarnLogger()
                                                .logThreeArgs(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{y"),
                                                Logger.wrapSensitive(built.zzy()), now, built.zzk());
                                    }
                                } else {
                                    bundleStore.host.getLogger().getWarnLogger()
                                            .logThreeArgs(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{y"),
                                            Logger.wrapSensitive(built.zzy()), now, built.zzk());
                                }
                                byte[] rawBytes = built.zzbx();
                                byte[] compressed;
                                try {
                                    MeasurementUtils utils = bundleStore.dispatcher.codec;
                                    requireInitialized(utils);
                                    compressed = utils.compress(rawBytes);
                                } catch (IOException ioError) {
                                    bundleStore.host.getLogger().getErrorLogger()
                                            .logTwoArgs(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fr\u007f"),
                                            Logger.wrapSensitive(built.zzy()), ioError);
                                    // A compression failure skips only the insert. The source rows
                                    // are still deleted and the transaction is still committed, so
                                    // the events of this batch are not read again.
                                    break storeBundle;
                                }
                                bundleStore.host.getLogger().getVerboseLogger()
                                        .logArg(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{z"), compressed.length);
                                ContentValues values = new ContentValues();
                                values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvu"), built.zzy());
                                values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{{"),
                                        Long.valueOf(built.zzk()));
                                values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{t"), compressed);
                                values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{u"),
                                        Integer.valueOf(realtimeFlag));
                                if (built.zzbm()) {
                                    values.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fr|"),
                                            Integer.valueOf(built.zze()));
                                }
                                // Insert failures, a -1 result or an SQLiteException, are logged
                                // and not rethrown. They do not stop the deletes or the commit.
                                try {
                                    if (bundleStore.getWritableDatabase()
                                            .insert(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}r"), null,
                                            values) == -1L) {
                                        bundleStore.host.getLogger().getErrorLogger()
                                                .logArg(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fr}"),
                                                Logger.wrapSensitive(built.zzy()));
                                    }
                                } catch (SQLiteException sqlError) {
                                    bundleStore.host.getLogger().getErrorLogger()
                                            .logTwoArgs(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fr~"),
                                            Logger.wrapSensitive(built.zzy()), sqlError);
                                }
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    MeasurementDatabase deleteStore;
                    List rowIds;
                    StringBuilder where;
                    int rowIndex;
                    try {
                        deleteStore = this.database;
                        requireInitialized(deleteStore);
                        rowIds = batch.timestamps;
                        Preconditions2.checkNotNull(rowIds);
                        deleteStore.verifyThread();
                        deleteStore.verifyInitialized();
                        where = new StringBuilder(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007frx"));
                        rowIndex = 0;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    try {
                        // Ids are appended as decimal numbers with a separator between them, so no
                        // quoting or binding is needed. For example, ids 4 and 7 give "4", the
                        // separator, then "7".
                        for (; rowIndex < rowIds.size(); rowIndex++) {
                            if (rowIndex != 0) {
                                where.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{~"));
                            }
                            where.append(((Long) rowIds.get(rowIndex)).longValue());
                        }
                        StringBuilder whereClause = where.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f{w"));
                        int deleted = deleteStore.getWritableDatabase()
                                .delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}t"),
                                whereClause.toString(), null);
                        // A count mismatch is logged only. It does not undo the insert or block
                        // the commit.
                        if (deleted != rowIds.size()) {
                            deleteStore.host.getLogger().getErrorLogger()
                                    .logTwoArgs(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fry"), deleted,
                                    rowIds.size());
                        }
                        MeasurementDatabase cleanupStore = this.database;
                        requireInitialized(cleanupStore);
                        SQLiteDatabase sqlDatabase = cleanupStore.getWritableDatabase();
                        // The app id is bound to both placeholders. A failure here is logged and
                        // does not block the commit.
                        try {
                            sqlDatabase.execSQL(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007frz"),
                                    new String[]{storedAppId, storedAppId});
                        } catch (SQLiteException sqlError) {
                            cleanupStore.host.getLogger().getErrorLogger()
                                    .logTwoArgs(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fr{"),
                                    Logger.wrapSensitive(storedAppId), sqlError);
                        }
                        MeasurementDatabase commitStore = this.database;
                        requireInitialized(commitStore);
                        commitStore.markTransactionSuccessful();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    MeasurementDatabase endStore = this.database;
                    requireInitialized(endStore);
                    endStore.endTransactionChecked();
                    return true;
                }
                String reservedName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|q");
                filterEvent: {
                    boolean marked;
                    try {
                        // Blocked events are never appended to the bundle, because this jumps to
                        // the index increment. An error is reported unless the app is exempt or
                        // muted, or the event has the reserved name.
                        if (blocked) {
                            getLogger().getWarnLogger()
                                    .logTwoArgs(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xtz"),
                                    Logger.wrapSensitive(batch.header.zzy()),
                                    this.serviceHost.getNameFormatter().formatEventName(event.zzo()));
                            AppConfigStore configStore = this.appStore;
                            requireInitialized(configStore);
                            if (!configStore.isAppExempt(batch.header.zzy())) {
                                AppConfigStore mutedStore = this.appStore;
                                requireInitialized(mutedStore);
                                if (!mutedStore.isAppMuted(batch.header.zzy()) && !reservedName.equals(event.zzo())) {
                                    getAnalyticsHelper().reportError(eventCallback, batch.header.zzy(), 11,
                                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yu}"), event.zzo(),
                                            0);
                                }
                            }
                            break filterEvent;
                        }
                        if (event.zzo().equals(AlphabetMapper.decode(rawEventName))) {
                            event.zzi(rawEventName);
                            getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xt{"));
                            // Level 5 is Log.WARN. The parameter scan is only for logging and
                            // changes nothing.
                            if (Log.isLoggable(getLogger().getLogTag(), 5)) {
                                for (int paramIndex = 0; paramIndex < event.zza(); paramIndex++) {
                                    if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xtt")
                                            .equals(event.zzn(paramIndex).zzg()) && !event.zzn(paramIndex).zzh().isEmpty()
                                            && jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xtu")
                                            .equalsIgnoreCase(event.zzn(paramIndex).zzh())) {
                                        getLogger().getInfoLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xu|"));
                                    }
                                }
                            }
                        }
                        AppConfigStore configStore = this.appStore;
                        requireInitialized(configStore);
                        marked = configStore.isEventMarked(batch.header.zzy(), event.zzo());
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    String countParamName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xu}");
                    // The count and realtime params below are applied only to marked events and to
                    // events whose name equals the single constant checked here. Every other
                    // unmarked event skips them, with marked left false.
                    countParams: {
                        addCountParams: {
                            int nameMatch;
                            nameMatched: {
                                nameChecked: {
                                    String eventName;
                                    try {
                                        if (marked) {
                                            break addCountParams;
                                        }
                                        requireInitialized(codec);
                                        eventName = event.zzo();
                                        Preconditions2.checkNotEmpty(eventName);
                                        // string switch on the event name
                                        if (eventName.hashCode() != 95027) {
                                            break nameChecked;
                                        }
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break;
                                    }
                                    boolean equals = eventName.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u}{"));
                                    try {
                                        if (equals) {
                                            nameMatch = 0;
                                            break nameMatched;
                                        }
                                    } catch (Throwable thrown) {
                                        failure = thrown;
                                        break;
                                    }
                                }
                                try {
                                    nameMatch = -1;
                                } catch (Throwable thrown) {
                                    failure = thrown;
                                    break;
                                }
                            }
                            try {
                                if (nameMatch != 0) {
                                    marked = false;
                                    break countParams;
                                }
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break;
                            }
                        }
                        int paramIndex;
                        int hasCountParam;
                        int hasRealtimeParam;
                        try {
                            paramIndex = 0;
                            hasCountParam = 0;
                            hasRealtimeParam = 0;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        while (true) {
                            int paramTotal;
                            try {
                                paramTotal = event.zza();
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break processing;
                            }
                            String realtimeParamName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xu~");
                            try {
                                if (paramIndex < paramTotal) {
                                    if (countParamName.equals(event.zzn(paramIndex).zzg())) {
                                        zzfw paramBuilder = (zzfw) event.zzn(paramIndex).zzbB();
                                        paramBuilder.zzi(1L);
                                        event.zzk(paramIndex, (zzfx) paramBuilder.zzaD());
                                        hasCountParam = 1;
                                    } else if (realtimeParamName.equals(event.zzn(paramIndex).zzg())) {
                                        zzfw paramBuilder = (zzfw) event.zzn(paramIndex).zzbB();
                                        paramBuilder.zzi(1L);
                                        event.zzk(paramIndex, (zzfx) paramBuilder.zzaD());
                                        hasRealtimeParam = 1;
                                    }
                                    paramIndex++;
                                    continue;
                                }
                                // The count param is added only for marked events. The realtime
                                // param is added to every event that reaches here.
                                if (hasCountParam == 0 && marked) {
                                    getLogger().getVerboseLogger()
                                            .logArg(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xu\u007f"),
                                            this.serviceHost.getNameFormatter().formatEventName(event.zzo()));
                                    zzfw paramBuilder = zzfx.zze();
                                    paramBuilder.zzj(countParamName);
                                    paramBuilder.zzi(1L);
                                    event.zze(paramBuilder);
                                }
                                if (hasRealtimeParam == 0) {
                                    getLogger().getVerboseLogger()
                                            .logArg(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xux"),
                                            this.serviceHost.getNameFormatter().formatEventName(event.zzo()));
                                    zzfw paramBuilder = zzfx.zze();
                                    paramBuilder.zzj(realtimeParamName);
                                    paramBuilder.zzi(1L);
                                    event.zze(paramBuilder);
                                }
                                MeasurementDatabase countStore = this.database;
                                requireInitialized(countStore);
                                // Over the daily realtime limit, the realtime param is removed
                                // again. Otherwise realtimeFlag becomes 1 for the whole stored
                                // bundle and is never reset within the batch. The comparison is
                                // strict, so a count equal to the limit still sets the flag.
                                if (countStore.getDailyCounts(getDayCount(), batch.header.zzy(), false, false, false, false, true).realtimeCount
                                        > getAppConfig().getLimit(batch.header.zzy(), ConfigKeys.dailyRealtimeLimit)) {
                                    removeParam(event, realtimeParamName);
                                } else {
                                    realtimeFlag = 1;
                                }
                                // Over the daily conversion limit: if the reserved param is
                                // present, the count param is deleted. Otherwise the count param
                                // is replaced by the reserved name with the value 10. With no
                                // count param at all, only an error is logged.
                                if (AnalyticsHelper.isConversionEvent(event.zzo()) && marked) {
                                    MeasurementDatabase conversionStore = this.database;
                                    requireInitialized(conversionStore);
                                    if (conversionStore.getDailyCounts(getDayCount(), batch.header.zzy(), false, false, true, false, false).conversionCount
                                            > getAppConfig().getLimit(batch.header.zzy(), ConfigKeys.dailyConversionLimit)) {
                                        getLogger().getWarnLogger()
                                                .logArg(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xuy"),
                                                Logger.wrapSensitive(batch.header.zzy()));
                                        zzkx countParam = null;
                                        int hasReserved = 0;
                                        int countIndex = -1;
                                        for (int index = 0; index < event.zza(); index++) {
                                            zzfx param = event.zzn(index);
                                            if (countParamName.equals(param.zzg())) {
                                                countParam = (zzfw) param.zzbB();
                                                countIndex = index;
                                            } else if (reservedName.equals(param.zzg())) {
                                                hasReserved = 1;
                                            }
                                        }
                                        if (hasReserved != 0) {
                                            if (countParam != null) {
                                                event.zzh(countIndex);
                                                break;
                                            }
                                            countParam = null;
                                        }
                                        if (countParam != null) {
                                            zzfw replacement = (zzfw) countParam.clone();
                                            replacement.zzj(reservedName);
                                            replacement.zzi(10L);
                                            event.zzk(countIndex, (zzfx) replacement.zzaD());
                                            break;
                                        }
                                        getLogger().getErrorLogger()
                                                .logArg(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xuz"),
                                                Logger.wrapSensitive(batch.header.zzy()));
                                    }
                                }
                                break;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break processing;
                            }
                        }
                    }
                    checkCurrency: {
                        ArrayList params;
                        int scanIndex;
                        int valueIndex;
                        int currencyIndex;
                        try {
                            if (!marked) {
                                break checkCurrency;
                            }
                            // The copy is taken just before any change to the event, so the
                            // indexes found in it are valid for zzh on the event. When a name
                            // repeats, the last occurrence wins.
                            params = new ArrayList<>(event.zzp());
                            scanIndex = 0;
                            valueIndex = -1;
                            currencyIndex = -1;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                        while (true) {
                            int paramTotal;
                            try {
                                paramTotal = params.size();
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break processing;
                            }
                            String currencyParamName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xu{");
                            String valueParamName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xut");
                            try {
                                if (scanIndex < paramTotal) {
                                    if (valueParamName.equals(((zzfx) params.get(scanIndex)).zzg())) {
                                        valueIndex = scanIndex;
                                    } else if (currencyParamName.equals(((zzfx) params.get(scanIndex)).zzg())) {
                                        currencyIndex = scanIndex;
                                    }
                                    scanIndex++;
                                    continue;
                                }
                                if (valueIndex == -1) {
                                    break;
                                }
                                // A value param with neither kind of value set is removed together
                                // with the count param, and error 18 is appended.
                                if (!((zzfx) params.get(valueIndex)).zzw() && !((zzfx) params.get(valueIndex)).zzu()) {
                                    getLogger().getInfoLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xuu"));
                                    event.zzh(valueIndex);
                                    removeParam(event, countParamName);
                                    appendLongAndStringParams(event, 18, valueParamName);
                                    break;
                                }
                                // A currency must be exactly three UTF-16 units, all letters by
                                // code point: "EUR" passes, while "EU1" or "EURO" fail. A missing
                                // currency also falls through to error 19. In that case the value
                                // and count params are removed.
                                invalidCurrency: {
                                    if (currencyIndex != -1) {
                                        String currency = ((zzfx) params.get(currencyIndex)).zzh();
                                        if (currency.length() == 3) {
                                            int codePoint;
                                            for (int charIndex = 0; charIndex < currency.length(); charIndex += Character.charCount(codePoint)) {
                                                codePoint = currency.codePointAt(charIndex);
                                                if (!Character.isLetter(codePoint)) {
                                                    break invalidCurrency;
                                                }
                                            }
                                            break;
                                        }
                                    }
                                }
                                getLogger().getInfoLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xz|"));
                                event.zzh(valueIndex);
                                removeParam(event, countParamName);
                                appendLongAndStringParams(event, 19, currencyParamName);
                                break;
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break processing;
                            }
                        }
                    }
                    try {
                        if (startEventName.equals(event.zzo())) {
                            requireInitialized(codec);
                            if (MeasurementUtils.findParam((zzft) event.zzaD(), markerParam) == null) {
                                // A start with no marker that lies within 1000 of a pending end,
                                // in either direction, is merged into a clone of that end, which
                                // overwrites the end's slot. For example, times 5000 and 5800
                                // differ by 800 and are merged. The current event is still
                                // appended below either way.
                                if (pendingEndEvent != null && Math.abs(pendingEndEvent.zzc() - event.zzc()) <= 1000L) {
                                    zzfs merged = (zzfs) pendingEndEvent.clone();
                                    if (mergeEventCounts(event, merged)) {
                                        bundle.zzS(pendingEndIndex, merged);
                                        pendingEndEvent = null;
                                        pendingStartEvent = null;
                                    } else {
                                        pendingStartEvent = event;
                                        // keptCount equals the number of events appended to the
                                        // bundle so far, because the bundle was cleared before the
                                        // loop. So this is the index the event gets at the zzk
                                        // append below.
                                        pendingStartIndex = keptCount;
                                    }
                                } else {
                                    pendingStartEvent = event;
                                    pendingStartIndex = keptCount;
                                }
                            }
                        } else if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("ust").equals(event.zzo())) {
                            requireInitialized(codec);
                            if (MeasurementUtils.findParam((zzft) event.zzaD(), durationParam) == null) {
                                // This mirrors the start case. An end with no duration param is
                                // merged into a clone of a pending start that lies within 1000 of
                                // it.
                                if (pendingStartEvent != null && Math.abs(pendingStartEvent.zzc() - event.zzc()) <= 1000L) {
                                    zzfs merged = (zzfs) pendingStartEvent.clone();
                                    if (mergeEventCounts(merged, event)) {
                                        bundle.zzS(pendingStartIndex, merged);
                                        pendingEndEvent = null;
                                        pendingStartEvent = null;
                                    } else {
                                        pendingEndEvent = event;
                                        pendingEndIndex = keptCount;
                                    }
                                } else {
                                    pendingEndEvent = event;
                                    pendingEndIndex = keptCount;
                                }
                            }
                        }
                        // The edited event is also written back into batch.items before it is
                        // appended.
                        batch.items.set(eventIndex, (zzft) event.zzaD());
                        keptCount++;
                        bundle.zzk(event);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                }
                try {
                    eventIndex++;
                } catch (Throwable thrown) {
                    failure = thrown;
                    break;
                }
            }
            MeasurementDatabase finalStore = this.database;
            requireInitialized(finalStore);
            finalStore.endTransactionChecked();
            throw failure;
        } catch (Throwable unchecked) {
            // Every Throwable, including checked ones, leaves through rethrow.
            throw rethrow(unchecked);
        }
    }
}
