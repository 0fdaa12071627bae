package app.callbacks;

import com.google.android.play.core.listener.StateUpdatedListener;

/** A listener for changes in the state of a split install session. */
public interface SplitStateListener extends StateUpdatedListener<SplitSessionState> {
}
