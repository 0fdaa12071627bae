/*
 * Groups app-protection helpers as static members that share mutable global state: the saved
 * activity and application contexts, the list of detected issue types, and flags for the issue
 * screen and the clipboard. The initialize overloads store contexts and reflectively call static
 * methods by class and method name. They also register a message handler with the event
 * dispatcher, dispatch activation messages, and then hook the clipboard. Detected issues are
 * appended to mFindHackingTypes. reportThreats posts them over HTTPS, and showSecurityWindow opens
 * InsecureSettingsActivity, which ActivityLifeCycle reopens on each resume while
 * mSecurityIssueWindow is set. isInstalledFromStore, killRunningProcesses and
 * getAppSignatureStatus read mAppContext directly, so an initialize overload must run before them.
 */
package com.telnenor.security;

import android.app.Activity;
import android.app.ActivityManager;
import android.app.Application;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.provider.Settings;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.TelnenorAction.ActionKind;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.TelnenorEventDispatcher;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.CrashReportHandler;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.TelnenorMessage;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.TelnenorMessageHandler;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;

import java.io.BufferedReader;
import java.io.DataOutputStream;
import java.io.InputStreamReader;
import java.lang.ref.WeakReference;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.net.URL;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Random;

import javax.net.ssl.HttpsURLConnection;

public class TelnenorSecurity {
    /**
     * Maps only the first recorded issue type to a code from 1 to 8 by testing it against eight
     * substrings in order, so the first matching branch wins. For example, an entry that matches
     * both the second and fifth substrings yields 2. It returns 0 when the list is empty, when the
     * first entry is null, or when nothing matches.
     */
    private static int getHackingTypeCode() {
        int hacking_type = 0;
        if (mFindHackingTypes != null && mFindHackingTypes.size() > 0) {

            String hackingtype = mFindHackingTypes.get(0);
            if (hackingtype != null) {
                if (hackingtype.contains(StringTable.decode(""))) {
                    hacking_type = 1;
                } else if (hackingtype.contains(StringTable.decode(""))) {
                    hacking_type = 2;
                } else if (hackingtype.contains(StringTable.decode(""))) {
                    hacking_type = 3;
                } else if (hackingtype.contains(StringTable.decode(""))) {
                    hacking_type = 4;
                } else if (hackingtype.contains(StringTable.decode(""))) {
                    hacking_type = 5;
                } else if (hackingtype.contains(StringTable.decode(""))) {
                    hacking_type = 6;
                } else if (hackingtype.contains(StringTable.decode(""))) {
                    hacking_type = 7;
                } else if (hackingtype.contains(StringTable.decode(""))) {
                    hacking_type = 8;
                }
            } else {
                // A null first entry leaves the code at 0, and only this console line records it.
                System.out.println(StringTable.decode(""));
            }

        } else {
            // An empty or null list also leaves the code at 0.
            System.out.println(StringTable.decode("")
            );
        }

        return hacking_type;
    }

    /**
     * Calls a static method named methodV that takes one Context, on a class whose name comes from
     * classV: one leading character is dropped when it matches the prefix, then a substring is
     * replaced throughout. Each listed reflection failure and any exception thrown by the target
     * are swallowed, so a wrong name silently does nothing.
     */
    public static void randamMethodCall(Context context, String classV, String methodV) {
        try {
            if (classV.startsWith(StringTable.decode("")))
                classV = classV.substring(1);


            Class<?> clazz = Class.forName(classV.replace(StringTable.decode(""), StringTable.decode("")));
            Method mt = clazz.getDeclaredMethod(methodV, Context.class);
            mt.setAccessible(true); // If you want to call private methods
            // The null receiver works only for static methods, because Method.invoke needs an
            // instance for anything else.
            mt.invoke(null, context);
        } catch (NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | ClassNotFoundException | IndexOutOfBoundsException e) {
        }
    }

    /**
     * Returns 0 on every call, so loadDeviceCheck always uses the first entries of the device
     * arrays.
     */
    public static int getIndex() {
        int returnIndex = 0;

        return returnIndex;
    }

