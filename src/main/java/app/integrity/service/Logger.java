package app.integrity.service;

import android.util.Log;

import java.util.Locale;

/**
 * Log helper of the service client: writes formatted messages under one tag, each level only when
 * the Android log has it enabled.
 */
public final class Logger {
    private final String tag;

    public Logger(String tag) {
        this.tag = tag;
    }

    /** Debug message. */
    public final int d(String format, Object... args) {
        return Log.isLoggable(tag, Log.DEBUG) ? Log.d(tag, format(format, args)) : 0;
    }

    /** Warning. */
    public final int a(String format, Object... args) {
        return Log.isLoggable(tag, Log.WARN) ? Log.w(tag, format(format, args)) : 0;
    }

    /** Error with its cause. */
    public final int c(Throwable cause, String format, Object... args) {
        return Log.isLoggable(tag, Log.ERROR) ? Log.e(tag, format(format, args), cause) : 0;
    }

    private static String format(String format, Object... args) {
        return args.length == 0 ? format : String.format(Locale.US, format, args);
    }
}
