/*
 * Builds a gzip-compressed, serialized batch holding one event for one app id, using stored app
 * data, device details, consent state and user properties. call() runs readiness checks, stops
 * early when a per-app flag is off or the event name is not one of two accepted names, then does
 * all reads and writes inside one database transaction. Inside it the app info and user properties
 * are loaded, the bundle builder and event proto are filled, and updated session state and app
 * info are written back before the transaction is marked successful. Serialization and compression
 * happen only after the transaction has ended.
 */
package app.measurement;

import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Pair;

import app.selmeria.Preconditions2;
import com.google.android.gms.internal.measurement.zzfs;
import com.google.android.gms.internal.measurement.zzft;
import com.google.android.gms.internal.measurement.zzfu;
import com.google.android.gms.internal.measurement.zzfv;
import com.google.android.gms.internal.measurement.zzfw;
import com.google.android.gms.internal.measurement.zzfx;
import com.google.android.gms.internal.measurement.zzga;
import com.google.android.gms.internal.measurement.zzgb;
import com.google.android.gms.internal.measurement.zzgc;
import com.google.android.gms.internal.measurement.zzgd;
import com.google.android.gms.internal.measurement.zzge;
import com.google.android.gms.internal.measurement.zzgg;
import com.google.android.gms.internal.measurement.zzgl;
import com.google.android.gms.internal.measurement.zzgm;
import com.google.android.gms.internal.measurement.zzpz;
import com.google.android.gms.internal.measurement.zzqu;
import com.google.android.gms.measurement.internal.zzau;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.concurrent.Callable;

/**
 * Callable whose result is a byte array: the compressed batch, an empty array when the upload is
 * declined or aborted, or null when the event name is rejected or compression fails.
 */
public final class BundleUploadTask2 implements Callable {
    public final MeasurementServiceImpl service2;
    public final zzau event;
    public final String appId;

    @Override
    public final Object call() throws Exception {
        // Decoded once up front because the same key is written into the bundle in two places
        // further down.
        String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xu~");
        byte[] bArr = null;
        // Both readiness checks run before the event and app id are validated, so a call in the
        // wrong state throws before its arguments are looked at.
        MeasurementServiceImpl.getServiceHost(this.service2).checkReady();
        CacheManager cacheManager = MeasurementServiceImpl.getServiceHost(this.service2).getScheduler();
        zzau event = this.event;
        String value = this.appId;
        cacheManager.verifyOnWorker();
        MeasurementCore.throwIllegalState();
        Preconditions2.checkNotNull(event);
        Preconditions2.checkNotEmpty(value);
        // When the per-app flag is off, no transaction is started and an empty array is returned.
        if (!cacheManager.context.getFlagHelper().getBooleanFlag(value, FlagRegistry.bundleUpload)) {
            cacheManager.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sv}"), value);
            return new byte[0];
        }
        String name = event.a;

