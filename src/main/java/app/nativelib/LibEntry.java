package app.nativelib;

import annotation.Internal;

import java.util.zip.ZipEntry;

/**
 * Pairs an archive entry with the library name used for its file on disk.
 */
@Internal
public final class LibEntry {
  /** APK entry. */
  @Internal
  public final ZipEntry entry;

  /** Library name taken from the entry path. */
  @Internal
  public final String name;

  public LibEntry(ZipEntry entry, String name) {
    this.entry = entry;
    this.name = name;
  }
}
