/*
 * Exercises the subscription flow under Robolectric with no store connected, and for two tests the
 * local DtpServer. Static helpers poll the main looper, read and empty the application's queue of
 * started activities, and build store purchases by hand. The tests walk the onboarding slides to
 * Home and check that restoring without a store leaves mode 0. They feed a hand-made purchase to
 * PurchaseQueryListener so the sensitivity tab opens, and drive a free-trial link from request to
 * mailed link to started trial.
 */
package com.welvatix.drumtunepro.ui.Subscriptions;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.ui.HomeActivity;
import com.welvatix.drumtunepro.ui.Subscriptions.support.DemoSliderActivity;

import java.net.URL;
import java.time.Duration;
import java.util.Collections;
import java.util.UUID;
import java.util.function.BooleanSupplier;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import app.tuner.SensitivityFragment;
import server.DtpServer;

/** Onboarding, the subscription screens without a store, the paid gate and the free-trial link. */
@RunWith(RobolectricTestRunner.class)
public class SubscriptionsTest {
    /**
     * Polls up to 400 times with 25 ms sleeps, about 10 seconds, idling the main looper each time
     * so posted callbacks run. On timeout it returns quietly, so the caller's next assertion
     * fails.
     */
    static void await(BooleanSupplier done) throws InterruptedException {
        for (int i = 0; i < 400 && !done.getAsBoolean(); i++) {
            ShadowLooper.idleMainLooper();
            Thread.sleep(25);
        }
    }

    static Intent nextStarted() {
        return shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
    }

    /**
     * Empties the queue so the next nextStarted() returns only what the following click starts.
     * The loop body is empty because each call already removes one intent.
     */
    static void drainStarted() {
        while (nextStarted() != null) {
        }
    }

    /** A purchase as the store reports it, made by the test: nothing else can make one appear. */
    static Purchase purchase(String sku) throws Exception {
        // Builds the store's purchase JSON directly with purchaseState 0, the current time and
        // acknowledged true, plus a fixed signature string.
        return new Purchase("{\"productId\":\"" + sku + "\",\"purchaseState\":0,\"purchaseTime\":"
                + System.currentTimeMillis() + ",\"purchaseToken\":\"token\",\"orderId\":\"GPA.1\",\"acknowledged\":true}", "sig");
    }

    @Test
    public void onboardingSlidesPageThroughToHome() {
        DemoSliderActivity slider = Robolectric.buildActivity(DemoSliderActivity.class).setup().get();
        View next = slider.findViewById(R.id.llBtnNext);
        // The pager starts at item 0, so four clicks move it through items 1 to 4. That leaves it
        // on the fifth page, where the button text becomes demo_tune.
        for (int page = 1; page < 5; page++) {
            next.performClick();
            assertEquals(page, slider.pager.getCurrentItem());
        }
        assertEquals(slider.getString(R.string.demo_tune), slider.nextButtonText.getText().toString());
        drainStarted();
        // On the last page the same button starts HomeActivity and finishes the slider.
        next.performClick();
        assertEquals(HomeActivity.class.getName(), nextStarted().getComponent().getClassName());
        assertTrue(slider.isFinishing());
    }

    @Test
    public void withoutAStoreTheAppStaysUnpaid() {
        TrailStartActivity trial = Robolectric.buildActivity(TrailStartActivity.class).setup().get();
        ShadowLooper.idleMainLooper();
        // With no store, billingReady stays false after the looper idles, so restoring only shows
        // the unavailable toast.
        assertFalse(trial.billingReady);
        trial.findViewById(R.id.btn_Restore_purchases).performClick();
        assertEquals(trial.getString(R.string.Trial_billing_billing_unavailable), ShadowToast.getTextOfLatestToast());

        drainStarted();
        trial.findViewById(R.id.llbtnSubs).performClick();
        Intent list = nextStarted();
        assertEquals(Buy_Subscriptions_List.class.getName(), list.getComponent().getClassName());
        Buy_Subscriptions_List screen = Robolectric.buildActivity(Buy_Subscriptions_List.class, list).setup().get();
        ShadowLooper.idleMainLooper();
        // Opening the list leaves the mode at 0. The tick stays hidden while the next button
        // shows.
        assertEquals(0, App.getInstance().prefs.getMode());
        assertEquals(View.GONE, screen.findViewById(R.id.tickView2).getVisibility());
        assertEquals(View.VISIBLE, screen.findViewById(R.id.llBtnNext).getVisibility());
    }

    @Test
    public void paidTabsOpenOnlyAfterAPurchase() throws Exception {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        // Two simulated seconds let Home's delayed work run and queue any start before the queue
        // is emptied. That way the tab click's intent is the one read next.
        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        drainStarted();
        // While unpaid, the sensitivity tab starts Buy_Subscriptions_List instead of switching
        // fragments.
        home.findViewById(R.id.action_sensitivity).performClick();
        assertEquals(Buy_Subscriptions_List.class.getName(), nextStarted().getComponent().getClassName());
        assertFalse(home.currentFragment instanceof SensitivityFragment);

        Intent listIntent = new Intent(home, Buy_Subscriptions_List.class).putExtra("", true);
        Buy_Subscriptions_List list = Robolectric.buildActivity(Buy_Subscriptions_List.class, listIntent).setup().get();
        boolean[] restored = {false};
        // The listener gets success code 0 with one purchase, as the store reports on a restore.
        // It must set restored[0] and move the mode to 2.
        new PurchaseQueryListener(list, restored).onQueryPurchasesResponse(
                BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(purchase("~xt}}")));
        assertTrue(restored[0]);
        assertEquals(2, App.getInstance().prefs.getMode());

        shadowOf(android.os.Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        drainStarted();
        // The same click as before must now show SensitivityFragment.
        home.findViewById(R.id.action_sensitivity).performClick();
        ShadowLooper.idleMainLooper();
        assertTrue(home.currentFragment instanceof SensitivityFragment);
    }

    @Test
    public void aFreeTrialLinkIsFoundAgainAndStartsTheTrial() throws Exception {
        DtpServer.start();
        String email = UUID.randomUUID() + "@example.com";
        CreateFreeTrialLink screen = Robolectric.buildActivity(CreateFreeTrialLink.class).setup().get();
        screen.emailField.setText(" " + email + " "); // typed with a space before and after
        screen.findViewById(R.id.llbtnadFree).performClick();
        // Waits for step 1 with no first verification pending. At that point the trial counts as
        // expired until the link is used.
        await(() -> screen.trialStep == 1 && !screen.firstVerifyPending);
        assertEquals(1, screen.trialStep);
        assertTrue(App.getInstance().prefs.isTrialExpired());

        // The mail is looked up by the unpadded address, so the screen must trim the typed spaces
        // before sending it.
        String mail = DtpServer.lastMail(email);
        assertNotNull(mail);
        // Opening the link found from the first http onward in the mail does what the user's tap
        // on it would.
        new URL(mail.substring(mail.indexOf("http"))).openStream().close();

        // Starting the trial must move the screen to step 2, show the welcome title and clear the
        // expired flag.
        screen.findViewById(R.id.fl_btn_startTrial).performClick();
        await(() -> screen.trialStep == 2);
        assertEquals(screen.getString(R.string.trial_welcome), screen.titleText.getText().toString());
        assertFalse(App.getInstance().prefs.isTrialExpired());
    }
}
