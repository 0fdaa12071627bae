/*
 * Takes app-side requests to log events, set user and conditional properties, store default event
 * parameters, change consent and toggle data collection. Each request is checked, turned into
 * error events or log lines when it fails, and otherwise posted as a task to the service manager's
 * foreground thread. That thread ends in dispatchEvent or setUserPropertyUnchecked, which write to
 * the data manager. Consent lives in consentSettings under consentLock, and sequenceCounter
 * numbers each accepted change. Blocking getters wait on runAndWait with a timeout and refuse to
 * run on the foreground or main thread.
 */
package app.measurement;

import android.app.Application;
import android.content.Context;
import android.content.SharedPreferences;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.collection.ArrayMap;

import app.selmeria.Preconditions2;
import app.util.CollectionUtil;
import app.util.TextChecks;

import com.google.android.gms.internal.measurement.zzos;
import com.google.android.gms.internal.measurement.zzph;
import com.google.android.gms.internal.measurement.zzqu;
import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.android.gms.measurement.internal.zzlk;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Iterator;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.Set;
import java.util.TreeSet;
import java.util.concurrent.CopyOnWriteArraySet;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

/**
 * The assertOnForegroundThread and checkInitialized guards used by most methods are inherited from
 * the superclass chain, not defined here.
 */
public final class AppEventManager extends LifecycleComponent {
   /**
    * When set, dispatchEvent hands app events with non-reserved names to this callback instead of
    * storing them. setInterceptor lets only one non-null callback be installed at a time.
    */
   public EventCallback interceptor;
   /**
    * Set true on the first dispatch with full consent, before the reflective load is attempted.
    * The load therefore runs at most once per instance, even when it throws.
    */
   public boolean dynamiteLoaded;
   /**
    * A copy-on-write set, so dispatchEvent can iterate it while other threads register or
    * unregister listeners. Adding a listener that is already present leaves the set unchanged and
    * logs a warning.
    */
   public final Set eventListeners = new CopyOnWriteArraySet<>();
   /**
    * Guards reads and writes of consentSettings in setConsentSettings, so the compare-and-merge is
    * atomic.
    */
   public final Object consentLock = new Object();
   @annotation.Internal
   public boolean initialized2 = true;
   /**
    * Passed as the target to sendErrorEvent whenever validation fails.
    */
   public final EventListener eventHandler = new EventForwarder(this);
   /**
    * Cached id returned by getAppInstanceId. resetAppInstanceId and equivalent consent updates
    * clear it to null, and setAppInstanceId fills it again.
    */
   public final AtomicReference appInstanceId = new AtomicReference<>();
   @annotation.GuardedBy("consentLock")
   public ConsentSettings consentSettings = ConsentSettings.DEFAULT;
   /**
    * -1 lets the first applyConsentSettings call with any non-negative timestamp skip the
    * staleness test. For example, timestamp 0 is not <= -1, so the update goes on to persistence.
    */
   public long lastConsentTimestamp = -1L;
   /**
    * Each accepted consent change takes the next value, so the posted tasks carry a strictly
    * increasing number even when callers race.
    */
   public final AtomicLong sequenceCounter = new AtomicLong(0L);
   @annotation.Internal
   public ActivityLifecycleTracker lifecycleCallbacks;
   /**
    * Built once in the constructor from the same core that the superclass receives.
    */
   public final CampaignTracker eventHelper;

   public AppEventManager(MeasurementCore core) {
      super(core);
      this.eventHelper = new CampaignTracker(core);
   }

   /**
    * Asks the preference store for a new random id when AD_STORAGE or ANALYTICS_STORAGE changes
    * from not granted to granted, or when differsFor reports a difference between the two settings
    * for those types. For example, if the old settings lack AD_STORAGE and the new ones have it,
    * the loop stops at index 0 with granted true.
    */
   public static void checkConsentChange(AppEventManager manager, ConsentSettings newSettings, ConsentSettings oldSettings) {
      ConsentType[] types = new ConsentType[]{ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE};
      int index = 0;

      boolean granted;
      while(true) {
         // The bound of 2 matches the length of the types array. Once both entries are checked
         // without a newly granted type, granted stays false.
         if (index >= 2) {
            granted = false;
            break;
         }

         ConsentType type = types[index];
         if (!oldSettings.hasConsent(type) && newSettings.hasConsent(type)) {
            granted = true;
            break;
         }

         ++index;
      }

      boolean changed = newSettings.differsFor(oldSettings, ConsentType.AD_STORAGE, ConsentType.ANALYTICS_STORAGE);
      if (granted || changed) {
         manager.context.getPreferenceStore().generateRandomId();
      }

   }

