/*
 * Checks the measurement part's input rules on the core returned by MeasurementCore.getInstance.
 * It covers which event names reach the interceptor, which parameters filterEventParams keeps, and
 * how copyValidBundle converts values. It also checks that an oversized event is refused before
 * the store is touched, and that the upload manager's queue stops at 1000 tasks. Work on the
 * core's state goes through onWorker, so it runs on the measurement worker thread while the test
 * waits. The first test removes its interceptor in a finally block, since later tests get the same
 * core.
 */
package app.measurement;

import static app.measurement.MeasurementEventTest.onWorker;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzas;
import com.google.android.gms.measurement.internal.zzau;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/** The rules an event passes in the measurement part: its name, its parameters, its size, the buffer. */
@RunWith(RobolectricTestRunner.class)
public class EventRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final MeasurementCore core = MeasurementCore.getInstance(app, null, null);

    private static String letters(int count) {
        // Builds a string of count 'a' letters, used to sit exactly on or one past the 40 and 100
        // character limits.
        return new String(new char[count]).replace('\0', 'a');
    }

    @Test
    public void namesBreakingTheRulesAreRefused() throws Exception {
        List<String> seen = new CopyOnWriteArrayList<>();
        AppEventManager tracker = core.getActivityTracker();
        onWorker(core, () -> {
            tracker.setInterceptor((origin, name, params, timestamp) -> seen.add(name));
            return null;
        });
        try {
            String[] names = {"first_hit", "1st_hit", "hit-count", "_hit", letters(40), letters(41)};
            for (String name : names) {
                tracker.logEventInternal(null, name, new Bundle(), false, true, System.currentTimeMillis());
            }
            // Each empty task returns only after the work posted before it. One round is not
            // enough, because handling a refused name posts more work.
            onWorker(core, () -> null);
            onWorker(core, () -> null); // the refusals' own error events

            assertTrue(seen.contains("first_hit"));
            assertTrue(seen.contains(letters(40)));
            // a leading digit or underscore, a character outside letters, digits and '_', over 40
            for (String refused : new String[]{"1st_hit", "hit-count", "_hit", letters(41)}) {
                assertFalse(refused, seen.contains(refused));
            }
        } finally {
            onWorker(core, () -> {
                tracker.setInterceptor(null);
                return null;
            });
        }
    }

    @Test
    public void parametersBreakingTheRulesAreFilteredOut() throws Exception {
        MeasurementUtils utils = core.getNetworkHelper();
        Bundle params = new Bundle();
        params.putString("sample_rate", "48000");
        params.putString("frames", letters(100));
        params.putString("note", letters(101));
        params.putString("2nd_drum", "snare");
        params.putString(letters(41), "x");
        // The 100-letter value is kept. The 101-letter value, the name starting with a digit and
        // the 41-letter name are dropped, the same limits as for event names.
        Bundle kept = onWorker(core, () -> utils.filterEventParams("app", "audio_setup", params, null, false));
        assertEquals("48000", kept.getString("sample_rate"));
        assertEquals(letters(100), kept.getString("frames"));
        assertFalse(kept.containsKey("note"));
        assertFalse(kept.containsKey("2nd_drum"));
        assertFalse(kept.containsKey(letters(41)));

        // Over the count limit, parameters are dropped from the end of their sorted names.
        int limit = onWorker(core, () -> core.getFlagHelper().getBatchSize());
        Bundle many = new Bundle();
        for (int i = 0; i <= limit; i++) {
            many.putLong(String.format("p%03d", i), i);
        }
        Bundle trimmed = onWorker(core, () -> utils.filterEventParams("app", "audio_setup", many, null, false));
        assertTrue(trimmed.containsKey(String.format("p%03d", limit - 1)));
        assertFalse(trimmed.containsKey(String.format("p%03d", limit)));
    }

    @Test
    public void valuesBecomeTheTypesTheStoreKeeps() {
        Bundle params = new Bundle();
        params.putInt("lugs", 8);
        params.putBoolean("muted", true);
        params.putFloat("pitch", 1.5f);
        params.putString("note", letters(101));
        params.putIntArray("taps", new int[]{1, 2});
        // Ints and booleans become long (true is 1) and floats become double; this call runs on
        // the test thread, not through onWorker.
        Bundle stored = core.getNetworkHelper().copyValidBundle(params);
        assertEquals(8L, stored.get("lugs"));
        assertEquals(1L, stored.get("muted"));
        assertEquals(1.5d, stored.get("pitch"));
        // over-long text and unsupported types are left out
        assertNull(stored.get("note"));
        assertFalse(stored.containsKey("taps"));
    }

    @Test
    public void oversizedEventIsRefusedBeforeTheStore() throws Exception {
        Bundle params = new Bundle();
        // A 140,000-character value makes the event too large; the event is built directly rather
        // than logged through the app's path.
        params.putString("blob", new String(new char[140_000]).replace('\0', 'x'));
        zzau event = new zzau("audio_setup", new zzas(params), "app", 1000L);
        EventDatabase store = onWorker(core, core::getEventManager);
        assertFalse(onWorker(core, () -> store.storeEvent(event)));
        // refused on its size: the store was not opened, so it is not disabled
        assertFalse(store.databaseDisabled);
    }

    @Test
    public void serviceBufferHoldsAtMostAThousandTasks() throws Exception {
        EventUploadManager manager = onWorker(core, core::getDataManager);
        Runnable last = () -> { };
        // Filling to 1000 and adding one more happen in a single worker task, so nothing can drain
        // the queue in between.
        onWorker(core, () -> {
            while (manager.pendingTasks.size() < 1000) {
                manager.enqueueTask(() -> { });
            }
            manager.enqueueTask(last);
            return null;
        });
        assertEquals(1000, (int) onWorker(core, manager.pendingTasks::size));
        // The task offered at 1000 is dropped rather than displacing an older one, so the size
        // stays 1000 and last is absent.
        assertFalse(manager.pendingTasks.contains(last));
    }
}
