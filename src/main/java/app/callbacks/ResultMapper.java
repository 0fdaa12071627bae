package app.callbacks;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The split configuration read from the app's splits XML: for each module, the split that holds
 * each of its languages.
 */
public final class ResultMapper {
    /** module name -> (language -> split name) */
    public final Map<String, Map<String, String>> modules;

    public ResultMapper(Map<String, Map<String, String>> modules) {
        this.modules = modules;
    }

    /** Returns, for each language, the splits that the given modules need for it. */
    public final Map<String, Set<String>> resolve(Collection<String> moduleNames) {
        Map<String, Set<String>> result = new HashMap<>();
        for (Map.Entry<String, Map<String, String>> module : modules.entrySet()) {
            if (!moduleNames.contains(module.getKey())) {
                continue;
            }
            for (Map.Entry<String, String> entry : module.getValue().entrySet()) {
                Set<String> splits = result.get(entry.getKey());
                if (splits == null) {
                    splits = new HashSet<>();
                    result.put(entry.getKey(), splits);
                }
                splits.add(entry.getValue());
            }
        }
        return result;
    }
}
