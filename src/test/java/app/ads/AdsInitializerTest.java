/*
 * Drives the ads initialization singleton through MobileAds under Robolectric, where no ads
 * service is installed. The @Before hook clears the static AdsInitializer.instance, so each test
 * starts from a fresh singleton. The first test checks that initialization completes on the main
 * looper and ends with NullAdManagerStub. The second checks that a later initialize answers at
 * once and keeps the same service. The third checks the volume default and that NaN is refused.
 */
package app.ads;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.app.Application;

import com.google.android.gms.ads.MobileAds;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowLooper;

import java.util.ArrayList;
import java.util.List;

import initialization.InitializationStatus2;

/** Ads initialization: with no ads service installed it completes through the no-service manager. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AdsInitializerTest {
    private Application context;

    @Before
    public void freshInitializer() {
        // The singleton is static, so without this reset an earlier test's initialized state would
        // carry over and change which path initialize takes.
        AdsInitializer.instance = null;
        context = RuntimeEnvironment.getApplication();
    }

    @Test
    public void initializeEndsInTheNoServiceManagerWithNoAdapters() {
        List<InitializationStatus2> statuses = new ArrayList<>();
        MobileAds.initialize(context, statuses::add);
        // The status listener fires from the main looper, so the queue must be drained before
        // statuses can hold anything.
        ShadowLooper.idleMainLooper();

        AdsInitializer initializer = AdsInitializer.getInstance();
        // With no service present, the singleton holds the no-service stub and is marked
        // initialized. Exactly one status arrives, and its adapter map is empty.
        assertTrue(initializer.service instanceof NullAdManagerStub);
        assertTrue(initializer.initialized);
        assertEquals(1, statuses.size());
        assertTrue(statuses.get(0).getAdapterStatusMap().isEmpty());
    }

    @Test
    public void laterCallsGetTheStatusAtOnceAndDoNotInitializeAgain() {
        MobileAds.g(context);
        ShadowLooper.idleMainLooper();
        VideoController service = AdsInitializer.getInstance().service;

        List<InitializationStatus2> statuses = new ArrayList<>();
        MobileAds.initialize(context, statuses::add);

        // There is no looper drain before this check, so a size of 1 shows that an already
        // initialized singleton hands back its status synchronously. The assertSame shows it did
        // not initialize again.
        assertEquals(1, statuses.size());
        assertSame(service, AdsInitializer.getInstance().service);
    }

    @Test
    public void volumeRulesHold() {
        // A fresh instance reports full volume, 1.0.
        assertEquals(1.0f, AdsInitializer.getInstance().getAppVolume(), 0f);
        try {
            AdsInitializer.getInstance().setAppVolume(Float.NaN);
            fail("NaN volume accepted");
        } catch (IllegalArgumentException expected) {
        }
    }
}
