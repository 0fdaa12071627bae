/*
 * Pauses and resumes token refresh on a TokenRefreshScheduler2 as the background detector reports
 * the app moving between background and foreground.
 */
package app.auth;

import com.google.android.gms.common.api.internal.BackgroundDetector;

public final class AuthStateCallback implements BackgroundDetector.BackgroundStateChangeListener {
    public final TokenRefreshScheduler2 owner;

    public AuthStateCallback(final TokenRefreshScheduler2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onBackgroundStateChanged(final boolean b) {
        // The flag is true when the app has gone to the background. The owner is marked suspended
        // before its refresh is stopped.
        if (b) {
            TokenRefreshScheduler2.setSuspended(this.owner, true);
            this.owner.stopRefresh();
            return;
        }
        TokenRefreshScheduler2.setSuspended(this.owner, false);
        // Back in the foreground, the refresh timer is rescheduled only when the owner's
        // canRefresh check passes. Otherwise no refresh is scheduled.
        if (TokenRefreshScheduler2.canRefresh(this.owner)) {
            TokenRefreshScheduler2.getRefreshTimer(this.owner).scheduleRefresh();
        }
    }
}
