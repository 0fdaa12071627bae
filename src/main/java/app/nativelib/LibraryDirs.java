package app.nativelib;

import android.content.Context;
import android.content.pm.PackageManager;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import app.compat.Preconditions;

/**
 * Directory layout for native lib storage. Children are resolved so that they stay inside their
 * parent dir, and the directories ensured here exist and are proper directories rather than files.
 */
public final class LibraryDirs {
  /**
   * Version code is read once, at construction. It names the version dir, so every directory below
   * it changes when the app version changes.
   */
  public final Context context;
  /** Cached files directory of the app. */
  public File filesDir;
  public final long versionCode;

  /**
   * Throws if the package manager has no info for this app's own package name.
   */
  public LibraryDirs(Context context) throws PackageManager.NameNotFoundException {
    this.context = context;
    this.versionCode = context.getPackageManager()
        .getPackageInfo(context.getPackageName(), 0 /* flags */).versionCode;
  }

  /** Returns the root directory in which all native libs are stored, of any version. */
  public final File getBaseDir() throws IOException {
    // Looked up lazily and cached. A null context is only an error if no files dir has been set on
    // the public field beforehand.
    if (filesDir == null) {
      if (context == null) {
        throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tzr"));
      }
      filesDir = context.getFilesDir();
    }
    // Every call re-checks the disk, so a directory deleted in between is created again on the
    // next access.
    return ensureDirectory(new File(filesDir, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("tzs")));
  }

  /** Returns the directory under which all native libs for the current version code are stored. */
  public final File getVersionDir() throws IOException {
    // Layout is base dir / version code / subdir. For example, version code 42 gives base/42.
    return ensureDirectory(new File(getBaseDir(), Long.toString(versionCode)));
  }

