/*
 * Stand-in for the services library's BasePendingResult, which the bundled client code extends.
 * The served class extends the library's own PendingResult, not the tree's app.result.PendingResult
 * that every caller here uses, so this plain version takes its place: it holds one result, wakes
 * waiters, tells status listeners and delivers the result to a callback on the given looper.
 * Member names are the ones the tree's files call (zaa, zaj, zal, zam, zan).
 */
package app.result;

import android.os.Handler;
import android.os.Looper;

import com.google.android.gms.common.api.Result;
import com.google.android.gms.common.api.Status;

import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

public abstract class BasePendingResult<R extends Result> extends PendingResult<R> {

    /** Set while a result transform runs, so results created inside it are not tracked. */
    public static final ThreadLocal<Boolean> zaa = new ThreadLocal<Boolean>() {
        @Override
        protected Boolean initialValue() {
            return Boolean.FALSE;
        }
    };

    /** Told when the result has been handed to a callback or an awaiting caller. */
    public interface ResultConsumedCallback {
        void onConsumed(BasePendingResult<?> result);
    }

    private final Object syncToken = new Object();
    private final CountDownLatch latch = new CountDownLatch(1);
    private final ArrayList<StatusListener> statusListeners = new ArrayList<>();
    private final Handler handler;
    private final java.lang.ref.WeakReference<ApiClient> clientRef;
    private ResultCallback<? super R> resultCallback;
    private ResultConsumedCallback consumedCallback;
    private R result;
    private Status status;
    private boolean consumed;
    private boolean canceled;

    @Deprecated
    protected BasePendingResult() {
        this(Looper.getMainLooper());
    }

    protected BasePendingResult(Looper looper) {
        this.handler = new Handler(looper);
        this.clientRef = new java.lang.ref.WeakReference<>(null);
    }

    protected BasePendingResult(ApiClient client) {
        this.handler = new Handler(client != null ? client.getLooper() : Looper.getMainLooper());
        this.clientRef = new java.lang.ref.WeakReference<>(client);
    }

    /** The result given when the request fails or is cancelled before a result is set. */
    protected abstract R createFailedResult(Status status);

    public final boolean isReady() {
        return latch.getCount() == 0;
    }

    public final void setResult(R newResult) {
        synchronized (syncToken) {
            if (isReady() || canceled) {
                // A result arriving after cancel is released and dropped.
                zal(newResult);
                return;
            }
            this.result = newResult;
            this.status = newResult.getStatus();
            latch.countDown();
            for (StatusListener listener : statusListeners) {
                listener.onStatusChanged(status);
            }
            statusListeners.clear();
            if (resultCallback != null && !canceled) {
                deliver(resultCallback);
            }
        }
    }

    /** Fails the request with the status unless a result is already there. */
    public final void forceFailureUnlessReady(Status failure) {
        synchronized (syncToken) {
            if (!isReady()) {
                setResult(createFailedResult(failure));
            }
        }
    }

    @Override
    public final R await() {
        try {
            latch.await();
        } catch (InterruptedException e) {
            forceFailureUnlessReady(Status.RESULT_INTERRUPTED);
        }
        return take();
    }

    @Override
    public final R await(long time, TimeUnit unit) {
        try {
            if (!latch.await(time, unit)) {
                forceFailureUnlessReady(Status.RESULT_TIMEOUT);
            }
        } catch (InterruptedException e) {
            forceFailureUnlessReady(Status.RESULT_INTERRUPTED);
        }
        return take();
    }

    private R take() {
        synchronized (syncToken) {
            if (consumed) {
                throw new IllegalStateException("Result has already been consumed.");
            }
            consumed = true;
            R taken = result;
            ResultConsumedCallback callback = consumedCallback;
            if (callback != null) {
                callback.onConsumed(this);
            }
            return taken;
        }
    }

    @Override
    public void cancel() {
        synchronized (syncToken) {
            if (canceled || consumed) {
                return;
            }
            zal(result);
            canceled = true;
            resultCallback = null;
            if (!isReady()) {
                R failed = createFailedResult(Status.RESULT_CANCELED);
                result = failed;
                status = failed.getStatus();
                latch.countDown();
                for (StatusListener listener : statusListeners) {
                    listener.onStatusChanged(status);
                }
                statusListeners.clear();
            }
        }
    }

    @Override
    public boolean isCanceled() {
        synchronized (syncToken) {
            return canceled;
        }
    }

    @Override
    public final void addStatusListener(StatusListener listener) {
        synchronized (syncToken) {
            if (isReady()) {
                listener.onStatusChanged(status);
            } else {
                statusListeners.add(listener);
            }
        }
    }

    @Override
    public final void setResultCallback(ResultCallback<? super R> callback) {
        synchronized (syncToken) {
            if (callback == null) {
                resultCallback = null;
                return;
            }
            if (consumed) {
                throw new IllegalStateException("Result has already been consumed.");
            }
            if (canceled) {
                return;
            }
            if (isReady()) {
                deliver(callback);
            } else {
                resultCallback = callback;
            }
        }
    }

    @Override
    public final void setResultCallback(ResultCallback<? super R> callback, long time, TimeUnit unit) {
        setResultCallback(callback);
        handler.postDelayed(() -> forceFailureUnlessReady(Status.RESULT_TIMEOUT), unit.toMillis(time));
    }

    private void deliver(ResultCallback<? super R> callback) {
        handler.post(() -> {
            R delivered;
            try {
                delivered = take();
            } catch (IllegalStateException e) {
                return;
            }
            callback.onResult(delivered);
        });
    }

    /** Sets the callback told when the result is consumed; null removes it. */
    public final void zan(ResultConsumedCallback callback) {
        synchronized (syncToken) {
            consumedCallback = callback;
        }
    }

    /** Cancels the request if its client is gone; true when the request is done with. */
    public final boolean zam() {
        synchronized (syncToken) {
            if (clientRef.get() == null) {
                cancel();
            }
            return isCanceled() || consumed;
        }
    }

    /** The result held so far, or null. */
    public static <R extends Result> R zaj(BasePendingResult<R> pendingResult) {
        synchronized (pendingResult.syncToken) {
            return pendingResult.result;
        }
    }

    /** Releases a result that holds resources. */
    public static void zal(Result toRelease) {
        if (toRelease instanceof Releasable) {
            ((Releasable) toRelease).release();
        } else if (toRelease instanceof com.google.android.gms.common.api.Releasable) {
            ((com.google.android.gms.common.api.Releasable) toRelease).release();
        }
    }
}