   /**
    * Must run on the foreground thread. It drops an update when its timestamp is not newer than
    * the last one applied and the stored status is better than the incoming one. Otherwise it
    * persists the descriptor and the status, but only when prefs.isSampled accepts that status.
    * After persisting it records the timestamp and tells the data manager to upload after
    * flushing.
    */
   public static void applyConsentSettings(AppEventManager manager, ConsentSettings settings, long timestamp, boolean consentUpdated, boolean refreshState) {
      manager.assertOnForegroundThread();
      manager.checkInitialized();
      ConsentSettings stored = manager.context.getPrefsStore().getConsent();
      // Example: lastConsentTimestamp is 100 and the call passes 90. If isBetter(stored, new) is
      // true, the update is only logged. If the call passes 101, it proceeds whatever the status.
      if (timestamp <= manager.lastConsentTimestamp && ConsentSettings.isBetter(stored.getStatus(), settings.getStatus())) {
         manager.context.getLogger().getInfoLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xsy"), settings);
      } else {
         MeasurementPrefs prefs = manager.context.getPrefsStore();
         MeasurementCore core = prefs.context;
         prefs.requireInitialized();
         int status = settings.getStatus();
         // When the status is not accepted, nothing is written and lastConsentTimestamp keeps its
         // old value, so a later update with the same timestamp can still pass.
         if (prefs.isSampled(status)) {
            SharedPreferences.Editor editor = prefs.getPreferences().edit();
            String descriptor = settings.toDescriptor();
            editor.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tsu"), descriptor);
            editor.putInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q{"), status);
            editor.apply();
            // The timestamp moves forward only after the editor write is queued, so rejected
            // updates never raise the staleness bar.
            manager.lastConsentTimestamp = timestamp;
            manager.context.getDataManager().uploadAfterFlush(consentUpdated);
            if (refreshState) {
               // The reference passed here is not read afterwards. The call exists only to make
               // the data manager run its query.
               manager.context.getDataManager().queryReference(new AtomicReference());
            }
         } else {
            manager.context.getLogger().getInfoLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xsz"), settings.getStatus());
         }

      }
   }

   /**
    * Works on a copy so the caller's bundle is untouched. It removes one key, reads each expected
    * key through BundleValues.getValue with a type and a default, and requires a non-empty name, a
    * second non-empty string and a non-null value. It then stamps the timestamp and validates the
    * name, the value and two duration fields. Every failure logs an error and returns without
    * posting anything. Only a fully valid copy reaches BundleEventTask.
    */
   public final void validateConditionalProperty(Bundle properties, long timestamp) {
      Preconditions2.checkNotNull(properties);
      Bundle copy = new Bundle(properties);
      String clearedKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvu");
      // A non-empty value under this key only triggers a warning. The key is removed on the next
      // line in every case.
      if (!TextUtils.isEmpty(copy.getString(clearedKey))) {
         LogHelper2.logWarning(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xs{"));
      }

      copy.remove(clearedKey);
      Preconditions2.checkNotNull(copy);
      BundleValues.getValue(copy, clearedKey, String.class, null);
      String requiredKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yv{");
      BundleValues.getValue(copy, requiredKey, String.class, null);
      String propertyNameKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z\u007f");
      BundleValues.getValue(copy, propertyNameKey, String.class, null);
      String propertyValueKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xut");
      BundleValues.getValue(copy, propertyValueKey, Object.class, null);
      String conditionKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw|");
      BundleValues.getValue(copy, conditionKey, String.class, null);
      Long zero = 0L;
      String timeoutKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw\u007f");
      BundleValues.getValue(copy, timeoutKey, Long.class, zero);
      BundleValues.getValue(copy, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw}"), String.class, null);
      BundleValues.getValue(copy, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw~"), Bundle.class, null);
      BundleValues.getValue(copy, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ywx"), String.class, null);
      BundleValues.getValue(copy, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ywy"), Bundle.class, null);
      String lifetimeKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yw{");
      BundleValues.getValue(copy, lifetimeKey, Long.class, zero);
      BundleValues.getValue(copy, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ywt"), String.class, null);
      BundleValues.getValue(copy, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ywu"), Bundle.class, null);
      // These three fields are mandatory after defaults are applied. Anything else may be absent.
      Preconditions2.checkNotEmpty(copy.getString(propertyNameKey));
      Preconditions2.checkNotEmpty(copy.getString(requiredKey));
      Preconditions2.checkNotNull(copy.get(propertyValueKey));
      // The creation timestamp is written into the copy, so the posted task does not read the
      // clock again.
      copy.putLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvt"), timestamp);
      String propertyName = copy.getString(propertyNameKey);
      Object propertyValue = copy.get(propertyValueKey);
      // A non-zero code from the name check stops processing before the value is looked at. The
      // error log shows the sanitized name, not the raw one.
      if (this.context.getNetworkHelper().checkUserPropertyName(propertyName) != 0) {
         LogWriter logger = this.context.getLogger().getErrorLogger();
         String formatted = this.context.getUploadHelper().sanitizeUserProperty(propertyName);
         logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xp~"), formatted);
      } else if (this.context.getNetworkHelper().validateParamValue(propertyName, propertyValue) != 0) {
         LogWriter logger = this.context.getLogger().getErrorLogger();
         String formatted = this.context.getUploadHelper().sanitizeUserProperty(propertyName);
         logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xp}"), formatted, propertyValue);
      } else {
         // Normalization can refuse a value that passed validation. A null result is logged as an
         // error, and the property is not posted.
         Object normalized = this.context.getNetworkHelper().normalizeUserPropertyValue(propertyName, propertyValue);
         if (normalized == null) {
            LogWriter logger = this.context.getLogger().getErrorLogger();
            String formatted = this.context.getUploadHelper().sanitizeUserProperty(propertyName);
            logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xst"), formatted, propertyValue);
         } else {
            // The normalized value replaces the raw one in the copy before the duration checks.
            BundleValues.putValue(copy, normalized);
            long timeout = copy.getLong(timeoutKey);
            // The timeout is range-checked only when the condition key holds a non-empty string.
            // Without a condition, any timeout value passes.
            if (!TextUtils.isEmpty(copy.getString(conditionKey))) {
               this.context.getFlagHelper();
               // Accepted range is 1 to 15552000000 inclusive. For example, 0 is rejected with an
               // error log, 1 passes, and 15552000001 is rejected.
               if (timeout > 15552000000L || timeout < 1L) {
                  LogWriter logger = this.context.getLogger().getErrorLogger();
                  String formatted = this.context.getUploadHelper().sanitizeUserProperty(propertyName);
                  logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xsu"), formatted, timeout);
                  return;
               }
            }

            // Bundle.getLong returns 0 for a missing key, so a bundle without this field fails the
            // range check below and is never posted.
            long lifetime = copy.getLong(lifetimeKey);
            this.context.getFlagHelper();
            // Uses the same inclusive 1 to 15552000000 range as the timeout, but this check
            // applies whether or not a condition is present.
            if (lifetime <= 15552000000L && lifetime >= 1L) {
               this.context.getServiceManager().postForeground(new BundleEventTask(this, copy));
            } else {
               LogWriter logger = this.context.getLogger().getErrorLogger();
               String formatted = this.context.getUploadHelper().sanitizeUserProperty(propertyName);
               logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xp|"), formatted, lifetime);
            }
         }
      }
   }

   /**
    * Applies a consent change. Settings with status -10 are always considered. Any other status
    * must carry a primary or a secondary part. Inside the lock, the change is accepted only if its
    * status beats the current one. The code then notes whether the two settings are equivalent and
    * whether AD_STORAGE becomes newly granted, and stores the merge of new and current settings.
    * Outside the lock, an accepted change gets a sequence number and is posted as one of two
    * tasks.
    */
   public final void setConsentSettings(ConsentSettings settings, long timestamp) {
      this.checkInitialized();
      int status = settings.getStatus();
      // Example: status 0 with both primary and secondary null is rejected with a warning. Status
      // -10 with both null goes on to the lock.
      if (status != -10 && settings.getPrimary() == null && settings.getSecondary() == null) {
         this.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xp\u007f"));
         return;
      }

      ConsentSettings previous;
      boolean accepted;
      boolean equivalent;
      boolean firstGranted;
      // The comparison, the merge and the store happen under one lock, so two concurrent callers
      // cannot both merge against the same stale value.
      synchronized (this.consentLock) {
         previous = this.consentSettings;
         accepted = ConsentSettings.isBetter(status, previous.getStatus());
         equivalent = false;
         firstGranted = false;
         if (accepted) {
            equivalent = settings.isEquivalent(this.consentSettings);
            ConsentType first = ConsentType.AD_STORAGE;
            if (settings.hasConsent(first) && !this.consentSettings.hasConsent(first)) {
               firstGranted = true;
            }

            // From here on, settings refers to the merged value, which is both stored and handed
            // to the posted task. The previous value is kept for the task.
            settings = settings.merge(this.consentSettings);
            this.consentSettings = settings;
         }
      }

      if (!accepted) {
         // Only reached when the change was not accepted, so settings here is still the caller's
         // unmerged value.
         this.context.getLogger().getInfoLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xpx"), settings);
         return;
      }

      // Taken after the lock is released. getAndIncrement still gives each accepted change a
      // unique number, in increasing order.
      long sequence = this.sequenceCounter.getAndIncrement();
      if (equivalent) {
         // An equivalent change clears the cached instance id at once, before the deferred task
         // runs, so getAppInstanceId returns null until the id is set again.
         this.appInstanceId.set(null);
         this.context.getServiceManager().postForeground(new DeferredTask(this, settings, timestamp, sequence, firstGranted, previous));
         return;
      }

      // A non-equivalent change is posted with the merged settings, the sequence number, the
      // newly-granted flag and the previous settings, but no timestamp.
      DeferredSetUserProperty task = new DeferredSetUserProperty(this, settings, sequence, firstGranted, previous);
      if (status != 30 && status != -10) {
         this.context.getServiceManager().postForeground(task);
      } else {
         this.context.getServiceManager().postForeground(task);
      }
   }

   /**
    * A non-null marker from the bundle logs two warnings, but the bundle's consent is still parsed
    * with the given source and applied.
    */
   public final void setConsentFromBundle(Bundle bundle, int source, long timestamp) {
      this.checkInitialized();
      String marker = ConsentSettings.extractMarker(bundle);
      if (marker != null) {
         this.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xpy"), marker);
         this.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xpz"));
      }

      this.setConsentSettings(ConsentSettings.fromBundle(bundle, source), timestamp);
   }

   @annotation.Experimental
   public final void setInterceptor(EventCallback callback) {
      this.assertOnForegroundThread();
      this.checkInitialized();
      if (callback != null) {
         EventCallback current = this.interceptor;
         if (callback != current) {
            Preconditions2.checkState(current == null, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xp{"));
         }
      }

      this.interceptor = callback;
   }

   /**
    * Only posts a task carrying the value, which may be null. The change takes effect later on the
    * foreground thread.
    */
   public final void setMeasurementEnabledAsync(Boolean enabled) {
      this.checkInitialized();
      this.context.getServiceManager().postForeground(new BooleanSettingTask(this, enabled));
   }

   @annotation.Experimental
   public final void updateMeasurementEnabled(ConsentSettings settings) {
      this.assertOnForegroundThread();
      boolean enabled;
      if (settings.hasConsent(ConsentType.AD_STORAGE) && settings.hasConsent(ConsentType.ANALYTICS_STORAGE) || this.context.getDataManager().isServiceVersionSupported()) {
         enabled = true;
      } else {
         enabled = false;
      }

      if (enabled != this.context.isUploadsEnabled()) {
         this.context.setUploadsEnabled(enabled);
         MeasurementPrefs prefs = this.context.getPrefsStore();
         MeasurementCore core = prefs.context;
         prefs.requireInitialized();
         SharedPreferences preferences = prefs.getPreferences();
         String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xpt");
         Boolean stored;
         // A missing key is kept apart from a stored true, so an absent preference reads as null
         // rather than as the getBoolean default.
         if (preferences.contains(key)) {
            stored = prefs.getPreferences().getBoolean(key, true);
         } else {
            stored = null;
         }

         // Example: enabled is true and the stored preference is false, so no call is made and the
         // user's explicit opt-out stays in force. Disabling always goes through.
         if (!enabled || stored == null || stored) {
            // persist is false, so the stored preference that was just read is not overwritten.
            this.setDataCollectionEnabledInternal(enabled, false);
         }
      }

   }

   public final void setUserProperty(String origin, String name, Object value, boolean checkName) {
      // Stamps the call with the clock's current time and delegates with name checking on.
      long now = this.context.getClock().currentTimeMillis();
      this.setUserPropertyInternal(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs}"), value, true, now);
   }

   /**
    * Builds an error code for the name. With checkName, checkUserPropertyName supplies it.
    * Otherwise the code is 6 for an invalid name, 15 for a name the StringTable list does not
    * allow, and 6 for one that fails the 24-character length check. A non-zero code sends an error
    * event and stops. A null value is posted as is, meaning removal. A non-null value must
    * validate and normalize before it is posted.
    */
   public final void setUserPropertyInternal(String origin, String name, Object value, boolean checkName, long timestamp) {
      int error;
      if (checkName) {
         error = this.context.getNetworkHelper().checkUserPropertyName(name);
      } else {
         MeasurementUtils utils = this.context.getNetworkHelper();
         String type = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}y{t");
         if (utils.isValidParamName(type, name)) {
            if (!utils.isAllowedParam(type, StringTable.lookupKeys, null, name)) {
               error = 15;
            } else {
               utils.context.getFlagHelper();
               // A name that is valid and allowed but fails the length check of 24 reports 6, the
               // same code as an invalid name.
               error = utils.isValidLength(type, 24, name) ? 0 : 6;
            }
         } else {
            error = 6;
         }
      }

      if (error != 0) {
         MeasurementUtils utils = this.context.getNetworkHelper();
         this.context.getFlagHelper();
         // The error event carries the name cut to 24 characters, plus the original length so the
         // receiver can tell it was cut.
         String truncated = utils.truncateString(name, 24, true);
         int length;
         // A null name is reported with length 0 rather than throwing.
         if (name != null) {
            length = name.length();
         } else {
            length = 0;
         }

         this.context.getNetworkHelper().sendErrorEvent(this.eventHandler, null, error, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yu}"), truncated, length);
      } else {
         String resolvedOrigin;
         // A null origin falls back to a fixed default origin string. A supplied origin is used
         // unchanged.
         if (origin == null) {
            resolvedOrigin = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z|");
         } else {
            resolvedOrigin = origin;
         }

         if (value != null) {
            int valueError = this.context.getNetworkHelper().validateParamValue(name, value);
            if (valueError != 0) {
               MeasurementUtils utils = this.context.getNetworkHelper();
               this.context.getFlagHelper();
               String truncated = utils.truncateString(name, 24, true);
               int length;
               // Only text values report their length. Numbers and other types report 0.
               if (!(value instanceof String) && !(value instanceof CharSequence)) {
                  length = 0;
               } else {
                  length = value.toString().length();
               }

               this.context.getNetworkHelper().sendErrorEvent(this.eventHandler, null, valueError, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yu}"), truncated, length);
            } else {
               Object normalized = this.context.getNetworkHelper().normalizeUserPropertyValue(name, value);
               // A value that validates but normalizes to null is dropped with no error event and
               // no log.
               if (normalized != null) {
                  this.sendUserPropertyAsync(resolvedOrigin, name, timestamp, normalized);
               }
            }
         } else {
            // A null value skips validation and is queued as a removal.
            this.sendUserPropertyAsync(resolvedOrigin, name, timestamp, null);
         }

      }
   }

   @annotation.Experimental
   public final void setUserPropertyUnchecked(String origin, String name, Object value, long timestamp) {
      Preconditions2.checkNotEmpty(origin);
      Preconditions2.checkNotEmpty(name);
      this.assertOnForegroundThread();
      this.checkInitialized();
      boolean special = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xpu").equals(name);
      String propertyName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs{");
      Object propertyValue;
      if (special) {
         String text;
         if (value instanceof String && !TextUtils.isEmpty(text = (String) value)) {
            String lower = text.toLowerCase(Locale.ENGLISH);
            String matchValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xq|");
            // A value that lower-cases to the match string gives 1L. Any other non-empty string
            // gives 0L. Locale.ENGLISH keeps the lowering stable across device locales.
            Long flag = matchValue.equals(lower) ? 1L : 0L;
            MeasurementPrefs prefs = this.context.getPrefsStore();
            String storedValue;
            // Flag 1 saves one marker and flag 0 saves the match string itself.
            // handleAppInitialization reads these back to rebuild the same flag.
            if (flag.longValue() == 1L) {
               storedValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xq}");
            } else {
               storedValue = matchValue;
            }

            prefs.userFlagPref.setValue(storedValue);
            value = flag;
            propertyValue = value;
         } else if (value != null) {
            propertyName = name;
            propertyValue = value;
         } else {
            this.context.getPrefsStore().userFlagPref.setValue(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xq~"));
            propertyValue = value;
         }
      } else {
         propertyName = name;
         propertyValue = value;
      }

      // The preference writes above have already happened by this point, so a call without full
      // consent still updates userFlagPref even though no property is stored.
      if (!this.context.hasFullConsent()) {
         LogHelper3.logWarning(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xq\u007f"));
      } else if (this.context.shouldUseAnalytics()) {
         zzlk property = new zzlk(propertyName, timestamp, propertyValue, origin);
         this.context.getDataManager().storeUserAttribute(property);
      }

   }

   /**
    * Removing a listener that was never registered only logs a warning.
    */
   public final void unregisterEventListener(EventListener2 listener) {
      this.checkInitialized();
      Preconditions2.checkNotNull(listener);
      if (!this.eventListeners.remove(listener)) {
         LogHelper2.logWarning(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xqx"));
      }

   }

   @annotation.Experimental
   public final void setDataCollectionEnabledInternal(Boolean enabled, boolean persist) {
      this.assertOnForegroundThread();
      this.checkInitialized();
      this.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xqy"), enabled);
      this.context.getPrefsStore().setStoredBoolean(enabled);
      if (persist) {
         MeasurementPrefs prefs = this.context.getPrefsStore();
         MeasurementCore core = prefs.context;
         prefs.requireInitialized();
         SharedPreferences.Editor editor = prefs.getPreferences().edit();
         String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xpt");
         if (enabled != null) {
            editor.putBoolean(key, enabled);
         } else {
            editor.remove(key);
         }

         editor.apply();
      }

      if (this.context.isUploadsEnabled() || enabled != null && !enabled) {
         this.handleAppInitialization();
      }

   }

   @annotation.Experimental
   public final void handleAppInitialization() {
      this.assertOnForegroundThread();
      String stored = this.context.getPrefsStore().userFlagPref.getValue();
      if (stored != null) {
         if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xq~").equals(stored)) {
            long now = this.context.getClock().currentTimeMillis();
            this.setUserPropertyUnchecked(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z|"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs{"), null, now);
         } else {
            Long flag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xq}").equals(stored) ? 1L : 0L;
            long now = this.context.getClock().currentTimeMillis();
            this.setUserPropertyUnchecked(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z|"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zs{"), flag, now);
         }
      }

      // runAppInitialization clears initialized2 when analytics is used, so repeat calls fall
      // through to the upload request until resetState sets the field again.
      if (this.context.hasFullConsent() && this.initialized2) {
         this.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xqz"));
         this.runAppInitialization();
         zzph.zzc();
         if (this.context.getFlagHelper().getBooleanFlag(null, FlagRegistry.engagementReset)) {
            this.context.getAnalyticsHelper().pauseListener.reset();
         }

         this.context.getServiceManager().postForeground(new AppInitTask(this));
      } else {
         this.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xq{"));
         this.context.getDataManager().requestUpload();
      }

   }

   /**
    * Returns 25 for any name that passes the non-empty precondition.
    */
   public final int getMaxUserPropertyNameLength(String name) {
      Preconditions2.checkNotEmpty(name);
      this.context.getFlagHelper();
      return 25;
   }

   /**
    * Blocks the caller for up to 15000 ms while ConfigFetchTask fills the reference on the service
    * thread. The result is the cast content of the reference.
    */
   public final Boolean fetchBooleanValue() {
      AtomicReference reference = new AtomicReference();
      return (Boolean)this.context.getServiceManager().runAndWait(reference, 15000L, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xqt"), new ConfigFetchTask(this, reference));
   }

   /**
    * Same blocking pattern as fetchBooleanValue, filled by ValueFetchTask and cast to Double.
    */
   public final Double fetchDoubleValue() {
      AtomicReference reference = new AtomicReference();
      return (Double)this.context.getServiceManager().runAndWait(reference, 15000L, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xqu"), new ValueFetchTask(this, reference));
   }

   /**
    * Same blocking pattern, filled by ResultFetcher and cast to Integer.
    */
   public final Integer fetchIntegerValue() {
      AtomicReference reference = new AtomicReference();
      return (Integer)this.context.getServiceManager().runAndWait(reference, 15000L, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xv|"), new ResultFetcher(this, reference));
   }

   /**
    * Same blocking pattern, filled by SyncResultTask and cast to Long.
    */
   public final Long fetchLongValue() {
      AtomicReference reference = new AtomicReference();
      return (Long)this.context.getServiceManager().runAndWait(reference, 15000L, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xv}"), new SyncResultTask(this, reference));
   }

   /**
    * Reads only the cached value and never waits. It is null after a reset until setAppInstanceId
    * runs. fetchAppInstanceId is the blocking variant.
    */
   public final String getAppInstanceId() {
      return (String)this.appInstanceId.get();
   }

   /**
    * Null when the lifecycle helper has no current screen.
    */
   public final String getCurrentScreenName() {
      ConditionalEvent screen = this.context.getLifecycleHelper().getCurrentScreen();
      String result;
      if (screen != null) {
         result = screen.name;
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Returns the origin field of the current screen, or null when there is none.
    */
   public final String getCurrentScreenClass() {
      ConditionalEvent screen = this.context.getLifecycleHelper().getCurrentScreen();
      String result;
      if (screen != null) {
         result = screen.origin;
      } else {
         result = null;
      }

      return result;
   }

   /**
    * Blocks for up to 15000 ms while StringFetchTask fills the reference. It does not touch the
    * cached appInstanceId.
    */
   public final String fetchAppInstanceId() {
      AtomicReference reference = new AtomicReference();
      return (String)this.context.getServiceManager().runAndWait(reference, 15000L, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xv~"), new StringFetchTask(this, reference));
   }

   /**
    * Refuses to wait on the service's foreground thread or on the main thread; each case logs an
    * error and returns an empty list. Otherwise it waits up to 5000 ms for ReferenceStoreTask. A
    * null result gives an empty list with an error log, and a real result is converted to bundles.
    */
   public final ArrayList getConditionalUserProperties(String name, String prefix) {
      ArrayList list;
      if (this.context.getServiceManager().isOnForegroundThread()) {
         this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xv\u007f"));
         list = new ArrayList(0);
      } else {
         this.context.getFlagHelper();
         if (ThreadUtils.isMainThread()) {
            this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvx"));
            list = new ArrayList(0);
         } else {
            AtomicReference reference = new AtomicReference();
            this.context.getServiceManager().runAndWait(reference, 5000L, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvy"), new ReferenceStoreTask(this, reference, null, name, prefix));
            List result = (List)reference.get();
            if (result == null) {
               this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvz"), null);
               list = new ArrayList();
            } else {
               list = MeasurementUtils.convertToBundles(result);
            }
         }
      }

      return list;
   }

   /**
    * Logs a warning on every call. It follows the same refusal rules as
    * getConditionalUserProperties and waits up to 5000 ms. Every failure path returns
    * Collections.emptyList, which cannot be modified.
    */
   public final List getUserProperties(boolean includeInternal) {
      this.checkInitialized();
      LogHelper3.logWarning(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xv{"));
      if (!this.context.getServiceManager().isOnForegroundThread()) {
         this.context.getFlagHelper();
         if (ThreadUtils.isMainThread()) {
            this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvt"));
            return Collections.emptyList();
         } else {
            AtomicReference reference = new AtomicReference();
            this.context.getServiceManager().runAndWait(reference, 5000L, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvu"), new ReferenceSetter(this, reference, includeInternal));
            List result = (List)reference.get();
            if (result == null) {
               this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw|"), includeInternal);
               return Collections.emptyList();
            } else {
               return result;
            }
         }
      } else {
         this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw}"));
         return Collections.emptyList();
      }
   }

   /**
    * Builds a name-to-value map from the fetched properties. Entries with null values are skipped,
    * and a repeated name keeps the value of the later entry. The thread refusals and the 5000 ms
    * wait match the other blocking getters.
    */
   public final Map getUserPropertyValues(String name, String prefix, boolean includeInternal) {
      Map map;
      if (this.context.getServiceManager().isOnForegroundThread()) {
         this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw~"));
         map = Collections.emptyMap();
      } else {
         this.context.getFlagHelper();
         if (ThreadUtils.isMainThread()) {
            this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw\u007f"));
            map = Collections.emptyMap();
         } else {
            AtomicReference reference = new AtomicReference();
            this.context.getServiceManager().runAndWait(reference, 5000L, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xvu"), new UserPropertyRunnable(this, reference, null, name, prefix, includeInternal));
            List result = (List)reference.get();
            if (result == null) {
               this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwx"), includeInternal);
               map = Collections.emptyMap();
            } else {
               // Sized to the full result, so the map never needs to grow even if some entries are
               // skipped.
               map = new ArrayMap<>(result.size());
               for (zzlk property : (List<zzlk>) result) {
                  Object value = property.j3();
                  if (value != null) {
                     map.put(property.b, value);
                  }
               }
            }
         }
      }

      return map;
   }

   @annotation.Experimental
   public final void runAppInitialization() {
      this.assertOnForegroundThread();
      this.checkInitialized();
      if (this.context.shouldUseAnalytics()) {
         if (this.context.getFlagHelper().getBooleanFlag(null, FlagRegistry.startupTaskFlag)) {
            AppFlags flags = this.context.getFlagHelper();
            flags.context.getFlagHelper();
            Boolean flag = flags.getBooleanMetaData(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwy"));
            if (flag != null && flag) {
               this.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwz"));
               this.context.getServiceManager().postForeground(new SecondaryInitTask(this));
            }
         }

         this.context.getDataManager().uploadPending();
         // Cleared only inside the analytics branch. Without analytics, initialized2 stays true
         // and handleAppInitialization keeps calling this method.
         this.initialized2 = false;
         MeasurementPrefs prefs = this.context.getPrefsStore();
         prefs.requireInitialized();
         SharedPreferences preferences = prefs.getPreferences();
         String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~yvx");
         String previousRelease = preferences.getString(key, null);
         prefs.context.getSessionStore();
         String release = Build.VERSION.RELEASE;
         // An empty release is never saved, and the same release is not written again.
         if (!TextUtils.isEmpty(release) && !release.equals(previousRelease)) {
            SharedPreferences.Editor editor = prefs.getPreferences().edit();
            editor.putString(key, release);
            editor.apply();
         }

         // Example: stored release "12" and current "13" saves "13" and logs the event with "12".
         // On a first run the stored value is null, so the release is saved and no event is sent.
         if (!TextUtils.isEmpty(previousRelease)) {
            this.context.getSessionStore();
            if (!previousRelease.equals(release)) {
               Bundle params = new Bundle();
               params.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~yut"), previousRelease);
               this.logInternalEvent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uss"), params);
            }
         }
      }

   }

   /**
    * Builds a bundle with the name and the current time. The extra name and its bundle are added
    * only when extraName is non-null, and extras may still be null then. The bundle is posted as
    * EventBundleTask.
    */
   public final void queueInternalEvent(String name, String extraName, Bundle extras) {
      long now = this.context.getClock().currentTimeMillis();
      Preconditions2.checkNotEmpty(name);
      Bundle bundle = new Bundle();
      bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z\u007f"), name);
      bundle.putLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvt"), now);
      if (extraName != null) {
         bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ywt"), extraName);
         bundle.putBundle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ywu"), extras);
      }

      this.context.getServiceManager().postForeground(new EventBundleTask(this, bundle));
   }

   /**
    * Does nothing when the application context is not an Application or no callbacks were stored.
    */
   public final void unregisterActivityCallbacks() {
      if (this.context.getContext().getApplicationContext() instanceof Application && this.lifecycleCallbacks != null) {
         Application application = (Application)this.context.getContext().getApplicationContext();
         application.unregisterActivityLifecycleCallbacks(this.lifecycleCallbacks);
      }

   }

   /**
    * A null argument clears the defaults by saving an empty bundle, and that path does not inform
    * the data manager. Otherwise it merges each entry into the stored defaults, trims them to the
    * batch-size limit, saves them and hands them to the data manager.
    */
   public final void setDefaultEventParameters(Bundle parameters) {
      if (parameters == null) {
         this.context.getPrefsStore().consentPref.saveBundle(new Bundle());
      } else {
         Bundle stored = this.context.getPrefsStore().consentPref.getBundle();
         Iterator keys = parameters.keySet().iterator();

         while(keys.hasNext()) {
            String key = (String)keys.next();
            Object value = parameters.get(key);
            // Only String, Long and Double values (or null) pass. An Integer 5, for example, is
            // logged and skipped. Container values also send error event 27.
            if (value != null && !(value instanceof String) && !(value instanceof Long) && !(value instanceof Double)) {
               if (this.context.getNetworkHelper().isContainerType(value)) {
                  this.context.getNetworkHelper().sendErrorEvent(this.eventHandler, null, 27, null, null, 0);
               }

               this.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xw{"), key, value);
            } else if (MeasurementUtils.hasExtendedPrefix(key)) {
               this.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwt"), key);
            } else if (value == null) {
               // A null value deletes a previously stored default of that name.
               stored.remove(key);
            } else {
               MeasurementUtils utils = this.context.getNetworkHelper();
               this.context.getFlagHelper();
               // The value is stored only when it passes the length check with limit 100. A value
               // that fails is dropped without a log.
               if (utils.isValidParamLength(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yz}"), key, 100, value)) {
                  this.context.getNetworkHelper().putObjectValue(stored, key, value);
               }
            }
         }

         this.context.getHelper();
         int limit = this.context.getFlagHelper().getBatchSize();
         // Keeps the first limit keys in sorted order. Example: with limit 3 and keys b, a, d, c,
         // the sorted walk is a, b, c, d, so d is removed and error 26 is sent.
         if (stored.size() > limit) {
            int count = 0;
            Iterator sortedKeys = (new TreeSet(stored.keySet())).iterator();

            while(sortedKeys.hasNext()) {
               String key = (String)sortedKeys.next();
               ++count;
               if (count > limit) {
                  stored.remove(key);
               }
            }

            this.context.getNetworkHelper().sendErrorEvent(this.eventHandler, null, 26, null, null, 0);
            this.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xwu"));
         }

         this.context.getPrefsStore().consentPref.saveBundle(stored);
         this.context.getDataManager().setDefaultParams(stored);
      }

   }

   /**
    * Entry point for app events: current time, skipNameCheck true and fromApp true.
    */
   public final void logEvent(String origin, String name, Bundle params) {
      this.logEventInternal(origin, name, params, true, true, this.context.getClock().currentTimeMillis());
   }

   /**
    * A null params becomes an empty bundle. One special event name is turned into a screen start
    * by the lifecycle helper. Every other name, including null, is deep-copied and queued.
    */
   public final void logEventInternal(String origin, String name, Bundle params, boolean skipNameCheck, boolean fromApp, long timestamp) {
      Bundle eventParams;
      if (params == null) {
         eventParams = new Bundle();
      } else {
         eventParams = params;
      }

      String specialName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u~u");
      // The reference check is a fast path before equals. A null name makes the condition true, so
      // it is queued like any other event.
      if (name != specialName && (name == null || !name.equals(specialName))) {
         // Passed in the sanitize position. It is true when the event is not from the app, no
         // interceptor is set, or the name has the extended prefix.
         boolean bypassInterceptor = !fromApp || this.interceptor == null || MeasurementUtils.hasExtendedPrefix(name);
         this.deepCopyBundleAndDispatch(origin == null ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z|") : origin, name, timestamp, eventParams, fromApp, bypassInterceptor, skipNameCheck, null);
      } else {
         this.context.getLifecycleHelper().startScreenFromBundle(eventParams, timestamp);
      }

   }

   /**
    * Calls MeasurementCore.throwIllegalState before anything else. The dispatch below uses a fixed
    * origin with fromApp false, sanitize true and name checks skipped, and forwards sourceId.
    */
   public final void logEventWithOrigin(String origin, String name, Bundle params, String sourceId) {
      MeasurementCore.throwIllegalState();
      long now = this.context.getClock().currentTimeMillis();
      this.deepCopyBundleAndDispatch(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v"), name, now, params, false, true, true, sourceId);
   }

   @annotation.Experimental
   public final void logInternalEvent(String origin, String name, Bundle params) {
      this.assertOnForegroundThread();
      this.logInternalEventAt(origin, name, this.context.getClock().currentTimeMillis(), params);
   }

   @annotation.Experimental
   public final void logInternalEventAt(String origin, String name, long timestamp, Bundle params) {
      this.assertOnForegroundThread();
      this.dispatchEvent(origin, name, timestamp, params, true, this.interceptor == null || MeasurementUtils.hasExtendedPrefix(name), true, null);
   }

   @annotation.Experimental
   public final void dispatchEvent(String origin, String name, long timestamp, Bundle params, boolean fromApp, boolean sanitize, boolean skipNameCheck, String sourceId) {
      String eventName = name;
      String className = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xt|");
      Preconditions2.checkNotEmpty(origin);
      Preconditions2.checkNotNull(params);
      this.assertOnForegroundThread();
      this.checkInitialized();
      if (this.context.hasFullConsent()) {
         List allowedEvents = this.context.getPreferenceStore().getUserProperties();
         // A null list means no filtering. A non-null list drops any event whose name it lacks,
         // with only a debug log.
         if (allowedEvents != null && !allowedEvents.contains(name)) {
            this.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xt}"), name, origin);
            return;
         }

         int noLength = 0;
         // Loads the optional class once and hands it the application context.
         if (!this.dynamiteLoaded) {
            // Set before the attempt, so a missing class or a failing call is not retried on later
            // events.
            this.dynamiteLoaded = true;

            try {
               Class loadedClass;
               // Uses the default loader in the main process and the app context's loader
               // elsewhere, with class initialization requested.
               if (this.context.getFlagHelper().isMainProcess()) {
                  loadedClass = Class.forName(className);
               } else {
                  loadedClass = Class.forName(className, true, this.context.getContext().getClassLoader());
               }

               try {
                  loadedClass.getDeclaredMethod(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xt~"), Context.class).invoke(null, this.context.getContext());
               } catch (Exception e) {
                  this.context.getLogger().getDebugWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xt\u007f"), e);
               }
            } catch (ClassNotFoundException e) {
               this.context.getLogger().getInfoLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xtx"));
            }
         }

         // For one event name, a parameter under a fixed key is copied into a fixed user property,
         // timestamped with the current clock rather than the event timestamp.
         if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|p").equals(name)) {
            String propertyKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xs|");
            if (params.containsKey(propertyKey)) {
               this.context.getFlagHelper();
               String propertyValue = params.getString(propertyKey);
               long now = this.context.getClock().currentTimeMillis();
               this.setUserPropertyUnchecked(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zp|"), propertyValue, now);
            }
         }

         this.context.getFlagHelper();
         // Stored default parameters are merged into params only for app events whose name passes
         // isValidUserParamName.
         if (fromApp && MeasurementUtils.isValidUserParamName(name)) {
            this.context.getNetworkHelper().copyAbsentEntries(params, this.context.getPrefsStore().consentPref.getBundle());
         }

         if (!skipNameCheck) {
            this.context.getFlagHelper();
            // One event name is exempt from this validation even when name checks are on.
            if (!jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u|t").equals(name)) {
               MeasurementUtils utils = this.context.getNetworkHelper();
               String type = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}y{u");
               boolean validName = utils.isValidEventName(type, name);
               // Starts at 2, so both an invalid name and a valid, allowed name that fails the
               // 40-character check report 2. A name that is not allowed reports 13.
               int error = 2;
               if (validName) {
                  if (!utils.isAllowedParam(type, AlphabetMapper.forwardTable, AlphabetMapper.marker, name)) {
                     error = 13;
                  } else {
                     utils.context.getFlagHelper();
                     if (utils.isValidLength(type, 40, name)) {
                        error = 0;
                     }
                  }
               }

               if (error != 0) {
                  LogWriter logger = this.context.getLogger().getDebugErrorLogger();
                  String formatted = this.context.getUploadHelper().sanitizeEventName(name);
                  logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xty"), formatted);
                  MeasurementUtils reportUtils = this.context.getNetworkHelper();
                  this.context.getFlagHelper();
                  String truncated = reportUtils.truncateString(name, 40, true);
                  // A null name reports length 0.
                  int length = name != null ? name.length() : noLength;
                  this.context.getNetworkHelper().sendErrorEvent(this.eventHandler, null, error, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yu}"), truncated, length);
                  return;
               }
            }
         }

         this.context.getFlagHelper();
         ConditionalEvent screen = this.context.getLifecycleHelper().getLoggedScreen(false);
         String screenKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yt~");
         // The logged screen is marked active only when params does not already carry the screen
         // key.
         if (screen != null && !params.containsKey(screenKey)) {
            screen.active = true;
         }

         MeasurementUtils.copyEventToBundle(screen, params, fromApp && !skipNameCheck);
         // Events from one fixed origin never reach the listeners.
         boolean skipListeners = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|tu").equals(origin);
         boolean reserved = MeasurementUtils.hasExtendedPrefix(name);
         // From the app with an interceptor set and a non-reserved name: the interceptor receives
         // the event and nothing is stored, unless the origin is the listener-skipping one. In
         // that case storage goes ahead and listeners are skipped.
         if (fromApp && this.interceptor != null && !reserved) {
            if (!skipListeners) {
               LogWriter logger = this.context.getLogger().getDebugLogger();
               String formattedName = this.context.getUploadHelper().sanitizeEventName(name);
               String formattedParams = this.context.getUploadHelper().formatBundle(params);
               logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xtz"), formattedName, formattedParams);
               Preconditions2.checkNotNull(this.interceptor);
               this.interceptor.onEvent(origin, name, params, timestamp);
               return;
            }

            skipListeners = true;
         }

         // Without analytics, the event is neither stored nor passed to listeners.
         if (this.context.shouldUseAnalytics()) {
            // A second name check that, unlike the earlier one, also runs when name checks are
            // skipped, and it tags the error event with sourceId.
            int nameError = this.context.getNetworkHelper().checkEventName(name);
            if (nameError != 0) {
               LogWriter logger = this.context.getLogger().getDebugErrorLogger();
               String formatted = this.context.getUploadHelper().sanitizeEventName(name);
               logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xt{"), formatted);
               MeasurementUtils utils = this.context.getNetworkHelper();
               this.context.getFlagHelper();
               String truncated = utils.truncateString(name, 40, true);
               int length = name != null ? name.length() : noLength;
               this.context.getNetworkHelper().sendErrorEvent(this.eventHandler, sourceId, nameError, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yu}"), truncated, length);
               return;
            }

            // These four keys, the origin key among them, are exempted by filterEventParams.
            String[] excludedKeys = new String[4];
            String originKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yp|");
            excludedKeys[0] = originKey;
            excludedKeys[1] = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yt}");
            excludedKeys[2] = screenKey;
            excludedKeys[3] = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yt|");
            List excluded = CollectionUtil.listOf(excludedKeys);
            // From here on, the filtered bundle is the one stored and sent to listeners, not the
            // params argument.
            Bundle eventParams = this.context.getNetworkHelper().filterEventParams(sourceId, name, params, excluded, skipNameCheck);
            Preconditions2.checkNotNull(eventParams);
            this.context.getFlagHelper();
            ConditionalEvent currentScreen = this.context.getLifecycleHelper().getLoggedScreen(false);
            String engagementName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u}z");
            // For the engagement event, the time since the pause listener's last mark is added to
            // the event and the mark moves to now. Example: last 1000, now 4500 adds 3500. A zero
            // or negative gap adds nothing but still moves the mark.
            if (currentScreen != null && engagementName.equals(name)) {
               PauseListener timer = this.context.getAnalyticsHelper().pauseListener;
               long now = timer.owner.context.getClock().elapsedRealtime();
               long elapsed = now - timer.lastTimestamp;
               timer.lastTimestamp = now;
               if (elapsed > 0L) {
                  this.context.getNetworkHelper().accumulateLong(eventParams, elapsed);
               }
            }

            zzos.zzc();
            // Behind a flag, one event name from a non-automatic origin is deduplicated on a
            // trimmed parameter, with empty treated as null. The engagement event gets the last
            // remembered value attached when there is one.
            if (this.context.getFlagHelper().getBooleanFlag(null, FlagRegistry.paramDedupFlag)) {
               boolean automatic = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v").equals(origin);
               String paramKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~zy");
               if (!automatic && jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usq").equals(name)) {
                  BaseComponent component = this;
                  String value = eventParams.getString(paramKey);
                  if (TextUtils.isEmpty(value)) {
                     value = null;
                  } else if (value != null) {
                     value = value.trim();
                  }

                  // Example: the remembered value is "x" and the new value " x " trims to "x", so
                  // the event is dropped. Any other value replaces the remembered one and the
                  // event goes on.
                  if (ObjectsEquality.equals(value, component.context.getPrefsStore().lastParameterPref.getValue())) {
                     component.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xtt"));
                     return;
                  }

                  component.context.getPrefsStore().lastParameterPref.setValue(value);
               } else if (engagementName.equals(name)) {
                  String storedValue = this.context.getPrefsStore().lastParameterPref.getValue();
                  if (!TextUtils.isEmpty(storedValue)) {
                     eventParams.putString(paramKey, storedValue);
                  }
               }
            }

            // The list holds only the event being dispatched. The loop below names any later entry
            // with a fixed record name.
            ArrayList events = new ArrayList();
            events.add(eventParams);
            boolean sessionActive;
            // The flag picks whether session activity comes from the analytics helper or from a
            // stored preference.
            if (this.context.getFlagHelper().getBooleanFlag(null, FlagRegistry.sessionStateFlag)) {
               sessionActive = this.context.getAnalyticsHelper().isCollectionEnabled();
            } else {
               sessionActive = this.context.getPrefsStore().activeSessionFlag.getValue();
            }

            // With at least one session counted, an expired timestamp and an active session, three
            // user properties are cleared to null and the session-check time is zeroed before
            // storing.
            if (this.context.getPrefsStore().sessionCount.get() > 0L && this.context.getPrefsStore().isTimestampExpired(timestamp) && sessionActive) {
               LogHelper3.logWarning(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xtu"));
               long now = this.context.getClock().currentTimeMillis();
               this.setUserPropertyUnchecked(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zsu"), null, now);
               long now1 = this.context.getClock().currentTimeMillis();
               this.setUserPropertyUnchecked(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zst"), null, now1);
               long now2 = this.context.getClock().currentTimeMillis();
               this.setUserPropertyUnchecked(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zsz"), null, now2);
               this.context.getPrefsStore().lastSessionCheck.set(0L);
            }

            // A parameter equal to 1 makes the start listener treat this as a foreground entry at
            // the event timestamp.
            if (eventParams.getLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xu|"), 0L) == 1L) {
               LogHelper3.logWarning(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xu}"));
               this.context.getAnalyticsHelper().startListener.onForeground(timestamp, true);
            }

            // Bundle-valued parameters are stored as parcelable arrays.
            ArrayList keyList = new ArrayList(eventParams.keySet());
            // Sorting fixes the order in which keys are converted. Every element of an array or
            // list value must be a Bundle, otherwise the typed copy throws ArrayStoreException.
            Collections.sort(keyList);
            int size = keyList.size();

            for(int i = 0; i < size; ++i) {
               String key = (String)keyList.get(i);
               if (key != null) {
                  this.context.getHelper();
                  Object entry = eventParams.get(key);
                  Bundle[] bundles;
                  if (entry instanceof Bundle) {
                     bundles = new Bundle[]{(Bundle)entry};
                  } else if (entry instanceof Parcelable[]) {
                     Parcelable[] parcelables = (Parcelable[])entry;
                     bundles = (Bundle[])Arrays.copyOf(parcelables, parcelables.length, Bundle[].class);
                  } else if (entry instanceof ArrayList) {
                     ArrayList entryList = (ArrayList)entry;
                     bundles = (Bundle[])entryList.toArray(new Bundle[entryList.size()]);
                  } else {
                     bundles = null;
                  }

                  if (bundles != null) {
                     eventParams.putParcelableArray(key, bundles);
                  }
               }
            }

            for(int i = 0; i < events.size(); ++i) {
               Bundle event = (Bundle)events.get(i);
               String recordName;
               // The first record keeps the caller's event name. Only additional records use the
               // fixed name.
               if (i != 0) {
                  recordName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usu");
               } else {
                  recordName = eventName;
               }

               // The origin is written before sanitizing, so the sanitized copy also carries it.
               event.putString(originKey, origin);
               if (sanitize) {
                  event = this.context.getNetworkHelper().copyValidBundle(event);
               }

               // Each record is wrapped with its name, origin and timestamp and stored with the
               // caller's sourceId.
               zzau record = new zzau(recordName, new zzas(event), origin, timestamp);
               this.context.getDataManager().storeEvent(record, sourceId);
               if (!skipListeners) {
                  for (EventListener2 listener : (Set<EventListener2>) this.eventListeners) {
                     // Each listener gets its own Bundle copy of the stored parameters and the
                     // original event name, so one listener's changes cannot reach another.
                     listener.onEvent(origin, name, new Bundle(event), timestamp);
                  }
               }
            }

            this.context.getFlagHelper();
            // After storing, an engagement event with a logged screen records engagement at the
            // current elapsed time.
            if (this.context.getLifecycleHelper().getLoggedScreen(false) != null && engagementName.equals(name)) {
               SessionTracker2 tracker = this.context.getAnalyticsHelper();
               long now = this.context.getClock().elapsedRealtime();
               tracker.pauseListener.recordEngagement(true, true, now);
            }

         }
      } else {
         this.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xu~"));
      }
   }

   /**
    * Registering a listener already in the set only logs a warning.
    */
   public final void registerEventListener(EventListener2 listener) {
      this.checkInitialized();
      Preconditions2.checkNotNull(listener);
      if (!this.eventListeners.add(listener)) {
         LogHelper2.logWarning(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xu\u007f"));
      }

   }

   /**
    * Clears the cache at once, so getAppInstanceId returns null before the posted reset runs.
    */
   public final void resetAppInstanceId(long timestamp) {
      this.appInstanceId.set(null);
      this.context.getServiceManager().postForeground(new SessionResetTask(this, timestamp));
   }

   /**
    * Foreground-only reset of session and preference state. It resets the pause listener, may
    * create a new random id, and records the timestamp. It clears the remembered parameter, the
    * counters, the app version, the sample rate and the default parameters, optionally wipes
    * stored data, and rearms initialized2 according to consent.
    */
   public final void resetState(long timestamp, boolean clearData) {
      this.assertOnForegroundThread();
      this.checkInitialized();
      this.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xux"));
      SessionTracker2 tracker = this.context.getAnalyticsHelper();
      tracker.checkInitialized();
      tracker.pauseListener.reset();
      zzqu.zzc();
      if (this.context.getFlagHelper().getBooleanFlag(null, FlagRegistry.resetPreferenceStoreFlag)) {
         this.context.getPreferenceStore().generateRandomId();
      }

      boolean consent = this.context.hasFullConsent();
      MeasurementPrefs prefs = this.context.getPrefsStore();
      prefs.lastEventTime.set(timestamp);
      // The remembered parameter is written only when it currently holds a non-empty value.
      if (!TextUtils.isEmpty(prefs.context.getPrefsStore().lastParameterPref.getValue())) {
         prefs.lastParameterPref.setValue(null);
      }

      zzph.zzc();
      AppFlags flags = prefs.context.getFlagHelper();
      FlagConfig engagementFlag = FlagRegistry.engagementReset;
      if (flags.getBooleanFlag(null, engagementFlag)) {
         prefs.sessionCount.set(0L);
      }

      prefs.lastSessionCheck.set(0L);
      // Only when the flag helper is not enabled, data collection is set to the inverse of full
      // consent.
      if (!prefs.context.getFlagHelper().isEnabled()) {
         prefs.setDataCollectionEnabled(!consent);
      }

      prefs.appVersionPref.setValue(null);
      prefs.sampleRatePref.set(0L);
      // Passing null clears the stored default event parameters.
      prefs.consentPref.saveBundle(null);
      if (clearData) {
         this.context.getDataManager().resetData();
      }

      zzph.zzc();
      if (this.context.getFlagHelper().getBooleanFlag(null, engagementFlag)) {
         this.context.getAnalyticsHelper().pauseListener.reset();
      }

      // Example: with full consent this becomes false, so handleAppInitialization will not rerun
      // initialization. Without full consent it is true.
      this.initialized2 = !consent;
   }

   public final void deepCopyBundleAndDispatch(String origin, String name, long timestamp, Bundle params, boolean fromApp, boolean sanitize, boolean skipNameCheck, String sourceId) {
      // The Bundle copy constructor is shallow, so nested bundles would still be shared with the
      // caller without the loop below.
      Bundle copy = new Bundle(params);
      // Nested bundles are copied so later changes by the caller do not leak into the queued event.
      for (String key : copy.keySet()) {
         Object value = copy.get(key);
         if (value instanceof Bundle) {
            copy.putBundle(key, new Bundle((Bundle)value));
            continue;
         }

         if (value instanceof Parcelable[]) {
            Parcelable[] parcelables = (Parcelable[])value;

            for(int i = 0; i < parcelables.length; ++i) {
               Parcelable parcelable = parcelables[i];
               if (parcelable instanceof Bundle) {
                  parcelables[i] = new Bundle((Bundle)parcelable);
               }
            }
            continue;
         }

         if (value instanceof List) {
            List list = (List)value;

            for(int i = 0; i < list.size(); ++i) {
               Object item = list.get(i);
               if (item instanceof Bundle) {
                  list.set(i, new Bundle((Bundle)item));
               }
            }
         }
      }

      // The copy is processed later on the foreground thread, where dispatchEvent does the
      // validation and storage.
      this.context.getServiceManager().postForeground(new DeferredEventTask2(this, origin, name, timestamp, copy, fromApp, sanitize, skipNameCheck, sourceId));
   }

   /**
    * Posts the property write. A null value is passed on as a removal.
    */
   public final void sendUserPropertyAsync(String origin, String name, long timestamp, Object value) {
      this.context.getServiceManager().postForeground(new UserPropertyTask(this, origin, name, value, timestamp));
   }

   public final void setAppInstanceId(String id) {
      this.appInstanceId.set(id);
   }

   public final void setConditionalProperty(Bundle properties) {
      // Uses the current clock time as the creation timestamp.
      this.validateConditionalProperty(properties, this.context.getClock().currentTimeMillis());
   }

   public static void setDataCollectionEnabledAndStore(AppEventManager manager, Boolean enabled, boolean flag) {
      // Always persists the value to preferences.
      manager.setDataCollectionEnabledInternal(enabled, true);
   }

   public static void runAppInitializationStatic(AppEventManager manager) {
      // Delegates to handleAppInitialization, which replays the stored flag and runs
      // initialization only while initialized2 is true.
      manager.handleAppInitialization();
   }

   @Override
   public final boolean isReady() {
      // Returns false for every instance.
      return false;
   }
}
