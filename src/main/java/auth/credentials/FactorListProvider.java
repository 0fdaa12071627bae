/*
 * Contract for objects that expose a possibly null list of factor ids.
 */
package auth.credentials;

import java.util.List;

import annotation.Nullable;

public interface FactorListProvider {

    @Nullable
    List<String> getFactorIds();
}
