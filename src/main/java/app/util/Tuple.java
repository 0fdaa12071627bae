/*
 * Fixed pair with public final fields; equality is identity, as nothing overrides equals.
 */
package app.util;

/** Two values kept together. */
public class Tuple<A, B> {
    public final A first;
    public final B second;

    public Tuple(A first, B second) {
        this.first = first;
        this.second = second;
    }
}
