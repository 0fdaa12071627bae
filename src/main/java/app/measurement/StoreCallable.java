package app.measurement;

import java.util.concurrent.Callable;

/**
 * Hands the config engine the config store itself, which resolves per-app settings by name.
 */
public final class StoreCallable implements Callable {
    public final AppConfigStore store;

    public StoreCallable(AppConfigStore store) {
        this.store = store;
    }

    @Override
    public final Object call() {
        return store;
    }
}
