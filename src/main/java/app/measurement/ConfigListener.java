package app.measurement;

import com.google.android.gms.internal.measurement.zzr;

/**
 * The config store's listener object for the config engine; keeps the store it reports to.
 */
public final class ConfigListener implements zzr {
    public final AppConfigStore store;

    public ConfigListener(AppConfigStore store) {
        this.store = store;
    }
}
