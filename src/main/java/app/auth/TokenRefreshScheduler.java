package app.auth;

import android.os.Handler;
import android.os.HandlerThread;

import com.google.android.gms.internal.firebase_auth_api.zzc;
import com.google.firebase.FirebaseApp;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.selmeria.Preconditions2;
import app.hints.VisibleForTesting;
import app.logging.TaggedLogger;
import app.util.DefaultClock;

public final class TokenRefreshScheduler {
    public static final TaggedLogger logger = new TaggedLogger(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), new String[]{(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))});

    // Thread used to execute the handler runnable on
    @VisibleForTesting
    public final HandlerThread thread;
    // Handler to schedule a runnable in a worker thread
    @VisibleForTesting
    public final Handler handler;
    // Time in milliseconds used to keep track of the delay time
    @VisibleForTesting
    public volatile long expiryTimeMillis;
    // Length of delay used to schedule a delayed Runnable
    @VisibleForTesting
    public volatile long backoffSeconds;
    // Runnable to be executed by a handler after a delay
    @VisibleForTesting
    public final Runnable refreshTask;

    // Firebase app used to retrieve app name
    public final FirebaseApp app;

    @VisibleForTesting
    public final long refreshIntervalMs;

    public TokenRefreshScheduler(FirebaseApp app) {
        logger.trace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), new Object[0]);
        this.app = Preconditions2.checkNotNull(app);

        // Instantiates the handler thread and a handler to be executed on the handler thread
        thread = new HandlerThread(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 10);
        thread.start();
        handler = new zzc(thread.getLooper());

        // Instantiates a default refresh task
        refreshTask = new TokenRefreshRunnable(this, this.app.getName());

        refreshIntervalMs = 300000L;
    }

    // Removes any runnable from the handler message queue
    public final void cancelRefresh() {
        handler.removeCallbacks(refreshTask);
    }

    public final void scheduleRefresh() {
        logger.trace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + (expiryTimeMillis - refreshIntervalMs), new Object[0]);
        cancelRefresh();

        // Time until the expiry minus the refresh interval, in seconds
        long currentTimeMillis = DefaultClock.getInstance().currentTimeMillis();
        backoffSeconds = Math.max((expiryTimeMillis - currentTimeMillis) - refreshIntervalMs, 0) / 1000;

        // Schedules the delay
        handler.postDelayed(refreshTask, backoffSeconds * 1000);
    }

    public final void scheduleWithBackoff() {
        int j = (int) backoffSeconds;

        // Updates the backoff seconds according to their previous value
        backoffSeconds = (j == 30 || j == 60 || j == 120 || j == 240 || j == 480) ? backoffSeconds + backoffSeconds : j == 960 ? 960L : 30L;

        // Updates the expiry time to be now plus the backoff in seconds multiplied by 1000
        expiryTimeMillis = (DefaultClock.getInstance().currentTimeMillis() + (backoffSeconds * 1000));

        // Logs
        logger.trace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + expiryTimeMillis, new Object[0]);
        handler.postDelayed(refreshTask, backoffSeconds * 1000);
    }

    public static TaggedLogger getLogger() {
        return logger;
    }
}
