/*
 * Connects a service callback to a waiting worker thread. onServiceConnected puts each binder it
 * receives into an unbounded blocking queue, and getServiceBinder takes one binder from that
 * queue, either with no time limit or with a timeout. Each instance serves only one
 * getServiceBinder call; any later call throws IllegalStateException.
 */
package account.picker;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import app.selmeria.Preconditions2;
import app.keep.KeepAnnotation;
import app.nullness.NonNull;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

@KeepAnnotation
public class BlockingServiceConnection implements ServiceConnection {
    /**
     * The queue is an unbounded LinkedBlockingQueue, so the connection callback never blocks when
     * it adds a binder, and the waiting thread blocks until a binder arrives.
     */
    public final BlockingQueue binders;
    /**
     * This flag is set before waiting begins. A call that times out or is interrupted therefore
     * still uses up the instance, and a retry on the same object throws.
     */
    public boolean bound = false;

    public BlockingServiceConnection() {
        this.binders = new LinkedBlockingQueue();
    }

    @NonNull
    @ResultIgnorabilityUnspecified
    @KeepAnnotation
    public IBinder getServiceBinder() throws InterruptedException {
        Preconditions2.checkNotMainThread(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ss~"));
        if (this.bound) {
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ss\u007f"));
        }
        this.bound = true;
        // take blocks with no time limit until onServiceConnected has queued a binder. An
        // interrupt ends the wait with InterruptedException.
        return (IBinder)this.binders.take();
    }

    @NonNull
    @ResultIgnorabilityUnspecified
    @KeepAnnotation
    public IBinder getServiceBinder(long n, @NonNull TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        Preconditions2.checkNotMainThread(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssx"));
        if (this.bound) {
            throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ss\u007f"));
        }
        this.bound = true;
        // poll returns null once the wait has passed n units of timeUnit with no binder queued;
        // for example, n=5 with SECONDS gives up after five seconds. That null is turned into the
        // TimeoutException below.
        IBinder iBinder = (IBinder)this.binders.poll(n, timeUnit);
        if (iBinder == null) {
            throw new TimeoutException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ssy"));
        }
        return iBinder;
    }

    @Override
    public final void onServiceConnected(@NonNull ComponentName componentName, @NonNull IBinder iBinder) {
        // Each connect event adds one more binder. After a reconnect the queue may hold several
        // binders, but only the oldest is ever taken, because only one get call per instance
        // succeeds.
        this.binders.add(iBinder);
    }

    @Override
    public final void onServiceDisconnected(@NonNull ComponentName componentName) {
    }
}
