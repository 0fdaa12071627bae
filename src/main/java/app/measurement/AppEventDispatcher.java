package app.measurement;

import android.content.Context;
import android.content.pm.PackageManager;
import android.text.TextUtils;
import annotations.Experimental;
import annotations.Internal;
import annotations.NeverNull;
import com.google.android.gms.internal.measurement.zzfs;
import com.google.android.gms.internal.measurement.zzfw;
import com.google.android.gms.internal.measurement.zzfx;
import com.google.android.gms.internal.measurement.zzgc;
import com.google.android.gms.internal.measurement.zzgl;
import com.google.android.gms.internal.measurement.zzgm;
import com.google.android.gms.measurement.internal.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import app.selmeria.Preconditions2;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.channels.FileChannel;
import java.nio.channels.FileLock;
import java.nio.channels.OverlappingFileLockException;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import packages.PackageInfoHelper;

public final class AppEventDispatcher implements MeasurementHost {
   @Internal
   public long backoffUntil;
   public boolean hasPendingUpdate;
   public boolean inProgress;
   public boolean initialized;
   public boolean enabled;
   public boolean closed = false;
   public ConditionalEvent config;
   public ServiceHelper serviceHelper;
   public ConnectivityReceiver dispatcher;
   public UploadScheduler appInfo;
   public CacheManager cache;
   public AppMetrics backoff;
   public PackageVersionCheck commandHandler;
   public int currentVersion;
   public int batchSize;
   public FileChannel dbChannel;
   public FileLock dbLock;
   public List pendingTasks;
   public List pendingEvents;
   public List eventsBuffer;
   public final MeasurementCore appContainer;
   public final NetworkStateHelper eventLogger;
   public MeasurementDatabase database;
   public final Map cachedEvents;
   public final MeasurementUtils2 codec;
   public final Map cachedValues;
   public long lastAttemptTime;
   public String appId;
   public final ConfigUrlResolver configCache;
   public final AppConfigStore appStore;
   public final EventListener callback;
   public static volatile AppEventDispatcher instance;

   public AppEventDispatcher(ServiceConfig serviceConfig, MeasurementCore core) {
      callback = new EventListenerBridge2(this);
      Preconditions2.checkNotNull(serviceConfig);
      appContainer = MeasurementCore.getInstance(serviceConfig.context, null, null);
      lastAttemptTime = -1L;
      configCache = new ConfigUrlResolver(this);
      MeasurementUtils2 codecLocal = new MeasurementUtils2(this);
      codecLocal.start();
      codec = codecLocal;
      NetworkStateHelper networkLocal = new NetworkStateHelper(this);
      networkLocal.start();
      eventLogger = networkLocal;
      AppConfigStore store = new AppConfigStore(this);
      store.start();
      appStore = store;
      cachedEvents = new HashMap();
      cachedValues = new HashMap();
      getServiceManager().postForeground(new UploadTask(this, serviceConfig));
   }

   @Internal
   public static final void appendLongAndStringParams(zzfs eventsParams, int intValue, String stringValue) {
      List params = eventsParams.zzp();
      int index = 0;
      String longParamName;
      while (true) {
         int size = params.size();
         longParamName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|q");
         if (index >= size) {
            break;
         }
         // The parameters are already present
         if (longParamName.equals(((zzfx) params.get(index)).zzg())) {
            return;
         }
         index++;
      }
      zzfw longBuilder = zzfx.zze();
      longBuilder.zzj(longParamName);
      longBuilder.zzi(Long.valueOf(intValue));
      zzfx longParam = (zzfx) longBuilder.zzaD();
      zzfw stringBuilder = zzfx.zze();
      stringBuilder.zzj(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yu}"));
      stringBuilder.zzk(stringValue);
      zzfx stringParam = (zzfx) stringBuilder.zzaD();
      eventsParams.zzf(longParam);
      eventsParams.zzf(stringParam);
   }

