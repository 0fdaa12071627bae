/*
 * Builds a long-duration Snackbar on the activity's content view. Callers chain create, the
 * setters, then show, and each show makes a new Snackbar from the current fields.
 */
package alerts;

import android.app.Activity;
import android.view.View;

import com.google.android.material.snackbar.Snackbar;

/** A short coloured message at the bottom of a screen: title and text, on a Material Snackbar. */
public final class SnackView {
    private final Activity activity;
    private String title = "";
    private String text = "";
    private int backgroundColorRes;

    private SnackView(Activity activity) {
        this.activity = activity;
    }

    public static SnackView create(Activity activity) {
        return new SnackView(activity);
    }

    public SnackView setTitle(String title) {
        this.title = title;
        return this;
    }

    public SnackView setText(String text) {
        this.text = text;
        return this;
    }

    public SnackView setBackgroundColorRes(int colorRes) {
        this.backgroundColorRes = colorRes;
        return this;
    }

    public void show() {
        View root = activity.findViewById(android.R.id.content);
        // Title and text go on two lines, e.g. "Saved" and "Done" give "Saved\nDone"; with neither
        // set, the message is just a line break.
        Snackbar snackbar = Snackbar.make(root, title + "\n" + text, Snackbar.LENGTH_LONG);
        // Zero means no colour was set, so the Snackbar keeps its default background.
        if (backgroundColorRes != 0) {
            snackbar.getView().setBackgroundColor(activity.getResources().getColor(backgroundColorRes));
        }
        snackbar.show();
    }
}
