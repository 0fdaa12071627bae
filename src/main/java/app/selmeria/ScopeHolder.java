/*
 * Holds one scope set as an unmodifiable view, after checking the set with
 * Preconditions2.checkNotNull.
 */
package app.selmeria;

import java.util.Collections;
import java.util.Set;

public final class ScopeHolder {

    public ScopeHolder(Set set) {
        Preconditions2.checkNotNull(set);
        this.scopes = Collections.unmodifiableSet(set);
    }

    public final Set scopes;
}