   @Internal
   public static final void removeParam(zzfs appWithConfig, @NeverNull String paramName) {
      List eventsWithConfig = appWithConfig.zzp();
      int i = 0;
      // Only the first parameter with this name is removed. When none matches, the list is left
      // unchanged.
      for (; i < eventsWithConfig.size(); ++i) {
         if (paramName.equals(((zzfx)eventsWithConfig.get(i)).zzg())) {
            appWithConfig.zzh(i);
            return;
         }
      }
   }

   public static final boolean hasAppIds(zzq metadata) {
      // Either identifier being non-empty is enough.
      return !TextUtils.isEmpty(metadata.b) || !TextUtils.isEmpty(metadata.S);
   }

   /**
    * Throws for a null component and for one whose initialization has not finished. Otherwise the
    * same instance is returned so calls can be chained.
    */
   public static final ServiceComponent requireInitialized(ServiceComponent component) {
      if (component == null) {
         String message = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xvy");
         throw new IllegalStateException(message);
      }
      if (!component.isInitialized()) {
         String className = String.valueOf(component.getClass());
         String message = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xvx").concat(className);
         throw new IllegalStateException(message);
      }
      return component;
   }

   public static AppEventDispatcher getInstance(Context context) {
      Preconditions2.checkNotNull(context);
      // The application context must be non-null, even though it is not stored here.
      Preconditions2.checkNotNull(context.getApplicationContext());
      // Double-checked locking; the volatile field makes a fully constructed instance visible to
      // threads that skip the lock.
      if (instance == null) {
         synchronized (AppEventDispatcher.class) {
            if (instance == null) {
               ServiceConfig serviceConfig = Preconditions2.checkNotNull(new ServiceConfig(context));
               instance = new AppEventDispatcher(serviceConfig, null);
            }
         }
      }
      return instance;
   }

