/*
 * Runs work on two lazily started worker threads, one fed by a priority queue and one by a FIFO
 * queue. Each thread is created under the shared lock on the first enqueue and woken on later
 * ones. submit and submitImmediate wrap a Callable as a PrioritizedTask and run it inline when
 * already on the foreground thread, otherwise queue it, while the post methods always queue.
 * runAndWait posts a runnable and blocks on an AtomicReference until notified or timed out. Static
 * accessors expose the lock, semaphore, id counter and thread fields to code outside the class.
 */
package app.measurement;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotation.Nullable;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Callable;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.PriorityBlockingQueue;
import java.util.concurrent.Semaphore;
import java.util.concurrent.atomic.AtomicLong;
import java.util.concurrent.atomic.AtomicReference;

import app.selmeria.Preconditions2;

public final class TaskExecutor extends LifecycleBaseComponent {
  /**
   * Shared by all instances, starts at Long.MIN_VALUE, and is exposed through getIdCounter.
   */
  public static final AtomicLong idCounter = new AtomicLong(Long.MIN_VALUE);
  public final Object lock = new Object();
  /**
   * Two permits, exposed through getPortion; nothing in this class acquires them.
   */
  public final Semaphore portion = new Semaphore(2);
  /**
   * PriorityBlockingQueue needs Comparable elements, so PrioritizedTask decides the run order
   * here; the background queue below is plain FIFO.
   */
  public final PriorityBlockingQueue foregroundQueue = new PriorityBlockingQueue<>();
  public final BlockingQueue backgroundQueue = new LinkedBlockingQueue<>();
  public final Thread.UncaughtExceptionHandler foregroundExceptionHandler = new ThreadExceptionLogger(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uzt"));
  public final Thread.UncaughtExceptionHandler backgroundExceptionHandler = new ThreadExceptionLogger(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uzu"));
  /**
   * Both thread fields stay null until the first enqueue, and clearBackgroundThread or
   * clearForegroundThread resets them to null, so the next enqueue starts a fresh thread.
   */
  @Nullable public TaskWorkerThread backgroundThread;
  public volatile boolean shutdown;
  @Nullable public TaskWorkerThread foregroundThread;

  public TaskExecutor(MeasurementCore mc) {
    super(mc);
  }

  @Override
  public final boolean isEnabled() {
    return false;
  }

  @Override
  public final void assertOnBackgroundThread() {
    // Compares thread identity; while the field is null, every caller fails the check.
    if (Thread.currentThread() != backgroundThread) {
      throw new IllegalStateException(
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uzz")
      );
    }
  }

  @Override
  public final void assertOnForegroundThread() {
    if (Thread.currentThread() != foregroundThread) {
      throw new IllegalStateException(
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uz{")
      );
    }
  }

  @Nullable
  public final Object runAndWait(
    final AtomicReference reference,
    final long j,
    final String str,
    final Runnable runnable
  ) {
    // The post happens while the reference's monitor is held, so a runnable that notifies under
    // the same monitor cannot do so before wait releases it, and the signal is not lost.
    synchronized (reference) {
      context.getServiceManager().postForeground(runnable);
      try {
        // wait returns on notify, on timeout after j ms, or spuriously, and the value is read from
        // the reference in each case; j of 0 waits with no time limit.
        reference.wait(j);
      } catch (final InterruptedException unused) {
        context.getLogger().getWarnLogger().log(
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uys") + str
        );

        return null;
      }
    }
    final Object obj = reference.get();
    // Null means the runnable set no value in time; a warning naming str is logged and null is
    // returned.
    if (obj == null) {
      context.getLogger().getWarnLogger().log(
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uyr").concat(str)
      );
    }
    return obj;
  }

  public final Future submit(Callable callable) throws IllegalStateException {
    requireInitialized();
    Preconditions2.checkNotNull(callable);

    final PrioritizedTask task = new PrioritizedTask(
      this,
      callable,
      false,
      jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uyp")
    );

    // A task queued from the foreground thread could not run while that thread waited on its
    // Future, so it runs inline; if other tasks are already queued, it runs ahead of them, and a
    // warning is logged.
    if (Thread.currentThread() == foregroundThread) {
      if (!foregroundQueue.isEmpty()) {
        LogHelper2.logWarning(
          context,
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uyq")
        );
      }
      task.run();
    } else {
      enqueueForeground(task);
    }

    return task;

  }

  public final Future submitImmediate(Callable callable) throws IllegalStateException {
    requireInitialized();
    Preconditions2.checkNotNull(callable);
    final PrioritizedTask task = new PrioritizedTask(
      this,
      callable,
      true,
      jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uyp")
    );
    // Same inline rule as submit, but with no warning about queued tasks; the true flag given to
    // PrioritizedTask is the other difference.
    if (Thread.currentThread() == foregroundThread) {
      task.run();
    } else {
      enqueueForeground(task);
    }
    return task;
  }

  public final void enqueueBackground(Runnable runnable) throws IllegalStateException {
    requireInitialized();
    Preconditions2.checkNotNull(runnable);

    final PrioritizedTask prioritized = new PrioritizedTask(
      this,
      runnable,
      false,
      jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uyv")
    );

    // The lock is shared with enqueueForeground, so two callers cannot both see a null thread and
    // start two workers.
    synchronized (lock) {
      backgroundQueue.add(prioritized);
      if (backgroundThread == null) {
        backgroundThread = new TaskWorkerThread(
          this,
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uyw"),
          backgroundQueue
        );
        backgroundThread.setUncaughtExceptionHandler(backgroundExceptionHandler);
        backgroundThread.start();
      } else {
        backgroundThread.wakeUp();
      }
    }

  }

  public final void postForeground(Runnable runnable) throws IllegalStateException {
    requireInitialized();
    Preconditions2.checkNotNull(runnable);
    enqueueForeground(
      new PrioritizedTask(
        this,
        runnable,
        false,
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uyp")
      )
    );
  }

  public final void postBackground(Runnable callable) throws IllegalStateException {
    requireInitialized();
    Preconditions2.checkNotNull(callable);
    enqueueForeground(
      new PrioritizedTask(
        this,
        callable,
        true,
        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uyp")
      )
    );
  }

  public final boolean isOnForegroundThread() {
    return Thread.currentThread() == foregroundThread;
  }

  /**
   * Every path except enqueueBackground reaches the foreground queue through here.
   */
  public final void enqueueForeground(PrioritizedTask task) {
    synchronized (lock) {

      foregroundQueue.add(task);
      if (foregroundThread == null) {
        foregroundThread = new TaskWorkerThread(
          this,
          jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("uyt"),
          foregroundQueue
        );
        foregroundThread.setUncaughtExceptionHandler(foregroundExceptionHandler);
        foregroundThread.start();

      } else {
        foregroundThread.wakeUp();
      }
    }
  }

  public static TaskWorkerThread getBackgroundThread(TaskExecutor executor) {
    return executor.backgroundThread;
  }

  public static TaskWorkerThread getForegroundThread(TaskExecutor executor) {
    return executor.foregroundThread;
  }

  public static Object getLock(TaskExecutor executor) {
    return executor.lock;
  }

  public static Semaphore getPortion(TaskExecutor executor) {
    return executor.portion;
  }

  public static AtomicLong getIdCounter() {
    return idCounter;
  }

  /**
   * The thread argument is not compared; the field is cleared whichever thread is passed.
   */
  public static void clearBackgroundThread(TaskExecutor executor, TaskWorkerThread thread) {
    executor.backgroundThread = null;
  }

  public static void clearForegroundThread(TaskExecutor executor, TaskWorkerThread thread) {
    executor.foregroundThread = null;
  }

  // Reads the shutdown flag but always reports false.
  public static boolean isShutdown(TaskExecutor executor) {
    boolean flag = executor.shutdown;
    return false;
  }
}
