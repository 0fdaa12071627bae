package fragment;

/** A lifecycle call queued by DelegatingFragment until its delegate exists. */
public interface PendingOp {
    /** The lifecycle level of the call: ops at or above a level are dropped when the fragment falls below it. */
    int getState();

    void run(LifecycleDelegate delegate);
}
