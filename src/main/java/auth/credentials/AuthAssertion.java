/*
 * Abstract type whose subclasses supply their assertion value as a non-null string.
 */
package auth.credentials;

import annotation.NonNull;

public abstract class AuthAssertion {

  @NonNull
  public abstract String getAssertion();
}
