/*
 * Abstracts how the program gets threads and executors: plain threads that start at once or come
 * wrapped in a Future, and single, fixed, cached and scheduled pools, each with either a
 * caller-supplied ThreadFactory or a default one. Every method also takes an ExecutorPolicy, which
 * the default implementation in ExecutorProviderHolder accepts but never reads.
 */
package executor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;

import annotations.AppEventListener;

public interface ExecutorProvider {

    ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, ExecutorPolicy policy);

    void startThread(@AppEventListener String str, @AppEventListener String str2, ExecutorPolicy executorPolicy, Runnable runnable);

    ScheduledExecutorService newScheduledThreadPool(int i, ThreadFactory threadFactory, ExecutorPolicy executorPolicy);

    Future<?> submitThread(@AppEventListener String str, @AppEventListener String str2, ExecutorPolicy executorPolicy, Runnable runnable);

    ExecutorService newFixedThreadPool(int i, ThreadFactory threadFactory, ExecutorPolicy executorPolicy);

    ExecutorService newCachedThreadPool(ThreadFactory threadFactory, ExecutorPolicy executorPolicy);


    ExecutorService newFixedThreadPoolDefaultFactory(int i, ExecutorPolicy executorPolicy);

    ScheduledExecutorService newScheduledThreadPoolDefault(int i, ExecutorPolicy executorPolicy);

    ExecutorService newCachedThreadPoolDefault(ExecutorPolicy executorPolicy);

    ExecutorService newSingleThreadExecutorDefault(ExecutorPolicy executorPolicy);
}