   public static void completeSetup(AppEventDispatcher service, ServiceConfig serviceConfig) {
      // All components are created on the foreground thread, and the flag is set only after the
      // last one exists.
      service.getServiceManager().assertOnForegroundThread();
      service.serviceHelper = new ServiceHelper(service);
      MeasurementDatabase databaseLocal = new MeasurementDatabase(service);
      databaseLocal.start();
      service.database = databaseLocal;
      // The database must exist before this point, because the config store is attached right
      // after it.
      service.getConfig().setConfigStore(Preconditions2.checkNotNull(service.appStore));
      AppMetrics metricsLocal = new AppMetrics(service);
      metricsLocal.start();
      service.backoff = metricsLocal;
      CacheManager cacheLocal = new CacheManager(service);
      cacheLocal.start();
      service.cache = cacheLocal;
      PackageVersionCheck versionCheckLocal = new PackageVersionCheck(service);
      versionCheckLocal.start();
      service.commandHandler = versionCheckLocal;
      UploadScheduler schedulerLocal = new UploadScheduler(service);
      schedulerLocal.start();
      service.appInfo = schedulerLocal;
      service.dispatcher = new ConnectivityReceiver(service);
      // A mismatch is only logged; setup still completes.
      if (service.currentVersion != service.batchSize) {
         EventLogger logger = service.getLogger().getErrorLogger();
         Integer current = service.currentVersion;
         Integer batch = service.batchSize;
         logger.logPair(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xvz"), current, batch);
      }
      service.closed = true;
   }

   @Internal
   @Experimental
   public final boolean acquireFileLock() {
      getServiceManager().assertOnForegroundThread();
      FileLock lock = this.dbLock;
      String lockedMessage = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xv{");
      // A lock still held by this instance is reported as success without touching the file again.
      if (lock != null && lock.isValid()) {
         getLogger().getVerboseLogger().log(lockedMessage);
         return true;
      }
      database.core.getSettings();
      File filesDir = appContainer.getContext().getFilesDir();
      File file = new File(filesDir, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007fq"));
      try {
         // The channel is kept in a field, because the lock stays valid only while its channel is
         // open.
         dbChannel = new RandomAccessFile(file,
               jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y\u007fr")).getChannel();
         // tryLock returns null when another process holds the lock. An overlapping lock within
         // this process throws instead and is caught below.
         dbLock = dbChannel.tryLock();
         if (dbLock != null) {
            getLogger().getVerboseLogger().log(lockedMessage);
            return true;
         }
         getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xvt"));
      } catch (FileNotFoundException e) {
         getLogger().getErrorLogger().logValue(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xw}"), e);
      } catch (IOException e) {
         getLogger().getErrorLogger().logValue(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xw|"), e);
      } catch (OverlappingFileLockException e) {
         getLogger().getWarningLogger().logValue(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xvu"), e);
      }
      // Every failure path ends here, so callers see false without an exception.
      return false;
   }

   public final long getDayCount() {
      long millis = getClock().currentTimeMillis();
      AppMetrics appMetrics = backoff;
      appMetrics.checkInitialized();
      appMetrics.assertOnForegroundThread();
      long dayOffset = appMetrics.dayOffset.get();
      // The stored offset lies in 1..86,400,000. It is never 0, so 0 always means not yet chosen.
      // Once stored it is reused, which keeps day boundaries stable for this install.
      if (dayOffset == 0L) {
         // A random offset within one day, stored once
         long randomOffset = appMetrics.core.getUtilities().getRandom().nextInt(86400000);
         StoredLong storedOffset = appMetrics.dayOffset;
         dayOffset = randomOffset + 1L;
         storedOffset.set(dayOffset);
      }
      // Days since the epoch after shifting by the offset. For example, millis 86,399,000 with
      // offset 2,000 gives day 1, where the plain epoch day would be 0.
      return (millis + dayOffset) / 1000L / 60L / 60L / 24L;
   }

   @Experimental
   public final zzq buildAppMetadata(String appId) {
      MeasurementDatabase db = database;
      requireInitialized(db);
      ConfigState appEntry = db.readAppInfo(appId);
      // With no stored entry or an empty version name, null is returned and only a debug message
      // is logged.
      if (appEntry != null && !TextUtils.isEmpty(appEntry.getVersionName())) {
         // Only an explicit FALSE rejects the entry; null, meaning the package was not found,
         // still builds metadata.
         Boolean appVersionConfigMatches = isAppVersionMatching(appEntry);
         if (appVersionConfigMatches != null && !appVersionConfigMatches) {
            EventLogger logger = getLogger().getErrorLogger();
            Object safeAppId = Logger.wrapSensitive(appId);
            logger.logValue(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xw~"), safeAppId);
            return null;
         }
         String appInstanceId = appEntry.getAppInstanceId();
         String versionName = appEntry.getVersionName();
         long versionCode = appEntry.getVersionCode();
         String installerName = appEntry.getInstallerName();
         long sdkVersion = appEntry.getSdkVersion();
         long checksum = appEntry.getChecksum();
         boolean measurementEnabled = appEntry.isMeasurementEnabled();
         String instanceTag = appEntry.getInstanceTag();
         appEntry.checkState();
         boolean personalizationAllowed = appEntry.isPersonalizationAllowed();
         String secondaryAppId = appEntry.getSecondaryAppId();
         Boolean collectionFlag = appEntry.getCollectionFlag();
         long syncTimestamp = appEntry.getSyncTimestamp();
         List eventFilters = appEntry.getEventFilters();
         String appStatus = getAppStatus(appId).asString();
         boolean linkingEnabled = appEntry.isLinkingEnabled();
         long linkTimestamp = appEntry.getLinkTimestamp();
         String sellingSubscriptionId = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
         return new zzq(appId, appInstanceId, versionName, versionCode, installerName, sdkVersion, checksum, null,
               measurementEnabled, false, instanceTag, 0L, 0L, 0, personalizationAllowed, false, secondaryAppId,
               collectionFlag, syncTimestamp, eventFilters, null, appStatus, sellingSubscriptionId, null,
               linkingEnabled, linkTimestamp);
      }
      EventLogger logger = getLogger().getDebugLogger();
      logger.logValue(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xw\u007f"), appId);
      return null;
   }

   @Experimental
   public final Boolean isAppVersionMatching(ConfigState appEntry) {
      try {
         // Integer.MIN_VALUE as the stored version code selects a comparison by version name
         // instead.
         if (appEntry.getVersionCode() != -2147483648L) {
            int versionCode = PackageInfoHelper.forContext(appContainer.getContext())
                  .getPackageInfo(appEntry.getPackageName(), 0).versionCode;
            if (appEntry.getVersionCode() == versionCode) {
               return Boolean.TRUE;
            }
         } else {
            String versionName = PackageInfoHelper.forContext(appContainer.getContext())
                  .getPackageInfo(appEntry.getPackageName(), 0).versionName;
            String storedVersionName = appEntry.getVersionName();
            if (storedVersionName != null && storedVersionName.equals(versionName)) {
               return Boolean.TRUE;
            }
         }
      }
      catch (PackageManager.NameNotFoundException nameNotFoundException) {
         // A package that is not installed gives null, which callers treat as neither matching nor
         // mismatching.
         return null;
      }
      return Boolean.FALSE;
   }

   @Experimental
   public final void runPendingTasks() {
      MeasurementUtils servicesManager = getServiceManager();
      servicesManager.assertOnForegroundThread();
      // Queued tasks run only when none of the three flags is set. Otherwise the flags are just
      // logged, and the queue is kept for a later call.
      if (!enabled && !initialized && !inProgress) {
         EventLogger logger = getLogger().getVerboseLogger();
         logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xwx"));
         List tasks = pendingTasks;
         // A queue that was never created means there is nothing to run.
         if (tasks == null) return;
         for (Runnable runnable : (List<Runnable>) tasks) {
            runnable.run();
         }
         // The queue is emptied only after every task has run, on the foreground thread.
         Preconditions2.checkNotNull(pendingTasks).clear();
         return;
      }
      EventLogger logger2 = getLogger().getVerboseLogger();
      Boolean enabledFlag = enabled;
      Boolean initializedFlag = initialized;
      Boolean inProgressFlag = inProgress;
      logger2.logFlags(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xwy"), enabledFlag, initializedFlag, inProgressFlag);
   }

   @Internal
   public final void addEventWithTimestamp(zzgc appWithConfig, long eventTime, boolean feedUpdated) {
      MeasurementDatabase db = database;
      requireInitialized(db);
      String name;
      if (true != feedUpdated) {
         name = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zsy");
      } else {
         name = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zsz");
      }
      ConditionalProperty existing = db.readConditionalProperty(appWithConfig.zzaq(), name);
      ConditionalProperty updated;
      // The stored total is cumulative. An existing 5,000 plus an eventTime of 1,200 gives 6,200;
      // without a stored value the total starts at eventTime.
      if (existing != null && existing.value != null) {
         String bundleAppId = appWithConfig.zzaq();
         long timestamp = getClock().currentTimeMillis();
         Long total = (Long) existing.value + eventTime;
         String origin = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v");
         updated = new ConditionalProperty(bundleAppId, origin, name, timestamp, total);
      } else {
         String bundleAppId = appWithConfig.zzaq();
         long timestamp = getClock().currentTimeMillis();
         Long total = eventTime;
         String origin = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v");
         updated = new ConditionalProperty(bundleAppId, origin, name, timestamp, total);
      }
      zzgl appBuilder = zzgm.zzd();
      appBuilder.zzf(name);
      appBuilder.zzg(getClock().currentTimeMillis());
      appBuilder.zze((Long) updated.value);
      zzgm property = (zzgm)appBuilder.zzaD();
      // Replace the property in place when the bundle already has one with this name, so it never
      // holds two copies.
      int i = MeasurementUtils2.indexOfName(appWithConfig, name);
      if (i >= 0) {
         appWithConfig.zzan(i, property);
      } else {
         appWithConfig.zzm(property);
      }
      // The bundle is always updated, but the total is persisted only for a positive eventTime.
      if (eventTime > 0L) {
         MeasurementDatabase db2 = database;
         requireInitialized(db2);
         db2.insertConditionalProperty(updated);
         String label = true != feedUpdated ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xwz")
               : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xw{");
         EventLogger logger = getLogger().getVerboseLogger();
         Object value = updated.value;
         logger.logPair(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xwt"), label, value);
      }
   }

   @Experimental
   public final void scheduleUpload() {
      getServiceManager().assertOnForegroundThread();
      checkReady();
      if (backoffUntil > 0L) {
         // The backoff lasts one hour from backoffUntil, and the absolute difference makes a clock
         // that moved backwards count too. For example, with backoffUntil at 10,000,000 and
         // elapsedRealtime at 11,800,000, 1,800,000 ms are left, so the scheduler is cancelled and
         // nothing else runs.
         long millis2 = 3600000L - Math.abs(getClock().elapsedRealtime() - backoffUntil);
         if (millis2 > 0L) {
            EventLogger logger = getLogger().getVerboseLogger();
            Long remaining = millis2;
            logger.logValue(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xwu"), remaining);
            requireDispatcher().unregister();
            UploadScheduler scheduler = appInfo;
            requireInitialized(scheduler);
            scheduler.cancel();
            return;
         }
         // The hour has passed, so clear the backoff and let this call compute a normal schedule.
         backoffUntil = 0L;
      }
      if (appContainer.shouldUseAnalytics() && hasStoredApp()) {
         long now = getClock().currentTimeMillis();
         getConfig();
         // Negative flag values are clamped to 0 here and for every interval below.
         long uploadInterval = Math.max(0L, ((Long) FlagRegistry.UPLOAD_INTERVAL.get(null)).longValue());
         MeasurementDatabase db = database;
         requireInitialized(db);
         boolean hasPendingData = true;
         if (!db.hasPendingBundles()) {
            MeasurementDatabase db1 = database;
            requireInitialized(db1);
            if (!db1.hasPendingRecords()) {
               hasPendingData = false;
            }
         }
         long pendingInterval;
         if (hasPendingData) {
            String mode = getConfig().getActiveMode();
            if (!TextUtils.isEmpty(mode) && !jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xt|").equals(mode)) {
               getConfig();
               pendingInterval = Math.max(0L, ((Long) FlagRegistry.CUSTOM_UPLOAD_INTERVAL.get(null)).longValue());
            } else {
               getConfig();
               pendingInterval = Math.max(0L, ((Long) FlagRegistry.DEFAULT_UPLOAD_INTERVAL.get(null)).longValue());
            }
         } else {
            getConfig();
            pendingInterval = Math.max(0L, ((Long) FlagRegistry.IDLE_UPLOAD_INTERVAL.get(null)).longValue());
         }
         long lastUploadTime = backoff.lastUploadTime.get();
         long lastFailedUploadTime = backoff.lastFailedUploadTime.get();
         MeasurementDatabase db2 = database;
         requireInitialized(db2);
         long lastBundleTime = db2.getLastBundleTime();
         MeasurementDatabase db3 = database;
         requireInitialized(db3);
         long lastDataTime = Math.max(lastBundleTime, db3.getLastRecordTime());
         long nextUploadTime;
         computeTime: {
            noUpload: {
               if (lastDataTime != 0L) {
                  // Timestamps later than now are mirrored back before now
                  long dataTime = now - Math.abs(lastDataTime - now);
                  long uploadTime = now - Math.abs(lastUploadTime - now);
                  long failedTime = now - Math.abs(lastFailedUploadTime - now);
                  // Without a failed attempt, the next upload is due one upload interval after the
                  // newest stored bundle or record.
                  nextUploadTime = dataTime + uploadInterval;
                  long lastAttempt = Math.max(uploadTime, failedTime);
                  // With data waiting and an earlier attempt, count from whichever is older, the
                  // data or the attempt, using the shorter pending interval.
                  if (hasPendingData && lastAttempt > 0L) {
                     nextUploadTime = Math.min(dataTime, lastAttempt) + pendingInterval;
                  }
                  MeasurementUtils2 utils = codec;
                  requireInitialized(utils);
                  // Never schedule earlier than one pending interval after the last attempt.
                  if (!utils.hasElapsed(lastAttempt, pendingInterval)) {
                     nextUploadTime = lastAttempt + pendingInterval;
                  }
                  // The retry loop runs only when the last failure is at or after the newest data.
                  // The delays double on each step. With a base of 1,000 ms, retries 0, 1 and 2
                  // add 1,000, 2,000 and 4,000 ms until the time passes failedTime. The retry
                  // count is capped at 20, so the shift stays at most 1 << 19.
                  if (failedTime != 0L && failedTime >= dataTime) {
                     // Exponential backoff after a failed upload; no upload once the retries run out
                     int retry = 0;
                     while (true) {
                        getConfig();
                        if (retry >= Math.min(20, Math.max(0, ((Integer) FlagRegistry.MAX_RETRIES.get(null)).intValue()))) {
                           // Running out of retries leaves nextUploadTime at 0, which cancels the
                           // scheduler below.
                           break noUpload;
                        }
                        getConfig();
                        nextUploadTime += Math.max(0L, ((Long) FlagRegistry.RETRY_BASE_DELAY.get(null)).longValue()) * (1L << retry);
                        if (nextUploadTime > failedTime) {
                           break;
                        }
                        retry++;
                     }
                  }
                  break computeTime;
               }
            }
            nextUploadTime = 0L;
         }
         // A zero time means either no stored data or exhausted retries; both stop listening and
         // cancel the scheduler.
         if (nextUploadTime != 0L) {
            NetworkStateHelper network = eventLogger;
            requireInitialized(network);
            if (network.isNetworkConnected()) {
               long lastRetryTime = backoff.lastRetryTime.get();
               getConfig();
               long retryInterval = Math.max(0L, ((Long) FlagRegistry.RETRY_CHECK_INTERVAL.get(null)).longValue());
               MeasurementUtils2 utils = codec;
               requireInitialized(utils);
               // If the retry-check interval since the last retry has not elapsed, push the upload
               // back to the end of that interval.
               long scheduledTime = !utils.hasElapsed(lastRetryTime, retryInterval)
                     ? Math.max(nextUploadTime, lastRetryTime + retryInterval) : nextUploadTime;
               requireDispatcher().unregister();
               long delay = scheduledTime - getClock().currentTimeMillis();
               // A due or overdue upload waits only the minimum delay, and the upload time is
               // recorded as now.
               if (delay <= 0L) {
                  getConfig();
                  delay = Math.max(0L, ((Long) FlagRegistry.MIN_UPLOAD_DELAY.get(null)).longValue());
                  backoff.lastUploadTime.set(getClock().currentTimeMillis());
               }
               EventLogger logger = getLogger().getVerboseLogger();
               Long delayMillis = delay;
               logger.logValue(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xt}"), delayMillis);
               UploadScheduler scheduler = appInfo;
               requireInitialized(scheduler);
               scheduler.schedule(delay);
               return;
            }
            // Without a network, listen for connectivity and cancel any scheduled upload, so the
            // receiver can start scheduling again.
            getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xt~"));
            requireDispatcher().register();
            UploadScheduler scheduler = appInfo;
            requireInitialized(scheduler);
            scheduler.cancel();
            return;
         }
         getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xt\u007f"));
         requireDispatcher().unregister();
         UploadScheduler scheduler = appInfo;
         requireInitialized(scheduler);
         scheduler.cancel();
         return;
      }
      // Analytics off or no stored app: stop listening for connectivity and cancel any pending
      // upload.
      getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xtx"));
      requireDispatcher().unregister();
      UploadScheduler scheduler = appInfo;
      requireInitialized(scheduler);
      scheduler.cancel();
   }
}
