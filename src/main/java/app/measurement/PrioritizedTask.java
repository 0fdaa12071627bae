/*
 * Wraps work in a FutureTask that orders itself for a priority queue: priority tasks come first,
 * then tasks in creation order, using a sequence number drawn from a counter shared through
 * TaskExecutor. Failures are logged under the task's name, and ServiceRuntimeException failures
 * also reach the process-wide uncaught handler before the future completes exceptionally.
 */
package app.measurement;

import app.selmeria.Preconditions2;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.NonNull;

import java.util.concurrent.Callable;
import java.util.concurrent.FutureTask;

/**
 * FutureTask subclass that provides priority-based ordering for executor scheduling.
 *
 */
public final class PrioritizedTask extends FutureTask implements Comparable {
    public final boolean priority;
    /**
     * Drawn from the shared counter with getAndIncrement, so each task gets a distinct, increasing
     * value until the counter wraps.
     */
    public final long sequence;
    public final String taskName;
    public final TaskExecutor owner;

    public PrioritizedTask(TaskExecutor taskExecutor, Callable callable, boolean priority, String name) {
        super(callable);
        this.owner = taskExecutor;
        String fixedName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uyp");
        Preconditions2.checkNotNull(fixedName);
        long id = TaskExecutor.getIdCounter().getAndIncrement();
        this.sequence = id;
        this.taskName = fixedName;
        this.priority = priority;
        // At Long.MAX_VALUE the next increment wraps to a negative number and breaks the
        // creation-order tie-break; this only logs.
        if (id == Long.MAX_VALUE) {
            LogHelper.log(taskExecutor.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{tz"));
        }
    }

    public PrioritizedTask(TaskExecutor taskExecutor, Runnable runnable, boolean priority, String name) {
        // The future completes with a null result once the runnable finishes.
        super(runnable, (Object) null);
        this.owner = taskExecutor;
        Preconditions2.checkNotNull(name);
        long id = TaskExecutor.getIdCounter().getAndIncrement();
        this.sequence = id;
        this.taskName = name;
        this.priority = priority;
        if (id == Long.MAX_VALUE) {
            LogHelper.log(taskExecutor.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{tz"));
        }
    }

    public final void setException(Throwable th) {
        this.owner.context.getLogger().getErrorLogger().log(this.taskName, th);
        // Other throwables stay inside the future and surface only through get.
        if (th instanceof ServiceRuntimeException) {
            Thread.UncaughtExceptionHandler defaultUncaughtExceptionHandler = Thread.getDefaultUncaughtExceptionHandler();
            if (defaultUncaughtExceptionHandler != null) {
                defaultUncaughtExceptionHandler.uncaughtException(Thread.currentThread(), th);
            }
        }
        // Completes the future exceptionally after logging, so a waiting get call sees the
        // failure.
        super.setException(th);
    }

    /**
     * Example: a priority task with sequence 9 against a non-priority task with sequence 2 returns
     * -1, so the priority task runs first; two non-priority tasks with sequences 3 and 7 compare
     * by sequence, and the one with 3 returns -1.
     */
    public final int compareTo(@NonNull Object obj) {
        PrioritizedTask other = (PrioritizedTask) obj;
        boolean priority = this.priority;
        if (priority != other.priority) {
            return priority ? -1 : 1;
        }
        long sequence = this.sequence;
        long otherSequence = other.sequence;
        if (sequence < otherSequence) {
            return -1;
        }
        if (sequence > otherSequence) {
            return 1;
        }
        // Distinct tasks never share a sequence unless the counter has wrapped, so equality is
        // logged before returning 0.
        this.owner.context.getLogger().getSampledErrorLogger().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{t{"), Long.valueOf(this.sequence));
        return 0;
    }
}
