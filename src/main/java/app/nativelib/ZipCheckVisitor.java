/*
 * Zip visitor used by checkInstalled: it never reads the archive. Through CollectingCallback, it
 * fills the shared file set and completeness flag, which checkInstalled inspects after
 * selectEntries returns. The fields are public so that the callback can write to them directly.
 */
package app.nativelib;

import java.io.IOException;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.zip.ZipFile;

public final class ZipCheckVisitor implements ZipVisitor {
  public final NativeLibExtractor extractor;
  public final AtomicBoolean complete;
  public final Set files;
  public final NativeLibSource source;

  public ZipCheckVisitor(NativeLibExtractor nativeLibExtractor, NativeLibSource nativeLibSource, Set set, AtomicBoolean atomicBoolean) {
    this.extractor = nativeLibExtractor;
    this.source = nativeLibSource;
    this.files = set;
    this.complete = atomicBoolean;
  }

  @Override
  public final void visit(ZipFile zipFile, Set set) throws IOException {
    NativeLibExtractor.forEachEntrySafe(this.extractor, this.source, set, new CollectingCallback(this));
  }
}
