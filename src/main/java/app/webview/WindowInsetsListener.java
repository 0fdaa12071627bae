/*
 * Attached to the decor view by Api28Helper.setupDisplayCutout; each insets dispatch is forwarded
 * to the static applyDisplayCutoutInsets with the stored activity, and its result is returned.
 */
package app.webview;

import android.app.Activity;
import android.view.View;
import android.view.WindowInsets;

public final class WindowInsetsListener implements View.OnApplyWindowInsetsListener {
   public final Activity activity;
   public final Api28Helper owner;

   public WindowInsetsListener(Api28Helper helper, Activity activity) {
      this.owner = helper;
      this.activity = activity;
   }

   @Override
   public final WindowInsets onApplyWindowInsets(View view, WindowInsets insets) {
      return Api28Helper.applyDisplayCutoutInsets(this.activity, view, insets);
   }
}
