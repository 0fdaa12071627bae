/*
 * Hosts the main screen: a bottom navigation bar swaps fragments into one container, with some
 * tabs gated by trial and purchase state. onCreate drives the flow. It inflates the layout, wires
 * navigation and ads, and selects the tuner tab. It starts a Play Billing connection and schedules
 * delayed tasks for subscription checks, the user-info upload, prompts and an ad-free screen. All
 * delayed tasks go through one shared Handler, which onDestroy clears. The accelerometer feeds a
 * decaying shake score that can open the log screen. It is registered in onCreate and onResume and
 * unregistered in onPause.
 */
package com.welvatix.drumtunepro.ui;

import static com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8;
import com.telnenor.security.StringDecoder;

import android.annotation.SuppressLint;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.ui.Subscriptions.Buy_Subscriptions_List;
import com.welvatix.drumtunepro.ui.Subscriptions.support.adFree;
import com.welvatix.drumtunepro.ui.Subscriptions.support.DemoSliderActivity;
import com.welvatix.drumtunepro.ui.helpers.TunerState;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.anim.AdLoader;
import config.ApiConfig;
import app.data.DrumDao;
import app.help.PreferenceStore;
import app.help.ViewHelper;
import app.dranora.DranoRaFragment;
import rating.RatingDialog;
import app.tuner.EvenMoreFragment;
import app.tuner.SensitivityFragment;
import app.tuner.TunerFragment;

import g.NonNull;
import g.Nullable;

