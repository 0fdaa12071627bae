/*
 * Entry callback used while syncing: it records every target file. For an entry that is not in
 * place, it deletes any existing file and copies the entry's bytes from the still-open zip into
 * the target.
 */
package app.nativelib;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Set;
import java.util.zip.ZipFile;

public final class ZipEntryExtractor implements EntryCallback {
  public final Set extracted;
  public final NativeLibSource source;
  public final ZipFile zip;

  public ZipEntryExtractor(NativeLibExtractor nativeLibExtractor, Set set, NativeLibSource nativeLibSource, ZipFile zipFile) {
    this.extracted = set;
    this.source = nativeLibSource;
    this.zip = zipFile;
  }

  @Override
  public final void onEntry(LibEntry entry, File target, boolean valid) throws IOException {
    this.extracted.add(target);
    // Valid targets are left untouched, but they are still added to the set so that syncLibraries
    // keeps them.
    if (!valid) {
      Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yy{"), String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tzv"), new Object[]{this.source.getName(), entry.name, this.source.getApkFile().getAbsolutePath(), entry.entry.getName(), target.getAbsolutePath()}));
      byte[] buffer = new byte[4096];
      // The delete clears a stale or read-only leftover before a fresh stream creates the file.
      if (target.exists()) {
        target.delete();
      }
      try (InputStream input = this.zip.getInputStream(entry.entry);
           FileOutputStream output = new FileOutputStream(target)) {
        int bytesRead;
        // The file is write-protected once opened; the open stream can still write to it.
        LibraryDirs.makeUnwritable(target);
        // read returns -1 at the end of the stream. The full copy is needed for the file's length
        // to match the entry's size on the next check.
        while ((bytesRead = input.read(buffer)) > 0) {
          output.write(buffer, 0 /* off */, bytesRead);
        }
      }
    }
  }
}