        // Only two event names pass this check; any other name is logged and answered with null
        // (bArr is never assigned), not with an empty array.
        if (!jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|t").equals(name)) {
            String name2 = event.a;

            if (!jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sv~").equals(name2)) {
                LogWriter debugLogger = cacheManager.context.getLogger().getDebugLogger();
                name = event.a;

                debugLogger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sv\u007f"), value, name);
                return bArr;
            }
        }
        // Created before the transaction but filled only on the success path; it is serialized
        // after the transaction has ended.
        zzga batch = zzgb.zza();
        // Each return inside the try ends the transaction itself, and the catch ends it before
        // rethrowing, so the normal path ends it exactly once further down.
        cacheManager.manager.getDatabase().beginTransactionChecked();
        try {
            ConfigState appInfo = cacheManager.manager.getDatabase().readAppInfo(value);
            // Without stored app info there is nothing to describe, so the transaction ends
            // without being marked successful.
            if (appInfo == null) {
                cacheManager.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}svx"), value);
                byte[] bArr2 = new byte[0];
                cacheManager.manager.getDatabase().endTransactionChecked();
                return bArr2;
            } else if (!appInfo.isFirstLaunch()) {
                cacheManager.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}svy"), value);
                byte[] bArr3 = new byte[0];
                cacheManager.manager.getDatabase().endTransactionChecked();
                return bArr3;
            } else {
                zzgc builder = zzgd.zzu();
                builder.zzad(1);
                builder.zzZ(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{\u007fr"));
                if (!TextUtils.isEmpty(appInfo.getAppId())) {
                    builder.zzD(appInfo.getAppId());
                }
                if (!TextUtils.isEmpty(appInfo.getThirdPartyId())) {
                    builder.zzF(Preconditions2.checkNotNull(appInfo.getThirdPartyId()));
                }
                if (!TextUtils.isEmpty(appInfo.getConsentString())) {
                    builder.zzG(Preconditions2.checkNotNull(appInfo.getConsentString()));
                }
                // The value -2147483648 means no version code is set; any other value is narrowed
                // to int.
                if (appInfo.getAppVersionCode() != -2147483648L) {
                    builder.zzH((int) appInfo.getAppVersionCode());
                }
                builder.zzV(appInfo.getMaxTimestamp());
                builder.zzP(appInfo.getFirstOpenTimestamp());
                String appVersion = appInfo.getAppVersion();
                String appStore = appInfo.getAppStore();
                // The app version wins; the app store value is set only when the version is empty.
                if (!TextUtils.isEmpty(appVersion)) {
                    builder.zzU(appVersion);
                } else if (!TextUtils.isEmpty(appStore)) {
                    builder.zzC(appStore);
                }
                zzpz.zzc();
                // Controlled by a flag looked up with a null app id, so it is a global setting,
                // not a per-app one.
                if (cacheManager.context.getFlagHelper().getBooleanFlag(null, FlagRegistry.lastHitTime)) {
                    builder.zzaj(appInfo.getLastHitTime());
                }
                ConsentSettings appStatus = cacheManager.manager.getAppStatus(value);
                builder.zzM(appInfo.getTotalEvents());
                if (cacheManager.context.isMeasurementEnabled() && cacheManager.context.getFlagHelper().isEmptyConfig(builder.zzaq())
                        && appStatus.isGranted(ConsentType.AD_STORAGE) && !TextUtils.isEmpty(null)) {
                    builder.zzO(null);
                }
                // The serialized consent state is set whether or not any consent is granted.
                builder.zzL(appStatus.serialize());
                // The ad id is used only when AD_STORAGE is granted and the app info allows it; a
                // SecurityException while hashing aborts the whole bundle with an empty array and
                // no commit.
                if (appStatus.isGranted(ConsentType.AD_STORAGE) && appInfo.isAdIdAllowed()) {
                    Pair<String, Boolean> adIdInfo = cacheManager.manager.getAppInfo().getAdIdInfo(appInfo.getAppId(), appStatus);
                    if (appInfo.isAdIdAllowed() && !TextUtils.isEmpty((CharSequence) adIdInfo.first)) {
                        try {
                            builder.zzae(CacheManager.hash((String) adIdInfo.first, Long.toString(event.F)));
                            Object second = adIdInfo.second;
                            if (second != null) {
                                builder.zzX(((Boolean) second).booleanValue());
                            }
                        } catch (SecurityException e) {
                            cacheManager.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}svz"), e.getMessage());
                            byte[] bArr4 = new byte[0];
                            cacheManager.manager.getDatabase().endTransactionChecked();
                            return bArr4;
                        }
                    }
                }
                // requireInitialized is called before each session-store read that supplies a
                // device field.
                cacheManager.context.getSessionStore().requireInitialized();
                builder.zzN(Build.MODEL);
                cacheManager.context.getSessionStore().requireInitialized();
                builder.zzY(Build.VERSION.RELEASE);
                builder.zzak((int) cacheManager.context.getSessionStore().getTimezoneOffset());
                builder.zzao(cacheManager.context.getSessionStore().getLocaleTag());
                try {
                    // The hashed package name is added only with ANALYTICS_STORAGE consent; a
                    // SecurityException here aborts the bundle the same way as the ad id path.
                    if (appStatus.isGranted(ConsentType.ANALYTICS_STORAGE) && appInfo.getPackageName() != null) {
                        builder.zzE(CacheManager.hash(Preconditions2.checkNotNull(appInfo.getPackageName()), Long.toString(event.F)));
                    }
                } catch (SecurityException e2) {
                    cacheManager.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}svu"), e2.getMessage());
                    byte[] bArr5 = new byte[0];
                    cacheManager.manager.getDatabase().endTransactionChecked();
                    return bArr5;
                }
                if (!TextUtils.isEmpty(appInfo.getAppInstanceId())) {
                    builder.zzT(Preconditions2.checkNotNull(appInfo.getAppInstanceId()));
                }
                String appId = appInfo.getAppId();
                // The list that comes back must allow add and remove, since entries are appended
                // and replaced below before it is turned into protos.
                List properties = cacheManager.manager.getDatabase().queryUserPropertiesFor(appId);
                Iterator it = properties.iterator();
                ConditionalProperty conditionalProperty;
                // Linear search for the first property with a fixed name; conditionalProperty ends
                // up null when there is no match.
                while (true) {
                    if (!it.hasNext()) {
                        conditionalProperty = null;
                        break;
                    }
                    conditionalProperty = (ConditionalProperty) it.next();
                    if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zsy").equals(conditionalProperty.name)) {
                        break;
                    }
                }
                // A missing or null-valued property gets a new entry with the current time and
                // value 0, added to the in-memory list and inserted into the database in the same
                // transaction.
                if (conditionalProperty == null || conditionalProperty.value == null) {
                    ConditionalProperty conditionalProperty2 = new ConditionalProperty(appId, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zsy"), cacheManager.context.getClock().currentTimeMillis(), 0L);
                    properties.add(conditionalProperty2);
                    cacheManager.manager.getDatabase().insertConditionalProperty(conditionalProperty2);
                }
                MeasurementUtils2 utils = cacheManager.manager.getMeasurementUtils();
                utils.context.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xz~"));
                // When the session store is enabled, ad ids are allowed and the app's config is
                // enabled, the first property with a second fixed name is removed and replaced by
                // a fresh entry with value 1; this entry is added to the list only, not to the
                // database.
                if (utils.context.getSessionStore().isEnabled()) {
                    String appId2 = appInfo.getAppId();
                    Preconditions2.checkNotNull(appId2);
                    if (appInfo.isAdIdAllowed() && utils.service.getAppSettings().isConfigEnabled(appId2)) {
                        utils.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xz\u007f"));
                        Iterator it2 = properties.iterator();
                        while (true) {
                            if (!it2.hasNext()) {
                                break;
                            }
                            ConditionalProperty conditionalProperty3 = (ConditionalProperty) it2.next();
                            if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs{").equals(conditionalProperty3.name)) {
                                it2.remove();
                                break;
                            }
                        }
                        properties.add(new ConditionalProperty(appId2, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs{"), utils.context.getClock().currentTimeMillis(), Long.valueOf(1)));
                    }
                }
                // Properties are turned into protos in list order, so any entry appended above
                // ends up last.
                zzgm[] propertyProtos = new zzgm[properties.size()];
                for (int i = 0; i < properties.size(); i++) {
                    zzgl propertyBuilder = zzgm.zzd();
                    propertyBuilder.zzf(((ConditionalProperty) properties.get(i)).name);
                    propertyBuilder.zzg(((ConditionalProperty) properties.get(i)).timestamp);
                    cacheManager.manager.getMeasurementUtils().putRawValue(propertyBuilder, ((ConditionalProperty) properties.get(i)).value);
                    propertyProtos[i] = (zzgm) propertyBuilder.zzaD();
                }
                builder.zzj(Arrays.asList(propertyProtos));
                // Stored parameters for this app id are merged into the event's params, then the
                // params are truncated to the flag-provided limit before the fixed keys are added.
                EventBundleWrapper payload = EventBundleWrapper.fromEvent(event);
                cacheManager.context.getNetworkHelper().copyAbsentEntries(payload.params, cacheManager.manager.getDatabase().readBundle(value));
                cacheManager.context.getNetworkHelper().truncateEventParams(payload, cacheManager.context.getFlagHelper().getMinBatchSize(value));
                Bundle bundle = payload.params;
                bundle.putLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xu}"), 1);
                cacheManager.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sv{"));
                bundle.putLong(key, 1);
                bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yp|"), event.c);
                // When isSameAppId holds for the builder's app id, two more keys are written
                // through putObjectValue, one of them the key decoded at the top.
                if (cacheManager.context.getNetworkHelper().isSameAppId(builder.zzaq())) {
                    cacheManager.context.getNetworkHelper().putObjectValue(bundle, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xzu"), 1L);
                    cacheManager.context.getNetworkHelper().putObjectValue(bundle, key, 1L);
                }
                // Session state is keyed by app id and event name; with no stored row a new one is
                // built with zero counters and previousCount is 0, otherwise the old count is read
                // before withCount produces the updated state.
                SessionState stats = cacheManager.manager.getDatabase().readSessionState(value, event.a);
                SessionState updatedStats;
                long previousCount;
                if (stats == null) {
                    updatedStats = new SessionState(value, event.a, 0L, 0L, 0L, event.F, 0L, null, null, null, null);
                    previousCount = 0L;
                } else {
                    previousCount = stats.sessionCount;
                    updatedStats = stats.withCount(event.F);
                }
                cacheManager.manager.getDatabase().upsertUserAttribute(updatedStats);
                // Built after the updated state has been stored, but it receives the count from
                // before the update.
                EventParams2 eventParams = new EventParams2(cacheManager.context, event.c, value, event.a, event.F, previousCount, bundle);
                zzfs eventBuilder = zzft.zze();
                eventBuilder.zzm(eventParams.timestampMillis);
                eventBuilder.zzi(eventParams.origin);
                eventBuilder.zzl(eventParams.expiryMillis);
                // Parameters whose value is null are skipped, so the event proto can hold fewer
                // entries than the bundle has keys.
                BundleKeyIterator bundleKeyIterator = new BundleKeyIterator(eventParams.params);
                while (bundleKeyIterator.hasNext()) {
                    String next = bundleKeyIterator.next();
                    zzfw paramBuilder = zzfx.zze();
                    paramBuilder.zzj(next);
                    Object paramValue = eventParams.params.o3(next);
                    if (paramValue != null) {
                        cacheManager.manager.getMeasurementUtils().putValueInto(paramBuilder, paramValue);
                        eventBuilder.zze(paramBuilder);
                    }
                }
                builder.zzk(eventBuilder);
                zzge sequence = zzgg.zza();
                zzfu entry = zzfv.zza();
                // The sequence entry takes its timestamp from the updated session state, not from
                // the event.
                entry.zza(updatedStats.firstTimestamp);
                entry.zzb(event.a);
                sequence.zza(entry);
                builder.zzaa(sequence);
                builder.zzf(cacheManager.manager.getSettingsStore().evaluateFilters(appInfo.getAppId(), Collections.emptyList(), builder.zzau(), eventBuilder.zzc(), eventBuilder.zzc()));
                if (eventBuilder.zzq()) {
                    builder.zzai(eventBuilder.zzc());
                    builder.zzQ(eventBuilder.zzc());
                }
                // Zero means unset: the event count is written only when non-zero, and the session
                // index falls back to it, e.g. sessionIndex 0 and eventCount 5 gives zzac(5).
                long eventCount = appInfo.getEventCount();
                if (eventCount != 0) {
                    builder.zzab(eventCount);
                }
                long sessionIndex = appInfo.getSessionIndex();
                if (sessionIndex != 0) {
                    builder.zzac(sessionIndex);
                } else if (eventCount != 0) {
                    builder.zzac(eventCount);
                }
                String deepLink = appInfo.getDeepLink();
                zzqu.zzc();
                if (cacheManager.context.getFlagHelper().getBooleanFlag(value, FlagRegistry.deepLinkReporting) && deepLink != null) {
                    builder.zzah(deepLink);
                }
                // The session count is incremented on the stored app info first, so the bundle
                // carries the new value, which is persisted by the upsert below.
                appInfo.incrementSessionCount();
                builder.zzI((int) appInfo.getSessionCount());
                cacheManager.context.getFlagHelper().getFixedLong();
                builder.zzam(79000L);
                builder.zzal(cacheManager.context.getClock().currentTimeMillis());
                builder.zzag(true);
                // Another global flag, read with a null app id, decides whether app flags are
                // applied to the builder.
                if (cacheManager.context.getFlagHelper().getBooleanFlag(null, FlagRegistry.appFlags)) {
                    cacheManager.manager.applyAppFlags(builder.zzaq(), builder);
                }
                // The builder is added to the batch before zzd and zzc are read back into the app
                // info, so the stored values match what was sent.
                batch.zza(builder);
                appInfo.setSessionIndex(builder.zzd());
                appInfo.setEventCount(builder.zzc());
                cacheManager.manager.getDatabase().upsertAppInfo(appInfo);
                // Marked successful only after both upserts; any exception before this point
                // leaves the transaction unmarked.
                cacheManager.manager.getDatabase().markTransactionSuccessful();
            }
        } catch (Throwable th) {
            cacheManager.manager.getDatabase().endTransactionChecked();
            throw th;
        }
        cacheManager.manager.getDatabase().endTransactionChecked();
        // An IOException is logged at error level with the app id wrapped by Logger.wrapSensitive,
        // so formatArg prints it through RedactedValue.getValue, and null is returned.
        try {
            return cacheManager.manager.getMeasurementUtils().gzip(((zzgb) batch.zzaD()).zzbx());
        } catch (IOException e3) {
            LogWriter errorLogger = cacheManager.context.getLogger().getErrorLogger();
            Object wrappedAppId = Logger.wrapSensitive(value);
            errorLogger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}svt"), wrappedAppId, e3);
            return null;
        }
    }


    public BundleUploadTask2(MeasurementServiceImpl service, zzau event, String str) {
        this.service2 = service;
        this.event = event;
        this.appId = str;
    }
}
