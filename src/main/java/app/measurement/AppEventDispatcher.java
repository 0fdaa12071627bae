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
import android.content.ContentValues;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.util.Log;
import com.google.android.gms.internal.measurement.zzff;
import com.google.android.gms.internal.measurement.zzft;
import com.google.android.gms.internal.measurement.zzgd;
import com.google.android.gms.internal.measurement.zzkx;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Iterator;
import android.database.Cursor;
import android.net.Uri;
import com.google.android.gms.internal.measurement.zzop;
import com.google.android.gms.internal.measurement.zzpz;
import com.google.android.gms.internal.measurement.zzqu;
import com.google.android.gms.internal.measurement.zzrd;
import androidx.collection.ArrayMap;
import java.net.MalformedURLException;
import java.net.URL;
import java.nio.ByteBuffer;
import java.util.Set;
import android.os.Bundle;
import com.google.android.gms.measurement.internal.zzac;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import java.math.BigInteger;
import java.util.Collections;
import java.util.Locale;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.ResolveInfo;
import android.content.pm.ServiceInfo;
import annotations.BackgroundThread;
import com.google.android.gms.internal.measurement.zzpk;
import stats.ConnectionTracker;
import android.os.Build;
import android.os.Parcelable;
import android.util.Pair;
import app.util.Clock;
import com.google.android.gms.internal.measurement.zzhf;
import com.google.android.gms.internal.measurement.zzhq;
import com.google.android.gms.internal.measurement.zzib;
import com.google.android.gms.internal.measurement.zzpn;
import com.google.android.gms.internal.measurement.zzpq;
import java.util.TreeSet;

/**
 * All state lives in plain public fields, with no locking apart from the volatile instance.
 * Methods that change it assert the thread they run on, through
 * getServiceManager().assertOnForegroundThread() or, in handleAppInstall,
 * getScheduler().checkOnWorkerThread(). Many of them also call checkReady first, so callers must
 * route work through the service manager rather than call in from arbitrary threads.
 */
public final class AppEventDispatcher implements MeasurementHost {
   /**
    * Holds the elapsedRealtime() reading taken when deleting uploaded rows failed in
    * onUploadFailure. While it is non-zero, scheduleUpload refuses to schedule until an hour has
    * passed since that reading; zero means no hold. processEvent2 resets it to zero after storing
    * an event, and so does a fully successful onUploadFailure.
    */
   @Internal
   public long backoffUntil;
   /**
    * Set by the first call to checkDatabaseVersion before the file lock is tried, so the version
    * file is checked at most once per instance, even when locking fails.
    */
   public boolean hasPendingUpdate;
   /**
    * Read only by runPendingTasks, alongside enabled; queued tasks run only while all three flags
    * are false.
    */
   public boolean inProgress;
   public boolean initialized;
   /**
    * True from the moment uploadAppData hands a config request to the background executor until
    * onNetworkResponse or onUploadFailure finishes. While it is true, runPendingTasks leaves
    * queued tasks waiting.
    */
   public boolean enabled;
   /**
    * False until completeSetup has built every component. checkReady throws while it is false, so
    * despite its name it marks that setup has finished.
    */
   public boolean closed = false;
   /**
    * Paired with appId by setCurrentSession. processEvent copies this event's data into an
    * incoming event only when appId equals that event's package.
    */
   public ConditionalEvent config;
   /**
    * These component fields are null until completeSetup assigns them; getters such as
    * getScheduler pass them through requireInitialized, which throws on null.
    */
   public ServiceHelper serviceHelper;
   public ConnectivityReceiver dispatcher;
   public UploadScheduler appInfo;
   public CacheManager cache;
   public AppMetrics backoff;
   public PackageVersionCheck commandHandler;
   /**
    * Counted up by checkUploadConditions and trySendScheduledUpload respectively; completeSetup
    * logs an error when the two counts differ at the end of setup.
    */
   public int currentVersion;
   public int batchSize;
   /**
    * Opened and locked by acquireFileLock on a file in the app's files directory.
    * checkDatabaseVersion reads and rewrites a 4-byte version number through this channel while
    * the lock is held.
    */
   public FileChannel dbChannel;
   public FileLock dbLock;
   /**
    * Created lazily by addPendingTask; runPendingTasks runs the entries in order and then clears
    * the list.
    */
   public List pendingTasks;
   /**
    * Row ids of the upload in flight. onUploadFailure requires it to be non-null and sets it to
    * null at once, so each upload must be answered exactly once. deleteAllUserData copies it into
    * eventsBuffer when it wipes data during an upload.
    */
   public List pendingEvents;
   /**
    * Ids whose rows may already have been deleted by deleteAllUserData. onUploadFailure tolerates
    * a failed delete only for ids listed here, then resets the list to null.
    */
   public List eventsBuffer;
   /**
    * Shared core obtained in the constructor. Logger, clock, service manager, flags and context
    * all come from it, so it must be set before any other member is used.
    */
   public final MeasurementCore appContainer;
   public final NetworkStateHelper eventLogger;
   /**
    * Assigned and started in completeSetup. Code here generally passes it through
    * requireInitialized before use, which throws while it is still null.
    */
   public MeasurementDatabase database;
   /**
    * Per-app ConsentSettings cache keyed by app id. getAppStatus fills it on a miss, and
    * storeTypedValue updates it on every write.
    */
   public final Map cachedEvents;
   /**
    * Started in the constructor, unlike the components built in completeSetup, so the codec is
    * usable before setup finishes.
    */
   public final MeasurementUtils2 codec;
   /**
    * Per-app SessionRecord keyed by app id. upsertAppRecord stores one built from the request's Y
    * list, and applyAppFlags replaces an entry once its syncPeriod has passed.
    */
   public final Map cachedValues;
   /**
    * Passed to readEventsSince when processPendingBatch reads rows. It starts at -1, and
    * onUploadFailure sets it back to -1 when a successful upload leaves no connected network or no
    * stored app.
    */
   public long lastAttemptTime;
   /**
    * Current session id, set together with config by setCurrentSession; null means none has been
    * set.
    */
   public String appId;
   public final ConfigUrlResolver configCache;
   public final AppConfigStore appStore;
   /**
    * Listener passed to every sendErrorEvent call in this class. It is created first in the
    * constructor and, being final, is never replaced.
    */
   public final EventListener callback;
   /**
    * Volatile so that the double-checked locking in getInstance publishes a fully constructed
    * object to threads that skip the synchronized block.
    */
   public static volatile AppEventDispatcher instance;

