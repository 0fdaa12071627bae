package app.measurement;

import static app.measurement.MeasurementEventTest.onWorker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.Collections;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * The part's collection switches: while one is off, the app's event goes no further than the
 * consent check; switched on again, it reaches the part's interceptor.
 */
@RunWith(RobolectricTestRunner.class)
public class CollectionSwitchTest {
    private final List<String> seen = new CopyOnWriteArrayList<>();
    private Application app;
    private MeasurementCore core;

    @Before
    public void watchTheInterceptor() throws Exception {
        app = RuntimeEnvironment.getApplication();
        core = MeasurementCore.getInstance(app, null, null);
        onWorker(core, () -> {
            core.getActivityTracker().setInterceptor((origin, name, params, timestamp) -> seen.add(name));
            return null;
        });
    }

    @After
    public void clearTheInterceptor() throws Exception {
        onWorker(core, () -> {
            core.getActivityTracker().setInterceptor(null);
            return null;
        });
    }

    private List<String> logAppEvent() throws Exception {
        seen.clear();
        FirebaseAnalytics.getInstance(app).c("audio_setup", new Bundle());
        onWorker(core, () -> null);
        return seen;
    }

    @Test
    public void collectionSetOffStopsEventsUntilSetOnAgain() throws Exception {
        core.getActivityTracker().setMeasurementEnabledAsync(false);
        assertTrue(logAppEvent().isEmpty());
        // the setting is kept in the part's preferences: the refusal names it (3)
        assertEquals(3, (int) onWorker(core, core::getConsentStatus));

        core.getActivityTracker().setMeasurementEnabledAsync(true);
        assertEquals(Collections.singletonList("audio_setup"), logAppEvent());
    }

    @Test
    public void deniedStorageConsentIsKeptButLeavesInAppCollectionOn() throws Exception {
        // Consent turns uploads off only where the Play services side can collect; without it
        // (this host) the part keeps collecting in-app and stores the consent for the service.
        core.getActivityTracker().setConsentSettings(new ConsentSettings(false, false, 10), System.currentTimeMillis());
        assertEquals(Collections.singletonList("audio_setup"), logAppEvent());
        assertFalse(onWorker(core, () -> core.getPrefsStore().getConsent().isGranted(ConsentType.ANALYTICS_STORAGE)));
        assertTrue(onWorker(core, core::isUploadsEnabled));
    }
}
