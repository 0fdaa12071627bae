/*
 * Starts from the installed application and checks the launch path. App must be the running
 * application and must have finished its onCreate. The manifest must resolve exactly one launcher
 * activity, SplashActivity. Once set up, the splash shows its text view, and after five simulated
 * seconds it shows a dialog instead of starting another screen.
 */
package com.welvatix.drumtunepro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;

import java.time.Duration;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The start: the manifest's launcher runs App and SplashActivity to the screen after the splash. */
@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherRunsAppAndSplashToTheServicesDialog() {
        App app = (App) RuntimeEnvironment.getApplication();
        assertEquals(app, App.getInstance());
        assertNotNull("App.onCreate ran to its end", app.storageHelper);

        // This is the launcher intent the system sends, limited to this package so only the app's
        // own activities resolve.
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER).setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        assertEquals(1, launchers.size());
        assertEquals(SplashActivity.class.getName(), launchers.get(0).activityInfo.name);

        // The splash is built from that same launcher intent, so it starts as a real launch would.
        SplashActivity splash = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        TextView rocking = splash.findViewById(R.id.txtRocking);
        assertEquals(View.VISIBLE, rocking.getVisibility());

        // Without the Play services APK the splash's own services check shows its dialog and routes nowhere.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // The newest dialog must be showing. The application's queue of started activities must
        // stay empty, since no screen may follow while the dialog is up.
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertNotNull(dialog);
        assertTrue(dialog.isShowing());
        assertNull(shadowOf(app).getNextStartedActivity());
    }
}
