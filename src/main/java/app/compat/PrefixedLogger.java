/*
 * Formats log messages with a per-process prefix and sends them to Logger under one shared tag.
 * The constructor builds the prefix once from the process uid, pid, constant separators and the
 * given name. Each level method checks Log.isLoggable for its level before formatting, so a
 * disabled level skips formatting and returns 0. formatMessage applies String.format only when
 * arguments are given. If the template is invalid, it logs the failure and falls back to the
 * template followed by the joined arguments.
 */
package app.compat;

import android.text.TextUtils;
import android.util.Log;

import app.annotations.Nullable;
import app.text.Joiner;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.IllegalFormatException;
import java.util.Locale;

/**
 * Logger wrapper that prepends every message with a prefix built from the uid and pid
 * of the process and a given name.
 */
public final class PrefixedLogger {

  public final String prefix;

  public PrefixedLogger(String prefix) {

    int myUid = android.os.Process.myUid();
    int myPid = android.os.Process.myPid();
    String s = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
        "\u007f\u007fq");
    StringBuilder append =
        new StringBuilder(39).append(s).append(myUid);
    String s1 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
        "\u007f\u007fv");
    append =
        append.append(s1).append(myPid);
    String s2 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
        "\u007f\u007fw");
    append =
        append.append(s2);
    // String.valueOf turns a null name into the text null instead of throwing.
    this.prefix = append.toString().concat(String.valueOf(prefix));
  }

  public static String formatMessage(String prefix, String template, @Nullable Object... args) {
    // With no arguments the template is used as is, so a literal percent sign in a plain message
    // is never parsed.
    if (args.length > 0) {
      try {
        template =
            String.format(Locale.US, template, args);
      } catch (IllegalFormatException ex) {
        String tag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
            "\u007f\u007ft");
        Logger.log(
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
                "\u007f\u007fu"), tag.concat(String.valueOf(template)), ex);
        String joinedArgs =
            TextUtils.join(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
                    "\u007f\u007fz"), args);
        String str = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
            "\u007f\u007f{");
        String s1 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
            "\u007f~r");
        // The capacity is a size hint of three plus the template and joined-argument lengths.
        // Joiner then appends the template, one constant, the joined arguments and a second
        // constant.
        template =
                Joiner.join(
                    new
                        StringBuilder(3 + String.valueOf(template).length() + joinedArgs.length()),
                    template, str, joinedArgs,
                    s1);
      }
    }
    // Every message, formatted or not, is joined to the prefix through the same constant
    // separator.
    return prefix + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
        "\u007f~s") + template;
  }

  public int debug(String message, @Nullable Object... args) {
    String tag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
        "\u007f\u007fu");
    // The level check uses the shared tag, so the tag's configured level controls all instances.
    // The method returns whatever Logger.log returns, or 0 when the level is off.
    if (Log.isLoggable(tag, Log.DEBUG)) {
      return Logger.log(
          tag, formatMessage(prefix, message, args));
    }
    return 0;
  }

  public int error(String message, @Nullable Object... args) {
    String tag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
        "\u007f\u007fu");
    if (Log.isLoggable(tag, Log.ERROR)) {
      return Logger.log(
          tag, formatMessage(prefix, message, args));
    }
    return 0;
  }

  public int errorWithCause(Throwable cause, String message, @Nullable Object... args) {
    String tag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
        "\u007f\u007fu");
    // Same as error, except that cause is passed to Logger.log so the throwable is logged with the
    // message.
    if (Log.isLoggable(tag, Log.ERROR)) {
      return Logger.log(
          tag, formatMessage(prefix, message, args), cause);
    }
    return 0;
  }

  public int info(String message, @Nullable Object... args) {
    String tag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
        "\u007f\u007fu");
    if (Log.isLoggable(tag, Log.INFO)) {
      return Logger.log(
          tag, formatMessage(prefix, message, args));
    }
    return 0;
  }

  public int warn(String message, @Nullable Object... args) {
    String tag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(
        "\u007f\u007fu");
    if (Log.isLoggable(tag, Log.WARN)) {
      return Logger.log(
          tag, formatMessage(prefix, message, args));
    }
    return 0;
  }
}
