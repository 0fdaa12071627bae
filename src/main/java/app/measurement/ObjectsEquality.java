/*
 * Null-safe equality: identical references, two nulls included, are equal; otherwise a non-null
 * first argument decides through its own equals.
 */
package app.measurement;

public final class ObjectsEquality {
   public static boolean equals(Object first, Object second) {
      return first == second || first != null && first.equals(second);
   }
}
