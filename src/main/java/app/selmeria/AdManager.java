package app.selmeria;

import com.google.android.gms.common.api.Result;

import app.result.ResultHolder;

/** Puts the result into the given holder and hands the holder on as the task's value. */
public final class AdManager<R extends Result, T extends ResultHolder<R>> implements PendingResultTasks.ResultConverter<R, T> {
    public final T holder;

    public AdManager(T holder) {
        this.holder = holder;
    }

    @Override
    public T convert(R result) {
        holder.setResult(result);
        return holder;
    }
}
