/*
 * Maps two input strings to a result string; NoOpStringResolver implements it by always returning
 * null.
 */
package app.measurement;

public interface StringResolver {
    String resolve(String s1, String s2);
}
