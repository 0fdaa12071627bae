/*
 * Checks the running environment for an attached debugger, signs of root access and an emulator.
 * For each condition it finds, it adds a decoded marker string to the shared collection
 * TelnenorSecurity.mFindHackingTypes and prints a decoded message. The four public entry points
 * run the same three checks in the same order, and a root finding counts only when
 * isInstalledFromStore returns false. isDeviceRooted tries many probes in turn and returns true at
 * the first hit. isInstalledFromStore and the package scan in isDeviceRooted read
 * TelnenorSecurity.mAppContext instead of the passed context, so that field must be set before any
 * check runs.
 */
package com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Build;
import android.os.Debug;

import com.scottyab.rootbeer.RootBeer;
import com.telnenor.security.TelnenorSecurity;
import com.telnenor.security.StringDecoder;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.util.List;

public class TamperDetector {

    /**
     * Each condition found adds one entry per call, and nothing in this class removes entries or
     * deduplicates them.
     */
    public static void checkEnvironmentPrimary(Context context){
        if (isDebuggerAttached()){
            String debugID = StringDecoder.decode("");
            TelnenorSecurity.mFindHackingTypes.add(debugID);
            System.out.println(StringDecoder.decode(""));
        }
        // isDeviceRooted is evaluated first, so all its probes, process launches included, run
        // even when the installer check then throws the result away. A rooted device whose
        // installer is accepted records nothing.
        if (isDeviceRooted(context) && !isInstalledFromStore()) {
            String rootID = StringDecoder.decode("");
            TelnenorSecurity.mFindHackingTypes.add(rootID);
            System.out.println(StringDecoder.decode(""));
        }
        if(isEmulator(context)){
            String emulatorID = StringDecoder.decode("");
            TelnenorSecurity.mFindHackingTypes.add(emulatorID);
            System.out.println(StringDecoder.decode(""));
        }
    }
    
    /**
     * Runs the same three checks as checkEnvironmentPrimary, with the same condition pairing root
     * with the installer check.
     */
    public static void checkEnvironmentSecondary(Context context){
        if (isDebuggerAttached()){
            String debugID = StringDecoder.decode("");
            TelnenorSecurity.mFindHackingTypes.add(debugID);
            System.out.println(StringDecoder.decode(""));
        }
        if (isDeviceRooted(context) && !isInstalledFromStore()) {
            String rootID = StringDecoder.decode("");
            TelnenorSecurity.mFindHackingTypes.add(rootID);
            System.out.println(StringDecoder.decode(""));
        }
        if(isEmulator(context)){
            String emulatorID = StringDecoder.decode("");
            TelnenorSecurity.mFindHackingTypes.add(emulatorID);
            System.out.println(StringDecoder.decode(""));
        }
    }
    
    public static void checkEnvironmentTertiary(Context context){
        if (isDebuggerAttached()){
            String debugID = StringDecoder.decode("");
            TelnenorSecurity.mFindHackingTypes.add(debugID);
            System.out.println(StringDecoder.decode(""));
        }
        if (isDeviceRooted(context) && !isInstalledFromStore()) {
            String rootID = StringDecoder.decode("");
            TelnenorSecurity.mFindHackingTypes.add(rootID);
            System.out.println(StringDecoder.decode(""));
        }
        if(isEmulator(context)){
            String emulatorID = StringDecoder.decode("");
            TelnenorSecurity.mFindHackingTypes.add(emulatorID);
            System.out.println(StringDecoder.decode(""));
        }
    }
    
    public static void checkEnvironmentQuaternary(Context context){
        if (isDebuggerAttached()){
            String debugID = StringDecoder.decode("");
            TelnenorSecurity.mFindHackingTypes.add(debugID);
            System.out.println(StringDecoder.decode(""));
        }
        if (isDeviceRooted(context) && !isInstalledFromStore()) {
            String rootID = StringDecoder.decode("");
            TelnenorSecurity.mFindHackingTypes.add(rootID);
            System.out.println(StringDecoder.decode(""));
        }
        if(isEmulator(context)){
            String emulatorID = StringDecoder.decode("");
            TelnenorSecurity.mFindHackingTypes.add(emulatorID);
            System.out.println(StringDecoder.decode(""));
        }
    }
    
    /**
     * Fixed switch that always enables the installer check. If it returned false,
     * isInstalledFromStore would always return false and every rooted device would be recorded.
     */
    private static boolean neededPlayStoreValue() {
        return true;
    }

