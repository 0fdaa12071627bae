/*
 * get reads the preference on the first call and returns the cached field after that. set writes
 * through to the preferences and updates the cache.
 */
package app.measurement;

import android.content.SharedPreferences;

import app.selmeria.Preconditions2;

/**
 * A long kept in the measurement preferences under one key, read once and then cached.
 */
public final class LongPrefFlag {
    public final MeasurementPrefs store;
    public final String key;
    public final long defaultValue;
    public boolean loaded;
    public long value;

    public LongPrefFlag(MeasurementPrefs store, String key, long defaultValue) {
        this.store = store;
        Preconditions2.checkNotEmpty(key);
        this.key = key;
        this.defaultValue = defaultValue;
    }

    public final long get() {
        // The first call loads the stored value, or defaultValue when the key is absent.
        if (!loaded) {
            loaded = true;
            value = store.getPreferences().getLong(key, defaultValue);
        }
        return value;
    }

    public final void set(long newValue) {
        SharedPreferences.Editor editor = store.getPreferences().edit();
        editor.putLong(key, newValue);
        editor.apply();
        // loaded stays unchanged here. A first get after set still returns newValue, because apply
        // updates the in-memory preferences at once.
        value = newValue;
    }
}
