/*
 * Generic supplier: each get call returns a value of type T.
 */
package app.inject;

public interface Provider<T> {
    T get();
}
