/*
 * Builds a ReviewManagerDelegate on each get() call. Each of the three held suppliers is first
 * passed through Providers.memoize, so each call produces a new delegate with new wrappers.
 */
package app.callbacks;

import app.compat.LazySupplier;
import app.compat.Providers;

public final class ManagerProviderFactory implements LazySupplier
{
    public final LazySupplier fallbackProvider;
    public final LazySupplier primaryProvider;
    public final LazySupplier previewProvider;
    
    public ManagerProviderFactory(final LazySupplier lazySupplier, final LazySupplier lazySupplier2, final LazySupplier lazySupplier3) {
        this.fallbackProvider = lazySupplier;
        this.primaryProvider = lazySupplier2;
        this.previewProvider = lazySupplier3;
    }
    
    @Override
    public final Object get() {
        // The argument order must match ReviewManagerDelegate's constructor: fallback, primary,
        // preview.
        return new ReviewManagerDelegate(Providers.memoize(this.fallbackProvider), Providers.memoize(this.primaryProvider), Providers.memoize(this.previewProvider));
    }
}
