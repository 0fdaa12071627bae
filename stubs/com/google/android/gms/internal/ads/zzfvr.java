// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzfvr), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

/** Futures: immediate ones, tasks, transforms, fallbacks, timeouts and callbacks, on zzfwb. */
public class zzfvr {
    /** Runs task on executor; its result or failure completes the returned future. */
    public static com.google.android.gms.internal.ads.zzfwb zzj(final java.util.concurrent.Callable<?> task, java.util.concurrent.Executor executor) {
        final com.google.android.gms.internal.ads.zzfwb future = new com.google.android.gms.internal.ads.zzfwb();
        executor.execute(() -> {
            try {
                future.complete(task.call());
            } catch (Throwable e) {
                future.completeExceptionally(e);
            }
        });
        return future;
    }
    /** Runs task on executor; the future it hands back completes the returned future. */
    public static zzfwb zzk(final java.util.concurrent.Callable<? extends java.util.concurrent.CompletionStage<?>> task, java.util.concurrent.Executor executor) {
        final zzfwb future = new zzfwb();
        executor.execute(() -> {
            try {
                follow(task.call(), future);
            } catch (Throwable e) {
                future.completeExceptionally(e);
            }
        });
        return future;
    }
    /** A future already completed with value. */
    public static zzfwb zzh(Object value) {
        zzfwb future = new zzfwb();
        future.complete(value);
        return future;
    }
    /** The results of all futures, in their order, once all succeed; the first failure fails it. */
    public static zzfwb zzd(java.util.List<? extends java.util.concurrent.CompletableFuture<?>> futures) {
        final zzfwb all = new zzfwb();
        java.util.concurrent.CompletableFuture.allOf(futures.toArray(new java.util.concurrent.CompletableFuture<?>[0])).whenComplete((ignored, error) -> {
            if (error != null) {
                all.completeExceptionally(cause(error));
                return;
            }
            java.util.ArrayList<Object> results = new java.util.ArrayList<>();
            for (java.util.concurrent.CompletableFuture<?> f : futures) {
                results.add(f.join());
            }
            all.complete(results);
        });
        return all;
    }
    /** Applies function to the future's result on executor. */
    public static zzfwb zzl(zzfwb source, final zzfon<?, ?> function, final java.util.concurrent.Executor executor) {
        final zzfwb future = new zzfwb();
        source.whenComplete((result, error) -> {
            if (error != null) {
                future.completeExceptionally(cause(error));
                return;
            }
            executor.execute(() -> {
                try {
                    future.complete(((zzfon<Object, ?>) function).apply(result));
                } catch (Throwable e) {
                    future.completeExceptionally(e);
                }
            });
        });
        return future;
    }
    /** Applies function to the future's result on executor; the future it hands back completes the returned one. */
    public static zzfwb zzm(zzfwb source, final zzfon<Object, ? extends java.util.concurrent.CompletionStage<?>> function, final java.util.concurrent.Executor executor) {
        final zzfwb future = new zzfwb();
        source.whenComplete((result, error) -> {
            if (error != null) {
                future.completeExceptionally(cause(error));
                return;
            }
            executor.execute(() -> {
                try {
                    follow(function.apply(result), future);
                } catch (Throwable e) {
                    future.completeExceptionally(e);
                }
            });
        });
        return future;
    }
    /** When the future fails with a type failure, fallback's value for it completes the returned future instead. */
    public static zzfwb zze(zzfwb source, final Class<? extends Throwable> type, final zzfon<?, ?> fallback, final java.util.concurrent.Executor executor) {
        final zzfwb future = new zzfwb();
        source.whenComplete((result, error) -> {
            if (error == null) {
                future.complete(result);
                return;
            }
            final Throwable failure = cause(error);
            if (!type.isInstance(failure)) {
                future.completeExceptionally(failure);
                return;
            }
            executor.execute(() -> {
                try {
                    future.complete(((zzfon<Object, ?>) fallback).apply(failure));
                } catch (Throwable e) {
                    future.completeExceptionally(e);
                }
            });
        });
        return future;
    }
    /** Fails with a TimeoutException (and cancels the source) when the source is not done within the time. */
    public static zzfvi zzn(final zzfwb source, long timeout, java.util.concurrent.TimeUnit unit, java.util.concurrent.ScheduledExecutorService scheduler) {
        final zzfvi future = zzfvi.zzv(source);
        scheduler.schedule(() -> {
            if (future.completeExceptionally(new java.util.concurrent.TimeoutException())) {
                source.cancel(true);
            }
        }, timeout, unit);
        return future;
    }
    /** The result of a future that is done; its failure as an ExecutionException. */
    public static Object zzo(java.util.concurrent.Future<?> future) throws java.util.concurrent.ExecutionException {
        if (!future.isDone()) {
            throw new IllegalStateException("Future was expected to be done: " + future);
        }
        try {
            return future.get();
        } catch (InterruptedException e) {
            Thread.currentThread().interrupt();
            throw new java.util.concurrent.ExecutionException(e);
        }
    }
    /** Hands the future's result (zzb) or failure (zza) to callback once it completes. */
    public static void zzq(com.google.android.gms.internal.ads.zzfwb future, final com.google.android.gms.internal.ads.zzfvn callback, Object executor) {
        future.whenComplete((result, error) -> {
            if (error != null) callback.zza(cause(error)); else callback.zzb(result);
        });
    }
    private static void follow(java.util.concurrent.CompletionStage<?> stage, final java.util.concurrent.CompletableFuture<Object> target) {
        stage.whenComplete((result, error) -> {
            if (error != null) target.completeExceptionally(cause(error)); else target.complete(result);
        });
    }
    private static Throwable cause(Throwable error) {
        return error instanceof java.util.concurrent.CompletionException && error.getCause() != null ? error.getCause() : error;
    }
}
