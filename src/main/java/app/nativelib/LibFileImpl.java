package app.nativelib;

import java.io.File;

/** A cached split archive kept in the temp root, named by its file name without the extension. */
public final class LibFileImpl extends NativeLibSource {
  private final File apkFile;
  private final String name;

  public LibFileImpl(File apkFile, String name) {
    this.apkFile = apkFile;
    this.name = name;
  }

  @Override
  public final String getName() {
    return name;
  }

  @Override
  public final File getApkFile() {
    return apkFile;
  }
}
