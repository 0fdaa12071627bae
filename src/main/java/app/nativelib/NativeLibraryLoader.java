package app.nativelib;

import android.content.Context;
import android.content.pm.PackageManager;

import java.io.IOException;
import java.util.HashSet;
import java.util.Set;

/**
 * Keeps the native library storage of downloaded splits: installs the native libraries of the
 * cached split archives and remembers which splits have been installed. The tasks beside it
 * (LibInstallTask, StaleCleanupTask, ProviderAdapter) call its static accessors.
 */
public class NativeLibraryLoader {
  /** 0 until a loader has been installed for the app, 1 after. */
  public static volatile int state;

  private final LibraryDirs dirs;
  private final Set<String> entries = new HashSet<String>();

  public NativeLibraryLoader(Context context) throws PackageManager.NameNotFoundException {
    this.dirs = new LibraryDirs(context);
  }

  public static Set collectEntries(NativeLibraryLoader loader) {
    synchronized (loader.entries) {
      return new HashSet<String>(loader.entries);
    }
  }

  public static LibraryDirs getLibraryDirs(NativeLibraryLoader loader) {
    return loader.dirs;
  }

  /** Extracts the native libraries of the cached splits and records the names of the given ones. */
  public static void install(NativeLibraryLoader loader, Set files) throws IOException {
    new NativeLibExtractor(loader.dirs).syncLibraries();
    synchronized (loader.entries) {
      for (Object file : files) {
        loader.entries.add(file instanceof NativeLibSource ? ((NativeLibSource) file).getName() : String.valueOf(file));
      }
    }
  }
}
