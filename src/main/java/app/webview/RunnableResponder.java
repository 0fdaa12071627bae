package app.webview;

import android.app.AlertDialog;
import android.content.Context;

/**
 * Posted to the main thread by DebugSignalsManager.showDialogOnUiThread: shows the message in a
 * dialog; the two options say whether it offers a positive (OK) and a negative (Cancel) button.
 */
public final class RunnableResponder implements Runnable {
    public final DebugSignalsManager owner;
    public final Context context;
    public final String message;
    public final boolean primaryOption;
    public final boolean secondaryOption;

    public RunnableResponder(DebugSignalsManager owner, Context context, String message, boolean primaryOption, boolean secondaryOption) {
        this.owner = owner;
        this.context = context;
        this.message = message;
        this.primaryOption = primaryOption;
        this.secondaryOption = secondaryOption;
    }

    @Override
    public final void run() {
        AlertDialog.Builder builder = AdWebUtils.createAlertDialogBuilder(context).setMessage(message);
        if (primaryOption) {
            builder.setPositiveButton(android.R.string.ok, null);
        }
        if (secondaryOption) {
            builder.setNegativeButton(android.R.string.cancel, null);
        }
        builder.create().show();
    }
}
