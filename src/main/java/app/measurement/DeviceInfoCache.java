/*
 * Caches device facts: the timezone offset and a locale tag, both filled in by isEnabled, and
 * whether a matching account exists, kept for one day. Each getter calls requireInitialized before
 * reading. hasGoogleAccount returns the cached answer while it is fresh. Otherwise it returns
 * false when the needed permission is missing, or queries AccountManager for accounts with either
 * of two features, caching and timestamping the outcome either way.
 */
package app.measurement;

import android.accounts.Account;
import android.accounts.AccountManager;
import android.accounts.AuthenticatorException;
import android.accounts.OperationCanceledException;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;
import java.util.Calendar;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import compat.ResourceCompat;

public final class DeviceInfoCache
extends LifecycleBaseComponent {
	public DeviceInfoCache(MeasurementCore measurementCore) {
		super(measurementCore);
	}

    @Override
	public final boolean isEnabled() {
		Calendar calendar = Calendar.getInstance();
		// The offset includes daylight saving: UTC+1 during summer time gives 3,600,000 +
		// 3,600,000 ms, which converts to 120 minutes.
		TimeUnit timeUnit = TimeUnit.MINUTES;
		// 15 = ZONE_OFFSET, 16 = DST_OFFSET
		this.timezoneOffsetMinutes = timeUnit.convert((long)(calendar.get(15) + calendar.get(16)), TimeUnit.MILLISECONDS);
		Locale locale = Locale.getDefault();
		String language = locale.getLanguage().toLowerCase(Locale.ENGLISH);
		String country = locale.getCountry().toLowerCase(Locale.ENGLISH);
		// Language and country are lower-cased with Locale.ENGLISH so the tag does not change with
		// the device locale's own case rules, then joined around a separator string.
		this.localeTag = android.support.v4.media.l_2.a(language, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxp"), country);
		return false;
	}

    public AccountManager accountManager;
       public Boolean hasAccountCache;
    /**
     * A value of 0 forces a fresh lookup on the next call, since any current time minus 0 exceeds
     * one day.
     */
    public long lastCheckTime;
    public String localeTag;
    public long timezoneOffsetMinutes;
    @g.Experimental
	public final long getLastCheckTime() {
		this.requireInitialized();
		return this.lastCheckTime;
	}

	public final long getTimezoneOffset() {
		this.requireInitialized();
		return this.timezoneOffsetMinutes;
	}

	public final String getLocaleTag() {
		this.requireInitialized();
		return this.localeTag;
	}

	@g.Experimental
	public final void resetCache() {
		this.requireInitialized();
		this.hasAccountCache = null;
		this.lastCheckTime = 0L;
	}

	@g.Experimental
	public final boolean hasGoogleAccount() {
		String accountType = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fst");
		this.requireInitialized();
		// Worked example: with lastCheckTime at 1,000 ms, a call at 86,401,001 ms is 86,400,001 ms
		// later, which exceeds 86,400,000, so the cache is dropped. A call at 86,401,000 ms still
		// reuses the cached answer.
		long now = this.context.getClock().currentTimeMillis();
		// the cached answer is kept for one day
		if (now - this.lastCheckTime > 86400000L) {
			this.hasAccountCache = null;
		}
		Boolean cached = this.hasAccountCache;
		if (cached != null) {
			return cached;
		}
		// checkSelfPermission returns 0 when the permission is granted. Any other result caches
		// false for a day without touching AccountManager.
		if (ResourceCompat.checkSelfPermission(this.context.getContext(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|{t")) != 0) {
			this.context.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|{u"));
			this.lastCheckTime = now;
			this.hasAccountCache = false;
			return false;
		}
		if (this.accountManager == null) {
			this.accountManager = AccountManager.get(this.context.getContext());
		}
		try {
			// getResult blocks until the account lookup completes.
			Account[] accounts = this.accountManager.getAccountsByTypeAndFeatures(accountType, new String[]{jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sr|")}, null, null).getResult();
			if (accounts != null && accounts.length > 0) {
				this.hasAccountCache = true;
				this.lastCheckTime = now;
				return true;
			}
			// The second feature is tried only when the first found no accounts, and a match on
			// either caches true.
			Account[] otherAccounts = this.accountManager.getAccountsByTypeAndFeatures(accountType, new String[]{jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sr}")}, null, null).getResult();
			if (otherAccounts != null && otherAccounts.length > 0) {
				this.hasAccountCache = true;
				this.lastCheckTime = now;
				return true;
			}
		}
		catch (AuthenticatorException | IOException | OperationCanceledException exception) {
			// Each of the three lookup failures falls through to the false result below, so an
			// error is cached for a day just like a negative answer.
			this.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sr~"), exception);
		}
		this.lastCheckTime = now;
		this.hasAccountCache = false;
		return false;
	}

	
}
