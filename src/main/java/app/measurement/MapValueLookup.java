/*
 * Looks up a name in one keyed map among the config store's values.
 */
package app.measurement;

import com.google.android.gms.internal.measurement.zzo;

import java.util.Map;

public final class MapValueLookup implements zzo {
    public final String key;
    public final AppConfigStore store;

    public MapValueLookup(AppConfigStore appConfigStore, String key) {
        this.store = appConfigStore;
        this.key = key;
    }

    @Override
    public final String zza(String name) {
        Map map = (Map) AppConfigStore.getConfigValues(this.store).get(this.key);
        // Both a missing map and a missing entry give null, so callers cannot tell them apart.
        if (map != null && map.containsKey(name)) {
            return (String) map.get(name);
        }
        return null;
    }
}
