/*
 * Adds code and native library directories to a running class loader by reflection on its path
 * list object. installDexFile reads the path list's element array and returns early if the file is
 * already present. Unless reinstall is forced, it lets a DexVerifier reject the file. Otherwise it
 * appends new elements built by a DexElementsFetcher. installNativeLibraryPath prepends the
 * library files' parent directories to a File array field on the same path list.
 */
package app.compat;

import app.callbacks.ReviewConstants;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

/**
 * Installs dex files and native library directories into a class loader by reflection.
 */
public final class MultiDexInstaller implements DexInstaller {

  /**
   * Returns the path list object held by the given class loader.
   */
  public static Object getPathList(ClassLoader classLoader) {
    // Reads a field of the class loader by name and type. Every later reflective field access in
    // this class runs on the object it returns.
    return Reflection.bindTypedField(classLoader, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
        "yyw"), Object.class).get();
  }

  /**
   * Prepends the parent directories of the given files to the native library directories
   * of the class loader's path list.
   */
  public static void installNativeLibraryPath(ClassLoader classLoader, Set files) {
    // An empty set returns before any reflection, leaving the class loader untouched.
    if (files.isEmpty()) {
      return;
    }
    Set parentPaths = new HashSet();
    for (File file : (Set<File>) files) {
      // A file without a parent directory makes getParentFile return null, which throws
      // NullPointerException on this line.
      String location = String.valueOf(file.getParentFile().getAbsolutePath());
      String message = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yyt");
      if (location.length() != 0) {
        message.concat(location);
      }
      // A HashSet keeps each directory once, even when several library files sit in the same
      // directory.
      parentPaths.add(file.getParentFile());
    }
    ArrayFieldAccessor nativeLibraryPathList =
        Reflection.bindField(getPathList(classLoader), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
            "yyu"), File.class);
    // Removing directories already on the native path means repeated calls add no duplicates; with
    // an existing [a] and new {a, b}, only b is prepended.
    parentPaths.removeAll(Arrays.asList((File[]) nativeLibraryPathList.get()));
    // The prepend runs under a lock on ReviewConstants.class, so callers that take the same lock
    // cannot interleave their updates to the array.
    synchronized (ReviewConstants.class) {
      parentPaths.size();
      nativeLibraryPathList.prependAll(parentPaths);
    }
  }

  public static boolean installDexFile(ClassLoader classLoader, File optDir, File dexFile,
      boolean forceReinstall, DexElementsFetcher elementsFetcher,
      String dexFileField, DexVerifier dexVerifier) {

    ArrayList suppressedExceptions = new ArrayList();

    /* Appends elements for the dex file to the class loader's path list,
     * unless the dex file is already installed.
     */
    Object dexPathList = getPathList(classLoader);
    ArrayFieldAccessor dexElements =
        Reflection.bindField(dexPathList, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
            "yyz"), Object.class);
    List oldElements = (Arrays.asList((Object[]) dexElements.get()));
    List files = new ArrayList();
    // Each existing element's file is read through the field name the caller supplies. The dex
    // file counts as installed if File.equals matches any of them.
    for (Object oldElement : oldElements) {
      files.add((File) Reflection.bindTypedField(
              oldElement,
              dexFileField,
              File.class).get());
    }
    // An already-present file returns true without verification, so a second call with the same
    // file changes nothing.
    if (files.contains(dexFile)) {
      return true;
    }
    String tag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yy{");
    // A dex file that fails verification is skipped unless reinstalling is forced.
    if (!forceReinstall && !dexVerifier.check(dexPathList, dexFile, optDir)) {
      Logger.log(
          tag,
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yxr")
              .concat(String.valueOf(dexFile.getPath())));
      // Returning false here leaves the element array unchanged.
      return false;
    }
    // The fetcher gets a fresh one-item list holding only dexFile, together with the
    // suppressedExceptions list created above.
    Object[] elementsToAppend =
        elementsFetcher.makeDexElements(
            dexPathList,
            new ArrayList(Collections.singleton(dexFile)),
            optDir,
            suppressedExceptions);
    // The elements are appended before the suppressed exceptions are checked, so they stay
    // installed even when the exception below is thrown.
    dexElements.appendAll(Arrays.asList(elementsToAppend));
    // Any collected exception changes the outcome from a return value to an exception. Each
    // IOException is logged with the shared message, all of them are appended to a path list field
    // by name, and then a PatchException is thrown.
    if (!suppressedExceptions.isEmpty()) {
      String message =
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yxs");
      PatchException patchException = new PatchException(message);
      int i;
      int size = suppressedExceptions.size();
      for (i = 0; i < size; i++) {
        Logger.log(
            tag,
            message,
            (IOException) suppressedExceptions.get(i));
      }
      Reflection.bindField(
              dexPathList,
              jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yxp"),
              IOException.class)
          .appendAll(suppressedExceptions);
      throw patchException;
    }
    return true;
  }

  @Override
  public boolean install(ClassLoader classLoader, File dir, File objFile, boolean forceReinstall) {
    // Uses the same fetcher and verifier as FallbackDexInstaller.install.
    return installDexFile(
        classLoader,
        dir,
        objFile,
        forceReinstall,
        new ElementsFetcherV23(),
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("yxq"),
        new ExtractionErrors());
  }

  @Override
  public void prepare(ClassLoader classLoader, Set files) {
    installNativeLibraryPath(classLoader, files);
  }
}
