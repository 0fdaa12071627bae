/*
 * Shows the splash screen, checks Google Play services and installed packages, then routes the
 * user onward after a delay. onCreate fills the version views, logs device details and starts the
 * Firebase instance ID service when checkPlayServices passes. It then either returns early, kills
 * the process, or calls scheduleRouting. scheduleRouting posts routeAfterSplash after
 * splashDelayMs. A logged-in user gets an attribute refresh and a purchase fetch, then
 * navigateToNextScreen one second later; anyone else goes to the demo slider or to signup.
 * navigateToNextScreen keeps a launch counter in prefs, and that counter decides what offline
 * launches see.
 */
package com.welvatix.drumtunepro.ui;

import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.util.DisplayMetrics;
import android.view.View;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.MyFirebaseInstanceIDService;
import com.welvatix.drumtunepro.pojo.UserAttributes;
import com.welvatix.drumtunepro.ui.Subscriptions.TrailStartActivity;
import com.welvatix.drumtunepro.ui.Subscriptions.support.DemoSliderActivity;
import com.welvatix.drumtunepro.ui.user_registration.SignupActivity;
import com.welvatix.drumtunepro.web_services.UserUpdateRequest;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.telnenor.security.TelnenorSecurity;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.anim.ToastHelper;

import account.picker.ErrorHelper;

import app.dialog.ConnectivityDialog;
import app.help.NetworkUtils;

import api.ApiResponse;

import api.ResponseCallback;

import app.data.DatabaseHelper;

public class SplashActivity extends AppCompatActivity {

    /**
     * onActivityResult matches on this request code to tell the Play services error dialog's
     * result apart from any other result.
     */
    public static final int PLAY_SERVICES_REQUEST = 2345;
    public TextView patentText;
    public TextView rightsReservedText;
    public TextView rockingText;

    public TextView versionNameText;
    public TextView versionCodeText;
    /**
     * Used only by scheduleRouting, so the splash stays visible at least this long before
     * routeAfterSplash runs.
     */
    public final int splashDelayMs = 3000;   // 3 seconds

    /**
     * Kept so onDestroy can dismiss a dialog that is still showing when the activity goes away.
     */
    public Dialog errorDialog;

    public FirebaseAnalytics firebaseAnalytics;


