/*
 * Records each entry's target file into the visitor's shared set, and clears the visitor's shared
 * completeness flag for any entry that is not in place.
 */
package app.nativelib;

import java.io.File;
import java.io.IOException;

public final class CollectingCallback implements EntryCallback {
  public final ZipCheckVisitor state;

  public CollectingCallback(ZipCheckVisitor zipCheckVisitor) {
    this.state = zipCheckVisitor;
  }

  @Override
  public final void onEntry(LibEntry entry, File target, boolean valid) throws IOException {
    this.state.files.add(target);
    if (!valid) {
      this.state.complete.set(false);
    }
  }
}
