package app.webview;

import app.services.AdServices;

public final class RateLimiter {
    public final Object lock;
    public long lastRunTime;
    public long interval;

    public RateLimiter(long interval) {
        this.lock = new Object();
        // Starting at Long.MIN_VALUE lets the first tryAcquire succeed whenever the interval is
        // non-negative.
        this.lastRunTime = Long.MIN_VALUE;
        this.interval = interval;
    }

    public final void setInterval(long interval) {
        synchronized (lock) {
            this.interval = interval;
        }
    }

    // Returns true and records the time when at least one interval has passed since the last success.
    public final boolean tryAcquire() {
        synchronized (lock) {
            long now = AdServices.getClientProvider().currentTimeMillis();
            // Example: last run at 1000 with interval 500 fails at 1499 and succeeds at 1500.
            if (lastRunTime + interval > now) {
                return false;
            }
            lastRunTime = now;
            return true;
        }
    }
}
