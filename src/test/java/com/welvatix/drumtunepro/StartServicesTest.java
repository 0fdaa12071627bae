/*
 * Tests the App object's start-up against the services it reaches. It covers the clients
 * App.onCreate leaves set up, a Firestore flag that kills the process and is remembered for the
 * next start, and a remote minimum compared with the installed version code. It also covers
 * screens reached from their callers and the first-run flag. Kills are observed through
 * ShadowProcess and screen starts through the application's recorded starts, so each step idles
 * the main looper before checking.
 */
package com.welvatix.drumtunepro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Process;
import android.widget.TextView;

import com.android.billingclient.api.Purchase;
import com.google.firebase.firestore.FirebaseFirestore;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.ui.HomeActivity;
import com.welvatix.drumtunepro.ui.Subscriptions.Buy_Subscriptions_List;
import com.welvatix.drumtunepro.ui.Subscriptions.CreateFreeTrialLink;
import com.welvatix.drumtunepro.ui.Subscriptions.TrailStartActivity;
import com.welvatix.drumtunepro.ui.Subscriptions.support.adFree;
import com.welvatix.drumtunepro.ui.even_more.SubscriptionWarning;

import java.util.Collections;
import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowProcess;

import yi.p_2;

/** The outside services on the start path, the kill switch, the minimum version and the joined screens. */
@RunWith(RobolectricTestRunner.class)
public class StartServicesTest {
    /**
     * One hidden value serves below as collection, document prefix, field, extra key and config
     * key.
     */
    private static final String HIDDEN = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");

    /**
     * Takes the next activity start recorded on the application's shadow, or null when none is
     * left.
     */
    private static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    @Test
    public void theStartWentThroughTheServicesUnpaid() {
        App app = App.getInstance();
        assertNotNull(app.firestore);
        assertNotNull(app.remoteConfig);
        assertNotNull(app.prefs);
        // Idling lets the billing client's connection attempt run; the client does not become
        // ready, and the mode stays 0.
        ShadowLooper.idleMainLooper();
        assertFalse(app.billingClient.isReady());
        assertEquals(0, app.prefs.getMode());
    }

    @Test
    public void aStoredKillFlagStopsTheApp() {
        App app = App.getInstance();
        // The document name is the hidden prefix followed by the int stored under the same key, or
        // 0 when nothing is stored there.
        String document = HIDDEN + app.prefs.getInt(HIDDEN, 0);
        try {
            FirebaseFirestore.y().m(HIDDEN).v0(document).A(Collections.singletonMap(HIDDEN, (Object) false));
            // Kill records from earlier starts are cleared so wasKilled reflects this check alone.
            ShadowProcess.clearKilledProcesses();
            app.checkKillSwitch();
            ShadowLooper.idleMainLooper();
            assertFalse(ShadowProcess.wasKilled(Process.myPid()));

            // With the field set to true, the next check kills the process.
            FirebaseFirestore.y().m(HIDDEN).v0(document).A(Collections.singletonMap(HIDDEN, (Object) true));
            app.checkKillSwitch();
            ShadowLooper.idleMainLooper();
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        } finally {
            // The flag is reset in finally so later checks against the same document don't see it
            // true.
            FirebaseFirestore.y().m(HIDDEN).v0(document).A(Collections.singletonMap(HIDDEN, (Object) false));
        }

        // The flag persisted by the kill switch stops the next start before it goes on.
        ShadowProcess.clearKilledProcesses();
        // The remote value is false again at this point, so the kill can only come from the
        // locally stored flag.
        app.initPreferences();
        assertTrue(ShadowProcess.wasKilled(Process.myPid()));
    }

    @Test
    public void anOutdatedVersionStopsWhenTheRemoteMinimumSaysSo() {
        App app = App.getInstance();
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        // The remote minimum is published as 1 under the hidden key.
        p_2.publish(HIDDEN, "1");
        try {
            ShadowProcess.clearKilledProcesses();
            app.initRemoteConfig();
            ShadowLooper.idleMainLooper();
            // With the installed version code as it is, the first check does not kill.
            assertFalse(ShadowProcess.wasKilled(Process.myPid()));

            // A version code of 0 is below the minimum of 1, so the second check kills.
            info.versionCode = 0;
            app.initRemoteConfig();
            ShadowLooper.idleMainLooper();
            assertTrue(ShadowProcess.wasKilled(Process.myPid()));
        } finally {
            // Publishing an empty value in finally keeps the minimum out of later tests.
            p_2.publish(HIDDEN, "");
        }
    }

    @Test
    public void formerlyOrphanedScreensOpenFromTheirCallers() throws Exception {
        TrailStartActivity trial = Robolectric.buildActivity(TrailStartActivity.class).setup().get();
        // The empty loop drains the starts the screen made while opening, so the next start read
        // is the one the click caused.
        while (nextStarted() != null) {
        }
        trial.findViewById(R.id.btn_activate).performClick();
        Intent link = nextStarted();
        assertEquals(CreateFreeTrialLink.class.getName(), link.getComponent().getClassName());
        Robolectric.buildActivity(CreateFreeTrialLink.class, link).setup();

        // A subscriber who buys again is warned about the running subscription.
        App.getInstance().prefs.setModeWithTimestamp(365, new Date());
        Buy_Subscriptions_List list = Robolectric.buildActivity(Buy_Subscriptions_List.class,
                new Intent().putExtra(HIDDEN, true)).setup().get();
        while (nextStarted() != null) {
        }
        // The test requires handlePurchase, for a user already in mode 365, to start
        // SubscriptionWarning as its next screen.
        list.handlePurchase(new Purchase("{\"productId\":\"~}u}y\",\"purchaseState\":0,\"purchaseTime\":1,"
                + "\"purchaseToken\":\"t\",\"orderId\":\"GPA.2\"}", "sig"));
        Intent warning = nextStarted();
        assertEquals(SubscriptionWarning.class.getName(), warning.getComponent().getClassName());
        SubscriptionWarning shown = Robolectric.buildActivity(SubscriptionWarning.class, warning).setup().get();
        // The warning screen must show exactly the subs_warning_text resource in detailText.
        assertEquals(shown.getString(R.string.subs_warning_text), ((TextView) shown.findViewById(R.id.detailText)).getText().toString());

        // A free user is offered the ad-free screen by the home screen's periodic check.
        App.getInstance().prefs.resetMode();
        // Both calls are made because the mode and the primary mode are cleared separately.
        App.getInstance().prefs.clearPrimaryMode();
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        while (nextStarted() != null) {
        }
        // checkDemoUpdate is called directly instead of waiting for its period to come round.
        home.checkDemoUpdate();
        Intent adFreeIntent = nextStarted();
        assertEquals(adFree.class.getName(), adFreeIntent.getComponent().getClassName());
        Robolectric.buildActivity(adFree.class, adFreeIntent).setup();
    }

    @Test
    public void onlyTheFirstCheckCountsAsTheFirstRun() {
        // Storing 0 under the first-run key sets up the case. The first call returns true and must
        // also record the run, since the second call returns false.
        App.getInstance().prefs.putInt2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 0);
        assertTrue(App.isFirstRun());
        assertFalse(App.isFirstRun());
    }
}
