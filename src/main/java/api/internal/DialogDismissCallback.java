/*
 * Dismissal callback, run through zaa. It clears the pending resolution of the callback owned by
 * the held ResolutionRunnable, then dismisses the dialog.
 */
package api.internal;

import android.app.Dialog;

/**
 * Clears the pending resolution and dismisses the dialog.
 */
public final class DialogDismissCallback extends com.google.android.gms.common.api.internal.zabw {

    public final ResolutionRunnable resolutionRunnable;

    public final Dialog dialog;

    public DialogDismissCallback(ResolutionRunnable resolutionRunnable, Dialog dialog) {
        this.resolutionRunnable = resolutionRunnable;
        this.dialog = dialog;
    }

    @Override
    public final void zaa() {
        LifecycleResolutionCallback.clearPendingFor(resolutionRunnable.resolver);
        // dismiss is called only while the dialog is still on screen.
        if (dialog.isShowing()) {
            dialog.dismiss();
        }
    }
}
