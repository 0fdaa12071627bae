package app.callbacks;

import java.util.List;

/** Installs the split files that the store has downloaded for a session, reporting to the listener. */
public interface UpdateJob {
    void startExtraction(List downloads, UpdateListener listener);
}
