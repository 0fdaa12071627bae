/*
 * Static guards that throw NullPointerException for a null reference or IllegalStateException for
 * a false check, using the given message. checkNotNull returns its argument, so it can be used
 * inline.
 */
package app.compat;

public final class Preconditions {

  public static Object checkNotNull(Object reference, Object errorMessage) {
    if (reference == null) {
      throw new NullPointerException((String) errorMessage);
    }
    return reference;
  }

  public static void checkState(boolean check, Object errorMessage) {
    if (!check) {
      throw new IllegalStateException(String.valueOf(errorMessage));
    }
  }
}
