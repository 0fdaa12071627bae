/*
 * Supplies a new StringSetStore on each get, built on the context from the injected supplier; a
 * supplier other than ContextProvider fails the cast.
 */
package app.callbacks;

import android.content.Context;

import app.compat.LazySupplier;

public final class StringSetStoreProvider implements LazySupplier {
    public final LazySupplier provider;

    @Override
    public final Object get() {
        Context context = ((ContextProvider) this.provider).getContext();
        return new StringSetStore(context);
    }

    public StringSetStoreProvider(LazySupplier provider) {
        super();
        this.provider = provider;
    }
}
