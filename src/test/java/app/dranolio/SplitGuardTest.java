/*
 * Drives the checker from SplitCheckerFactory against a Robolectric install whose metadata asks
 * for splits but which lists none. The test checks that the checker reports the case, that
 * handling it ends the process with status 0, and that Play Core's missing-splits screen is
 * started. The exit is caught by a SecurityManager that turns it into an exception. tearDown
 * removes that manager and clears the factory's static state cache, so later tests start fresh.
 */
package app.dranolio;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.ActivityManager;
import android.app.Application;
import android.content.ComponentName;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.os.Bundle;

import com.google.android.play.core.missingsplits.PlayCoreMissingSplitsActivity;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAppTask;

import java.security.Permission;
import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
public class SplitGuardTest {

    /** Turns the handler's Runtime.exit into an exception the test can see. */
    private static final class ExitTrap extends SecurityManager {
        /**
         * Allows every other permission check, so installing this manager blocks only the exit.
         */
        @Override
        public void checkPermission(Permission perm) {
        }

        @Override
        public void checkExit(int status) {
            throw new SecurityException("exit " + status);
        }
    }

    @After
    public void tearDown() {
        System.setSecurityManager(null);
        // stateCache is static, so without this reset the next test would reuse this test's
        // checked state.
        SplitCheckerFactory.stateCache.set(null);
    }

    @Test
    public void missingSplitsEndTheAppAndOpenTheMissingSplitsScreen() {
        Application app = RuntimeEnvironment.getApplication();
        // The install asks for splits (metadata flag, hidden name) and none is installed.
        PackageInfo info = shadowOf(app.getPackageManager()).getInternalMutablePackageInfo(app.getPackageName());
        info.applicationInfo.metaData = new Bundle();
        info.applicationInfo.metaData.putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvuy"), true);
        info.splitNames = null;
        // The app's task, started from its launcher screen (the service name is hidden).
        ActivityManager activityManager = app.getSystemService(ActivityManager.class);
        shadowOf(app).setSystemService(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fr{y"), activityManager);
        ActivityManager.AppTask task = ShadowAppTask.newInstance();
        ActivityManager.RecentTaskInfo taskInfo = new ActivityManager.RecentTaskInfo();
        taskInfo.baseIntent = new Intent().setComponent(
                new ComponentName(app, "com.welvatix.drumtunepro.ui.SplashActivity"));
        shadowOf(task).setTaskInfo(taskInfo);
        shadowOf(activityManager).setAppTasks(Collections.singletonList(task));

        SplitStateChecker checker = SplitCheckerFactory.createChecker(app);
        assertTrue(checker.isDranoLio());
        // Installed just before the call, so the setup above runs untrapped; tearDown still
        // removes it if an assertion fails first.
        System.setSecurityManager(new ExitTrap());
        try {
            checker.handleDranoLio();
            fail("the process must end");
        } catch (SecurityException exit) {
            assertEquals("exit 0", exit.getMessage());
        }
        System.setSecurityManager(null);
        // The exit threw out of handleDranoLio, so a started activity seen here must have been
        // started before the exit was attempted.
        assertEquals(PlayCoreMissingSplitsActivity.class.getName(),
                shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
