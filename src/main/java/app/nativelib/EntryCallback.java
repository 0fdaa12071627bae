/*
 * Receives each library entry, its target file and whether that file is in place.
 */
package app.nativelib;

import java.io.File;
import java.io.IOException;

public interface EntryCallback {
  void onEntry(LibEntry libEntry, File file, boolean valid) throws IOException;
}
