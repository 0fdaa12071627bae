package app.compat;

import java.io.File;

/**
 * Decides whether a dex file may be added to a class loader's path list (AlwaysTrueCheck,
 * ReflectVerifier; MultiDexInstaller asks it before appending).
 */
public interface DexVerifier {

  boolean check(Object pathList, File dexFile, File optimizedDirectory);
}
