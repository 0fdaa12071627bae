/*
 * Implements the dex installer contract by forwarding both calls unchanged to the static helpers
 * on ClassLoaderPatcher, so it behaves exactly like that class.
 */
package app.compat;

import java.io.File;
import java.util.Set;

public final class AltClassLoaderPatcher implements DexInstaller {

  @Override
  public final boolean install(
          ClassLoader loader,
          File source,
          File output,
          boolean useDirectory) {

    return ClassLoaderPatcher.installDex(loader, source, output, useDirectory);
  }

  @Override
  public final void prepare(ClassLoader loader, Set files) {
    ClassLoaderPatcher.prepareLoader(loader, files);
  }
}