    /**
     * Most recently resumed activity, set by ActivityLifeCycle. The reference is weak, so once
     * that activity is collected, get() returns null and callers fall back to other contexts.
     */
    private static WeakReference<Activity> currentActivity;
    public static String[] mChecksumMethoddArr = {
            StringTable.decode(""),
            StringTable.decode(""),
            StringTable.decode(""),
            StringTable.decode("")
    };

    public static String[] mChecksumClassArr = {
            StringTable.decode(""),
            StringTable.decode(""),
            StringTable.decode(""),
            StringTable.decode("")
    };
    /**
     * Paired by index with mDeviceMethoddArr: entry i names the class whose method i is invoked.
     */
    public static String[] mDeviceClassArr = {
            StringTable.decode(""),
            StringTable.decode(""),
            StringTable.decode(""),
            StringTable.decode("")
    };

    public static String[] mDeviceMethoddArr = {
            StringTable.decode(""),
            StringTable.decode(""),
            StringTable.decode(""),
            StringTable.decode("")
    };
    /**
     * Detected issue types in the order found, with duplicates kept. getHackingTypeCode reads only
     * entry 0, while reportThreats sends all of them.
     */
    public static ArrayList<String> mFindHackingTypes = new ArrayList<String>();
    public static Random rand = new Random();
    public static Activity mActivityContext = null;
    public static Context mAppContext = null;
    /**
     * Set by showSecurityWindow and never cleared in this class, so every later activity resume
     * reopens the issue screen.
     */
    public static boolean mSecurityIssueWindow = false;
    public static String lastIssueIdentified = null;
    /**
     * Gates disableClipboardData. It starts true, so the clipboard listener is installed unless
     * this is changed before initialize.
     */
    public static boolean mdisableClipboard = true;
    /**
     * Set right after the listener blanks the clipboard, so the change event caused by that
     * blanking is let through once instead of being handled again.
     */
    public static boolean mTelnenorClipboardReset = false;

    /**
     * Stores both contexts first because loadDeviceCheck hands mAppContext to the reflected
     * method. Then it registers the handler, dispatches the authentication message and hooks the
     * clipboard through the activity.
     */
    public static void initialize(Activity activity) {
        mActivityContext = activity;
        mAppContext = activity.getApplicationContext();
         loadDeviceCheck();
         TelnenorEventDispatcher dispatcher = TelnenorEventDispatcher.getInstance();
         dispatcher.registerHandler(TelnenorMessage.class, new TelnenorMessageHandler());
         dispatcher.dispatch(new TelnenorMessage(StringTable.decode(""), ActionKind.SECURE_PROCESS_AUTHENTICATION));
         disableClipboardData(activity);
    }

    /**
     * Installs the crash handler first, so any uncaught exception from the later steps reaches it.
     * It then calls four no-argument static methods on one class in fixed order and dispatches the
     * activation message. mActivityContext keeps whatever value it had.
     */
    public static void initialize(Context context) {
        mAppContext = context;
        installCrashHandler();
        String className = StringTable.decode("");
        randamMethodCall(className, StringTable.decode(""));
        randamMethodCall(className, StringTable.decode(""));
        randamMethodCall(className, StringTable.decode(""));
        randamMethodCall(className, StringTable.decode(""));
        TelnenorEventDispatcher dispatcher = TelnenorEventDispatcher.getInstance();
        dispatcher.registerHandler(TelnenorMessage.class, new TelnenorMessageHandler());
        dispatcher.dispatch(new TelnenorMessage(StringTable.decode(""), ActionKind.TELNENOR_ACTIVATION));
        disableClipboardData(context);
    }

    /**
     * Like the Context overload, but it also stores the activity and dispatches both the
     * activation and authentication messages. It neither installs the crash handler nor runs
     * loadDeviceCheck.
     */
    public static void initialize(Activity activity, Context context) {
        mAppContext = context;
        mActivityContext = activity;
        String className = StringTable.decode("");
        randamMethodCall(className, StringTable.decode(""));
        randamMethodCall(className, StringTable.decode(""));
        randamMethodCall(className, StringTable.decode(""));
        randamMethodCall(className, StringTable.decode(""));
        TelnenorEventDispatcher dispatcher = TelnenorEventDispatcher.getInstance();
        dispatcher.registerHandler(TelnenorMessage.class, new TelnenorMessageHandler());
        dispatcher.dispatch(new TelnenorMessage(StringTable.decode(""), ActionKind.TELNENOR_ACTIVATION));
        dispatcher.dispatch(new TelnenorMessage(StringTable.decode(""), ActionKind.SECURE_PROCESS_AUTHENTICATION));
        disableClipboardData(context);
    }

