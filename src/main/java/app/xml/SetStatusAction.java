/*
 * Moves the session with the given id to status 7 for cancelInstall, keeping its error code, byte
 * counts and module lists.
 */
package app.xml;

import app.callbacks.SplitInstallException;
import app.callbacks.SplitSessionState;

public final class SetStatusAction implements StateTransition {
    public final int sessionId;

    public SetStatusAction(int sessionId) {
        this.sessionId = sessionId;
    }

    @Override
    public final SplitSessionState transition(SplitSessionState current) {
        int id = sessionId;
        if (current != null && id == current.getSessionId()) {
            int status = current.getStatus();
            // Only statuses 1, 2, 7, 8 and 9 can be moved; any other status, a different id or no
            // session throws SplitInstallException(-3), which updateState passes to cancelInstall.
            if (status == 1 || status == 2 || status == 8 || status == 9 || status == 7) {
                return SplitSessionState.create(
                        id,
                        7,
                        current.getErrorCode(),
                        current.getBytesDownloaded(),
                        current.getTotalBytesToDownload(),
                        current.getPendingModuleNames(),
                        current.getInstalledModuleNames());
            }
        }
        throw new SplitInstallException(-3);
    }
}
