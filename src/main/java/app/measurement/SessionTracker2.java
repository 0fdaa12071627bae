/*
 * Coordinates the reactions to session start and end. onSessionStart cancels the idle timer and,
 * when the flag helper is enabled, cancels a pending pause. onSessionEnd may schedule a pause,
 * starts the idle timer and, with full consent, notifies the SessionTracker listener. A
 * main-looper handler is created lazily by ensureHandler and exposed through getHandler.
 * collectionEnabled is read by onSessionEnd only when the collection-pause flag is on.
 */
package app.measurement;

import android.os.Handler;
import android.os.Looper;

import annotation.WorkerThread;
import com.google.android.gms.internal.measurement.zzby;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class SessionTracker2 extends LifecycleComponent {
   /**
    * Defaults to true, so under the collection-pause flag a session end schedules a pause even
    * with the flag helper disabled, until setCollectionEnabled(false) is called.
    */
   public boolean collectionEnabled = true;
   public final SessionTracker startListener;
   public final PauseListener pauseListener;
   public final IdleTimer idleTimer;
   public Handler handler;

   public SessionTracker2(MeasurementCore core) {
      super(core);
      this.startListener = new SessionTracker(this);
      this.pauseListener = new PauseListener(this);
      this.idleTimer = new IdleTimer(this);
   }

   public static Handler getHandler(SessionTracker2 tracker) {
      return tracker.handler;
   }

   public static void initHandler(SessionTracker2 tracker) {
      tracker.ensureHandler();
   }

   @Override
   public final boolean isReady() {
      return false;
   }

   public static void onSessionStart(SessionTracker2 tracker, long time) {
      tracker.checkInitialized();
      // ensureHandler runs before the idle timer and pause listener are touched.
      tracker.ensureHandler();
      tracker.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xuy"), time);
      tracker.idleTimer.cancel(time);
      if (tracker.context.getFlagHelper().isEnabled()) {
         tracker.pauseListener.cancelPause(time);
      }

   }

   public static void onSessionEnd(SessionTracker2 tracker, long time) {
      tracker.checkInitialized();
      tracker.ensureHandler();
      tracker.context.getLogger().getWarnLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xuz"), time);
      // With the collection-pause flag on, the pause decision uses collectionEnabled; with it off,
      // it uses the prefs store's throttleFlag. In both cases an enabled flag helper is enough on
      // its own.
      if (tracker.context.getFlagHelper().getBooleanFlag(null, FlagRegistry.collectionPauseFlag)) {
         if (tracker.context.getFlagHelper().isEnabled() || tracker.collectionEnabled) {
            tracker.pauseListener.schedulePause(time);
         }
      } else if (tracker.context.getFlagHelper().isEnabled() || tracker.context.getPrefsStore().throttleFlag.getValue()) {
         tracker.pauseListener.schedulePause(time);
      }

      // The idle timer starts whether or not a pause was scheduled.
      tracker.idleTimer.start();
      SessionTracker listener = tracker.startListener;
      listener.owner.checkInitialized();
      // The listener is notified only with full consent, and it receives the clock's current
      // wall-clock time rather than the time passed in.
      if (listener.owner.context.hasFullConsent()) {
         long now = listener.owner.context.getClock().currentTimeMillis();
         listener.onForeground(now, false);
      }
   }

   @WorkerThread
   public final void setCollectionEnabled(boolean enabled) {
      this.checkInitialized();
      this.collectionEnabled = enabled;
   }

   @WorkerThread
   public final boolean isCollectionEnabled() {
      this.checkInitialized();
      return this.collectionEnabled;
   }

   @WorkerThread
   public final void ensureHandler() {
      this.checkInitialized();
      // The handler is created once and reused, so later calls keep the same main-looper handler.
      if (this.handler == null) {
         this.handler = new zzby(Looper.getMainLooper());
      }

   }
}
