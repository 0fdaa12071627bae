/*
 * Builds log lines as an optional bracketed prefix of extra tags plus a formatted message, and
 * writes them through Logger under one tag. The constructor records once the lowest priority
 * Android allows for that tag. debug, trace and verbose check against it; the other methods always
 * write, and wtf goes straight to android.util.Log.
 */
package app.logging;

import android.util.Log;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.selmeria.PrefixedLogger;

import annotation.NonNull;

import java.util.Locale;

import keep.KeepAnnotation;

@KeepAnnotation
public class TaggedLogger {


  public final String prefix;
  public final String tag;
  public final PrefixedLogger tagHelper;
  public final int level;


  @KeepAnnotation
  public TaggedLogger(@NonNull String tagout, @NonNull String... tags) {

    // With no extra tags a fixed prefix is used; otherwise the tags are joined inside an opening
    // '[' and a closing suffix.
    if (tags.length == 0) {
      this.prefix = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
    } else {
      StringBuilder sb = new StringBuilder();
      sb.append('[');
      for (String t : tags) {
        // A length above 1 means a tag already follows '['. An empty first tag leaves the length
        // at 1, so the next tag gets no separator.
        if (sb.length() > 1) {
          sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{~"));
        }
        sb.append(t);
      }
      sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fw"));
      this.prefix = sb.toString();
    }
    this.tag = tagout;
    this.tagHelper = new PrefixedLogger(tagout);
    // Scans priorities 2 (VERBOSE) to 7 (ASSERT) and keeps the first loggable one; if none is
    // loggable the loop ends at 8, and isLoggable then rejects every level.
    int i = 2;
    for (; i <= 7; i++) {
      if (Log.isLoggable(this.tag, i)) {
        break;
      }
    }
    this.level = i;
  }

  @KeepAnnotation
  public void debug(@NonNull String msg, @NonNull Object... args) {
    if (this.isLoggable(Log.DEBUG)) {
      // the message is formatted and written out
      Logger.log(this.tag, this.format(msg, args));
    }
  }

  @KeepAnnotation
  public void error(@NonNull String msg, @NonNull Throwable cause, @NonNull Object... args) {
    Logger.log(this.tag, this.format(msg, args), cause);
  }

  @KeepAnnotation
  public void log(@NonNull String msg, @NonNull Object... args) {
    Logger.log(this.tag, this.format(msg, args));
  }

  @NonNull
  @KeepAnnotation
  public String format(@NonNull String template, @NonNull Object... args) {
    // Formatting runs only when arguments are given, so a message containing a literal % and no
    // arguments passes through unchanged.
    if (args != null && args.length > 0) {
      template = String.format(Locale.US, template, args);
    }
    return this.prefix.concat(template);
  }

  @KeepAnnotation
  public void info(@NonNull String msg, @NonNull Object... args) {
    Logger.log(this.tag, this.format(msg, args));
  }

  @KeepAnnotation
  public void verbose(@NonNull String msg, @NonNull Throwable cause, @NonNull Object... args) {
    if (this.isLoggable(Log.VERBOSE)) {
      Logger.log(this.tag, this.format(msg, args), cause);
    }
  }

  @KeepAnnotation
  public void trace(@NonNull String msg, @NonNull Object... args) {
    if (this.isLoggable(Log.VERBOSE)) {
      Logger.log(this.tag, this.format(msg, args));
    }
  }

  @KeepAnnotation
  public void notice(@NonNull String msg, @NonNull Object... args) {
    Logger.log(this.tag, this.format(msg, args));
  }

  @KeepAnnotation
  public void wtf(@NonNull String msg, @NonNull Throwable errorout, @NonNull Object... args) {
    Log.wtf(this.tag, this.format(msg, args), errorout);
  }

  @KeepAnnotation
  public void wtf(@NonNull Throwable errorout) {
    Log.wtf(this.tag, errorout);
  }

  @NonNull
  @KeepAnnotation
  public String getTag() {
    return this.tag;
  }

  /**
   * Checks, if specific Log Level is loggable
   *
   * @param logLevel the desired priority
   * @return {@code true} if is Loggable otherwise false
   */
  @KeepAnnotation
  public boolean isLoggable(int logLevel) {
    // With level 3 (DEBUG), DEBUG and higher pass but VERBOSE (2) is rejected.
    return this.level <= logLevel;
  }


}
