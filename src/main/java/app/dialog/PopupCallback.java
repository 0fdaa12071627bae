/*
 * Lets a dialog pass a confirming click, its view and optional data back to its opener.
 */
package app.dialog;

import android.view.View;

public interface PopupCallback {
    void onConfirm(androidx.fragment.app.DialogFragment dialog, View view, Object data);
}
