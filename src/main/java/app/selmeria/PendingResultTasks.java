/*
 * Turns a PendingResult into a Task by attaching a status listener that holds a
 * TaskCompletionSource. toTask does the work. toTaskWithResult and toVoidTask only pick the
 * converter, and each listener also receives the shared default mapper. The Task is returned at
 * once, and completing it is left to the StatusResultListener.
 */
package app.selmeria;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

import app.result.PendingResult;
import com.google.android.gms.common.api.Result;
import app.result.ResultHolder;
import keep.KeepAnnotation;
import annotations.NonNull;
import annotations.Nullable;

@KeepAnnotation
public class PendingResultTasks {
  /**
   * A single instance created at class load and shared by every toTask call.
   */
  public static final ResultMapper defaultConverter = new IdentityConverter();

  @NonNull
  @KeepAnnotation
  public static <R extends Result, T extends ResultHolder<R>> Task<T> toTaskWithResult(@NonNull PendingResult<R> pendingResult, @NonNull T t) {
    // The holder t is wrapped as the converter, so the Task yields that holder.
    return toTask(pendingResult, new AdManager(t));
  }

  @NonNull
  @KeepAnnotation
  public static <R extends Result> Task<Void> toVoidTask(@NonNull PendingResult<R> pendingResult) {
    return toTask(pendingResult, new VoidResultConverter());
  }

  @NonNull
  @KeepAnnotation
  public static <R extends Result, T> Task<T> toTask(@NonNull PendingResult<R> pendingResult, @NonNull ResultConverter<R, T> resultConverter) {
    ResultMapper resultMapper = defaultConverter;
    TaskCompletionSource taskCompletionSource = new TaskCompletionSource();
    pendingResult.addStatusListener(new StatusResultListener(pendingResult, taskCompletionSource, resultConverter, resultMapper));
    return taskCompletionSource.getTask();
  }

  @KeepAnnotation
  public interface ResultConverter<R extends Result, T> {
    @Nullable
    @KeepAnnotation
    T convert(@NonNull R r);
  }
}