    /**
     * Routes from the splash screen to onboarding, signup or the app.
     */
    private void routeAfterSplash() {
        // The routing runnable is posted three seconds after onCreate, so the activity may already
        // be destroyed by then; starting activities or calling finish would then act on a dead
        // screen.
        if (isDestroyed()) {
            return;
        }

        if (App.getInstance().prefs.isLoggedIn()) {
            // Session exists: refresh the user attributes before entering the app.
            new UserUpdateRequest(App.getInstance().prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuzz"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"))).execute(new ResponseCallback<UserAttributes>() {
                @Override
                public void onResponse(ApiResponse<UserAttributes> response) {
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            try {
                            // A code of 0 is the only case treated as success; any other code
                            // leaves the stored attributes unchanged.
                            if (response.code == 0) {
                                App.getInstance().prefs.saveUserAttributes(response.data);
                            }
                            } catch (IllegalStateException e) {
                                String msg = e.getLocalizedMessage();
                                // An IllegalStateException from saving is logged and swallowed so
                                // the UI-thread runnable never crashes the app.
                                Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), msg);
                            }
                        }
                    });
                }
            });

            App.getInstance().fetchPurchaseData();

            // navigateToNextScreen, not this branch, calls finish, so the splash stays until this
            // one-second delay has passed.
            new Handler().postDelayed(() -> navigateToNextScreen(), 1000);
        } else {
            // No session: onboarding flow.
            boolean onboardingPending = App.getInstance()
                    .prefs.prefs
                    .getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), true);
            // The flag defaults to true, so on a fresh install with no stored value the demo
            // slider opens first.
            if (onboardingPending) {
                Intent demoIntent = new Intent(getApplicationContext(), DemoSliderActivity.class);
                demoIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                demoIntent.putExtra(
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                        true
                );
                startActivity(demoIntent);
            } else {
                Intent signupIntent = new Intent(getApplicationContext(), SignupActivity.class);
                signupIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(signupIntent);
            }
            // Both non-logged-in paths finish here, so Back from the demo or signup screen does
            // not return to the splash.
            finish();
        }
    }

    private void navigateToNextScreen() {
        String launchCounterKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        int launches = App.getInstance()
                .prefs.prefs
                .getInt(launchCounterKey, 0);
        // The stored value counts consecutive offline launches; the increment happens before the
        // connectivity test, so the current launch is counted.
        launches++;

        if (!NetworkUtils.isConnected(getApplicationContext())) {
            if (launches >= 5) {
                // Trace: a stored 4 becomes 5, and 5 % 5 gives 0, so the toast and dialog appear
                // and the counter restarts. Stored values 0 to 3 become 1 to 4, are saved, and the
                // user goes straight to HomeActivity. Every fifth consecutive offline launch
                // therefore shows the dialog instead.
                launches = launches % 5;
                Toast.makeText(
                        getApplicationContext(),
                        getResources().getString(R.string.splash_toast_activate_internet),
                        Toast.LENGTH_SHORT
                ).show();
                ConnectivityDialog.showConnectivity(getSupportFragmentManager(), null);

                App.getInstance().prefs.putInt2(
                        launchCounterKey,
                        launches
                );
                // Returning here skips finish, so the splash stays under the connectivity dialog.
                return;
            }

            App.getInstance().prefs.putInt2(
                    launchCounterKey,
                    launches
            );

            Intent offlineIntent = new Intent(getApplicationContext(), HomeActivity.class);
            offlineIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(offlineIntent);
        } else {
            // Any online launch resets the offline counter, so the five-launch cycle starts over
            // from the next offline launch.
            App.getInstance().prefs.putInt2(
                    launchCounterKey,
                    0
            );

            // The default is false, so TrailStartActivity opens unless the flag has been stored as
            // true.
            boolean trial = App.getInstance().prefs.prefs.getBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), false);
            if (!trial) {
                Intent trialIntent = new Intent(getApplicationContext(), TrailStartActivity.class);
                startActivity(trialIntent);
            } else {
                Intent homeIntent = new Intent(getApplicationContext(), HomeActivity.class);
                homeIntent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                startActivity(homeIntent);
            }
        }

        finish();
    }

    public final void scheduleRouting() {
        new Handler().postDelayed(() -> routeAfterSplash(), splashDelayMs);
    }

    public final boolean isAnyRelatedAppInstalled() {

        // The four checks short-circuit: the first installed package returns true, and false comes
        // only when none of them is found.
        if (isPackageInstalled(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
            return true;
        }
        if (isPackageInstalled(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
            return true;
        }
        if (isPackageInstalled(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
            return true;
        }
        return isPackageInstalled(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
    }

    public final boolean checkPlayServices() {
        try {
            // Offline means false right away, before Play services are queried. onCreate repeats
            // the availability check later, so an offline device with Play services can still
            // reach routing.
            if (!NetworkUtils.isConnected(getApplicationContext())) {
                return false;
            }
        } catch (RuntimeException e) { // the connectivity service name is a hidden literal here: no service
            App.logError(e);
        }

        // ErrorHelper is used here as a Play services availability checker; 0 means available.
        ErrorHelper googleAPI = ErrorHelper.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(getApplicationContext());

        if (result != 0) {
            // Only user-resolvable errors get a dialog, and it reports back through
            // onActivityResult with PLAY_SERVICES_REQUEST; any non-zero result returns false
            // either way.
            if (googleAPI.isUserResolvableError(result)) {
                errorDialog = googleAPI.getErrorDialog(this, result, PLAY_SERVICES_REQUEST);
                errorDialog.show();
            }
            return false;
        }

        return true;
    }

    public final boolean isPackageInstalled(String packagename) {
        try {
            // getApplicationInfo throws NameNotFoundException for an absent package, so the catch
            // turns absence, and any other exception, into false.
            return getPackageManager().getApplicationInfo(packagename, 0) != null;
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == PLAY_SERVICES_REQUEST) {
            // The instance ID service is started only when the user fixed Play services through
            // the error dialog; cancel or failure does nothing.
            if (resultCode == RESULT_OK) {
                Intent i = new Intent(getApplicationContext(), MyFirebaseInstanceIDService.class);
                startService(i);
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data);
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        String separator = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        // Called before super.onCreate, ahead of any view setup.
        TelnenorSecurity.initialize(this);

        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);

        versionNameText = findViewById(R.id.txt_versionName);
        versionCodeText = findViewById(R.id.txt_versionCode);
        patentText = findViewById(R.id.txtPatent);
        rightsReservedText = findViewById(R.id.txtAllRightsReserver);
        rockingText = findViewById(R.id.txtRocking);

        PackageInfo pInfo;

        try {
            pInfo = getApplicationContext().getPackageManager().getPackageInfo(getPackageName(), 0);

            // Assumes versionName contains the separator: the text before it goes to the name view
            // and the next piece goes to the code view.
            String versionName = pInfo.versionName.split(separator)[0];
            String versionCode = pInfo.versionName.split(separator)[1];

            versionNameText.setText(versionName);
            versionCodeText.setText(versionCode);

            // Both version views are logged with the separator between them again.
            App.getInstance().log(versionName + separator + versionCode);
        } catch (PackageManager.NameNotFoundException e) {
        }

        App.getInstance().log(App.getInstance().getDeviceName());
        App.getInstance().log(new StringBuilder(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")).append(Build.VERSION.SDK_INT).append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")).append(Build.VERSION.RELEASE).append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")).toString());
        App.getInstance().splashShown = true;
        App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));

        FirebaseApp.initializeApp(getApplicationContext());
        firebaseAnalytics = FirebaseAnalytics.getInstance(this);

        if (App.getInstance().appMode.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
            ToastHelper.showToast(getResources().getString(R.string.splash_toast_trial));
        }

        versionNameText.setVisibility(View.VISIBLE);
        versionCodeText.setVisibility(View.VISIBLE);
        rockingText.setVisibility(View.VISIBLE);
        rightsReservedText.setVisibility(View.VISIBLE);
        patentText.setVisibility(View.VISIBLE);

        // The result of App.getEdition() is joined with a further string before it is logged.
        String edition = App.getEdition() + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), edition);

        DisplayMetrics metrics = getResources().getDisplayMetrics();
        // Width in density-independent pixels: 600 px at density 2.0 gives 300 dp, which is below
        // 320 and shows the toast; 480 px at 1.5 gives exactly 320, which does not.
        float dpWidth = metrics.widthPixels / metrics.density;
        if (dpWidth < 320) {
            App.showToastCentered(getResources().getString(R.string.splash_toast_resolution));
        }

        try {
            // Opens the database at startup; any exception is swallowed so splash continues
            // regardless.
            DatabaseHelper.getInstance(getApplicationContext()).getReadableDatabase();
        } catch (Exception e) {
        }

        if (checkPlayServices()) {
            // Start the Firebase instance ID service.
            try {
                Intent i = new Intent(getApplicationContext(), MyFirebaseInstanceIDService.class);
                startService(i);
            }
            catch (IllegalStateException e) {
                String msg = e.getLocalizedMessage();
                Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), msg);
            }
        }

        ErrorHelper googleAPI = ErrorHelper.getInstance();
        int result = googleAPI.isGooglePlayServicesAvailable(getApplicationContext());
        // Any non-zero result returns before scheduleRouting, so no route is posted from this
        // launch. onActivityResult only starts the service and does not schedule routing either.
        if (result != 0)
            return;

        if (!isAnyRelatedAppInstalled()) {
            PackageManager pm = getPackageManager();
            try {
                PackageInfo pi = pm.getPackageInfo(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), PackageManager.GET_ACTIVITIES);
            } catch (PackageManager.NameNotFoundException e) {
                // The process is killed only when none of the four packages is installed and this
                // lookup also fails; otherwise the lookup result is discarded.
                android.os.Process.killProcess(android.os.Process.myPid());
            }
        }

        // Runs only when Play services report available and the package checks did not kill the
        // process.
        scheduleRouting();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dismissing here stops the dialog from outliving its activity window.
        if (errorDialog != null) {
            errorDialog.dismiss();
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

}
