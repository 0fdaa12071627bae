/*
 * Probes the running Android app and its device for an attached debugger, signs of root and an
 * emulator. Each finding is recorded by adding a string to the shared
 * TelnenorSecurity.mFindHackingTypes and printing one to standard output. Four public entry points
 * run the same three probes in the same order: debugger, then root, then emulator. Several probes
 * read TelnenorSecurity.mAppContext instead of the passed Context, so that field must be set
 * before any check runs.
 */
package com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;

import com.scottyab.rootbeer.RootBeer;
import com.telnenor.security.TelnenorSecurity;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.List;

/**
 * All members are static and the class keeps no state of its own; results live in
 * TelnenorSecurity.
 */
public class TelnenorSecurityChecker {

    /**
     * The three probes run independently, so one call can add up to three entries, and each later
     * call adds them again.
     */
    public static void checkEnvironment(Context mAppContext){
        // check for debugger
        if (isDebuggerAttached()){
            String debugID = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            TelnenorSecurity.mFindHackingTypes.add(debugID);
            System.out.println(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }

        // isDeviceRooted runs first; by short-circuit, isInstalledFromStore is asked only on a
        // rooted device, and a store install suppresses the root entry.
        if(isDeviceRooted(mAppContext) && !isInstalledFromStore()){
            String rootID = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            TelnenorSecurity.mFindHackingTypes.add(rootID);
            System.out.println(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }

        if(isEmulator(mAppContext)){
            String emulatorID = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            TelnenorSecurity.mFindHackingTypes.add(emulatorID);
            System.out.println(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }

    }

    /**
     * Performs exactly the same sequence as checkEnvironment; only the parameter name differs.
     */
    public static void checkDeviceIntegrity(Context appContext){
        // check for debugger
        if (isDebuggerAttached()){
            String debugID = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            TelnenorSecurity.mFindHackingTypes.add(debugID);
            System.out.println(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }

        if(isDeviceRooted(appContext) && !isInstalledFromStore()){
            String rootID = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            TelnenorSecurity.mFindHackingTypes.add(rootID);
            System.out.println(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }

        if(isEmulator(appContext)){
            String emulatorID = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            TelnenorSecurity.mFindHackingTypes.add(emulatorID);
            System.out.println(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }
    }

    /**
     * Same three probes as checkEnvironment, in the same order, with the same side effects.
     */
    public static void checkRuntimeIntegrity(Context appContext) {
        // check for debugger
        if (isDebuggerAttached()){
            String debugID = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            TelnenorSecurity.mFindHackingTypes.add(debugID);
            System.out.println(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }

        if(isDeviceRooted(appContext) && !isInstalledFromStore()){
            String rootID = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            TelnenorSecurity.mFindHackingTypes.add(rootID);
            System.out.println(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }


        if(isEmulator(appContext)){
            String emulatorID = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            TelnenorSecurity.mFindHackingTypes.add(emulatorID);
            System.out.println(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }

    }

    /**
     * Identical in behaviour to the other three check methods, so changing how one probe is
     * handled means editing all four.
     */
    public static void checkSystemTrust(Context appContext){
        // check for debugger
        if (isDebuggerAttached()){
            String debugID = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            TelnenorSecurity.mFindHackingTypes.add(debugID);
            System.out.println(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }

        if(isDeviceRooted(appContext) && !isInstalledFromStore()){
            String rootID = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            TelnenorSecurity.mFindHackingTypes.add(rootID);
            System.out.println(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }

        if(isEmulator(appContext)){
            String emulatorID = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
            TelnenorSecurity.mFindHackingTypes.add(emulatorID);
            System.out.println(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        }
    }

    /**
     * Returns true only when the recorded installer name contains one of three fixed substrings;
     * it takes no Context and reads TelnenorSecurity.mAppContext.
     */
    public static boolean isInstalledFromStore(){
        if(neededPlayStoreValue()) {
            // PackageManager.getInstallerPackageName returns null when no installing package was
            // recorded, which is treated as not from a store.
            String store_check = TelnenorSecurity.mAppContext.getPackageManager().getInstallerPackageName(TelnenorSecurity.mAppContext.getPackageName());
            if (store_check == null) {
                return false;
            } else if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                // On API 24 and later an exact match on one installer name returns false before
                // the substring test; below API 24 that name goes straight to the substring test.
                if (store_check.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                    return false;
                }
            }

            // Matching is by substring, so any installer name containing one of the three strings
            // counts as a store.
            if (store_check.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) || store_check.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) || store_check.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                return true;
            } else {
                return false;
            }

        }

        return false;

    }

    /**
     * Delegates entirely to a fresh EmulatorDetector built for the given context and returns its
     * detect result.
     */
    public static boolean isEmulator(Context context){
        EmulatorDetector emulatorDetector = new EmulatorDetector(context);
        boolean return_value = emulatorDetector.detect();

        return return_value;
    }


    /**
     * Debug.isDebuggerConnected reports whether a Java debugger is attached at this moment; one
     * attached later is not seen until the next check.
     */
    public static boolean isDebuggerAttached(){
        if (Debug.isDebuggerConnected()) {
            return true;
        } else {
            return false;
        }
    }

    /**
     * Tries the probes in order and returns true at the first hit, so later and costlier ones,
     * including process launches and RootBeer, run only when all earlier ones found nothing; false
     * means every probe came up empty.
     */
    public static boolean isDeviceRooted(Context context) {


        // Reused as the middle element of the three-element commands below.
        String mEasybutton = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        String buildTags = Build.TAGS;
        // Build.TAGS can be null, hence the guard; a tag substring match alone reports root.
        if (buildTags != null && buildTags.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
            return true;
        }


        // Fourteen fixed paths; any one existing, file or directory, reports root.
        String[] paths = {jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
        };
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }

        // Look for the binary in every directory of the search path
        String[] pathsArray = System.getenv(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))
                .split(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        // Also the command launched by the process probes below, so changing it alters both the
        // search-path scan and those launches.
        String binaryName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
        for (String path : pathsArray) {
            if (new File(path, binaryName).exists())
                return true;
        }

        // Installed packages matching known names
        PackageManager pm = TelnenorSecurity.mAppContext.getPackageManager();
        // Reads the installed application list through TelnenorSecurity.mAppContext, not the
        // context parameter.
        List<ApplicationInfo> packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);

        String [] knownPackages = {
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")};

        for (ApplicationInfo packageInfo : packages){

            for (int i = 0; i < knownPackages.length; i++){
                // Each installed package name is tested against all six entries by substring, so a
                // longer name containing an entry also matches.
                if(packageInfo.packageName.contains(knownPackages[i])){
                    return true;
                }
            }

        }

        // Being able to create files in these locations indicates elevated rights
        try {
            String [] rootedFilePaths = {
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""),
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), };

            // The try wraps the whole loop, so the first of the ten paths that throws, such as on
            // a permission denial, ends the loop and skips the rest.
            for (int i = 0; i < rootedFilePaths.length; i++){
                File f = new File(rootedFilePaths[i]);
                // createNewFile returns true only when the file did not exist and was created
                // here, so a path that already exists does not count.
                if(f.createNewFile()){
                    return true;
                }
            }
        } catch (Exception e){
        }

        java.lang.Process process = null;
        try {
            // Runtime.exec throws IOException when the command cannot be started; the catch
            // absorbs it and the next probe runs. Any output line at all reports root.
            process = Runtime.getRuntime().exec(binaryName);
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            if (in.readLine() != null)
                return true;
            process.waitFor();
            process.destroy();
        } catch (Exception e) {
        }

        try {
            // Same command with two extra arguments; again a single line of output is enough.
            process = Runtime.getRuntime().exec(new String[] { binaryName, mEasybutton, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") });
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            if (in.readLine() != null)
                return true;
            process.waitFor();
            process.destroy();
        } catch (Exception e) {
        }


        try {
            process = Runtime.getRuntime().exec(new String[] { binaryName, mEasybutton, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") });
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                // Unlike the two runs above, this one reads every output line and reports root
                // only when a lowercased line contains a fixed substring.
                if (line != null && line.toLowerCase().contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                    return true;
                }
            }
            process.waitFor();
            process.destroy();
        } catch (Exception e) {
        }


        try {
            // Repeats the line scan of the run above with its own argument and substring; only
            // this run's failure is printed.
            process = Runtime.getRuntime().exec(new String[] { binaryName, mEasybutton, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") });
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                if (line != null && line.toLowerCase().contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""))) {
                    return true;
                }
            }
            process.waitFor();
            process.destroy();

        } catch (Exception e) {
            System.out.println(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("") + e);
        }

        // Fall back to RootBeer's checks
        RootBeer rootBeer = new RootBeer(context);
        // RootBeer runs only when every probe above found nothing.
        if (rootBeer.isRooted()) {
            //we found indication of root
            return true;
        }

        return false;
    }

    /**
     * Returns true unconditionally, so isInstalledFromStore always takes its installer-name
     * branch.
     */
    private static boolean neededPlayStoreValue() {
        return true;
    }
}
