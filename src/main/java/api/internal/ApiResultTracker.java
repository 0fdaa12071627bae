/*
 * Collects one ConnectionResult per API key and completes a single task once every key has
 * reported. The constructor seeds results with a null entry per key and sets the countdown from
 * the distinct keys. Each onResult call stores the result and message and counts down. At zero,
 * the task fails with an AvailabilityException over all results if any result failed; otherwise it
 * succeeds with the map of error messages.
 */
package api.internal;

import androidx.collection.ArrayMap;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.Set;

import androidx.annotation.Nullable;
import app.result.HasApiKey;

/**
 * Tracks the connection results of several APIs and completes a task once all of them have reported.
 */
public final class ApiResultTracker {
    public final TaskCompletionSource taskSource =
            new TaskCompletionSource<>();

    public final ArrayMap results =
            new ArrayMap<>();

    public final ArrayMap errorMessages =
            new ArrayMap<>();

    /**
     * Lowered by one on each onResult call, whatever the key. The task completes only on the call
     * that brings it to exactly zero.
     */
    public int pendingCount;

    public boolean hasError = false;

    public ApiResultTracker(Iterable apis) {
        for (HasApiKey api : (Iterable<HasApiKey>) apis) {
            results.put(api.getApiKey(), null);
        }

        // Taken from keySet after the puts, so duplicate keys collapse: keys A, A, B give a count
        // of 2.
        pendingCount = results.keySet().size();
    }

    public final Task getTask() {
        return taskSource.getTask();
    }

    public final Set getKeys() {
        return results.keySet();
    }

    public final void onResult(
            ApiKey key, ConnectionResult result, @Nullable String errorMessage
    ) {
        results.put(key, result);
        errorMessages.put(key, errorMessage);
        pendingCount--;

        // hasError is sticky: one failure among any number of successes fails the whole task.
        if (!result.isSuccess()) {
            hasError = true;
        }

        if (pendingCount == 0) {
            if (hasError) {
                com.google.android.gms.common.api.AvailabilityException exception = new com.google.android.gms.common.api.AvailabilityException(results);
                taskSource.setException(exception);
            } else {
                taskSource.setResult(errorMessages);
            }
        }
    }
}
