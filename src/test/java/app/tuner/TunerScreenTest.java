package app.tuner;

import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;

import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.welvatix.drumtunepro.libdrumtunecore.CoreServiceHost;
import com.welvatix.drumtunepro.ui.HomeActivity;
import com.welvatix.drumtunepro.ui.Subscriptions.Buy_Subscriptions_List;
import com.welvatix.drumtunepro.ui.Subscriptions.PurchaseQueryListener;

import java.util.Collections;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowChoreographer;

/** The tuner tab of the home screen, fed by the tuning core through the microphone stand-in. */
@RunWith(RobolectricTestRunner.class)
public class TunerScreenTest {
    private static final String MIC = "dtp.mic"; // the microphone stand-in's setting

    /** The tuner is a paid tab: a purchase the store reports (only a test makes one appear). */
    @Before
    public void buy() throws Exception {
        ShadowChoreographer.setPaused(true); // the screens' endless animations: frames only as the clock moves
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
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
    public void aStruckDrumReachesTheTunerTab() throws Exception {
        System.setProperty(MIC, "tone:196");
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).setup().get();
        CoreServiceHost.run(3000);
        TunerFragment tuner = (TunerFragment) home.currentFragment;
        System.out.println("TUNER tensionFine=" + tuner.tunerState.tensionFine + " gauge=" + tuner.gageMeter);
        assertTrue(tuner.tunerState.tensionFine > 0);
    }
}
