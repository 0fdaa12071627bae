/*
 * Finds native library entries in each source archive, keeps one ABI build per library name, and
 * checks or extracts them into per-source directories managed by LibraryDirs. selectEntries opens
 * the archive, groups matching entries by ABI, and keeps each name from the first ABI in the
 * device's preference order. It then passes the open zip and the chosen set to a ZipVisitor, and
 * closes the zip afterwards. checkInstalled and syncLibraries supply different visitors, and both
 * route through forEachEntry, which works out each entry's target file and validity. The static
 * wrappers rethrow any failure unchanged without declaring it.
 */
package app.nativelib;

import android.os.Build;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.Nullable;
import annotation.TargetApi;

import java.io.File;
import java.io.IOException;
import java.util.Enumeration;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.atomic.AtomicBoolean;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.zip.ZipEntry;
import java.util.zip.ZipFile;

public final class NativeLibExtractor {

  public static final Pattern NATIVE_PATTERN =
    Pattern.compile(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{sz"));

  public final LibraryDirs storage;

  public NativeLibExtractor(LibraryDirs storage) throws IOException {
    this.storage = storage;
  }

  public final void forEachEntry(NativeLibSource source, Set<LibEntry> entries, EntryCallback callback)
      throws IOException {
    for (LibEntry entry : entries) {
      // getNestedFile creates the source's directory if needed and rejects library names that
      // would resolve outside it.
      File target = storage.getNestedFile(source.getName(), entry.name);
      // The target is valid only if it exists, its length equals the entry's uncompressed size,
      // and it is not writable. For example, a 4096-byte entry with a 4096-byte writable file is
      // invalid. An entry whose size is unknown (-1) never matches.
      boolean valid = target.exists() && target.length() == entry.entry.getSize()
          && LibraryDirs.isReadOnly(target);
      callback.onEntry(entry, target, valid);
    }
  }

  /**
   * Needs API 21 for Build.SUPPORTED_ABIS. The visitor runs while the zip is open, and the zip is
   * closed after the visit whether it succeeds or fails.
   */
  @TargetApi(21)
  public static void selectEntries(NativeLibSource source, ZipVisitor visitor) throws IOException {
    ZipFile zip = null;
    try {
      zip = new ZipFile(source.getApkFile());
      String authority = source.getName();

      // Pattern group 1 is used as the ABI key and group 2 as the library name. Entries that do
      // not match the whole pattern are skipped.
      Map<String, Set<LibEntry>> ordered = new HashMap<String, Set<LibEntry>>();
      for (Enumeration<? extends ZipEntry> e = zip.entries(); e.hasMoreElements(); ) {
        ZipEntry entry = e.nextElement();
        String name = entry.getName();
        Matcher matcher = NATIVE_PATTERN.matcher(name);
        if (!matcher.matches()) {
          continue;
        }
        String abi = matcher.group(1);
        String simpleName = matcher.group(2);
        String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{s{"),authority, simpleName, abi);

        Set<LibEntry> abiLibs = ordered.get(abi);
        if (abiLibs == null) {
          abiLibs = new HashSet<LibEntry>();
          ordered.put(abi, abiLibs);
        }
        abiLibs.add(new LibEntry(entry, simpleName));
      }

      Map<String, LibEntry> uniqueEntries = new HashMap<String, LibEntry>();
      // SUPPORTED_ABIS is in preference order, so the first ABI that provides a name wins. If
      // arm64-v8a and armeabi-v7a both hold foo and arm64-v8a is listed first, only the arm64-v8a
      // entry is kept. ABIs the device does not list are ignored.
      for (String abi : Build.SUPPORTED_ABIS) {
        if (ordered.containsKey(abi)) {
          String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{rr"),abi);
          Set<LibEntry> abiLibs = ordered.get(abi);
          for (LibEntry entry : abiLibs) {
            if (uniqueEntries.containsKey(entry.name)) {
              String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{rs"),entry.name, abi);
              continue;
            }
            uniqueEntries.put(entry.name, entry);
            String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{rp"),entry.name, abi);
          }
        } else {
          String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{rq"),abi);
        }
      }

      // The visitor gets the still-open zip so that it can read entry streams.
      visitor.visit(zip, new HashSet<LibEntry>(uniqueEntries.values()));
      zip.close();
    } catch (IOException | RuntimeException | Error e) {
      // On a failure the zip is closed quietly and the original exception is rethrown.
      if (zip != null) {
        try {
          zip.close();
        } catch (IOException ignored) { }
      }
      throw e;
    }
  }

  /** Returns the target files of the source's libraries, or null if any of them is not in place. */
  @Nullable
  @TargetApi(21)
  public final Set<File> checkInstalled(NativeLibSource source) throws IOException {
    // The AtomicBoolean acts as a mutable flag that the callback can clear. It is read only after
    // selectEntries returns.
    AtomicBoolean complete = new AtomicBoolean(true);
    Set<File> files = new HashSet<File>();
    selectEntries(source, new ZipCheckVisitor(this, source, files, complete));
    // Files are collected even for entries that are not in place, but the set is returned only if
    // every entry was valid. An archive with no matching entries yields an empty set.
    if (complete.get()) {
      return files;
    }
    return null;
  }

  /**
   * Removes directories of sources that no longer exist and files that are not in their source's
   * archive, extracts missing libraries, and returns the library files of all sources.
   */
  @TargetApi(21)
  public final Set<File> syncLibraries() throws IOException {
    // Sources are the read-only cached archives in the temp root. Any directory under the root
    // whose name matches no source name is deleted.
    Set<NativeLibSource> sources = storage.listCachedFiles();
    for (String authority : storage.listDirNames()) {
      boolean exists = false;
      for (NativeLibSource source : sources) {
        if (source.getName().equals(authority)) {
          exists = true;
          break;
        }
      }
      if (!exists) {
        Logger.log( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yy{"), String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{rv"), authority));
        storage.removeDir(authority);
      }
    }

    Set<File> installed = new HashSet<File>();
    for (NativeLibSource source : sources) {
      Set<File> extracted = new HashSet<File>();
      // Extracts the invalid entries and collects the target path of every chosen entry, whether
      // or not it was rewritten.
      selectEntries(source, new InstalledCollector(this, extracted, source));
      for (File file : storage.listFilesIn(source.getName())) {
        // Any file in the source's directory that is not a chosen target is deleted, such as a
        // library no longer picked from the archive. removeFile checks that the file sits two
        // levels below the root dir.
        if (!extracted.contains(file)) {
          Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yy{"), String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{rw"), file.getAbsolutePath(), source.getName(), source.getApkFile().getAbsolutePath()));
          storage.removeFile(file);
        }
      }
      installed.addAll(extracted);
    }
    return installed;
  }

  /**
   * Called from InstalledCollector.visit. It catches everything from forEachEntry and rethrows it
   * unchanged, so an IOException escapes without being declared.
   */
  public static Set<File> extractEntries(
      final NativeLibExtractor extractor,
      Set<LibEntry> entries, final NativeLibSource source, final ZipFile zip) {
    try {
      final Set<File> extracted = new HashSet<File>();
      extractor.forEachEntry(source, entries, new ZipEntryExtractor(extractor, extracted, source, zip));
      return extracted;
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /**
   * Uses the same undeclared rethrow as extractEntries. ZipCheckVisitor calls it with a
   * caller-supplied callback.
   */
  public static void forEachEntrySafe(final NativeLibExtractor extractor, final NativeLibSource source, Set<LibEntry> entries, EntryCallback callback) {
    try {
      extractor.forEachEntry(source, entries, callback);
    } catch (Throwable t) {
      throw sneakyThrow(t);
    }
  }

  /** Rethrows the given throwable without declaring it. */
  @SuppressWarnings("unchecked")
  private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
    // The cast is unchecked and erased, so the original throwable is thrown as is. The
    // RuntimeException return type only lets callers write throw sneakyThrow(t).
    throw (T) thrown;
  }
}
