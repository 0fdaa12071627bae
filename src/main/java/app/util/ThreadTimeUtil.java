package app.util;

import android.os.SystemClock;

import annotation.NonNull;

import keep.KeepAnnotation;

/**
 * Utility for counting time spent by current thread.
 *
 * <p>Returns the milliseconds the current thread has been running; the given clock is not used.
 *
 * <p>Monotonically increasing.
 */
public final class ThreadTimeUtil {
  /**
   * The clock argument is ignored; the value comes from the same source as
   * DefaultClock.threadTimeMillis.
   */
  @KeepAnnotation
  public static long getThreadTimeMillis(@NonNull Clock clock) {
    return SystemClock.currentThreadTimeMillis();
  }
}
