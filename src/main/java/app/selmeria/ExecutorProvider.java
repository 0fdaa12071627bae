/*
 * Returns the shared static AccessorCallbacks.EXECUTOR; each call yields that same ExecutorService
 * instance.
 */
package app.selmeria;

import annotation.NonNull;
import keep.KeepAnnotation;

import java.util.concurrent.ExecutorService;

@KeepAnnotation
public final class ExecutorProvider {

    @NonNull
    @KeepAnnotation
    public static ExecutorService getExecutorService() {
        return AccessorCallbacks.EXECUTOR;
    }
}
