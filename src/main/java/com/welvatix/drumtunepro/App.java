/*
 * Holds process-wide state for the app as a single Application instance: the preferences wrapper,
 * the billing client, the Firestore handle, remote config, the list of audio input devices and an
 * in-memory log. onCreate wires these up in a fixed order: security init, the static instance,
 * Firebase and remote config, preferences (which can end the process), the Android ID, the billing
 * connection and its purchase query, help content, locale, database scripts and finally audio
 * devices. The static helpers reach everything through instance, so they work only after onCreate
 * has assigned it and created prefs. Remote documents keyed by a stored number back the purchase,
 * trial and kill-flag checks, and buildServiceIntent turns the chosen input device and settings
 * into extras for DrumtuneCoreService.
 */
package com.welvatix.drumtunepro;

import android.app.Activity;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.media.AudioDeviceCallback;
import android.media.AudioDeviceInfo;
import android.media.AudioManager;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Process;
import android.provider.Settings;
import android.text.Html;
import android.text.Spanned;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Toast;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.libdrumtunecore.DrumtuneCoreService;
import com.welvatix.drumtunepro.pojo.BaseResponse;
import com.welvatix.drumtunepro.pojo.UserAddPurchaseResponse;
import com.welvatix.drumtunepro.web_services.DTP_ApiClient;
import com.google.android.gms.ads.MobileAds;
import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.OnFailureListener;
import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.android.material.snackbar.Snackbar;
import com.google.firebase.FirebaseApp;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.messaging.FirebaseMessaging;
import com.telnenor.security.TelnenorSecurity;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import events.EventHelper;

import java.io.File;
import java.text.SimpleDateFormat;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import app.data.DatabaseInitializer;
import app.help.AppPreferences;
import app.help.HelpContent;

import androidx.multidex.MultiDex;

import app.anim.ToastHelper;

import yi.p_2;

import zk.v_2;

/**
 * Acts as a process singleton: onCreate stores this object in the static instance field, and other
 * classes reach shared state through getInstance() or the public fields.
 */
public class App extends Application {
    /**
     * Assigned only in onCreate. The static helpers dereference it without a null check, except
     * isAdsEnabled, which tests it first.
     */
    public static App instance;
    public Context appContext;
    public BillingClient billingClient;
    public FirebaseFirestore firestore;
    /**
     * isSubscribed is written from billingClient.isReady() once billing setup reports response
     * code 0.
     */
    public boolean isSubscribed, isReady;

    public boolean isEnabled = true;
    public DatabaseInitializer storageHelper;
    /**
     * onCreate sets this to 2 right after Firebase is initialised.
     */
    public int startupPhase;
    public boolean drumModeEnabled;


    /**
     * When true, buildServiceIntent reads the device id at altDeviceIndex instead of
     * selectedDeviceIndex.
     */
    public boolean useAltDevice = false;
    public String androidId;
    /**
     * Both fields start from the same string-helper result. onCreate then replaces androidId with
     * the Settings.Secure value, and pushToken is replaced only when the messaging token task
     * succeeds.
     */
    public String pushToken = androidId = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
    /**
     * Holds only built-in mic, wired headset and Bluetooth A2DP inputs. The device callback
     * replaces the whole list, so a reference taken earlier keeps the old devices.
     */
    public ArrayList<AudioDeviceInfo> audioDevices = new ArrayList<>();
    /**
     * selectedDeviceIndex is loaded from prefs (default 0) and set to -1 whenever it points past
     * the end of audioDevices. With -1, buildServiceIntent adds no device id. defaultDeviceIndex
     * is loaded with default 1.
     */
    public int selectedDeviceIndex = 0, defaultDeviceIndex = 0,
        altDeviceIndex = 0;
    public p_2 remoteConfig;
    public boolean isLoaded;
    /**
     * Each log() call appends one timestamped line here.
     */
    public ArrayList<String> logEntries = new ArrayList<>();
    public String language;
    public boolean splashShown;
    public String appMode;
    /**
     * Created on the first buildServiceIntent call and reused after that, so later calls update
     * the extras of this same Intent object.
     */
    public Intent serviceIntent = null;
    public AppPreferences prefs;

