package app.nativelib;

import android.content.res.AssetManager;

import app.compat.Reflection;

import java.io.File;

/**
 * Adds downloaded split files to an AssetManager so that their resources (and manifest) can be
 * read. ManifestReader opens each file's manifest through the cookie addAssetPath returns.
 */
public final class ResourceLoader {
    public final LibraryDirs fileManager;

    public ResourceLoader(LibraryDirs fileManager) {
        this.fileManager = fileManager;
    }

    /** Adds the file's path to the AssetManager and returns its cookie (0 when it was refused). */
    public static int addAssetPath(AssetManager assetManager, File file) {
        return (Integer) Reflection.invokeMethod1(
                assetManager, "addAssetPath", Integer.class, String.class, file.getPath());
    }
}
