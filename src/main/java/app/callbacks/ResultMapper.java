package app.callbacks;

import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

/**
 * The split configuration read from the app's splits XML: for each module, the split that holds
 * each of its language entries.
 */
public final class ResultMapper {
    /** module name -> (language key -> split name) */
    public final Map<String, Map<String, String>> modules;

    public ResultMapper(Map<String, Map<String, String>> modules) {
        this.modules = modules;
    }

    /** Returns, for each module, the splits that hold the given languages. */
    public final Map<String, Set<String>> resolve(Collection<String> languages) {
        Map<String, Set<String>> result = new HashMap<>();
        for (Map.Entry<String, Map<String, String>> module : modules.entrySet()) {
            Set<String> splits = new HashSet<>();
            for (Map.Entry<String, String> entry : module.getValue().entrySet()) {
                if (languages.contains(entry.getKey())) {
                    splits.add(entry.getValue());
                }
            }
            result.put(module.getKey(), splits);
        }
        return result;
    }
}
