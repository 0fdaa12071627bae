/*
 * Runnable that TokenRefreshScheduler posts to its handler. Each run looks up the FirebaseAuth for
 * the stored app name, and when auth.m() is non-null it calls auth.c(true). A
 * RefreshFailureListener is attached so a throttled failure reschedules through the scheduler.
 */
package app.auth;

import com.google.android.gms.tasks.Task;
import com.google.firebase.FirebaseApp;
import com.google.firebase.auth.FirebaseAuth;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.selmeria.Preconditions2;

public final class TokenRefreshRunnable implements Runnable {

    public final TokenRefreshScheduler scheduler;

    public final String appName;

    public TokenRefreshRunnable(TokenRefreshScheduler scheduler, String appName) {
        this.scheduler = scheduler;
        // The name must be non-empty because every run looks up the FirebaseApp by name instead of
        // holding a reference to it.
        this.appName = Preconditions2.checkNotEmpty(appName);
    }

    @Override
    public final void run() {

        // Gets the instance of firebase auth from the app name
        FirebaseAuth auth = FirebaseAuth.getInstance(FirebaseApp.getInstance(appName));

        // When auth.m() is null, nothing is called and nothing is rescheduled from here.
        if (auth.m() != null) {
            // A failed request is handled by the failure listener
            Task task = auth.c(true);
            TokenRefreshScheduler.getLogger().trace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), new Object[0]);
            // Only failures are observed; a successful result schedules nothing from this
            // runnable.
            task.addOnFailureListener(new RefreshFailureListener(this));
        }
    }
}
