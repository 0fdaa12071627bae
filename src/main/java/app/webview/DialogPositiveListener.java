/*
 * Forwards a dialog button click to the owner's onDialogClosed, ignoring the button index. It
 * shares CancelListener's close path, so clicking and cancelling end the same way.
 */
package app.webview;

import android.content.DialogInterface;

public final class DialogPositiveListener implements DialogInterface.OnClickListener {
    public final ParamKeyIterator owner;

    public DialogPositiveListener(ParamKeyIterator parameterKeys) {
        this.owner = parameterKeys;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        this.owner.onDialogClosed();
    }
}
