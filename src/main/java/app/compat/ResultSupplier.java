/*
 * Single-method source of a result value.
 */
package app.compat;

public interface ResultSupplier {
  Object get();
}
