/*
 * Caches the first result of a LazySupplier with double-checked locking. The first get takes the
 * lock, asks the supplier and stores the answer; later calls read the volatile field without
 * locking.
 */
package compat;

import app.compat.LazySupplier;

/** Wraps a supplier so that it is asked once; later calls return the same object. */
public final class DoubleCheck implements LazySupplier {
    /**
     * A sentinel distinct from any supplied value, so a null result is cached too and the supplier
     * is never asked twice.
     */
    private static final Object UNSET = new Object();

    private volatile LazySupplier supplier;
    private volatile Object instance = UNSET;

    private DoubleCheck(LazySupplier supplier) {
        this.supplier = supplier;
    }

    public static LazySupplier provider(LazySupplier supplier) {
        // A supplier that is already wrapped is returned as it is, which avoids a second layer of
        // caching.
        return supplier instanceof DoubleCheck ? supplier : new DoubleCheck(supplier);
    }

    @Override
    public final Object get() {
        Object result = instance;
        if (result == UNSET) {
            synchronized (this) {
                // Re-read under the lock, because another thread may have filled instance between
                // the first check and entering the block.
                result = instance;
                if (result == UNSET) {
                    result = supplier.get();
                    instance = result;
                    // Dropping the supplier lets it, and whatever it holds, be collected once the
                    // value exists.
                    supplier = null;
                }
            }
        }
        return result;
    }
}
