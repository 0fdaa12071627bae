/*
 * Builds a new SplitInstallManagerImpl on each get() by pulling the client, listener registry,
 * split info and string-set store from their suppliers, in that order, and casting each to the
 * type the constructor needs. A supplier that yields another type makes get() throw a
 * ClassCastException, and no instance is kept between calls.
 */
package app.callbacks;

import app.compat.LazySupplier;

/** Creates {@link SplitInstallManagerImpl} instances from their providers. */
public final class SplitInstallManagerFactory implements LazySupplier {

  public final LazySupplier clientProvider;
  public final LazySupplier listenerRegistryProvider;
  public final LazySupplier installedSplitsProvider;
  public final LazySupplier fileStorageProvider;

  public SplitInstallManagerFactory(
      LazySupplier clientProvider,
      LazySupplier listenerRegistryProvider,
      LazySupplier installedSplitsProvider,
      LazySupplier fileStorageProvider) {
    this.clientProvider = clientProvider;
    this.listenerRegistryProvider = listenerRegistryProvider;
    this.installedSplitsProvider = installedSplitsProvider;
    this.fileStorageProvider = fileStorageProvider;
  }

  @Override
  public final Object get() {
    Object client = clientProvider.get();
    InstallStateReceiver listenerRegistry =
        (InstallStateReceiver) listenerRegistryProvider.get();
    SplitInstallInfo installedSplits =
        (SplitInstallInfo) installedSplitsProvider.get();
    StringSetStore fileStorage =
        (StringSetStore) fileStorageProvider.get();
    return new SplitInstallManagerImpl(
        (AppUpdateClient) client, listenerRegistry, installedSplits, fileStorage);
  }
}
