/*
 * Tracks outstanding pending results and task completion sources, each stored with the
 * clientDisconnected flag given when it was added, and fails them in bulk. Both maps are
 * synchronized wrappers over weak-keyed maps, and each added entry also gets a listener
 * (ParamKeyIterator or TaskRemover) that holds this object and that entry. failWithMessage fails
 * every entry with status code 20 and a built message; failStale fails only entries flagged true,
 * with d_2.R.
 */
package api.internal;

import com.google.android.gms.common.api.Status;
import app.result.BasePendingResult;
import com.google.android.gms.common.api.internal.d_2;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.Nullable;
import app.result.ApiException;

import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.WeakHashMap;

public final class PendingRequests {
    public final Map<BasePendingResult<?>, Boolean> pendingResults;
    public final Map<TaskCompletionSource<?>, Boolean> pendingTasks;

    public PendingRequests() {
        // Weak keys let an abandoned result be collected without being failed; the synchronized
        // wrappers cover single calls, but iterating needs the map's own lock, as failMatching
        // takes.
        pendingResults = Collections.synchronizedMap(new WeakHashMap<BasePendingResult<?>, Boolean>());
        pendingTasks = Collections.synchronizedMap(new WeakHashMap<TaskCompletionSource<?>, Boolean>());
    }

    public final void addResult(BasePendingResult<?> result, boolean clientDisconnected) {
        pendingResults.put(result, clientDisconnected);
        result.addStatusListener(new ParamKeyIterator(this, result));
    }

    public final void addTask(TaskCompletionSource<?> source, boolean clientDisconnected) {
        pendingTasks.put(source, clientDisconnected);
        source.getTask().addOnCompleteListener(new TaskRemover(this, source));
    }

    public final void failWithMessage(int errorCode, @Nullable String msg) {
        // The message starts with a fixed prefix, codes 1 and 3 each add their own fixed text and
        // any other code adds none; for example code 2 with a null msg yields only the prefix.
        StringBuilder sb = new StringBuilder(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("x}z"));
        if (errorCode == 1) {
            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y{v"));
        } else if (errorCode == 3) {
            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y{w"));
        }
        if (msg != null) {
            // A non-null msg follows a fixed separator.
            sb.append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y{t"));
            sb.append(msg);
        }
        // true fails every entry regardless of its flag.
        failMatching(true, new Status(20, sb.toString()));
    }

    public final void failStale() {
        // false limits failure to entries added with clientDisconnected true.
        failMatching(false, d_2.R);
    }

    public final boolean hasPending() {
        return !pendingResults.isEmpty() || !pendingTasks.isEmpty();
    }

    // Fails every pending call when failAll is set, otherwise only those flagged as client-disconnected.
    public final void failMatching(boolean failAll, Status status) {
        HashMap<BasePendingResult<?>, Boolean> hashMap;
        // Copying under each map's lock gives a snapshot, so changes to the maps while entries are
        // being failed cannot disturb the loops below, and no lock is held while failure callbacks
        // run.
        synchronized (pendingResults) {
            hashMap = new HashMap<>(pendingResults);
        }
        HashMap<TaskCompletionSource<?>, Boolean> hashMap2;
        synchronized (pendingTasks) {
            hashMap2 = new HashMap<>(pendingTasks);
        }
        for (Map.Entry<BasePendingResult<?>, Boolean> entry : hashMap.entrySet()) {
            // With failAll false an entry flagged false is skipped; for example flags A true and B
            // false fail only A.
            if (!failAll && !entry.getValue()) {
                continue;
            }
            entry.getKey().forceFailureUnlessReady(status);
        }
        for (Map.Entry<TaskCompletionSource<?>, Boolean> entry : hashMap2.entrySet()) {
            if (!failAll && !entry.getValue()) {
                continue;
            }
            // trySetException has no effect on a task that is already complete, so a source failed
            // twice, or completed earlier, keeps its first outcome.
            entry.getKey().trySetException(new ApiException(status));
        }
    }

    /**
     * Both accessors hand out the live maps, not copies; iterating them needs the map's own lock.
     */
    public static Map getPendingResults(PendingRequests pendingRequests) {
        return pendingRequests.pendingResults;
    }

    public static Map getPendingTasks(PendingRequests pendingRequests) {
        return pendingRequests.pendingTasks;
    }
}
