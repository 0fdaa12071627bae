package app.callbacks;

import java.util.Collection;

/** Installs the split files of a session that the store has downloaded, reporting to the listener. */
public interface StatusResultListener {
    void onResult(Collection splitFiles, UpdateListener listener);
}
