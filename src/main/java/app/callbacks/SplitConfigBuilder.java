package app.callbacks;

import java.util.HashMap;
import java.util.Map;

/** Builds the split configuration, module by module, from the entries of the splits XML. */
public final class SplitConfigBuilder implements AdManager {
    private final Map<String, Map<String, String>> modules = new HashMap<>();

    @Override
    public final void register(String module, String key, String split) {
        Map<String, String> entries = modules.get(module);
        if (entries == null) {
            entries = new HashMap<>();
            modules.put(module, entries);
        }
        entries.put(key, split);
    }

    @Override
    public final ResultMapper build() {
        return new ResultMapper(modules);
    }
}
