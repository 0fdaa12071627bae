/*
 * Keeps one sampled string per time window in the owner's SharedPreferences, under three keys for
 * window start time, offer count and chosen value. store offers values by reservoir sampling, so
 * every value offered in a window ends up kept with roughly equal chance. getCachedPair returns
 * the chosen value and count once the window has aged enough, and reset opens a new window by
 * clearing count and value and stamping the current time. A stored timestamp of 0 means no window
 * has been started.
 */
package app.measurement;

import android.content.SharedPreferences;
import android.util.Pair;

import app.annotation.Experimental;
import app.selmeria.Preconditions2;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.Random;

public final class SampledValueStore {
    public final String timestampKey;
    public final String countKey;
    public final String valueKey;
    public final long intervalMillis;
    public final MeasurementPrefs owner;

    public SampledValueStore(MeasurementPrefs measurementPrefs, String str, long j, Object releaseHelper) {
        this.owner = measurementPrefs;
        Preconditions2.checkNotEmpty(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ztu"));
        // The interval must be positive; it is the minimum window age before a sample is handed
        // out, and twice it is the age past which a window is thrown away.
        Preconditions2.checkArgument(j > 0);
        this.timestampKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xu{");
        this.countKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xut");
        this.valueKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xuu");
        this.intervalMillis = j;
    }

    @Experimental
    public final Pair getCachedPair() {
        Pair<String, Long> cachedPair;
        this.owner.requireInitialized();
        this.owner.requireInitialized();
        long j = getLastTimestamp();
        long abs;
        // No window yet: start one now, so age 0 falls below the interval and null is returned.
        if (j == 0) {
            reset();
            abs = 0;
        } else {
            // Math.abs makes a clock that moved backwards still count as elapsed age.
            abs = Math.abs(j - this.owner.context.getClock().currentTimeMillis());
        }
        // With interval 1000: age 999 returns null, age 2001 resets and returns null, and any age
        // from 1000 to 2000 returns the sample.
        if (abs < this.intervalMillis) {
            return null;
        } else if (abs > this.intervalMillis + this.intervalMillis) {
            reset();
            return null;
        } else {
            String string = this.owner.getPreferences().getString(this.valueKey, null);
            long j2 = this.owner.getPreferences().getLong(this.countKey, 0);
            // Resetting before returning means each window's sample is handed out at most once.
            reset();
            if (string == null || j2 <= 0) {
                // A finished window with nothing stored yields DEFAULT_PAIR, not null, so callers
                // can tell it from a window that is not ready.
                cachedPair = MeasurementPrefs.DEFAULT_PAIR;
            } else {
                cachedPair = new Pair<String, Long>(string, Long.valueOf(j2));
            }
            return cachedPair;
        }
    }

    @Experimental
    public final void store(String str, long j) {
        SharedPreferences.Editor any;
        this.owner.requireInitialized();
        // Offering a value before any window exists starts one.
        if (getLastTimestamp() == 0) {
            reset();
        }
        if (str == null) {
            str = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        }
        long j2 = this.owner.getPreferences().getLong(this.countKey, 0);
        long nextLong;
        // The first value in a window is kept unconditionally with count 1.
        if (j2 <= 0) {
            any = this.owner.getPreferences().edit();
            any.putString(this.valueKey, str);
            SharedPreferences.Editor editor = any;
            editor.putLong(this.countKey, 1);
            editor.apply();
            return;
        }
        Random nextLong2 = this.owner.context.getNetworkHelper().getSecureRandom();
        // Masking the sign bit gives a value from 0 to Long.MAX_VALUE.
        nextLong = nextLong2.nextLong() & Long.MAX_VALUE;
        long j3 = j2 + 1;
        // the new value replaces the stored one with a chance of about 1 in (count + 1)
        if (nextLong < Long.MAX_VALUE / j3) {
            any = this.owner.getPreferences().edit();
            any.putString(this.valueKey, str);
            SharedPreferences.Editor editor2 = any;
            editor2.putLong(this.countKey, j3);
            editor2.apply();
            return;
        }
        // Otherwise the earlier value stays and only the count grows; for example, with count 3
        // the threshold is MAX/4, so about three offers in four land here.
        any = this.owner.getPreferences().edit();
        any.putLong(this.countKey, j3);
        any.apply();
    }

    @Experimental
    public final long getLastTimestamp() {
        // Returns 0 when no window has been started.
        return this.owner.getPreferences().getLong(this.timestampKey, 0);
    }

    @Experimental
    public final void reset() {
        this.owner.requireInitialized();
        long j = this.owner.context.getClock().currentTimeMillis();
        SharedPreferences.Editor any = this.owner.getPreferences().edit();
        any.remove(this.countKey);
        any.remove(this.valueKey);
        any.putLong(this.timestampKey, j);
        any.apply();
    }
}
