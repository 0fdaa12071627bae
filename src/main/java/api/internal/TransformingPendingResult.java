/*
 * Chains a pending result to either one final callback or one transformation, and never both. A
 * source PendingResult reports to onResult. Successes go to the callback, or with a transformation
 * to a background ResultDeliveryTask. Failures are stored and, with a transformation, translated
 * and pushed into the next TransformingPendingResult that then returned. Most state changes happen
 * under lock, and tryDeliver runs after each one, so the parts may arrive in any order.
 */
package api.internal;

import android.os.Looper;

import annotation.NonNull;
import annotation.Nullable;
import app.selmeria.Preconditions2;
import app.result.ApiClient;
import app.result.BaseResultCallback;
import app.result.PendingResult;
import app.result.PendingResultBase;
import app.result.Releasable;
import com.google.android.gms.common.api.Result;
import app.result.ResultCallback;
import app.result.ResultTransform;
import concurrent.GuardedBy;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.google.android.gms.common.api.Status;
import com.telnenor.security.StringDecoder;

import java.lang.ref.WeakReference;

public final class TransformingPendingResult<R extends Result> extends PendingResultBase<R>
    implements ResultCallback<R>
{

    /**
     * Runs on the client's looper when the client is alive at construction, otherwise on the main
     * looper.
     */
    public final CallbackHandler handler;
    /**
     * Weak, so a pending chain does not keep the client alive, and a collected client stops
     * callback delivery.
     */
    public final WeakReference clientRef;
    /**
     * Guards the fields below, and the synchronized deliverFailure may re-enter it from methods
     * already holding it.
     */
    public final Object lock;
    @Nullable
    public ResultTransform transformation;
    /**
     * The next link in the chain, created by then and receiving translated failures.
     */
    @Nullable
    public TransformingPendingResult transformedResult;
    /**
     * Holds the callback set by addCallback, not a result.
     */
    @Nullable
    public volatile BaseResultCallback result;
    @Nullable
    public PendingResult pendingResult;
    /**
     * A recorded failure, kept so that a callback or transformation added later still receives it.
     */
    @Nullable
    public Status status;
    /**
     * Ensures the lifecycle listener is registered with the client at most once.
     */
    public boolean registered;

    public TransformingPendingResult(WeakReference weakreference)
    {
        transformation = null;
        transformedResult = null;
        result = null;
        pendingResult = null;
        lock = new Object();
        status = null;
        registered = false;
        // A null reference fails here with the decoded message.
        clientRef = (WeakReference)Preconditions2.checkNotNull(weakreference, StringDecoder.decode("xsq"));
        ApiClient apiclient = (ApiClient)weakreference.get();
        Looper looper;
        if (apiclient != null)
        {
            looper = apiclient.getLooper();
        } else
        {
            looper = Looper.getMainLooper();
        }
        handler = new CallbackHandler(this, looper);
    }

    public static ResultTransform getTransformation(TransformingPendingResult transformingpendingresult)
    {
        return transformingpendingresult.transformation;
    }

    public static CallbackHandler getHandler(TransformingPendingResult transformingpendingresult)
    {
        return transformingpendingresult.handler;
    }

    public static TransformingPendingResult getTransformedResult(TransformingPendingResult transformingpendingresult)
    {
        return transformingpendingresult.transformedResult;
    }

    public static Object getLock(TransformingPendingResult transformingpendingresult)
    {
        return transformingpendingresult.lock;
    }

    public static WeakReference getClientRef(TransformingPendingResult transformingpendingresult)
    {
        return transformingpendingresult.clientRef;
    }

    /**
     * Only Releasable results are released, and a RuntimeException from release is logged, not
     * thrown, so cleanup cannot break delivery.
     */
    public static final void releaseQuietly(Result result1)
    {
        if (result1 instanceof Releasable)
        {
            try
            {
                ((Releasable)result1).release();
            }
            catch (RuntimeException runtimeexception)
            {
                String s = String.valueOf(result1);
                s = StringDecoder.decode("\u007f}t").concat(s);
                Logger.log(StringDecoder.decode("xsv"), s, runtimeexception);
            }
            return;
        } else
        {
            return;
        }
    }

    public static void releaseResult(TransformingPendingResult transformingpendingresult, Result result1)
    {
        releaseQuietly(result1);
    }

    public static void setFailedStatusStatic(TransformingPendingResult transformingpendingresult, Status status1)
    {
        transformingpendingresult.setFailedStatus(status1);
    }

    /**
     * Drops the callback reference, after which canDeliver is false and nothing more reaches the
     * callback.
     */
    public final void clearResult()
    {
        result = null;
    }

    @Override
    public final void addCallback(@NonNull BaseResultCallback<? super R> baseresultcallback)
    {
        synchronized (lock)
        {
            // Both checks must pass, so a second addCallback, or an addCallback after then, throws
            // IllegalStateException.
            Preconditions2.checkState(result == null, StringDecoder.decode("xsw"));
            Preconditions2.checkState(transformation == null, StringDecoder.decode("xst"));
            result = baseresultcallback;
            tryDeliver();
        }
    }

    @Override
    public final void onResult(Result result1)
    {
        synchronized (lock)
        {
            // A successful result with neither a transformation nor a live client and callback is
            // not delivered or released here.
            if (result1.getStatus().isSuccess())
            {
                if (transformation != null)
                {
                    // The transformation runs off the lock's thread via the background executor,
                    // with this object and the result.
                    BackgroundExecutors.getExecutor().submit(new ResultDeliveryTask(this, result1));
                } else if (canDeliver())
                {
                    Preconditions2.checkNotNull(result).onSuccess(result1);
                }
            } else
            {
                // A failing result records its status and is released, since no one will receive
                // it.
                setFailedStatus(result1.getStatus());
                releaseQuietly(result1);
            }
        }
    }

    @Override
    @NonNull
    public final <S extends Result> PendingResultBase<S> then(@NonNull ResultTransform<? super R, ? extends S> resulttransform)
    {
        synchronized (lock)
        {
            // Mirrors addCallback: a second then, or a then after a callback, throws.
            Preconditions2.checkState(transformation == null, StringDecoder.decode("xsu"));
            Preconditions2.checkState(result == null, StringDecoder.decode("xst"));
            transformation = resulttransform;
            // The new link shares this object's client reference and is returned so the caller can
            // keep chaining.
            TransformingPendingResult transformingpendingresult = transformedResult = new TransformingPendingResult<>(clientRef);
            tryDeliver();
            return transformingpendingresult;
        }
    }

    /**
     * Attaching the source may happen before or after the callback: setPendingResult(p) first
     * returns early in tryDeliver, and a later addCallback(cb) then calls
     * p.setResultCallback(this).
     */
    public final void setPendingResult(PendingResult pendingresult)
    {
        synchronized (lock)
        {
            pendingResult = pendingresult;
            tryDeliver();
        }
    }

    public final void setFailedStatus(Status status1)
    {
        synchronized (lock)
        {
            status = status1;
            // Storing first means that if no receiver exists yet, tryDeliver replays this status
            // once one is added.
            deliverFailure(status);
        }
    }

    @GuardedBy("mSyncToken")
    public final void tryDeliver()
    {
        // Nothing is attached until a callback or transformation exists, so the source is not
        // consumed early.
        if (transformation == null && result == null)
        {
            return;
        }
        ApiClient apiclient = (ApiClient)clientRef.get();
        // Only transformation chains register, and only while the client is alive.
        if (!registered && transformation != null && apiclient != null)
        {
            apiclient.registerLifecycleListener(this);
            registered = true;
        }
        // A stored failure takes precedence, and the source is not attached in that case.
        Status status1 = status;
        if (status1 != null)
        {
            deliverFailure(status1);
            return;
        }
        PendingResult pendingresult = pendingResult;
        if (pendingresult != null)
        {
            pendingresult.setResultCallback(this);
        }
    }

    public final void deliverFailure(Status status1)
    {
        synchronized (lock)
        {
            // With a transformation, failures flow down the chain: if A.then(t) returned B and A
            // fails with s, B.setFailedStatus(t.translateStatus(s)) runs, and B hands that status
            // to its own callback or next link.
            ResultTransform resulttransform = transformation;
            if (resulttransform != null)
            {
                // A transformation that translates a status to null throws here.
                Status status2 = Preconditions2.checkNotNull(resulttransform.translateStatus(status1), StringDecoder.decode("xsz"));
                Preconditions2.checkNotNull(transformedResult).setFailedStatus(status2);
            } else if (canDeliver())
            {
                Preconditions2.checkNotNull(result).onFailure(status1);
            }
        }
    }

    /**
     * Requires both a callback and a live client, so a collected client silently suppresses
     * delivery.
     */
    @GuardedBy("mSyncToken")
    public final boolean canDeliver()
    {
        ApiClient apiclient = (ApiClient)clientRef.get();
        return result != null && apiclient != null;
    }
}
