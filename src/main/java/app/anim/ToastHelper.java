/*
 * Shows one centered long toast at a time, cancelling the previous one first; without an App
 * instance nothing new is shown.
 */
package app.anim;

import android.view.Gravity;
import android.widget.Toast;

import com.welvatix.drumtunepro.App;

public class ToastHelper {

    public static Toast lastToast = null;

    public static void showToast(String msg) {
        if (lastToast != null)
            lastToast.cancel();
        if (App.getInstance() != null) {
            lastToast = Toast.makeText(App.getInstance(), msg, Toast.LENGTH_LONG);
            lastToast.setGravity(Gravity.CENTER, 0, 0);
            lastToast.show();
        }
    }

}
