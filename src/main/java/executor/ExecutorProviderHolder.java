/*
 * Holds the process-wide ExecutorProvider and ships a default one that builds executors from
 * java.util.concurrent. Callers read the current provider through getProvider. setProvider
 * installs a replacement once, and any later call throws because the installed provider is no
 * longer the default. The default implementation ignores its ExecutorPolicy and component-name
 * arguments, uses only the thread name, and wraps each pool so callers cannot reconfigure it.
 */
package executor;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import nullness.NonNull;

import lint.Logger;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;
import java.util.concurrent.FutureTask;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

import annotations.AppEventListener;

public class ExecutorProviderHolder {

    /**
     * Shared default instance; setProvider compares against this exact object by reference, not by
     * equality.
     */
    public static final ExecutorProvider DEFAULT_PROVIDER = new DefaultExecutorProvider();

    /**
     * Volatile so that a provider installed on one thread is seen by threads that call getProvider
     * afterwards.
     */
    public static volatile ExecutorProvider provider = DEFAULT_PROVIDER;

    public static ExecutorProvider getProvider() {
        return provider;
    }

    // The provider can only be replaced while the default one is still installed.
    public static void setProvider(ExecutorProvider provider) {
        // Once anything but the default is installed, every further call fails here, even one that
        // passes DEFAULT_PROVIDER back.
        if (ExecutorProviderHolder.provider != DEFAULT_PROVIDER) {
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }
        ExecutorProviderHolder.provider = provider;
    }

    public static class DefaultExecutorProvider implements ExecutorProvider {

        /**
         * Idle time after which threads of newFixedThreadPool end; it applies to core threads too
         * because of allowCoreThreadTimeOut.
         */
        public static final long KEEP_ALIVE_SECONDS = 60;

        @Override
        @nullness.NonNull
        public ExecutorService newSingleThreadExecutor(ThreadFactory threadFactory, ExecutorPolicy policy) {
            // A fixed pool of one runs tasks one at a time in the order they were submitted, and
            // its idle thread still times out after KEEP_ALIVE_SECONDS.
            return newFixedThreadPool(1, threadFactory, policy);
        }

        @Logger(value = "ThreadPoolCreation")
        @nullness.NonNull
        @Override
        public void startThread(@AppEventListener String comp, @AppEventListener String threadName, ExecutorPolicy policy, Runnable runnable) {
            // Starts a new thread directly, outside any pool; comp and policy are not used and no
            // ThreadFactory is applied.
            new Thread(runnable, threadName).start();
        }

        @Logger(value = "ThreadPoolCreation")
        @NonNull
        @Override
        public ScheduledExecutorService newScheduledThreadPool(int poolSize, ThreadFactory threadFactory, ExecutorPolicy policy) {
            // The unconfigurable wrapper hides the underlying pool, so callers cannot cast it to
            // change its size or other settings.
            return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(poolSize, threadFactory));
        }

        @Logger(value = "ThreadPoolCreation")
        @nullness.NonNull
        @Override
        public Future<?> submitThread(@AppEventListener String comp, @AppEventListener String threadName, ExecutorPolicy policy, Runnable runnable) {
            // A FutureTask with a null result makes get() return null once the runnable finishes,
            // or throw ExecutionException if the runnable threw; the task runs on its own new
            // thread, not in a pool.
            FutureTask<Void> future = new FutureTask(runnable, null);
            new Thread(future, threadName).start();
            return future;
        }

        @Logger(value = "ThreadPoolCreation")
        @NonNull
        @Override
        public ExecutorService newFixedThreadPool(int nThreads, ThreadFactory threadFactory, ExecutorPolicy policy) {
            // Core and maximum size are both nThreads and the queue is unbounded, so with nThreads
            // 4 a fifth concurrent task waits in the queue instead of getting a new thread. A
            // non-positive nThreads makes the ThreadPoolExecutor constructor throw
            // IllegalArgumentException.
            ThreadPoolExecutor executor = new ThreadPoolExecutor(nThreads, nThreads, KEEP_ALIVE_SECONDS, TimeUnit.SECONDS, new LinkedBlockingQueue(), threadFactory);
            // Lets the pool shrink to zero threads after 60 idle seconds; new tasks start threads
            // again as needed.
            executor.allowCoreThreadTimeOut(true);
            return Executors.unconfigurableExecutorService(executor);
        }

        @Logger(value = "ThreadPoolCreation")
        @nullness.NonNull
        @Override
        public ExecutorService newCachedThreadPool(ThreadFactory threadFactory, ExecutorPolicy policy) {
            // The cached pool has no fixed thread limit and reuses threads that have been idle for
            // less than 60 seconds, as Executors.newCachedThreadPool defines.
            return Executors.unconfigurableExecutorService(Executors.newCachedThreadPool(threadFactory));
        }

        @nullness.NonNull
        @Override
        public ExecutorService newFixedThreadPoolDefaultFactory( int nThreads, ExecutorPolicy policy) {
            // Same pool as newFixedThreadPool, with its threads made by
            // Executors.defaultThreadFactory.
            return newFixedThreadPool(nThreads, Executors.defaultThreadFactory(), policy);
        }

        @Logger(value = "ThreadPoolCreation")
        @NonNull
        @Override
        public ScheduledExecutorService newScheduledThreadPoolDefault(int poolSize, ExecutorPolicy policy) {
            // Unlike newScheduledThreadPool, this pool gets its threads from the Executors default
            // thread factory.
            return Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(poolSize));
        }

        @Logger(value = "ThreadPoolCreation")
        @nullness.NonNull
        @Override
        public ExecutorService newCachedThreadPoolDefault(ExecutorPolicy policy) {
            return Executors.unconfigurableExecutorService(Executors.newCachedThreadPool());
        }

        @nullness.NonNull
        @Override
        public ExecutorService newSingleThreadExecutorDefault(
                ExecutorPolicy policy) {
            // Goes through the default-factory fixed pool with one thread, so it behaves like
            // newSingleThreadExecutor given a default factory.
            return newFixedThreadPoolDefaultFactory(1, policy);
        }
    }
}
