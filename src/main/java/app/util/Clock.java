package app.util;

import app.selmeria.InterfaceMarker;

import keep.KeepAnnotation;

/** Access to time in various units. See {@link DefaultClock#getInstance} */
@KeepAnnotation
@InterfaceMarker
public interface Clock {

  /** @see System#nanoTime */
  @KeepAnnotation
  long nanoTime();

  /** @see System#currentTimeMillis() */
  @KeepAnnotation
  long currentTimeMillis();

  /**
   * Returns the milliseconds the current thread has been running.
   *
   * @see ThreadTimeUtil
   */
  @KeepAnnotation
  long threadTimeMillis();

  /**
   * @see android.os.SystemClock#elapsedRealtime
   *     <p>Specifically uses SystemClock.elapsedRealtime
   */
  @KeepAnnotation
  long elapsedRealtime();
}
