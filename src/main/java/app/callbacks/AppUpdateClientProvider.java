/*
 * Each call to get returns a new AppUpdateClient bound to the context's own package name.
 */
package app.callbacks;

import android.content.Context;

import app.compat.LazySupplier;

public final class AppUpdateClientProvider implements LazySupplier {
    
    public final LazySupplier contextProvider;

    @Override
    public final Object get() {
        // The cast assumes the injected supplier is a ContextProvider; any other LazySupplier
        // throws ClassCastException.
        Context context = ((ContextProvider) this.contextProvider).getContext();
        String packageName = context.getPackageName();
        return new AppUpdateClient(context, packageName);
    }

    public AppUpdateClientProvider(LazySupplier contextProvider) {
        super();
        this.contextProvider = contextProvider;
    }
}
