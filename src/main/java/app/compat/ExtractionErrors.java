package app.compat;

import java.io.File;

/**
 * DexVerifier of the runtimes without a dexopt check (MultiDexInstaller, FallbackDexInstaller,
 * DexInstaller2): a dex file passes when it is a file that can be read; the optimized directory
 * is not looked at.
 */
public final class ExtractionErrors implements DexVerifier {

  @Override
  public final boolean check(Object pathList, File dexFile, File optimizedDirectory) {
    return dexFile.isFile() && dexFile.canRead();
  }
}
