/*
 * Orders Scope objects by their scope URI strings through a shared INSTANCE; passing any non-Scope
 * object throws ClassCastException.
 */
package signin2;

import android.os.Parcelable;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.api.Scope;

import java.util.Comparator;

public final class ScopeComparator implements Comparator {

  public static final ScopeComparator INSTANCE = new ScopeComparator();

  public final int compare(Object o1, Object o2) {
    Scope scope1 = (Scope)o1;
    Scope scope2 = (Scope)o2;
    // Reading CREATOR makes sure GoogleSignInAccount is initialized.
    Parcelable.Creator<GoogleSignInAccount> creator = GoogleSignInAccount.CREATOR;
    // String.compareTo is lexicographic and case-sensitive, so "B..." sorts before "a...".
    return scope1.getScopeUri().compareTo(scope2.getScopeUri());
  }
}
