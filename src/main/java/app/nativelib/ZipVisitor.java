/*
 * Receives an open archive and the library entries chosen from it.
 */
package app.nativelib;

import java.io.IOException;
import java.util.Set;
import java.util.zip.ZipFile;

public interface ZipVisitor {
  void visit(ZipFile zipFile, Set<LibEntry> set) throws IOException;
}
