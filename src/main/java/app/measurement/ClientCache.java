/*
 * LRU cache of app configuration keyed by app id; on a miss, create rejects an empty id and loads
 * the entry from the owning AppConfigStore.
 */
package app.measurement;

import androidx.collection.LruCache;

import app.selmeria.Preconditions2;

public final class ClientCache extends LruCache {
    public final AppConfigStore owner;

    public ClientCache(AppConfigStore owner, int maxSize) {
        super(20);
        this.owner = owner;
    }

    /**
     * Called by LruCache only on a miss; its result is stored under the key.
     */
    @Override
    public final Object create(Object obj) {
        String str = (String) obj;
        Preconditions2.checkNotEmpty(str);
        return AppConfigStore.getAppConfig(this.owner, str);
    }
}
