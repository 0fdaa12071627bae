package ads.cache;

import android.util.Pair;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * The cache's entries in insertion order. Past the cache's maxEntries the oldest entry is evicted and queued,
 * as a (key, signal) pair, in the cache's pending queue for the next flush.
 */
final class SignalMap extends LinkedHashMap<String, Pair<Long, String>> {

    private final SignalCache owner;

    SignalMap(SignalCache owner) {
        this.owner = owner;
    }

    @Override
    protected boolean removeEldestEntry(Map.Entry<String, Pair<Long, String>> eldest) {
        synchronized (owner) {
            if (size() <= SignalCache.getMaxEntries(owner)) {
                return false;
            }
            SignalCache.getPendingQueue(owner).add(new Pair<>(eldest.getKey(), eldest.getValue().second));
            return true;
        }
    }
}
