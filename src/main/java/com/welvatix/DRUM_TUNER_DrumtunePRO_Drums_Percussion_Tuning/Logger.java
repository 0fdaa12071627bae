/*
 * Static wrappers over android.util.Log. Each method turns its message into text with
 * String.valueOf, so a null message logs as the word null instead of throwing; log and debug write
 * at debug level, w at warning, notice and logMessage at info, and the e, error, logError and
 * logException methods at error level.
 */
package com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning;

import android.util.Log;

/** The app's log helper: writes to the Android log under the caller's tag. */
public final class Logger {
    private Logger() {
    }

    /**
     * Returns what Log.d returns, the number of bytes written; debug makes the same call but drops
     * the result.
     */
    public static int log(String tag, Object message) {
        return Log.d(tag, String.valueOf(message));
    }

    public static int log(String tag, Object message, Throwable throwable) {
        return Log.d(tag, String.valueOf(message), throwable);
    }

    public static void debug(String tag, Object message) {
        Log.d(tag, String.valueOf(message));
    }

    public static void w(String tag, Object message) {
        Log.w(tag, String.valueOf(message));
    }

    /**
     * All arguments are joined into one bracketed, comma-separated line, e.g. ("a", 3) logs [a,
     * 3].
     */
    public static void notice(String tag, Object... args) {
        Log.i(tag, java.util.Arrays.toString(args));
    }

    /**
     * Always logs under the fixed tag Logger.
     */
    public static void logMessage(Object message) {
        Log.i("Logger", String.valueOf(message));
    }

    public static void e(String tag, Object message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void error(String tag, Object message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void error(String tag, Object message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }

    public static void logError(String tag, Object message) {
        Log.e(tag, String.valueOf(message));
    }

    public static void logError(String tag, Object message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }

    public static void logException(String tag, Object message, Throwable throwable) {
        Log.e(tag, String.valueOf(message), throwable);
    }
}
