package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowLog;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The app's logEvent call through the measurement part, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementEventTest {

    /** Runs the task on the measurement worker thread and waits for it. */
    private static <T> T onWorker(MeasurementCore core, java.util.concurrent.Callable<T> task) throws Exception {
        AtomicReference<Object> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        core.getServiceManager().postForeground(() -> {
            try {
                result.set(task.call());
            } catch (Exception e) {
                result.set(e);
            } finally {
                done.countDown();
            }
        });
        assertTrue(done.await(20, TimeUnit.SECONDS));
        @SuppressWarnings("unchecked")
        T value = (T) result.get();
        return value;
    }

    @Test
    public void loggedEventRunsThroughThePartOnItsWorker() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        Bundle params = new Bundle();
        params.putString("sample_rate", "48000");

        MeasurementCore core = MeasurementCore.getInstance(app, null, null);
        onWorker(core, () -> null);
        ShadowLog.clear();

        FirebaseAnalytics.getInstance(app).c("audio_setup", params);
        onWorker(core, () -> null);
        // The event reached the part's worker. With the hidden meta-data keys the consent check
        // fails there, and the part reports it through its own error log instead of throwing.
        boolean reported = false;
        for (ShadowLog.LogItem item : ShadowLog.getLogs()) {
            if (item.type == Log.ERROR && item.msg.contains(IllegalArgumentException.class.getName())
                    && item.msg.contains(AppFlags.class.getName())) {
                reported = true;
            }
        }
        assertTrue(reported);
    }

    @Test
    public void storeThatCannotOpenIsDisabledForGood() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeasurementCore core = MeasurementCore.getInstance(app, null, null);
        zzau event = new zzau("audio_setup", new zzas(new Bundle()), "app", 1000L);

        EventDatabase store = onWorker(core, core::getEventManager);
        assertFalse(onWorker(core, () -> store.storeEvent(event)));
        assertTrue(store.databaseDisabled);
        // Once disabled, later writes are refused without touching the database.
        assertFalse(onWorker(core, () -> store.storeEvent(event)));
    }

    @Test
    public void flagOverridesParseOrFallBackToDefault() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlags flags = MeasurementCore.getInstance(app, null, null).getFlagHelper();
        long fallback = (Long) FlagRegistry.shortTimeout.get(null);
        try {
            flags.setLogSink((appId, key) -> "123");
            assertEquals(123L, flags.getLongFlag("app", FlagRegistry.shortTimeout));
            // no app id: the per-app value is not consulted
            assertEquals(fallback, flags.getLongFlag(null, FlagRegistry.shortTimeout));
            flags.setLogSink((appId, key) -> "12x");
            assertEquals(fallback, flags.getLongFlag("app", FlagRegistry.shortTimeout));
            // an unreadable value falls back to the default (200), which is then clamped
            assertEquals(150, flags.getClampedIntFlag("app", FlagRegistry.maxPayload, 0, 150));
        } finally {
            flags.setLogSink(NoOpStringResolver.INSTANCE);
        }
    }
}