    /**
     * Appends the same fixed type on each call, so repeated calls add duplicates and raise
     * getHackingTypeCount.
     */
    public static void addHackingType() {
        mFindHackingTypes.add(StringTable.decode(""));
    }

    /**
     * Implemented in native code, so the library providing it must be loaded before any call.
     */
    public static native void fridainit();

    /**
     * Records a fixed issue type. When the app context or the resumed activity is still unknown,
     * it also keeps that type in lastIssueIdentified.
     */
    public static void run_hacking_engine() {
        String hackingType = StringTable.decode("");
        mFindHackingTypes.add(hackingType);
        if (mAppContext == null || currentActivity == null) {
            lastIssueIdentified = hackingType;
        }
    }

    /**
     * Returns true unconditionally, so reportThreats always attempts the upload.
     */
    public static boolean cloudThreatsRreportMode() {
        return true;
    }

    public static boolean isInstalledFromStore() {
        // Package name of the component that installed this app
        String store_check = mAppContext.getPackageManager().getInstallerPackageName(mAppContext.getPackageName());

        // A null installer name means the package manager has no installer recorded for this
        // package.
        if (store_check == null)
            return false;
        else {
            // From Android N on, one exact installer name is rejected before the substring test.
            // On older releases that name can still pass if it contains one of the three
            // substrings.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N)
                if (store_check.equals(StringTable.decode("")))
                    return false;

            return store_check.contains(StringTable.decode(""))
                    || store_check.contains(StringTable.decode(""))
                    || store_check.contains(StringTable.decode(""));

        }

    }

