// Stand-in for the app-rating prompt library the home screen uses (rating.RatingDialog, not served):
// counts launches and days since the first one in its own preferences and, once both thresholds
// are reached (or in debug), asks the user to rate the app: Rate opens the store page, Later
// asks again on a later launch, No thanks never asks again.
package rating;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;

public class RatingDialog {
    private static final String PREFS = "rating_dialog";
    private final Activity activity;
    private final SharedPreferences prefs;
    private boolean debug;
    private int installDays = 10;
    private int launchTimes = 10;

    public RatingDialog(Activity activity) {
        this.activity = activity;
        this.prefs = activity.getSharedPreferences(PREFS, Activity.MODE_PRIVATE);
    }

    public RatingDialog setDebug(boolean debug) {
        this.debug = debug;
        return this;
    }

    public RatingDialog setInstallDays(int days) {
        this.installDays = days;
        return this;
    }

    public RatingDialog setLaunchTimes(int times) {
        this.launchTimes = times;
        return this;
    }

    public void show() {
        long now = System.currentTimeMillis();
        long first = prefs.getLong("first_launch", 0);
        if (first == 0) {
            first = now;
            prefs.edit().putLong("first_launch", now).apply();
        }
        int launches = prefs.getInt("launches", 0) + 1;
        prefs.edit().putInt("launches", launches).apply();
        if (prefs.getBoolean("never", false)) return;
        boolean due = launches >= launchTimes && now - first >= installDays * 86400000L;
        if (!debug && !due) return;
        new AlertDialog.Builder(activity)
                .setTitle("Rate this app")
                .setMessage("If you enjoy using the app, please take a moment to rate it.")
                .setPositiveButton("Rate", (d, w) -> {
                    prefs.edit().putBoolean("never", true).apply();
                    activity.startActivity(new Intent(Intent.ACTION_VIEW,
                            Uri.parse("market://details?id=" + activity.getPackageName())));
                })
                .setNeutralButton("Later", (d, w) -> prefs.edit().putInt("launches", 0).apply())
                .setNegativeButton("No thanks", (d, w) -> prefs.edit().putBoolean("never", true).apply())
                .show();
    }
}
