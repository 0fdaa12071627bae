/*
 * Handles a dialog click: it closes the dialog and starts the error resolution for the stored
 * activity and request code through an ActivityResultLauncher. The outcome comes back to that
 * launcher's callback.
 */
package account.picker;

import android.app.Activity;
import android.app.PendingIntent;
import android.content.DialogInterface;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.IntentSenderRequest;

/**
 * Resolves a dialog error by launching the resolution intent.
 */
public final class ErrorDialogClickListener implements DialogInterface.OnClickListener {
  public final Activity activity;
  public final int requestCode;
  public final ErrorHelper helper;
  public final ActivityResultLauncher resultLauncher;

  public ErrorDialogClickListener(ErrorHelper helper, Activity activity, int requestCode, ActivityResultLauncher resultLauncher) {
    this.helper = helper;
    this.activity = activity;
    this.requestCode = requestCode;
    this.resultLauncher = resultLauncher;
  }

  @Override
  public final void onClick(DialogInterface dialog, int which) {
    // The dialog is closed before the lookup, so it closes even when there is nothing to resolve.
    dialog.dismiss();
    PendingIntent pendingIntent = this.helper.getErrorResolutionPendingIntent(this.activity, this.requestCode, 0);
    // A null pending intent means no resolution exists; the click then only closes the dialog.
    if (pendingIntent == null) {
      return;
    }
    
    android.content.IntentSender sender = pendingIntent.getIntentSender();
    // The launcher accepts an IntentSenderRequest, so the pending intent's sender is wrapped in
    // one.
    IntentSenderRequest request = new IntentSenderRequest.Builder(sender).build();
    
    this.resultLauncher.launch(request);
  }
}
