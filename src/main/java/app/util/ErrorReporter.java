/*
 * Null-checks the arguments of an error report and logs, without rethrowing, when a check throws;
 * reportError returns false on every path. encodedKeys is a public array filled once at class load
 * from string literals, passed through the same helper used for the log arguments.
 */
package app.util;

import android.content.Context;

import annotation.NonNull;

import app.selmeria.Preconditions2;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import keep.KeepAnnotation;

/** Reporting of error */
@KeepAnnotation
public final class ErrorReporter {

  @ResultIgnorabilityUnspecified
  @KeepAnnotation
  public static boolean reportError(@NonNull Context context, @NonNull Throwable error) {
    // An exception from either check is caught and logged here, so a bad argument never reaches
    // the caller as an exception.
    try {
      Preconditions2.checkNotNull(context);
      Preconditions2.checkNotNull(error);
    } catch (Exception ex) {
      Logger.log(
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{y"),
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{x"),
          ex);
    }

    return false;
  }

  public static final String[] encodedKeys =
      new String[] {
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("z|"),
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zs"),
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zr"),
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{{"),
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{z")
      };
}
