/*
 * Runnable posted to the main thread by dispatchState. It copies every field of a
 * SplitSessionState except status and error code, which it replaces with its own values, then
 * notifies the receiver's listeners with the resulting SplitInstallSessionState.
 */
package app.callbacks;

import android.app.PendingIntent;

import java.util.List;

public final class StateNotifyTask implements Runnable {
    
    public final InstallStateReceiver receiver;
 
    public final SplitSessionState state;
    public final int status;
    public final int errorCode;

    @Override
    public final void run() {
        InstallStateReceiver receiver = this.receiver;
        SplitSessionState state = this.state;
        int status = this.status;
        int errorCode = this.errorCode;
        // All fields apart from status and errorCode come unchanged from state. For example, a
        // state with session 7 and status 2, dispatched with status 6 and errorCode -1, gives
        // session 7, status 6, errorCode -1.
        int sessionId = state.getSessionId();
        long bytesDownloaded = state.getBytesDownloaded();
        long totalBytesToDownload = state.getTotalBytesToDownload();
        List pendingModules = state.getPendingModules();
        List installedModules = state.getInstalledModules();
        PendingIntent resolutionIntent = state.getResolutionIntent();
        List requiredModules = state.getRequiredModules();
       
        // Arguments follow the constructor's order: session, status, error, downloaded and total
        // bytes, pending, installed, resolution intent, required modules.
        receiver.notifyListeners(new SplitInstallSessionState(sessionId, status, errorCode, bytesDownloaded, totalBytesToDownload, pendingModules, installedModules, resolutionIntent, requiredModules));
    }

    public StateNotifyTask(InstallStateReceiver receiver, SplitSessionState state, int status, int errorCode) {
        super();
        this.receiver = receiver;
        this.state = state;
        this.status = status;
        this.errorCode = errorCode;
    }
}
