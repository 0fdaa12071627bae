/*
 * Records a start point on the clock's elapsed-realtime scale and reports whether an hour has
 * passed since then. clear returns it to the not-started state, and hasElapsed treats that state
 * as already elapsed.
 */
package app.measurement;

import app.selmeria.Preconditions2;
import app.util.Clock;

public final class ElapsedTimer {
   public final Clock clock;
   public long startTime;

   public ElapsedTimer(Clock clock) {
      Preconditions2.checkNotNull(clock);
      this.clock = clock;
   }

   public final void start() {
      this.startTime = this.clock.elapsedRealtime();
   }

   // The argument is not used; the interval is fixed at one hour.
   public final boolean hasElapsed(long time) {
      boolean expired = true;
      boolean result;
      // A startTime of 0 means start was never called or clear has run.
      if (this.startTime == 0L) {
         result = expired;
      } else {
         long now = this.clock.elapsedRealtime();
         result = expired;
         // Example: start at 10,000 ms and read at 3,609,999 ms gives 3,599,999, which is below
         // 3,600,000, so the result is false; one millisecond later it is true.
         if (now - this.startTime < 3600000L) {
            result = false;
         }
      }

      return result;
   }

   public final void clear() {
      this.startTime = 0L;
   }
}
