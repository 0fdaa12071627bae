/*
 * Hosts a prebuilt Dialog inside a DialogFragment. newInstanceWithListener stores the dialog and
 * an optional cancel listener, onCreateDialog hands the stored dialog to the framework, and
 * onCancel forwards cancellation to the listener. When no dialog was stored, for example when the
 * fragment was created without the factory, an empty AlertDialog stands in and the fragment stops
 * showing as a dialog.
 */
package account.picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

import annotation.NonNull;
import annotation.Nullable;
import app.selmeria.Preconditions2;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

/**
 * Dialog fragment that shows a given dialog and forwards cancel events to an optional listener.
 */
public class ErrorDialogFragment2 extends DialogFragment {
  public Dialog dialog;
  public DialogInterface.OnCancelListener cancelListener;
  @Nullable public Dialog fallbackDialog;

  @NonNull
  public static ErrorDialogFragment2 newInstance(@NonNull Dialog dialog) {
    return newInstanceWithListener(dialog, null);
  }

  @NonNull
  public static ErrorDialogFragment2 newInstanceWithListener(@NonNull Dialog dialog, @Nullable DialogInterface.OnCancelListener listener) {
    ErrorDialogFragment2 fragment1 = new ErrorDialogFragment2();
    Dialog dlg = Preconditions2.checkNotNull(dialog, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|q{"));
    // The dialog's own cancel and dismiss listeners are cleared, so only the fragment's callbacks
    // handle those events.
    dlg.setOnCancelListener(null);
    dlg.setOnDismissListener(null);
    fragment1.dialog = dlg;
    // With a null listener the field stays null, and onCancel then does nothing.
    if(listener != null) {
      fragment1.cancelListener = listener;
    }

    return fragment1;
  }

  @Override
  @NonNull
  public Dialog onCreateDialog(@Nullable Bundle bundle) {
    Dialog dialog = this.dialog;
    if(dialog == null) {
      // Turning off showsDialog keeps the framework from showing the empty placeholder.
      this.setShowsDialog(false);
      // The placeholder is built once and reused on later calls.
      if(this.fallbackDialog == null) {
        this.fallbackDialog = new AlertDialog.Builder(Preconditions2.checkNotNull(this.getContext())).create();
      }
      dialog = this.fallbackDialog;
    }

    return dialog;
  }

  @Override
  public void onCancel(@NonNull DialogInterface dialogInterface) {
    DialogInterface.OnCancelListener cancelListener = this.cancelListener;
    if(cancelListener != null) {
      cancelListener.onCancel(dialogInterface);
    }
  }

  @Override
  public void show(@NonNull FragmentManager manager, @Nullable String tag) {
    super.show(manager, tag);
  }
}
