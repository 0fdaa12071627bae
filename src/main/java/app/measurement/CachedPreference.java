/*
 * Keeps one string preference in memory. The first getValue reads the key from the store's
 * SharedPreferences, with null when the key is absent, and later calls return the held value.
 * setValue writes the key through with apply and replaces the held value.
 */
package app.measurement;

import android.content.SharedPreferences;

import app.annotation.Experimental;
import app.selmeria.Preconditions2;

public final class CachedPreference {
    public final MeasurementPrefs store;
    public final String key;
    public boolean res;
    public String value;
    public CachedPreference(MeasurementPrefs store, String key, String defaultValue) {
        this.store = store;
        Preconditions2.checkNotEmpty(key);
        this.key = key;
    }

    @Experimental
    public final String getValue() {
        // res marks that the read has happened, so a stored null is not read again on every call.
        if(!this.res) {
            this.res = true;
            this.value = this.store.getPreferences().getString(this.key, null);
        }

        return this.value;
    }

    @Experimental
    public final void setValue(String value) {
        SharedPreferences.Editor editor1 = this.store.getPreferences().edit();
        editor1.putString(this.key, value);
        editor1.apply();
        this.value = value;
    }
}
