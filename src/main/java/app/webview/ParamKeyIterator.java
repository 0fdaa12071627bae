package app.webview;

/**
 * Owner of the debug dialog that CancelListener and DialogPositiveListener report to: both a
 * cancel and the positive button close the dialog.
 */
public interface ParamKeyIterator {
    void onDialogClosed();
}
