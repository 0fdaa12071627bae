package app.nativelib;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Build;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicReference;

import app.callbacks.ManagerHolderRegistry;

/**
 * Installs the app's native library loader for downloaded splits once per process, and brings
 * the splits copied since into it.
 */
public final class LockChecker {
    private static final AtomicReference<NativeLibraryLoader> LOADER = new AtomicReference<>();

    private LockChecker() {
    }

    /** Downloaded splits are only handled from API 21 on. */
    public static boolean isSupported() {
        return Build.VERSION.SDK_INT >= 21;
    }

    /** Installs the loader for the app; returns false when that is not supported or fails. */
    public static boolean check(Context context) {
        if (!isSupported()) {
            return false;
        }
        if (LOADER.get() != null) {
            return true;
        }
        try {
            if (LOADER.compareAndSet(null, new NativeLibraryLoader(context))) {
                ManagerHolderRegistry.setHolder(new ProviderAdapter(LOADER.get()));
                NativeLibraryLoader.state = 1;
            }
            return true;
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    /**
     * Brings the splits copied since the last call into the installed loader; false when no loader
     * is installed or the native libraries cannot be extracted.
     */
    public static boolean isVerified(Context context) {
        NativeLibraryLoader loader = LOADER.get();
        if (loader == null) {
            return false;
        }
        try {
            LibraryDirs dirs = NativeLibraryLoader.getLibraryDirs(loader);
            NativeLibraryLoader.install(loader, dirs.listCachedFiles());
            return true;
        } catch (IOException e) {
            return false;
        }
    }
}
