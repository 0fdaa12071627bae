/*
 * Zip visitor used while syncing: for the open archive and its chosen entries, it extracts those
 * not in place and adds every target file to a set that the caller reads after the visit.
 */
package app.nativelib;

import java.io.IOException;
import java.util.Set;
import java.util.zip.ZipFile;

public final class InstalledCollector implements ZipVisitor {
  public final NativeLibExtractor extractor;
  public final Set installed;
  public final NativeLibSource source;

  public InstalledCollector(NativeLibExtractor nativeLibExtractor, Set set, NativeLibSource nativeLibSource) {
    this.extractor = nativeLibExtractor;
    this.installed = set;
    this.source = nativeLibSource;
  }

  @Override
  public final void visit(ZipFile zipFile, Set set) throws IOException {
    this.installed.addAll(NativeLibExtractor.extractEntries(this.extractor, set, this.source, zipFile));
  }
}
