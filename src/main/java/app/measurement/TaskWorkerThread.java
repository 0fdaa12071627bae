/*
 * A worker thread that drains one BlockingQueue of PrioritizedTask items for a TaskExecutor. run
 * first acquires a permit from the executor's getPortion, then polls and runs tasks. When the
 * queue is empty, it waits up to 30 seconds on its own lock before rechecking under the executor
 * lock. If the recheck still finds the queue empty, it calls quit, which releases the permit,
 * wakes waiters on the executor lock and clears whichever executor slot holds this thread.
 */
package app.measurement;

import android.os.Process;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.GuardedBy;
import app.selmeria.Preconditions2;

import java.util.concurrent.BlockingQueue;

/**
 * Internally used for Task scheduling
 */
public final class TaskWorkerThread extends Thread {
    @GuardedBy("threadLifeCycleLock")
    public boolean quitting;                // set once the worker has released its permit and detached from the executor
    /**
     * This per-thread monitor serves wakeUp and the idle wait, and is separate from the executor
     * lock used by quit.
     */
    public final Object lock;
    public final BlockingQueue queue;
    public final TaskExecutor owner;


    /**
     * notifyAll lets an idle thread end its timed wait early and poll the queue again.
     */
    public final void wakeUp() { synchronized (lock) { lock.notifyAll(); } }


    /**
     * The quitting flag makes every call after the first a no-op. Example: after an idle exit,
     * quit runs and returns, and the finally block calls quit again, which releases no second
     * permit.
     */
    public final void quit() {
        synchronized (TaskExecutor.getLock(owner)) {
            if (!quitting) {
                TaskExecutor.getPortion(owner).release();
                TaskExecutor.getLock(owner).notifyAll();
                // The slot is matched by identity. If the thread holds neither slot, the error is
                // logged but the permit is still released and quitting is still set.
                if (this == TaskExecutor.getForegroundThread(owner)) {
                    TaskExecutor.clearForegroundThread(owner, null);
                } else if (this == TaskExecutor.getBackgroundThread(owner)) {
                    TaskExecutor.clearBackgroundThread(owner, null);
                } else {
                    owner.context.getLogger().getErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~{\u007f"));
                }
                quitting = true;
            }
        }
    }


    @Override
    public final void run() {
        boolean isAllowedToMove = false;
        // Each interrupt is logged and the acquire retried, so the loop never proceeds without a
        // permit.
        while (!isAllowedToMove) {
            try {
                TaskExecutor.getPortion(owner).acquire();
                isAllowedToMove = true;
            } catch (InterruptedException e) {
                reportInterrupt(e);
            }
        }
        try {
            int threadPriority = Process.getThreadPriority(Process.myTid());
            while (true) {
                PrioritizedTask task = (PrioritizedTask)queue.poll();
                if (task != null) {
                    // Priority is set before every task: non-priority tasks run at 10, Android's
                    // THREAD_PRIORITY_BACKGROUND, and priority tasks run at the level the thread
                    // had on entry, so one task's level does not carry into the next.
                    Process.setThreadPriority(!task.priority ? 10 : threadPriority);
                    task.run();
                } else {
                    synchronized (lock) {
                        // The queue is peeked again under lock, so the wait is skipped when a task
                        // arrived after poll returned null.
                        if (queue.peek() == null) {
                            TaskExecutor.isShutdown(owner);
                            try {
                                // The wait is bounded at 30000 ms, or 30 seconds; wakeUp or an
                                // interrupt can end it sooner.
                                lock.wait(30000);
                            } catch (InterruptedException e) {
                                reportInterrupt(e);
                            }
                        }
                    }
                    // The final emptiness check and quit both run under the executor lock, so
                    // other code holding that lock never sees an empty queue with this thread
                    // still attached.
                    synchronized (TaskExecutor.getLock(owner)) {
                        if (queue.peek() == null) {
                            quit();
                            return;
                        }
                    }
                }
            }
        }
        finally {
            // The finally block releases the permit and detaches the thread even when a task
            // throws.
            quit();
        }
    }


    public TaskWorkerThread(TaskExecutor owner, String name, BlockingQueue queue) {
        quitting = false;
        this.owner = owner;
        Preconditions2.checkNotNull(name);
        Preconditions2.checkNotNull(queue);
        lock = new Object();
        this.queue = queue;
        this.setName(name);
    }

    /**
     * Interrupts are logged as warnings with the thread name prepended, and the thread keeps
     * running.
     */
    public final void reportInterrupt(InterruptedException e) {
        owner.context.getLogger().getWarnLogger().log(this.getName() + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}~{x"), e);
    }
}
