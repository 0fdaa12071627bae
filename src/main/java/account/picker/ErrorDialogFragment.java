/*
 * Wraps a Dialog supplied by the caller in a DialogFragment. newInstance stores the dialog, and
 * onCreateDialog hands it to the fragment framework. When no dialog is stored, which is the case
 * for an instance made by the no-argument constructor, onCreateDialog turns off dialog display and
 * returns a placeholder AlertDialog instead. Cancellation is forwarded to an optional listener.
 */
package account.picker;

import android.app.AlertDialog;
import android.app.Dialog;
import android.app.DialogFragment;
import android.app.FragmentManager;
import android.content.DialogInterface;
import android.os.Bundle;

import app.selmeria.Preconditions2;
import app.nullness.NonNull;
import app.nullness.Nullable;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public class ErrorDialogFragment extends DialogFragment {
    public Dialog dialog;
    public DialogInterface.OnCancelListener cancelListener;
    @Nullable
    public Dialog fallbackDialog;

    /**
     * A public no-argument constructor lets the Android framework recreate the fragment. Such an
     * instance has no dialog, so it relies on the placeholder path in onCreateDialog.
     */
    public ErrorDialogFragment() {
    }

    @NonNull
    public static ErrorDialogFragment newInstance(@NonNull Dialog dialog) {
        return ErrorDialogFragment.newInstance(dialog, null);
    }

    @NonNull
    public static ErrorDialogFragment newInstance(@NonNull Dialog dialog, @Nullable DialogInterface.OnCancelListener onCancelListener) {
        ErrorDialogFragment dialogFragment = new ErrorDialogFragment();
        Dialog dialog2 = Preconditions2.checkNotNull(dialog, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~|q{"));
        // Any listeners already on the dialog are removed, so the dialog's own cancel or dismiss
        // handlers do not also run alongside the fragment's cancel path.
        dialog2.setOnCancelListener(null);
        dialog2.setOnDismissListener(null);
        dialogFragment.dialog = dialog2;
        // When the listener is null the field stays null, and onCancel then does nothing.
        if (onCancelListener != null) {
            dialogFragment.cancelListener = onCancelListener;
        }
        return dialogFragment;
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialogInterface) {
        if (this.cancelListener != null) {
            this.cancelListener.onCancel(dialogInterface);
        }
    }

    @Override
    @NonNull
    public Dialog onCreateDialog(@Nullable Bundle bundle) {
        Dialog dialog = this.dialog;
        if (dialog == null) {
            // Turning showsDialog off stops the fragment from displaying the placeholder, so a
            // recreated fragment without a dialog shows nothing.
            this.setShowsDialog(false);
            if (this.fallbackDialog == null) {
                // The placeholder is built only once and reused on later calls. It needs a
                // non-null activity, which the null check enforces.
                this.fallbackDialog = new AlertDialog.Builder(Preconditions2.checkNotNull(this.getActivity())).create();
            }
            dialog = this.fallbackDialog;
        }
        return dialog;
    }

    @Override
    public void show(@NonNull FragmentManager fragmentManager, @Nullable String string) {
        super.show(fragmentManager, string);
    }
}
