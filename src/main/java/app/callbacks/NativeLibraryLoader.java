/*
 * Loads a native library and retries from the app's native library directory when the default
 * lookup fails. It also offers a reflective call, for API levels 26 and 27, that passes the app's
 * package name. Loads are serialized on the ReviewConstants class monitor. Failures in the
 * reflective step are logged and swallowed, while a failed load reaches the caller as
 * UnsatisfiedLinkError.
 */
package app.callbacks;

import android.content.Context;
import android.os.Build;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.File;
import java.lang.reflect.Field;
import java.lang.reflect.Method;

import annotations.NonNull;
import app.compat.PrefixedLogger;

public class NativeLibraryLoader {
    public static final PrefixedLogger LOGGER;
    
    // On API levels 26 and 27, reflectively calls a method with the app's package name.
    public static void applyDeviceWorkaround(@NonNull final Context context) {
        if (Build.VERSION.SDK_INT > 25 && Build.VERSION.SDK_INT < 28) {
            NativeLibraryLoader.LOGGER.info(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), new Object[0]);
            try {
                final Class<?> clazz = Class.forName(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                // The method is looked up on the class, and its static result becomes the instance
                // whose declared field is read next.
                final Method method = clazz.getMethod(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                method.setAccessible(true);
                // A null receiver works only because the looked-up method is static. An instance
                // method would throw here and end up in the catch below.
                final Object invoke = method.invoke(null);
                final Field declaredField = clazz.getDeclaredField(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                declaredField.setAccessible(true);
                final Object value = declaredField.get(invoke);
                // The method found on the field value takes an int and a String array. It receives
                // the constant 3 and a one-element array holding the package name.
                value.getClass().getMethod(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), Integer.TYPE, String[].class).invoke(value, 3, new String[] { context.getPackageName() });
                NativeLibraryLoader.LOGGER.info(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            }
            catch (Exception ex) {
                // Any failure is logged and not rethrown, so the caller continues normally on
                // every device. This covers a missing class, method or field, and a null field
                // value.
                NativeLibraryLoader.LOGGER.errorWithCause(ex, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), new Object[0]);
            }
        }
    }
    
    // Loads the library by name, falling back to the app's native library directory.
    public static void loadNativeLibrary(@NonNull final Context context, @NonNull final String libraryName) throws UnsatisfiedLinkError {
        // Locking on the ReviewConstants class means two threads never run the load-and-fallback
        // sequence at the same time.
        synchronized (ReviewConstants.class) {
            try {
                System.loadLibrary(libraryName);
            }
            catch (UnsatisfiedLinkError unsatisfiedLinkError) {
                // The path joins the directory, a separator string and the platform file name. On
                // Android, System.mapLibraryName turns "foo" into "libfoo.so".
                final String nativeLibraryDir = context.getApplicationInfo().nativeLibraryDir;
                final String mapLibraryName = System.mapLibraryName(libraryName);
                // The capacity is only a hint, and String.valueOf keeps a null directory from
                // throwing while it is sized.
                final StringBuilder sb = new StringBuilder(String.valueOf(nativeLibraryDir).length() + 1 + String.valueOf(mapLibraryName).length());
                sb.append(nativeLibraryDir);
                sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                sb.append(mapLibraryName);
                final String libraryPath = sb.toString();
                // When no file exists at that path, the first UnsatisfiedLinkError is rethrown, so
                // the caller sees the original lookup failure.
                if (new File(libraryPath).exists()) {
                    System.load(libraryPath);
                    return;
                }
                throw unsatisfiedLinkError;
            }
        }
    }
    
    static {
        // The logger is created once at class load and shared by both methods.
        LOGGER = new PrefixedLogger(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    }
}