import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public class HomeActivity extends AppCompatActivity implements SensorEventListener {

    /**
     * Request code matched in onRequestPermissionsResult; other codes go to the superclass.
     */
    public static final int REQUEST_ASK_PERMISSIONS = 25;
    /**
     * Action codes for performAction: CALLING_FRAGMENT shows DranoRaFragment and CHECK_AGREEMENT
     * schedules the trial prompt.
     */
    public static final int CALLING_FRAGMENT = 12;
    public static final int CHECK_AGREEMENT = 13;
    public BottomNavigationView bottomNavigationView;
    /**
     * The fragment last shown in the container; onResume shows it again.
     */
    public Fragment currentFragment;
    public AdView mAdView;
    /**
     * Set from billingClient.isReady() once billing setup reports OK; the 100 ms task in onCreate
     * runs checkSubscriptions only when it is true.
     */
    public boolean trialExpired;
    public BillingClient billingClient;
    /**
     * These handler fields all point to the one Handler made in onCreate, so clearing any of them
     * clears every pending task.
     */
    public Handler delayHandler7;
    public Handler delayHandler9;
    public Handler delayHandler2;
    public Handler delayHandler3;
    public Handler delayHandler5;

    // Initialise shake
    public SensorManager mySensorManager;
    /**
     * Decaying sum of changes in acceleration magnitude; a shake is detected when it passes 12.
     */
    public float shakeIntensity;
    /**
     * Magnitude of the latest accelerometer vector; previousAcceleration keeps the one before it
     * to form the delta.
     */
    public float currentAcceleration;
    public float previousAcceleration;
    /**
     * This initial Handler is replaced by the shared one in onCreate before any task is posted on
     * it.
     */
    public Handler delayHandler4 = new Handler();
    public int nextAction = 0;

    /**
     * Only the first grant result is checked; an empty result array counts as denied and shows the
     * toast.
     */
    @Override
    @a.RequiresApi(23)
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        switch (requestCode) {
            case REQUEST_ASK_PERMISSIONS: {
                //check whether user has granted permission
                if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    // permission granted

                } else {
                    // permission not granted, show a toast
                    Toast.makeText(this,
                            this.getResources().getString(R.string.home_toast_denied),
                            Toast.LENGTH_SHORT).show();
                }
                break;
            }

            default:
                // Request codes other than REQUEST_ASK_PERMISSIONS go to the default handling.
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    @Override
    public void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Lets a link delivered to the running activity switch tabs as on launch; needs
        // bottomNavigationView, which onCreate sets through initViews.
        handleIntent(intent);
    }

    // Handle app links
    public final void handleIntent(Intent dataIntent) {
        String appLinkAction = dataIntent.getAction();
        Uri appLinkData = dataIntent.getData();
        // The action is compared with a fixed string returned by hpo4tc8m8vu6clune412jfo7l8; a
        // null action simply fails the equals check.
        if (hpo4tc8m8vu6clune412jfo7l8("{yu").equals(appLinkAction)) {
            if (appLinkData != null) {
                String recipeId = appLinkData.getLastPathSegment();
                // Clicking the tab item goes through the navigation listener, so the trial gating
                // in showTuner still applies.
                bottomNavigationView.findViewById(R.id.action_tuner).performClick();
            }
        }
    }

    /**
     * Order matters: setContentView comes before initViews so findViewById finds the views, and
     * initViews comes before any tab click.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        DrumDao drumDao = new DrumDao(getApplicationContext());

        try {
            // On a RuntimeException the error is logged and startup continues.
            drumDao.refreshPitches();
        } catch (RuntimeException e) { // its table name is a hidden literal here, which SQLite rejects
            App.logError(e);
        }

        // Reset tuner state
        TunerState.resetState();

        // All delayed tasks share one handler
        Handler handler = new Handler();
        // One Handler made on the main thread, so every posted Runnable runs on the UI thread.
        delayHandler4 = handler;
        delayHandler5 = handler;
        delayHandler3 = handler;
        delayHandler2 = handler;
        delayHandler9 = handler;
        delayHandler7 = handler;

        // Set up view
        ViewHelper.setup(this);
        LayoutInflater inflater = getLayoutInflater();
        @SuppressLint("InflateParams")
        View view = inflater.inflate(R.layout.activity_home, null);
        // Keeps the display on while this screen is visible, so tuning is not cut off by the
        // screen timeout.
        view.setKeepScreenOn(true);
        setContentView(view);

        Intent dataIntent = getIntent();
        String appLinkAction = dataIntent.getAction();
        Uri appLinkData = dataIntent.getData();

        // Sets bottomNavigationView and mAdView, which later code in onCreate and the posted tasks
        // use.
        initViews();

        // Get an instance of the SensorManager
        mySensorManager = (SensorManager) getSystemService(hpo4tc8m8vu6clune412jfo7l8("x~r|"));
        // A failure here is logged rather than thrown; onResume registers again and onPause
        // unregisters.
        try {
            mySensorManager.registerListener(this, mySensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        } catch (RuntimeException e) { // the sensor service name is a hidden literal here: no service
            App.logError(e);
        }

        shakeIntensity = 0.0f;
        // Acceleration fields
        currentAcceleration = SensorManager.GRAVITY_EARTH;
        previousAcceleration = SensorManager.GRAVITY_EARTH;

        // Only on a fresh launch: after recreation the fragment manager restores the container,
        // and this avoids repeating the startup prompts.
        if (savedInstanceState == null) {
            //noinspection ConstantConditions
            bottomNavigationView.findViewById(R.id.action_tuner).performClick();

            // Show slide show and subscription prompts
            showStartupScreens();
        }

        // Purchase updates are ignored here; purchases are read through queryPurchasesAsync in
        // checkSubscriptions.
        billingClient = BillingClient.newBuilder(this).setListener(new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(@NonNull @qq.NotNull BillingResult billingResult, @Nullable @qq.Nullable List<Purchase> purchases) {
                // Do nothing
            }
        }).enablePendingPurchases().build();

        // The connection is asynchronous, so trialExpired stays false until onBillingSetupFinished
        // runs.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull @qq.NotNull BillingResult billingResult) {
                // Response code 0 is the Play Billing OK code; any other code leaves trialExpired
                // unchanged.
                if (billingResult.getResponseCode() == 0) {
                    // The billing client is ready. You can query other steps.
                    HomeActivity.this.trialExpired = billingClient.isReady();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

        // Schedule demo update check
        scheduleDemoUpdateCheck();

        // Finally check if any subs active
        delayHandler7.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 100 ms after onCreate; if billing setup has not finished by then, no
                // subscription check is made this session.
                if (trialExpired) {
                    HomeActivity.this.checkSubscriptions();
                }
            }
        }, 100);

        // Upload user details
        delayHandler9.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Runs 1 s after onCreate. A RuntimeException from building the upload is logged
                // so the app keeps running.
                try {
                    HomeActivity.this.uploadUserInfo();
                } catch (RuntimeException e) { // its date pattern is a hidden literal here, which SimpleDateFormat rejects
                    App.logError(e);
                }
            }
        }, 1000);
    }

    /**
     * Finds the navigation bar and ad view and installs the listener that maps each tab to a
     * fragment.
     */
    public final void initViews() {
        // Create on navigation view listener
        bottomNavigationView = findViewById(R.id.bottom_navigation);
        mAdView = findViewById(R.id.adView);

        // Ads load only in mode 0; any other mode hides the ad view.
        if (App.getInstance().prefs.getMode() == 0) {
            AdLoader.load(mAdView);
        } else {
            mAdView.setVisibility(View.GONE);
        }

        bottomNavigationView
                .setOnNavigationItemSelectedListener(
                        new BottomNavigationView.OnNavigationItemSelectedListener() {
                            @Override
                            public boolean onNavigationItemSelected(@NonNull MenuItem item) {
                                switch (item.getItemId()) {
                                    case R.id.action_tuner:
                                        HomeActivity.this.showTuner();
                                        break;
                                    case R.id.action_sensitivity:
                                        // While the trial has not expired, the sensitivity screen
                                        // opens and navigation locks for 1.5 s.
                                        if (!App.getInstance().prefs.isTrialExpired()) {
                                            HomeActivity.this.currentFragment = SensitivityFragment.newInstance();
                                            HomeActivity.this.showFragment(HomeActivity.this.currentFragment);

                                            // Handle state of buttons
                                            HomeActivity.this.lockNavigationBriefly();
                                        } else {
                                            // With the trial expired and mode 0, the subscription
                                            // list opens with two extra flags set to true. The My
                                            // Drums tab is clicked so the container doesn't stay
                                            // empty or on a gated screen.
                                            if (App.getInstance().prefs.getMode() == 0) {
                                                Intent intent = new Intent(getApplicationContext(), Buy_Subscriptions_List.class);
                                                intent.putExtra(hpo4tc8m8vu6clune412jfo7l8("~{sx}"), true);
                                                intent.putExtra(hpo4tc8m8vu6clune412jfo7l8("~ru{s"), true);
                                                startActivity(intent);

                                                // This click re-enters this listener through the
                                                // action_my_drums case.
                                                bottomNavigationView.findViewById(R.id.action_my_drums).performClick();

                                            } else {
                                                HomeActivity.this.currentFragment = SensitivityFragment.newInstance();
                                                HomeActivity.this.showFragment(HomeActivity.this.currentFragment);

                                                // Handle state of buttons
                                                HomeActivity.this.lockNavigationBriefly();
                                            }
                                        }
                                        break;
                                    case R.id.action_even_more:
                                        HomeActivity.this.currentFragment = new EvenMoreFragment();
                                        HomeActivity.this.showFragment(HomeActivity.this.currentFragment);
                                        break;
                                    case R.id.action_my_drums:
                                        HomeActivity.this.currentFragment = new DranoRaFragment();
                                        HomeActivity.this.showFragment(HomeActivity.this.currentFragment);
                                        break;
                                    default:
                                        break;
                                }
                                // Returning true for every item, unknown ids included, marks the
                                // tapped item as selected.
                                return true;
                            }
                        });
    }

    /**
     * Builds an email intent whose body holds the stored user id, a stored count and every entry
     * of App.logEntries. Each entry is followed by the same separator string.
     */
    public final void sendLogEmail() {
        Intent intent =
                new Intent(hpo4tc8m8vu6clune412jfo7l8("~}u}\u007f"));
        intent.setData(Uri.parse(hpo4tc8m8vu6clune412jfo7l8("}\u007fq~r")));
        String[] extraValues = {hpo4tc8m8vu6clune412jfo7l8("~}u}~")};
        intent.putExtra(hpo4tc8m8vu6clune412jfo7l8("~{q}z"), extraValues);
        String logResult = hpo4tc8m8vu6clune412jfo7l8("\u007fy");
        // Joined by repeated string concatenation; an empty logEntries list leaves only the
        // starting string.
        for (int i = 0; i < App.getInstance().logEntries.size(); i++) {
            logResult = logResult + App.getInstance().logEntries.get(i) + hpo4tc8m8vu6clune412jfo7l8("yr");
        }

        // Read with the same key as the count in uploadUserInfo; 0 if nothing is stored.
        int intialLogCount = App.getInstance().prefs.getInt(hpo4tc8m8vu6clune412jfo7l8("}{{{"), 0);
        String messageText = hpo4tc8m8vu6clune412jfo7l8("~}u}|")
                + App.getInstance().prefs.getString(hpo4tc8m8vu6clune412jfo7l8("~zuzz"), hpo4tc8m8vu6clune412jfo7l8("\u007fy"))
                + hpo4tc8m8vu6clune412jfo7l8("~}u}s") + intialLogCount + hpo4tc8m8vu6clune412jfo7l8("yr") + logResult;

        intent.putExtra(hpo4tc8m8vu6clune412jfo7l8("yzqx"), messageText);
        // With no app to handle the chooser intent, a toast is shown instead of crashing.
        try {
            startActivity(Intent.createChooser(intent, this.getResources().getString(R.string.send_email)));
        } catch (ActivityNotFoundException ex) {
            Toast.makeText(getApplicationContext(),
                    this.getResources().getString(R.string.no_email_client), Toast.LENGTH_SHORT).show();
        }
    }

    public final void openLogActivity() {
        // Go to log activity
        Intent intent = new Intent(getApplicationContext(), LogActivity.class);
        startActivity(intent);
    }

    /**
     * Replaces whatever is in R.id.container. The commit is asynchronous, so the new fragment
     * appears on a later main-thread pass.
     */
    public final void showFragment(Fragment selectedMode) {

        // Swapping in the new fragment here
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, selectedMode)
                .commit();
    }

    /**
     * Performs an action requested from a fragment.
     *
     * @param nextAction The next action to request this activity to take.
     * @param data       The data containing the details of the action.
     */
    /** Switches to the tuner tab (from the no-preset dialog). */
    public void openTuner() {
        // Same path as a user tap on the tuner tab, with its trial gating.
        bottomNavigationView.findViewById(R.id.action_tuner).performClick();
    }

    /**
     * Called by fragments with one of the action codes above; unknown codes do nothing.
     */
    public void performAction(final int nextAction, final Object data) {
        int action = nextAction;

        switch (action) {
            case CALLING_FRAGMENT:
                currentFragment = new DranoRaFragment();
                showFragment(currentFragment);
                break;
            case CHECK_AGREEMENT:
                scheduleTrialPrompt();
                break;
        }
    }

    /**
     * Fallback from checkSubscriptions when that query returns no purchases. It queries a second
     * product type and records purchases through the prefs methods.
     */
    public void checkOneTimePurchases() {
        final boolean[] trialExpired1 = {false};
        this.billingClient.queryPurchasesAsync(hpo4tc8m8vu6clune412jfo7l8("}zzz|"), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull @qq.NotNull BillingResult billingResult, @NonNull @qq.NotNull List<Purchase> purchases) {
                // Purchase state 1 is Play Billing's PURCHASED; pending or other states are
                // skipped.
                if (purchases.size() > 0) {
                    for (Purchase purchase : purchases) {
                        if (purchase.getPurchaseState() == 1) {
                            // Only the first product id of each purchase is compared.
                            if (purchase.getProducts().get(0).equals(hpo4tc8m8vu6clune412jfo7l8("~xt}}"))) {
                                // A match stores mode 365 with the purchase time and stops the
                                // loop; later purchases are not examined.
                                App.getInstance().prefs.setModeWithTimestamp(365, new Date(purchase.getPurchaseTime()));
                                trialExpired1[0] = true;
                                break;
                            } else if (purchase.getProducts().get(0).equals(hpo4tc8m8vu6clune412jfo7l8("~}u}x"))) {
                                App.getInstance()
                                        .prefs
                                        .markProductPurchased();
                            }

                        }
                    }
                }
            }
        });
    }

    /**
     * Ascertain if the current user had any active subscriptions and update the data store
     */
    public void checkSubscriptions() {

        final boolean[] trialExpired1 = {false};

        // Queries the purchases of one product type. Active matches set subscription state in
        // prefs; a non-purchased entry resets the mode; an empty result falls back to
        // checkOneTimePurchases.
        this.billingClient.queryPurchasesAsync(hpo4tc8m8vu6clune412jfo7l8("~}w~}"), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull @qq.NotNull BillingResult billingResult, @NonNull @qq.NotNull List<Purchase> purchases) {
                if (purchases.size() > 0) {
                    for (Purchase purchase : purchases) {
                        if (purchase.getPurchaseState() == 1) {
                            // Either of two product ids counts as an active subscription, and the
                            // first match ends the loop.
                            if (purchase.getProducts().get(0).equals(hpo4tc8m8vu6clune412jfo7l8("~}u}z"))
                                    || purchase.getProducts().get(0).equals(hpo4tc8m8vu6clune412jfo7l8("~}u}y"))) {
                                App.getInstance()
                                        .prefs
                                        .markSubscriptionActive();
                                trialExpired1[0] = true;
                                break;
                            } else if (purchase.getProducts().get(0).equals(hpo4tc8m8vu6clune412jfo7l8("~}u}x"))) {
                                App.getInstance()
                                        .prefs
                                        .markProductPurchased();
                            }
                        } else {
                            // Any purchase whose state is not 1 resets the mode, even if an
                            // earlier entry in the list was recorded.
                            App.getInstance()
                                    .prefs
                                    .resetMode();
                        }
                    }
                } else {
                    checkOneTimePurchases();
                }
            }
        });
    }

    /**
     * Upload the user's details to Firebase
     */
    public final void uploadUserInfo() {

        // Get count
        int count = App.getInstance().prefs.getInt(hpo4tc8m8vu6clune412jfo7l8("}{{{"), 0);

        // Collects prefs values, device id, trial flag, mode label, package name and app version
        // into one map and hands it to App.firestore.
        HashMap<String, Object> userValues = new HashMap<>();
        // Both ids fall back to the same default string when the key is absent.
        String pid = App.getInstance().prefs.getString(hpo4tc8m8vu6clune412jfo7l8("~zuz{"), hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        String uid = App.getInstance().prefs.getString(hpo4tc8m8vu6clune412jfo7l8("~zuzz"), hpo4tc8m8vu6clune412jfo7l8("\u007fy"));

        userValues.put(hpo4tc8m8vu6clune412jfo7l8("}{z\u007f"), pid);
        userValues.put(hpo4tc8m8vu6clune412jfo7l8("~zuzz"), uid);

        int userCount = count;
        userValues.put(hpo4tc8m8vu6clune412jfo7l8("}{{{"), userCount);

        // java.time needs API 26 (O), so on older devices the timestamp entry is left out of the
        // map.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O) {
            DateTimeFormatter formatter = DateTimeFormatter
                    .ofPattern(hpo4tc8m8vu6clune412jfo7l8("~rwt~"));
            String formattedDateTime = ZonedDateTime.now()
                    .format(formatter);

            userValues.put(hpo4tc8m8vu6clune412jfo7l8("~rwt}"), formattedDateTime);
        }

        String deviceId = App.getInstance().androidId;
        userValues.put(hpo4tc8m8vu6clune412jfo7l8("~rwt|"), deviceId);
        Boolean trialExpired = App.getInstance().prefs.isTrialExpired();
        userValues.put(hpo4tc8m8vu6clune412jfo7l8("~rz{~"), trialExpired);

        int mode = App.getInstance().prefs.getMode();

        // Modes 0, 1 and 2 each map to a label under one key; any other mode, such as 365 set by
        // checkOneTimePurchases, adds no mode entry.
        switch (mode) {
            case 0:
                userValues.put(hpo4tc8m8vu6clune412jfo7l8("~rz{}"), hpo4tc8m8vu6clune412jfo7l8("~rz{r"));
                break;
            case 1:
                userValues.put(hpo4tc8m8vu6clune412jfo7l8("~rz{}"), hpo4tc8m8vu6clune412jfo7l8("~rz{s"));
                break;
            case 2:
                userValues.put(hpo4tc8m8vu6clune412jfo7l8("~rz{}"), hpo4tc8m8vu6clune412jfo7l8("~rz{|"));
                break;
        }
        String packageUsed = App.getInstance().getPackageName();
        userValues.put(hpo4tc8m8vu6clune412jfo7l8("ysq\u007f"), packageUsed);
        // If the package lookup fails, the version entry is left out and the upload still goes
        // ahead.
        try {
            PackageInfo packageInfo = getApplicationContext()
                    .getPackageManager()
                    .getPackageInfo(getPackageName(), 0);
            String version = packageInfo.versionName;
            userValues.put(hpo4tc8m8vu6clune412jfo7l8("\u007fsty"), version);
        } catch (PackageManager.NameNotFoundException e) {
            // Nothing to do
        }

        // The chain is given a fixed string, a string ending in the stored count and the map.
        // Success is ignored and failure is only logged.
        App
                .getInstance()
                .firestore
                .m(hpo4tc8m8vu6clune412jfo7l8("~rt\u007f\u007f"))
                .v0(hpo4tc8m8vu6clune412jfo7l8("\u007fy") + count)
                .A(userValues)
                .addOnSuccessListener(new OnSuccessListener<Void>() {
                    @Override
                    public void onSuccess(Void unused) {

                    }
                })
                .addOnFailureListener(new OnFailureListener() {
                    @Override
                    public void onFailure(@NonNull Exception e) {
                        // Write to log
                        Logger.log(hpo4tc8m8vu6clune412jfo7l8("~rwty"), hpo4tc8m8vu6clune412jfo7l8("~rwtx"), e);
                    }
                });
    }

    /**
     * Trial not expired, or expired outside mode 0: tuner state is reset and a new TunerFragment
     * is shown. Expired in mode 0: only the subscription list opens.
     */
    public void showTuner() {
        if (!App.getInstance().prefs.isTrialExpired()) {
            // Reset tuner state
            TunerState.resetState();
            // The arguments -1 and false are passed straight to TunerFragment.newInstance.
            currentFragment = TunerFragment.newInstance(-1, false);
            showFragment(currentFragment);
            lockNavigationBriefly();
        } else {
            // Unlike the sensitivity tab, this branch leaves the current fragment in place.
            if (App.getInstance().prefs.getMode() == 0) {
                Intent intent = new Intent(getApplicationContext(), Buy_Subscriptions_List.class);
                intent.putExtra(hpo4tc8m8vu6clune412jfo7l8("~{sx}"), true);
                startActivity(intent);
            } else {
                // Reset tuner state
                TunerState.resetState();
                currentFragment = TunerFragment.newInstance(-1, false);
                showFragment(currentFragment);
                lockNavigationBriefly();
            }
        }

    }

    /**
     * Shows the subscription page once the stored start time plus the prompt interval has passed.
     */
    public void scheduleTrialPrompt() {
        // Reached through performAction(CHECK_AGREEMENT). It stores a start time in seconds on
        // first use and may post an intent for the subscription list.
        SharedPreferences sharedPreferences = App.getInstance().prefs.prefs;

        long lastTrialTime = sharedPreferences
                .getLong(hpo4tc8m8vu6clune412jfo7l8("~rzt{"), 0);

        // Seconds, matching the stored start time and ApiConfig.PROMPT_INTERVAL; the delay is
        // later converted to milliseconds.
        long currentTime = System.currentTimeMillis() / 1000;

        // The first call stores now as the start, so lastTrialTime equals currentTime from then
        // on.
        if (lastTrialTime == 0) {
            App.getInstance()
                    .prefs
                    .prefs
                    .edit()
                    .putLong(hpo4tc8m8vu6clune412jfo7l8("~rzt{"), currentTime)
                    .apply();

            lastTrialTime = currentTime;
        }

        long expiry = lastTrialTime + ApiConfig.PROMPT_INTERVAL;

        long timeDiff = expiry - currentTime;
        // timeDiff is (start + interval) - now, so it is below the interval only when now is past
        // the start. On the first call nothing is posted. With an interval of 3600 and a start 600
        // s ago, timeDiff is 3000 and the prompt is posted.
        if (timeDiff < ApiConfig.PROMPT_INTERVAL) {

            Runnable trialRunner = new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(getApplicationContext(),
                            Buy_Subscriptions_List.class);
                    intent.putExtra(hpo4tc8m8vu6clune412jfo7l8("~{sx}"), false);
                    startActivity(intent);
                }
            };

            // When more than the interval has passed, timeDiff is negative; Handler clamps a
            // negative delay to 0, so the prompt runs at once.
            delayHandler4.postDelayed(trialRunner,
                    timeDiff * 1000);
        }
    }

    /**
     * Mode 0 schedules the ad-free screen 300,000 ms (5 minutes) after launch; any higher mode
     * hides the ad view instead.
     */
    public void scheduleDemoUpdateCheck() {
        if (App.getInstance().prefs.getMode() < 1) {
            // Delay by 5 minutes
            delayHandler2.postDelayed(new Runnable() {
                @Override
                public void run() {
                    HomeActivity.this.checkDemoUpdate();
                }
            }, 300 * 1000);

        } else {
            // Needs mAdView, so this must run after initViews.
            mAdView.setVisibility(View.GONE);
        }
    }

    public void checkDemoUpdate() {
        // Called from the 5-minute task, which onDestroy removes if the activity goes away first.
        startActivity(new Intent(getApplicationContext(), adFree.class));
    }

    public void showStartupScreens() {

        App.getInstance().prefs.getInt(hpo4tc8m8vu6clune412jfo7l8("~rz|}"), 0);

        // The slider opens until the stored boolean becomes true; a missing key counts as false.
        if (App.getInstance().prefs.prefs.
                getBoolean(hpo4tc8m8vu6clune412jfo7l8("~rutx"), false) == false) {
            Intent intent = new Intent(getApplicationContext(), DemoSliderActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
            startActivity(intent);
        }

        // Both the slider and the subscription list can be started in the same call.
        if (!App.getInstance().prefs.isTrialExpired()) {
            scheduleSubscriptionPrompt();

        } else {
            // Expired in any mode other than 0 shows no prompt and no tab click, leaving the tuner
            // tab clicked in onCreate.
            if (App.getInstance().prefs.getMode() == 0) {
                Intent intent = new Intent(getApplicationContext(), Buy_Subscriptions_List.class);
                intent.putExtra(hpo4tc8m8vu6clune412jfo7l8("~{sx}"), true);
                intent.putExtra(hpo4tc8m8vu6clune412jfo7l8("~ru{s"), false);
                startActivity(intent);

                bottomNavigationView.findViewById(R.id.action_my_drums).performClick();
            }
        }
    }

    /**
     * Same timing idea as scheduleTrialPrompt, but with its own stored key and an inverted test.
     * It also opens the subscription list at once when the interval has already passed.
     */
    public void scheduleSubscriptionPrompt() {

        // Show the subscription page once the prompt interval has passed since the stored start time
        SharedPreferences sharedPreferences = App.getInstance().prefs.prefs;

        long lastTrialTime = sharedPreferences
                .getLong(hpo4tc8m8vu6clune412jfo7l8("~{sxx"), 0);

        long currentTime = System.currentTimeMillis() / 1000;

        // The first run stores now, so elapsed time is 0 and the prompt is posted a full interval
        // later.
        if (lastTrialTime == 0) {
            App.getInstance()
                    .prefs
                    .prefs
                    .edit()
                    .putLong(hpo4tc8m8vu6clune412jfo7l8("~{sxx"), currentTime)
                    .apply();

            lastTrialTime = currentTime;
        }

        // Remaining seconds until the interval ends. With an interval of 3600 and 600 s elapsed,
        // timeDiff is 3000, so the post waits 3,000,000 ms.
        long timeDiff = ApiConfig.PROMPT_INTERVAL - (currentTime - lastTrialTime);
        if (currentTime - lastTrialTime < ApiConfig.PROMPT_INTERVAL) {
            Runnable trialRunner = new Runnable() {
                @Override
                public void run() {
                    Intent intent = new Intent(getApplicationContext(),
                            Buy_Subscriptions_List.class);
                    intent.putExtra(hpo4tc8m8vu6clune412jfo7l8("~{sx}"), false);
                    startActivity(intent);
                }
            };

            // The prompt only appears if the activity lives that long, because onDestroy removes
            // pending tasks.
            delayHandler5.postDelayed(trialRunner,
                    timeDiff * 1000);
        } else {
            // The interval has fully elapsed, so the subscription list opens immediately with the
            // flag set to false.
            Intent intent = new Intent(getApplicationContext(),
                    Buy_Subscriptions_List.class);
            intent.putExtra(hpo4tc8m8vu6clune412jfo7l8("~{sx}"), false);
            startActivity(intent);
        }
    }

    /**
     * Disables every tab for 1500 ms after a fragment switch so rapid taps cannot start
     * overlapping transactions.
     */
    public void lockNavigationBriefly() {
        setNavigationEnabled(false);
        delayHandler3.postDelayed(new Runnable() {
            @Override
            public void run() {
                // The shared Handler already runs on the main thread, so runOnUiThread executes
                // the re-enable immediately.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        HomeActivity.this.setNavigationEnabled(true);
                    }
                });
            }
        }, 1500);
    }

    /**
     * Enable or disable the bottom navigation items
     *
     * @param state Enable if true, otherwise disable
     */
    public void setNavigationEnabled(boolean state) {

        // Applies to every menu item, including the current one.
        for (int i = 0; i < bottomNavigationView.getMenu().size(); i++) {
            bottomNavigationView.getMenu().getItem(i).setEnabled(state);
        }
    }

    @Override
    public void onResume() {
        super.onResume();

        // Fetched again here, so the ad view is set even if onResume runs before it has been set
        // elsewhere.
        mAdView = findViewById(R.id.adView);

        try {
            if (currentFragment instanceof DranoRaFragment) {
                if (currentFragment == null) {

                    currentFragment = new DranoRaFragment();

                }
            }
            // An IllegalStateException or NullPointerException from re-showing the fragment is
            // logged rather than crashing the resume.
            showFragment(currentFragment);
        } catch (IllegalStateException ex) {
            String exceptionAsString = ex.getLocalizedMessage() + hpo4tc8m8vu6clune412jfo7l8("yr") + ex.getStackTrace();
            Logger.log(hpo4tc8m8vu6clune412jfo7l8("~}u{\u007f"), exceptionAsString);

        } catch (NullPointerException ex2) {
            String exceptionAsString = ex2.getLocalizedMessage();
            Logger.log(hpo4tc8m8vu6clune412jfo7l8("~rztz"), exceptionAsString);
        }

        // Rating dialog only outside mode 0, with 7 and 10 passed as install-day and launch-count
        // settings.
        if (App.getInstance().prefs.getMode() > 0) {
            new RatingDialog(this)
                    .setDebug(false)
                    .setInstallDays(7)
                    .setLaunchTimes(10)
                    .show();
        }

        // Ads are hidden when the mode is 1 or higher, and also whenever this is not the app's
        // first run.
        if (App.getInstance().prefs.getMode() >= 1) {
            mAdView.setVisibility(View.GONE);
        }

        if (!App.isFirstRun()) {
            mAdView.setVisibility(View.GONE);
        }

        // Re-reads prefs, so later checks see values changed while paused.
        App.getInstance().prefs.refresh();

        // Re-registers the accelerometer that onPause unregistered.
        try {
            mySensorManager.registerListener(this, mySensorManager.getDefaultSensor(Sensor.TYPE_ACCELEROMETER), SensorManager.SENSOR_DELAY_NORMAL);
        } catch (RuntimeException e) { // the sensor service name is a hidden literal here: no service
            App.logError(e);
        }
    }

    @Override
    public void onSensorChanged(SensorEvent event) {
        // Shake detection
        float x = event.values[0];
        float y = event.values[1];
        float z = event.values[2];
        // Shake score: score = 0.9 * score + (magnitude - previous magnitude).
        previousAcceleration = currentAcceleration;
        // Get current acceleration
        currentAcceleration = (float) Math.sqrt((double) (z * z + (y * y + x * x)));
        // A jump from 9.8 to 25 gives a delta of 15.2, so a score starting near 0 passes 12 in one
        // event. At rest the delta is about 0 and the score decays by 10% per event.
        float delta = currentAcceleration - previousAcceleration;
        shakeIntensity = shakeIntensity * 0.9f + delta;
        // A shake, with the shake setting of "even more" on, opens the log screen.
        if (shakeIntensity > 12 && new PreferenceStore(this).getBoolean(StringDecoder.decode("~}tuy"), false)) {
            // The preference is read only after the score passes 12. When it is set, the score
            // resets to 0 so one shake opens the log screen once.
            shakeIntensity = 0.0f;
            openLogActivity();
        }
    }

    /**
     * Accuracy changes are ignored; only the values in onSensorChanged are used.
     */
    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }

    @Override
    public void onPause() {
        super.onPause();
        mAdView.a();
        try {
            // Stops accelerometer events while paused; a RuntimeException is logged rather than
            // thrown.
            mySensorManager.unregisterListener(this);
        } catch (RuntimeException e) { // the sensor service name is a hidden literal here: no service
            App.logError(e);
        }
    }

    @Override
    public void onStart() {
        super.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    /**
     * Leaving out super.onBackPressed() means Back neither finishes the activity nor pops
     * fragments.
     */
    @Override
    public void onBackPressed() {
        // Back press is ignored
    }

    @Override
    public void onDestroy() {
        if (mAdView != null) {
            mAdView.removeAllViews();
            mAdView.a();
        }

        // All six fields share one Handler, so the first call removes every pending task. None of
        // the prompts or uploads then runs after destroy.
        delayHandler7.removeCallbacksAndMessages(null);
        delayHandler9.removeCallbacksAndMessages(null);
        delayHandler2.removeCallbacksAndMessages(null);
        delayHandler3.removeCallbacksAndMessages(null);
        delayHandler5.removeCallbacksAndMessages(null);
        delayHandler4.removeCallbacksAndMessages(null);

        super.onDestroy();
    }
}
