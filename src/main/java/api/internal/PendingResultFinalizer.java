package api.internal;

import app.result.BasePendingResult;

/** Calls into {@link BasePendingResult} for the held result when this object is finalized. */
public final class PendingResultFinalizer {
    public final BasePendingResult result;

    public PendingResultFinalizer(BasePendingResult result, Void unused) {
        this.result = result;
    }

    /**
     * Runs whenever the collector finalizes this object, on the finalizer thread. super.finalize
     * is called last.
     */
    @Override
    public final void finalize() throws Throwable {
        BasePendingResult.zal(BasePendingResult.zaj(result));
        super.finalize();
    }
}
