package api.internal;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

/** Drops a Boolean task's value: the continued task succeeds or fails as the first one did. */
public final class d2_2 implements Continuation<Boolean, Void> {
    @Override
    public Void then(Task<Boolean> task) throws Exception {
        task.getResult(Exception.class);
        return null;
    }
}
