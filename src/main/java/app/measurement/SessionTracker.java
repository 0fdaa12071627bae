/*
 * Decides when a new session begins and records its start, with the preference store as shared
 * state. checkBackground and onForeground mark a session as pending once the stored timestamp has
 * expired and then call endSession. endSession stores the time, records the start in seconds and
 * clears the marker. Every method must run on the owner's foreground thread.
 */
package app.measurement;

import android.app.ActivityManager;
import android.os.Bundle;
import android.text.TextUtils;

import annotation.Experimental;
import annotation.Internal;

import com.google.android.gms.internal.measurement.zzos;
import com.google.android.gms.internal.measurement.zzqu;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class SessionTracker {
    public final SessionTracker2 owner;

    public SessionTracker(SessionTracker2 sessionTracker) {
        this.owner = sessionTracker;
    }

    @Experimental
    public final void checkBackground() {
        this.owner.assertOnForegroundThread();
        // The wall-clock time is compared with the stored timestamp, and only after it has expired
        // is a session marked pending.
        if (this.owner.context.getPrefsStore().isTimestampExpired(this.owner.context.getClock().currentTimeMillis())) {
            this.owner.context.getPrefsStore().newSessionPending.setValue(true);
            ActivityManager.RunningAppProcessInfo runningAppProcessInfo = new ActivityManager.RunningAppProcessInfo();
            ActivityManager.getMyMemoryState(runningAppProcessInfo);
            // 100 is the foreground importance level
            if (runningAppProcessInfo.importance == 100) {
                LogHelper3.logWarning(this.owner.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~z~"));
                // markSession is false here, so this path never adds the marker parameter.
                this.endSession(this.owner.context.getClock().currentTimeMillis(), false);
            }
        }
    }

    @Experimental
    public final void onForeground(long timeMillis, boolean markSession) {
        this.owner.assertOnForegroundThread();
        SessionTracker2.initHandler(this.owner);
        if (this.owner.context.getPrefsStore().isTimestampExpired(timeMillis)) {
            this.owner.context.getPrefsStore().newSessionPending.setValue(true);
            zzqu.zzc();
            // When the reset flag is on, an expired session also gets a fresh random identifier.
            if (this.owner.context.getFlagHelper().getBooleanFlag(null, FlagRegistry.SESSION_RESET)) {
                this.owner.context.getPreferenceStore().generateRandomId();
            }
        }
        // The time is stored on every foreground call, whether or not a session starts.
        this.owner.context.getPrefsStore().minIntervalPref.set(timeMillis);
        // The marker may be left over from checkBackground, so a session can start here even when
        // the timestamp has not just expired.
        if (this.owner.context.getPrefsStore().newSessionPending.getValue()) {
            this.endSession(timeMillis, markSession);
        }
    }

    @Experimental
    @Internal
    public final void endSession(long timeMillis, boolean markSession) {
        this.owner.assertOnForegroundThread();
        // Without full consent nothing is stored or logged, and the pending marker stays set.
        if (this.owner.context.hasFullConsent()) {
            this.owner.context.getPrefsStore().minIntervalPref.set(timeMillis);
            long elapsed = this.owner.context.getClock().elapsedRealtime();
            LogWriter logger = this.owner.context.getLogger().getVerboseLogger();
            Long value = Long.valueOf(elapsed);
            logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~z\u007f"), value);
            // The start time is kept in whole seconds; for example, 12345 ms becomes 12.
            value = Long.valueOf(timeMillis / 1000);
            this.owner.context.getActivityTracker().setUserPropertyUnchecked(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zsu"), value, timeMillis);
            this.owner.context.getPrefsStore().lastUpdatePref.set(value.longValue());
            // Because the marker is cleared here, a later foreground call starts no new session
            // until the timestamp expires again.
            this.owner.context.getPrefsStore().newSessionPending.setValue(false);
            Bundle bundle = new Bundle();
            bundle.putLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zsu"), value.longValue());
            // The marker parameter is added only when the flag is on and the caller asked for it.
            if (this.owner.context.getFlagHelper().getBooleanFlag(null, FlagRegistry.SESSION_MARKER) && markSession) {
                bundle.putLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~zx"), 1);
            }
            this.owner.context.getActivityTracker().logInternalEventAt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usp"), timeMillis, bundle);
            zzos.zzc();
            if (this.owner.context.getFlagHelper().getBooleanFlag(null, FlagRegistry.SESSION_EXTRA_EVENT)) {
                String extra = this.owner.context.getPrefsStore().sessionExtra.getValue();
                // A null or empty stored extra suppresses the second event.
                if (!TextUtils.isEmpty(extra)) {
                    Bundle extraParams = new Bundle(); extraParams.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~zy"), extra);
                    this.owner.context.getActivityTracker().logInternalEventAt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("u{v"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usq"), timeMillis, extraParams);
                }
            }
        }
    }
}
