/*
 * Supplies a fresh SplitInstallInfo on each get(), built from whatever context the wrapped
 * supplier yields at that moment; nothing is cached here.
 */
package app.callbacks;

import android.content.Context;

import app.compat.LazySupplier;

/** Creates {@link SplitInstallInfo} instances. */
public final class SplitInfoProvider implements LazySupplier {
  public final LazySupplier contextProvider;

  public SplitInfoProvider(LazySupplier contextProvider) {
    this.contextProvider = contextProvider;
  }

  @Override
  public final Object get() {
    Context appContext = (Context) contextProvider.get();
    return new SplitInstallInfo(appContext);
  }
}
