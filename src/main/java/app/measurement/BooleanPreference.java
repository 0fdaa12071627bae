/*
 * Caches one boolean stored under a non-empty key in the SharedPreferences of a MeasurementPrefs
 * store.
 */
package app.measurement;

import android.content.SharedPreferences;

import app.selmeria.Preconditions2;

import annotation.Experimental;

public final class BooleanPreference {
  public final MeasurementPrefs store;
  public final String key;
  public final boolean defaultValue;
  public boolean value;
  public boolean loaded;

  public BooleanPreference(MeasurementPrefs store, String key, boolean defaultValue) {
    this.store = store;
    Preconditions2.checkNotEmpty(key);
    this.key = key;
    this.defaultValue = defaultValue;
  }

  @Experimental
  public final void setValue(boolean value) {
    SharedPreferences.Editor edit = store.getPreferences().edit();
    edit.putBoolean(key, value);
    edit.apply();
    // The cache is updated but loaded stays as it was, so a first getValue still reads the store;
    // apply has already put the new value into the in-memory preferences by then.
    this.value = value;
  }

  @Experimental
  public final boolean getValue() {
    // The store is read only on the first call; later changes made to the key elsewhere are not
    // seen.
    if (!loaded) {
      loaded = true;
      value = store.getPreferences().getBoolean(key, defaultValue);
    }
    return value;
  }
}
