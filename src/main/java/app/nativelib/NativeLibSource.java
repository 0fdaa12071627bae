package app.nativelib;

import annotation.NonNull;

import java.io.File;

/** A named archive file that contains some set of native libraries. */
public abstract class NativeLibSource {

  /** Returns the name of this source. */
  @NonNull
  public abstract String getName();

  /** Returns the archive file under which the library data is kept. */
  @NonNull
  public abstract File getApkFile();
}
