/*
 * Drives LogActivity and HomeActivity under Robolectric against the shared App log and a saved
 * preference. The first test adds an entry to App's logEntries and opens the log screen. It checks
 * that the list mirrors logEntries, then clicks clear and checks that both are empty. The second
 * test feeds the same two accelerometer readings to HomeActivity before and after turning on a
 * boolean preference. It expects the log screen to start only once the preference is on.
 */
package com.welvatix.drumtunepro.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.widget.ListView;

import app.help.PreferenceStore;
import com.telnenor.security.StringDecoder;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.SensorEventBuilder;

/** The log screen lists what the app has logged and empties the log on "clear". */
@RunWith(RobolectricTestRunner.class)
public class LogActivityTest {
    @Test
    public void showsTheAppLogAndClearsIt() {
        // The entry is added before the screen is built, so it is already in logEntries when the
        // list is filled during setup.
        App.getInstance().log("core started");
        LogActivity screen = Robolectric.buildActivity(LogActivity.class).setup().get();
        ListView list = screen.findViewById(R.id.listLog);
        int count = list.getAdapter().getCount();
        // The row count is checked against logEntries' size rather than a fixed number. The new
        // entry is then looked for in the last row, where it is expected to land.
        assertEquals(App.getInstance().logEntries.size(), count);
        assertTrue(String.valueOf(list.getAdapter().getItem(count - 1)).endsWith("core started"));

        screen.findViewById(R.id.clearLog).performClick();
        assertEquals(0, list.getAdapter().getCount());
        assertTrue(App.getInstance().logEntries.isEmpty());
    }

    @Test
    public void aShakeWithTheShakeSettingOnOpensTheLogFromHome() {
        HomeActivity home = Robolectric.buildActivity(HomeActivity.class).get();
        // Sets HomeActivity's currentAcceleration to resting gravity before any reading arrives.
        home.currentAcceleration = 9.81f;
        home.onSensorChanged(shake(new float[] {0, 0, 9.81f}));
        // From 9.81 on the z axis, the jump to 30 is the reading that should count as a shake.
        // With the setting still off, nothing may be started.
        home.onSensorChanged(shake(new float[] {0, 0, 30f}));
        assertNull("shake setting off: no log screen", shadowOf(home).getNextStartedActivity());

        // The preference key is decoded at run time. Once the value is true, the same pair of
        // readings must start LogActivity.
        new PreferenceStore(home).putBoolean(StringDecoder.decode("~}tuy"), true);
        home.onSensorChanged(shake(new float[] {0, 0, 9.81f}));
        home.onSensorChanged(shake(new float[] {0, 0, 30f}));
        Intent started = shadowOf(home).getNextStartedActivity();
        assertEquals(LogActivity.class.getName(), started.getComponent().getClassName());
    }

    private static android.hardware.SensorEvent shake(float[] values) {
        return SensorEventBuilder.newBuilder().setValues(values)
            .setSensor(org.robolectric.shadows.ShadowSensor.newInstance(android.hardware.Sensor.TYPE_ACCELEROMETER)).build();
    }
}
