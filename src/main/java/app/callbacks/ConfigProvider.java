/*
 * Returns the wrapped supplier's value as a ReviewManager after checking that it is not null.
 */
package app.callbacks;

import app.compat.LazySupplier;
import app.compat.Preconditions2;

public final class ConfigProvider implements LazySupplier {
    public final LazySupplier dependency;
    /**
     * Stored by the constructor but never read by get.
     */
    public final ContextHolder contextHolder;

    @Override
    public final Object get() {

        // The cast throws ClassCastException if the dependency yields any other type.
        ReviewManager manager = (ReviewManager)this.dependency.get();
        Preconditions2.checkNotNull(manager);
        return manager;
    }

    public ConfigProvider(ContextHolder contextHolder, LazySupplier dependency) {
        super();

        this.contextHolder = contextHolder;
        this.dependency = dependency;
    }
}
