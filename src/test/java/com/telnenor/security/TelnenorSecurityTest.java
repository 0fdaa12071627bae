/*
 * Tests two startup pieces of the security layer. The default uncaught-exception handler must be a
 * CrashReportHandler bound to the application. A flagged insecure setting must count as one threat
 * and send the current screen, and later screens too, to InsecureSettingsActivity.
 * TelnenorSecurity keeps this state in static fields shared between tests, so clearThreats empties
 * it after each one.
 */
package com.telnenor.security;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.provider.Settings;
import android.widget.TextView;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.CrashReportHandler;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.SecurityChecks;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

@RunWith(RobolectricTestRunner.class)
public class TelnenorSecurityTest {

    @After
    public void clearThreats() {
        // Without this reset, one test's threats would raise the next test's counts or keep its
        // screens blocked.
        TelnenorSecurity.mFindHackingTypes.clear();
        TelnenorSecurity.mSecurityIssueWindow = false;
    }

    @Test
    public void startInstallsTheCrashHandlerThatTakesUncaughtExceptions() throws Exception {
        // The handler is already installed here, because Robolectric creates the application
        // before each test.
        Thread.UncaughtExceptionHandler handler = Thread.getDefaultUncaughtExceptionHandler();
        assertTrue(handler instanceof CrashReportHandler);

        Thread worker = new Thread(() -> {
            throw new IllegalStateException("crash");
        });
        worker.start();
        // Joining waits until the worker thread has died and the handler has had its turn with the
        // exception.
        worker.join();

        // The handler takes the app context the start gave TelnenorSecurity as soon as it runs.
        Field context = CrashReportHandler.class.getDeclaredField("context");
        context.setAccessible(true);
        assertSame(RuntimeEnvironment.getApplication(), context.get(handler));
    }

    @Test
    public void insecureSettingBlocksEveryScreenWithItsOwnScreen() {
        Context app = RuntimeEnvironment.getApplication();
        // The two debugging settings SecurityChecks reads (their names are hidden).
        Settings.Secure.putInt(app.getContentResolver(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 1);
        SecurityChecks.runSecurityChecks(app);
        // One setting turned on gives exactly one recorded hacking type.
        assertEquals(1, TelnenorSecurity.getHackingTypeCount());

        Activity screen = Robolectric.buildActivity(Activity.class).setup().get();
        TelnenorSecurity.showSecurityWindow(1);
        // showSecurityWindow starts the blocking screen from the current activity and finishes
        // that activity, as the intent and isFinishing checks confirm.
        Intent blocked = shadowOf(screen).getNextStartedActivity();
        assertEquals(InsecureSettingsActivity.class.getName(), blocked.getComponent().getClassName());
        assertTrue(screen.isFinishing());

        // Any screen resumed afterwards is sent back to it.
        Activity later = Robolectric.buildActivity(Activity.class).setup().get();
        assertEquals(InsecureSettingsActivity.class.getName(),
                shadowOf(later).getNextStartedActivity().getComponent().getClassName());

        // The blocking screen is built from the very intent that was sent, so its message can show
        // the issue number passed to showSecurityWindow.
        InsecureSettingsActivity window = Robolectric.buildActivity(InsecureSettingsActivity.class, blocked).setup().get();
        TextView message = window.findViewById(R.id.insecure_settings_message);
        assertTrue(message.getText().toString().contains("(issue 1)"));
        // Closing finishes the blocking screen itself.
        window.findViewById(R.id.insecure_settings_close).performClick();
        assertTrue(window.isFinishing());
    }
}
