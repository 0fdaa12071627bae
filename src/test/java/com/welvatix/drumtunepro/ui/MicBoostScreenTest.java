package com.welvatix.drumtunepro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.TextView;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.libdrumtunecore.CoreServiceHost;
import com.welvatix.drumtunepro.ui.Subscriptions.Buy_Subscriptions_List;
import com.welvatix.drumtunepro.ui.Subscriptions.PurchaseQueryListener;

import java.util.Collections;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowChoreographer;

/** The mic boost screen, opened from the sensitivity tab before any drum is picked: it hears the drum. */
@RunWith(RobolectricTestRunner.class)
public class MicBoostScreenTest {
    private static final String MIC = "dtp.mic"; // the microphone stand-in's setting

    /** Paid tabs and the microphone allowed, as in TunerScreenTest. */
    @Before
    public void buyAndAllowTheMicrophone() throws Exception {
        ShadowChoreographer.setPaused(true);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions("~zrt{", "yzt|");
        Buy_Subscriptions_List list = Robolectric.buildActivity(Buy_Subscriptions_List.class,
                new Intent().putExtra("", true)).setup().get();
        Purchase purchase = new Purchase("{\"productId\":\"~xt}}\",\"purchaseState\":0,\"purchaseTime\":"
                + System.currentTimeMillis() + ",\"purchaseToken\":\"token\",\"orderId\":\"GPA.1\",\"acknowledged\":true}", "sig");
        new PurchaseQueryListener(list, new boolean[1]).onQueryPurchasesResponse(
                BillingResult.newBuilder().setResponseCode(0).build(), Collections.singletonList(purchase));
    }

    @After
    public void stopCore() {
        CoreServiceHost.stop();
        System.clearProperty(MIC);
    }

    @Test
    public void aStruckDrumShowsItsPitch() throws Exception {
        System.setProperty(MIC, "tone:196");
        ActivityController<HomeActivity> homeController = Robolectric.buildActivity(HomeActivity.class).setup();
        HomeActivity home = homeController.get();
        CoreServiceHost.run(2000);
        home.findViewById(R.id.action_sensitivity).performClick();
        CoreServiceHost.run(3000);
        home.currentFragment.getView().findViewById(R.id.textCantDetect).performClick();
        Intent boost = shadowOf(home).getNextStartedActivity();
        homeController.pause();
        MicBoostActivity screen = Robolectric.buildActivity(MicBoostActivity.class, boost).setup().get();

        TextView frequency = screen.findViewById(R.id.txtFrequency);
        Pattern number = Pattern.compile("\\d+\\.\\d+");
        Matcher reading = number.matcher("");
        for (int i = 0; i < 60 && !(reading = number.matcher(frequency.getText())).find(); i++) {
            CoreServiceHost.run(100);
        }
        assertTrue("shown: " + frequency.getText(), reading.find(0));
        assertEquals(196f, Float.parseFloat(reading.group()), 1f);
    }
}
