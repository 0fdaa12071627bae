/*
 * Caches per-app configuration in parallel maps keyed by app id, filled either lazily from a
 * stored database row or from freshly received bytes. loadConfigFromDb and storeConfig both parse
 * the bytes, run processConfigEntries to rebuild the derived flag, setting and rate maps, and run
 * updateAppConfig to build or drop a zzc engine held in an LRU cache. storeConfig also writes the
 * bytes, installer package and instance id back to the existing row. Most lookups call
 * loadConfigFromDb first, so they require the component to be started and run on the thread
 * assertOnForegroundThread checks.
 */
package app.measurement;

import android.content.ContentValues;
import android.database.Cursor;
import android.database.sqlite.SQLiteException;
import android.text.TextUtils;

import app.selmeria.Preconditions2;
import com.google.android.gms.internal.measurement.zzc;
import com.google.android.gms.internal.measurement.zzd;
import com.google.android.gms.internal.measurement.zzfb;
import com.google.android.gms.internal.measurement.zzfc;
import com.google.android.gms.internal.measurement.zzfe;
import com.google.android.gms.internal.measurement.zzff;
import com.google.android.gms.internal.measurement.zzfj;
import com.google.android.gms.internal.measurement.zzgr;
import com.google.android.gms.internal.measurement.zzgt;
import com.google.android.gms.internal.measurement.zzll;
import com.google.android.gms.internal.measurement.zzr;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

public final class AppConfigStore extends StartableComponent implements StringResolver {
	/**
	 * Per app id, property key to value as built by propertyMap; resolve reads from here, and a
	 * null value means no stored config.
	 */
	public final Map configValues =
			new androidx.collection.ArrayMap();

	/**
	 * Per app id, the set of zzb() values from the config's zzg() items; the isFlagSet methods
	 * only test membership in it.
	 */
	@annotations.Internal
	public final Map flagSets =
			new androidx.collection.ArrayMap();

	/**
	 * Per app id, names whose entry has both zzf() and zzd() true, keyed by the name as it was
	 * before decoding.
	 */
	@annotations.Internal
	public final Map booleanSettings =
			new androidx.collection.ArrayMap();

	/**
	 * Per app id, names whose entry has both zzg() and zze() true, keyed by the name read after
	 * the possible decode rewrite.
	 */
	@annotations.Internal
	public final Map restrictedBooleanSettings =
			new androidx.collection.ArrayMap();

	/**
	 * Parsed config per app id. loadConfigFromDb skips the database only for a non-null value, so
	 * an app id stored here as null is queried again on every lookup.
	 */
	public final Map configs =
			new androidx.collection.ArrayMap();

	public final Map appVersions =
			new androidx.collection.ArrayMap();
	public final Map installerPackages =
			new androidx.collection.ArrayMap();
	public final Map appInstanceIds =
			new androidx.collection.ArrayMap();
	/**
	 * Per app id, name to rate, holding only rates from 2 to 65535.
	 */
	public final Map sampleRates =
			new androidx.collection.ArrayMap();

	/**
	 * Engines built by updateAppConfig, keyed by app id, created with a capacity argument of 20.
	 */
	@annotations.Internal
	public final androidx.collection.LruCache configCache =
			new ClientCache(this, 20);
	public final zzr configListener;

	public AppConfigStore(AppEventDispatcher appEventDispatcher) {
		super(appEventDispatcher);
		this.configListener = new ConfigListener(this);
	}

	/**
	 * An entry repeated in zzp() ends with its last value, because later puts overwrite earlier
	 * ones; a null config yields an empty map.
	 */
	public static final Map propertyMap(zzff config) {
		Map properties = new androidx.collection.ArrayMap();
		if (config == null) {
			return properties;
		}
		for (zzfj property : config.zzp()) {
			properties.put(property.zzb(), property.zzc());
		}
		return properties;
	}

