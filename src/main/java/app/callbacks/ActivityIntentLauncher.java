/*
 * Adapts an Activity to the IntentSenderForResultStarter interface, so a library flow can launch
 * an IntentSender and have the result delivered to that activity's onActivityResult.
 */
package app.callbacks;

import android.app.Activity;
import android.content.Intent;
import android.content.IntentSender;
import android.os.Bundle;

import com.google.android.play.core.common.IntentSenderForResultStarter;

public final class ActivityIntentLauncher implements IntentSenderForResultStarter {
    public final Activity activity;

    /**
     * The Bundle options argument is not passed on. Only the six other arguments reach
     * Activity.startIntentSenderForResult, so launch options supplied by the caller have no
     * effect.
     */
    @Override
    public final void startIntentSenderForResult(IntentSender intentSender, int i, Intent intent, int i1, int i2, int i3, Bundle bundle)
            throws IntentSender.SendIntentException {
        this.activity.startIntentSenderForResult(intentSender, i, intent, i1, i2, i3);
    }

    /**
     * The manager argument is accepted but not stored or used.
     */
    public ActivityIntentLauncher(SplitInstallManagerImpl manager, Activity activity) {
        super();
        this.activity = activity;
    }
}
