/*
 * Decides when a TokenRefreshScheduler may run: only while activeCount is positive and suspended
 * is false. updateActiveCount schedules a refresh when the count goes from zero to positive and
 * cancels when it drops to zero. applyConfig sets the timer's expiry from a token response and
 * reschedules if allowed. The constructor registers an AuthStateCallback with BackgroundDetector,
 * and the static accessors let other classes read the timer, toggle suspension and query the gate.
 */
package app.auth;

import android.app.Application;
import android.content.Context;

import com.google.android.gms.common.api.internal.BackgroundDetector;
import com.google.android.gms.internal.firebase_auth_api.zzadr;
import com.google.firebase.FirebaseApp;

public final class TokenRefreshScheduler2 {
    public final TokenRefreshScheduler refreshTimer;
    /**
     * Volatile, so a write from one thread is visible to reads of shouldRefresh on another.
     */
    public volatile boolean suspended;
    public volatile int activeCount;

    public TokenRefreshScheduler2(FirebaseApp firebaseApp) {
        Context context = firebaseApp.getApplicationContext();
        TokenRefreshScheduler tokenRefreshScheduler = new TokenRefreshScheduler(firebaseApp);
        this.suspended = false;
        this.activeCount = 0;
        this.refreshTimer = tokenRefreshScheduler;
        // The cast requires the application context to be an Application instance.
        BackgroundDetector.initialize((Application) context.getApplicationContext());
        BackgroundDetector.getInstance().addListener(new AuthStateCallback(this));
    }

    public final void stopRefresh() {
        this.refreshTimer.cancelRefresh();
    }

    public final void updateActiveCount(int active) {
        // The count is stored before shouldRefresh runs so the check sees the new positive value.
        // Changes from one positive count to another only store the count.
        if (active > 0 && this.activeCount == 0) {
            this.activeCount = active;
            if (shouldRefresh()) {
                this.refreshTimer.scheduleRefresh();
            }
        } else if (active == 0 && this.activeCount != 0) {
            this.refreshTimer.cancelRefresh();
        }
        this.activeCount = active;
    }

    public final void applyConfig(zzadr tokenResponse) {
        if (tokenResponse == null) {
            return;
        }
        long seconds = tokenResponse.zzb();
        // Fall back to one hour when no lifetime is given
        if (seconds <= 0) {
            seconds = 3600;
        }
        // The expiry is zzc() plus the lifetime in milliseconds. With zzc()=1,000,000 and zzb()=0,
        // seconds becomes 3600 and the expiry is 4,600,000.
        long delay = tokenResponse.zzc() + (seconds * 1000);
        TokenRefreshScheduler tokenRefreshScheduler = this.refreshTimer;
        tokenRefreshScheduler.expiryTimeMillis = delay;
        // A new token resets backoffSeconds to -1 before any rescheduling.
        tokenRefreshScheduler.backoffSeconds = -1L;
        if (shouldRefresh()) {
            this.refreshTimer.scheduleRefresh();
        }
    }

    /**
     * These static accessors let other classes that take the scheduler as an argument read
     * refreshTimer, set suspended and query shouldRefresh.
     */
    public static TokenRefreshScheduler getRefreshTimer(TokenRefreshScheduler2 refreshScheduler) {
        return refreshScheduler.refreshTimer;
    }

    public static void setSuspended(TokenRefreshScheduler2 refreshScheduler, boolean b) {
        refreshScheduler.suspended = b;
    }

    public static boolean canRefresh(TokenRefreshScheduler2 refreshScheduler) {
        return refreshScheduler.shouldRefresh();
    }

    public final boolean shouldRefresh() {
        return this.activeCount > 0 && !this.suspended;
    }
}
