/*
 * Drives the real app start in a Robolectric test with native graphics, with a local DtpServer
 * running for each test. Screens are opened through ActivityController and followed as they start
 * one another, and every screen and dialog reached is printed and drawn to a PNG. Screens and
 * dialogs are kept in the order first shown, which numbers the PNG files and lets a finished
 * screen hand over to the one below it. CoreServiceHost delivers service calls and moves the clock
 * between steps, and it is stopped together with the server after the test.
 */
package com.welvatix.drumtunepro.start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.libdrumtunecore.CoreServiceHost;
import com.welvatix.drumtunepro.ui.SplashActivity;

import server.DtpServer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowChoreographer;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;

/**
 * The app's start under Robolectric: resolves the manifest's launcher, runs it through App and
 * SplashActivity to the screens that follow, prints each screen's visible texts and writes a PNG of
 * its window under target/start/. Steps typed as a user would come from -Dstart.steps, e.g.
 * "click:Sign up;type:email=me@example.com;click:@id/btnSignup;wait:2;back". -Dstart.screen=<Activity class>
 * opens that screen after App.onCreate instead of the launcher. A dialog a screen shows is printed and
 * written too; without the Play services APK the splash ends at its own services dialog.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class StartApp {
    /**
     * Holds screens and dialogs in the order first shown; an entry's index plus one numbers its
     * PNG file.
     */
    private final List<Object> screens = new ArrayList<>();
    /**
     * Holds the dialogs already printed, so showDialogs writes each one only once.
     */
    private final Set<Dialog> dialogsShown = new HashSet<>();

    @Before
    public void startServer() throws Exception {
        DtpServer.start();
        // frames only when the clock moves, so that endless animations (the tuner's) let the looper idle
        ShadowChoreographer.setPaused(true);
        // RECORD_AUDIO is granted up front, as a user would have granted it.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
    }

    @After
    public void stopServer() throws Exception {
        // The core service is stopped before the server; stop waits up to two seconds for its
        // worker thread to end.
        CoreServiceHost.stop();
        DtpServer.stop();
    }

    @Test
    public void startsFromLauncherThroughSplashToNextScreen() throws Exception {
        App app = (App) RuntimeEnvironment.getApplication();
        assertNotNull("App.onCreate ran", App.getInstance());
        String screen = System.getProperty("start.screen", "");
        Activity current;
        // A non-empty start.screen names an Activity subclass to open directly; a class that is
        // not an Activity makes asSubclass throw.
        if (!screen.isEmpty()) {
            Class<? extends Activity> type = Class.forName(screen).asSubclass(Activity.class);
            current = open(type, new Intent(app, type));
        } else {
            current = startFromLauncher(app);
        }
        String steps = System.getProperty("start.steps", "");
        // Steps are split on semicolons, and blank pieces are skipped, including the single empty
        // piece an unset property gives.
        for (String step : steps.split(";")) {
            if (!step.isBlank()) current = step(current, step.trim());
        }
    }

    private Activity startFromLauncher(App app) throws Exception {
        Intent launch = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
            .setPackage(app.getPackageName());
        List<ResolveInfo> launchers = app.getPackageManager().queryIntentActivities(launch, 0);
        // The manifest must declare exactly one launcher activity, and it must be SplashActivity.
        assertEquals(1, launchers.size());
        Class<?> launcher = Class.forName(launchers.get(0).activityInfo.name);
        assertEquals(SplashActivity.class, launcher);

        Activity splash = open(launcher.asSubclass(Activity.class), launch);
        // Five seconds means 50 rounds, each running the host for 100 ms.
        Activity next = follow(splash, 5);
        // A dialog shown instead of a next screen still passes, and the splash is then returned as
        // the current screen.
        assertTrue("the splash routes to the next screen or shows its dialog", next != null || !dialogsShown.isEmpty());
        return next != null ? next : splash;
    }

    private Activity open(Class<? extends Activity> type, Intent intent) throws Exception {
        ActivityController<? extends Activity> controller = Robolectric.buildActivity(type, intent).setup();
        Activity activity = controller.get();
        CoreServiceHost.run(100); // the clock moves on: frames lay out the windows
        show(activity);
        showDialogs();
        return activity;
    }

    /** Lets the main looper run for up to the given seconds and opens the screen the activity starts. */
    private Activity follow(Activity from, int seconds) throws Exception {
        // Each round checks the start recorded on the application first and then the one on the
        // activity's own shadow, since a screen may start the next screen either way. Ten rounds
        // of 100 ms make one second.
        for (int i = 0; i < seconds * 10; i++) {
            Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
            if (started == null) started = shadowOf(from).getNextStartedActivity();
            if (started != null && started.getComponent() != null) {
                Class<?> type = Class.forName(started.getComponent().getClassName());
                // A start of a class that is not an Activity is passed over, and the waiting goes
                // on.
                if (Activity.class.isAssignableFrom(type)) return open(type.asSubclass(Activity.class), started);
            }
            CoreServiceHost.run(100);
            showDialogs();
        }
        // Null means nothing was started in time; callers then keep the current screen or look for
        // the one below it.
        return null;
    }

    private Activity step(Activity current, String step) throws Exception {
        System.out.println("== step " + step);
        String verb = step.contains(":") ? step.substring(0, step.indexOf(':')) : step;
        String arg = step.contains(":") ? step.substring(step.indexOf(':') + 1) : "";
        switch (verb) {
            case "click":
                find(root(current), arg).performClick();
                break;
            case "type":
                // A limit of 2 keeps any further = signs inside the typed text.
                String[] kv = arg.split("=", 2);
                ((TextView) find(root(current), kv[0])).setText(kv[1]);
                break;
            case "wait":
                // wait takes seconds, so wait:2 runs the host for 2000 ms.
                CoreServiceHost.run(Long.parseLong(arg) * 1000);
                break;
            case "back":
                current.onBackPressed();
                break;
            default:
                throw new IllegalArgumentException("unknown step " + step);
        }
        // Idling first runs what the step posted; follow then gives a new screen one second to
        // appear.
        ShadowLooper.idleMainLooper();
        Activity next = follow(current, 1);
        if (next != null) return next;
        // With no new screen, a finished screen hands over to the one below it; otherwise the same
        // screen is shown again with its updated texts.
        next = current.isFinishing() ? below(current) : current;
        show(next);
        return next;
    }

    /** The screen under a finished one (the last opened that is still running). */
    private Activity below(Activity finished) {
        // Searches from the newest entry down, skipping dialogs, the finished screen and any
        // activity still finishing. If none is left, the finished screen itself is returned.
        for (int i = screens.size() - 1; i >= 0; i--) {
            Object s = screens.get(i);
            if (s != finished && s instanceof Activity && !((Activity) s).isFinishing()) return (Activity) s;
        }
        return finished;
    }

    /** The window a user acts on: the last dialog the screen shows, else the screen. */
    private static View root(Activity current) {
        // Checks the newest dialog first. A dialog's context is unwrapped until an Activity or a
        // non-wrapper is reached, so a dialog built on a wrapper of the screen still matches it.
        List<Dialog> dialogs = ShadowDialog.getShownDialogs();
        for (int i = dialogs.size() - 1; i >= 0; i--) {
            Dialog dialog = dialogs.get(i);
            Context c = dialog.getContext();
            while (c instanceof ContextWrapper && !(c instanceof Activity)) c = ((ContextWrapper) c).getBaseContext();
            if (dialog.isShowing() && c == current) return dialog.getWindow().getDecorView();
        }
        return current.getWindow().getDecorView();
    }

    /** Prints and writes each dialog shown since the last call. */
    private void showDialogs() throws Exception {
        for (Dialog dialog : ShadowDialog.getShownDialogs()) {
            // add returns false for a dialog written before, so a dialog that stays open over
            // several rounds is written once.
            if (dialog.isShowing() && dialogsShown.add(dialog)) {
                show(dialog.getClass().getSimpleName() + " (dialog)", dialog.getWindow().getDecorView(), dialog);
            }
        }
    }

    private static View find(View root, String what) {
        if (what.startsWith("@id/")) {
            // @id/btnSignup is looked up as the id resource btnSignup in the app's package, then
            // searched for below root.
            int id = root.getResources().getIdentifier(what.substring(4), "id", root.getContext().getPackageName());
            View v = root.findViewById(id);
            if (v == null) throw new IllegalArgumentException("no view " + what);
            return v;
        }
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) {
            // Matching ignores case and surrounding spaces and counts only shown TextViews; the
            // first match in depth-first order wins.
            if (v instanceof TextView && v.isShown() && what.equalsIgnoreCase(String.valueOf(((TextView) v).getText()).trim())) {
                View c = v;
                while (c != null && !c.isClickable() && c.getParent() instanceof View) c = (View) c.getParent();
                return c != null ? c : v;
            }
        }
        throw new IllegalArgumentException("no visible text " + what);
    }

    private static void collect(View v, List<View> out) {
        // Pre-order, with a parent before its children; this sets the order in which texts are
        // printed and matched.
        out.add(v);
        if (v instanceof ViewGroup) {
            ViewGroup g = (ViewGroup) v;
            for (int i = 0; i < g.getChildCount(); i++) collect(g.getChildAt(i), out);
        }
    }

    private void show(Activity activity) throws Exception {
        show(activity.getClass().getSimpleName(), activity.getWindow().getDecorView(), activity);
    }

    private void show(String name, View root, Object screen) throws Exception {
        if (!screens.contains(screen)) screens.add(screen);
        System.out.println("== screen " + name);
        List<View> all = new ArrayList<>();
        collect(root, all);
        for (View v : all) {
            if (!(v instanceof TextView) || !v.isShown()) continue;
            TextView t = (TextView) v;
            String text = String.valueOf(t.getText()).trim();
            // An empty EditText prints its hint in brackets, for example [Email], so empty fields
            // still appear in the output.
            if (text.isEmpty() && v instanceof EditText && t.getHint() != null) text = "[" + t.getHint() + "]";
            if (!text.isEmpty()) System.out.println("  " + text);
        }
        // A view not yet laid out has width or height 0; a minimum of 1 keeps createBitmap from
        // rejecting a zero size.
        int w = Math.max(1, root.getWidth()), h = Math.max(1, root.getHeight());
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The white fill comes first, so transparent parts of the window come out white in the
        // PNG.
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        // start.out overrides the output directory; mkdirs creates any missing parent folders.
        File dir = new File(System.getProperty("start.out", "target/start"));
        dir.mkdirs();
        // The name is the screen's two-digit position in screens followed by its class, so the
        // third entry, a HomeActivity, writes 03-HomeActivity.png. A screen shown again keeps its
        // position and overwrites its own file.
        File png = new File(dir, String.format("%02d-%s.png", screens.indexOf(screen) + 1, screen.getClass().getSimpleName()));
        try (FileOutputStream out = new FileOutputStream(png)) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        System.out.println("  (window written to " + png.getPath() + ")");
    }
}
