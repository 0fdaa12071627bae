package api.internal;

import com.google.android.gms.common.api.Status;

import app.result.BasePendingResult;
import app.result.PendingResult;

/** Drops a pending result from the tracked requests once it has a status. */
public final class ParamKeyIterator implements PendingResult.StatusListener {
    public final PendingRequests owner;
    public final BasePendingResult<?> result;

    public ParamKeyIterator(PendingRequests owner, BasePendingResult<?> result) {
        this.owner = owner;
        this.result = result;
    }

    @Override
    public void onStatusChanged(Status status) {
        PendingRequests.getPendingResults(owner).remove(result);
    }
}
