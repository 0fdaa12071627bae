package app.result;

import annotation.NonNull;

/**
 * Called once with the finished result.
 */
public interface ResultCallback<R extends Result> {
    void onResult(@NonNull R result);
}
