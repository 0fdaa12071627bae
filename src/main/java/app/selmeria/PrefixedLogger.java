/*
 * Wraps logging calls with a fixed tag and an optional prefix. The constructor validates the tag
 * and normalises the prefix. The level methods build their message through prefixMessage or
 * formatMessage; the info, warn, error, verbose and wtf variants then pass it to Logger.log, and
 * wtf also writes to Log.wtf.
 */
package app.selmeria;

import android.util.Log;

import annotations.NonNull;
import annotations.Nullable;
import checks.FormatMethod;
import checks.FormatString;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.StringDecoder;
import keep.KeepAnnotation;

/**
 * Logger bound to one tag. Each method first checks {@link Log#isLoggable} for its level
 * and prepends the optional prefix to the message.
 */
@KeepAnnotation
public final class PrefixedLogger {
    @KeepAnnotation
    public PrefixedLogger(@NonNull String tag) {
        this(tag, null);
    }
    @KeepAnnotation
    public PrefixedLogger(@NonNull String tag, @Nullable String prefix) {
        Preconditions2.checkNotNull(tag, StringDecoder.decode("}yvty"));
        // 23 characters is the limit Android places on Log tags on older releases; a longer tag
        // fails here, with the tag and the limit passed as message arguments.
        Preconditions2.checkArgument(tag.length() <= 23, StringDecoder.decode("}yvtx"), tag, 23);
        this.tag = tag;
        // An empty prefix is stored as null, so the message builders test a single case and skip
        // the concat; for example, prefix "" and message "x" yield "x".
        if (prefix == null || prefix.length() <= 0) {
            this.prefix = null;
        } else {
            this.prefix = prefix;
        }
    }

    @KeepAnnotation
    public boolean isLoggable(int level) {
        // Log.isLoggable compares against the tag's level, which defaults to INFO, so DEBUG and
        // VERBOSE calls pass only after that level is lowered.
        return Log.isLoggable(this.tag, level);
    }

    @KeepAnnotation
    public void debug(@NonNull String caller, @NonNull String message) {
        if (isLoggable(Log.DEBUG)) {
            prefixMessage(message);
        }
    }
    @KeepAnnotation
    public void debugThrowable(@NonNull String caller, @NonNull String message, @NonNull Throwable throwable) {
        if (isLoggable(Log.DEBUG)) {
            prefixMessage(message);
        }
    }

    @KeepAnnotation
    public void error(@NonNull String caller, @NonNull String message) {
        if (isLoggable(Log.ERROR)) {
            Logger.log(caller, prefixMessage(message));
        }
    }
    @KeepAnnotation
    public void errorThrowable(@NonNull String caller, @NonNull String message, @NonNull Throwable throwable) {
        if (isLoggable(Log.ERROR)) {
            Logger.log(caller, prefixMessage(message), throwable);
        }
    }
    @KeepAnnotation
    @FormatMethod
    public void errorFormat(@NonNull String caller, @NonNull @FormatString String format, @NonNull Object... args) {
        if (isLoggable(Log.ERROR)) {
            // formatMessage runs String.format before adding the prefix, so a % inside the prefix
            // is never read as a format specifier.
            Logger.log(caller, formatMessage(format, args));
        }
    }

    @KeepAnnotation
    public void info(@NonNull String caller, @NonNull String message) {
        if (isLoggable(Log.INFO)) {
            Logger.log(caller, prefixMessage(message));
        }
    }
    @KeepAnnotation
    public void infoThrowable(@NonNull String caller, @NonNull String message, @NonNull Throwable throwable) {
        if (isLoggable(Log.INFO)) {
            Logger.log(caller, prefixMessage(message), throwable);
        }
    }

    @KeepAnnotation
    public void verbose(@NonNull String caller, @NonNull String message) {
        if (isLoggable(Log.VERBOSE)) {
            Logger.log(caller, prefixMessage(message));
        }
    }
    @KeepAnnotation
    public void verboseThrowable(@NonNull String caller, @NonNull String message, @NonNull Throwable throwable) {
        if (isLoggable(Log.VERBOSE)) {
            Logger.log(caller, prefixMessage(message), throwable);
        }
    }

    @KeepAnnotation
    public void warn(@NonNull String caller, @NonNull String message) {
        if (isLoggable(Log.WARN)) {
            Logger.log(caller, prefixMessage(message));
        }
    }
    @KeepAnnotation
    public void warnThrowable(@NonNull String caller, @NonNull String message, @NonNull Throwable throwable) {
        if (isLoggable(Log.WARN)) {
            Logger.log(caller, prefixMessage(message), throwable);
        }
    }
    @KeepAnnotation
    @FormatMethod
    public void warnFormat(@NonNull String caller, @NonNull @FormatString String format, @NonNull Object... args) {
        if (isLoggable(Log.WARN)) {
            Logger.log(this.tag, formatMessage(format, args));
        }
    }

    @KeepAnnotation
    public void wtf(@NonNull String caller, @NonNull String message, @NonNull Throwable throwable) {
        // ASSERT is the highest level, so this check passes unless the tag's level is set to
        // SUPPRESS.
        if (isLoggable(Log.ASSERT)) {
            Logger.log(caller, prefixMessage(message), throwable);
            // The message goes to both Logger.log and Log.wtf, and prefixMessage runs once for
            // each call.
            Log.wtf(caller, prefixMessage(message), throwable);
        }
    }

    /**
     * Returns the message unchanged when there is no prefix; otherwise it puts the prefix first
     * with no separator, so "[net] " and "down" give "[net] down".
     */
    public final String prefixMessage(String message) {
        if (this.prefix == null) {
            return message;
        }
        return prefix.concat(message);
    }

    @FormatMethod
    public final String formatMessage(String format, Object... args) {
        // String.format uses the default locale, and a format that does not match args throws
        // here, before any prefix is added.
        String message = String.format(format, args);
        if (this.prefix == null) {
            return message;
        }
        return prefix.concat(message);
    }


    @KeepAnnotation
    public boolean isEnabled() {
        return false;
    }
    @KeepAnnotation
    public void stubLog(@NonNull String caller, @NonNull String message) {}
    @KeepAnnotation
    public void stubLogThrowable(@NonNull String caller, @NonNull String message, @NonNull Throwable throwable)  {}

    /**
     * Validated at construction as non-null and at most 23 characters; every isLoggable check uses
     * it.
     */
    public final String tag;
    // Prepended to every message; null when no non-empty prefix was given.
    @Nullable public final String prefix;
}