    public static boolean isInstalledFromStore() {


        if (neededPlayStoreValue()) {
            String store_check = null;

            // getInstallerPackageName returns null when the platform has no installer on record,
            // and the next check treats that as not installed from a store.
            store_check = ((TelnenorSecurity.mAppContext).getPackageManager()).getInstallerPackageName((TelnenorSecurity.mAppContext).getPackageName());

            if (store_check == null) {
                return false;
            }

            // On API 24 and above, one exact installer name is rejected before the substring test.
            // An installer equal to it returns false even if it would also contain an accepted
            // fragment.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {

                if (store_check.equals(StringDecoder.decode(""))) {
                    return false;
                }

            }

            // This is a substring match, not equality, so any installer name containing one of the
            // three decoded fragments counts as a store install.
            if (store_check.contains(StringDecoder.decode("")) || store_check.contains(StringDecoder.decode(""))
                    || store_check.contains(StringDecoder.decode(""))) {
                return true;
            }

            return false;
        } else {
            return false;
        }

    }

    /**
     * A new EmulatorDetector is built on every call, so its detection work repeats each time an
     * entry point runs.
     */
    public static boolean isEmulator(Context context) {
        EmulatorDetector emulatorDetector = new EmulatorDetector(context);
        boolean return_value = emulatorDetector.detect();
        return return_value;
    }

    public static boolean isDebuggerAttached() {
        // The result reflects only the moment of the call, so a debugger attached afterwards is
        // not seen by this check.
        if (Debug.isDebuggerConnected()) {
            return true;
        }
        return false;
    }

    public static boolean isDeviceRooted(Context context) {

        // Decoded once here and reused as the second argument of the three later process commands.
        String commandOption = StringDecoder.decode("");

        String buildTags = Build.TAGS;
        // The null check covers builds where Build.TAGS is not set, so the contains call never
        // runs on null.
        if (buildTags != null && buildTags.contains(StringDecoder.decode(""))) {
            return true;
        }

        String[] paths = {
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
        };
        // File.exists returns false both for missing paths and for paths the process cannot
        // inspect, so this loop needs no exception handling.
        for (String path : paths) {
            if (new File(path).exists())
                return true;
        }

        // Look for the binary in each directory listed in the environment variable
        String[] pathDirs = System.getenv(StringDecoder.decode("")).split(StringDecoder.decode(""));
        // The same name is looked up in each listed directory and is later run directly as a
        // command in the process probes.
        String binaryName = StringDecoder.decode("");
        for (String pathDir : pathDirs) {
            if (new File(pathDir, binaryName).exists()) {
                return true;
            }
        }
        // Match installed package names against the known list
        final List<ApplicationInfo> packages = TelnenorSecurity.mAppContext.getPackageManager().getInstalledApplications(PackageManager.GET_META_DATA);
        final String[] fileList = {
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
        };
        // Every installed app is tested against every fragment, stopping at the first match. For
        // example, 200 apps and 6 fragments give up to 1200 contains calls.
        for (final ApplicationInfo packageInfo : packages) {
            for (int fileCount = 0; fileCount < fileList.length; fileCount++) {
                if (packageInfo.packageName.contains(fileList[fileCount])) {
                    return true;
                }
            }
        }
        try {
            // Being able to create a file at any of these paths counts as a hit
            final String[] rootedFilePaths = {
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode(""),
                    StringDecoder.decode("")
            };
            for (int fileCount = 0; fileCount < rootedFilePaths.length; fileCount++) {
                // createNewFile returns true only when the file did not exist and is created now,
                // so a successful write counts as the signal. An exception, such as a permission
                // denial, jumps to the catch and skips the remaining paths.
                if (new File(rootedFilePaths[fileCount]).createNewFile()) {
                    return true;
                }
            }
        } catch (Exception e) {
        }
        try {
            // Any line of output from running the binary alone counts as root. If exec throws
            // because the binary cannot be started, the empty catch swallows it and probing
            // continues.
            Process process = Runtime.getRuntime().exec(binaryName);
            BufferedReader inputStream = new BufferedReader(new InputStreamReader(process.getInputStream()));
            if (inputStream.readLine() != null) {
                return true;
            }
            process.waitFor();
            process.destroy();
        } catch (Exception e) {
        }

        try {
            // Only whether the command produces any output is tested, not what that output says.
            Process process = Runtime.getRuntime().exec(new String[]{binaryName, commandOption, StringDecoder.decode("")});
            BufferedReader inputStream = new BufferedReader(new InputStreamReader(process.getInputStream()));
            if (inputStream.readLine() != null) {
                return true;
            }
            process.waitFor();
            process.destroy();
        } catch (Exception e) {
        }

        try {
            Process process = Runtime.getRuntime().exec(new String[]{binaryName, commandOption, StringDecoder.decode("")});
            BufferedReader inputStream = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = null;
            // Every output line is lowercased before the comparison, so case in the process output
            // does not affect the match.
            while ((line = inputStream.readLine()) != null) {
                if (line != null && line.toLowerCase().contains(StringDecoder.decode(""))) {
                    return true;
                }
            }
            process.waitFor();
            process.destroy();
        } catch (Exception e) {
        }

        try {
            Process process = Runtime.getRuntime().exec(new String[]{binaryName, commandOption, StringDecoder.decode("")});
            BufferedReader inputStream = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line = null;
            while ((line = inputStream.readLine()) != null) {
                if (line != null && line.toLowerCase().contains(StringDecoder.decode(""))) {
                    return true;
                }
            }
            process.waitFor();
            process.destroy();
        } catch (Exception e) {
            // This is the only process probe that prints its exception; the earlier ones fail
            // without output.
            System.out.println(StringDecoder.decode("") + e);
        }
        // RootBeer is asked only after every earlier probe has missed or thrown. It receives the
        // passed context rather than mAppContext.
        RootBeer rootBeer = new RootBeer(context);
        if(rootBeer.isRooted()){
            return true;
        }

        // Reached only when every probe either found nothing or threw an exception that was
        // caught.
        return false;
        }
}
