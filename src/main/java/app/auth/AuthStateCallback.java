package app.auth;

import com.google.android.gms.common.api.internal.BackgroundDetector;

public final class AuthStateCallback implements BackgroundDetector.BackgroundStateChangeListener {
    public final AdManager owner;

    public AuthStateCallback(final AdManager owner) {
        this.owner = owner;
    }

    /**
     * Going to background marks the owner suspended before stopping refresh. On return the flag is
     * cleared first, and the timer is touched only while the owner is active.
     */
    @Override
    public final void onBackgroundStateChanged(final boolean b) {
        if (b) {
            AdManager.setSuspended(this.owner, true);
            this.owner.stopRefresh();
            return;
        }
        AdManager.setSuspended(this.owner, false);
        if (AdManager.isActive(this.owner)) {
            AdManager.getRefreshTimer(this.owner).stopRefresh();
        }
    }
}
