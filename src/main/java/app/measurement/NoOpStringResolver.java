/*
 * A StringResolver whose resolve returns null for any input; INSTANCE is the one shared object.
 */
package app.measurement;

public final class NoOpStringResolver implements StringResolver {

    @Override
    public final String resolve(String s1, String s2) { return null; }

    public static final NoOpStringResolver INSTANCE = new NoOpStringResolver();
}
