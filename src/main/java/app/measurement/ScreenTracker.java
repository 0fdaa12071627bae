/*
 * Tracks which screen the app is showing and logs screen-change events. Activity lifecycle
 * callbacks run on the main thread: resume, pause, destroy, and save and restore of state. They
 * update the current and previous screen fields and a per-activity screen cache, while
 * startScreenFromBundle and setCurrentScreenManual set screens on request. Each change posts a
 * task through the service manager, carrying the elapsed realtime of the change. On the foreground
 * thread, logScreenChange, reached directly or through fireScreenEvent and logScreenChangeForced,
 * compares the new screen with the previous one, builds event parameters and records engagement
 * time for the last logged screen. The resumed flag, resumed activity and screen-change flag are
 * written under lock, while currentScreen, previousScreen and pendingScreen are volatile so both
 * threads see the latest value.
 */
package app.measurement;

import android.app.Activity;
import android.os.Bundle;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.selmeria.Preconditions2;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class ScreenTracker extends LifecycleComponent {
  /** Last screen that was logged. */
  @annotation.Internal
  public ConditionalEvent lastLoggedScreen;

  /**
   * Screen set by startScreenFromBundle; getScreenInfo returns it in preference to the
   * per-activity entry until a different activity resumes and clears it.
   */
  public volatile ConditionalEvent pendingScreen;

  /**
   * Last logged screen whose timeSensitive flag was set; getLoggedScreen(true) falls back to it
   * when nothing was logged, and clearFallbackScreen nulls it.
   */
  public ConditionalEvent fallbackScreen;

  /**
   * Screen shown now; a pause moves it into previousScreen and nulls it, so null means no screen
   * is active.
   */
  public volatile ConditionalEvent currentScreen;

  /**
   * When currentScreen is null, the methods here take this value as the previous screen for the
   * next change.
   */
  public volatile ConditionalEvent previousScreen;

  /**
   * Raw map from Activity instance to its ConditionalEvent, filled lazily by getScreenInfo, by
   * restoreScreenState and by setCurrentScreenManual, and cleared per activity on destroy;
   * ConcurrentHashMap rejects null keys and values.
   */
  public final Map screenByActivity = new ConcurrentHashMap<>();

  // Maximum length for screen name and class.
  private static final int MAX_STRING_VALUE_LENGTH = 100;

  /**
   * Monitor held by every method here that writes resumed, resumedActivity or screenChangePending.
   */
  public final Object lock = new Object();

  @annotation.GuardedBy("activityLock")
  public volatile boolean screenChangePending;

  @annotation.GuardedBy("activityLock")
  public Activity resumedActivity;

  @annotation.GuardedBy("activityLock")
  public boolean resumed;

  public ScreenTracker(MeasurementCore ctx) {
    super(ctx);
  }

  @Override
  public final boolean isReady() {
    return false;
  }

  /**
   * Logs the screen change with parameters built from the bundle, after removing its screen name
   * and class.
   */
  public static void fireScreenEvent(ScreenTracker screenTracker, Bundle bundle, ConditionalEvent screen, ConditionalEvent previousScreen, long timestamp) {
    // Strips the two keys that startScreenFromBundle reads as screen name and class, mutating the
    // caller's bundle, so the filtered parameters built from it no longer carry them.
    bundle.remove(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{tt"));
    bundle.remove(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{tu"));
    // Logs with forceRecordCall true, so engagement time for the last logged screen is recorded
    // when one exists.
    screenTracker.logScreenChange(screen, previousScreen, timestamp, true, screenTracker.context.getNetworkHelper().filterEventParams(null, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u~u"), bundle, null, false));
  }

  /**
   * Sets the current screen from the screen name and class passed in the bundle.
   *
   * @param bundle bundle containing event parameters
   * @param timestamp event timestamp
   */
  public final void startScreenFromBundle(Bundle bundle, long timestamp) {
    String screenName;
    String screenClass;
    // Validation and the repeat check run under lock so resumed, resumedActivity and
    // screenChangePending are read as one consistent snapshot.
    synchronized (this.lock) {
      // Requests arriving while no activity is resumed are logged and dropped.
      if (!this.resumed) {
        this.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u|"));
        return;
      }
      screenName = bundle.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{tt"));
      // A missing name is allowed; a present one must be 1 to 100 characters, so an empty string
      // or a 101-character name is logged and rejected.
      if (screenName != null) {
        if (screenName.length() <= 0) {
          this.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u}"), screenName.length());
          return;
        }
        this.context.getFlagHelper();
        if (screenName.length() > MAX_STRING_VALUE_LENGTH) {
          this.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u}"), screenName.length());
          return;
        }
      }
      // Same 1 to 100 length rule for the class: 100 characters pass, 101 do not.
      screenClass = bundle.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{tu"));
      if (screenClass != null) {
        if (screenClass.length() <= 0) {
          this.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u~"), screenClass.length());
          return;
        }
        this.context.getFlagHelper();
        if (screenClass.length() > MAX_STRING_VALUE_LENGTH) {
          this.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u~"), screenClass.length());
          return;
        }
      }
      // Without a class in the bundle, the resumed activity's simple class name is used, or the
      // default literal when no activity is recorded.
      if (screenClass == null) {
        screenClass = this.resumedActivity != null ? getSimpleClassName(this.resumedActivity.getClass(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u\u007f")) : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u\u007f");
      }
      ConditionalEvent current = this.currentScreen;
      // After a pause, the first request whose class and name equal the current screen's is
      // discarded; the flag is cleared either way, so only that first request is compared. The
      // name field pairs with the class and origin with the screen name, matching the constructor
      // order.
      if (this.screenChangePending && current != null) {
        this.screenChangePending = false;
        boolean sameClass = ObjectsEquality.equals(current.name, screenClass);
        boolean sameName = ObjectsEquality.equals(current.origin, screenName);
        if (sameClass && sameName) {
          this.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{ux"));
          return;
        }
      }
    }
    // A null name or class is replaced by a literal only for this log line.
    this.context.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{uy"), screenName == null ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{|") : screenName, screenClass == null ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{|") : screenClass);
    // Taken before currentScreen is overwritten: the current screen, or after a pause the saved
    // previous one.
    ConditionalEvent previous = this.currentScreen == null ? this.previousScreen : this.currentScreen;
    // The new screen gets a fresh id from generateUniqueId, its flag set to true and the caller's
    // timestamp; it becomes both current and pending, so getScreenInfo returns it.
    ConditionalEvent screen = new ConditionalEvent(screenName, screenClass, this.context.getNetworkHelper().generateUniqueId(), true, timestamp);
    this.currentScreen = screen;
    this.previousScreen = previous;
    this.pendingScreen = screen;
    // Elapsed realtime is captured on the calling thread and handed to the posted task together
    // with the original bundle, the screen and the previous screen.
    long elapsed = this.context.getClock().elapsedRealtime();
    this.context.getServiceManager().postForeground(new ServiceBundleTask(this, bundle, screen, previous, elapsed));
  }

  @annotation.MainThread
  public final ConditionalEvent getScreenInfo(@annotation.NonNull Activity activity) {
    // A null activity is rejected up front because it is also the map key.
    Preconditions2.checkNotNull(activity);
    ConditionalEvent conditionalEvent = (ConditionalEvent) this.screenByActivity.get(activity);
    // The first lookup for an activity creates and caches a screen with a null origin, its class
    // from getSimpleClassName and a new id; later calls reuse that entry.
    if (conditionalEvent == null) {
      String classCanonicalName = getSimpleClassName(activity.getClass(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u\u007f"));
      conditionalEvent = new ConditionalEvent(null, classCanonicalName, this.context.getNetworkHelper().generateUniqueId());
      this.screenByActivity.put(activity, conditionalEvent);
    }
    // A pending screen from startScreenFromBundle overrides the cached one, though the cache entry
    // is still created.
    return this.pendingScreen != null ? this.pendingScreen : conditionalEvent;
  }

  /**
   * Main thread handling of setting current screen.
   *
   * @param activity activity whose screen is getting updated
   * @param screen new screen
   * @param force passed on with the screen change
   */
  @annotation.MainThread
  public final void setCurrentScreen(Activity activity, ConditionalEvent screen, boolean force) {
    ConditionalEvent newScreen = screen;
    // The previous screen is fixed before the fields change; if nothing is current, the last saved
    // previous screen is used.
    ConditionalEvent previous = this.currentScreen == null ? this.previousScreen : this.currentScreen;
    // A screen without a class in its name field gets the activity's simple class name, or null
    // without an activity; the copy keeps origin, id, flag and trigger time.
    if (screen.name == null) {
      String name = activity != null ? getSimpleClassName(activity.getClass(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u\u007f")) : null;
      newScreen = new ConditionalEvent(screen.origin, name, screen.creationTime, screen.timeSensitive, screen.triggerTime);
    }
    // previousScreen takes the old currentScreen even when that is null, while the posted task
    // receives the computed previous value.
    this.previousScreen = this.currentScreen;
    this.currentScreen = newScreen;
    long elapsed = this.context.getClock().elapsedRealtime();
    // force is only carried to EventRecordTask; the lifecycle resume passes false and
    // setCurrentScreenManual passes true.
    this.context.getServiceManager().postForeground(new EventRecordTask(this, newScreen, previous, elapsed, force));
  }

  /** Logs a screen view along with previous screen. */
  @annotation.Experimental
  public final void logScreenChange(ConditionalEvent screen, ConditionalEvent previousScreen, long currentTimeMillis, boolean forceRecordCall, Bundle bundle) {
    boolean changed;
    // Enforces the foreground thread, since lastLoggedScreen and fallbackScreen are plain fields
    // read and written here.
    assertOnForegroundThread();
    // A change means no previous screen, or a different id, class or name; an identical previous
    // screen logs no event but still updates lastLoggedScreen below.
    if (previousScreen == null || previousScreen.creationTime != screen.creationTime || !ObjectsEquality.equals(previousScreen.name, screen.name) || !ObjectsEquality.equals(previousScreen.origin, screen.origin)) {
      changed = true;
    } else {
      changed = false;
    }
    // Engagement time is only measured when the caller forces it and there is a last logged screen
    // to charge it to.
    boolean forced = forceRecordCall && this.lastLoggedScreen != null;
    if (changed) {
      // Copying keeps the caller's bundle unchanged while screen and previous-screen fields are
      // added.
      Bundle params = bundle != null ? new Bundle(bundle) : new Bundle();
      MeasurementUtils.copyEventToBundle(screen, params, true);
      // Previous name and class are added only when non-null, but the previous id is always added.
      if (previousScreen != null) {
        String screenName = previousScreen.origin;
        if (screenName != null) {
          params.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{uz"), screenName);
        }
        String screenClass = previousScreen.name;
        if (screenClass != null) {
          params.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u{"), screenClass);
        }
        long screenId = previousScreen.creationTime;
        params.putLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{ut"), screenId);
      }

      // Example: lastTimestamp 1000 and currentTimeMillis 4500 give 3500, which accumulateLong
      // adds to the params; the timer moves to 4500 even when the gap is zero or negative, which
      // adds nothing.
      if (forced) {
        PauseListener engagementTimer = this.context.getAnalyticsHelper().pauseListener;
        long passed = currentTimeMillis - engagementTimer.lastTimestamp;
        engagementTimer.lastTimestamp = currentTimeMillis;
        if (passed > 0) {
          this.context.getNetworkHelper().accumulateLong(params, passed);
        }
      }
      // When the flag helper reports disabled, the event gets an extra long parameter set to 1.
      if (!this.context.getFlagHelper().isNotDisabled()) {
        params.putLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{uu"), 1L);
      }
      // The event code depends on timeSensitive; such screens with a nonzero triggerTime are
      // stamped at that time, all others at the clock's current time.
      String eventCode = screen.timeSensitive ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z|") : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v");
      long now = this.context.getClock().currentTimeMillis();
      long eventTime = screen.timeSensitive && screen.triggerTime != 0 ? screen.triggerTime : now;
      this.context.getActivityTracker().logInternalEventAt(eventCode, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("ust"), eventTime, params);
    }
    // Runs after the event and before lastLoggedScreen is replaced, so the time is charged to the
    // screen logged before this one.
    if (forced) {
      recordScreenTime(this.lastLoggedScreen, true, currentTimeMillis);
    }
    this.lastLoggedScreen = screen;
    // Only timeSensitive screens become the fallback.
    if (screen.timeSensitive) {
      this.fallbackScreen = screen;
    }
    // Registered on every call, changed or not.
    this.context.getDataManager().registerListener(screen);
  }

  /** Records any accrued screen time for the passed in screen. */
  @annotation.Experimental
  public final void recordScreenTime(ConditionalEvent screen, boolean force, long timestamp) {
    // Pending counters are flushed at the current elapsed realtime before engagement is recorded.
    this.context.getEventHelper().flushAll(this.context.getClock().elapsedRealtime());
    // A null or inactive screen counts as not pending.
    boolean pending = screen != null && screen.active;
    // When engagement was recorded, the screen is marked inactive, so later calls pass pending as
    // false for it.
    if (this.context.getAnalyticsHelper().pauseListener.recordEngagement(pending, force, timestamp) && screen != null) {
      screen.active = false;
    }
  }

  /** Returns the last logged screen, or the fallback screen when allowed and none was logged. */
  @annotation.Experimental
  public final ConditionalEvent getLoggedScreen(boolean useFallback) {
    // Requires initialization and the foreground thread before reading the unsynchronized fields.
    checkInitialized();
    assertOnForegroundThread();
    if (!useFallback) {
      return this.lastLoggedScreen;
    }
    return this.lastLoggedScreen != null ? this.lastLoggedScreen : this.fallbackScreen;
  }

  /** Returns the last part of the class's canonical name, cut to the maximum length. */
  @annotation.Internal
  public final String getSimpleClassName(Class cls, String name) {
    // getCanonicalName returns null for anonymous and local classes, which then get the default
    // literal.
    String canonicalName = cls.getCanonicalName();
    if (canonicalName == null) {
      return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u\u007f");
    }
    String[] split;
    try {
      // Splits on a separator given as a regular expression and keeps the last piece.
      split = canonicalName.split(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z}"));
    } catch (java.util.regex.PatternSyntaxException e) {
      // A hidden separator that is no valid pattern at run time splits nothing.
      split = new String[0];
    }
    // An empty split result falls back to a second literal.
    String simpleClassName = split.length > 0 ? split[split.length - 1] : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
    this.context.getFlagHelper();
    // Example: a 130-character piece is cut to its first 100 characters; 100 or fewer pass
    // unchanged.
    if (simpleClassName.length() > MAX_STRING_VALUE_LENGTH) {
      this.context.getFlagHelper();
      simpleClassName = simpleClassName.substring(0, MAX_STRING_VALUE_LENGTH);
    }
    return simpleClassName;
  }

  /** Activity lifecycle callbacks, run on the main thread. */
  @annotation.MainThread
  public final void restoreScreenState(Activity activity, Bundle bundle) {
    // Runs only when the flag helper reports enabled and a saved bundle exists.
    if (!this.context.getFlagHelper().isNotDisabled() || bundle == null) {
      return;
    }
    Bundle screenState = bundle.getBundle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z~"));
    if (screenState == null) {
      return;
    }
    // Rebuilds the screen from the three keys saveScreenState writes; Bundle.getLong yields 0 when
    // the id key is missing.
    ConditionalEvent conditionalEvent = new ConditionalEvent(screenState.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z\u007f")), screenState.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{zx")), screenState.getLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{zy")));
    this.screenByActivity.put(activity, conditionalEvent);
  }

  @annotation.MainThread
  public final void onActivityDestroyed(Activity activity) {
    // The resumed activity reference is dropped under lock regardless of the flag, so
    // startScreenFromBundle stops naming classes after it.
    synchronized (this.lock) {
      if (activity == this.resumedActivity) {
        this.resumedActivity = null;
      }
    }
    if (!this.context.getFlagHelper().isNotDisabled()) {
      return;
    }
    // The cache entry is removed only when enabled; otherwise it stays.
    this.screenByActivity.remove(activity);
  }

  @annotation.MainThread
  public final void onActivityPaused(Activity activity) {
    // Marks the app paused and arms the repeat check that startScreenFromBundle applies to its
    // next request.
    synchronized (this.lock) {
      this.resumed = false;
      this.screenChangePending = true;
    }
    // Taken before branching so either posted task gets the pause time.
    long elapsed = this.context.getClock().elapsedRealtime();
    // The disabled path clears the current screen without saving it as previous.
    if (!this.context.getFlagHelper().isNotDisabled()) {
      this.currentScreen = null;
      this.context.getServiceManager().postForeground(new SessionEndRunnable(this, elapsed));
      return;
    }
    // The pending or cached screen for this activity goes to the persist task; the current screen
    // becomes previous so the next change links to it.
    ConditionalEvent info = getScreenInfo(activity);
    this.previousScreen = this.currentScreen;
    this.currentScreen = null;
    this.context.getServiceManager().postForeground(new EventPersistRunnable(this, info, elapsed));
  }

  @annotation.MainThread
  public final void onActivityResumed(Activity activity) {
    // The nested block on the same monitor is reentrant, so it adds no waiting.
    synchronized (this.lock) {
      this.resumed = true;
      // Only a different activity resets state: the repeat check is disarmed and, when enabled,
      // the pending screen is dropped so getScreenInfo returns the activity's own entry.
      if (activity != this.resumedActivity) {
        synchronized (this.lock) {
          this.resumedActivity = activity;
          this.screenChangePending = false;
        }
        if (this.context.getFlagHelper().isNotDisabled()) {
          this.pendingScreen = null;
          this.context.getServiceManager().postForeground(new ClearStateTask(this));
        }
      }
    }
    // The disabled path makes the pending screen current, since pendingScreen is only cleared
    // above when enabled.
    if (!this.context.getFlagHelper().isNotDisabled()) {
      this.currentScreen = this.pendingScreen;
      this.context.getServiceManager().postForeground(new DelayedInitRunnable(this));
      return;
    }
    // The enabled path sets the activity's screen without force, then posts a timed task for the
    // event helper with the resume time.
    setCurrentScreen(activity, getScreenInfo(activity), false);
    SessionCounter sessionCounter = this.context.getEventHelper();
    long elapsed = sessionCounter.context.getClock().elapsedRealtime();
    sessionCounter.context.getServiceManager().postForeground(new TimedTask(sessionCounter, elapsed));
  }

  @annotation.MainThread
  public final void saveScreenState(Activity activity, Bundle bundle) {
    // Skipped when disabled, when there is no out bundle, or when the activity has no cached
    // screen.
    if (!this.context.getFlagHelper().isNotDisabled() || bundle == null) {
      return;
    }
    ConditionalEvent conditionalEvent = (ConditionalEvent) this.screenByActivity.get(activity);
    if (conditionalEvent == null) {
      return;
    }
    // The nested bundle holds id, origin and name under the keys restoreScreenState reads back.
    Bundle screenState = new Bundle();
    screenState.putLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{zy"), conditionalEvent.creationTime);
    screenState.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z\u007f"), conditionalEvent.origin);
    screenState.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{zx"), conditionalEvent.name);
    bundle.putBundle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z~"), screenState);
  }

  @Deprecated
  public final void setCurrentScreenManual(@annotation.NonNull Activity activity, @annotation.Size(max = 36L, min = 1L) String screenName, @annotation.Size(max = 36L, min = 1L) String screenClass) {
    // Checks run in order: enabled, a current screen exists, the activity has a cached entry; each
    // failure logs and returns.
    if (!this.context.getFlagHelper().isNotDisabled()) {
      this.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{zz"));
      return;
    }
    ConditionalEvent current = this.currentScreen;
    if (current == null) {
      this.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{z{"));
      return;
    }
    if (this.screenByActivity.get(activity) == null) {
      this.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{zt"));
      return;
    }
    // A null class defaults to the activity's simple class name.
    if (screenClass == null) {
      screenClass = getSimpleClassName(activity.getClass(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u\u007f"));
    }
    // The repeat check runs before length validation, so an over-long request equal to the current
    // screen is reported as a repeat.
    boolean sameClass = ObjectsEquality.equals(current.name, screenClass);
    boolean sameName = ObjectsEquality.equals(current.origin, screenName);
    if (sameClass && sameName) {
      this.context.getLogger().getDebugLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{zu"));
      return;
    }
    // Name and class must each be 1 to 100 characters when present; a null name is allowed.
    if (screenName != null) {
      if (screenName.length() <= 0) {
        LogWriter logger = this.context.getLogger().getDebugLogger();
        Integer length = Integer.valueOf(screenName.length());
        logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{{|"), length);
        return;
      }
      this.context.getFlagHelper();
      if (screenName.length() > MAX_STRING_VALUE_LENGTH) {
        LogWriter logger = this.context.getLogger().getDebugLogger();
        Integer length = Integer.valueOf(screenName.length());
        logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{{|"), length);
        return;
      }
    }
    if (screenClass != null) {
      if (screenClass.length() <= 0) {
        LogWriter logger = this.context.getLogger().getDebugLogger();
        Integer length = Integer.valueOf(screenClass.length());
        logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{{}"), length);
        return;
      }
      this.context.getFlagHelper();
      if (screenClass.length() > MAX_STRING_VALUE_LENGTH) {
        LogWriter logger = this.context.getLogger().getDebugLogger();
        Integer length = Integer.valueOf(screenClass.length());
        logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{{}"), length);
        return;
      }
    }
    this.context.getLogger().getVerboseLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{{~"), screenName == null ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("{|") : screenName, screenClass);
    // The new screen gets a fresh id, replaces the activity's cache entry and is applied with
    // force true.
    ConditionalEvent screen = new ConditionalEvent(screenName, screenClass, this.context.getNetworkHelper().generateUniqueId());
    this.screenByActivity.put(activity, screen);
    setCurrentScreen(activity, screen, true);
  }

  public static ConditionalEvent getFallbackScreen(ScreenTracker screenTracker) {
    return screenTracker.fallbackScreen;
  }

  public static void clearFallbackScreen(ScreenTracker screenTracker, ConditionalEvent screen) {
    screenTracker.fallbackScreen = null;
  }

  /**
   * Passes a null bundle, so logScreenChange starts the parameters from an empty Bundle.
   */
  public static void logScreenChangeForced(ScreenTracker screenTracker, ConditionalEvent screen, ConditionalEvent previousScreen, long timestamp, boolean force, Bundle bundle) {
    screenTracker.logScreenChange(screen, previousScreen, timestamp, force, null);
  }

  public static void recordScreenTimeFor(ScreenTracker screenTracker, ConditionalEvent screen, boolean force, long timestamp) {
    screenTracker.recordScreenTime(screen, force, timestamp);
  }

  /**
   * Reads the volatile field, so any thread sees the latest assignment.
   */
  public final ConditionalEvent getCurrentScreen() {
    return currentScreen;
  }
}
