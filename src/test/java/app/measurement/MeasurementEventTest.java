/*
 * Follows one app event through the measurement part. It reaches an interceptor with its
 * parameters, and it is neither recorded nor queued while shouldUseAnalytics is false. The event
 * store disables itself for good when it can't open, and flag values from the log sink parse or
 * fall back to the registry default. onWorker, shared with the other measurement tests, posts a
 * task to the core's service manager and blocks until it has run. That is how they touch
 * worker-owned state and wait for earlier posted work.
 */
package app.measurement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.atomic.AtomicReference;

/** The app's logEvent call through the measurement part, and the rules it rests on. */
@RunWith(RobolectricTestRunner.class)
public class MeasurementEventTest {

    /** Runs the task on the measurement worker thread and waits for it. */
    static <T> T onWorker(MeasurementCore core, java.util.concurrent.Callable<T> task) throws Exception {
        // Holds the task's result, or the exception it threw, which is returned in place of a
        // result rather than rethrown.
        AtomicReference<Object> result = new AtomicReference<>();
        CountDownLatch done = new CountDownLatch(1);
        // Tests post an empty task to wait for work posted before it, which relies on the worker
        // running posts in order.
        core.getServiceManager().postForeground(() -> {
            try {
                result.set(task.call());
            } catch (Exception e) {
                result.set(e);
            } finally {
                done.countDown();
            }
        });
        // Fails the test instead of hanging if the worker has not run the task within 20 seconds.
        assertTrue(done.await(20, TimeUnit.SECONDS));
        @SuppressWarnings("unchecked")
        T value = (T) result.get();
        return value;
    }

    @Test
    public void loggedEventReachesTheInterceptorWithItsParameters() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeasurementCore core = MeasurementCore.getInstance(app, null, null);
        AtomicReference<String> name = new AtomicReference<>();
        AtomicReference<Bundle> received = new AtomicReference<>();
        EventCallback interceptor = (origin, eventName, params, timestamp) -> {
            name.set(eventName);
            received.set(params);
        };
        // Set on the worker, like the other writes to tracker state in these tests.
        onWorker(core, () -> {
            core.getActivityTracker().setInterceptor(interceptor);
            return null;
        });
        try {
            Bundle params = new Bundle();
            params.putString("sample_rate", "48000");
            FirebaseAnalytics.getInstance(app).c("audio_setup", params);
            // Waits until the event posted to the worker has been handled before reading the
            // values the interceptor set.
            onWorker(core, () -> null);

            assertEquals("audio_setup", name.get());
            assertEquals("48000", received.get().getString("sample_rate"));
        } finally {
            onWorker(core, () -> {
                core.getActivityTracker().setInterceptor(null);
                return null;
            });
        }
    }

    @Test
    public void eventIsNotStoredWhileAnalyticsMayNotBeUsed() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeasurementCore core = MeasurementCore.getInstance(app, null, null);
        AtomicReference<String> recorded = new AtomicReference<>();
        EventListener2 listener = (origin, name, params, timestamp) -> recorded.set(name);
        core.getActivityTracker().registerEventListener(listener);
        try {
            FirebaseAnalytics.getInstance(app).c("audio_setup", new Bundle());
            onWorker(core, () -> null);
            // The part's use check asks for two permissions and for its receiver and service, all
            // by hidden names that this host can't have, so the event is dropped before it is
            // recorded or queued for the service.
            assertFalse(onWorker(core, core::shouldUseAnalytics));
            assertNull(recorded.get());
            // Read on the worker; an empty queue means nothing was handed on for the service.
            assertTrue(onWorker(core, () -> core.getDataManager().pendingTasks.isEmpty()));
        } finally {
            core.getActivityTracker().unregisterEventListener(listener);
        }
    }

    @Test
    public void storeThatCannotOpenIsDisabledForGood() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        MeasurementCore core = MeasurementCore.getInstance(app, null, null);
        // A small event, so any refusal comes from the store and not from the size check.
        zzau event = new zzau("audio_setup", new zzas(new Bundle()), "app", 1000L);

        EventDatabase store = onWorker(core, core::getEventManager);
        // The store can't open its database in this host, and the failed attempt sets
        // databaseDisabled.
        assertFalse(onWorker(core, () -> store.storeEvent(event)));
        assertTrue(store.databaseDisabled);
        // Once disabled, later writes are refused without touching the database.
        assertFalse(onWorker(core, () -> store.storeEvent(event)));
    }

    @Test
    public void flagOverridesParseOrFallBackToDefault() {
        Application app = RuntimeEnvironment.getApplication();
        AppFlags flags = MeasurementCore.getInstance(app, null, null).getFlagHelper();
        // The flag's value read with no app id, kept as the expected fallback.
        long fallback = (Long) FlagRegistry.shortTimeout.get(null);
        try {
            // Every lookup through the sink returns "123", so the per-app value parses as 123.
            flags.setLogSink((appId, key) -> "123");
            assertEquals(123L, flags.getLongFlag("app", FlagRegistry.shortTimeout));
            // no app id: the per-app value is not consulted
            assertEquals(fallback, flags.getLongFlag(null, FlagRegistry.shortTimeout));
            flags.setLogSink((appId, key) -> "12x");
            // "12x" is not a number, so the default is used.
            assertEquals(fallback, flags.getLongFlag("app", FlagRegistry.shortTimeout));
            // an unreadable value falls back to the default (200), which is then clamped
            assertEquals(150, flags.getClampedIntFlag("app", FlagRegistry.maxPayload, 0, 150));
        } finally {
            // Reset in finally so the shared core's flags don't keep this test's sink for later
            // tests.
            flags.setLogSink(NoOpStringResolver.INSTANCE);
        }
    }
}
