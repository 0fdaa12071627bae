/*
 * Launch listener that, when launch() is called, starts a stored intent for a result from a stored
 * activity.
 */
package app.selmeria;

import android.app.Activity;
import android.content.Intent;

public final class ResolutionStarter extends ActivityLaunchListener {

  public final Intent intent;
  public final Activity activity;
  public final int requestCode;

  public ResolutionStarter(Intent intent, Activity activity, int requestCode) {
    this.intent = intent;
    this.activity = activity;
    this.requestCode = requestCode;
  }

  @Override
  public final void launch() {
    // A null intent makes launch() do nothing; otherwise the result returns to the activity with
    // requestCode.
    if (intent != null) {
      activity.startActivityForResult(intent, requestCode);
    }
  }

}
