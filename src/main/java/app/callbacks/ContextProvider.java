/*
 * Exposes the holder's Context in two ways: typed through getContext, and as an Object through get
 * for the LazySupplier contract. Both run the same Preconditions2 not-null check, so a null
 * context is rejected on either path.
 */
package app.callbacks;

import android.content.Context;

import app.compat.LazySupplier;
import app.compat.Preconditions2;

public final class ContextProvider implements LazySupplier {
    public final ContextHolder contextHolder;

    public final Context getContext() {
        Context context = this.contextHolder.getContext();
        Preconditions2.checkNotNull(context);
        return context;
    }

    @Override
    public final Object get() {
        Context context = this.contextHolder.getContext();
        Preconditions2.checkNotNull(context);
        return context;
    }

    public ContextProvider(ContextHolder contextHolder) {
        super();
        this.contextHolder = contextHolder;
    }
}
