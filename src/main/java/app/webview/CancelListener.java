/*
 * Forwards a dialog cancel to the owner's onDialogClosed, so cancelling ends in the same handler
 * that DialogPositiveListener uses for a button click.
 */
package app.webview;

import android.content.DialogInterface;

public final class CancelListener implements DialogInterface.OnCancelListener {
    public final ParamKeyIterator owner;

    public CancelListener(ParamKeyIterator parameterKeys) {
        this.owner = parameterKeys;
    }

    @Override
    public final void onCancel(DialogInterface dialogInterface) {
        this.owner.onDialogClosed();
    }
}
