/*
 * Installs a dex file through MultiDexInstaller with the same fetcher and name string that
 * ClassLoaderPatcher uses, but with a verifier that accepts everything. Preparing a loader is
 * delegated to ClassLoaderPatcher.
 */
package app.compat;

import com.telnenor.security.StringDecoder;

import java.io.File;
import java.util.Set;

public final class PatchInstaller implements DexInstaller {

  @Override
  public final boolean install(ClassLoader loader, File dexPath, File optimizedDir, boolean useDirectory) {

    ElementsFetcherV19 fetcher = new ElementsFetcherV19();
    AlwaysTrueCheck verifier = new AlwaysTrueCheck();

    return MultiDexInstaller.installDexFile(
        loader,
        dexPath,
        optimizedDir,
        useDirectory,
        fetcher,
        StringDecoder.decode("z\u007fs"),
        verifier);
  }

  @Override
  public final void prepare(ClassLoader loader, Set files) {
    ClassLoaderPatcher.prepareLoader(loader, files);
  }
}