	/**
	 * hasConfig consults only the in-memory configs map, so an app id never loaded or stored
	 * yields null. When a config is cached, the engine is rebuilt from it on each call; the result
	 * comes from a snapshot, so it is null if the build failed and nothing was cached before.
	 */
	public static zzc getAppConfig(AppConfigStore store, String appId) {
		store.assertStarted();
		Preconditions2.checkNotEmpty(appId);
		if (!store.hasConfig(appId)) {
			return null;
		}
		if (!store.configs.containsKey(appId) || store.configs.get(appId) == null) {
			store.loadConfigFromDb(appId);
		} else {
			store.updateAppConfig(appId, (zzff) store.configs.get(appId));
		}
		return (zzc) store.configCache.snapshot().get(appId);
	}

	@annotations.Experimental
	public final boolean hasBooleanSetting(String appId, String name) {
		assertOnForegroundThread();
		loadConfigFromDb(appId);
		if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{r~").equals(name)) {
			return true;
		}
		if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usz").equals(name) || jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("us{").equals(name)) {
			return true;
		}
		Map map = (Map) this.restrictedBooleanSettings.get(appId);
		if (map == null) {
			return false;
		}
		Boolean bool = (Boolean) map.get(name);
		return bool == null ? false : bool.booleanValue();
	}

	@annotations.Experimental
	public final boolean isBooleanFlagEnabled(String appId, String name) {
		assertOnForegroundThread();
		loadConfigFromDb(appId);
		if (isValueTrue(appId) && MeasurementUtils.hasExtendedPrefix(name)) {
			return true;
		}
		if (isFlagTrue(appId) && MeasurementUtils.isValidUserParamName(name)) {
			return true;
		}
		Map map = (Map) this.booleanSettings.get(appId);
		if (map == null) {
			return false;
		}
		Boolean bool = (Boolean) map.get(name);
		return bool == null ? false : bool.booleanValue();
	}

	/**
	 * Calling equals on the constant makes a null resolved value simply return false.
	 */
	public final boolean isFlagTrue(String appId) {
		String resolve = resolve(appId, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}vy"));
		return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx").equals(resolve);
	}

