/*
 * Wires a graph of LazySupplier objects rooted in one ContextHolder and exposes two results: the
 * manager and a file named in the app's meta-data. The constructor creates the suppliers in
 * dependency order, because each one captures references to suppliers that were created before it.
 * The manager path runs from the context to the update client, the receiver, the installed splits
 * and the string-set store, then into the manager factory. That path then combines with the
 * offline page manager and the metadata file, and ends in ConfigProvider's not-null check. Most
 * suppliers are wrapped with DoubleCheck.provider.
 */
package app.callbacks;

import java.io.File;

import compat.DoubleCheck;
import app.compat.LazySupplier;
import app.xml.OfflinePageManagerProvider;

public final class AppComponent implements ManagerHolder {

    /**
     * Set to this instance in the constructor and not read anywhere else here.
     */
    public final AppComponent self;

    public final LazySupplier contextProvider;
    public final LazySupplier managerFactory;
    public final LazySupplier managerProvider;
    public final LazySupplier configProvider;
    public final LazySupplier metadataFileProvider;
    public final LazySupplier validatedFileProvider;
    public final LazySupplier listenerRegistryProvider;
    public final LazySupplier installedSplitsProvider;
    public final LazySupplier clientProvider;
    public final LazySupplier fileStorageProvider;
    public final LazySupplier offlinePageManagerProvider;

    /**
     * The result is whatever ConfigProvider returns, so it has already passed that provider's
     * not-null check.
     */
    @Override
    public final ReviewManager getManager() {
        ReviewManager manager = (ReviewManager) this.configProvider.get();
        return manager;
    }

    /**
     * May return null. MetadataFileProvider yields null when the app has no meta-data bundle, when
     * the key is absent, or when the package lookup fails.
     */
    @Override
    public final File getCacheDirectory() {

        File directory = (File) this.metadataFileProvider.get();
        return directory;
    }

    /**
     * The SearchAdManager argument is unused; ComponentBuilder always passes null here.
     */
    public AppComponent(ContextHolder holder, SearchAdManager manager) {
        super();
        this.self = this;

        this.contextProvider = new ContextProvider(holder);

        this.clientProvider = DoubleCheck.provider(new AppUpdateClientProvider(this.contextProvider));

        this.listenerRegistryProvider = DoubleCheck.provider(new ReceiverProvider(holder));
        this.installedSplitsProvider = DoubleCheck.provider(new SplitInfoProvider(this.contextProvider));
        this.fileStorageProvider = DoubleCheck.provider(new StringSetStoreProvider(this.contextProvider));

        this.managerFactory = DoubleCheck.provider(new SplitInstallManagerFactory(this.clientProvider, this.listenerRegistryProvider, this.installedSplitsProvider, this.fileStorageProvider));

        this.metadataFileProvider = DoubleCheck.provider(new MetadataFileProvider(this.contextProvider));
        // Unlike the suppliers around it, this one is not wrapped with DoubleCheck.provider.
        this.validatedFileProvider = new ValidatedFileProvider(this.metadataFileProvider);
        this.offlinePageManagerProvider = DoubleCheck.provider(new OfflinePageManagerProvider(this.contextProvider, this.metadataFileProvider, this.installedSplitsProvider, this.validatedFileProvider));

        // managerProvider needs managerFactory, offlinePageManagerProvider and
        // metadataFileProvider to be assigned already. configProvider comes last because it wraps
        // managerProvider.
        this.managerProvider = DoubleCheck.provider(new ManagerProviderFactory(this.managerFactory, this.offlinePageManagerProvider, this.metadataFileProvider));
        this.configProvider = DoubleCheck.provider(new ConfigProvider(holder, this.managerProvider));
    }
}
