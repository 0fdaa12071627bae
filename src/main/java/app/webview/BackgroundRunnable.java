/*
 * Lets a BackgroundTask be submitted as a Runnable: it records the executing thread on the task,
 * then calls runTask on that thread.
 */
package app.webview;

public final class BackgroundRunnable implements Runnable {
    public final BackgroundTask owner;

    public BackgroundRunnable(BackgroundTask owner) {
        this.owner = owner;
    }

    @Override
    public final void run() {
        BackgroundTask.setRunnerThread(owner, Thread.currentThread());
        owner.runTask();
    }
}
