/*
 * Keeps the measurement component's persisted settings in one SharedPreferences file, exposed
 * through typed wrappers (LongPrefFlag, BooleanPreference, CachedPreference, PrefBundleStore) that
 * each bind a key and a default to this object. onStop opens the file and builds the sampled
 * store. preferences is assigned only there, and getPreferences, through which the accessors read
 * the file, checks it for null. Alongside the stored values it keeps an in-memory advertising ID
 * with an expiry time. It also reads consent settings and an integer priority from the same file.
 */
package app.measurement;

import android.content.SharedPreferences;
import android.util.Pair;

import com.google.android.gms.internal.measurement.zzov;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import adid.AdIdUtils;
import annotations.Experimental;
import app.selmeria.Preconditions2;
import nullness.NonNullAfter;

public final class MeasurementPrefs extends LifecycleBaseComponent {
    public SharedPreferences preferences;
    public final LongPrefFlag minIntervalPref = new LongPrefFlag(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}px"), 0);
    /**
     * The default 30 * 60 * 1000 = 1,800,000 ms is thirty minutes; isTimestampExpired subtracts
     * this value from the timestamp it checks.
     */
    public final LongPrefFlag appIdTimeout = new LongPrefFlag(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}p~"), 30 * 60 * 1000);
    public final BooleanPreference allowDataCollection = new BooleanPreference(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}p\u007f"), true);
    public final LongPrefFlag lastUpdatePref = new LongPrefFlag(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zr{"), 0);
    public final CachedPreference sessionIdPref = new CachedPreference(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zr~"), null);
    public final BooleanPreference ticketCheck = new BooleanPreference(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}py"), false);
    public final LongPrefFlag lastEventTime = new LongPrefFlag(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{{x"), 0);
    public final LongPrefFlag lastSessionTime = new LongPrefFlag(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}pz"), 0);
    public final CachedPreference userIdPref = new CachedPreference(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zwu"), null);
    public final BooleanPreference remoteConfigFlag = new BooleanPreference(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}p{"), false);
    public final BooleanPreference debugFlag = new BooleanPreference(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}pt"), false);
    public final LongPrefFlag installTime = new LongPrefFlag(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}pu"), 0);
    public final CachedPreference sessionTokenPref = new CachedPreference(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q|"), null);
    public final CachedPreference appVersionPref = new CachedPreference(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q}"), null);
    public final LongPrefFlag sampleRatePref = new LongPrefFlag(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q~"), 0);
    public SampledValueStore monitoringSample;
    public final PrefBundleStore consentPref = new PrefBundleStore(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q\u007f"), null);
    public final CachedPreference userFlagPref = new CachedPreference(this, "measurement_enabled_from_api", null);
    public final CachedPreference lastParameterPref = new CachedPreference(this, "last_user_property_value", null);
    public final CachedPreference campaignPref = new CachedPreference(this, "deferred_campaign", null);
    public final LongPrefFlag sessionTimePref = new LongPrefFlag(this, "deferred_campaign_time", 0);
    public final BooleanPreference newSessionPending = new BooleanPreference(this, "new_session_pending", false);
    public final CachedPreference appInstanceId = new CachedPreference(this, "app_instance_id", null);
    public final LongPrefFlag sessionCount = new LongPrefFlag(this, "session_count", 0);
    public final LongPrefFlag lastSessionCheck = new LongPrefFlag(this, "last_session_check", 0);
    public final BooleanPreference activeSessionFlag = new BooleanPreference(this, "session_active", false);
    public final BooleanPreference throttleFlag = new BooleanPreference(this, "collect_while_paused", false);
    public final CachedPreference sessionExtra = new CachedPreference(this, "session_extra", null);
    /**
     * Advertising ID cache: advertisingId and limitAdTracking are returned as they are while
     * elapsedRealtime stays below nextIdCheckTime.
     */
    public String advertisingId;
    public long nextIdCheckTime;
    public boolean limitAdTracking;
    public boolean firstRun;
    /**
     * Shared constant pair whose second element is the Long 0.
     */
    public static final Pair DEFAULT_PAIR = new Pair<>(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"), 0L);

    public MeasurementPrefs(MeasurementCore core) {
        super(core);
    }

    @Override
    @NonNullAfter.List({@NonNullAfter("this.preferences"), @NonNullAfter("this.monitoringSample")})
    @Experimental
    public final void onStop() {
        // Mode 0 opens the file private to the app. The preferences and monitoringSample fields
        // are both assigned in this method, as the NonNullAfter annotation declares.
        preferences = context.getContext().getSharedPreferences(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}qx"), 0);
        // firstRun keeps the value read before the write below. It is false on the run that first
        // sets the key and true on runs after that.
        firstRun = preferences.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}qy"), false);
        if (!firstRun) {
            SharedPreferences.Editor editor = preferences.edit();
            editor.putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}qy"), true);
            // apply updates the in-memory values at once and writes to disk asynchronously, so
            // later reads in this process already see true.
            editor.apply();
        }
        context.getFlagHelper();
        // The dayInterval flag value is clamped at zero before it sizes the sampled store; for
        // example, -3 becomes 0.
        final long days = Math.max(0L, ((Long) FlagRegistry.dayInterval.get(null)).longValue());
        monitoringSample = new SampledValueStore(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ztu"), days, null);
    }

    /**
     * Gets the local stored shared preferences. The local shared preference is originated from
     * {@link android.content.Context#getSharedPreferences(String, int)}.
     */
    @Experimental
    public final SharedPreferences getPreferences() {
        requireInitialized();
        requireInitialized();
        // preferences is assigned only in onStop, and every accessor below reads the file through
        // this method.
        Preconditions2.checkNotNull(preferences);
        return preferences;
    }

    /**
     * Gets and returns the advertising ID.
     */
    @Experimental
    public final Pair getAdvertisingIdInfo(String packageName) {
        requireInitialized();
        zzov.zzc();
        // When the adIdConsentCheck flag is on and AD_STORAGE is not granted, a fixed ID with
        // FALSE is returned without reading or refreshing the cache.
        if (context.getFlagHelper().getBooleanFlag(null, FlagRegistry.adIdConsentCheck) && !getConsent().isGranted(ConsentType.AD_STORAGE)) {
            return new Pair(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"), Boolean.FALSE);
        }
        final long now = context.getClock().elapsedRealtime();
        // The cached ID is reused until its expiry. elapsedRealtime counts from boot, so changes
        // to the wall-clock time do not shorten or extend the cache.
        if (advertisingId != null && now < nextIdCheckTime) {
            return new Pair<>(advertisingId, Boolean.valueOf(limitAdTracking));
        }
        // The expiry is set before the lookup, so a failed lookup is not retried until the timeout
        // passes. For example, now at 10,000 with a shortTimeout of 60,000 gives 70,000, and a
        // call at 50,000 returns the cached pair.
        nextIdCheckTime = now + context.getFlagHelper().getLongFlag(packageName, FlagRegistry.shortTimeout);
        AdIdUtils.setBypassCheck(true);
        try {
            AdIdUtils.AdIdInfo adIdInfo = AdIdUtils.getInfo(context.getContext());
            // The ID is reset before the lookup, so a null ID from the lookup leaves the fixed
            // value rather than the previous ID.
            advertisingId = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
            String id = adIdInfo.getId();
            if (id != null) {
                advertisingId = id;
            }
            limitAdTracking = adIdInfo.isLimitAdTrackingEnabled();
        } catch (Exception e) {
            context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}qz"), e);
            // On failure the ID falls back to the fixed value, while limitAdTracking keeps
            // whatever it held before.
            advertisingId = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        }
        AdIdUtils.setBypassCheck(false);
        return new Pair<>(advertisingId, Boolean.valueOf(limitAdTracking));
    }

    @Experimental
    public final ConsentSettings getConsent() {
        requireInitialized();
        // Consent is rebuilt on each call from a stored string and an integer priority that
        // defaults to 100. The same integer key feeds isSampled.
        return ConsentSettings.parse(getPreferences().getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tsu"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fs}")), getPreferences().getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q{"), 100));
    }

    @Experimental
    public final Boolean getStoredBoolean() {
        requireInitialized();
        // Tri-state: returns null when the key is absent, otherwise the stored value. The default
        // true passed to getBoolean has no effect, because contains is checked first.
        return getPreferences().contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}qt")) ? Boolean.valueOf(getPreferences().getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}qt"), true)) : null;
    }

    @Experimental
    public final void setStoredBoolean(Boolean value) {
        requireInitialized();
        SharedPreferences.Editor editor = getPreferences().edit();
        if (value != null) {
            editor.putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}qt"), value);
        } else {
            editor.remove(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}qt"));
        }
        editor.apply();
    }

    @Experimental
    public final void setDataCollectionEnabled(boolean enabled) {
        requireInitialized();
        context.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}qu"), enabled);
        SharedPreferences.Editor editor = getPreferences().edit();
        // This key differs from the one setStoredBoolean uses; hasDataCollectionSetting reports
        // whether this key exists.
        editor.putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v|"), enabled);
        editor.apply();
    }

    /**
     * Returns true if basic data collection setting is present.
     */
    @Experimental
    public final boolean hasDataCollectionSetting() {
        // Unlike the other accessors, this one can be called before onStop; it returns false then.
        if (preferences == null) {
            return false;
        }
        return preferences.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v|"));
    }

    public final boolean isTimestampExpired(long timestamp) {
        // Worked example: a timestamp of 2,000,000 with the default 1,800,000 timeout gives
        // 200,000, which exceeds a minIntervalPref of 0, so the result is true. At 1,800,000 the
        // difference is 0 and the result is false.
        return timestamp - appIdTimeout.get() > minIntervalPref.get();
    }

    @Experimental
    public final boolean isSampled(int requiredRate) {
        // Compares requiredRate with the stored priority (default 100) through
        // ConsentSettings.hasPriority, using the same key that getConsent reads.
        return ConsentSettings.hasPriority(requiredRate, getPreferences().getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}q{"), 100));
    }

    @Override
    public final boolean isEnabled() {
        return true;
    }
}
