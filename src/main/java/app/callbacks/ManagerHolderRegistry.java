/*
 * Keeps one process-wide EntryCache in an AtomicReference. getHolder returns null until a non-null
 * setHolder call succeeds.
 */
package app.callbacks;

import java.util.concurrent.atomic.AtomicReference;

import annotations.Nullable;

public final class ManagerHolderRegistry {
    public static final AtomicReference holder;

    @Nullable
    public static EntryCache getHolder() {
        return (EntryCache)ManagerHolderRegistry.holder.get();
    }
    
    // Only the first holder set is kept.
    public static void setHolder(final EntryCache entryCache) {
        // compareAndSet from null lets one caller win under concurrency. Passing null changes
        // nothing.
        ManagerHolderRegistry.holder.compareAndSet(null, entryCache);
    }
    
    static {
        holder = new AtomicReference(null);
    }
}
