/*
 * Fails the stored session by moving it to status 6 with the given error code, keeping its id,
 * byte counts and module lists; errorResult applies it.
 */
package app.xml;

import app.callbacks.SplitSessionState;

public final class DismissAction implements StateTransition {
    public final int errorCode;

    public DismissAction(int errorCode) {
        this.errorCode = errorCode;
    }

    @Override
    public final SplitSessionState transition(SplitSessionState current) {
        // With no session stored yet, nothing is recorded.
        if (current == null) {
            return null;
        }
        return SplitSessionState.create(
                current.getSessionId(),
                6,
                errorCode,
                current.getBytesDownloaded(),
                current.getTotalBytesToDownload(),
                current.getPendingModuleNames(),
                current.getInstalledModuleNames());
    }
}
