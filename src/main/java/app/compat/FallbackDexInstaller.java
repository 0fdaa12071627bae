/*
 * Delegates both DexInstaller steps to MultiDexInstaller's static helpers. install appends the dex
 * file using an ElementsFetcherV23 and an ExtractionErrors verifier, and prepare adds the files'
 * parent directories to the native library path. Both calls are the same as MultiDexInstaller's
 * own overrides.
 */
package app.compat;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.File;
import java.util.Set;

public final class FallbackDexInstaller implements DexInstaller {


  @Override
  public boolean install(ClassLoader classLoader, File dexDir, File objFile, boolean forceReinstall) {
    return MultiDexInstaller.installDexFile(
        classLoader,
        dexDir,
        objFile,
        forceReinstall,
        new ElementsFetcherV23(),
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
            "yxq"),
        new ExtractionErrors());
  }


  @Override
  public void prepare(ClassLoader classLoader, Set nativeLibraryDirs) {
    MultiDexInstaller.installNativeLibraryPath(classLoader, nativeLibraryDirs);
  }
}
