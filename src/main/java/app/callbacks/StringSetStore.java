/*
 * Persists a single string set in SharedPreferences, with read, clear, add and remove operations.
 * Each operation locks StringSetStore.class, so all instances in the process share one lock. As a
 * result, the read-modify-write steps in addEntries and removeEntries cannot interleave. Writes
 * use apply, so the new value is visible in memory at once and is written to disk asynchronously.
 */
package app.callbacks;

import android.content.Context;
import android.content.SharedPreferences;

import com.telnenor.security.StringDecoder;

import java.util.Collection;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Set;

public final class StringSetStore {
    public final Context context;

    
    /**
     * Returns a new empty set when the key is missing, holds null, or reading throws, for example
     * ClassCastException if the key holds another type. Otherwise it may be the preferences' own
     * set instance, which must not be modified; addEntries copies it first.
     */
    public final Set getStoredSet() {
        synchronized (StringSetStore.class) {
            try {
                Set s;
                s = this.getPreferences()
                        .getStringSet(StringDecoder.decode(""), (Set<String>)new HashSet<String>());

                if (s == null) {
                    s = new HashSet<String>();
                }

                return s;
            } catch (Exception e) {
                return new HashSet<String>();
            }

        }
    }

    
    /**
     * Writes an empty set instead of removing the key, so getStoredSet then returns an empty set.
     */
    public final void clearStore() {
        synchronized (StringSetStore.class) {
            this.getPreferences().edit().putStringSet(StringDecoder.decode(""), (Set<String>) new HashSet()).apply();
        }
    }

    
    /**
     * Copies the stored set before adding to it, and writes only if at least one entry is new.
     * Stored {a} with entries [a,b] writes {a,b}; with entries [a] nothing is written. Taking the
     * class lock again inside getStoredSet is allowed because the lock is reentrant.
     */
    public final void addEntries(Collection entries) {
        synchronized (StringSetStore.class) {

            Set existing  = getStoredSet();
            Set controller = new HashSet(existing);

            boolean changed  = false;
            Iterator iterator = entries.iterator();

            while (iterator.hasNext()) {
                String entry = (String) iterator.next();
                // Entries that are not Strings throw ClassCastException here before anything is
                // written.
                changed |= controller.add(entry);
            }

            if (changed) {
                try {
                    getPreferences()
                            .edit()
                            .putStringSet(
                                    StringDecoder.decode(""), controller)
                            .apply();

                } catch (Exception ignored) {

                }
            }

        }
    }

    
    /**
     * Builds a new set from the stored entries that are not in the collection, and writes only if
     * something was removed. Stored {a,b} with entries [b,c] writes {a}; with entries [c] nothing
     * is written.
     */
    public final void removeEntries(Collection entries) {
        synchronized (StringSetStore.class) {

            Set existing = this.getStoredSet();
            Set controller = new HashSet();

            boolean modified  = false;

            for (String entry : (Set<String>) existing) {
                if (entries.contains(entry)) {
                    modified = true;
                } else {
                    controller.add(entry);
                }
            }

            if (modified) {
                try {
                    getPreferences()
                            .edit()
                            .putStringSet(
                                    StringDecoder.decode(""), controller)
                            .apply();

                } catch (Exception ignored) {

                }
            }

        }
    }

    
    public final SharedPreferences getPreferences() {
        // Mode 0 is Context.MODE_PRIVATE.
        return this.context.getSharedPreferences(StringDecoder.decode(""), 0);
    }

    public StringSetStore(@annotation.NonNull Context context) {
        super();
        this.context = context;
    }
}