    /**
     * Marks the issue screen as pending, then opens InsecureSettingsActivity with index as an
     * extra. If that activity is already the resumed one, it returns early, which stops the resume
     * callback from relaunching it in a loop.
     */
    public static void showSecurityWindow(int index) {
        System.out.println(StringTable.decode(""));
        mSecurityIssueWindow = true;
        if (currentActivity != null) {
            Activity activity = currentActivity.get();
            if (activity instanceof InsecureSettingsActivity)
                return;
        }

        // Wait up to five seconds for any context to become available
        if (currentActivity == null && mActivityContext == null && mAppContext == null) {
            // Sleeps on the caller's thread for up to five one-second steps and stops as soon as
            // any context appears. Interrupts are ignored and the loop continues, so a call on the
            // main thread freezes the UI for that long.
            for (int waitTime = 0; waitTime < 5; waitTime++) {
                try {
                    Thread.sleep(1000);
                } catch (InterruptedException e) {
                }

                if (currentActivity != null || mActivityContext != null || mAppContext != null)
                    break;

            }
        }
        System.out.println(StringTable.decode("") + index);

        // A collected weak reference counts as no activity, so the application context is used.
        if ((currentActivity != null && currentActivity.get() != null) || mActivityContext != null) {

            Activity activity = null;

            // Prefers the resumed activity and falls back to the one stored at initialize.
            if (currentActivity != null)
                activity = currentActivity.get();
            if (activity == null)
                activity = mActivityContext;
            System.out.println(StringTable.decode(""));
            Intent intent = new Intent(activity, InsecureSettingsActivity.class);
            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

            intent.putExtra(StringTable.decode(""), index);

            activity.startActivity(intent);
            // Finishing the launching activity leaves the issue screen in front and removes the
            // old screen from back navigation.
            activity.finish();
        } else if (mAppContext != null) {
            System.out.println(StringTable.decode(""));
            Intent intent = new Intent(mAppContext, InsecureSettingsActivity.class);
            // Starting an activity from an application context needs FLAG_ACTIVITY_NEW_TASK.
            // CLEAR_TASK then drops the app's other activities from that task.
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            intent.putExtra(StringTable.decode(""), index);
            mAppContext.startActivity(intent);

        } else {

            System.out.println(StringTable.decode(""));
            Logger.log(StringTable.decode(""), StringTable.decode(""));
            // Reached only when all three contexts are null, so the launch is retried on the main
            // looper from currentActivity. This path adds no index extra.
            final Handler handler = new Handler(Looper.getMainLooper());
            handler.post(new Runnable() {
                @Override
                public void run() {
                    if (currentActivity != null) {
                        Activity activity = currentActivity.get();
                        if (activity != null) {
                            System.out.println(StringTable.decode(""));
                            Intent intent = new Intent(activity, InsecureSettingsActivity.class);
                            intent.setFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
                            intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK);
                            intent.addFlags(Intent.FLAG_ACTIVITY_REORDER_TO_FRONT);

                            activity.startActivity(intent);
                            activity.finish();
                        }
                    }
                }
            });
        }

    }

    public static void runMalwareCheck() {
    }

    public void rootedDevice() {
    }

    public void ADBBackupMode() {
    }

    public void DeveloperOption() {
    }

    public void UnknownSources() {
    }

    public void debugger() {
    }

    public void emulator() {
    }

    public static String getAppVersion() {
        return StringTable.decode("");
    }

    /**
     * Prefers the app context. If neither context is set, the else branch dereferences a null
     * mActivityContext and throws NullPointerException.
     */
    public static String getDeviceID() {
        String android_id = null;

        if (mAppContext != null)
            android_id = Settings.Secure.getString(mAppContext.getContentResolver(), StringTable.decode(""));
        else
            android_id = Settings.Secure.getString(mActivityContext.getContentResolver(), StringTable.decode(""));
        return android_id;
    }

    public static String getCurrentTime() {
        Date date = new Date();
        // Returns the fourth token of Date.toString() after splitting. A result with fewer than
        // four tokens throws ArrayIndexOutOfBoundsException.
        return date.toString().split(StringTable.decode(""))[3];
    }

    public static String getDeveloperEmailID() {

        return StringTable.decode("");
    }

    /**
     * Passes each pid reported by getRunningAppProcesses to StringTable.killProcess. On current
     * Android that list holds only this app's own processes, including the caller's.
     */
    public static void killRunningProcesses() {
        final ActivityManager activityManager = (ActivityManager) mAppContext.getSystemService(StringTable.decode(""));
        List<ActivityManager.RunningAppProcessInfo> procInfos = activityManager.getRunningAppProcesses();
        for (int i = 0; i < procInfos.size(); i++) {
            StringTable.killProcess(procInfos.get(i).pid);
        }
    }

    public static Context getAppContext() {
        return mAppContext;
    }

    /**
     * Same lookup as the Context variant, but the target method takes a single Activity parameter.
     */
    public static void randamMethodCall(Activity activity, String classV, String methodV) {
        try {
            if (classV.startsWith(StringTable.decode("")))
                classV = classV.substring(1);


            Class<?> clazz = Class.forName(classV.replace(StringTable.decode(""), StringTable.decode("")));
            Method mt = clazz.getDeclaredMethod(methodV, Activity.class);
            mt.setAccessible(true); // If you want to call private methods
            mt.invoke(null, activity);
        } catch (NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | ClassNotFoundException | IndexOutOfBoundsException e) {
        }
    }

    /**
     * No-argument variant. separator is used both to join class and method in the printed trace
     * and as the replacement text in the class name.
     */
    public static void randamMethodCall(String classV, String methodV) {
        String separator = StringTable.decode("");
        try {
            if (classV.startsWith(StringTable.decode("")))
                classV = classV.substring(1);

            System.out.println(StringTable.decode("") + classV + separator + methodV + StringTable.decode(""));
            Class<?> clazz = Class.forName(classV.replace(StringTable.decode(""), separator));
            Method mt = clazz.getDeclaredMethod(methodV);
            mt.setAccessible(true); // If you want to call private methods
            mt.invoke(null);
        } catch (NoSuchMethodException | IllegalAccessException | IllegalArgumentException | InvocationTargetException | ClassNotFoundException | IndexOutOfBoundsException e) {
        }
    }

    public static void runAssertion() {
    }

    public void removeDebugInfo() {
    }

    public static void checkJailbreak() {
    }

    public static void checkAppSignature() {
    }
    public static void checkSecurityPolicy() {
    }

    public static void runHackingCheck() {
    }

    /**
     * Exceptions from the native call are ignored, so the caller learns nothing about whether it
     * ran.
     */
    public static void runFridaCheck() {
        try {
            fridainit();
        } catch (Exception ex) {
        }
    }
    /**
     * Reflectively passes the application context to one fixed class and method, so it depends on
     * initialize having set mAppContext.
     */
    public static void loadSecureFeatures() {
        randamMethodCall(mAppContext, StringTable.decode(""), StringTable.decode(""));
    }

    public static void activateTelnenor()
    {
        randamMethodCall(mAppContext, StringTable.decode(""), StringTable.decode(""));
    }

    /**
     * Because getIndex returns 0, this always invokes the first class and method pair.
     */
    public static void loadDeviceCheck() {

        randamMethodCall(mAppContext, mDeviceClassArr[getIndex()], mDeviceMethoddArr[getIndex()]);

    }

    /**
     * The cast to HttpsURLConnection throws ClassCastException for non-https URLs. Network and
     * HTTP errors propagate to the caller.
     */
    public static String sendHttpsPostRequest(String ur_url, String interExchangeVal) throws Exception {

        URL IntegratedProtection = new URL(ur_url);

        HttpsURLConnection con = (HttpsURLConnection) IntegratedProtection.openConnection();
        TLSSocketFactory tlsSocketFactory = new TLSSocketFactory();
        // Replaces the default socket factory for this one connection only.
        con.setSSLSocketFactory(tlsSocketFactory);

        con.setRequestMethod(StringTable.decode(""));
        con.setRequestProperty(StringTable.decode(""), StringTable.decode(""));
        con.setRequestProperty(StringTable.decode(""), StringTable.decode(""));

        con.setDoOutput(true);
        DataOutputStream wr = new DataOutputStream(con.getOutputStream());
        // writeBytes keeps only the low eight bits of each char, so the payload must hold
        // single-byte characters to arrive unchanged.
        wr.writeBytes(interExchangeVal);
        wr.flush();
        wr.close();

        BufferedReader in = new BufferedReader(
                new InputStreamReader(con.getInputStream()));
        String inputLine;
        StringBuffer response = new StringBuffer();

        // readLine strips line terminators, so a multi-line response is returned joined with no
        // separators.
        while ((inputLine = in.readLine()) != null) {
            response.append(inputLine);
        }
        in.close();

        return response.toString();
    }

    /**
     * Builds a payload from the GUID, app version and device ID, inserts any recorded issue types,
     * and posts it. Any failure, including a null device ID path throwing, is printed and not
     * rethrown.
     */
    public static void reportThreats() {
        try {
            String hackingPreventionURL = getBaseURL() + StringTable.decode("");

            String protectionPayload = StringTable.decode("") + getApplicationGUID() + StringTable.decode("") + getAppVersion() + StringTable.decode("") + getDeviceID() + StringTable.decode("");

            if (mFindHackingTypes.size() != 0) {
                String currentHackingTypes = StringTable.decode("");

                // Each entry is prefixed with the separator, then substring(1) drops the first
                // character. For example, entries A and B with separator ',' give ",A,B", which
                // becomes "A,B", so the separator must be exactly one character.
                for (int index = 0; index < mFindHackingTypes.size(); index++) {
                    currentHackingTypes = currentHackingTypes + StringTable.decode("") + mFindHackingTypes.get(index);
                }
                currentHackingTypes = currentHackingTypes.substring(1);
                // Replaces a placeholder in the template with the joined list. If the placeholder
                // is absent, the payload is sent without the types.
                protectionPayload = protectionPayload.replace(StringTable.decode(""), StringTable.decode("") + currentHackingTypes + StringTable.decode(""));
            }

            if (TelnenorSecurity.cloudThreatsRreportMode()) {
                sendHttpsPostRequest(hackingPreventionURL, protectionPayload);
            }

        } catch (Exception ex) {
            System.out.println(StringTable.decode("") + ex);
        }


    }

    public static int getHackingTypeCount() {
        return mFindHackingTypes.size();
    }

    /**
     * Bundle.getInt returns 0 for a missing key without throwing. So quixixiSign turns false only
     * when getApplicationInfo fails or metaData is null, which throws on the getInt call.
     */
    public static int getAppSignatureStatus() {

        // 1 when installed from a store and the signature meta-data is present, otherwise 0
        boolean quixixiSign = true;

        try {
            ApplicationInfo app = mAppContext.getPackageManager().getApplicationInfo(mAppContext.getPackageName(), PackageManager.GET_META_DATA);
            Bundle bundle = app.metaData;
            bundle.getInt(StringTable.decode(""));

        } catch (Exception e) {
            quixixiSign = false;
        }

        if (isInstalledFromStore() && quixixiSign)
            return 1;

        return 0;
    }

    public static String getApplicationGUID() {
        return StringTable.decode("");
    }

    public static String getBaseURL() {
        return StringTable.decode("");
    }

    public static String getFrameworkKey() {
        return StringTable.decode("");
    }

    /**
     * Passes the previous default handler into CrashReportHandler. Each call wraps whatever
     * handler is current, so calling it twice nests two report handlers.
     */
    public static void installCrashHandler() {
        Thread.UncaughtExceptionHandler defaultUEH = Thread.getDefaultUncaughtExceptionHandler();
        Thread.setDefaultUncaughtExceptionHandler(new CrashReportHandler(defaultUEH));
    }


    /**
     * Lifecycle callbacks whose only working member is onActivityResumed. It must be registered
     * with the Application for currentActivity to be tracked.
     */
    public static class ActivityLifeCycle implements Application.ActivityLifecycleCallbacks {
        @Override
        public void onActivityStarted(Activity activity) {
        }

        @Override
        public void onActivityResumed(Activity activity) {
            // Refreshed on every resume, so showSecurityWindow and its deferred retry see the
            // foreground activity.
            currentActivity = new WeakReference<Activity>(activity);
            // While an issue is pending, each resume reopens the screen with the code of the first
            // recorded type.
            if (mSecurityIssueWindow) {
                int index = getHackingTypeCode();
                TelnenorSecurity.showSecurityWindow(index);
            }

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

        @Override
        public void onActivityCreated(Activity activity, Bundle savedInstanceState) {
        }


    }


    /**
     * When mdisableClipboard is true, registers a listener that blanks text copied to the primary
     * clip. Each call adds another listener, and nothing here removes one.
     */
    public static void disableClipboardData(Context context) {

        if (mdisableClipboard) {
            final ClipboardManager clipBoard = (ClipboardManager) context.getSystemService(StringTable.decode(""));
            if (clipBoard == null)
                return;
            // Replaces any newly copied text with an empty clip
            clipBoard.addPrimaryClipChangedListener(new ClipboardManager.OnPrimaryClipChangedListener() {

                @Override
                public void onPrimaryClipChanged() {
                    if (clipBoard.hasPrimaryClip()) {
                        // Only the first item of the clip is examined.
                        ClipData.Item item = clipBoard.getPrimaryClip().getItemAt(0);

                        ClipData clipData = clipBoard.getPrimaryClip();
                        clipData.getDescription();

                        if(item == null)
                            return;

                        if(item.getText() == null)
                            return;

                        String accessedData = item.getText().toString();
                        // Empty text or a set flag means this event was caused by the listener's
                        // own blanking, so the flag is reset and the clip is left alone. For
                        // example, copying "abc" replaces the clip and sets the flag, and the next
                        // event with empty text clears the flag.
                        if(accessedData.isEmpty() || accessedData == "" || mTelnenorClipboardReset)
                        {
                            mTelnenorClipboardReset = false;
                        }
                        else {

                            ClipData clip = ClipData.newPlainText("", "");
                            clipBoard.setPrimaryClip(clip);
                            mTelnenorClipboardReset = true;
                        }

                        // clearPrimaryClip exists only from API level 28. It runs after any event
                        // with a clip, and its failures are ignored.
                        try {
                            if (Build.VERSION.SDK_INT >= 28)
                                clipBoard.clearPrimaryClip();
                        }catch (Exception ex)
                        {

                        }

                    }
                }
            });
        }
    }
}
