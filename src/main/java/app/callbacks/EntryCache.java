/*
 * Exposes a raw Set of entries, so callers cast elements themselves.
 */
package app.callbacks;

import java.util.Set;

public interface EntryCache {
    Set getEntries();
}
