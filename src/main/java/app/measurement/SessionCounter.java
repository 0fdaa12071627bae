/*
 * Counts nested begin and end calls per name, then measures how long each name stays open and how
 * long the whole span of open names lasts. beginTimer and endTimer reject empty names and post
 * foreground tasks: startCount increments a name's count, and stopCount decrements it. A name's
 * duration is sent when its count reaches zero, and the span's duration is sent when no names
 * remain. flushAll reports every open duration and restarts them from the given time, and updates
 * counts, startTimes and firstStart as shared state.
 */
package app.measurement;

import android.os.Bundle;

import androidx.collection.ArrayMap;
import annotation.WorkerThread;
import app.selmeria.Preconditions2;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.Iterator;
import java.util.Map;

public final class SessionCounter extends DelegatingComponent {
   /**
    * Open count per name; startCount adds a new name only while fewer than 100 are held.
    */
   public final Map counts;
   /**
    * Start time per name, set when the name's count first becomes 1 and removed when its duration
    * is sent.
    */
   public final Map startTimes;
   /**
    * Start of the current span, set when counts goes from empty to non-empty; 0 means no span is
    * open.
    */
   public long firstStart;

   public SessionCounter(MeasurementCore core) {
      super(core);
      this.counts = new ArrayMap<>();
      this.startTimes = new ArrayMap<>();
   }

   @WorkerThread
   public final void updateStartTimes(long time) {
      // Every tracked name is reset to the same time, so later durations are measured from this
      // point.
      Iterator iterator = this.startTimes.keySet().iterator();

      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         this.startTimes.put(key, time);
      }

      // firstStart moves only while at least one start time is tracked.
      if (!this.startTimes.isEmpty()) {
         this.firstStart = time;
      }

   }

   public static void updateStartTimesStatic(SessionCounter counter, long time) {
      counter.updateStartTimes(time);
   }

   public static void startCount(SessionCounter counter, String name, long time) {
      counter.assertOnForegroundThread();
      Preconditions2.checkNotEmpty(name);
      // The first open name starts the span, and later names leave firstStart unchanged.
      if (counter.counts.isEmpty()) {
         counter.firstStart = time;
      }

      // Example: three begins for one name give a count of 3 and keep the start time from the
      // first begin, so the duration runs from the outermost begin.
      Integer count = (Integer)counter.counts.get(name);
      if (count != null) {
         counter.counts.put(name, count + 1);
      } else if (counter.counts.size() >= 100) {
         LogHelper2.logWarning(counter.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{q|"));
      } else {
         counter.counts.put(name, 1);
         counter.startTimes.put(name, time);
      }
   }

   public static void stopCount(SessionCounter counter, String name, long time) {
      counter.assertOnForegroundThread();
      Preconditions2.checkNotEmpty(name);
      Integer count = (Integer)counter.counts.get(name);
      if (count != null) {
         // The screen event is fetched once and used for both the name's report and the span's
         // report.
         ConditionalEvent event = counter.context.getLifecycleHelper().getLoggedScreen(false);
         count = count - 1;
         // Only the final matching end reports anything: with a count of 3, the first two ends
         // store 2 and then 1, and the third removes the name and sends time minus its start.
         if (count == 0) {
            counter.counts.remove(name);
            Long startTime = (Long)counter.startTimes.get(name);
            // A missing start time only logs, and the count entry has already been removed.
            if (startTime == null) {
               LogHelper.log(counter.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{q}"));
            } else {
               long duration = time - startTime;
               counter.startTimes.remove(name);
               counter.sendEventTime(name, duration, event);
            }

            // When the last name closes, the span's duration is sent and firstStart is reset to 0
            // for the next begin.
            if (counter.counts.isEmpty()) {
               long sessionStart = counter.firstStart;
               if (sessionStart == 0L) {
                  LogHelper.log(counter.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{q~"));
               } else {
                  counter.sendSessionTime(time - sessionStart, event);
                  counter.firstStart = 0L;
               }
            }
         } else {
            counter.counts.put(name, count);
         }
      } else {
         // An end for a name that was never begun, or is already closed, only logs a warning.
         counter.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{q\u007f"), name);
      }
   }

   public final void beginTimer(String name, long time) {
      // Null or empty names are rejected before anything is posted.
      if (name != null && name.length() != 0) {
         this.context.getServiceManager().postForeground(new CountStartTask(this, name, time));
      } else {
         LogHelper.log(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{qx"));
      }
   }

   public final void endTimer(String name, long time) {
      if (name != null && name.length() != 0) {
         // Uses the same name check as beginTimer, then posts a DeferredRunnable with this
         // counter, the name and the time.
         this.context.getServiceManager().postForeground(new DeferredRunnable(this, name, time));
      } else {
         LogHelper.log(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{qx"));
      }
   }

   @WorkerThread
   public final void flushAll(long time) {
      ConditionalEvent event = this.context.getLifecycleHelper().getLoggedScreen(false);
      Iterator iterator = this.startTimes.keySet().iterator();

      // Counts are left unchanged, so names stay open. Example: a name started at 5,000 and
      // flushed at 65,000 sends 60,000 and then restarts at 65,000.
      while(iterator.hasNext()) {
         String key = (String)iterator.next();
         this.sendEventTime(key, time - (Long)this.startTimes.get(key), event);
      }

      // The span's duration uses firstStart and is sent only while some name is tracked.
      if (!this.startTimes.isEmpty()) {
         this.sendSessionTime(time - this.firstStart, event);
      }

      this.updateStartTimes(time);
   }

   @WorkerThread
   public final void sendSessionTime(long duration, ConditionalEvent event) {
      // A null screen event means nothing is sent; only a warning is written.
      if (event == null) {
         LogHelper3.logWarning(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{qy"));
      } else if (duration < 1000L) {
         LogWriter writer = this.context.getLogger().getWarnLogger();
         String message = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{qz");
         Long boxedDuration = duration;
         writer.log(message, boxedDuration);
      } else {
         // The bundle carries the duration plus the screen fields copied by copyEventToBundle, and
         // it is logged as an internal event.
         Bundle bundle = new Bundle();
         bundle.putLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{q{"), duration);
         MeasurementUtils.copyEventToBundle(event, bundle, true);
         this.context.getActivityTracker().logInternalEvent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|tu"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u}q"), bundle);
      }
   }

   @WorkerThread
   public final void sendEventTime(String name, long duration, ConditionalEvent event) {
      if (event == null) {
         LogHelper3.logWarning(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{qt"));
      } else if (duration < 1000L) {
         LogWriter writer = this.context.getLogger().getWarnLogger();
         String message = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{qu");
         Long boxedDuration = duration;
         writer.log(message, boxedDuration);
      } else {
         Bundle bundle = new Bundle();
         // Unlike sendSessionTime, this bundle also carries the name and is logged under a
         // different event-name string.
         bundle.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usw"), name);
         bundle.putLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{q{"), duration);
         MeasurementUtils.copyEventToBundle(event, bundle, true);
         this.context.getActivityTracker().logInternalEvent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}|tu"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u}t"), bundle);
      }
   }
}
