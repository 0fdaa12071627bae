package app.measurement;

import java.util.concurrent.Callable;

/**
 * Hands the config engine a lookup of the app's remote config values.
 */
public final class ConfigValueCallable implements Callable {
    public final AppConfigStore store;
    public final String appId;

    public ConfigValueCallable(AppConfigStore store, String appId) {
        this.store = store;
        this.appId = appId;
    }

    @Override
    public final Object call() {
        return new MapValueLookup(store, appId);
    }
}
