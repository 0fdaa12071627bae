/*
 * A supplier whose target is set once after construction; setting it twice, or calling get before
 * it is set, throws IllegalStateException.
 */
package app.compat;

public final class DelegatingSupplier implements LazySupplier {

  public LazySupplier delegate;

  public static void setDelegate(LazySupplier target, LazySupplier supplier) {
    DelegatingSupplier delegating = (DelegatingSupplier) target;
    if (delegating.delegate != null) {
      throw new IllegalStateException();
    }
    delegating.delegate = supplier;
  }

  @Override
  public final Object get() {
    if (delegate == null) {
      throw new IllegalStateException();
    }
    return delegate.get();
  }
}
