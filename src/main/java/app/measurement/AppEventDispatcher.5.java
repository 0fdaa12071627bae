package app.measurement;

import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.os.Bundle;
import android.text.TextUtils;
import annotations.BackgroundThread;
import annotations.Internal;
import app.selmeria.Preconditions2;
import com.google.android.gms.internal.measurement.zzpk;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import stats.ConnectionTracker;
import java.util.List;
import pkg.PackageInfoHelper;

public final class AppEventDispatcher implements MeasurementHost {
    public MeasurementDatabase database;
    public UploadScheduler appInfo;
    public AppComponents metadataBuilder;
    public CacheManager cache;
    public AppMetrics backoff;
    public PackageVersionCheck commandHandler;
    public final MeasurementCore appContainer;
    public final MeasurementUtils2 codec;
    public final AppConfigStore appStore;
    public int currentVersion;
    public boolean enabled;
    public List pendingEvents;
    public boolean closed = false;
    public final EventListener callback = new EventListenerBridge2(this);
    @Internal
    public long backoffUntil;
    public List pendingTasks;

    @BackgroundThread
    public final void handleAppInstall(zzq metadata) {
        String updatedSystemKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String systemKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String servicePackage = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String counterKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String propertyName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String updatedKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String selection = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        getScheduler().checkOnWorkerThread();
        checkInitialized();
        Preconditions2.checkNotNull(metadata);
        Preconditions2.checkNotEmpty(metadata.a);
        if (!hasIdentifiers(metadata)) {
            return;
        }
        requireInitialized(this.database);
        AppRecord app = this.database.getAppRecord(metadata.a);
        if (app != null && TextUtils.isEmpty(app.getPrimaryId()) && !TextUtils.isEmpty(metadata.b)) {
            app.setCounter(0L);
            requireInitialized(this.database);
            this.database.saveAppRecord(app);
            requireInitialized(this.appStore);
            this.appStore.invalidateConfig(metadata.a);
        }
        if (!metadata.J) {
            upsertAppRecord(metadata);
            return;
        }
        long timestamp = metadata.O;
        if (timestamp == 0L) {
            timestamp = getClock().currentTimeMillis();
        }
        this.appContainer.getInstallTracker().onInstall();
        int openType = metadata.P;
        if (openType != 0 && openType != 1) {
            getLogger().warn().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                    Logger.wrapSensitive(metadata.a), openType);
            openType = 0;
        }
        requireInitialized(this.database);
        this.database.beginTransaction();
        try {
            requireInitialized(this.database);
            UserAttribute attribute = this.database.getUserAttribute(metadata.a, propertyName);
            if (attribute == null || jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").equals(attribute.origin)) {
                if (metadata.T != null) {
                    zzlk property = new zzlk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), timestamp,
                            Long.valueOf(metadata.T.booleanValue() ? 1L : 0L),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                    if (attribute == null || !attribute.value.equals(property.F)) {
                        setUserProperty(property, metadata);
                    }
                } else if (attribute != null) {
                    removeUserProperty(propertyName, metadata);
                }
            }
            requireInitialized(this.database);
            AppRecord existing = this.database.getAppRecord(Preconditions2.checkNotNull(metadata.a));
            if (existing != null && getIdUtils().idsChanged(metadata.b, existing.getPrimaryId(), metadata.S,
                    existing.getSecondaryId())) {
                getLogger().warn().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                        Logger.wrapSensitive(existing.getAppId()));
                MeasurementDatabase db = this.database;
                requireInitialized(db);
                String appId = existing.getAppId();
                db.checkInitialized();
                db.checkOnWorkerThread();
                Preconditions2.checkNotEmpty(appId);
                // The stored identifiers no longer match: drop everything kept for this app.
                try {
                    SQLiteDatabase sqlite = db.getDatabase();
                    String[] args = {appId};
                    int deleted = sqlite.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            selection, args)
                            + sqlite.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            selection, args)
                            + sqlite.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            selection, args)
                            + sqlite.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            selection, args)
                            + sqlite.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            selection, args)
                            + sqlite.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            selection, args)
                            + sqlite.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            selection, args)
                            + sqlite.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            selection, args)
                            + sqlite.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            selection, args)
                            + sqlite.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            selection, args);
                    zzpk.zzc();
                    if (db.core.getConfig().isEnabled(null, FlagRegistry.clearExtraTable)) {
                        deleted += sqlite.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                                selection, args);
                    }
                    if (deleted > 0) {
                        db.core.getLogger().verbose()
                                .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), appId, deleted);
                    }
                } catch (SQLiteException e) {
                    db.core.getLogger().error()
                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            Logger.wrapSensitive(appId), e);
                }
                existing = null;
            }
            if (existing != null) {
                boolean versionCodeChanged = existing.getAppVersionCode() != -2147483648L
                        && existing.getAppVersionCode() != metadata.L;
                String previousVersion = existing.getAppVersion();
                boolean versionNameChanged = existing.getAppVersionCode() == -2147483648L && previousVersion != null
                        && !previousVersion.equals(metadata.c);
                if (versionNameChanged || versionCodeChanged) {
                    Bundle bundle = new Bundle();
                    bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), previousVersion);
                    processEvent(new zzau(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            new zzas(bundle), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            timestamp), metadata);
                }
            }
            upsertAppRecord(metadata);
            EventStats stats;
            int typeFlag;
            if (openType == 0) {
                requireInitialized(this.database);
                stats = this.database.getEventStats(metadata.a, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                typeFlag = 0;
            } else {
                requireInitialized(this.database);
                stats = this.database.getEventStats(metadata.a, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                typeFlag = 1;
            }
            if (stats != null) {
                if (metadata.K) {
                    Bundle bundle = new Bundle();
                    handleEvent(new zzau(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            new zzas(bundle), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            timestamp), metadata);
                }
            } else {
                // Start of the hour after the timestamp.
                long hours = timestamp / 3600000L;
                long nextHour = (hours + 1L) * 3600000L;
                String optionalKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                String baseKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                String presetKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                String defaultKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                if (typeFlag == 0) {
                    setUserProperty(new zzlk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), timestamp,
                            Long.valueOf(nextHour), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")),
                            metadata);
                    getScheduler().checkOnWorkerThread();
                    PackageVersionCheck handler = Preconditions2.checkNotNull(this.commandHandler);
                    String appId = metadata.a;
                    if (appId != null && !appId.isEmpty()) {
                        handler.core.getScheduler().checkOnWorkerThread();
                        if (!handler.isServiceAvailable()) {
                            handler.core.getLogger().info()
                                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                        } else {
                            PackageServiceConnection serviceConnection = new PackageServiceConnection(handler, appId);
                            handler.core.getScheduler().checkOnWorkerThread();
                            Intent intent = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                            intent.setComponent(new ComponentName(servicePackage,
                                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")));
                            PackageManager packageManager = handler.core.getContext().getPackageManager();
                            if (packageManager == null) {
                                handler.core.getLogger().debug()
                                        .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                            } else {
                                List<ResolveInfo> services = packageManager.queryIntentServices(intent, 0);
                                if (services != null && !services.isEmpty()) {
                                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                                    if (serviceInfo != null) {
                                        String packageName = serviceInfo.packageName;
                                        if (serviceInfo.name != null && servicePackage.equals(packageName)
                                                && handler.isServiceAvailable()) {
                                            Intent bindIntent = new Intent(intent);
                                            try {
                                                boolean bound = ConnectionTracker.getInstance()
                                                        .bindService(handler.core.getContext(), bindIntent,
                                                        serviceConnection, 1);
                                                handler.core.getLogger().verbose()
                                                        .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                                                        bound
                                                        ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")
                                                        : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                                            } catch (RuntimeException e) {
                                                handler.core.getLogger().error()
                                                        .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                                                        e.getMessage());
                                            }
                                        } else {
                                            handler.core.getLogger().warn()
                                                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                                        }
                                    }
                                } else {
                                    handler.core.getLogger().info()
                                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                                }
                            }
                        }
                    } else {
                        handler.core.getLogger().debug().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                    }
                    getScheduler().checkOnWorkerThread();
                    checkInitialized();
                    Bundle bundle = new Bundle();
                    bundle.putLong(defaultKey, 1L);
                    bundle.putLong(presetKey, 1L);
                    bundle.putLong(updatedKey, 0L);
                    bundle.putLong(counterKey, 0L);
                    bundle.putLong(systemKey, 0L);
                    bundle.putLong(updatedSystemKey, 0L);
                    bundle.putLong(baseKey, 1L);
                    if (metadata.R) {
                        bundle.putLong(optionalKey, 1L);
                    }
                    String targetPackage = Preconditions2.checkNotNull(metadata.a);
                    requireInitialized(this.database);
                    Preconditions2.checkNotEmpty(targetPackage);
                    this.database.checkOnWorkerThread();
                    this.database.checkInitialized();
                    long counter = this.database.queryCount(targetPackage,
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                    if (this.appContainer.getContext().getPackageManager() == null) {
                        getLogger().error()
                                .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                                Logger.wrapSensitive(targetPackage));
                    } else {
                        PackageInfo info;
                        try {
                            info = PackageInfoHelper.from(this.appContainer.getContext()).getPackageInfo(targetPackage, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            getLogger().error()
                                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                                    Logger.wrapSensitive(targetPackage), e);
                            info = null;
                        }
                        if (info != null) {
                            long firstInstallTime = info.firstInstallTime;
                            if (firstInstallTime != 0L) {
                                boolean neverUpdated;
                                if (firstInstallTime != info.lastUpdateTime) {
                                    if (getConfig().isEnabled(null, FlagRegistry.firstOpenUpdateCheck)) {
                                        if (counter == 0L) {
                                            bundle.putLong(updatedKey, 1L);
                                            counter = 0L;
                                        }
                                    } else {
                                        bundle.putLong(updatedKey, 1L);
                                    }
                                    neverUpdated = false;
                                } else {
                                    neverUpdated = true;
                                }
                                zzlk property = new zzlk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                                        timestamp, Long.valueOf(neverUpdated ? 1L : 0L),
                                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                                setUserProperty(property, metadata);
                            }
                        }
                        ApplicationInfo applicationInfo;
                        try {
                            applicationInfo = PackageInfoHelper.from(this.appContainer.getContext())
                                    .getApplicationInfo(targetPackage, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            getLogger().error()
                                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                                    Logger.wrapSensitive(targetPackage), e);
                            applicationInfo = null;
                        }
                        if (applicationInfo != null) {
                            if ((applicationInfo.flags & 1) != 0) {
                                bundle.putLong(systemKey, 1L);
                            }
                            if ((applicationInfo.flags & 0x80) != 0) {
                                bundle.putLong(updatedSystemKey, 1L);
                            }
                        }
                    }
                    if (counter >= 0L) {
                        bundle.putLong(counterKey, counter);
                    }
                    handleEvent(new zzau(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), new zzas(bundle),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), timestamp), metadata);
                } else {
                    setUserProperty(new zzlk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), timestamp,
                            Long.valueOf(nextHour), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")),
                            metadata);
                    getScheduler().checkOnWorkerThread();
                    checkInitialized();
                    Bundle bundle = new Bundle();
                    bundle.putLong(defaultKey, 1L);
                    bundle.putLong(presetKey, 1L);
                    bundle.putLong(baseKey, 1L);
                    if (metadata.R) {
                        bundle.putLong(optionalKey, 1L);
                    }
                    handleEvent(new zzau(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), new zzas(bundle),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), timestamp), metadata);
                }
            }
            requireInitialized(this.database);
            this.database.setTransactionSuccessful();
        } finally {
            requireInitialized(this.database);
            this.database.endTransaction();
        }
    }

    @BackgroundThread
    public final void clearConditionalPropertyForApp(zzac property) {
        zzq metadata = buildAppMetadata(Preconditions2.checkNotNull(property.a));
        if (metadata != null) {
            clearConditionalProperty(property, metadata);
        }
    }
}
