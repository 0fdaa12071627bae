package app.selmeria;

import com.google.android.gms.common.api.Result;

/** Drops the result: the task only tells success from failure. */
public final class VoidResultConverter<R extends Result> implements PendingResultTasks.ResultConverter<R, Void> {
    @Override
    public Void convert(R result) {
        return null;
    }
}
