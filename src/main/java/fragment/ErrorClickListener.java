/*
 * Starts the stored intent from the stored context when the button is tapped.
 */
package fragment;

import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.util.Log;
import android.view.View;

/** Opens the resolution of the error view's button. */
public final class ErrorClickListener implements View.OnClickListener {
    public final Context context;
    public final Intent intent;

    public ErrorClickListener(Context context, Intent intent) {
        this.context = context;
        this.intent = intent;
    }

    @Override
    public final void onClick(View view) {
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            Log.e("DelegatingFragment", "Failed to start resolution intent", e);
        }
    }
}
