package app.compat;

import java.io.File;
import java.util.Set;

/**
 * Adds a dex file, or the directories of native libraries, to a class loader. Implemented by
 * ClassLoaderPatcher, AltClassLoaderPatcher, PatchInstaller, MultiDexInstaller, DexInstaller2,
 * FallbackDexInstaller, FallbackInstaller and LegacyInstaller.
 */
public interface DexInstaller {

  /** Adds dexFile after the loader's existing elements (see MultiDexInstaller.installDexFile). */
  boolean install(ClassLoader loader, File optimizedDirectory, File dexFile, boolean forceReinstall);

  /** Registers the parent directories of the given files on the loader's path list. */
  void prepare(ClassLoader loader, Set files);
}
