/*
 * Implements Clock by forwarding each call directly to System or android.os.SystemClock. One
 * instance is created at class load, getInstance returns it, and the object holds no state of its
 * own.
 */
package app.util;

import android.os.SystemClock;

import annotation.NonNull;

import keep.KeepAnnotation;

/** Access to time in various units. */
@KeepAnnotation
public class DefaultClock implements Clock {

  @NonNull
  @KeepAnnotation
  public static Clock getInstance() {
    return instance;
  }

  public static final DefaultClock instance = new DefaultClock();

  @Override
  public final long nanoTime() {
    return System.nanoTime();
  }

  @Override
  public final long currentTimeMillis() {
    return System.currentTimeMillis();
  }

  @Override
  public final long threadTimeMillis() {
    return SystemClock.currentThreadTimeMillis();
  }

  @Override
  public final long elapsedRealtime() {
    return SystemClock.elapsedRealtime();
  }
}
