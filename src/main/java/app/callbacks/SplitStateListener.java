package app.callbacks;

import app.listener.StateUpdateListener;

/** A listener for changes in the state of a split install session. */
public interface SplitStateListener extends StateUpdateListener<SplitSessionState> {
}
