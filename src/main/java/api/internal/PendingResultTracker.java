/*
 * Tracks in-flight BasePendingResults weakly so they can all be cancelled together. add records a
 * result and hands it the shared callback; cancelAll clears that callback on each result and drops
 * those for which zam() returns true.
 */
package api.internal;

import app.util.ExposedApi;
import com.google.android.gms.common.api.Status;
import app.result.BasePendingResult;
import com.telnenor.security.StringDecoder;

import java.util.Collections;
import java.util.Set;
import java.util.WeakHashMap;

public final class PendingResultTracker {
    /**
     * Shared status with code 8, for results cancelled by the tracker.
     */
    public static final Status canceledStatus = new Status(8, StringDecoder.decode("x}z"));
    @ExposedApi
    public final Set<BasePendingResult<?>> pendingResults = Collections.synchronizedSet(Collections.newSetFromMap(new WeakHashMap<>()));
    public final PendingResultCallback callback = new PendingResultCallback(this);

    public final void add(BasePendingResult<?> pendingResult) {
        pendingResults.add(pendingResult);
        // Each tracked result receives the same callback instance, created with a reference to
        // this tracker.
        pendingResult.zan(callback);
    }

    public final void cancelAll() {
        // Works on a snapshot so entries can be removed while iterating
        for (BasePendingResult<?> basePendingResult : (BasePendingResult<?>[]) pendingResults.toArray(new BasePendingResult[0])) {
            basePendingResult.zan(null);
            // A result stays in the set when zam() returns false; only the callback is cleared
            // from it.
            if (basePendingResult.zam()) {
                pendingResults.remove(basePendingResult);
            }
        }
    }
}
