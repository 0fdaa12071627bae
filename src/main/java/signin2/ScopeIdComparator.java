/*
 * Same ordering as ScopeComparator: Scope objects sorted by their scope URI strings via
 * String.compareTo.
 */
package signin2;

import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeIdComparator implements Comparator {

  @Override
  public final int compare(Object o1, Object o2) {
    Scope scope1 = (Scope)o1;
    Scope scope2 = (Scope)o2;
    return scope1.getScopeUri().compareTo(scope2.getScopeUri());
  }
}
