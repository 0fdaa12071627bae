/*
 * Handles a failed token refresh. Only a ThrottleException leads to a trace log and a reschedule
 * through the refresh runnable's scheduler; any other failure is ignored here.
 */
package app.auth;

import com.google.android.gms.tasks.OnFailureListener;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.errors.ThrottleException;

public final class RefreshFailureListener implements OnFailureListener {

    public final TokenRefreshRunnable refreshTask;

    public RefreshFailureListener(TokenRefreshRunnable refreshTask) {
        this.refreshTask = refreshTask;
    }

    @Override
    public final void onFailure(Exception exception) {
        if (exception instanceof ThrottleException) {
            TokenRefreshScheduler.getLogger().trace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), new Object[0]);
            // scheduleWithBackoff doubles the delay through 30, 60, 120, 240, 480 and 960 seconds,
            // then stays at 960. Any other starting value resets it to 30.
            refreshTask.scheduler.scheduleWithBackoff();
        }
    }
}
