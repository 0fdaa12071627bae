/*
 * Null-tolerant equality: the same reference or two nulls are equal, a null first argument is
 * otherwise unequal, and in every other case o1.equals(o2) decides.
 */
package app.measurement;

public final class ObjectUtils2 {
    public static boolean areEqual(Object o1, Object o2) {
        if (o1 == o2)                   return true;
        if (o1 == null)                 return false;                                             // o2 already verified as non-null here
        return o1.equals(o2);
    }
}
