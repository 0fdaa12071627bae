package api.internal;

import app.result.BasePendingResult;

/** Stops tracking a pending result once its result has been consumed. */
public final class PendingResultCallback implements BasePendingResult.ResultConsumedCallback {
    public final PendingResultTracker tracker;

    public PendingResultCallback(PendingResultTracker tracker) {
        this.tracker = tracker;
    }

    @Override
    public void onConsumed(BasePendingResult<?> result) {
        tracker.pendingResults.remove(result);
    }
}
