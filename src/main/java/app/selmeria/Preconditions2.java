/*
 * Argument and thread checks that either return their input or throw. Null checks throw
 * NullPointerException, argument checks IllegalArgumentException, and state and thread checks
 * IllegalStateException. Several methods are plain aliases that only forward to another check.
 */
package app.selmeria;

import android.os.Looper;
import android.text.TextUtils;

/** Argument and state checks used across the bundled client code. */
public final class Preconditions2 {
    private Preconditions2() {
    }

    public static <T> T checkNotNull(T reference) {
        if (reference == null) {
            throw new NullPointerException("null reference");
        }
        return reference;
    }

    public static <T> T checkNotNull(T reference, Object errorMessage) {
        if (reference == null) {
            // String.valueOf turns a null message into the text "null" instead of failing again.
            throw new NullPointerException(String.valueOf(errorMessage));
        }
        return reference;
    }

    public static <T> T checkNotNullWithMessage(T reference, Object errorMessage) {
        return checkNotNull(reference, errorMessage);
    }

    public static <T> T requireNonNull(T reference) {
        return checkNotNull(reference);
    }

    /**
     * Like requireNonNull, validate and finish, this only forwards to the one-argument
     * checkNotNull, so its message is "null reference".
     */
    public static <T> T p(T reference) {
        return checkNotNull(reference);
    }

    public static <T> T validate(T reference) {
        return checkNotNull(reference);
    }

    public static <T> T finish(T reference) {
        return checkNotNull(reference);
    }

    public static String checkNotEmpty(String string) {
        // TextUtils.isEmpty counts both null and a zero-length string as empty; a string of spaces
        // passes.
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException("Given String is empty or null");
        }
        return string;
    }

    public static String checkNotEmpty(String string, Object errorMessage) {
        if (TextUtils.isEmpty(string)) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
        return string;
    }

    public static void checkArgument(boolean expression) {
        if (!expression) {
            throw new IllegalArgumentException();
        }
    }

    public static void checkArgument(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalArgumentException(String.valueOf(errorMessage));
        }
    }

    public static void checkArgument(boolean expression, String template, Object... args) {
        if (!expression) {
            // The template is formatted only when the check fails, so passing checks pay nothing
            // for it.
            throw new IllegalArgumentException(String.format(template, args));
        }
    }

    public static int checkPositive(int value) {
        // Zero fails as well: checkPositive(0) throws, and checkPositive(1) returns 1.
        checkArgument(value > 0);
        return value;
    }

    public static void checkState(boolean expression) {
        if (!expression) {
            throw new IllegalStateException();
        }
    }

    public static void checkState(boolean expression, Object errorMessage) {
        if (!expression) {
            throw new IllegalStateException(String.valueOf(errorMessage));
        }
    }

    public static void checkState(boolean expression, String template, Object... args) {
        if (!expression) {
            throw new IllegalStateException(String.format(template, args));
        }
    }

    public static <T> T checkInitialized(T reference, Class<?> type) {
        if (reference == null) {
            // The message is the type's canonical name followed by " must be set".
            throw new IllegalStateException(type.getCanonicalName() + " must be set");
        }
        return reference;
    }

    public static void checkMainThread(String errorMessage) {
        // A thread without a looper has myLooper() null, which differs from the main looper, so
        // this check throws there too.
        if (Looper.getMainLooper() != Looper.myLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }

    public static void checkThread(String errorMessage) {
        checkMainThread(errorMessage);
    }

    public static void checkNotMainThread(String errorMessage) {
        // Passes on any thread whose looper is not the main one, including a thread that has no
        // looper.
        if (Looper.getMainLooper() == Looper.myLooper()) {
            throw new IllegalStateException(errorMessage);
        }
    }
}
