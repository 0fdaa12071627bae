/*
 * Pairs an ApiKey with a TaskCompletionSource created in the constructor, so each holder has its
 * own task to complete for that key; both getters return the same objects every time.
 */
package api.internal;

import com.google.android.gms.tasks.TaskCompletionSource;

public final class ListenerTaskHolder
{
    public final ApiKey listener;
    public final TaskCompletionSource source;
    
    public ListenerTaskHolder(final ApiKey listener) {
        this.listener = listener;
        this.source = new TaskCompletionSource<>();
    }
    
    public final ApiKey getListener() {
        return this.listener;
    }
    
    public final TaskCompletionSource getTaskSource() {
        return this.source;
    }
}
