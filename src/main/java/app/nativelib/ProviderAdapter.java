/*
 * Adapts the loader to EntryCache by delegating getEntries to the loader's static collectEntries
 * for the owning loader.
 */
package app.nativelib;

import java.util.Set;

import app.callbacks.EntryCache;

public final class ProviderAdapter implements EntryCache {
  public final NativeLibraryLoader owner;

  public ProviderAdapter(NativeLibraryLoader nativeLibraryLoader) {
    this.owner = nativeLibraryLoader;
  }

  @Override
  public final Set getEntries() {
    return NativeLibraryLoader.collectEntries(this.owner);
  }
}
