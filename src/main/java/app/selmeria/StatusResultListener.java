package app.selmeria;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.TaskCompletionSource;

import java.util.concurrent.TimeUnit;

import app.result.PendingResult;

/**
 * Completes a task when its pending result reports a status: a success status gives the
 * converted result, any other status the exception the mapper makes of it.
 */
public final class StatusResultListener<R extends Result, T> implements PendingResult.StatusListener {
    public final PendingResult<R> pendingResult;
    public final TaskCompletionSource<T> taskCompletionSource;
    public final PendingResultTasks.ResultConverter<R, T> converter;
    public final ResultMapper mapper;

    public StatusResultListener(PendingResult<R> pendingResult, TaskCompletionSource<T> taskCompletionSource,
                                PendingResultTasks.ResultConverter<R, T> converter, ResultMapper mapper) {
        this.pendingResult = pendingResult;
        this.taskCompletionSource = taskCompletionSource;
        this.converter = converter;
        this.mapper = mapper;
    }

    @Override
    public void onStatusChanged(Status status) {
        if (status.isSuccess()) {
            // The status is final by now, so the result is ready without waiting.
            R result = pendingResult.await(0, TimeUnit.MILLISECONDS);
            taskCompletionSource.setResult(converter.convert(result));
            return;
        }
        taskCompletionSource.setException(mapper.convert(status));
    }
}