   /**
    * Builds only the parts that need no database: the core, the ConfigUrlResolver, and the codec,
    * network helper and config store, each started before it is stored. The database and the
    * remaining components are left for completeSetup, which must run on the foreground thread
    * before checkReady passes.
    */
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
      // Posted last, so every final field is assigned before UploadTask can run on the foreground
      // thread.
      getServiceManager().postForeground(new UploadTask(this, serviceConfig));
   }

   @Internal
   public static final void appendLongAndStringParams(zzfs eventsParams, int intValue, String stringValue) {
      List params = eventsParams.zzp();
      int index = 0;
      String longParamName;
      while (true) {
         int size = params.size();
         // The name is assigned before the bounds check, so it is set after the loop even when the
         // list is empty.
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
      // The long param is appended before the string param.
      eventsParams.zzf(longParam);
      eventsParams.zzf(stringParam);
   }

   @Internal
   public static final void removeParam(zzfs appWithConfig, @NeverNull String paramName) {
      List eventsWithConfig = appWithConfig.zzp();
      int i = 0;
      for (; i < eventsWithConfig.size(); ++i) {
         if (paramName.equals(((zzfx)eventsWithConfig.get(i)).zzg())) {
            appWithConfig.zzh(i);
            return;
         }
      }
   }

   /**
    * True when either the b or the S field is non-empty. Entry points such as setUserProperty,
    * clearConditionalProperty and handleAppInstall return without doing anything when both are
    * empty.
    */
   public static final boolean hasAppIds(zzq metadata) {
      return !TextUtils.isEmpty(metadata.b) || !TextUtils.isEmpty(metadata.S);
   }

   /**
    * Returns its argument so it can be used inline, though many callers here call it only for the
    * check and then read the field again. Null gives an IllegalStateException with a fixed
    * message; a component whose isStarted() is false gives one whose message ends with the
    * component's class.
    */
   public static final <T extends StartableComponent> T requireInitialized(T component) {
      if (component == null) {
         String message = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xvy");
         throw new IllegalStateException(message);
      }
      if (!component.isStarted()) {
         String className = String.valueOf(component.getClass());
         String message = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xvx").concat(className);
         throw new IllegalStateException(message);
      }
      return component;
   }

   /**
    * Lazily creates the single instance with double-checked locking. The unsynchronized null test
    * keeps the common path lock-free, and the second test inside the lock stops two threads from
    * both constructing. On later calls the context is checked for null but otherwise ignored.
    */
   public static AppEventDispatcher getInstance(Context context) {
      Preconditions2.checkNotNull(context);
      Preconditions2.checkNotNull(context.getApplicationContext());
      if (instance == null) {
         synchronized (AppEventDispatcher.class) {
            if (instance == null) {
               // The core argument is null; the instance gets its core from the ServiceConfig's
               // context.
               ServiceConfig serviceConfig = Preconditions2.checkNotNull(new ServiceConfig(context));
               instance = new AppEventDispatcher(serviceConfig, null);
            }
         }
      }
      return instance;
   }

   /**
    * Second setup stage, run on the foreground thread. It creates and starts the database,
    * metrics, cache, components and scheduler, creates the connectivity receiver, and then sets
    * closed so checkReady passes. A component that later code pulls through requireInitialized
    * must be started here, otherwise its first use throws.
    */
   public static void completeSetup(AppEventDispatcher service, ServiceConfig serviceConfig) {
      service.getServiceManager().assertOnForegroundThread();
      service.serviceHelper = new ServiceHelper(service);
      MeasurementDatabase databaseLocal = new MeasurementDatabase(service);
      databaseLocal.start();
      service.database = databaseLocal;
      // The flag helper's log sink is the config store created in the constructor.
      service.getAppConfig().setLogSink(Preconditions2.checkNotNull(service.appStore));
      AppMetrics metricsLocal = new AppMetrics(service);
      metricsLocal.start();
      service.backoff = metricsLocal;
      CacheManager cacheLocal = new CacheManager(service);
      cacheLocal.start();
      service.cache = cacheLocal;
      AppComponents versionCheckLocal = new AppComponents(service);
      versionCheckLocal.start();
      // The AppComponents instance goes into metadataBuilder, which processPendingBatch and
      // getSettingsStore read.
      service.metadataBuilder = versionCheckLocal;
      service.commandHandler = new PackageVersionCheck(service);
      UploadScheduler schedulerLocal = new UploadScheduler(service);
      schedulerLocal.start();
      service.appInfo = schedulerLocal;
      service.dispatcher = new ConnectivityReceiver(service);
      // Example: two calls to checkUploadConditions and one to trySendScheduledUpload before this
      // point leave 2 and 1. That difference is logged as an error, but setup still completes.
      if (service.currentVersion != service.batchSize) {
         LogWriter logger = service.getLogger().getErrorLogger();
         Integer current = service.currentVersion;
         Integer batch = service.batchSize;
         logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xvz"), current, batch);
      }
      // Set only after every component exists, so an exception thrown above leaves checkReady
      // throwing.
      service.closed = true;
   }

   @Internal
   @Experimental
   public final boolean acquireFileLock() {
      getServiceManager().assertOnForegroundThread();
      FileLock lock = this.dbLock;
      String lockedMessage = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xv{");
      if (lock != null && lock.isValid()) {
         getLogger().getVerboseLogger().log(lockedMessage);
         return true;
      }
      database.context.getFlagHelper();
      File filesDir = appContainer.getContext().getFilesDir();
      File file = new File(filesDir, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007fq"));
      try {
         dbChannel = new RandomAccessFile(file,
               jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y\u007fr")).getChannel();
         // The channel stays in dbChannel even when locking fails. checkDatabaseVersion only reads
         // and writes through it after this method has returned true.
         dbLock = dbChannel.tryLock();
         if (dbLock != null) {
            getLogger().getVerboseLogger().log(lockedMessage);
            return true;
         }
         getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xvt"));
      } catch (FileNotFoundException e) {
         getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xw}"), e);
      } catch (IOException e) {
         getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xw|"), e);
      } catch (OverlappingFileLockException e) {
         getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xvu"), e);
      }
      return false;
   }

   /**
    * Returns a day number since the epoch whose boundary is shifted by a random per-install
    * offset, so day-based counters roll over at a different time of day on each install. The
    * offset is 1 to 86,400,000 ms, drawn once and stored in dayOffset. Zero in storage means no
    * offset has been drawn yet.
    */
   public final long getDayCount() {
      long millis = getClock().currentTimeMillis();
      AppMetrics appMetrics = backoff;
      appMetrics.checkInitialized();
      appMetrics.assertOnForegroundThread();
      long dayOffset = appMetrics.dayOffset.get();
      if (dayOffset == 0L) {
         // A random offset within one day, stored once
         long randomOffset = appMetrics.core.getNetworkHelper().getSecureRandom().nextInt(86400000);
         LongPrefFlag storedOffset = appMetrics.dayOffset;
         // Adding 1 keeps the stored value non-zero, so a draw of 0 is not mistaken for the unset
         // state on the next call.
         dayOffset = randomOffset + 1L;
         storedOffset.set(dayOffset);
      }
      // Example: with dayOffset 43,200,001 and millis 1,641,650,000,000, integer division of
      // 1,641,693,200,001 by 86,400,000 gives 19001. The unshifted time would give 19000.
      return (millis + dayOffset) / 1000L / 60L / 60L / 24L;
   }

   @Experimental
   public final zzq buildAppMetadata(String appId) {
      MeasurementDatabase db = database;
      requireInitialized(db);
      ConfigState appEntry = db.readAppInfo(appId);
      if (appEntry != null && !TextUtils.isEmpty(appEntry.getAppVersion())) {
         Boolean appVersionConfigMatches = isAppVersionMatching(appEntry);
         // Only an explicit FALSE rejects the app. Null, meaning the package could not be looked
         // up, is let through.
         if (appVersionConfigMatches != null && !appVersionConfigMatches) {
            LogWriter logger = getLogger().getErrorLogger();
            Object safeAppId = Logger.wrapSensitive(appId);
            logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xw~"), safeAppId);
            return null;
         }
         String appInstanceId = appEntry.getAppInstanceId();
         String versionName = appEntry.getAppVersion();
         long versionCode = appEntry.getAppVersionCode();
         String installerName = appEntry.getAppStore();
         long sdkVersion = appEntry.getSdkVersion();
         long checksum = appEntry.getCertificateHash();
         boolean measurementEnabled = appEntry.isMeasurementEnabled();
         String instanceTag = appEntry.getInstanceTag();
         appEntry.checkState();
         boolean personalizationAllowed = appEntry.isAdIdAllowed();
         String secondaryAppId = appEntry.getSecondaryAppId();
         Boolean collectionFlag = appEntry.getMeasurementEnabled();
         long syncTimestamp = appEntry.getFirstUpdateTime();
         List eventFilters = appEntry.getEligibleHits();
         // The consent string is the per-app ConsentSettings from getAppStatus, which may read it
         // from the database and cache it.
         String appStatus = getAppStatus(appId).serialize();
         boolean linkingEnabled = appEntry.isLinkingEnabled();
         long linkTimestamp = appEntry.getLinkTimestamp();
         String sellingSubscriptionId = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
         return new zzq(appId, appInstanceId, versionName, versionCode, installerName, sdkVersion, checksum, null,
               measurementEnabled, false, instanceTag, 0L, 0L, 0, personalizationAllowed, false, secondaryAppId,
               collectionFlag, syncTimestamp, eventFilters, null, appStatus, sellingSubscriptionId, null,
               linkingEnabled, linkTimestamp);
      }
      LogWriter logger = getLogger().getDebugLogger();
      logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xw\u007f"), appId);
      return null;
   }

   @Experimental
   public final Boolean isAppVersionMatching(ConfigState appEntry) {
      try {
         if (appEntry.getAppVersionCode() != -2147483648L) {
            int versionCode = PackageInfoHelper.forContext(appContainer.getContext())
                  .getPackageInfo(appEntry.getPackageName(), 0).versionCode;
            if (appEntry.getAppVersionCode() == versionCode) {
               return Boolean.TRUE;
            }
         } else {
            String versionName = PackageInfoHelper.forContext(appContainer.getContext())
                  .getPackageInfo(appEntry.getPackageName(), 0).versionName;
            String storedVersionName = appEntry.getAppVersion();
            // A null stored name never matches, so it yields FALSE rather than null.
            if (storedVersionName != null && storedVersionName.equals(versionName)) {
               return Boolean.TRUE;
            }
         }
      }
      catch (PackageManager.NameNotFoundException nameNotFoundException) {
         return null;
      }
      return Boolean.FALSE;
   }

   @Experimental
   public final void runPendingTasks() {
      TaskExecutor servicesManager = getServiceManager();
      servicesManager.assertOnForegroundThread();
      if (!enabled && !initialized && !inProgress) {
         LogWriter logger = getLogger().getVerboseLogger();
         logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xwx"));
         List tasks = pendingTasks;
         if (tasks == null) return;
         // Tasks run in the order they were added, on this thread. The list is cleared only after
         // the loop, so if a task throws, every task stays queued, including those already run.
         for (Runnable runnable : (List<Runnable>) tasks) {
            runnable.run();
         }
         Preconditions2.checkNotNull(pendingTasks).clear();
         return;
      }
      LogWriter logger2 = getLogger().getVerboseLogger();
      Boolean enabledFlag = enabled;
      Boolean initializedFlag = initialized;
      Boolean inProgressFlag = inProgress;
      logger2.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xwy"), enabledFlag, initializedFlag, inProgressFlag);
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
      if (existing != null && existing.value != null) {
         String bundleAppId = appWithConfig.zzaq();
         long timestamp = getClock().currentTimeMillis();
         // The stored value is cast to Long, so a stored value of another type throws
         // ClassCastException here.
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
      // The bundle property carries the name, the current time and the total.
      zzgl appBuilder = zzgm.zzd();
      appBuilder.zzf(name);
      appBuilder.zzg(getClock().currentTimeMillis());
      appBuilder.zze((Long) updated.value);
      zzgm property = (zzgm)appBuilder.zzaD();
      // An existing property of that name is replaced in place; otherwise one is appended, so
      // repeated calls do not add a second copy.
      int i = MeasurementUtils2.indexOfName(appWithConfig, name);
      if (i >= 0) {
         appWithConfig.zzan(i, property);
      } else {
         appWithConfig.zzm(property);
      }
      // Zero or negative amounts leave the stored total alone; the bundle property above is set
      // either way.
      if (eventTime > 0L) {
         MeasurementDatabase db2 = database;
         requireInitialized(db2);
         db2.insertConditionalProperty(updated);
         String label = true != feedUpdated ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xwz")
               : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xw{");
         LogWriter logger = getLogger().getVerboseLogger();
         Object value = updated.value;
         logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xwt"), label, value);
      }
   }

   @Experimental
   public final void scheduleUpload() {
      getServiceManager().assertOnForegroundThread();
      checkReady();
      // A non-zero backoffUntil holds uploads for one hour from that elapsedRealtime() reading.
      // Example: backoffUntil 10,000,000 and elapsedRealtime 11,000,000 leave 3,600,000 −
      // 1,000,000 = 2,600,000 ms, so the scheduler is cancelled. Once the difference reaches an
      // hour, the hold is cleared and scheduling continues. Math.abs treats a current reading
      // below backoffUntil the same as one above it.
      if (backoffUntil > 0L) {
         long millis2 = 3600000L - Math.abs(getClock().elapsedRealtime() - backoffUntil);
         if (millis2 > 0L) {
            LogWriter logger = getLogger().getVerboseLogger();
            Long remaining = millis2;
            logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xwu"), remaining);
            requireDispatcher().unregister();
            UploadScheduler scheduler = appInfo;
            requireInitialized(scheduler);
            scheduler.cancel();
            return;
         }
         backoffUntil = 0L;
      }
      // Nothing is scheduled unless the core allows analytics and hasStoredApp finds event rows or
      // a stored app id. Otherwise the receiver is unregistered and the scheduler cancelled.
      if (appContainer.shouldUseAnalytics() && hasStoredApp()) {
         long now = getClock().currentTimeMillis();
         getAppConfig();
         // Every flag value read in this method is clamped to at least zero, so a negative flag
         // cannot pull the upload time backwards.
         long uploadInterval = Math.max(0L, ((Long) FlagRegistry.uploadInterval.get(null)).longValue());
         MeasurementDatabase db = database;
         requireInitialized(db);
         // hasPendingData is true when the database has event rows or pending rows. It decides
         // which interval flag applies below.
         boolean hasPendingData = true;
         if (!db.hasEventRows()) {
            MeasurementDatabase db1 = database;
            requireInitialized(db1);
            if (!db1.hasPendingRows()) {
               hasPendingData = false;
            }
         }
         long pendingInterval;
         // With pending data, minDelay applies when getReflectedValueA() is non-empty and differs
         // from the constant, and pollTimeout applies otherwise. Without pending data,
         // hourInterval applies.
         if (hasPendingData) {
            String mode = getAppConfig().getReflectedValueA();
            if (!TextUtils.isEmpty(mode) && !jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xt|").equals(mode)) {
               getAppConfig();
               pendingInterval = Math.max(0L, ((Long) FlagRegistry.minDelay.get(null)).longValue());
            } else {
               getAppConfig();
               pendingInterval = Math.max(0L, ((Long) FlagRegistry.pollTimeout.get(null)).longValue());
            }
         } else {
            getAppConfig();
            pendingInterval = Math.max(0L, ((Long) FlagRegistry.hourInterval.get(null)).longValue());
         }
         long lastUploadTime = backoff.lastUploadTime.get();
         long lastFailedUploadTime = backoff.lastFailedUploadTime.get();
         MeasurementDatabase db2 = database;
         requireInitialized(db2);
         long lastBundleTime = db2.getTotalRowCount();
         MeasurementDatabase db3 = database;
         requireInitialized(db3);
         // The larger of the two database values is used as the data time below. Zero means there
         // is nothing to go on, which leads to cancelling.
         long lastDataTime = Math.max(lastBundleTime, db3.getPendingRowCount());
         long nextUploadTime;
         // Labelled blocks: breaking out of noUpload falls through to nextUploadTime = 0, which
         // cancels, while break computeTime keeps the computed time.
         computeTime: {
            noUpload: {
               if (lastDataTime != 0L) {
                  // Timestamps later than now are mirrored back before now
                  long dataTime = now - Math.abs(lastDataTime - now);
                  // Example of the mirroring: with now at 1000, a stored 1200 becomes 800, the
                  // same 200 ms on the other side of now. A past time is left unchanged.
                  long uploadTime = now - Math.abs(lastUploadTime - now);
                  long failedTime = now - Math.abs(lastFailedUploadTime - now);
                  // Base case: upload uploadInterval after the data time. With pending data and an
                  // earlier attempt on record, the base becomes the earlier of the data time and
                  // the last attempt, plus pendingInterval.
                  nextUploadTime = dataTime + uploadInterval;
                  long lastAttempt = Math.max(uploadTime, failedTime);
                  if (hasPendingData && lastAttempt > 0L) {
                     nextUploadTime = Math.min(dataTime, lastAttempt) + pendingInterval;
                  }
                  MeasurementUtils2 utils = codec;
                  requireInitialized(utils);
                  // While the last attempt is still inside its pendingInterval window, as
                  // isOutOfWindow reports, the upload waits until that window ends.
                  if (!utils.isOutOfWindow(lastAttempt, pendingInterval)) {
                     nextUploadTime = lastAttempt + pendingInterval;
                  }
                  // A failure at or after the data time adds sessionTimeout × 2^retry per step,
                  // stopping once the time passes the failure. Example: base 1000, failure at 5000
                  // and sessionTimeout 1000 give +1000 → 2000, +2000 → 4000, +4000 → 8000 > 5000,
                  // so 8000. With maxAttempts 2, the loop reaches retry 2 at 4000 and no upload is
                  // scheduled. The cap of 20 keeps the shift at most 19 bits.
                  if (failedTime != 0L && failedTime >= dataTime) {
                     // Exponential backoff after a failed upload; no upload once the retries run out
                     int retry = 0;
                     while (true) {
                        getAppConfig();
                        if (retry >= Math.min(20, Math.max(0, ((Integer) FlagRegistry.maxAttempts.get(null)).intValue()))) {
                           break noUpload;
                        }
                        getAppConfig();
                        nextUploadTime += Math.max(0L, ((Long) FlagRegistry.sessionTimeout.get(null)).longValue()) * (1L << retry);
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
         // An upload is due. With a network, the delay honours the short retry window measured
         // from lastRetryTime. Without a network, the receiver is registered and the scheduler
         // cancelled, so nothing fires until this method runs again.
         if (nextUploadTime != 0L) {
            NetworkStateHelper network = eventLogger;
            requireInitialized(network);
            if (network.isNetworkConnected()) {
               long lastRetryTime = backoff.lastRetryTime.get();
               getAppConfig();
               long retryInterval = Math.max(0L, ((Long) FlagRegistry.shortWaitTime.get(null)).longValue());
               MeasurementUtils2 utils = codec;
               requireInitialized(utils);
               // If the last retry is still inside its shortWaitTime window, the upload moves to
               // the later of the computed time and the end of that window.
               long scheduledTime = !utils.isOutOfWindow(lastRetryTime, retryInterval)
                     ? Math.max(nextUploadTime, lastRetryTime + retryInterval) : nextUploadTime;
               requireDispatcher().unregister();
               long delay = scheduledTime - getClock().currentTimeMillis();
               // A time already in the past becomes the throttleDelay, and lastUploadTime is set
               // to now, so the next calculation counts this as an attempt. Example: a scheduled
               // time of 5000 with now at 7000 gives −2000, which is replaced by the throttle
               // delay.
               if (delay <= 0L) {
                  getAppConfig();
                  delay = Math.max(0L, ((Long) FlagRegistry.throttleDelay.get(null)).longValue());
                  backoff.lastUploadTime.set(getClock().currentTimeMillis());
               }
               LogWriter logger = getLogger().getVerboseLogger();
               Long delayMillis = delay;
               logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xt}"), delayMillis);
               UploadScheduler scheduler = appInfo;
               requireInitialized(scheduler);
               scheduler.schedule(delay);
               return;
            }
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
      getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xtx"));
      requireDispatcher().unregister();
      UploadScheduler scheduler = appInfo;
      requireInitialized(scheduler);
      scheduler.cancel();
   }
    // ---- members moved in from AppEventDispatcher.2.java ----

    public UploadScheduler uploadScheduler;
    public String pendingAppId;
    public AppComponents metadataBuilder;
    public EventFilter eventFilter;

    // Reads the pending events, filters, merges and samples them into one bundle,
    // stores the bundle and removes the processed rows, all in one transaction.
    @annotation.Experimental
    public final boolean processPendingBatch(String appId, long minTimestamp) {
        // Returns false when nothing was read, after committing the empty transaction, and true
        // after storing a bundle. Any Throwable inside is caught into failure. That ends the
        // transaction without marking it successful and rethrows the failure unchanged.
        try {
            String extraParamName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs{");
            String rawEventName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usw");
            MeasurementDatabase db = this.database;
            requireInitialized(db);
            // Everything below, from reading the rows to deleting the processed ones, happens
            // inside this one transaction.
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
                    // Fills batch from the database using minTimestamp and lastAttemptTime.
                    // batch.items holds the events, batch.header the bundle template, and
                    // batch.timestamps the ids deleted at the end.
                    reader.readEventsSince(null, minTimestamp, this.lastAttemptTime, batch);
                    List items = batch.items;
                    if (items != null && !items.isEmpty()) {
                        bundle = (zzgc) batch.header.zzbB();
                        bundle.zzr();
                        // Pairing state: the latest unpaired event of each kind and its index in
                        // the bundle. keptCount is how many events have been added so far, and
                        // realtimeFlag becomes 1 once any event keeps the realtime param.
                        pendingStartEvent = null;
                        pendingEndEvent = null;
                        eventIndex = 0;
                        keptCount = 0;
                        realtimeFlag = 0;
                        pendingStartIndex = -1;
                        pendingEndIndex = -1;
                        break prepare;
                    }
                    // No rows: the empty transaction is committed and the method returns false.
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
            processing: while (true) {
                int eventTotal;
                try {
                    // Each failure in this loop is stored in failure and breaks out of processing,
                    // which lands on the final endTransactionChecked and rethrow.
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
                        // While events remain, the next one is copied into a builder and checked
                        // with isBooleanFlagEnabled, whose answer is kept as blocked. Once all
                        // events are consumed, the code below finishes the bundle and returns.
                        if (eventIndex < eventTotal) {
                            event = (zzfs) ((zzft) batch.items.get(eventIndex)).zzbB();
                            AppConfigStore configStore = this.appStore;
                            requireInitialized(configStore);
                            blocked = configStore.isBooleanFlagEnabled(batch.header.zzy(), event.zzo());
                            break nextEvent;
                        }
                        // All events are in. The first pass over the kept events removes start
                        // events that carry the marker param; keptCount and index step back so the
                        // next event is not skipped. It also sums the positive long values of the
                        // duration param. Example: durations of 1200, none and 300 give 1500.
                        durationSum = 0L;
                        for (int index = 0; index < keptCount; index++) {
                            zzft keptEvent = bundle.zze(index);
                            if (startEventName.equals(keptEvent.zzh())) {
                                requireInitialized(codec);
                                if (MeasurementUtils2.findParam(keptEvent, markerParam) != null) {
                                    bundle.zzA(index);
                                    keptCount--;
                                    index--;
                                    continue;
                                }
                            }
                            requireInitialized(codec);
                            zzfx durationValue = MeasurementUtils2.findParam(keptEvent, durationParam);
                            if (durationValue != null) {
                                Long duration;
                                if (durationValue.zzw()) {
                                    duration = durationValue.zzd();
                                } else {
                                    duration = null;
                                }
                                if (duration != null && duration > 0L) {
                                    durationSum += duration;
                                }
                            }
                        }
                        // The summed duration updates the first of the two running totals.
                        addEventWithTimestamp(bundle, durationSum, false);
                        // Scans for an event with the constant name. The code after the scan runs
                        // once: after the first such event, whose attribute record is deleted
                        // first, or after the list is exhausted.
                        eventIterator = bundle.zzat().iterator();
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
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
                                attributeStore.deleteEventRecord(bundle.zzaq(), attributeName);
                            }
                            // When the bundle has the property named by this constant, the
                            // duration is also added to the second running total. Otherwise that
                            // total's property is removed from the bundle and the removal is
                            // logged.
                            if (MeasurementUtils2.indexOfName(bundle, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zsu")) >= 0) {
                                addEventWithTimestamp(bundle, durationSum, true);
                            } else {
                                int attributeIndex = MeasurementUtils2.indexOfName(bundle, attributeName);
                                if (attributeIndex >= 0) {
                                    bundle.zzB(attributeIndex);
                                    getLogger().getErrorLogger()
                                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xz}"),
                                            Logger.wrapSensitive(batch.header.zzy()));
                                }
                            }
                            MeasurementUtils2 utils = codec;
                            requireInitialized(utils);
                            utils.context.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xz~"));
                            AppConfigStore configStore = utils.service.appStore;
                            requireInitialized(configStore);
                            // The extra property is added only when the config store enables it
                            // for the app, the stored record is opted in, and the flag helper is
                            // enabled. It gets value 1 and getFixedLong() as its timestamp, and
                            // replaces an existing property of that name or is appended.
                            if (configStore.isConfigEnabled(bundle.zzaq())) {
                                MeasurementDatabase appInfoStore = utils.service.database;
                                requireInitialized(appInfoStore);
                                ConfigState appInfo = appInfoStore.readAppInfo(bundle.zzaq());
                                if (appInfo != null && appInfo.isOptedIn() && utils.context.getFlagHelper().isEnabled()) {
                                    utils.context.getLogger().getDebugLogger()
                                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xz\u007f"));
                                    zzgl extraParam = zzgm.zzd();
                                    extraParam.zzf(extraParamName);
                                    extraParam.zzg(utils.context.getFlagHelper().getFixedLong());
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
                            // Recomputes the bundle's earliest and latest event times: it starts
                            // at Long.MAX_VALUE and Long.MIN_VALUE and narrows from there.
                            // Example: events at 500, 200 and 900 give 200 and 900. A bundle with
                            // no events keeps the two extremes.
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
                            // Filter results are computed from the final event list and the time
                            // range just set, so this call must come after both.
                            bundle.zzf(components.evaluateFilters(bundle.zzaq(), bundle.zzat(), bundle.zzau(), bundle.zzd(), bundle.zzc()));
                            // Sampling below runs only when isEmptyConfig is true for the app.
                            // Otherwise the bundle goes straight to storage.
                            if (!getAppConfig().isEmptyConfig(batch.header.zzy())) {
                                break;
                            }
                            // aggregates caches a SessionState per event name or session key, so
                            // each is read from the database at most once and written back after
                            // sampling. sampledEvents collects the events that are kept.
                            aggregates = new HashMap<>();
                            sampledEvents = new ArrayList<>();
                            random = getNetworkHelper().getSecureRandom();
                            sampleIndex = 0;
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break processing;
                        }
                        while (true) {
                            zzfs sampled;
                            boolean isSessionEvent;
                            sampleEvent: {
                                Iterator aggregateIterator;
                                try {
                                    // After the last event, the bundle's events are replaced by
                                    // the kept ones only if some were dropped, and every cached
                                    // state is written back.
                                    if (sampleIndex < bundle.zza()) {
                                        sampled = (zzfs) bundle.zze(sampleIndex).zzbB();
                                        isSessionEvent = sampled.zzo()
                                                .equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usu"));
                                        break sampleEvent;
                                    }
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
                                // Session events are kept only when a SessionState exists for
                                // their key and its endTime is null. A kept event gains the rate
                                // param when extraTime is above 1, and the engaged param when
                                // enabled is true. A missing state or a set endTime drops the
                                // event.
                                if (isSessionEvent) {
                                    requireInitialized(codec);
                                    String sessionKey = (String) MeasurementUtils2.getParamValue((zzft) sampled.zzaD(),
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
                                    if (state != null && state.endTime == null) {
                                        Long extraTime = state.extraTime;
                                        if (extraTime != null && extraTime > 1L) {
                                            requireInitialized(codec);
                                            MeasurementUtils2.putParam(sampled, rateParam, state.extraTime);
                                        }
                                        Boolean enabled = state.enabled;
                                        if (enabled != null && enabled) {
                                            requireInitialized(codec);
                                            MeasurementUtils2.putParam(sampled, engagedParam, 1L);
                                        }
                                        sampledEvents.add((zzft) sampled.zzaD());
                                    }
                                    bundle.zzS(sampleIndex, sampled);
                                } else {
                                    // Other events are sampled by day. The per-app offset string
                                    // is parsed as a long; an unparsable value is logged and
                                    // treated as 0, as is an empty one.
                                    AppConfigStore configStore = this.appStore;
                                    requireInitialized(configStore);
                                    String bundleAppId = batch.header.zzy();
                                    String offsetValue = configStore.resolve(bundleAppId,
                                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xz{"));
                                    long offset;
                                    if (!TextUtils.isEmpty(offsetValue)) {
                                        try {
                                            offset = Long.parseLong(offsetValue);
                                        } catch (NumberFormatException invalid) {
                                            configStore.service.getLogger().getWarnLogger()
                                                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xzt"),
                                                    Logger.wrapSensitive(bundleAppId), invalid);
                                            offset = 0L;
                                        }
                                    } else {
                                        offset = 0L;
                                    }
                                    // currentDay is the event's day, from zzc() with that offset.
                                    // A change of day forces the event to be kept below.
                                    long currentDay = getNetworkHelper().minutesToDays(sampled.zzc(), offset);
                                    zzft sampledEvent = (zzft) sampled.zzaD();
                                    Long one = 1L;
                                    // A rate-override param equal to 1 forces a rate of 1.
                                    // Otherwise the config store supplies the rate for the event
                                    // name.
                                    String rateOverrideParam = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xzu");
                                    int sampleRate;
                                    rateFound: {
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
                                        sampleRate = rateStore.getSampleRate(batch.header.zzy(), sampled.zzo());
                                    }
                                    // A rate of zero or less is logged, and the event is kept
                                    // unchanged.
                                    if (sampleRate <= 0) {
                                        getLogger().getWarnLogger()
                                                .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{|"),
                                                sampled.zzo(), sampleRate);
                                        sampledEvents.add((zzft) sampled.zzaD());
                                        bundle.zzS(sampleIndex, sampled);
                                    } else {
                                        SessionState state = (SessionState) aggregates.get(sampled.zzo());
                                        // With no cached or stored state, a warning is logged and
                                        // a fresh state is made with counts of 1 and the event's
                                        // zzc() time.
                                        if (state == null) {
                                            MeasurementDatabase stateStore = this.database;
                                            requireInitialized(stateStore);
                                            state = stateStore.readSessionState(batch.header.zzy(), sampled.zzo());
                                            if (state == null) {
                                                getLogger().getWarnLogger()
                                                        .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{}"),
                                                        batch.header.zzy(), sampled.zzo());
                                                state = new SessionState(batch.header.zzy(), sampled.zzo(), 1L, 1L, 1L, sampled.zzc(), 0L,
                                                        null, null, null, null);
                                            }
                                        }
                                        requireInitialized(codec);
                                        Long previousDay = (Long) MeasurementUtils2.getParamValue((zzft) sampled.zzaD(),
                                                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{~"));
                                        Boolean hasPrevious = previousDay != null;
                                        // A rate of 1 keeps every event. If the event carries the
                                        // previous-day param and the cached state has any of its
                                        // three attributes set, those attributes are cleared.
                                        if (sampleRate == 1) {
                                            sampledEvents.add((zzft) sampled.zzaD());
                                            if (hasPrevious && (state.endTime != null || state.extraTime != null || state.enabled != null)) {
                                                SessionState cleared = state.withAttributes(null, null, null);
                                                aggregates.put(sampled.zzo(), cleared);
                                            }
                                            bundle.zzS(sampleIndex, sampled);
                                        } else {
                                            // With a rate above 1, random.nextInt(rate) == 0 keeps
                                            // about one event in rate, tagged with the rate; for
                                            // example, a rate of 10 keeps the event when the draw
                                            // out of 0–9 is 0. An event that is not picked is
                                            // still kept, tagged engaged and with the rate, when
                                            // its day differs from the state's last day. Otherwise
                                            // it is dropped, and if it carried the previous-day
                                            // param, that value is recorded on the state.
                                            if (random.nextInt(sampleRate) == 0) {
                                                requireInitialized(codec);
                                                Long rate = (long) sampleRate;
                                                MeasurementUtils2.putParam(sampled, rateParam, rate);
                                                sampledEvents.add((zzft) sampled.zzaD());
                                                if (hasPrevious) {
                                                    state = state.withAttributes(null, rate, null);
                                                }
                                                aggregates.put(sampled.zzo(), state.withCounts(sampled.zzc(), currentDay));
                                            } else {
                                                Long startTime = state.startTime;
                                                long lastDay;
                                                if (startTime != null) {
                                                    lastDay = startTime;
                                                } else {
                                                    lastDay = getNetworkHelper().minutesToDays(sampled.zzb(), offset);
                                                }
                                                if (lastDay != currentDay) {
                                                    requireInitialized(codec);
                                                    MeasurementUtils2.putParam(sampled, engagedParam, 1L);
                                                    requireInitialized(codec);
                                                    Long rate = (long) sampleRate;
                                                    MeasurementUtils2.putParam(sampled, rateParam, rate);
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
                    // Storing: the app record's bundle counters and times are advanced and saved,
                    // then the bundle is built, checked, compressed and inserted.
                    String storedAppId;
                    storeBundle: {
                        try {
                            storedAppId = batch.header.zzy();
                            MeasurementDatabase appInfoStore = this.database;
                            requireInitialized(appInfoStore);
                            ConfigState appInfo = appInfoStore.readAppInfo(storedAppId);
                            // A missing app record is only logged; the bundle may still be stored
                            // below.
                            if (appInfo == null) {
                                getLogger().getErrorLogger()
                                        .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{\u007f"),
                                        Logger.wrapSensitive(batch.header.zzy()));
                            } else if (bundle.zza() > 0) {
                                // The previous bundle's start time goes into the bundle, or the
                                // field is cleared when it is 0. The second field prefers the
                                // previous end time and falls back to the previous start time.
                                long previousTime = appInfo.getLastBundleTime();
                                if (previousTime != 0L) {
                                    bundle.zzab(previousTime);
                                } else {
                                    bundle.zzv();
                                }
                                long latestTime = appInfo.getLastBundleEndTime();
                                if (latestTime != 0L) {
                                    previousTime = latestTime;
                                }
                                if (previousTime != 0L) {
                                    bundle.zzac(previousTime);
                                } else {
                                    bundle.zzw();
                                }
                                // The session count is incremented before being copied into the
                                // bundle. The record then takes this bundle's start and end times
                                // for the next call.
                                appInfo.incrementSessionCount();
                                bundle.zzI((int) appInfo.getSessionCount());
                                appInfo.setLastBundleTime(bundle.zzd());
                                appInfo.setLastBundleEndTime(bundle.zzc());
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
                            if (bundle.zza() > 0) {
                                this.appContainer.getServiceManager().assertOnForegroundThread();
                                AppConfigStore configStore = this.appStore;
                                requireInitialized(configStore);
                                zzff rawConfig = configStore.getRawConfig(batch.header.zzy());
                                // With a raw config that reports zzu(), its zzc() value goes into
                                // the bundle. With no such config and an empty header zzG() list,
                                // −1 is used. Otherwise only a warning is logged and the field
                                // stays unset.
                                if (rawConfig != null && rawConfig.zzu()) {
                                    bundle.zzK(rawConfig.zzc());
                                } else if (batch.header.zzG().isEmpty()) {
                                    bundle.zzK(-1L);
                                } else {
                                    getLogger().getWarnLogger()
                                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{x"),
                                            Logger.wrapSensitive(batch.header.zzy()));
                                }
                                MeasurementDatabase bundleStore = this.database;
                                requireInitialized(bundleStore);
                                zzgd built = (zzgd) bundle.zzaD();
                                bundleStore.assertStarted();
                                bundleStore.assertStarted();
                                Preconditions2.checkNotNull(built);
                                Preconditions2.checkNotEmpty(built.zzy());
                                Preconditions2.checkState(built.zzbg());
                                bundleStore.assertStarted();
                                long now = bundleStore.service.getClock().currentTimeMillis();
                                long bundleTime = built.zzk();
                                bundleStore.service.getAppConfig();
                                // Bundles more than getMonthlyTtl() before or after now are
                                // logged, but they are still stored.
                                if (bundleTime >= now - AppFlags.getMonthlyTtl()) {
                                    long laterTime = built.zzk();
                                    bundleStore.service.getAppConfig();
                                    if (laterTime > AppFlags.getMonthlyTtl() + now) {
                                        bundleStore.service.getLogger().getWarnLogger()
                                                .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{y"),
                                                Logger.wrapSensitive(built.zzy()), now, built.zzk());
                                    }
                                } else {
                                    bundleStore.service.getLogger().getWarnLogger()
                                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{y"),
                                            Logger.wrapSensitive(built.zzy()), now, built.zzk());
                                }
                                byte[] rawBytes = built.zzbx();
                                byte[] compressed;
                                // A gzip failure is logged and skips the insert through break
                                // storeBundle. The processed rows are still deleted and the
                                // transaction committed below.
                                try {
                                    MeasurementUtils2 utils = bundleStore.service.codec;
                                    requireInitialized(utils);
                                    compressed = utils.gzip(rawBytes);
                                } catch (IOException ioError) {
                                    bundleStore.service.getLogger().getErrorLogger()
                                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fr\u007f"),
                                            Logger.wrapSensitive(built.zzy()), ioError);
                                    break storeBundle;
                                }
                                bundleStore.service.getLogger().getVerboseLogger()
                                        .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{z"), compressed.length);
                                // The row holds the app id, the bundle time, the compressed bytes
                                // and realtimeFlag, plus one extra integer only when the built
                                // bundle reports zzbm().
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
                                // An insert that returns −1 or throws SQLiteException is only
                                // logged, so the batch still completes.
                                try {
                                    if (bundleStore.getWritableDb()
                                            .insert(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}r"), null,
                                            values) == -1L) {
                                        bundleStore.service.getLogger().getErrorLogger()
                                                .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fr}"),
                                                Logger.wrapSensitive(built.zzy()));
                                    }
                                } catch (SQLiteException sqlError) {
                                    bundleStore.service.getLogger().getErrorLogger()
                                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fr~"),
                                            Logger.wrapSensitive(built.zzy()), sqlError);
                                }
                            }
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break;
                        }
                    }
                    // Deletes every row read into batch by id. The where clause is built by
                    // appending each id from batch.timestamps, with a constant separator between
                    // ids and a closing constant at the end. A deleted count that differs from the
                    // list size is logged, not thrown.
                    MeasurementDatabase deleteStore;
                    List rowIds;
                    StringBuilder where;
                    int rowIndex;
                    try {
                        deleteStore = this.database;
                        requireInitialized(deleteStore);
                        rowIds = batch.timestamps;
                        Preconditions2.checkNotNull(rowIds);
                        deleteStore.assertStarted();
                        deleteStore.assertStarted();
                        where = new StringBuilder(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007frx"));
                        rowIndex = 0;
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    try {
                        for (; rowIndex < rowIds.size(); rowIndex++) {
                            if (rowIndex != 0) {
                                where.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{~"));
                            }
                            where.append(((Long) rowIds.get(rowIndex)).longValue());
                        }
                        StringBuilder whereClause = where.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f{w"));
                        int deleted = deleteStore.getWritableDb()
                                .delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}t"),
                                whereClause.toString(), null);
                        if (deleted != rowIds.size()) {
                            deleteStore.service.getLogger().getErrorLogger()
                                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fry"), deleted,
                                    rowIds.size());
                        }
                        MeasurementDatabase cleanupStore = this.database;
                        requireInitialized(cleanupStore);
                        SQLiteDatabase sqlDatabase = cleanupStore.getWritableDb();
                        // A follow-up statement bound to the app id twice. Its SQLiteException is
                        // logged and does not stop the commit.
                        try {
                            sqlDatabase.execSQL(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007frz"),
                                    new String[]{storedAppId, storedAppId});
                        } catch (SQLiteException sqlError) {
                            cleanupStore.service.getLogger().getErrorLogger()
                                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fr{"),
                                    Logger.wrapSensitive(storedAppId), sqlError);
                        }
                        // This is the only place that marks the transaction successful; every
                        // earlier exit through failure ends it without that mark.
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
                // Per-event filtering: blocked events are dropped, and the others may be renamed
                // and have their count and realtime params set before the currency check and
                // start/end pairing.
                String reservedName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|q");
                filterEvent: {
                    boolean marked;
                    try {
                        // A blocked event is logged and dropped. An error event with code 11 is
                        // sent only when both isValueTrue and isFlagTrue are false and the event's
                        // name is not the reserved name.
                        if (blocked) {
                            getLogger().getWarnLogger()
                                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xtz"),
                                    Logger.wrapSensitive(batch.header.zzy()),
                                    this.appContainer.getUploadHelper().sanitizeEventName(event.zzo()));
                            AppConfigStore configStore = this.appStore;
                            requireInitialized(configStore);
                            if (!configStore.isValueTrue(batch.header.zzy())) {
                                AppConfigStore mutedStore = this.appStore;
                                requireInitialized(mutedStore);
                                if (!mutedStore.isFlagTrue(batch.header.zzy()) && !reservedName.equals(event.zzo())) {
                                    getNetworkHelper().sendErrorEvent(callback, batch.header.zzy(), 11,
                                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yu}"), event.zzo(),
                                            0);
                                }
                            }
                            break filterEvent;
                        }
                        // An event whose name equals AlphabetMapper.decode of the raw-name
                        // constant is renamed to the constant itself. The per-param scan that
                        // follows only logs, and runs only when warnings are loggable for the tag;
                        // priority 5 is Log.WARN.
                        if (event.zzo().equals(AlphabetMapper.decode(rawEventName))) {
                            event.zzi(rawEventName);
                            getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xt{"));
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
                        // marked decides whether the event gets the count param and the currency
                        // check.
                        marked = configStore.hasBooleanSetting(batch.header.zzy(), event.zzo());
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break;
                    }
                    String countParamName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xu}");
                    // An unmarked event still goes through the param loop when its name equals the
                    // constant, but without a count param being added. Any other unmarked event
                    // skips both the param loop and the currency check.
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
                        // Existing count and realtime params are forced to 1. Missing ones are
                        // appended with value 1, the count param only for marked events.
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
                                if (hasCountParam == 0 && marked) {
                                    getLogger().getVerboseLogger()
                                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xu\u007f"),
                                            this.appContainer.getUploadHelper().sanitizeEventName(event.zzo()));
                                    zzfw paramBuilder = zzfx.zze();
                                    paramBuilder.zzj(countParamName);
                                    paramBuilder.zzi(1L);
                                    event.zze(paramBuilder);
                                }
                                if (hasRealtimeParam == 0) {
                                    getLogger().getVerboseLogger()
                                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xux"),
                                            this.appContainer.getUploadHelper().sanitizeEventName(event.zzo()));
                                    zzfw paramBuilder = zzfx.zze();
                                    paramBuilder.zzj(realtimeParamName);
                                    paramBuilder.zzi(1L);
                                    event.zze(paramBuilder);
                                }
                                MeasurementDatabase countStore = this.database;
                                requireInitialized(countStore);
                                // When today's realtime counter is above dailyRealtimeLimit, the
                                // realtime param is removed again. Otherwise realtimeFlag is set,
                                // so the stored bundle row records it. Example: a limit of 10 and
                                // a count of 11 remove the param.
                                if (countStore.readSessionCounters(getDayCount(), batch.header.zzy(), false, false, false, false, true).initializedCount
                                        > getAppConfig().getIntFlag(batch.header.zzy(), FlagRegistry.dailyRealtimeLimit)) {
                                    removeParam(event, realtimeParamName);
                                } else {
                                    realtimeFlag = 1;
                                }
                                // Once over dailyConversionLimit, a marked event with a valid user
                                // param name loses its count param. If the reserved param is
                                // already present, the count param is deleted; otherwise it is
                                // renamed to the reserved name with value 10. With no count param,
                                // an error is logged.
                                if (MeasurementUtils.isValidUserParamName(event.zzo()) && marked) {
                                    MeasurementDatabase conversionStore = this.database;
                                    requireInitialized(conversionStore);
                                    if (conversionStore.readSessionCounters(getDayCount(), batch.header.zzy(), false, false, true, false, false).importantCount
                                            > getAppConfig().getIntFlag(batch.header.zzy(), FlagRegistry.dailyConversionLimit)) {
                                        getLogger().getWarnLogger()
                                                .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xuy"),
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
                                                .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xuz"),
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
                    // Only marked events are checked. A value param with neither zzw() nor zzu()
                    // is removed along with the count param, and the pair from
                    // appendLongAndStringParams with 18 is added. Otherwise the currency param
                    // must be exactly three letters; a missing or bad currency removes the value
                    // and count params and adds the pair with 19.
                    checkCurrency: {
                        ArrayList params;
                        int scanIndex;
                        int valueIndex;
                        int currencyIndex;
                        try {
                            if (!marked) {
                                break checkCurrency;
                            }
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
                                if (!((zzfx) params.get(valueIndex)).zzw() && !((zzfx) params.get(valueIndex)).zzu()) {
                                    getLogger().getInfoLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xuu"));
                                    event.zzh(valueIndex);
                                    removeParam(event, countParamName);
                                    appendLongAndStringParams(event, 18, valueParamName);
                                    break;
                                }
                                invalidCurrency: {
                                    if (currencyIndex != -1) {
                                        String currency = ((zzfx) params.get(currencyIndex)).zzh();
                                        // Length is counted in UTF-16 units, and
                                        // Character.isLetter accepts letters of any script, so
                                        // 'usd' passes and 'US1' fails.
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
                    // Pairs a start event without the marker param with an end event without the
                    // duration param when their zzc() times are at most 1000 ms apart. Example: an
                    // end event at 20,000 and a start at 20,800 are merged if mergeEventCounts
                    // accepts them; a start at 21,200 is only remembered. The merged clone
                    // replaces the earlier event at its saved index, and both pending slots are
                    // cleared.
                    try {
                        if (startEventName.equals(event.zzo())) {
                            requireInitialized(codec);
                            if (MeasurementUtils2.findParam((zzft) event.zzaD(), markerParam) == null) {
                                if (pendingEndEvent != null && Math.abs(pendingEndEvent.zzc() - event.zzc()) <= 1000L) {
                                    zzfs merged = (zzfs) pendingEndEvent.clone();
                                    if (mergeEventCounts(event, merged)) {
                                        bundle.zzS(pendingEndIndex, merged);
                                        pendingEndEvent = null;
                                        pendingStartEvent = null;
                                    } else {
                                        pendingStartEvent = event;
                                        pendingStartIndex = keptCount;
                                    }
                                } else {
                                    pendingStartEvent = event;
                                    pendingStartIndex = keptCount;
                                }
                            }
                        } else if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("ust").equals(event.zzo())) {
                            requireInitialized(codec);
                            if (MeasurementUtils2.findParam((zzft) event.zzaD(), durationParam) == null) {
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
                        // Every event that reaches this point, merged or not, is written back into
                        // batch.items and appended to the bundle.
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
            // Reached only through a break with failure set: the transaction ends without success
            // and the failure is rethrown.
            MeasurementDatabase finalStore = this.database;
            requireInitialized(finalStore);
            finalStore.endTransactionChecked();
            throw failure;
        } catch (Throwable unchecked) {
            // Throwables from anywhere in the method, including the rethrow just above, leave
            // through this catch unchanged.
            throw rethrow(unchecked);
        }
    }
    // ---- members moved in from AppEventDispatcher.3.java ----


    public final boolean hasStoredApp() {
        // True when the database has event rows or a non-empty latest app id. scheduleUpload uses
        // it to decide whether there is anything to upload.
        getServiceManager().assertOnForegroundThread();
        checkReady();
        MeasurementDatabase eventStore = this.database;
        requireInitialized(eventStore);
        if (!eventStore.hasEventRows()) {
            MeasurementDatabase appIdStore = this.database;
            requireInitialized(appIdStore);
            if (TextUtils.isEmpty(appIdStore.getLatestAppId())) {
                return false;
            }
        }
        return true;
    }

    // Folds the first event's count into the second when both carry the same parameter value.
    public final boolean mergeEventCounts(zzfs first, zzfs second) {
        // Throws IllegalArgumentException unless first's name equals the expected constant.
        // Returns true whenever the two match params carry equal non-null strings, even if no
        // count moves; the count moves only when first's count param is a positive long. Example:
        // first count 3 and second count 2 leave second at 5 and set first's other param to 1. A
        // missing or non-positive second count leaves second at 3.
        String firstName = first.zzo();
        String expectedName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        Preconditions2.checkArgument(expectedName.equals(firstName));
        requireInitialized(codec);
        zzfx firstMatch = MeasurementUtils2.findParam(
                (zzft) first.zzaD(),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        String secondValue = null;
        String firstValue = firstMatch == null ? null : firstMatch.zzh();
        requireInitialized(codec);
        zzfx secondMatch = MeasurementUtils2.findParam(
                (zzft) second.zzaD(),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        if (secondMatch != null) {
            secondValue = secondMatch.zzh();
        }
        if (secondValue != null && secondValue.equals(firstValue)) {
            Preconditions2.checkArgument(expectedName.equals(first.zzo()));
            requireInitialized(codec);
            zzft firstEvent = (zzft) first.zzaD();
            String countParam = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            zzfx firstEv = MeasurementUtils2.findParam(firstEvent, countParam);
            if (firstEv != null && firstEv.zzw() && firstEv.zzd() > 0L) {
                long firstCount = firstEv.zzd();
                requireInitialized(codec);
                zzfx secondEv = MeasurementUtils2.findParam(
                        (zzft) second.zzaD(),
                        countParam);
                long newCountLong = secondEv != null && secondEv.zzd() > 0L
                        ? firstCount + secondEv.zzd()
                        : firstCount;
                requireInitialized(codec);
                MeasurementUtils2.putParam(second, countParam, newCountLong);
                requireInitialized(codec);
                MeasurementUtils2.putParam(
                        first,
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                        1L);
            }
            return true;
        }
        return false;
    }

    @Experimental
    public final ConfigState upsertAppRecord(zzq request) {
        getServiceManager().assertOnForegroundThread();
        checkReady();
        Preconditions2.checkNotNull(request);
        Preconditions2.checkNotEmpty(request.a);
        if (!request.Y.isEmpty()) {
            // A non-empty Y list replaces the cached SessionRecord for the app.
            cachedValues.put(request.a, new SessionRecord(this, request.Y));
        }
        MeasurementDatabase measurementDatabase = this.database;
        requireInitialized(measurementDatabase);
        ConfigState appRecord = measurementDatabase.readAppInfo(request.a);
        ConsentSettings consent = getAppStatus(request.a).merge(ConsentSettings.parse(request.X, 100));
        // The id is computed only with AD_STORAGE consent. Without it the constant is used, and
        // the branches below apply the id only when AD_STORAGE is granted.
        String gmpAppId = consent.hasConsent(ConsentType.AD_STORAGE) ? this.backoff.getAppStore(request.a, request.Q) : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        if (appRecord == null) {
            appRecord = new ConfigState(this.appContainer, request.a);
            if (consent.hasConsent(ConsentType.ANALYTICS_STORAGE)) {
                appRecord.setPackageName(generateRandomId(consent));
            }
            if (consent.hasConsent(ConsentType.AD_STORAGE)) {
                appRecord.setGmpAppId(gmpAppId);
            }
        } else if (consent.hasConsent(ConsentType.AD_STORAGE) && gmpAppId != null && !gmpAppId.equals(appRecord.getGmpAppId())) {
            appRecord.setGmpAppId(gmpAppId);
            if (request.Q) {
                Object first = this.backoff.resolveWithConsent(request.a, consent).first;
                if (!jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").equals(first)) {
                    appRecord.setPackageName(generateRandomId(consent));
                    requireInitialized(this.database);
                    if (this.database.readConditionalProperty(request.a, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) != null) {
                        requireInitialized(this.database);
                        if (this.database.readConditionalProperty(request.a, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) == null) {
                            long now = getClock().currentTimeMillis();
                            ConditionalProperty property = new ConditionalProperty(
                                    request.a,
                                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                                    now,
                                    1L);
                            requireInitialized(this.database);
                            this.database.insertConditionalProperty(property);
                        }
                    }
                }
            }
        } else if (TextUtils.isEmpty(appRecord.getPackageName()) && consent.hasConsent(ConsentType.ANALYTICS_STORAGE)) {
            appRecord.setPackageName(generateRandomId(consent));
        }
        appRecord.setAppVersion(request.b);
        appRecord.setAppStore(request.S);
        if (!TextUtils.isEmpty(request.M)) {
            appRecord.setAppInstanceId(request.M);
        }
        // Zero leaves the stored value untouched; the empty-string checks around it follow the
        // same pattern.
        long maxTimestamp = request.G;
        if (maxTimestamp != 0) {
            appRecord.setMaxTimestamp(maxTimestamp);
        }
        if (!TextUtils.isEmpty(request.c)) {
            appRecord.setConsentString(request.c);
        }
        appRecord.setSequence(request.L);
        String thirdPartyId = request.F;
        if (thirdPartyId != null) {
            appRecord.setThirdPartyId(thirdPartyId);
        }
        appRecord.setTotalEvents(request.H);
        appRecord.setFirstLaunch(request.J);
        if (!TextUtils.isEmpty(request.I)) {
            appRecord.setPendingReferrer(request.I);
        }
        appRecord.setOptedIn(request.Q);
        appRecord.setMeasurementEnabled(request.T);
        appRecord.setFirstOpenTimestamp(request.U);
        zzqu.zzc();
        // These fields are copied only when their flags are on. The eligible-hits field is cleared
        // to null when only the reset flag is on.
        if (getAppConfig().getBooleanFlag(null, FlagRegistry.deepLinkEnabled) || getAppConfig().getBooleanFlag(request.a, FlagRegistry.deepLinkEnabledForApp)) {
            appRecord.setDeepLink(request.Z);
        }
        zzop.zzc();
        if (getAppConfig().getBooleanFlag(null, FlagRegistry.eligibleHitsEnabled)) {
            appRecord.setEligibleHits(request.V);
        } else {
            zzop.zzc();
            if (getAppConfig().getBooleanFlag(null, FlagRegistry.eligibleHitsReset)) {
                appRecord.setEligibleHits(null);
            }
        }
        zzrd.zzc();
        if (getAppConfig().getBooleanFlag(null, FlagRegistry.trackedEnabled)) {
            appRecord.setTracked(request.a0);
        }
        zzpz.zzc();
        if (getAppConfig().getBooleanFlag(null, FlagRegistry.lastHitTimeEnabled)) {
            appRecord.setLastHitTime(request.b0);
        }
        // Written only on a change, so calling this for every event does not rewrite an unchanged
        // record.
        if (appRecord.isDirty()) {
            requireInitialized(this.database);
            this.database.upsertAppInfo(appRecord);
        }
        return appRecord;
    }

    public final AppComponents getSettingsStore() {
        AppComponents settingsStore = this.metadataBuilder;
        requireInitialized(settingsStore);
        return settingsStore;
    }

    public final AppFlags getAppConfig() {
        // Returned without requireInitialized, because the flag helper belongs to the core rather
        // than to setup.
        return Preconditions2.checkNotNull(appContainer).getFlagHelper();
    }

    public final MeasurementDatabase getDatabase() {
        MeasurementDatabase measurementDatabase = this.database;
        requireInitialized(measurementDatabase);
        return measurementDatabase;
    }

    public final EventFormatter getLogger2() {
        return appContainer.getUploadHelper();
    }

    public final NetworkStateHelper getHttpClient() {
        NetworkStateHelper httpClient = this.eventLogger;
        requireInitialized(httpClient);
        return httpClient;
    }

    /**
     * Unlike the other getters, this only checks for null, since the ConnectivityReceiver is never
     * started. It throws until completeSetup has run.
     */
    public final ConnectivityReceiver requireDispatcher() {
        ConnectivityReceiver uploadHandler = this.dispatcher;
        if (uploadHandler == null) {
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }
        return uploadHandler;
    }

    public final AppConfigStore getAppSettings() {
        AppConfigStore settings = this.appStore;
        requireInitialized(settings);
        return settings;
    }

    @Experimental
    public final ConsentSettings getAppStatus(String str) {
        ConsentSettings defaultInstance = ConsentSettings.DEFAULT;
        getServiceManager().assertOnForegroundThread();
        checkReady();
        ConsentSettings consentSettings = (ConsentSettings) this.cachedEvents.get(str);
        if (consentSettings == null) {
            MeasurementDatabase measurementDatabase = this.database;
            requireInitialized(measurementDatabase);
            Preconditions2.checkNotNull(str);
            measurementDatabase.assertOnForegroundThread();
            measurementDatabase.assertStarted();
            String[] strArr = {str};
            SQLiteDatabase db = measurementDatabase.getWritableDb();
            String query = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            Cursor cursor = null;
            String storedValue;
            try {
                cursor = db.rawQuery(query, strArr);
                if (cursor.moveToFirst()) {
                    storedValue = cursor.getString(0);
                } else {
                    storedValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                }
            } catch (SQLiteException e) {
                measurementDatabase.service.getLogger().getErrorLogger().log(
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), query, e);
                throw e;
            } finally {
                if (cursor != null) {
                    cursor.close();
                }
            }
            consentSettings = ConsentSettings.parse(storedValue, 100);
            storeTypedValue(str, consentSettings);
        }
        return consentSettings;
    }

    public final CacheManager getScheduler() {
        CacheManager scheduler = this.cache;
        requireInitialized(scheduler);
        return scheduler;
    }

    @Internal
    @Experimental
    public final void checkDatabaseVersion() {
        getServiceManager().assertOnForegroundThread();
        checkReady();
        if (this.hasPendingUpdate) {
            return;
        }
        this.hasPendingUpdate = true;
        if (acquireFileLock()) {
            FileChannel fileChannel = this.dbChannel;
            getServiceManager().assertOnForegroundThread();
            String closedChannelMessage = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");

            int i = 0;
            if (fileChannel == null || !fileChannel.isOpen()) {
                getLogger().getErrorLogger().log(closedChannelMessage);

            } else {
                ByteBuffer allocate = ByteBuffer.allocate(4);
                try {
                    fileChannel.position(0L);
                    int read = fileChannel.read(allocate);
                    // ByteBuffer reads the four bytes big-endian. A read of −1, an empty file,
                    // leaves 0 without a log; any other short read is logged and also leaves 0.
                    if (read == 4) {
                        allocate.flip();
                        i = allocate.getInt();

                    } else if (read != -1) {
                        getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), Integer.valueOf(read));
                    }
                } catch (IOException e) {
                    getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);

                }
            }
            int versionCache = this.appContainer.getPreferenceStore().getVersionCode();
            getServiceManager().assertOnForegroundThread();
            if (i > versionCache) {
                getLogger().getErrorLogger().log(
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                        i, versionCache);
            } else if (i < versionCache) {
                FileChannel fileChannel2 = this.dbChannel;
                getServiceManager().assertOnForegroundThread();
                boolean written = false;
                if (fileChannel2 == null || !fileChannel2.isOpen()) {
                    getLogger().getErrorLogger().log(closedChannelMessage);

                    written = false;
                } else {
                    ByteBuffer allocate2 = ByteBuffer.allocate(4);
                    allocate2.putInt(versionCache);
                    allocate2.flip();
                    try {
                        // Truncating to zero first means the file ends up holding only the four
                        // new bytes, which the size check then confirms. force(true) flushes both
                        // content and metadata.
                        fileChannel2.truncate(0L);
                        fileChannel2.write(allocate2);
                        fileChannel2.force(true);
                        if (fileChannel2.size() != 4) {
                            getLogger().getErrorLogger().log(
                                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                                    fileChannel2.size()
                            );
                        }
                        written = true;
                    } catch (IOException e2) {
                        getLogger().getErrorLogger().log(
                                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e2);
                    }
                }
                if (written) {
                    getLogger().getVerboseLogger().log(
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            i, versionCache);
                } else {
                    getLogger().getErrorLogger().log(
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            i, versionCache);
                }
            }
        }
    }

    public final void checkReady() {
        // Throws until completeSetup has set closed. Entry points call it before touching the
        // components built there.
        if (!this.closed) {
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }
    }

    public final MeasurementUtils2 getMeasurementUtils() {
        MeasurementUtils2 utils = codec;
        requireInitialized(utils);
        return utils;
    }

    /**
     * Changes the bundle builder according to per-app flag-set checks on the config store, in a
     * fixed order: first the base flag set, then six independent checks, each of which clears or
     * rewrites one part. A false check leaves its part unchanged.
     */
    public final void applyAppFlags(String appId, zzgc zzgc) {
        AppConfigStore flagStore = this.appStore;
        requireInitialized(flagStore);
        Set baseFlagSet = flagStore.getFlagSet(appId);
        if (baseFlagSet != null) {
            zzgc.zzi(baseFlagSet);
        }
        requireInitialized(this.appStore);
        if (this.appStore.isFlagSetTwo(appId)) {
            zzgc.zzp();
        }
        requireInitialized(this.appStore);
        if (this.appStore.isFlagSetFive(appId)) {
            // With truncateValueEnabled on, the zzas() string is cut before the first occurrence
            // of a constant, and a string without the constant stays whole. With the flag off,
            // zzu() is called instead.
            if (getAppConfig().getBooleanFlag(appId, FlagRegistry.truncateValueEnabled)) {
                String string = zzgc.zzas();
                if (!TextUtils.isEmpty(string)) {
                    int indexOf = string.indexOf(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                    if (indexOf != -1) {
                        zzgc.zzY(string.substring(0, indexOf));
                    }
                }
            } else {
                zzgc.zzu();
            }
        }
        requireInitialized(this.appStore);
        if (this.appStore.isFlagSetSix(appId)) {
            int index = MeasurementUtils2.indexOfName(zzgc,
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            if (index != -1) {
                zzgc.zzB(index);
            }
        }
        requireInitialized(this.appStore);
        if (this.appStore.isFlagSetFour(appId)) {
            zzgc.zzq();
        }
        requireInitialized(this.appStore);
        if (this.appStore.isFlagSetOne(appId)) {
            zzgc.zzn();
            // The cached SessionRecord is replaced when it is missing or when its startTime plus
            // syncPeriod is below elapsedRealtime(). Example: startTime 1000 and syncPeriod 500
            // give a new record at 1600, while at 1400 the old one stays.
            SessionRecord session = (SessionRecord) this.cachedValues.get(appId);
            if (session == null || session.startTime + getAppConfig().getLongFlag(appId,
                    FlagRegistry.syncPeriod) < getClock().elapsedRealtime()) {
                session = new SessionRecord(this, null);
                this.cachedValues.put(appId, session);
            }
            zzgc.zzR(session.appId);
        }
        requireInitialized(this.appStore);
        if (this.appStore.isFlagSetThree(appId)) {
            zzgc.zzy();
        }
    }

    public final MeasurementUtils getNetworkHelper() {
        return Preconditions2.checkNotNull(appContainer).getNetworkHelper();
    }

    @Experimental
    public final void uploadAppData(ConfigState appRecord) {
        getServiceManager().assertOnForegroundThread();
        if (TextUtils.isEmpty(appRecord.getAppVersion()) && TextUtils.isEmpty(appRecord.getAppStore())) {
            onNetworkResponse(Preconditions2.checkNotNull(appRecord.getAppId()), 204, null, null, null);
            return;
        }
        Uri.Builder builder = new Uri.Builder();
        String appVersion = appRecord.getAppVersion();
        // The path ends with the version, or with the store value when the version is empty.
        if (TextUtils.isEmpty(appVersion)) {
            appVersion = appRecord.getAppStore();
        }
        Map map = null;
        Uri.Builder appendQueryParameter =
                builder.scheme(
                        (String) FlagRegistry.configUrlB.get(null))
                        .encodedAuthority(
                        (String) FlagRegistry.configUrlA.get(null))
                        .path(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").concat(String.valueOf(appVersion)))
                        .appendQueryParameter(
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        this.configCache.context.getFlagHelper().getFixedLong();
        appendQueryParameter.appendQueryParameter(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                String.valueOf(79000L))
                .appendQueryParameter(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
                        ""),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        String uri = builder.build().toString();
        try {
            String appId = Preconditions2.checkNotNull(appRecord.getAppId());
            URL url = new URL(uri);
            getLogger().getVerboseLogger().log(
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                    appId);
            requireInitialized(this.appStore);
            zzff rawConfig = this.appStore.getRawConfig(appId);
            requireInitialized(this.appStore);
            String installerPackage = this.appStore.getInstallerPackage(appId);
            // Headers are sent only when a raw config is already stored. Each is added only when
            // non-empty, and map stays null when neither is.
            if (rawConfig != null) {
                if (!TextUtils.isEmpty(installerPackage)) {
                    map = new ArrayMap<>();
                    map.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            installerPackage);
                }
                requireInitialized(this.appStore);
                String appInstanceId = this.appStore.getAppInstanceId(appId);
                if (!TextUtils.isEmpty(appInstanceId)) {
                    if (map == null) {
                        map = new ArrayMap<>();
                    }
                    map.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            appInstanceId);
                }
            }

            // Set before the request is queued, so runPendingTasks defers tasks until the response
            // handler clears it.
            this.enabled = true;
            NetworkStateHelper b = this.eventLogger;
            requireInitialized(b);
            LogForwarder callback = new LogForwarder(this);
            b.assertOnForegroundThread();
            b.assertStarted();
            Preconditions2.checkNotNull(url);
            Preconditions2.checkNotNull(callback);
            b.service.getServiceManager().enqueueBackground(
                    new HttpUploadTask(b, appId, url, null, map, callback));
        } catch (MalformedURLException e) {
            getLogger().getErrorLogger().log(
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                    Logger.wrapSensitive(appRecord.getAppId()),
                    uri
            );
        }
    }
    // ---- members moved in from AppEventDispatcher.4.java ----


    @Experimental
    public final String generateRandomId(ConsentSettings consentSettings) {
        // Without ANALYTICS_STORAGE there is no id, and null is returned. Otherwise 16
        // SecureRandom bytes become a non-negative BigInteger (signum 1), formatted with Locale.US
        // so the output does not vary with the device locale.
        if (!consentSettings.isGranted(ConsentType.ANALYTICS_STORAGE)) {
            return null;
        } else {
            byte[] randomBytes = new byte[16];
            getNetworkHelper().getSecureRandom().nextBytes(randomBytes);
            Locale locale = Locale.US;
            Object[] formatArgs = {new BigInteger(1, randomBytes)};
            return String.format(locale, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), formatArgs);
        }
    }

    @Experimental
    public final void processEvent(zzau event, zzq appMetadata) {
        Preconditions2.checkNotNull(appMetadata);
        Preconditions2.checkNotEmpty(appMetadata.a);
        getServiceManager().assertOnForegroundThread();
        checkReady();
        String packageName = appMetadata.a;
        long timestamp = event.F;
        EventBundleWrapper wrapper = EventBundleWrapper.fromEvent(event);
        getServiceManager().assertOnForegroundThread();
        ConditionalEvent cond = null;
        // The stored ConditionalEvent is used only when setCurrentSession's id equals this
        // package; otherwise null is passed to copyEventToBundle.
        if (config != null) {
            String configuredAppId = appId;
            if (configuredAppId != null && configuredAppId.equals(packageName)) {
                cond = config;
            }
        }
        MeasurementUtils.copyEventToBundle(cond, wrapper.params, false);
        event = wrapper.toEvent();
        requireInitialized(codec);
        if (!MeasurementUtils2.hasIdentity(event, appMetadata)) {
            return;
        }
        // When J is false, only the app record is updated and the event is not stored.
        if (!appMetadata.J) {
            upsertAppRecord(appMetadata);
            return;
        }
        List allowedEvents = appMetadata.V;
        // With a V list, events not in it are logged and dropped, and listed ones get a constant
        // param set to 1 before storage.
        if (allowedEvents != null) {
            if (!allowedEvents.contains(event.a)) {
                getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), packageName, event.a, event.c);
                return;
            }
            Bundle bundle = event.b.l3();
            bundle.putLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 1L);
            event = new zzau(event.a, new zzas(bundle), event.c, event.F);
        }
        MeasurementDatabase storageManager = database;
        requireInitialized(storageManager);
        storageManager.beginTransactionChecked();
        try {
            MeasurementDatabase storageManager1 = database;
            requireInitialized(storageManager1);
            Preconditions2.checkNotEmpty(packageName);
            storageManager1.assertOnForegroundThread();
            storageManager1.assertStarted();
            List pendingProperties;
            // Three queries run against the same timestamp. A negative timestamp is logged and
            // treated as no matches for each of them.
            if (timestamp < 0L) {
                storageManager1.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), Logger.wrapSensitive(packageName), timestamp);
                pendingProperties = Collections.emptyList();
            } else {
                pendingProperties = storageManager1.queryEventsByQuery(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), new String[]{
                    packageName, String.valueOf(timestamp)
                });
            }
            for (zzac property : (List<zzac>) pendingProperties) {
                if (property != null) {
                    getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), property.a, appContainer.getUploadHelper().sanitizeUserProperty(property.c.b), property.c.j3());
                    zzau propertyEvent = property.I;
                    if (propertyEvent != null) {
                        processEvent2(new zzau(propertyEvent, timestamp), appMetadata);
                    }
                    storageManager1 = database;
                    requireInitialized(storageManager1);
                    storageManager1.deleteRowsByPair(packageName, property.c.b);
                }
            }
            storageManager1 = database;
            requireInitialized(storageManager1);
            Preconditions2.checkNotEmpty(packageName);
            storageManager1.assertOnForegroundThread();
            storageManager1.assertStarted();
            List staleProperties;
            if (timestamp < 0L) {
                storageManager1.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), Logger.wrapSensitive(packageName), timestamp);
                staleProperties = Collections.emptyList();
            } else {
                staleProperties = storageManager1.queryEventsByQuery(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), new String[]{
                    packageName, String.valueOf(timestamp)
                });
            }
            // Second query: each match loses its record and rows. Their M events are collected and
            // processed only after the loop, so all deletions finish first.
            ArrayList staleEvents = new ArrayList<>(staleProperties.size());
            for (zzac property : (List<zzac>) staleProperties) {
                if (property != null) {
                    getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), property.a, appContainer.getUploadHelper().sanitizeUserProperty(property.c.b), property.c.j3());
                    storageManager1 = database;
                    requireInitialized(storageManager1);
                    storageManager1.deleteEventRecord(packageName, property.c.b);
                    zzau propertyEvent = property.M;
                    if (propertyEvent != null) {
                        staleEvents.add(propertyEvent);
                    }
                    storageManager1 = database;
                    requireInitialized(storageManager1);
                    storageManager1.deleteRowsByPair(packageName, property.c.b);
                }
            }
            for (zzau staleEvent : (ArrayList<zzau>) staleEvents) {
                processEvent2(new zzau(staleEvent, timestamp), appMetadata);
            }
            storageManager1 = database;
            requireInitialized(storageManager1);
            String eventName = event.a;
            Preconditions2.checkNotEmpty(packageName);
            Preconditions2.checkNotEmpty(eventName);
            storageManager1.assertOnForegroundThread();
            storageManager1.assertStarted();
            List triggeredProperties;
            if (timestamp < 0L) {
                storageManager1.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), Logger.wrapSensitive(packageName),
                        storageManager1.context.getUploadHelper().sanitizeEventName(eventName), timestamp);
                triggeredProperties = Collections.emptyList();
            } else {
                triggeredProperties = storageManager1.queryEventsByQuery(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), new String[]{
                    packageName, eventName, String.valueOf(timestamp)
                });
            }
            // Third query, also keyed by event name: each match's value is written as a
            // conditional property stamped with this timestamp, and its K event is collected. The
            // record is then stored again with G set and the new value.
            ArrayList triggeredEvents = new ArrayList<>(triggeredProperties.size());
            for (zzac property : (List<zzac>) triggeredProperties) {
                if (property != null) {
                    zzlk userProperty = property.c;
                    ConditionalProperty eventAndProperties = new ConditionalProperty(Preconditions2.checkNotNull(property.a), property.b, userProperty.b, timestamp, Preconditions2.checkNotNull(userProperty.j3()));
                    storageManager1 = database;
                    requireInitialized(storageManager1);
                    if (storageManager1.insertConditionalProperty(eventAndProperties)) {
                        getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), property.a, appContainer.getUploadHelper().sanitizeUserProperty(eventAndProperties.name), eventAndProperties.value);
                    } else {
                        getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), Logger.wrapSensitive(property.a), appContainer.getUploadHelper().sanitizeUserProperty(eventAndProperties.name), eventAndProperties.value);
                    }
                    zzau propertyEvent = property.K;
                    if (propertyEvent != null) {
                        triggeredEvents.add(propertyEvent);
                    }
                    property.c = new zzlk(eventAndProperties);
                    property.G = true;
                    storageManager1 = database;
                    requireInitialized(storageManager1);
                    storageManager1.insertEvent(property);
                }
            }
            // The triggering event is processed before the events it triggered, all inside the
            // transaction.
            processEvent2(event, appMetadata);
            for (zzau triggeredEvent : (ArrayList<zzau>) triggeredEvents) {
                processEvent2(new zzau(triggeredEvent, timestamp), appMetadata);
            }
            storageManager = database;
            requireInitialized(storageManager);
            storageManager.markTransactionSuccessful();
        } finally {
            storageManager = database;
            requireInitialized(storageManager);
            storageManager.endTransactionChecked();
        }
    }

    /**
     * Runs AppInstanceIdTask through the service manager and waits up to 30,000 ms (0x7530). A
     * timeout, an interrupt or a failure inside the task is logged and gives null; the task is not
     * cancelled on timeout.
     */
    public final String fetchAppInstanceId(zzq appMetadata) {
        Future appInstanceTask = getServiceManager().submit(new AppInstanceIdTask(this, appMetadata));
        try {
            return (String) appInstanceTask.get(0x7530L, TimeUnit.MILLISECONDS);
        } catch (TimeoutException | InterruptedException | ExecutionException e) {
            getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), Logger.wrapSensitive(appMetadata.a), e);
            return null;
        }
    }

    @Experimental
    public final void buildEventForApp(zzau event, String packageName) {
        MeasurementDatabase storageManager = database;
        requireInitialized(storageManager);
        ConfigState configState = storageManager.readAppInfo(packageName);
        if (configState == null || TextUtils.isEmpty(configState.getConsentString())) {
            getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), packageName);
            return;
        }
        Boolean versionMatches = isAppVersionMatching(configState);
        if (versionMatches != null) {
            if (!versionMatches) {
                getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), Logger.wrapSensitive(packageName));
                return;
            }
        } else if (!jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").equals(event.a)) {
            getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), Logger.wrapSensitive(packageName));
        }
        String appVersion = configState.getAppVersion();
        String consentString = configState.getConsentString();
        long versionCode = configState.getAppVersionCode();
        String thirdPartyId = configState.getThirdPartyId();
        long maxTimestamp = configState.getMaxTimestamp();
        long totalEvents = configState.getTotalEvents();
        boolean firstLaunch = configState.isFirstLaunch();
        String appInstanceId = configState.getAppInstanceId();
        configState.getLegacyTime();
        boolean optedIn = configState.isOptedIn();
        String appStoreName = configState.getAppStore();
        Boolean measurementEnabled = configState.getMeasurementEnabled();
        long firstOpenTimestamp = configState.getFirstOpenTimestamp();
        List eligibleHits = configState.getEligibleHits();
        String consentState = getAppStatus(packageName).serialize();
        boolean tracked = configState.isTracked();
        long lastHitTime = configState.getLastHitTime();
        String extra = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        handleEvent(event, new zzq(packageName, appVersion, consentString, versionCode, thirdPartyId, maxTimestamp, totalEvents, null, firstLaunch, false, appInstanceId, 0L, 0L, 0, optedIn, false, appStoreName, measurementEnabled, firstOpenTimestamp, eligibleHits, null, consentState, extra, null, tracked, lastHitTime));
    }

    @Experimental
    public final void handleEvent(zzau event, zzq appMetadata) {
        Preconditions2.checkNotEmpty(appMetadata.a);
        EventBundleWrapper wrapper = EventBundleWrapper.fromEvent(event);
        MeasurementUtils analyticsHelper = getNetworkHelper();
        Bundle params = wrapper.params;
        MeasurementDatabase storageManager = database;
        requireInitialized(storageManager);
        analyticsHelper.copyAbsentEntries(params, storageManager.readBundle(appMetadata.a));
        getNetworkHelper().truncateEventParams(wrapper, getAppConfig().getMinBatchSize(appMetadata.a));
        zzau processedEvent = wrapper.toEvent();
        String eventName = processedEvent.a;
        if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").equals(eventName)) {
            String source = processedEvent.b.p3(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").equals(source)) {
                String propertyValue = processedEvent.b.p3(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                if (!TextUtils.isEmpty(propertyValue)) {
                    long timestamp = processedEvent.F;
                    String propertyName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                    String origin = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                    setUserProperty(new zzlk(propertyName, timestamp, propertyValue, origin), appMetadata);
                }
            }
        }
        processEvent(processedEvent, appMetadata);
    }

    @Experimental
    public final void addPendingTask(Runnable runnable) {
        getServiceManager().assertOnForegroundThread();
        if (pendingTasks == null) {
            pendingTasks = new ArrayList<>();
        }
        pendingTasks.add(runnable);
    }

    @Internal
    @Experimental
    public final void onNetworkResponse(String packageName, int responseCode, Throwable throwable, byte[] response, Map headers) {
        getServiceManager().assertOnForegroundThread();
        checkReady();
        Preconditions2.checkNotEmpty(packageName);
        try {
            if (response == null) {
                response = new byte[0];
            }
            Integer responseLength = response.length;
            getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), responseLength);
            MeasurementDatabase storageManager = database;
            requireInitialized(storageManager);
            storageManager.beginTransactionChecked();
            try {
                MeasurementDatabase storageManager1 = database;
                requireInitialized(storageManager1);
                ConfigState configState = storageManager1.readAppInfo(packageName);
                // 200, 204 and 304 without an error count as success
                boolean success = (responseCode == 200 || responseCode == 204 || responseCode == 304) && throwable == null;
                if (configState == null) {
                    getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), Logger.wrapSensitive(packageName));
                } else if (!success && responseCode != 404) {
                    configState.setLastFailedFetchTime(getClock().currentTimeMillis());
                    storageManager1 = database;
                    requireInitialized(storageManager1);
                    storageManager1.upsertAppInfo(configState);
                    getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), responseCode, throwable);
                    AppConfigStore configStore = appStore;
                    requireInitialized(configStore);
                    configStore.clearInstallerPackage(packageName);
                    backoff.lastFailureTime.set(getClock().currentTimeMillis());
                    if (responseCode == 503 || responseCode == 429) {
                        backoff.lastServerBusyTime.set(getClock().currentTimeMillis());
                    }
                    scheduleUpload();
                } else {
                    List etagValues;
                    if (headers != null) {
                        etagValues = (List) headers.get(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                    } else {
                        etagValues = null;
                    }
                    // Only the first value of each of the two headers is kept; a missing header
                    // gives null.
                    String etag = etagValues != null && !etagValues.isEmpty() ? (String) etagValues.get(0) : null;
                    List lastModifiedValues;
                    if (headers != null) {
                        lastModifiedValues = (List) headers.get(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                    } else {
                        lastModifiedValues = null;
                    }
                    String lastModified = lastModifiedValues != null && !lastModifiedValues.isEmpty() ? (String) lastModifiedValues.get(0) : null;
                    // A 200 or 204 body is stored with those header values. 304 and 404 keep any
                    // stored config and add an empty one only when none exists.
                    if (responseCode != 404 && responseCode != 304) {
                        AppConfigStore configStore = appStore;
                        requireInitialized(configStore);
                        configStore.storeConfig(packageName, response, etag, lastModified);
                    } else {
                        AppConfigStore configStore = appStore;
                        requireInitialized(configStore);
                        if (configStore.getRawConfig(packageName) == null) {
                            AppConfigStore configStore1 = appStore;
                            requireInitialized(configStore1);
                            configStore1.storeConfig(packageName, null, null, null);
                        }
                    }
                    // Marks the fetch time on the record before rescheduling.
                    configState.setFirstUpdateTime(getClock().currentTimeMillis());
                    storageManager1 = database;
                    requireInitialized(storageManager1);
                    storageManager1.upsertAppInfo(configState);
                    if (responseCode == 404) {
                        getLogger().getDebugWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), packageName);
                    } else {
                        getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), responseCode, responseLength);
                    }
                    NetworkStateHelper networkState = eventLogger;
                    requireInitialized(networkState);
                    if (networkState.isNetworkConnected() && hasStoredApp()) {
                        scheduleUpload();
                    } else {
                        scheduleUpload();
                    }
                }
                storageManager1 = database;
                requireInitialized(storageManager1);
                storageManager1.markTransactionSuccessful();
            } finally {
                storageManager = database;
                requireInitialized(storageManager);
                storageManager.endTransactionChecked();
            }
        } finally {
            enabled = false;
            runPendingTasks();
        }
    }

    public final void scheduleUpload(boolean value) {
        scheduleUpload();
    }

    @Internal
    @Experimental
    public final void onUploadFailure(int responseCode, Throwable throwable, byte[] uploadData, String metadata) {
        getServiceManager().assertOnForegroundThread();
        checkReady();
        try {
            if (uploadData == null) {
                uploadData = new byte[0];
            }
            // pendingEvents must be set for this call and is cleared at once, so a second result
            // for the same upload fails the null check.
            List pendingIds = Preconditions2.checkNotNull(pendingEvents);
            pendingEvents = null;
            if ((responseCode == 200 || responseCode == 204) && throwable == null) {
                try {
                    backoff.lastSuccessTime.set(getClock().currentTimeMillis());
                    backoff.lastFailureTime.set(0L);
                    scheduleUpload();
                    getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), responseCode, uploadData.length);
                    MeasurementDatabase storageManager = database;
                    requireInitialized(storageManager);
                    storageManager.beginTransactionChecked();
                    try {
                        // Each delete must remove exactly one row; otherwise a SQLiteException is
                        // raised. That exception is swallowed only for ids in eventsBuffer, which
                        // deleteAllUserData fills when it has already removed those rows.
                        for (Long id : (List<Long>) pendingIds) {
                            try {
                                MeasurementDatabase storageManager1 = database;
                                requireInitialized(storageManager1);
                                long idValue = id;
                                storageManager1.assertOnForegroundThread();
                                storageManager1.assertStarted();
                                SQLiteDatabase sqliteDatabase = storageManager1.getWritableDb();
                                String[] whereArgs = {String.valueOf(idValue)};
                                try {
                                    if (sqliteDatabase.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), whereArgs) != 1) {
                                        throw new SQLiteException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                                    }
                                } catch (SQLiteException deleteError) {
                                    storageManager1.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), deleteError);
                                    throw deleteError;
                                }
                            } catch (SQLiteException deleteError) {
                                List bufferedIds = eventsBuffer;
                                if (bufferedIds == null || !bufferedIds.contains(id)) {
                                    throw deleteError;
                                }
                            }
                        }
                        storageManager = database;
                        requireInitialized(storageManager);
                        storageManager.markTransactionSuccessful();
                    } finally {
                        storageManager = database;
                        requireInitialized(storageManager);
                        storageManager.endTransactionChecked();
                    }
                    eventsBuffer = null;
                    NetworkStateHelper networkState = eventLogger;
                    requireInitialized(networkState);
                    // With no network or nothing stored, lastAttemptTime returns to −1 before
                    // rescheduling.
                    if (networkState.isNetworkConnected() && hasStoredApp()) {
                        scheduleUpload();
                    } else {
                        lastAttemptTime = -1L;
                        scheduleUpload();
                    }
                    backoffUntil = 0L;
                    return;
                } catch (SQLiteException databaseError) {
                    getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), databaseError);
                    backoffUntil = getClock().elapsedRealtime();
                    getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), backoffUntil);
                    return;
                }
            }
            getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), responseCode, throwable);
            backoff.lastFailureTime.set(getClock().currentTimeMillis());
            if (responseCode == 503 || responseCode == 429) {
                backoff.lastServerBusyTime.set(getClock().currentTimeMillis());
            }
            MeasurementDatabase storageManager = database;
            requireInitialized(storageManager);
            storageManager.deleteEventsByIds(pendingIds);
            scheduleUpload();
        } finally {
            enabled = false;
            runPendingTasks();
        }
    }
    // ---- members moved in from AppEventDispatcher.5.java ----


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
        checkReady();
        Preconditions2.checkNotNull(metadata);
        Preconditions2.checkNotEmpty(metadata.a);
        if (!hasAppIds(metadata)) {
            return;
        }
        requireInitialized(this.database);
        ConfigState app = this.database.readAppInfo(metadata.a);
        // A stored record with no gmp id that now receives a non-empty b has its first update time
        // reset to 0 and its stored config removed.
        if (app != null && TextUtils.isEmpty(app.getGmpAppId()) && !TextUtils.isEmpty(metadata.b)) {
            app.setFirstUpdateTime(0L);
            requireInitialized(this.database);
            this.database.upsertAppInfo(app);
            requireInitialized(this.appStore);
            this.appStore.removeConfig(metadata.a);
        }
        if (!metadata.J) {
            upsertAppRecord(metadata);
            return;
        }
        long timestamp = metadata.O;
        // O supplies the timestamp; 0 means now.
        if (timestamp == 0L) {
            timestamp = getClock().currentTimeMillis();
        }
        this.appContainer.getSessionStore().resetCache();
        int openType = metadata.P;
        // P is accepted only as 0 or 1; any other value is logged and treated as 0.
        if (openType != 0 && openType != 1) {
            getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                    Logger.wrapSensitive(metadata.a), openType);
            openType = 0;
        }
        requireInitialized(this.database);
        this.database.beginTransactionChecked();
        try {
            requireInitialized(this.database);
            ConditionalProperty attribute = this.database.readConditionalProperty(metadata.a, propertyName);
            // The property is synced only if it is missing or its origin equals the constant. A
            // non-null T stores 1 or 0 when the value differs, and a null T clears an existing
            // property.
            if (attribute == null || jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("").equals(attribute.origin)) {
                if (metadata.T != null) {
                    zzlk property = new zzlk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), timestamp,
                            Long.valueOf(metadata.T.booleanValue() ? 1L : 0L),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                    if (attribute == null || !attribute.value.equals(property.F)) {
                        setUserProperty(property, metadata);
                    }
                } else if (attribute != null) {
                    clearUserProperty(propertyName, metadata);
                }
            }
            requireInitialized(this.database);
            ConfigState existing = this.database.readAppInfo(Preconditions2.checkNotNull(metadata.a));
            // When valuesDiffer reports that b or S no longer match the stored ids, all rows for
            // the app are deleted from ten tables, plus an eleventh when clearExtraTable is on,
            // and the record is then treated as absent.
            if (existing != null && getNetworkHelper().valuesDiffer(metadata.b, existing.getGmpAppId(), metadata.S,
                    existing.getSecondaryId())) {
                getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                        Logger.wrapSensitive(existing.getAppId()));
                MeasurementDatabase db = this.database;
                requireInitialized(db);
                String appId = existing.getAppId();
                db.assertStarted();
                db.assertOnForegroundThread();
                Preconditions2.checkNotEmpty(appId);
                // The stored identifiers no longer match: drop everything kept for this app.
                try {
                    SQLiteDatabase sqlite = db.getWritableDb();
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
                    if (db.context.getFlagHelper().getBooleanFlag(null, FlagRegistry.clearExtraTable)) {
                        deleted += sqlite.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                                selection, args);
                    }
                    if (deleted > 0) {
                        db.context.getLogger().getVerboseLogger()
                                .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), appId, deleted);
                    }
                } catch (SQLiteException e) {
                    db.context.getLogger().getErrorLogger()
                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            Logger.wrapSensitive(appId), e);
                }
                existing = null;
            }
            if (existing != null) {
                // A version change is detected by code when a code is stored, and by name when the
                // stored code is Integer.MIN_VALUE. Example: a stored code of 7 and an L of 8 emit
                // the event carrying the previous version name.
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
            SessionState stats;
            int typeFlag;
            // openType selects which session state is read. A missing state takes the branch below
            // that sets the hour property and sends the event.
            if (openType == 0) {
                requireInitialized(this.database);
                stats = this.database.readSessionState(metadata.a, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                typeFlag = 0;
            } else {
                requireInitialized(this.database);
                stats = this.database.readSessionState(metadata.a, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                typeFlag = 1;
            }
            if (stats != null) {
                // With an existing state and K set, an event with an empty bundle is handled.
                if (metadata.K) {
                    Bundle bundle = new Bundle();
                    handleEvent(new zzau(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            new zzas(bundle), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            timestamp), metadata);
                }
            } else {
                // Start of the hour after the timestamp.
                long hours = timestamp / 3600000L;
                // Example: a timestamp of 7,250,000 gives hours 2 and nextHour 10,800,000. A
                // timestamp exactly on the hour, 7,200,000, also gives 10,800,000.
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
                        handler.core.getServiceManager().assertOnForegroundThread();
                        // The service is bound only if remote versions are supported, the first
                        // resolved service has a name and the package servicePackage, and support
                        // is still reported. Bind flag 1 is Context.BIND_AUTO_CREATE. A
                        // RuntimeException from binding is only logged.
                        if (!handler.isRemoteVersionSupported()) {
                            handler.core.getLogger().getInfoLogger()
                                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                        } else {
                            AppServiceConnection serviceConnection = new AppServiceConnection(handler, appId);
                            handler.core.getServiceManager().assertOnForegroundThread();
                            Intent intent = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                            intent.setComponent(new ComponentName(servicePackage,
                                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")));
                            PackageManager packageManager = handler.core.getContext().getPackageManager();
                            if (packageManager == null) {
                                handler.core.getLogger().getDebugLogger()
                                        .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                            } else {
                                List<ResolveInfo> services = packageManager.queryIntentServices(intent, 0);
                                if (services != null && !services.isEmpty()) {
                                    ServiceInfo serviceInfo = services.get(0).serviceInfo;
                                    if (serviceInfo != null) {
                                        String packageName = serviceInfo.packageName;
                                        if (serviceInfo.name != null && servicePackage.equals(packageName)
                                                && handler.isRemoteVersionSupported()) {
                                            Intent bindIntent = new Intent(intent);
                                            try {
                                                boolean bound = ConnectionTracker.getInstance()
                                                        .bindService(handler.core.getContext(), bindIntent,
                                                        serviceConnection, 1);
                                                handler.core.getLogger().getVerboseLogger()
                                                        .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                                                        bound
                                                        ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")
                                                        : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                                            } catch (RuntimeException e) {
                                                handler.core.getLogger().getErrorLogger()
                                                        .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                                                        e.getMessage());
                                            }
                                        } else {
                                            handler.core.getLogger().getWarnLogger()
                                                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                                        }
                                    }
                                } else {
                                    handler.core.getLogger().getInfoLogger()
                                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                                }
                            }
                        }
                    } else {
                        handler.core.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                    }
                    getScheduler().checkOnWorkerThread();
                    checkReady();
                    Bundle bundle = new Bundle();
                    // The bundle starts from defaults: three keys at 1 and four at 0, plus the
                    // optional key at 1 only when R is set. The package checks below raise some of
                    // the zero keys.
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
                    this.database.assertOnForegroundThread();
                    this.database.assertStarted();
                    // counter comes from incrementCounter on a constant, and it is put into the
                    // bundle only when non-negative.
                    long counter = this.database.incrementCounter(targetPackage,
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                    if (this.appContainer.getContext().getPackageManager() == null) {
                        getLogger().getErrorLogger()
                                .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                                Logger.wrapSensitive(targetPackage));
                    } else {
                        PackageInfo info;
                        try {
                            info = PackageInfoHelper.from(this.appContainer.getContext()).getPackageInfo(targetPackage, 0);
                        } catch (PackageManager.NameNotFoundException e) {
                            getLogger().getErrorLogger()
                                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                                    Logger.wrapSensitive(targetPackage), e);
                            info = null;
                        }
                        if (info != null) {
                            long firstInstallTime = info.firstInstallTime;
                            if (firstInstallTime != 0L) {
                                boolean neverUpdated;
                                // A first install time that differs from the last update time sets
                                // the updated key; with firstOpenUpdateCheck on, only when counter
                                // is 0. The property stores 1 when the two times are equal and 0
                                // otherwise. A first install time of 0 skips both.
                                if (firstInstallTime != info.lastUpdateTime) {
                                    if (getAppConfig().getBooleanFlag(null, FlagRegistry.firstOpenUpdateCheck)) {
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
                            getLogger().getErrorLogger()
                                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                                    Logger.wrapSensitive(targetPackage), e);
                            applicationInfo = null;
                        }
                        if (applicationInfo != null) {
                            // ApplicationInfo.flags bit 1 is FLAG_SYSTEM and 0x80 is
                            // FLAG_UPDATED_SYSTEM_APP; each sets its own key to 1.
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
                    // openType 1 sets the hour property and sends a bundle holding only the three
                    // default keys, plus the optional one when R is set.
                    setUserProperty(new zzlk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), timestamp,
                            Long.valueOf(nextHour), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")),
                            metadata);
                    getScheduler().checkOnWorkerThread();
                    checkReady();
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
            this.database.markTransactionSuccessful();
        } finally {
            requireInitialized(this.database);
            this.database.endTransactionChecked();
        }
    }

    @BackgroundThread
    public final void clearConditionalPropertyForApp(zzac property) {
        // buildAppMetadata gives null for an unknown app or a version mismatch, in which case
        // nothing is cleared.
        zzq metadata = buildAppMetadata(Preconditions2.checkNotNull(property.a));
        if (metadata != null) {
            clearConditionalProperty(property, metadata);
        }
    }
    // ---- members moved in from AppEventDispatcher.6.java ----


    @annotations.Experimental
    public final void clearConditionalProperty(zzac conditionalUserProperty, zzq appMetadata) {
        // Removes a conditional property for an app inside a transaction, with the stored record
        // deciding the work. Its rows for the name are always deleted, and its attribute record
        // only when the stored record's G is set. The caller's M event, if any, is rebuilt with
        // createEvent using the stored b and then processed. A missing stored record is only
        // logged.
        Preconditions2.checkNotNull(conditionalUserProperty);
        Preconditions2.checkNotEmpty(conditionalUserProperty.a);
        Preconditions2.checkNotNull(conditionalUserProperty.c);
        Preconditions2.checkNotEmpty(conditionalUserProperty.c.b);
        getServiceManager().assertOnForegroundThread();
        checkReady();
        if (!hasAppIds(appMetadata)) {
            return;
        }
        if (!appMetadata.J) {
            upsertAppRecord(appMetadata);
            return;
        }
        MeasurementDatabase db = database;
        requireInitialized(db);
        db.beginTransactionChecked();
        try {
            upsertAppRecord(appMetadata);
            String s = Preconditions2.checkNotNull(conditionalUserProperty.a);
            MeasurementDatabase db2 = database;
            requireInitialized(db2);
            zzac event = db2.readEventRecord(s, conditionalUserProperty.c.b);
            if (event != null) {
                getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fz{"), conditionalUserProperty.a, appContainer.getUploadHelper().sanitizeUserProperty(conditionalUserProperty.c.b));
                MeasurementDatabase db3 = database;
                requireInitialized(db3);
                db3.deleteRowsByPair(s, conditionalUserProperty.c.b);
                if (event.G) {
                    MeasurementDatabase db4 = database;
                    requireInitialized(db4);
                    db4.deleteEventRecord(s, conditionalUserProperty.c.b);
                }
                zzau expiredEvent = conditionalUserProperty.M;
                if (expiredEvent != null) {
                    Bundle bundle = null;
                    if (expiredEvent.b != null) {
                        bundle = conditionalUserProperty.M.b.l3();
                    }
                    // The event's time is the caller's M.F, and the stored record's b is passed
                    // along with the app id.
                    zzau createdEvent = getNetworkHelper().createEvent(s, Preconditions2.checkNotNull(conditionalUserProperty.M).a, bundle, event.b, conditionalUserProperty.M.F, true, true);
                    zzau checkedEvent = Preconditions2.checkNotNull(createdEvent);
                    processEvent2(checkedEvent, appMetadata);
                }
            } else {
                getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fzt"), Logger.wrapSensitive(conditionalUserProperty.a), appContainer.getUploadHelper().sanitizeUserProperty(conditionalUserProperty.c.b));
            }
            MeasurementDatabase db5 = database;
            requireInitialized(db5);
            db5.markTransactionSuccessful();
        } finally {
            MeasurementDatabase db6 = database;
            requireInitialized(db6);
            db6.endTransactionChecked();
        }
    }

    @annotations.Experimental
    public final void clearUserProperty(String name, zzq appMetadata) {
        zzlk userAttribute;
        getServiceManager().assertOnForegroundThread();
        checkReady();
        if (!hasAppIds(appMetadata)) {
            return;
        }
        if (!appMetadata.J) {
            upsertAppRecord(appMetadata);
            return;
        }
        if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs{").equals(name) && appMetadata.T != null) {
            getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fzu"));
            long j = getClock().currentTimeMillis();
            Long l = (true != appMetadata.T.booleanValue() ? 0L : 1L);
            userAttribute = new zzlk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs{"), j, l, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v"));
            setUserProperty(userAttribute, appMetadata);
            return;
        }
        LogWriter debugLogger = getLogger().getDebugLogger();
        String formatName = appContainer.getUploadHelper().sanitizeUserProperty(name);
        debugLogger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007f{|"), formatName);
        MeasurementDatabase database19 = database;
        requireInitialized(database19);
        database19.beginTransactionChecked();
        try {
            upsertAppRecord(appMetadata);
            if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs~").equals(name)) {
                MeasurementDatabase database20 = database;
                requireInitialized(database20);
                database20.deleteEventRecord(Preconditions2.checkNotNull(appMetadata.a), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs\u007f"));
            }
            MeasurementDatabase database21 = database;
            requireInitialized(database21);
            database21.deleteEventRecord(Preconditions2.checkNotNull(appMetadata.a), name);
            MeasurementDatabase database22 = database;
            requireInitialized(database22);
            database22.markTransactionSuccessful();
            getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007f{}"), appContainer.getUploadHelper().sanitizeUserProperty(name));
        } finally {
            MeasurementDatabase database23 = database;
            requireInitialized(database23);
            database23.endTransactionChecked();
        }
    }

    @annotations.Internal
    @annotations.Experimental
    public final void deleteAllUserData(zzq appMetadata) {
        String string = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fty");
        if (pendingEvents != null) {
            eventsBuffer = new ArrayList();
            eventsBuffer.addAll(pendingEvents);
        }
        MeasurementDatabase database = this.database;
        requireInitialized(database);
        String s = Preconditions2.checkNotNull(appMetadata.a);
        Preconditions2.checkNotEmpty(s);
        database.assertOnForegroundThread();
        database.assertStarted();
        int i = 0;
        try {
            SQLiteDatabase writableDatabase = database.getWritableDb();
            String string2 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~u");
            String string3 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t\u007fz");
            String string4 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~s");
            // Removes this app's rows from each table and counts them
            i = writableDatabase.delete(string2, string, new String[]{s}) + writableDatabase.delete(string3, string, new String[]{s}) + writableDatabase.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~v"), string, new String[]{s}) + writableDatabase.delete(string4, string, new String[]{s}) + writableDatabase.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}t"), string, new String[]{s}) + writableDatabase.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}q"), string, new String[]{s}) + writableDatabase.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}r"), string, new String[]{s}) + writableDatabase.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t|w"), string, new String[]{s}) + writableDatabase.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tss"), string, new String[]{s}) + writableDatabase.delete(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tsv"), string, new String[]{s});
            if (i > 0) {
                database.context.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007f{~"), s, i);
            }
        } catch (SQLiteException e) {
            database.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007f{\u007f"), Logger.wrapSensitive(s), e);
        }
        if (appMetadata.J) {
            database.deleteAppRecord(appMetadata.a);
        }
    }

    @annotations.Experimental
    public final void setCurrentSession(String str, ConditionalEvent event) {
        getServiceManager().assertOnForegroundThread();
        String str2 = appId;
        // A different id without an event leaves the current one in place
        if (str2 == null || str2.equals(str) || event != null) {
            appId = str;
            config = event;
        }
    }

    @annotations.Experimental
    public final void startUp() {
        getServiceManager().assertOnForegroundThread();
        MeasurementDatabase database = this.database;
        requireInitialized(database);
        database.cleanupOldRecords();
        AppMetrics appUtils = backoff;
        if (appUtils.startTime.get() == 0) {
            appUtils.startTime.set(getClock().currentTimeMillis());
        }
        scheduleUpload();
    }

    @annotations.Experimental
    public final void setConditionalPropertyForApp(zzac conditionalUserProperty) {
        zzq appMetadata = buildAppMetadata(Preconditions2.checkNotNull(conditionalUserProperty.a));
        if (appMetadata != null) {
            setConditionalProperty(conditionalUserProperty, appMetadata);
        }
    }

    @annotations.Experimental
    public final void setConditionalProperty(zzac property, zzq appMetadata) {
        Preconditions2.checkNotNull(property);
        Preconditions2.checkNotEmpty(property.a);
        Preconditions2.checkNotNull(property.b);
        Preconditions2.checkNotNull(property.c);
        Preconditions2.checkNotEmpty(property.c.b);
        getServiceManager().assertOnForegroundThread();
        checkReady();
        if (!hasAppIds(appMetadata)) {
            return;
        }
        if (!appMetadata.J) {
            upsertAppRecord(appMetadata);
            return;
        }
        zzac copy = new zzac(property);
        boolean z = false;
        copy.G = false;
        MeasurementDatabase database2 = database;
        requireInitialized(database2);
        database2.beginTransactionChecked();
        try {
            MeasurementDatabase database2_2 = database;
            requireInitialized(database2_2);
            zzac existing = database2_2.readEventRecord(Preconditions2.checkNotNull(copy.a), copy.c.b);
            // A different stored origin is only logged. When the stored record has G set, the
            // stored origin wins below.
            if (!(existing == null || existing.b.equals(copy.b))) {
                getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007f{x"), appContainer.getUploadHelper().sanitizeUserProperty(copy.c.b), copy.b, existing.b);
            }
            if (existing != null && existing.G) {
                copy.b = existing.b;
                copy.F = existing.F;
                copy.J = existing.J;
                copy.H = existing.H;
                copy.K = existing.K;
                copy.G = true;
                zzlk attribute = copy.c;
                copy.c = new zzlk(attribute.b, existing.c.c, attribute.j3(), existing.c.H);
            } else if (TextUtils.isEmpty(copy.H)) {
                copy.c = new zzlk(copy.c.b, copy.F, copy.c.j3(), copy.c.H);
                copy.G = true;
                z = true;
            }
            if (copy.G) {
                zzlk attribute2 = copy.c;
                ConditionalProperty conditionalProperty = new ConditionalProperty(Preconditions2.checkNotNull(copy.a), copy.b, attribute2.b, attribute2.c, Preconditions2.checkNotNull(attribute2.j3()));
                MeasurementDatabase database19 = database;
                requireInitialized(database19);
                if (database19.insertConditionalProperty(conditionalProperty)) {
                    getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007f{y"), copy.a, appContainer.getUploadHelper().sanitizeUserProperty(conditionalProperty.name), conditionalProperty.value);
                } else {
                    getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007f{z"), Logger.wrapSensitive(copy.a), appContainer.getUploadHelper().sanitizeUserProperty(conditionalProperty.name), conditionalProperty.value);
                }
                if (z && copy.K != null) {
                    zzau triggeredEvent = copy.K;
                    long j = copy.F;
                    zzau timedEvent = new zzau(triggeredEvent, j);
                    processEvent2(timedEvent, appMetadata);
                }
            }
            MeasurementDatabase database29 = database;
            requireInitialized(database29);
            if (database29.insertEvent(copy)) {
                getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007f{{"), copy.a, appContainer.getUploadHelper().sanitizeUserProperty(copy.c.b), copy.c.j3());
            } else {
                getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007f{t"), Logger.wrapSensitive(copy.a), appContainer.getUploadHelper().sanitizeUserProperty(copy.c.b), copy.c.j3());
            }
            MeasurementDatabase database3 = database;
            requireInitialized(database3);
            database3.markTransactionSuccessful();
        } finally {
            MeasurementDatabase database4 = database;
            requireInitialized(database4);
            database4.endTransactionChecked();
        }
    }

    @annotations.Experimental
    public final void storeTypedValue(String str, ConsentSettings consentSettings) {
        getServiceManager().assertOnForegroundThread();
        checkReady();
        cachedEvents.put(str, consentSettings);
        MeasurementDatabase database2 = database;
        requireInitialized(database2);
        Preconditions2.checkNotNull(str);
        Preconditions2.checkNotNull(consentSettings);
        database2.assertOnForegroundThread();
        database2.assertStarted();
        ContentValues contentValues = new ContentValues();
        contentValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvu"), str);
        String serialize = consentSettings.serialize();
        String string = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007f{u");
        contentValues.put(string, serialize);
        try {
            if (database2.getWritableDb().insertWithOnConflict(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tsu"), null, contentValues, 5) == -1) {
                database2.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~r|"), Logger.wrapSensitive(str));
            }
        } catch (SQLiteException e) {
            database2.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~r}"), Logger.wrapSensitive(str), e);
        }
    }

    @annotations.Experimental
    public final void setUserProperty(zzlk value, zzq appMetadata) {
        getServiceManager().assertOnForegroundThread();
        checkReady();
        if (!hasAppIds(appMetadata)) {
            return;
        }
        if (!appMetadata.J) {
            upsertAppRecord(appMetadata);
            return;
        }
        // Name errors report the name's length; value errors report the value's length when it is
        // a string, and 0 otherwise.
        int checkConditionalName = getNetworkHelper().checkConditionalName(value.b);
        if (checkConditionalName != 0) {
            MeasurementUtils appUtils = getNetworkHelper();
            String str = value.b;
            getAppConfig();
            String truncateString = getNetworkHelper().truncateString(str, 24, true);
            String str2 = value.b;
            getNetworkHelper().sendErrorEvent(callback, appMetadata.a, checkConditionalName, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yu}"), truncateString, str2 != null ? str2.length() : 0);
            return;
        }
        int validateParamValue = getNetworkHelper().validateParamValue(value.b, value.j3());
        if (validateParamValue != 0) {
            MeasurementUtils appUtils2 = getNetworkHelper();
            String str3 = value.b;
            getAppConfig();
            String truncateString2 = appUtils2.truncateString(str3, 24, true);
            Object j3 = value.j3();
            int i = 0;
            if (j3 != null && ((j3 instanceof String) || (j3 instanceof CharSequence))) {
                i = j3.toString().length();
            }
            getNetworkHelper().sendErrorEvent(callback, appMetadata.a, validateParamValue, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yu}"), truncateString2, i);
            return;
        }
        Object normalizeEventValue = getNetworkHelper().normalizeEventValue(value.b, value.j3());
        if (normalizeEventValue != null) {
            String str4 = value.b;
            // The counter starts from the stored Long, else from the session state's
            // firstTimestamp for a constant event, else 0, and it is stored as that value plus
            // one. Example: a stored 4 becomes 5. The nested call uses a different name, so it
            // does not come back into this branch.
            if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zsu").equals(str4)) {
                long j = value.c;
                String str5 = value.H;
                String str6 = Preconditions2.checkNotNull(appMetadata.a);
                MeasurementDatabase database2 = database;
                requireInitialized(database2);
                ConditionalProperty readConditionalProperty = database2.readConditionalProperty(str6, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zst"));
                long longValue;
                if (readConditionalProperty != null && readConditionalProperty.value instanceof Long) {
                    longValue = (Long) readConditionalProperty.value;
                } else {
                    if (readConditionalProperty != null) {
                        getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~r~"), readConditionalProperty.value);
                    }
                    MeasurementDatabase database3 = database;
                    requireInitialized(database3);
                    SessionState session = database3.readSessionState(str6, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usp"));
                    if (session != null) {
                        longValue = session.firstTimestamp;
                        getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~r\u007f"), Long.valueOf(longValue));
                    } else {
                        longValue = 0L;
                    }
                }
                setUserProperty(new zzlk(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zst"), j, Long.valueOf(longValue + 1), str5), appMetadata);
            }
            ConditionalProperty conditionalProperty = new ConditionalProperty(Preconditions2.checkNotNull(appMetadata.a), Preconditions2.checkNotNull(value.H), value.b, value.c, normalizeEventValue);
            getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~rx"), appContainer.getUploadHelper().sanitizeUserProperty(conditionalProperty.name), normalizeEventValue);
            MeasurementDatabase database32 = database;
            requireInitialized(database32);
            database32.beginTransactionChecked();
            try {
                // Changing this constant property to a different value also deletes a related
                // record; setting the same value leaves it.
                if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs~").equals(conditionalProperty.name)) {
                    MeasurementDatabase database4 = database;
                    requireInitialized(database4);
                    ConditionalProperty readConditionalProperty2 = database4.readConditionalProperty(appMetadata.a, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs~"));
                    if (!(readConditionalProperty2 == null || conditionalProperty.value.equals(readConditionalProperty2.value))) {
                        MeasurementDatabase database5 = database;
                        requireInitialized(database5);
                        database5.deleteEventRecord(appMetadata.a, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs\u007f"));
                    }
                }
                upsertAppRecord(appMetadata);
                MeasurementDatabase database42 = database;
                requireInitialized(database42);
                boolean insertConditionalProperty = database42.insertConditionalProperty(conditionalProperty);
                // With storeAppHashFlag on and the constant name, the hash of Z is saved on the
                // app record, which is written only if that changed it.
                if (getAppConfig().getBooleanFlag(null, FlagRegistry.storeAppHashFlag) && jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zsu").equals(value.b)) {
                    MeasurementUtils2 clientFlags = codec;
                    requireInitialized(clientFlags);
                    long hashToLong = clientFlags.hashToLong(appMetadata.Z);
                    MeasurementDatabase database6 = database;
                    requireInitialized(database6);
                    ConfigState configState = database6.readAppInfo(appMetadata.a);
                    if (configState != null) {
                        configState.setLastExpireTime(hashToLong);
                        if (configState.isDirty()) {
                            MeasurementDatabase database7 = database;
                            requireInitialized(database7);
                            database7.upsertAppInfo(configState);
                        }
                    }
                }
                MeasurementDatabase database8 = database;
                requireInitialized(database8);
                database8.markTransactionSuccessful();
                // Success is marked before the insert result is checked, so a failed insert still
                // commits the other writes and is reported as error code 9.
                if (!insertConditionalProperty) {
                    getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~ry"), appContainer.getUploadHelper().sanitizeUserProperty(conditionalProperty.name), conditionalProperty.value);
                    getNetworkHelper().sendErrorEvent(callback, appMetadata.a, 9, null, null, 0);
                }
            } finally {
                MeasurementDatabase database82 = database;
                requireInitialized(database82);
                database82.endTransactionChecked();
            }
        }
    }
    // ---- members moved in from AppEventDispatcher.7.java ----

    public AppComponents appComponents;

    @Experimental
    public final void processEvent2(zzau event, zzq record) {
        String fingerprintColumn = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~px");
        String appIdColumn = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvu");
        String eventsTable = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}t");
        String storedAttributeName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zst");
        Preconditions2.checkNotNull(record);
        Preconditions2.checkNotEmpty(record.a);
        long startNanos = System.nanoTime();
        getServiceManager().assertOnForegroundThread();
        checkReady();
        String appId = record.a;
        requireInitialized(codec);
        if (!MeasurementUtils2.hasIdentity(event, record)) {
            return;
        }
        if (record.J) {
            AppConfigStore store = this.appStore;
            requireInitialized(store);
            boolean blocked = store.isBooleanFlagEnabled(appId, event.a);
            String specialEventName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|q");
            // A blocked event is never stored. When isValueTrue or isFlagTrue is set for the app,
            // no error event is sent. Instead, if more than twoHourInterval has passed since the
            // later of the install and first-update times, the config is fetched again through
            // uploadAppData.
            if (blocked) {
                LogWriter warnLogger = getLogger().getWarnLogger();
                Object safeAppId = Logger.wrapSensitive(appId);
                String eventName = this.appContainer.getUploadHelper().sanitizeEventName(event.a);
                warnLogger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~py"), safeAppId, eventName);
                AppConfigStore valueStore = this.appStore;
                requireInitialized(valueStore);
                if (!valueStore.isValueTrue(appId)) {
                    AppConfigStore flagStore = this.appStore;
                    requireInitialized(flagStore);
                    if (!flagStore.isFlagTrue(appId)) {
                        if (!specialEventName.equals(event.a)) {
                            MeasurementUtils helper = getNetworkHelper();
                            EventListener listener = callback;
                            String blockedName = event.a;
                            helper.sendErrorEvent(listener, appId, 11,
                                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yu}"), blockedName, 0);
                            return;
                        }
                        return;
                    }
                }
                MeasurementDatabase appDb = this.database;
                requireInitialized(appDb);
                ConfigState appRecord = appDb.readAppInfo(appId);
                if (appRecord != null) {
                    long lastTime = Math.max(appRecord.getInstallTime(), appRecord.getFirstUpdateTime());
                    // Example: an install time of 1,000,000, a first update at 2,000,000 and now
                    // at 10,000,000 give an elapsed 8,000,000 ms to compare against
                    // twoHourInterval.
                    long elapsed = Math.abs(getClock().currentTimeMillis() - lastTime);
                    getAppConfig();
                    if (elapsed > (Long) FlagRegistry.twoHourInterval.get(null)) {
                        getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~pz"));
                        uploadAppData(appRecord);
                    }
                }
                return;
            }
            EventBundleWrapper wrapper = EventBundleWrapper.fromEvent(event);
            getNetworkHelper().truncateEventParams(wrapper, getAppConfig().getMinBatchSize(appId));
            zzpq.zzc();
            // Array params are limited only when clampArrayParams is on, to getClampedIntFlag
            // between 10 and 35; otherwise the limit passed is 0. The keys are copied into a
            // TreeSet first, so the loop runs over a sorted snapshot.
            int arrayLimit = getAppConfig().getBooleanFlag(null, FlagRegistry.clampArrayParams)
                    ? getAppConfig().getClampedIntFlag(appId, FlagRegistry.attemptLimit, 10, 35) : 0;
            for (String key : new TreeSet<>(wrapper.params.keySet())) {
                if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~p{").equals(key)) {
                    MeasurementUtils helper = getNetworkHelper();
                    Parcelable[] items = wrapper.params.getParcelableArray(key);
                    zzpq.zzc();
                    helper.truncateBundleArrayParams(items, arrayLimit,
                            getAppConfig().getBooleanFlag(null, FlagRegistry.clampArrayParams));
                }
            }
            zzau limitedEvent = wrapper.toEvent();
            // The formatted event is built only when verbose logging is enabled for the tag
            // (Log.VERBOSE is 2).
            if (Log.isLoggable(getLogger().getLogTag(), 2)) {
                LogWriter verboseLogger = getLogger().getVerboseLogger();
                String formatted = this.appContainer.getUploadHelper().formatEvent(limitedEvent);
                verboseLogger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~pt"), formatted);
            }
            zzpn.zzc();
            getAppConfig().getBooleanFlag(null, FlagRegistry.eventProcessingFlag);
            MeasurementDatabase transactionDb = this.database;
            requireInitialized(transactionDb);
            transactionDb.beginTransactionChecked();
            try {
                upsertAppRecord(record);
                String negatedValueEventName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("us{");
                // For the three double-value names, the value is read as a double and scaled to
                // millionths, with the long value as a fallback when the double is 0; the last of
                // those names negates the result. Example: 12.345 becomes 12,345,000, or
                // −12,345,000 for the negating name. A result outside the long range commits the
                // transaction and drops the event.
                boolean isDoubleValueEvent = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{r~").equals(limitedEvent.a)
                        || jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usz").equals(limitedEvent.a)
                        || negatedValueEventName.equals(limitedEvent.a);
                if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|t").equals(limitedEvent.a) || isDoubleValueEvent) {
                    String valueUnit = limitedEvent.b.p3(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xu{"));
                    String valueKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xut");
                    long value;
                    if (isDoubleValueEvent) {
                        double micros = limitedEvent.b.m3(valueKey) * 1E06;
                        if (micros == 0.0) {
                            micros = limitedEvent.b.n3(valueKey).longValue() * 1E06;
                        }
                        // The negated comparisons also reject NaN, because NaN fails both.
                        if (!(micros <= 9.223372036854776E18) || !(micros >= -9.223372036854776E18)) {
                            getLogger().getWarnLogger()
                                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~pu"),
                                    Logger.wrapSensitive(appId), micros);
                            MeasurementDatabase db = this.database;
                            requireInitialized(db);
                            db.markTransactionSuccessful();
                            return;
                        }
                        value = Math.round(micros);
                        if (negatedValueEventName.equals(limitedEvent.a)) {
                            value = -value;
                        }
                    } else {
                        value = limitedEvent.b.n3(valueKey);
                    }
                    // A non-empty unit that, upper-cased with Locale.US, matches the pattern names
                    // a property by being appended to a constant. The value is added to that
                    // property's stored Long, or starts a new property.
                    if (!TextUtils.isEmpty(valueUnit)) {
                        String upperUnit = valueUnit.toUpperCase(Locale.US);
                        if (upperUnit.matches(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~q|"))) {
                            String attributeName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~q}")
                                    .concat(upperUnit);
                            MeasurementDatabase readDb = this.database;
                            requireInitialized(readDb);
                            ConditionalProperty existing = readDb.readConditionalProperty(appId, attributeName);
                            Object existingValue;
                            ConditionalProperty updatedProperty;
                            if (existing != null && (existingValue = existing.value) instanceof Long) {
                                long previous = (Long) existingValue;
                                updatedProperty = new ConditionalProperty(appId, limitedEvent.c, attributeName,
                                        getClock().currentTimeMillis(), previous + value);
                            } else {
                                MeasurementDatabase attributesDb = this.database;
                                requireInitialized(attributesDb);
                                // Before a new property is created, the SQL keeps the app's newest
                                // keepCount '_ltv_%' names by set_timestamp and deletes up to the
                                // next 10. Example: maxPayload 100 gives a keepCount of 99, so the
                                // names ranked 100 to 109 are deleted.
                                int keepCount = getAppConfig().getIntFlag(appId, FlagRegistry.maxPayload) - 1;
                                Preconditions2.checkNotEmpty(appId);
                                attributesDb.assertOnForegroundThread();
                                attributesDb.assertStarted();
                                // Keeps only the newest value attributes before a new one is added
                                try {
                                    SQLiteDatabase sqlDb = attributesDb.getWritableDb();
                                    String[] args = new String[3];
                                    args[0] = appId;
                                    args[1] = appId;
                                    args[2] = String.valueOf(keepCount);
                                    sqlDb.execSQL("delete from user_attributes where app_id=? and name in (select name from user_attributes where app_id=? and name like '_ltv_%' order by set_timestamp desc limit ?,10);",
                                            args);
                                } catch (SQLiteException e) {
                                    attributesDb.context.getLogger().getErrorLogger()
                                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~q\u007f"),
                                            Logger.wrapSensitive(appId), e);
                                }
                                updatedProperty = new ConditionalProperty(appId, limitedEvent.c, attributeName,
                                        getClock().currentTimeMillis(), value);
                            }
                            MeasurementDatabase writeDb = this.database;
                            requireInitialized(writeDb);
                            if (!writeDb.insertConditionalProperty(updatedProperty)) {
                                getLogger().getErrorLogger()
                                        .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~qx"),
                                        Logger.wrapSensitive(appId),
                                        this.appContainer.getUploadHelper().sanitizeUserProperty(updatedProperty.name),
                                        updatedProperty.value);
                                getNetworkHelper().sendErrorEvent(callback, appId, 9, null, null, 0);
                            }
                        }
                    }
                }
                boolean isPublicEvent = MeasurementUtils.isValidUserParamName(limitedEvent.a);
                boolean isSpecialEvent = specialEventName.equals(limitedEvent.a);
                getNetworkHelper();
                zzas params = limitedEvent.b;
                long arrayItemCount;
                // Counts the event itself plus every item of its Parcelable[] params. Example:
                // arrays of 3 and 2 items give 6.
                if (params == null) {
                    arrayItemCount = 0L;
                } else {
                    BundleKeyIterator keys = new BundleKeyIterator(params);
                    arrayItemCount = 0L;
                    while (keys.hasNext()) {
                        Object item = params.o3(keys.next());
                        if (item instanceof Parcelable[]) {
                            arrayItemCount += (long) ((Parcelable[]) item).length;
                        }
                    }
                }
                MeasurementDatabase countersDb = this.database;
                requireInitialized(countersDb);
                // Increments today's counters (getDayCount) for the app; the returned counts
                // decide below whether the event is dropped.
                UploadCounters counters = countersDb.updateSessionCounters(getDayCount(), appId, arrayItemCount + 1L,
                        true, isPublicEvent, false, isSpecialEvent, false);
                long eventCount = counters.realtimeCount;
                getAppConfig();
                long eventsOverLimit = eventCount - ((Integer) FlagRegistry.maxEntries.get(null)).intValue();
                // Over maxEntries the event is dropped, but the transaction is still committed, so
                // the incremented counters persist. The error is logged when the overshoot is 1,
                // 1001, 2001 and so on, not on every drop.
                if (eventsOverLimit > 0L) {
                    if (eventsOverLimit % 1000L == 1L) {
                        getLogger().getErrorLogger()
                                .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~qy"),
                                Logger.wrapSensitive(appId), counters.realtimeCount);
                    }
                    MeasurementDatabase db = this.database;
                    requireInitialized(db);
                    db.markTransactionSuccessful();
                    return;
                }
                if (isPublicEvent) {
                    long publicCount = counters.sessionCount;
                    getAppConfig();
                    // Events with valid user param names are also limited by maxBatchItems; over
                    // it, they send error code 16 and are dropped the same way.
                    long publicOverLimit = publicCount - ((Integer) FlagRegistry.maxBatchItems.get(null)).intValue();
                    if (publicOverLimit > 0L) {
                        if (publicOverLimit % 1000L == 1L) {
                            getLogger().getErrorLogger()
                                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~qz"),
                                    Logger.wrapSensitive(appId), counters.sessionCount);
                        }
                        getNetworkHelper().sendErrorEvent(callback, appId, 16,
                                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yu}"),
                                limitedEvent.a, 0);
                        MeasurementDatabase db = this.database;
                        requireInitialized(db);
                        db.markTransactionSuccessful();
                        return;
                    }
                }
                if (isSpecialEvent) {
                    // The special event's limit is eventLimit clamped to 0–1,000,000, and its
                    // error is logged only at an overshoot of exactly 1.
                    long specialOverLimit = counters.currentBundleCount
                            - Math.max(0, Math.min(1000000, getAppConfig().getIntFlag(record.a, FlagRegistry.eventLimit)));
                    if (specialOverLimit > 0L) {
                        if (specialOverLimit == 1L) {
                            getLogger().getErrorLogger()
                                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~q{"),
                                    Logger.wrapSensitive(appId), counters.currentBundleCount);
                        }
                        MeasurementDatabase db = this.database;
                        requireInitialized(db);
                        db.markTransactionSuccessful();
                        return;
                    }
                }
                Bundle bundle = limitedEvent.b.l3();
                getNetworkHelper().putObjectValue(bundle, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yp|"),
                        limitedEvent.c);
                // Events for the same app id get two params set to 1; the second one later makes
                // the row's priority flag 1.
                boolean sameApp = getNetworkHelper().isSameAppId(appId);
                String markerKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xu~");
                if (sameApp) {
                    MeasurementUtils helper = getNetworkHelper();
                    String flagKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xzu");
                    Long one = 1L;
                    helper.putObjectValue(bundle, flagKey, one);
                    getNetworkHelper().putObjectValue(bundle, markerKey, one);
                }
                // This event carries the stored counter property when that property holds a Long.
                if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usp").equals(limitedEvent.a)) {
                    MeasurementDatabase readDb = this.database;
                    requireInitialized(readDb);
                    ConditionalProperty stored = readDb.readConditionalProperty(record.a, storedAttributeName);
                    if (stored != null && stored.value instanceof Long) {
                        getNetworkHelper().putObjectValue(bundle, storedAttributeName, stored.value);
                    }
                }
                MeasurementDatabase cleanupDb = this.database;
                requireInitialized(cleanupDb);
                Preconditions2.checkNotEmpty(appId);
                cleanupDb.assertOnForegroundThread();
                cleanupDb.assertStarted();
                // Drops stored events beyond the configured retention limit
                long deleted;
                // The retention limit is batchSize clamped to 0–1,000,000 and bound as the second
                // argument of the constant where clause. A SQLiteException counts as nothing
                // deleted.
                try {
                    SQLiteDatabase sqlDb = cleanupDb.getWritableDb();
                    String retentionLimit = String.valueOf(Math.max(0,
                            Math.min(1000000, cleanupDb.context.getFlagHelper().getIntFlag(appId, FlagRegistry.batchSize))));
                    deleted = sqlDb.delete(eventsTable,
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~qt"),
                            new String[]{appId, retentionLimit});
                } catch (SQLiteException e) {
                    cleanupDb.context.getLogger().getErrorLogger()
                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~qu"),
                            Logger.wrapSensitive(appId), e);
                    deleted = 0L;
                }
                if (deleted > 0L) {
                    getLogger().getWarnLogger()
                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~v|"),
                            Logger.wrapSensitive(appId), deleted);
                }
                int priorityFlag = 0;
                EventParams2 eventRecord = new EventParams2(this.appContainer, limitedEvent.c, appId, limitedEvent.a,
                        limitedEvent.F, 0L, bundle);
                MeasurementDatabase statsDb = this.database;
                requireInitialized(statsDb);
                SessionState stats = statsDb.readSessionState(appId, eventRecord.origin);
                SessionState updatedStats;
                // With no stored state, a new event name with a valid user param name is refused
                // once the app already has getMaxBundleSize rows. Error code 8 is sent, and the
                // method returns without marking the transaction successful and without
                // scheduling.
                if (stats == null) {
                    MeasurementDatabase countDb = this.database;
                    requireInitialized(countDb);
                    if (countDb.countRowsFor(appId) >= getAppConfig().getMaxBundleSize(appId) && isPublicEvent) {
                        getLogger().getErrorLogger()
                                .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~v}"),
                                Logger.wrapSensitive(appId),
                                this.appContainer.getUploadHelper().sanitizeEventName(eventRecord.origin),
                                getAppConfig().getMaxBundleSize(appId));
                        getNetworkHelper().sendErrorEvent(callback, appId, 8, null, null, 0);
                        return;
                    }
                    updatedStats = new SessionState(appId, eventRecord.origin, 0L, 0L, 0L, eventRecord.timestampMillis, 0L,
                            null, null, null, null);
                } else {
                    // With an existing state, the event is stamped with the state's session count,
                    // and the state is updated from the event time.
                    eventRecord = eventRecord.withEndTime(this.appContainer, stats.sessionCount);
                    updatedStats = stats.withCount(eventRecord.timestampMillis);
                }
                MeasurementDatabase saveStatsDb = this.database;
                requireInitialized(saveStatsDb);
                saveStatsDb.upsertUserAttribute(updatedStats);
                getServiceManager().assertOnForegroundThread();
                checkReady();
                Preconditions2.checkNotNull(eventRecord);
                Preconditions2.checkNotNull(record);
                Preconditions2.checkNotEmpty(eventRecord.name);
                // eventRecord.name holds the app id here and must equal record.a.
                Preconditions2.checkArgument(eventRecord.name.equals(record.a));
                // Builds the metadata that accompanies the event from the record, the consent
                // state, device details and the stored user properties.
                zzgc metadata = zzgd.zzu();
                metadata.zzad(1);
                metadata.zzZ(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{\u007fr"));
                if (!TextUtils.isEmpty(record.a)) {
                    metadata.zzD(record.a);
                }
                if (!TextUtils.isEmpty(record.F)) {
                    metadata.zzF(record.F);
                }
                if (!TextUtils.isEmpty(record.c)) {
                    metadata.zzG(record.c);
                }
                zzqu.zzc();
                if (!TextUtils.isEmpty(record.Z)
                        && (getAppConfig().getBooleanFlag(null, FlagRegistry.appIdFieldEnabled)
                        || getAppConfig().getBooleanFlag(record.a, FlagRegistry.appIdFieldEnabledPerApp))) {
                    metadata.zzah(record.Z);
                }
                long versionCode = record.L;
                // Integer.MIN_VALUE in L leaves the version code unset.
                if (versionCode != -2147483648L) {
                    metadata.zzH((int) versionCode);
                }
                metadata.zzV(record.G);
                if (!TextUtils.isEmpty(record.b)) {
                    metadata.zzU(record.b);
                }
                metadata.zzL(getAppStatus(Preconditions2.checkNotNull(record.a))
                        .merge(ConsentSettings.fromString(record.X, 100)).serialize());
                // S is used only when nothing has been set through zzar().
                if (metadata.zzar().isEmpty() && !TextUtils.isEmpty(record.S)) {
                    metadata.zzC(record.S);
                }
                long certificateHash = record.H;
                if (certificateHash != 0L) {
                    metadata.zzM(certificateHash);
                }
                metadata.zzP(record.U);
                MeasurementUtils2 flagsCodec = codec;
                requireInitialized(flagsCodec);
                zzhf flagSource = zzhf.zza(flagsCodec.service.appContainer.getContext().getContentResolver(),
                        zzhq.zza(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~v~")),
                        zzib::zzc);
                Map flags;
                // Flag ids come from content-resolver entries whose key starts with a constant.
                // Each value is parsed as an int, zeros are skipped, and collection stops at
                // retentionCount. Unparsable values are logged and skipped, and an empty result
                // adds nothing.
                if (flagSource == null) {
                    flags = Collections.emptyMap();
                } else {
                    flags = flagSource.zzc();
                }
                ArrayList flagIds;
                if (flags != null && !flags.isEmpty()) {
                    flagIds = new ArrayList<>();
                    int maxIds = (Integer) FlagRegistry.retentionCount.get(null);
                    for (Map.Entry entry : (Set<Map.Entry>) flags.entrySet()) {
                        if (!((String) entry.getKey())
                                .startsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~v\u007f"))) {
                            continue;
                        }
                        try {
                            int id = Integer.parseInt((String) entry.getValue());
                            if (id != 0) {
                                flagIds.add(Integer.valueOf(id));
                                if (flagIds.size() >= maxIds) {
                                    flagsCodec.context.getLogger().getWarnLogger()
                                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~vx"),
                                            flagIds.size());
                                    break;
                                }
                            }
                        } catch (NumberFormatException e) {
                            flagsCodec.context.getLogger().getWarnLogger()
                                    .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~vy"), e);
                        }
                    }
                    if (flagIds.isEmpty()) {
                        flagIds = null;
                    }
                } else {
                    flagIds = null;
                }
                if (flagIds != null) {
                    metadata.zzh(flagIds);
                }
                ConsentSettings consent = getAppStatus(Preconditions2.checkNotNull(record.a))
                        .merge(ConsentSettings.fromString(record.X, 100));
                ConsentType adStorage = ConsentType.AD_STORAGE;
                // Ad info is attached only with AD_STORAGE granted and Q set, and only when its
                // first value is non-empty. The second value is copied only when non-null.
                if (consent.isGranted(adStorage) && record.Q) {
                    Pair adIdInfo = this.backoff.getAdIdInfo(record.a, consent);
                    if (!TextUtils.isEmpty((CharSequence) adIdInfo.first) && record.Q) {
                        metadata.zzae((String) adIdInfo.first);
                        Object limited = adIdInfo.second;
                        if (limited != null) {
                            metadata.zzX((Boolean) limited);
                        }
                    }
                }
                this.appContainer.getSessionStore().requireInitialized();
                metadata.zzN(Build.MODEL);
                this.appContainer.getSessionStore().requireInitialized();
                metadata.zzY(Build.VERSION.RELEASE);
                metadata.zzak((int) this.appContainer.getSessionStore().getTimezoneOffset());
                metadata.zzao(this.appContainer.getSessionStore().getLocaleTag());
                zzpz.zzc();
                if (getAppConfig().getBooleanFlag(null, FlagRegistry.extraFieldEnabled)) {
                    metadata.zzaj(record.b0);
                }
                if (this.appContainer.getFlagHelper().isMainProcess()) {
                    metadata.zzaq();
                    if (!TextUtils.isEmpty(null)) {
                        metadata.zzO(null);
                    }
                }
                MeasurementDatabase appDb = this.database;
                requireInitialized(appDb);
                ConfigState appRecord = appDb.readAppInfo(record.a);
                // A missing app record is created here from the request and saved. Its instance id
                // comes from generateRandomId, which gives null without analytics consent.
                if (appRecord == null) {
                    appRecord = new ConfigState(this.appContainer, record.a);
                    appRecord.setAppInstanceId(generateRandomId(consent));
                    appRecord.setSecondaryId(record.M);
                    appRecord.setGmpAppId(record.b);
                    if (consent.isGranted(adStorage)) {
                        appRecord.setThirdPartyId(this.backoff.getAdIdHash(record.a, record.Q));
                    }
                    appRecord.setLastBundleTime(0L);
                    appRecord.setLastBundleTime(0L);
                    appRecord.setLastBundleEndTime(0L);
                    appRecord.setAppVersion(record.c);
                    appRecord.setAppVersionCode(record.L);
                    appRecord.setAppStore(record.F);
                    appRecord.setSdkVersion(record.G);
                    appRecord.setCertificateHash(record.H);
                    appRecord.setMeasurementEnabled(record.J);
                    appRecord.setModuleVersion(record.U);
                    MeasurementDatabase saveAppDb = this.database;
                    requireInitialized(saveAppDb);
                    saveAppDb.upsertAppInfo(appRecord);
                }
                if (consent.isGranted(ConsentType.ANALYTICS_STORAGE) && !TextUtils.isEmpty(appRecord.getAppInstanceId())) {
                    metadata.zzE(Preconditions2.checkNotNull(appRecord.getAppInstanceId()));
                }
                if (!TextUtils.isEmpty(appRecord.getSecondaryId())) {
                    metadata.zzT(Preconditions2.checkNotNull(appRecord.getSecondaryId()));
                }
                MeasurementDatabase attributesDb = this.database;
                requireInitialized(attributesDb);
                List attributes = attributesDb.queryUserPropertiesFor(record.a);
                // Each stored user property is copied into the metadata. With
                // clearStaleAttributeEnabled on, a constant-named property whose stored hash
                // differs from the hash of Z causes a call to zzy().
                for (int i = 0; i < attributes.size(); i++) {
                    zzgl attribute = zzgm.zzd();
                    attribute.zzf(((ConditionalProperty) attributes.get(i)).name);
                    attribute.zzg(((ConditionalProperty) attributes.get(i)).setTimestamp);
                    MeasurementUtils2 valueCodec = codec;
                    requireInitialized(valueCodec);
                    valueCodec.putRawValue(attribute, ((ConditionalProperty) attributes.get(i)).value);
                    metadata.zzl(attribute);
                    if (getAppConfig().getBooleanFlag(null, FlagRegistry.clearStaleAttributeEnabled)
                            && jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zsu")
                            .equals(((ConditionalProperty) attributes.get(i)).name) && appRecord.getIdHash() != 0L) {
                        MeasurementUtils2 hashCodec = codec;
                        requireInitialized(hashCodec);
                        if (hashCodec.hashToLong(record.Z) != appRecord.getIdHash()) {
                            metadata.zzy();
                        }
                    }
                }
                MeasurementDatabase metadataDb = this.database;
                requireInitialized(metadataDb);
                zzgd builtMetadata = (zzgd) metadata.zzaD();
                metadataDb.assertOnForegroundThread();
                metadataDb.assertStarted();
                Preconditions2.checkNotNull(builtMetadata);
                Preconditions2.checkNotEmpty(builtMetadata.zzy());
                byte[] metadataBytes = builtMetadata.zzbx();
                MeasurementUtils2 metadataCodec = metadataDb.service.codec;
                requireInitialized(metadataCodec);
                // The metadata bytes are hashed into a fingerprint that the event row also stores.
                // The insert uses conflict algorithm 4, SQLiteDatabase.CONFLICT_IGNORE, so a
                // conflicting row is left as it is. A SQLiteException is logged and rethrown,
                // which ends the whole event.
                long metadataFingerprint = metadataCodec.hashBytes(metadataBytes);
                ContentValues metadataValues = new ContentValues();
                metadataValues.put(appIdColumn, builtMetadata.zzy());
                metadataValues.put(fingerprintColumn, Long.valueOf(metadataFingerprint));
                metadataValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~vz"), metadataBytes);
                try {
                    metadataDb.getWritableDb().insertWithOnConflict(
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t}q"), null, metadataValues, 4);
                } catch (SQLiteException e) {
                    metadataDb.context.getLogger().getErrorLogger()
                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~w}"),
                            Logger.wrapSensitive(builtMetadata.zzy()), e);
                    throw e;
                }
                MeasurementDatabase eventsDb = this.database;
                requireInitialized(eventsDb);
                BundleKeyIterator paramKeys = new BundleKeyIterator(eventRecord.params);
                // priorityFlag is 1 when the event carries the marker param, or when the config
                // store flags this app and event and today's count is below mediumLimit.
                while (paramKeys.hasNext()) {
                    if (markerKey.equals(paramKeys.next())) {
                        priorityFlag = 1;
                        break;
                    }
                }
                if (priorityFlag == 0) {
                    AppConfigStore priorityStore = this.appStore;
                    requireInitialized(priorityStore);
                    boolean priority = priorityStore.isBooleanFlagEnabled(eventRecord.name, eventRecord.origin);
                    MeasurementDatabase dayDb = this.database;
                    requireInitialized(dayDb);
                    UploadCounters dayCounters = dayDb.readSessionCounters(getDayCount(), eventRecord.name,
                            false, false, false, false, false);
                    if (priority && dayCounters.initializedCount
                            < getAppConfig().getIntFlag(eventRecord.name, FlagRegistry.mediumLimit)) {
                        priorityFlag = 1;
                    }
                }
                eventsDb.assertOnForegroundThread();
                eventsDb.assertStarted();
                Preconditions2.checkNotNull(eventRecord);
                Preconditions2.checkNotEmpty(eventRecord.name);
                MeasurementUtils2 eventCodec = eventsDb.service.codec;
                requireInitialized(eventCodec);
                byte[] eventBytes = eventCodec.buildParams(eventRecord).zzbx();
                ContentValues eventValues = new ContentValues();
                eventValues.put(appIdColumn, eventRecord.name);
                eventValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z\u007f"), eventRecord.origin);
                eventValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~v{"),
                        Long.valueOf(eventRecord.timestampMillis));
                eventValues.put(fingerprintColumn, Long.valueOf(metadataFingerprint));
                eventValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{t"), eventBytes);
                eventValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~vt"),
                        Integer.valueOf(priorityFlag));
                try {
                    // A stored event clears backoffUntil, so a new event lifts the hour-long hold
                    // set after a failed row delete.
                    if (eventsDb.getWritableDb().insert(eventsTable, null, eventValues) == -1L) {
                        eventsDb.context.getLogger().getErrorLogger()
                                .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~vu"),
                                Logger.wrapSensitive(eventRecord.name));
                    } else {
                        this.backoffUntil = 0L;
                    }
                } catch (SQLiteException e) {
                    eventsDb.context.getLogger().getErrorLogger()
                            .log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~w|"),
                            Logger.wrapSensitive(eventRecord.name), e);
                }
                MeasurementDatabase successDb = this.database;
                requireInitialized(successDb);
                successDb.markTransactionSuccessful();
            } finally {
                MeasurementDatabase endDb = this.database;
                requireInitialized(endDb);
                endDb.endTransactionChecked();
            }
            // Scheduling happens after the transaction has ended, so it sees the new row.
            scheduleUpload();
            LogWriter verboseLogger = getLogger().getVerboseLogger();
            // Elapsed time, rounded to the nearest millisecond: 1,600,000 ns plus 500,000 gives 2
            // ms.
            Long elapsedMillis = (System.nanoTime() - startNanos + 500000L) / 1000000L;
            verboseLogger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~w\u007f"), elapsedMillis);
            return;
        }
        // When J is false, only the app record is updated and no event is stored.
        upsertAppRecord(record);
    }

    @Override
    public final Logger getLogger() {
        return Preconditions2.checkNotNull(appContainer).getLogger();
    }

    @Override
    public final TaskExecutor getServiceManager() {
        return Preconditions2.checkNotNull(appContainer).getServiceManager();
    }

    @Override
    public final Context getContext() {
        return appContainer.getContext();
    }

    @Override
    public final Clock getClock() {
        return Preconditions2.checkNotNull(appContainer).getClock();
    }

    public static MeasurementCore getAppContainer(AppEventDispatcher dispatcher) {
        return dispatcher.appContainer;
    }

    public final MeasurementCore getCore() {
        return appContainer;
    }

    @Override
    public final ThreadUtils getHelper() {
        throw null;
    }

    public final AppMetrics getAppInfo() {
        // Returns backoff without requireInitialized, so it may be null before completeSetup.
        return backoff;
    }

    /**
     * completeSetup compares this count with currentVersion and logs when they differ.
     */
    public final void trySendScheduledUpload() {
        batchSize++;
    }

    public final void checkUploadConditions() {
        currentVersion++;
    }

    /** Lets any Throwable leave a method that declares none, unchanged and unwrapped. */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original object is thrown as it is;
        // callers write throw rethrow(x) so the statement visibly ends the path.
        throw (T) thrown;
    }
}
