/*
 * Applies a partial update for setState: status and error code are always replaced, and each
 * nullable field left null keeps the current value. When no session exists yet, the update is laid
 * over a blank state.
 */
package app.xml;

import java.util.ArrayList;
import java.util.List;

import app.callbacks.SplitSessionState;

public final class UpdateAction implements StateTransition {
    public final Integer sessionId;
    public final int status;
    public final int errorCode;
    public final Long bytesDownloaded;
    public final Long totalBytesToDownload;
    public final List moduleNames;
    /**
     * This list fills the state's installed module names slot; startUpdate passes the request
     * languages here.
     */
    public final List languages;

    public UpdateAction(
            Integer sessionId,
            int status,
            int errorCode,
            Long bytesDownloaded,
            Long totalBytesToDownload,
            List moduleNames,
            List languages) {
        this.sessionId = sessionId;
        this.status = status;
        this.errorCode = errorCode;
        this.bytesDownloaded = bytesDownloaded;
        this.totalBytesToDownload = totalBytesToDownload;
        this.moduleNames = moduleNames;
        this.languages = languages;
    }

    @Override
    public final SplitSessionState transition(SplitSessionState current) {
        Integer s2 = this.sessionId, s1 = status;
        int s = this.errorCode;
        Long b = this.bytesDownloaded;
        Long t = this.totalBytesToDownload;
        List<String> mNames = this.moduleNames;
        List<String> lNames = this.languages;
        // These zeros and the empty lists below seed the blank base state: id 0, status 0, no
        // bytes and no modules.
        int id = 0;
        int eStatus = 0;
        int eError = 0;
        long eDown = 0;
        long eTotal = 0;
        List<String> eModules = new ArrayList<>();
        List<String> eLangs = new ArrayList<>();

        SplitSessionState currentState = current;
        if (current == null) {
            currentState =
                    SplitSessionState.create(
                            id, eStatus, eError, eDown, eTotal, eModules, eLangs);
        }
        // Example: an update with status 2, error 0, 3 and 10 bytes and null lists, applied to
        // session 5, yields session 5, status 2, 3 of 10 bytes and unchanged lists.
        return SplitSessionState.create(
                s2 == null ? currentState.getSessionId() : s2,
                s1,
                s,
                b == null ? currentState.getBytesDownloaded() : b,
                t == null ? currentState.getTotalBytesToDownload() : t,
                mNames == null ? currentState.getPendingModuleNames() : mNames,
                lNames == null ? currentState.getInstalledModuleNames() : lNames);
    }
}