  /** The directory where libraries are actually extracted. */
  public final File getRootDir() throws IOException {
    return ensureDirectory(new File(getVersionDir(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t{z")));
  }

  /** Returns the directory with the given name under the root dir, creating it if needed. */
  public final File getNamedDir(String dirName) throws IOException {
    // The name is checked for leaving the root dir before any directory is created.
    File dir = resolveChild(getRootDir(), dirName);
    return ensureDirectory(dir);
  }

  /** Returns the work directory, creating it if needed. */
  public final File getWorkDir() throws IOException {
    return ensureDirectory(new File(getVersionDir(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t{w")));
  }

  /** Lists all current directories under the root dir. */
  public final List<String> listDirNames() throws IOException {
    List<String> dirs = new ArrayList<String>();
    // listFiles returns null on an I/O error or for a non-directory, which is treated as an empty
    // listing.
    File[] children = getRootDir().listFiles();
    if (children != null) {
      for (File child : children) {
        if (child.isDirectory()) {
          dirs.add(child.getName());
        }
      }
    }
    return dirs;
  }

  /** Lists all installed library files for an APK. */
  public final Set<File> listFilesIn(String relPath) throws IOException {
    Set<File> files = new HashSet<File>();
    // Creates the named dir if it is absent, so an unknown name yields an empty set and leaves an
    // empty dir behind.
    File root = getNamedDir(relPath);
    File[] children = root.listFiles();
    if (children != null) {
      for (File child : children) {
        if (child.isFile()) {
          files.add(child);
        }
      }
    }
    return files;
  }

  /** Returns the directory to hold uninstalled library files. */
  public final File getTempRoot() throws IOException {
    return ensureDirectory(new File(getVersionDir(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t{{")));
  }

  /** Lists the read-only files with the reserved extension in the temp root as sources. */
  public final Set<NativeLibSource> listCachedFiles() throws IOException {
    File tempRoot = getTempRoot();
    Set<NativeLibSource> files = new HashSet<NativeLibSource>();
    File[] children = tempRoot.listFiles();
    if (children != null) {
      for (File child : children) {
        // Writable files, even with the reserved extension, are not listed.
        if (child.isFile()
            && child.getName().endsWith(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zyt"))
            && isReadOnly(child)) {
          String name = child.getName();
          // Drops the last four characters as the extension. This must stay in step with the
          // reserved extension's length.
          name = name.substring(0, name.length() - 4);
          files.add(new LibFileImpl(child, name));
        }
      }
    }
    return files;
  }

  /** Deletes any stale version dirs. */
  public final void removeStaleVersions() throws IOException {
    File baseDir = getBaseDir();
    String[] children = baseDir.list();
    if (children != null) {
      for (String child : children) {
        // Every entry other than the current version's dir is deleted, plain files included.
        if (!child.equals(Long.toString(versionCode))) {
          File oldVersionDir = new File(baseDir, child);
          deleteRecursively(oldVersionDir);
        }
      }
    }
  }

  /** Deletes the named directory under the root dir. */
  public final void removeDir(String relPath) throws IOException {
    deleteRecursively(getNamedDir(relPath));
  }

  /** Returns the file in the work dir for the given name, with the reserved extension appended. */
  public final File getWorkFile(String fileName) throws IOException {
    File dir = getWorkDir();
    return resolveChild(dir, appendExtension(fileName));
  }

  /** Resolves the given file's name within the temp root. */
  public final File resolveInTempDir(File tmpFile) throws IOException {
    return resolveChild(getTempRoot(), tmpFile.getName());
  }

  /** Returns the temp file for the given name, with the reserved extension appended. */
  public final File getTempFile(String fileName) throws IOException {
    return resolveChild(getTempRoot(), appendExtension(fileName));
  }

  /** Removes a file that lies in a named directory under the root dir. */
  public final void removeFile(File child) throws IOException {
    // Only a path exactly two levels below the root dir (root/name/file) passes. Anything else
    // fails the state check before deletion.
    Preconditions.checkState(child.getParentFile().getParentFile().equals(getRootDir()),
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t{u"));
    deleteRecursively(child);
  }

  /** Appends the reserved file extension to any temp name. */
  public static String appendExtension(String fileName) {
    // String.valueOf turns a null name into the text "null" rather than throwing.
    return String.valueOf(fileName).concat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zyt"));
  }

  /** Resolves a child of the given parent, rejecting names that lead outside of it. */
  public static File resolveChild(File parent, String name) throws IOException {
    File resolved = new File(parent, name);
    // Canonical paths resolve ".." and symlinks, so a name such as "../x" resolves outside parent
    // and is rejected.
    if (!resolved.getCanonicalPath().startsWith(parent.getCanonicalPath())) {
      throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t{s"));
    }
    return resolved;
  }

  /** Resolves a file within the named directory under the root dir; the file may not exist. */
  public final File getNestedFile(String relPath, String simpleLibName) throws IOException {
    return resolveChild(getNamedDir(relPath), simpleLibName);
  }

  /** Ensures the given directory exists. */
  public static File ensureDirectory(File dir) throws IOException {
    // An existing non-directory is an argument error, while a failed creation is an I/O error.
    if (dir.exists()) {
      if (!dir.isDirectory()) {
        throw new IllegalArgumentException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t{p"));
      }
      return dir;
    }
    // The mkdirs result is ignored. The isDirectory check below decides success, which also
    // accepts a dir created by someone else meanwhile.
    dir.mkdirs();
    if (!dir.isDirectory()) {
      throw new IOException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t{q") + dir.getAbsolutePath());
    }
    return dir;
  }

  /**
   * Unlike the other getters, this one does not create the directory.
   */
  public final File getStagingDir() throws IOException {
    return new File(getVersionDir(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t{t"));
  }

  /** Returns the directory for the given name, creating it and its parent if needed. */
  public final File getLibFile(String fileName) throws IOException {
    File lib = new File(getVersionDir(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t{v"));
    ensureDirectory(lib);
    File resolved = resolveChild(lib, fileName);
    // The child is created as a directory, so the returned path is never a plain file.
    ensureDirectory(resolved);
    return resolved;
  }

  /**
   * Children are deleted before their dir. A missing path is a no-op, and any entry that cannot be
   * deleted aborts with an IOException.
   */
  public static void deleteRecursively(File dir) throws IOException {
    if (dir.isDirectory()) {
      File[] children = dir.listFiles();
      if (children != null) {
        for (File child : children) {
          deleteRecursively(child);
        }
      }
    }
    if (dir.exists() && !dir.delete()) {
      throw new IOException(String.format(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("t{r"), dir.getAbsolutePath()));
    }
  }

  /** Makes the given file unwritable. */
  public static void makeUnwritable(File file) {
    // Clears write permission for the owner, then for everyone.
    file.setWritable(false, true /* ownerOnly */);
    file.setWritable(false, false /* ownerOnly */);
  }

  public static boolean isReadOnly(File child) {
    // Read-only here means not writable by this process.
    return !child.canWrite();
  }
}