	@annotations.Experimental
	public final boolean storeConfig(String appId, byte[] data, String installerPackage, String appInstanceId) {
		assertStarted();
		assertOnForegroundThread();
		Preconditions2.checkNotEmpty(appId);
		zzfe builder = (zzfe) parseConfig(appId, data).zzbB();
		processConfigEntries(appId, builder);
		updateAppConfig(appId, (zzff) builder.zzaD());
		this.configs.put(appId, (zzff) builder.zzaD());
		this.appVersions.put(appId, builder.zze());
		this.installerPackages.put(appId, installerPackage);
		this.appInstanceIds.put(appId, appInstanceId);
		this.configValues.put(appId, propertyMap((zzff) builder.zzaD()));
		// Receives a copy of the zzf() list taken before builder.zzc() runs below.
		service.getDatabase().replaceAppBundle(appId, new ArrayList<>(builder.zzf()));
		// The bytes written are re-serialized from the builder after zzc(); if that throws, the
		// original input bytes are written instead.
		try {
			builder.zzc();
			data = ((zzff) builder.zzaD()).zzbx();
		} catch (RuntimeException e) {
			LogWriter warnLogger = context.getLogger().getWarnLogger();
			warnLogger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}vz"), Logger.wrapSensitive(appId), e);
		}
		MeasurementDatabase database = service.getDatabase();
		Preconditions2.checkNotEmpty(appId);
		database.assertOnForegroundThread();
		database.assertStarted();
		ContentValues contentValues = new ContentValues();
		contentValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v{"), data);
		contentValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}vt"), installerPackage);
		contentValues.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}vu"), appInstanceId);
		try {
			// The update only touches an existing row matched by app id; zero updated rows are
			// logged, and no row is inserted here.
			if (database.getWritableDb().update(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~u"), contentValues, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~{{"), new String[]{appId}) == 0) {
				database.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}w|"), Logger.wrapSensitive(appId));
			}
		} catch (SQLiteException e2) {
			LogWriter errorLogger = database.context.getLogger().getErrorLogger();
			errorLogger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}w}"), Logger.wrapSensitive(appId), e2);
		}
		// Replaces the config cached earlier with the builder's state after zzc(), so later
		// lookups see the same content that was written.
		this.configs.put(appId, (zzff) builder.zzaD());
		return true;
	}

	@annotations.Experimental
	public final boolean isFlagSetOne(String appId) {
		assertOnForegroundThread();
		loadConfigFromDb(appId);
		return this.flagSets.get(appId) != null && ((Set) this.flagSets.get(appId)).contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zwu"));
	}

	@annotations.Experimental
	public final boolean isFlagSetTwo(String appId) {
		boolean z = true;
		assertOnForegroundThread();
		loadConfigFromDb(appId);
		if (this.flagSets.get(appId) == null || ((!((Set) this.flagSets.get(appId)).contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ztx"))) && (!((Set) this.flagSets.get(appId)).contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}w~"))))) {
			z = false;
		}
		return z;
	}

	@annotations.Experimental
	public final boolean isFlagSetThree(String appId) {
		assertOnForegroundThread();
		loadConfigFromDb(appId);
		return this.flagSets.get(appId) != null && ((Set) this.flagSets.get(appId)).contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}w\u007f"));
	}

	@annotations.Experimental
	public final boolean isFlagSetFour(String appId) {
		assertOnForegroundThread();
		loadConfigFromDb(appId);
		return this.flagSets.get(appId) != null && ((Set) this.flagSets.get(appId)).contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}wx"));
	}

	@annotations.Experimental
	public final boolean isFlagSetFive(String appId) {
		boolean z = true;
		assertOnForegroundThread();
		loadConfigFromDb(appId);
		if (this.flagSets.get(appId) == null || ((!((Set) this.flagSets.get(appId)).contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zt\u007f"))) && (!((Set) this.flagSets.get(appId)).contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}w~"))))) {
			z = false;
		}
		return z;
	}

	@annotations.Experimental
	public final boolean isFlagSetSix(String appId) {
		assertOnForegroundThread();
		loadConfigFromDb(appId);
		return this.flagSets.get(appId) != null && ((Set) this.flagSets.get(appId)).contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{{{"));
	}

	@Override
	public final boolean doStart() {
		return false;
	}

	@Override
	@annotations.Experimental
	public final String resolve(String appId, String key) {
		assertOnForegroundThread();
		loadConfigFromDb(appId);
		Map map = (Map) this.configValues.get(appId);
		if (map != null) {
			return (String) map.get(key);
		}
		return null;
	}

	@annotations.Experimental
	public final zzff parseConfig(String appId, byte[] bytes) {
		String message = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}wy");
		if (bytes == null) {
			return zzff.zzg();
		}
		try {
			zzff config = (zzff) ((zzfe) MeasurementUtils2.parseWithRegistry(zzff.zze(), bytes)).zzaD();
			// Optional fields are logged only when their presence checks zzu() and zzt() report
			// them set, otherwise null is logged.
			context.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}wz"), config.zzu() ? Long.valueOf(config.zzc()) : null, config.zzt() ? config.zzh() : null);
			return config;
		} catch (zzll e) {
			context.getLogger().getWarnLogger().log(message, Logger.wrapSensitive(appId), e);
			return zzff.zzg();
		} catch (RuntimeException e2) {
			context.getLogger().getWarnLogger().log(message, Logger.wrapSensitive(appId), e2);
			return zzff.zzg();
		}
	}

	/**
	 * All four maps are built fresh and replace the previous ones for the app, so entries from an
	 * older config do not survive. An entry with an empty name is skipped with a warning. When
	 * AlphabetMapper.decode gives a non-empty result, the entry is rewritten at the same index in
	 * the builder.
	 */
	public final void processConfigEntries(String appId, zzfe builder) {
		Set flags = new HashSet();
		Map enabledSettings = new androidx.collection.ArrayMap();
		Map restrictedSettings = new androidx.collection.ArrayMap();
		Map rates = new androidx.collection.ArrayMap();

		for (zzfb item : builder.zzg()) {
			flags.add(item.zzb());
		}

		for (int i = 0;i < builder.zza();i++) {
			zzfc entry  = (zzfc) builder.zzb(i).zzbB();
			if (entry .zzc().isEmpty()) {
				LogHelper2.logWarning(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}w{"));
			} else {
				String originalName = entry.zzc();
				String decode = AlphabetMapper.decode(entry.zzc());
				if (!TextUtils.isEmpty(decode)) {
					entry.zzb(decode);
					builder.zzd(i, entry);
				}
				if (entry.zzf() && entry.zzd()) {
					enabledSettings.put(originalName, Boolean.TRUE);
				}
				if (entry.zzg() && entry.zze()) {
					restrictedSettings.put(entry.zzc(), Boolean.TRUE);
				}
				if (entry.zzh()) {
					// A rate of 1 or 70000 is logged and dropped, while 100 is kept; getSampleRate
					// then falls back to 1 for dropped names.
					if (entry.zza() < 2 || entry.zza() > 65535) {
						LogWriter warnLogger = context.getLogger().getWarnLogger();
						String entryName = entry.zzc();
						Integer rate = entry.zza();

						warnLogger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}wt"), entryName, rate);
					} else {
						rates.put(entry.zzc(), entry.zza());
					}
				}
			}
		}

		this.flagSets.put(appId, flags);
		this.booleanSettings.put(appId, enabledSettings);
		this.restrictedBooleanSettings.put(appId, restrictedSettings);
		this.sampleRates.put(appId, rates);
	}

	@annotations.Experimental
	public final void loadConfigFromDb(String appId) {

		assertStarted();
		assertOnForegroundThread();
		Preconditions2.checkNotEmpty(appId);
		if (this.configs.get(appId) != null) {
			return;
		}

		MeasurementDatabase database = service.getDatabase();
		Preconditions2.checkNotEmpty(appId);
		database.assertOnForegroundThread();
		database.assertStarted();
		ByteRecord entry = null;
		Cursor cursor = null;
		try {
			// Columns are requested in the order data, installer package, instance id, matching
			// the getBlob(0), getString(1) and getString(2) reads below.
			cursor = database.getWritableDb().query(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t~u"), new String[]{jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}v{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}vt"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}vu")}, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fty"), new String[]{appId}, null, null, null);
			if (cursor.moveToFirst()) {
				byte[] blob = cursor.getBlob(0);
				String string = cursor.getString(1);
				String string2 = cursor.getString(2);
				// A second matching row is only logged; the first row is still used.
				if (cursor.moveToNext()) {
					database.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}wu"), Logger.wrapSensitive(appId));
				}
				// A row with a null blob is handled the same way as no row.
				if (blob != null) {
					entry = new ByteRecord(blob, string, string2);
				}
			}
		} catch (SQLiteException e) {
			database.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}t|"), Logger.wrapSensitive(appId), e);
		} finally {
			if (cursor != null) {
				cursor.close();
			}
		}

		// Storing null rather than removing keeps the keys present; configCache is left as it was.
		if (entry == null) {
			this.configValues.put(appId, null);
			this.booleanSettings.put(appId, null);
			this.flagSets.put(appId, null);
			this.restrictedBooleanSettings.put(appId, null);
			this.configs.put(appId, null);
			this.appVersions.put(appId, null);
			this.installerPackages.put(appId, null);
			this.appInstanceIds.put(appId, null);
			this.sampleRates.put(appId, null);
		} else {
			zzfe builder = (zzfe) parseConfig(appId, entry.data).zzbB();
			processConfigEntries(appId, builder);
			this.configValues.put(appId, propertyMap((zzff) builder.zzaD()));
			this.configs.put(appId, (zzff) builder.zzaD());
			updateAppConfig(appId, (zzff) builder.zzaD());
			this.appVersions.put(appId, builder.zze());
			this.installerPackages.put(appId, entry.key);
			this.appInstanceIds.put(appId, entry.value);
		}
	}

	@annotations.Experimental
	public final void updateAppConfig(String appId, zzff config) {
		if (config.zza() != 0) {
			LogWriter verboseLogger = context.getLogger().getVerboseLogger();
			Integer count = config.zza();
			verboseLogger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}t}"), count);
			zzgt program = (zzgt) config.zzo().get(0);
			try {
				zzc engine = new zzc();
				engine.zzd(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}s{"), new ConfigValueCallable(this, appId));
				engine.zzd(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}t~"), new EventParamsCallable(this, appId));
				engine.zzd(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}t\u007f"), new StoreCallable(this));
				engine.zzc(program);
				this.configCache.put(appId, engine);
				context.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}tx"), appId, program.zza().zza());
				for (zzgr element : program.zza().zzd()) {
					context.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}ty"), element.zzb());
				}
				return;
			} catch (zzd e) {
				context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}tz"), appId);
				return;
			}
		}
		this.configCache.remove(appId);
	}

	@annotations.Experimental
	public final int getSampleRate(String appId, String name) {
		assertOnForegroundThread();
		loadConfigFromDb(appId);
		Map map = (Map) this.sampleRates.get(appId);
		if (map == null) {
			return 1;
		}
		Integer num = (Integer) map.get(name);
		return num == null ? 1 : num.intValue();
	}

	@annotations.Experimental
	public final zzff getRawConfig(String appId) {
		assertStarted();
		assertOnForegroundThread();
		Preconditions2.checkNotEmpty(appId);
		loadConfigFromDb(appId);
		return (zzff) this.configs.get(appId);
	}

	@annotations.Experimental
	public final String getAppInstanceId(String appId) {
		assertOnForegroundThread();
		return (String) this.appInstanceIds.get(appId);
	}

	@annotations.Experimental
	public final String getInstallerPackage(String appId) {
		assertOnForegroundThread();
		return (String) this.installerPackages.get(appId);
	}

	@annotations.Experimental
	public final String getAppVersion(String appId) {
		assertOnForegroundThread();
		loadConfigFromDb(appId);
		return (String) this.appVersions.get(appId);
	}

	@annotations.Experimental
	public final Set getFlagSet(String appId) {
		assertOnForegroundThread();
		loadConfigFromDb(appId);
		return (Set) this.flagSets.get(appId);
	}

	@annotations.Experimental
	public final void clearInstallerPackage(String appId) {
		assertOnForegroundThread();
		this.installerPackages.put(appId, null);
	}

	@annotations.Experimental
	public final void removeConfig(String appId) {
		assertOnForegroundThread();
		this.configs.remove(appId);
	}

	@annotations.Experimental
	public final boolean isConfigEnabled(String appId) {
		assertOnForegroundThread();
		zzff rawConfig = getRawConfig(appId);
		if (rawConfig == null) {
			return false;
		}
		return rawConfig.zzs();
	}

	/**
	 * Does not load from the database; an empty id, an unloaded app or a zero zza() count gives
	 * false.
	 */
	public final boolean hasConfig(String appId) {
		if (TextUtils.isEmpty(appId)) {
			return false;
		}
		zzff config = (zzff) this.configs.get(appId);
		if (config == null) {
			return false;
		}
		return config.zza() != 0;
	}

	public final boolean isValueTrue(String appId) {
		String str = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}t{");
		return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx").equals(resolve(appId, str));
	}

	/**
	 * Hands out the live map, so writes through it change this store's state.
	 */
	public static Map getConfigValues(AppConfigStore store) {
		return store.configValues;
	}
}
