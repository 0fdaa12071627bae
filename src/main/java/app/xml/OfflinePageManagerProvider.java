/*
 * Builds a new OfflinePageManager on each get call from four lazily supplied parts: the context,
 * the split directory, the split install info and the value provider.
 */
package app.xml;

import android.content.Context;

import java.io.File;

import app.callbacks.ContextProvider;
import app.callbacks.SplitInstallInfo;
import app.compat.LazySupplier;
import app.compat.ResultSupplier;
import app.compat.Providers;

/** Provides implementation of the {@link OfflinePageManager}. */
public final class OfflinePageManagerProvider implements LazySupplier {

    public final LazySupplier contextSupplier;
    public final LazySupplier fileSupplier;
    public final LazySupplier configSupplier;
    public final LazySupplier policySupplier;

    public OfflinePageManagerProvider(
            LazySupplier contextSupplier,
            LazySupplier fileSupplier,
            LazySupplier configSupplier,
            LazySupplier policySupplier) {
        this.contextSupplier = contextSupplier;
        this.fileSupplier = fileSupplier;
        this.configSupplier = configSupplier;
        this.policySupplier = policySupplier;
    }

    @Override
    public final Object get() {
        // contextSupplier must itself be a ContextProvider, because the context is read through
        // that interface rather than through get; otherwise the cast throws ClassCastException.
        ContextProvider cp = (ContextProvider) contextSupplier;
        Context localGet = cp.getContext();

        // The results of the file and config suppliers are cast to File and SplitInstallInfo; the
        // manager accepts a null File, and its startUpdate then fails with -5.
        File bundleAsFile = (File) fileSupplier.get();

        SplitInstallInfo config = (SplitInstallInfo) configSupplier.get();

        // The policy supplier becomes the value provider consulted on every startUpdate.
        ResultSupplier executionPolicy = Providers.memoize(policySupplier);

        return new OfflinePageManager(
                localGet,
                bundleAsFile,
                config,
                executionPolicy);
    }
}