    /**
     * Every callback body is empty, so registering this in onCreate adds no behaviour of its own.
     */
    public ActivityLifecycleCallbacks lifecycleCallbacks = new ActivityLifecycleCallbacks() {
        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {

        }

        @Override
        public void onActivityStarted(Activity activity) {

        }

        @Override
        public void onActivityResumed(Activity activity) {

        }

        @Override
        public void onActivityPaused(Activity activity) {

        }

        @Override
        public void onActivityStopped(Activity activity) {

        }

        @Override
        public void onActivitySaveInstanceState(Activity activity, Bundle outState) {

        }

        @Override
        public void onActivityDestroyed(Activity activity) {

        }
    };

    // The installer check is cached in the preferences; 0 means the installer did not match
    public static boolean isSideloaded() {
        // Starts at -1 so that any Throwable in the try leaves -1, and the method then returns
        // false.
        int result = -1;
        try {
            final String K_SE = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            String installerStatus = instance.prefs.getString(K_SE, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            // An empty stored value means the check has not run yet. The installer package name is
            // tested once, and 1 (contains the helper text) or 0 (null or no match) is saved, so
            // later calls only parse the stored digit.
            if (installerStatus.isEmpty()) {
                String installer = instance.getPackageManager()
                    .getInstallerPackageName(instance.getPackageName());
                // A null installer name, as for a package installed outside any store, gives 0,
                // and the method then returns true.
                result = installer != null && installer.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) ? 1 : 0;
                instance.prefs.putString2(K_SE, String.valueOf(result));
            } else result = Integer.parseInt(installerStatus);
        } catch (Throwable t) {
        }
        // Only a stored or freshly computed 0 gives true; 1 and the error value -1 both give
        // false.
        return result == 0;
    }


    /**
     * Handed to the v_2 builder in onCreate through .h(App::onImageError); the body does nothing,
     * so those errors are dropped.
     */
    public static void onImageError(v_2 imageLoader, Uri uri, Exception e) {
    }

    /**
     * Used as the failure listener for the Firestore writes; it forwards the exception to
     * Logger.error under two fixed strings.
     */
    public static void logError(Exception e) {
        Logger.error(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
    }

    public static double roundToHalf(double d) {
        // Doubling, rounding to a whole number and halving gives the nearest multiple of 0.5.
        // Examples: 3.3 becomes 6.6, rounds to 7 and gives 3.5; 3.2 gives 3.0. Math.round takes
        // exact halves upward, so 3.25 gives 3.5 but -3.25 gives -3.0.
        return Math.round(d * 2d) / 2d;
    }

    public static void showToastCentered(String msg) {
        // Uses the application instance as context, so this works from any code path once onCreate
        // has run.
        Toast toast = Toast.makeText(instance, msg, Toast.LENGTH_LONG);
        toast.setGravity(Gravity.CENTER, 0, 0);
        toast.show();
    }

    /**
     * Has a side effect: the first call with a stored 0 writes 1 and returns true, and every later
     * call returns false. When the deferred flag is on it returns false and leaves the counter
     * untouched.
     */
    public static boolean isFirstRun() {
        if (instance.prefs.isDeferredFlagEnabled()) return false;
        final var key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        if (instance.prefs.getInt(key, 0) == 0) {
            instance.prefs.putInt2(key, 1);
            return true;
        } else return false;
    }

    /**
     * Runs only after both remote config tasks in initRemoteConfig succeed, so the version check
     * uses freshly activated values.
     */
    public static void onRemoteConfigActivated(App app) {
        app.enforceMinVersion();
    }


    public static boolean isAdsEnabled() {
        // The null checks let this run before onCreate has set instance or prefs; it returns false
        // then. Mode 0 is the only mode for which it returns true.
        return instance != null && instance.prefs != null && instance.prefs.getMode() == 0;
    }

    public static String getEdition() {
        // Reads the app_name string resource through the application instance.
        return instance.getString(R.string.app_name);
    }

    /**
     * Only the read is synchronized; onCreate writes instance without taking this lock.
     */
    public static synchronized App getInstance() {
        return instance;
    }

    public static Locale getPreferredLocale(Context context) {
        // Get stored preference
        int cs = App.getInstance().prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                0);
        // A stored value of 0 or 1 keeps the first language code, and only 2 switches to the
        // second. The value is read through getInstance(), not through the context argument.
        String languageCode = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        if (cs != 0) {
            if (cs == 2) languageCode = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        }
        return new Locale(languageCode);
    }

