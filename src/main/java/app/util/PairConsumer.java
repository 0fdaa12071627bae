/*
 * Callback that takes two values at once and returns nothing.
 */
package app.util;

import nullness.NonNull;

import keep.KeepAnnotation;

@KeepAnnotation
public interface PairConsumer<T, U> {
    @KeepAnnotation


    void accept(@NonNull T t, @NonNull U u);
}
