/*
 * Logging component holding nine LogWriter instances that differ in Android priority and two
 * boolean options. log() writes a formatted, unredacted message to logcat when the tag is
 * loggable, and for priority 5 and above also posts a LogTask to the core's task executor.
 * formatMessage joins a format string and up to three arguments formatted by formatArg, which in
 * sensitive mode replaces numbers with digit ranges and other values with a marker. The logcat tag
 * is worked out lazily, once, under the object's lock.
 */
package app.measurement;

import android.text.TextUtils;
import android.util.Log;

import app.selmeria.Preconditions2;
import com.google.android.gms.internal.measurement.zzpe;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class Logger extends LifecycleBaseComponent {

    /**
     * Defaults of '\0' and -1 hold until the static setters are called.
     */
    public char prefix;
    public long timeoutMs;
    /**
     * Read only through getLogTag, which fills it on first use.
     */
    @annotation.Guarded("this")
    public String logTag;
    public final LogWriter errorLogger;
    public final LogWriter sampledErrorLogger;
    public final LogWriter debugErrorLogger;
    public final LogWriter warnLogger;
    public final LogWriter sampledWarnLogger;
    public final LogWriter debugWarnLogger;
    public final LogWriter infoLogger;
    public final LogWriter debugLogger;
    public final LogWriter verboseLogger;

    public Logger(MeasurementCore core) {
        super(core);
        this.prefix = '\0';
        this.timeoutMs = -1;
        // Priorities 6, 5, 4, 3 and 2 are android.util.Log's ERROR, WARN, INFO, DEBUG and VERBOSE.
        this.errorLogger = new LogWriter(this, 6, false, false);
        this.sampledErrorLogger = new LogWriter(this, 6, true, false);
        this.debugErrorLogger = new LogWriter(this, 6, false, true);
        this.warnLogger = new LogWriter(this, 5, false, false);
        this.sampledWarnLogger = new LogWriter(this, 5, true, false);
        this.debugWarnLogger = new LogWriter(this, 5, false, true);
        this.infoLogger = new LogWriter(this, 4, false, false);
        this.debugLogger = new LogWriter(this, 3, false, false);
        this.verboseLogger = new LogWriter(this, 2, false, false);
    }

    /**
     * Each argument is formatted before joining; empty pieces are left out together with their
     * separator. The separator before the first non-empty argument depends on whether fmt was
     * appended, and a third separator string is used for the pieces that follow an appended
     * argument.
     */
    public static String formatMessage(boolean sensitive, String fmt, Object arg1, Object arg2, Object arg3) {
        String a = formatArg(sensitive, arg1);
        String a2 = formatArg(sensitive, arg2);
        String a3 = formatArg(sensitive, arg3);
        StringBuilder sb = new StringBuilder();
        String separator = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        if (fmt == null) {
            fmt = separator;
        }
        if (!TextUtils.isEmpty(fmt)) {
            sb.append(fmt);
            separator = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}p");
        }
        boolean empty = TextUtils.isEmpty(a);
        String nextSeparator = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fz");
        if (!empty) {
            sb.append(separator);
            sb.append(a);
            separator = nextSeparator;
        }
        if (!TextUtils.isEmpty(a2)) {
            sb.append(separator);
            sb.append(a2);
        } else {
            nextSeparator = separator;
        }
        if (!TextUtils.isEmpty(a3)) {
            sb.append(nextSeparator);
            sb.append(a3);
        }
        return sb.toString();
    }

    @annotation.Internal
    public static String formatArg(boolean sensitive, Object obj) {
        String defaultValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        if (obj == null) {
            return defaultValue;
        }
        if (obj instanceof Integer) {
            obj = (long) ((Integer) obj).intValue();
        }
        String marker = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxp");
        if (obj instanceof Long) {
            if (!sensitive) {
                return obj.toString();
            }
            long longValue = ((Long) obj).longValue();
            if (Math.abs(longValue) < 100) {
                return obj.toString();
            }
            char firstChar = obj.toString().charAt(0);
            String valueOf = String.valueOf(Math.abs(((Long) obj).longValue()));
            long round = Math.round(Math.pow(10.0d, (double) (valueOf.length() - 1)));
            long round2 = Math.round(Math.pow(10.0d, (double) valueOf.length()) - 1.0d);
            StringBuilder sb = new StringBuilder();
            if (firstChar == '-') {
                defaultValue = marker;
            }
            sb.append(defaultValue);
            sb.append(round);
            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xr~"));
            sb.append(defaultValue);
            sb.append(round2);
            return sb.toString();
        } else if (obj instanceof Boolean) {
            return obj.toString();
        } else {
            // Sensitive mode keeps only the exception's class name; in both modes the first
            // non-native stack frame whose package equals MeasurementCore's package is appended,
            // and the search stops there.
            if (obj instanceof Throwable) {
                Throwable th = (Throwable) obj;
                StringBuilder sb2 = new StringBuilder(sensitive ? th.getClass().getName() : th.toString());
                String packageName = MeasurementCore.class.getCanonicalName();
                String a = extractPackage(packageName);
                StackTraceElement[] stackTrace = th.getStackTrace();
                int length = stackTrace.length;
                for (int i = 0; i < length; i++) {
                    StackTraceElement stackTraceElement = stackTrace[i];
                    if (!stackTraceElement.isNativeMethod()) {
                        String className = stackTraceElement.getClassName();
                        if (className != null && extractPackage(className).equals(a)) {
                            sb2.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}p"));
                            sb2.append(stackTraceElement);
                            break;
                        }
                    }
                }
                return sb2.toString();
            } else if (obj instanceof RedactedValue) {
                return RedactedValue.getValue((RedactedValue) obj);
            } else {
                String str;
                // Any other object is replaced by the marker in sensitive mode and printed with
                // toString otherwise.
                if (sensitive) {
                    str = marker;
                } else {
                    str = obj.toString();
                }
                return str;
            }
        }
    }

    @annotation.Internal
    public static String extractPackage(String str) {
        String defaultValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        if (TextUtils.isEmpty(str)) {
            return defaultValue;
        }
        int lastIndexOf = str.lastIndexOf(46);
        if (lastIndexOf == -1) {
            zzpe.zzc();
            if ((Boolean) FlagRegistry.strictPackageExtraction.get(null)) {
                return defaultValue;
            }
            return str;
        }
        return str.substring(0, lastIndexOf);
    }

    /**
     * The logcat branch and the executor branch are independent. Priority 5 and above needs a
     * non-null format string and an initialized executor, otherwise an error line goes to logcat
     * and the message is dropped. Priorities of 9 or more are clamped to 8 before posting.
     */
    public final void log(int priority, boolean skipLogcat, boolean skipService, String str, Object arg1, Object arg2, Object arg3) {
        if (!skipLogcat && Log.isLoggable(getLogTag(), priority)) {
            String message = formatMessage(false, str, arg1, arg2, arg3);
            Log.println(priority, getLogTag(), message);
        }
        if (!skipService && priority >= 5) {
            Preconditions2.checkNotNull(str);
            TaskExecutor executor = this.context.getTaskExecutor();
            if (executor == null) {
                Log.println(6, getLogTag(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}squ"));
                return;
            }
            if (!executor.isInitialized()) {
                Log.println(6, getLogTag(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}sv|"));
                return;
            }
            int prefix2 = priority >= 9 ? 8 : priority;
            executor.postForeground(new LogTask(this, prefix2, str, arg1, arg2, arg3));
        }
    }

    @Override
    public final boolean isEnabled() {
        return false;
    }

    @checker.EnsuresField("logTagDoNotUseDirectly")
    @annotation.Internal
    public final String getLogTag() {
        String str;
        synchronized (this) {
            if (this.logTag == null) {
                if (this.context.getAppVersion() != null) {
                    this.logTag = this.context.getAppVersion();
                } else {
                    this.logTag = this.context.getFlagHelper().getDefaultStringValue();
                }
            }
            Preconditions2.checkNotNull(this.logTag);
            str = this.logTag;
        }
        return str;
    }

    // Always stores the fixed timeout; the argument is ignored.
    public static void setTimeout(Logger logger, long j) {
        logger.timeoutMs = 79000;
    }

    public static void setPrefix(Logger logger, char c) {
        logger.prefix = c;
    }

    public static char getPrefix(Logger logger) {
        return logger.prefix;
    }

    public static long getTimeout(Logger logger) {
        return logger.timeoutMs;
    }

    /**
     * Null stays null so formatArg prints its default; any other string is wrapped so formatArg
     * prints it through RedactedValue.getValue.
     */
    public static Object wrapSensitive(String str) {
        if (str == null) {
            return null;
        }
        return new RedactedValue(str);
    }

    public final LogWriter getDebugLogger() {
        return this.debugLogger;
    }

    public final LogWriter getErrorLogger() {
        return this.errorLogger;
    }

    public final LogWriter getDebugErrorLogger() {
        return this.debugErrorLogger;
    }

    public final LogWriter getSampledErrorLogger() {
        return this.sampledErrorLogger;
    }

    public final LogWriter getInfoLogger() {
        return this.infoLogger;
    }

    public final LogWriter getVerboseLogger() {
        return this.verboseLogger;
    }

    public final LogWriter getWarnLogger() {
        return this.warnLogger;
    }

    public final LogWriter getDebugWarnLogger() {
        return this.debugWarnLogger;
    }

    public final LogWriter getSampledWarnLogger() {
        return this.sampledWarnLogger;
    }
}