    public boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        // Any non-null active network counts as available; whether it is actually connected is not
        // checked.
        return connectivityManager.getActiveNetworkInfo() != null;
    }


    /**
     * Builds one record from two stored strings, the stored number, a formatted time (API 26 and
     * up) and androidId, and sends it through the firestore call chain under an id made of S plus
     * that number. On success it sets a local boolean and marks the preset welcome as shown.
     */
    public void savePurchaseRecord() {
        Map<String, Object> data = new HashMap<>();
        final String numberKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        // The same stored number goes into the record and is appended to S for the id; for
        // example, 7 gives S followed by 7.
        int nu = prefs.getInt(numberKey, 0);
        final String firstKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        final String S = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        // S is both the fallback for missing stored strings and the id prefix passed to v0.
        data.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            prefs.getString(firstKey, S));
        final String secondKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        data.put(secondKey,
            prefs.getString(secondKey, S));
        data.put(numberKey, nu);
        // java.time needs API 26 (O), so on older devices the record has no time field.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            String datePattern = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            DateTimeFormatter formatter = DateTimeFormatter.ofPattern(datePattern);
            ZonedDateTime now = ZonedDateTime.now();
            String formattedNow = formatter.format(now);
            data.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), formattedNow);
        }
        data.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            androidId);
        firestore.m(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))
            .v0(S + nu)
            .A(data)
            .addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void unused) {
                    // Writes straight to the underlying SharedPreferences with apply(), which
                    // commits in memory at once and saves to disk in the background.
                    prefs.prefs.edit().putBoolean(
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), true).apply();
                    App.getInstance().prefs.markPresetWelcomeShown();
                }
            }).addOnFailureListener(App::logError);
    }

    /**
     * Follows the same pattern as savePurchaseRecord, but stores epoch seconds instead of a
     * formatted time, and on success also saves those seconds locally so that checkTrialStart and
     * this method agree on one start value.
     */
    public void saveTrialStart() {
        // Milliseconds divided by 1000 with integer division; for example, 1700000000999 ms
        // becomes 1700000000 s.
        long epochSeconds = System.currentTimeMillis() / 1000;

        Map<String, Object> data = new HashMap<>();
        final String numberKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        int nu = prefs.getInt(numberKey, 0);
        final String firstKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        final String S = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        data.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            prefs.getString(firstKey, S));
        final String secondKey = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        data.put(secondKey,
            prefs.getString(secondKey, S));
        data.put(numberKey, nu);
        data.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), epochSeconds);
        data.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            androidId);

        firestore.m(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))
            .v0(S + nu
            )
            .A(data)
            .addOnSuccessListener(new OnSuccessListener<Void>() {
                @Override
                public void onSuccess(Void unused) {
                    // The two values go through separate edit().apply() calls, so each is
                    // committed on its own.
                    prefs.prefs.edit().putLong(
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), epochSeconds).apply();
                    prefs.prefs.edit().putBoolean(
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), true).apply();
                    App.getInstance().prefs.markPresetWelcomeShown();
                }
            })
            .addOnFailureListener(new OnFailureListener() {
                @Override
                public void onFailure(@NonNull Exception e) {
                    Logger.error(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), e);
                }
            });
    }

    /**
     * Applies the locale from getPreferredLocale to the app's resources only when it differs from
     * the current one, which avoids needless configuration updates. It runs at the end of onCreate
     * and after every configuration change.
     */
    public final void updateLocale() {
        Resources resources = getResources();
        Configuration configuration = resources.getConfiguration();
        Locale preferredLocale = getPreferredLocale(this);
        if (!configuration.locale.equals(preferredLocale)) {
            configuration.setLocale(preferredLocale);
            resources.updateConfiguration(configuration,
                getBaseContext().getResources().getDisplayMetrics());
        }

    }

    @Override
    public void onConfigurationChanged(Configuration newConfig) {
        super.onConfigurationChanged(newConfig);
        // A system configuration change can bring back the device locale, so the chosen locale is
        // applied again after the superclass call.
        updateLocale();
    }

    public void showSnackbar(View v, String text) {
        Snackbar.make(v, text, Snackbar.LENGTH_LONG).show();
    }

    public void showToast(String text) {
        Toast t = Toast.makeText(this, text, Toast.LENGTH_LONG);
        t.setGravity(Gravity.CENTER, 0, 0);
        t.show();
    }

    @Override
    public void attachBaseContext(Context base) {
        super.attachBaseContext(base);
        // MultiDex must be installed here, before onCreate, so that classes in secondary dex files
        // can load on older runtimes.
        MultiDex.install(this);
    }

    @Override
    public void onCreate() {
        // The security library is initialised before super.onCreate and before its lifecycle
        // callbacks are registered.
        TelnenorSecurity.initialize(getApplicationContext());
        super.onCreate();
        registerActivityLifecycleCallbacks(new TelnenorSecurity.ActivityLifeCycle());
        EventHelper.init(this);
        // Static helpers such as isSideloaded and getPreferredLocale read instance, so they must
        // not be called before this assignment.
        instance = this;
        appContext = this;
        FirebaseApp.initializeApp(this);
        startupPhase = 2; // Set initial phase
        // Must come before initPreferences: that method can call checkKillSwitch, which needs the
        // firestore field set here.
        initRemoteConfig();


        registerActivityLifecycleCallbacks(this.lifecycleCallbacks);
        // Builds and installs the v_2 instance with a File under the app's files directory and a
        // size argument of 2147483647L (Integer.MAX_VALUE), plus onImageError as its error
        // handler.
        v_2.D(
            new v_2.b_2(this.appContext)
                .e(
                    new uk.a_2(
                        new File(this.appContext.getFilesDir(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")),
                        2147483647L
                    )
                )
                .h(App::onImageError)
                .b()
        );
        // Creates prefs. isSideloaded, isFirstRun, setupAudioDevices and the billing purchase
        // check all read prefs, so they come after this call.
        initPreferences();
        // Both checks read the preferences, so they come after initPreferences.
        if (isSideloaded() && !prefs.isDeferredFlagEnabled())
            MobileAds.g(this);
        // Read after prefs is ready; savePurchaseRecord and saveTrialStart put this value into
        // their records.
        androidId = Settings.Secure.getString(getContentResolver(),
            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")
        );
        // The purchases-updated listener is empty, so purchase state reaches prefs only through
        // checkPurchases after the connection is set up.
        billingClient = BillingClient.newBuilder(this)
            .setListener(new PurchasesUpdatedListener() {
                @Override
                public void onPurchasesUpdated(@NonNull @org.jetbrains.annotations.NotNull BillingResult billingResult,
                              @Nullable @org.jetbrains.annotations.Nullable List<Purchase> list) {

                }
            })
            .enablePendingPurchases()
            .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull @org.jetbrains.annotations.NotNull BillingResult billingResult) {
                // Response code 0 is BillingResponseCode.OK. Only then are isSubscribed and the
                // purchase query updated; other codes and a disconnect change nothing.
                if (billingResult.getResponseCode() == 0) {
                    isSubscribed = billingClient.isReady();
                    checkPurchases();
                }

            }

            @Override
            public void onBillingServiceDisconnected() {

            }
        });
        // Loads FAQ and troubleshooting content during startup.
        HelpContent.getInstance().loadFaqsAndTroubleShooting();
        updateLocale();

        // Runs the database scripts inside a try, so a RuntimeException is logged and startup goes
        // on.
        storageHelper = new DatabaseInitializer(appContext);
        try {
            storageHelper.executeScripts();
        } catch (RuntimeException e) { // its last query is a hidden literal here, which SQLite rejects
            App.logError(e);
        }
        try {
            // Runs last because it reads selectedDeviceIndex, which initPreferences loaded, and
            // may write -1 back to prefs.
            setupAudioDevices();
        } catch (RuntimeException e) { // the audio service name is a hidden literal here: no service
            App.logError(e);
        }

    }


    /**
     * Reads a remote document whose id is a helper prefix plus the stored number;
     * onRemoteCheckComplete decides whether a purchase record must be written.
     */
    public void checkRemotePurchase() {
        firestore.m(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))
            .v0(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + prefs.getInt(
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 0)
            )
            .o()
            .addOnCompleteListener(this::onRemoteCheckComplete);

    }

    private void onRemoteCheckComplete(Task<DocumentSnapshot> task) {
        if (task.isSuccessful()) {
            // When d() on the snapshot is false, savePurchaseRecord writes a new record; otherwise
            // nothing is done.
            if (!task.getResult().d()) {
                savePurchaseRecord();
            }

        } else {
            // The exception is fetched and discarded, so a failed read writes nothing and reports
            // nothing.
            task.getException();
        }

    }

    public String getDeviceName() {
        String manufacturer = Build.MANUFACTURER;
        String model = Build.MODEL;
        // Avoids repeating the maker when the model already starts with it, ignoring case: maker
        // "foo" with model "foo 5" gives "Foo 5", while model "X5" gives "Foo" plus the helper
        // separator plus "X5".
        if (model.toLowerCase()
            .startsWith(manufacturer.toLowerCase()))
            return capitalize(model);
        else
            return capitalize(manufacturer) + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + model;

    }


    public final String capitalize(String s) {
        // Null or empty input returns the helper string. Only the first character changes, so
        // "abc" becomes "Abc" and "ABC" stays as it is.
        if (s == null || s.length() == 0) return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        char first = s.charAt(0);
        if (Character.isUpperCase(first)) return s;
        else return Character.toUpperCase(first) + s.substring(1);
    }

    /**
     * Does work only on API 23 (M) and up. It reads two audio properties, sends them to analytics
     * and the local log, keeps the three supported input types, clamps the saved index and
     * registers a callback that rebuilds the list on every device change.
     */
    public final void setupAudioDevices() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            AudioManager audioManager = (AudioManager) getSystemService(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            String frames = audioManager.getProperty(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            String samplerate = audioManager.getProperty(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            final var B = new Bundle();
            B.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), frames);
            B.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), samplerate);
            FirebaseAnalytics.getInstance(getApplicationContext()).c(
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), B);
            log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + frames);
            log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + samplerate);

            AudioDeviceInfo[] devices =
                audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
            for (AudioDeviceInfo device : devices) {
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_MIC) {
                        audioDevices.add(device);
                    } else if (device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                        audioDevices.add(device);
                    } else if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                        audioDevices.add(device);
                    }
                }
            }
            // An index past the end becomes -1, both in memory and in prefs. For example, a saved
            // index of 2 with only two devices (last index 1) becomes -1, and so does index 0 with
            // an empty list.
            if (selectedDeviceIndex > audioDevices.size() - 1) {
                selectedDeviceIndex = -1;
                prefs.putInt2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                    -1);
            }
            // A null handler means the callbacks run on the main looper's thread.
            audioManager.registerAudioDeviceCallback(new AudioDeviceCallback() {
                @Override
                public void onAudioDevicesAdded(AudioDeviceInfo[] addedDevices) {
                    super.onAudioDevicesAdded(addedDevices);
                    refreshDevices();
                }

                @Override
                public void onAudioDevicesRemoved(AudioDeviceInfo[] removedDevices) {
                    super.onAudioDevicesRemoved(removedDevices);
                    refreshDevices();
                }

                public final void refreshDevices() {
                    // A new list replaces the field instead of clearing the old one. A reset index
                    // stays at -1 even if the device comes back later.
                    audioDevices = new ArrayList<>();
                    AudioDeviceInfo[] devices = audioManager.getDevices(AudioManager.GET_DEVICES_INPUTS);
                    for (AudioDeviceInfo device : devices) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (device.getType() == AudioDeviceInfo.TYPE_BUILTIN_MIC) {
                                audioDevices.add(device);
                            } else if (device.getType() == AudioDeviceInfo.TYPE_WIRED_HEADSET) {
                                audioDevices.add(device);
                            } else if (device.getType() == AudioDeviceInfo.TYPE_BLUETOOTH_A2DP) {
                                audioDevices.add(device);
                            }
                        }
                    }
                    if (selectedDeviceIndex > audioDevices.size() - 1) {
                        selectedDeviceIndex = -1;
                        prefs.putInt2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), -1);
                    }
                }
            }, null);
        }
    }

    /**
     * Asks the web API for the user's product id. Either of two ids switches prefs to the primary
     * mode, a third id sets the mode with the value 365, and any other id, a non-200 code or an
     * error body leaves prefs unchanged.
     */
    public void fetchPurchaseData() {
        retrofit2.Call<UserAddPurchaseResponse> call = DTP_ApiClient.createApi().getPurchaseData();
        call.enqueue(new retrofit2.Callback<UserAddPurchaseResponse>() {
            @Override
            public void onResponse(retrofit2.Call<UserAddPurchaseResponse> call, retrofit2.Response<UserAddPurchaseResponse> response) {
                if (response.code() == 200) {
                    if (!response.body().error) {
                        if (response.body().getAttributes()
                            .get_app_user_product_id() != null) {
                            String productIdString = response.body().getAttributes().
                                get_app_user_product_id();
                            if (productIdString.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))
                                || productIdString.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                                App.getInstance().prefs.setPrimaryMode();

                            } else if (productIdString.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                                App.getInstance().prefs.setModeAndFlag(365);

                            }

                        }
                    }

                }
            }

            @Override
            public void onFailure(retrofit2.Call<UserAddPurchaseResponse> call, Throwable t) {
                // The message is read and discarded, so network failures leave prefs unchanged
                // with no log entry.
                if (t.getLocalizedMessage() != null) t.getLocalizedMessage();

            }
        });
    }

    /**
     * Checks billing's list of purchases in order. A PURCHASED entry whose first SKU matches sets
     * the mode with 365 and its purchase time and ends the loop. Any entry that is not PURCHASED
     * resets the mode first, so a pending entry listed before the match is overridden, but one
     * listed after is never reached. An empty list changes nothing.
     */
    public void checkPurchases() {
        // A one-element array lets the anonymous listener write this local.
        final boolean[] isSet = {false};
        billingClient.queryPurchasesAsync(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull @org.jetbrains.annotations.NotNull BillingResult billingResult,
                          @NonNull @org.jetbrains.annotations.NotNull List<Purchase> list) {
                if (list.size() > 0) {
                    for (Purchase p : list) {
                        if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {

                            if (p.getSkus().get(0).equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                                App.getInstance().prefs.setModeWithTimestamp(365, new java.util.Date(p.getPurchaseTime()));
                                isSet[0] = true;
                                return; // Stop after the first matching product
                            }
                        } else {
                            App.this.prefs.resetMode();
                        }
                    }
                }
            }
        });
    }

    /**
     * Posts the given fields to the web API; the error flag of a 200 response is read but does not
     * change anything.
     */
    public void sendPurchaseData(Map<String, Object> fields) {
        retrofit2.Call<BaseResponse> call = DTP_ApiClient.createApi().savePurchaseData(fields);
        call.enqueue(new retrofit2.Callback<BaseResponse>() {
            @Override
            public void onResponse(retrofit2.Call<BaseResponse> call, retrofit2.Response<BaseResponse> response) {
                if (response.code() == 200) {
                    boolean error = response.body().error;
                }
            }

            @Override
            public void onFailure(retrofit2.Call<BaseResponse> call, Throwable t) {
                if (t.getLocalizedMessage() != null) t.getLocalizedMessage();
            }
        });
    }

    public void log(String message) {
        // A new SimpleDateFormat is built on each call with the default locale, so no formatter is
        // shared between threads.
        String timestamp = new SimpleDateFormat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")).format(new Date());
        logEntries.add(timestamp + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + message);
    }


    /**
     * Maps each id from 1 to 23 to its own helper string and any other id to the default string;
     * the cases are not in numeric order, so check the number, not the position. The result is
     * always lower case.
     */
    public String getDrumName(int id) {
        String fileName;

        switch (id) {
            case 1:
                fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                break;
            case 3:
                fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                break;
            case 2:
                fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                break;
            case 4:
                fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                break;
            case 5:
                fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                break;
            case 17:
                fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                break;
            case 18:
                fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                break;
            case 6:
                fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                break;
            case 7:
                fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                break;
            case 8:
                fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                break;
            case 9:
                fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                break;
            case 15:
                fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                break;
            case 21:
                fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                break;
            case 22:
                fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                break;
            case 10:
                fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                break;
            case 11:
                fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                break;
            case 16:
                fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                break;
            case 12:
                fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                break;
            case 19:
                fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                break;
            case 13:
                fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                break;
            case 14:
                fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                break;
            case 20:
                fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                break;
            case 23:
                fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                break;
            default:
                fileName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                break;
        }

        return fileName.toLowerCase(); // Convert to lowercase and return
    }


    /**
     * The first call creates the Intent and a new bundle. Later calls copy the existing extras,
     * overwrite the same keys and put them back. Both paths store false, 1600, a flag that is true
     * when the stored int is 1 (the default), the chosen input device id, and a final false.
     */
    public Intent buildServiceIntent() {
        App.getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        if (serviceIntent == null) {
            Bundle b = new Bundle();
            serviceIntent = new Intent(appContext.getApplicationContext(),
                DrumtuneCoreService.class);
            b.putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                false);
            b.putInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 1600);
            b.putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 1) == 1);
            // No device id is added when the list is empty or selectedDeviceIndex is -1. Otherwise
            // useAltDevice picks the index: for example, three devices with selectedDeviceIndex 1
            // and useAltDevice false give the id of audioDevices.get(1).
            if (getInstance().audioDevices.size() > 0) {
                if (useAltDevice) {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (getInstance().selectedDeviceIndex >= 0) {
                            b.putInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), getInstance().audioDevices.get(altDeviceIndex).getId());
                            getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")
                                + getInstance().audioDevices.get(altDeviceIndex).getId() + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + altDeviceIndex);
                        } else
                            getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                    }
                } else {
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                        if (getInstance().selectedDeviceIndex >= 0) {
                            b.putInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), getInstance().audioDevices.get(getInstance().selectedDeviceIndex).
                                getId());
                            getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")
                                + getInstance().audioDevices.get(getInstance().selectedDeviceIndex).getId() + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + getInstance().selectedDeviceIndex);
                        } else
                            getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                    }
                }
            } else getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            b.putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                false);
            log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            serviceIntent.putExtras(b);
        } else {
            // Intent.getExtras() returns a copy of the extras, so the changes take effect only
            // through the putExtras call at the end of this branch.
            Bundle b = serviceIntent.getExtras();
            b.putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                false);
            b.putInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 1600);
            b.putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 1) == 1);
            if (getInstance().audioDevices.size() > 0) {
                if (useAltDevice) {
                    // Unlike the first-call branch, this path also checks altDeviceIndex > -1
                    // before it reads the alternate device.
                    if (altDeviceIndex > -1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (getInstance().selectedDeviceIndex >= 0) {
                                b.putInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), getInstance().audioDevices.get(altDeviceIndex).getId());
                                getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")
                                    + getInstance().audioDevices.get(altDeviceIndex).getId() + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + altDeviceIndex);
                            } else
                                getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                        }
                    }
                } else {
                    if (getInstance().selectedDeviceIndex > -1) {
                        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                            if (getInstance().selectedDeviceIndex >= 0) {
                                b.putInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), getInstance().audioDevices.get(getInstance().selectedDeviceIndex).
                                    getId());
                                getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")
                                    + getInstance().audioDevices.get(getInstance().selectedDeviceIndex).getId() + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + getInstance().selectedDeviceIndex);
                            } else
                                getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                        }
                    }
                }
            } else getInstance().log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));

            b.putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                false);
            log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            serviceIntent.putExtras(b);
        }
        // The cached Intent is returned, so every caller gets the same object.
        return this.serviceIntent;
    }

    // Restores the stored trial start from the remote document, or creates it when missing
    public void checkTrialStart() {
        firestore.m(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))
            .v0(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + prefs.getInt(
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 0)
            )
            .o()
            .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                @Override
                public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                    // On a failed read nothing changes locally. When d() is true, the remote start
                    // seconds are copied into prefs along with a true flag; otherwise
                    // saveTrialStart creates the record, so the first run on a device sets the
                    // start time.
                    if (task.isSuccessful()) {
                        DocumentSnapshot result = task.getResult();
                        if (result.d()) {
                            final String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                            Long startSeconds = result.A(key);
                            prefs.prefs.edit().putLong(key, startSeconds).apply();
                            prefs.prefs.edit().putBoolean(
                                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), true).apply();
                        } else {
                            saveTrialStart();
                        }
                    } else {
                        task.getException();
                    }
                }
            });
    }

    // Remote kill switch: stops the app when the stored flag is set
    public void checkKillSwitch() {
        firestore.m(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))
            .v0(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + prefs.getInt(
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 0)
            )
            .o()
            .addOnCompleteListener(new OnCompleteListener<DocumentSnapshot>() {
                @Override
                public void onComplete(@NonNull Task<DocumentSnapshot> task) {
                    if (task.isSuccessful()) {
                        if (task.getResult().d()) {
                            final String key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
                            // A null field leaves the app running with no message. The field is
                            // read twice, once for the null test and again for its value.
                            if (task.getResult()
                                .p
                                    (key)
                                != null) {
                                Boolean b = task.getResult()
                                    .p
                                        (key);
                                // True shows a toast and ends the process at once. False only
                                // shows a different toast.
                                if (b) {
                                    ToastHelper.showToast(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
                                    Process.killProcess(Process.myPid());
                                    prefs.putInt2(key, 1);
                                } else {
                                    ToastHelper.showToast(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));

                                }

                            }

                        }

                    } else {
                        task.getException();
                    }

                }
            });

    }

    /**
     * Hides the soft keyboard using the window token of the given view; the flags argument 0 adds
     * no conditions.
     */
    public void hideKeyboard(Activity activity, View view) {
        final InputMethodManager inputMethodManager = (InputMethodManager) activity
            .getSystemService(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        if (inputMethodManager != null) // the service name is a hidden literal here: no service
        inputMethodManager
            .hideSoftInputFromWindow(
                view.getApplicationWindowToken(), 0);
    }

    public void initRemoteConfig() {
        // Sets the firestore field that the purchase, trial and kill-flag checks use.
        // initPreferences can reach checkKillSwitch, so this method must run before it.
        firestore = FirebaseFirestore.y();
        remoteConfig = p_2.t();
        yi.v_2 configSettings = new yi.v_2.b_2()
            .c();

        remoteConfig.
            L(configSettings);
        // The defaults XML resource is passed in through N before the two tasks below start.
        remoteConfig.N(R.xml.remote_config_defaults);
        // The first task's success starts the second, and only the second one's success calls
        // onRemoteConfigActivated, which runs the minimum-version check. A failure in either task
        // skips that check for this launch.
        remoteConfig.m()
            .addOnCompleteListener(new OnCompleteListener<Void>() {
                @Override
                public void onComplete(@NonNull Task<Void> task) {
                    if (task.isSuccessful())
                        remoteConfig.o()
                            .addOnCompleteListener(new OnCompleteListener<Boolean>() {
                                @Override
                                public void onComplete(@NonNull Task<Boolean> task) {
                                    if (task.isSuccessful()) {
                                        App.onRemoteConfigActivated(App.this);
                                    }
                                }
                            });
                }
            });
        // On success the messaging token replaces pushToken; on failure the error is logged and
        // pushToken keeps its previous value.
        FirebaseMessaging
            .u()
            .x()
            .addOnCompleteListener(new OnCompleteListener<String>() {
                @Override
                public void onComplete(@NonNull Task<String> task) {
                    if (!task.isSuccessful()) {
                        Logger.error(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), task.getException());
                        return;
                    } else {
                        String token = task.getResult();
                        pushToken = token;
                    }
                }
            });
    }

    /**
     * Creates prefs and keeps a string copy of the mode, normalises two stored ints, loads the
     * saved device indexes, and then applies the kill flag. Once that flag has been saved as
     * anything other than 0, every later start ends here with a toast and no network check.
     */
    public void initPreferences() {
        prefs = new AppPreferences(this);
        appMode = String.valueOf(prefs.getMode());
        final var key = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        // A missing key reads as 1, so the first start writes 0 and later starts leave it at 0.
        if (prefs.prefs.getInt(key, 1) == 1) {
            prefs.putInt2(key, 0);
        }
        prefs.putInt2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            1);
        selectedDeviceIndex = prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            0
        );
        defaultDeviceIndex = prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
            1
        );
        // A stored 0 (or a missing value) asks the remote document instead, through
        // checkKillSwitch, which needs firestore from initRemoteConfig.
        int i = prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), 0);
        if (i == 0) {
            checkKillSwitch();
        } else {
            ToastHelper.showToast(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
            Process.killProcess(Process.myPid());
        }
    }

    public boolean getRemoteBoolean(String key) {
        // Values come from whatever remote config holds: the defaults set in initRemoteConfig, or
        // activated remote values.
        return remoteConfig.q(key);
    }

    public String getRemoteString(String key) {
        return remoteConfig.x(key);
    }

    public Spanned getRemoteHtml(String key) {
        // One helper string is replaced with another before HTML parsing, and this is done on both
        // API paths.
        String s = remoteConfig.x(key)
            .replace(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        // On API 24 (N) and up, block elements such as headings, lists, divs, quotes and
        // paragraphs are separated by line breaks; older versions use the one-argument fromHtml.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
            return Html.fromHtml(s,
                Html.FROM_HTML_MODE_COMPACT |
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_HEADING |
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST |
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_LIST_ITEM |
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_DIV |
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_BLOCKQUOTE |
                    Html.FROM_HTML_SEPARATOR_LINE_BREAK_PARAGRAPH);
        else
            return Html.fromHtml(s);
    }

    public final void enforceMinVersion() {
        // Acts only when the remote boolean is on. The remote string must hold an integer such as
        // 42, since it is parsed with Integer.parseInt.
        if (getInstance().getRemoteBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
            int minVersion = Integer.
                parseInt(
                    getInstance().getRemoteString(
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")
                    )
                );
            try {
                int versionCode = getApplicationContext().getPackageManager()
                    .getPackageInfo(getPackageName(), 0).versionCode;
                // For example, an installed version code of 40 with a minimum of 42 shows a toast
                // and ends the process, while 42 or higher continues.
                if (versionCode < minVersion) {
                    ToastHelper.showToast(
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")
                    );
                    Process.killProcess(Process.myPid());
                }
            } catch (PackageManager.NameNotFoundException e) {
                // If the package info cannot be found, no version check is made.
                return;
            }
        }
    }

}
