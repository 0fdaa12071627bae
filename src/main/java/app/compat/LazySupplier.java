/*
 * Single-method source of a value, implemented by DelegatingSupplier.
 */
package app.compat;

public interface LazySupplier {
  Object get();
}
