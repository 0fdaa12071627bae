/*
 * Builds SplitStateChecker instances around the process Runtime and a new ComponentToggler for the
 * given context. All of them share the static stateCache, so the split check runs at most once
 * while this class stays loaded, however many checkers are made.
 */
package app.dranolio;

import android.content.Context;

import nullness.NonNull;

import java.util.concurrent.atomic.AtomicReference;

@Deprecated
public final class SplitCheckerFactory {

    /**
     * Cached result of the split check, shared by all created checkers.
     */
    public static final AtomicReference stateCache = new AtomicReference<>(null);

    @Deprecated
    @NonNull
    public static SplitStateChecker createChecker(@NonNull Context context) {
        return new DranoLioHandler(
                context,
                Runtime.getRuntime(),
                new ComponentToggler(context, context.getPackageManager()),
                stateCache
        );
    }
}
