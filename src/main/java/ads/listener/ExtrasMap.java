/*
 * Holds extras in a raw HashMap keyed by String. get yields null for an absent key, and put
 * replaces any earlier value stored under that key.
 */
package ads.listener;

import annotation.NonNull;
import annotation.Nullable;

import java.util.HashMap;

@Deprecated
public final class ExtrasMap {
    public final HashMap map = new HashMap();

    @Nullable
    public Object get(@NonNull String str) {
        return map.get(str);
    }

    public void put(@NonNull String str, @NonNull Object obj) {
        map.put(str, obj);
    }
}
