/*
 * Installs dex files into a class loader by combining a V19 elements fetcher, a reflection-based
 * verifier and a fixed name string. It also prepares loaders with a default fetcher, and its
 * instance methods only delegate to the static ones.
 */
package app.compat;

import com.telnenor.security.StringDecoder;

import java.io.File;
import java.util.Set;

public final class ClassLoaderPatcher implements DexInstaller {

  public static void prepareLoader(ClassLoader loader, Set files) {
    DexInstaller2.installWithFetcher(loader, files, new DefaultElementsFetcher());
  }

  public static boolean installDex(
      ClassLoader loader, File source, File outputDir, boolean useDirectory) {

    ElementsFetcherV19 fetcher = new ElementsFetcherV19();
    ReflectVerifier verifier = new ReflectVerifier();

    // PatchInstaller makes the same call, but passes a verifier that always passes instead of this
    // reflection verifier.
    return MultiDexInstaller.installDexFile(
        loader,
        source,
        outputDir,
        useDirectory,
        fetcher,
        StringDecoder.decode("z\u007fs"),
        verifier);
  }

  @Override
  public final boolean install(
      ClassLoader loader, File source, File outputDir, boolean useDirectory) {
    return installDex(loader, source, outputDir, useDirectory);
  }

  @Override
  public final void prepare(ClassLoader loader, Set files) {
    prepareLoader(loader, files);
  }
}
