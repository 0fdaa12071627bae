/*
 * Checks the running device for three conditions: an attached debugger, signs of root access and
 * an emulator. For each condition found, it adds an identifier from StringDecoder to the shared
 * TelnenorSecurity.mFindHackingTypes list and prints a decoded message to standard output. The
 * four public report methods run the same three checks in the same order, so every call repeats
 * every check and every add. A root finding is recorded only when isRooted is true and
 * isSideloaded is false. Both methods query the package manager through the static
 * TelnenorSecurity.mAppContext rather than the passed context, so that field must be set before
 * these methods run.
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

public class HackingThreatDetector {

    /**
     * The three checks are independent, so one call may add none, some or all three identifiers,
     * always in the order debugger, root, emulator.
     */
    public static void reportHackingThreatsFirst(Context appContext) {
        if (isDebuggerAttached()) {
            String debugID = StringDecoder.decode("");
            TelnenorSecurity.mFindHackingTypes.add(debugID);
            System.out.println(StringDecoder.decode(""));
        }
        // isRooted runs first and may launch processes and scan every installed package; because
        // && short-circuits, isSideloaded runs only when isRooted returned true.
        if (isRooted(appContext) && !isSideloaded()) {
            String rootID = StringDecoder.decode("");
            TelnenorSecurity.mFindHackingTypes.add(rootID);
            System.out.println(StringDecoder.decode(""));
        }
        if (isEmulator(appContext)) {
            String emulatorID = StringDecoder.decode("");
            TelnenorSecurity.mFindHackingTypes.add(emulatorID);
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same checks, same order and same list writes as reportHackingThreatsFirst.
     */
    public static void reportHackingThreatsSecond(Context appContext) {
        if (isDebuggerAttached()) {
            String debugID = StringDecoder.decode("");
            TelnenorSecurity.mFindHackingTypes.add(debugID);
            System.out.println(StringDecoder.decode(""));
        }
        if (isRooted(appContext) && !isSideloaded()) {
            String rootID = StringDecoder.decode("");
            TelnenorSecurity.mFindHackingTypes.add(rootID);
            System.out.println(StringDecoder.decode(""));
        }
        if (isEmulator(appContext)) {
            String emulatorID = StringDecoder.decode("");
            TelnenorSecurity.mFindHackingTypes.add(emulatorID);
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same checks, same order and same list writes as reportHackingThreatsFirst.
     */
    public static void reportHackingThreatsThird(Context appContext) {
        if (isDebuggerAttached()) {
            String debugID = StringDecoder.decode("");
            TelnenorSecurity.mFindHackingTypes.add(debugID);
            System.out.println(StringDecoder.decode(""));
        }
        if (isRooted(appContext) && !isSideloaded()) {
            String rootID = StringDecoder.decode("");
            TelnenorSecurity.mFindHackingTypes.add(rootID);
            System.out.println(StringDecoder.decode(""));
        }
        if (isEmulator(appContext)) {
            String emulatorID = StringDecoder.decode("");
            TelnenorSecurity.mFindHackingTypes.add(emulatorID);
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Same checks, same order and same list writes as reportHackingThreatsFirst.
     */
    public static void reportHackingThreatsFourth(Context appContext) {
        if (isDebuggerAttached()) {
            String debugID = StringDecoder.decode("");
            TelnenorSecurity.mFindHackingTypes.add(debugID);
            System.out.println(StringDecoder.decode(""));
        }
        if (isRooted(appContext) && !isSideloaded()) {
            String rootID = StringDecoder.decode("");
            TelnenorSecurity.mFindHackingTypes.add(rootID);
            System.out.println(StringDecoder.decode(""));
        }
        if (isEmulator(appContext)) {
            String emulatorID = StringDecoder.decode("");
            TelnenorSecurity.mFindHackingTypes.add(emulatorID);
            System.out.println(StringDecoder.decode(""));
        }
    }

    /**
     * Returns true only when the installer package name is non-null and contains one of three
     * decoded substrings; a null installer name returns false straight away.
     */
    public static boolean isSideloaded() {
        // shouldCheckPlayStore returns the constant true, so this branch always runs and the final
        // return false is not reached.
        if (shouldCheckPlayStore()) {
            String storeName = TelnenorSecurity.mAppContext.getPackageManager().getInstallerPackageName(TelnenorSecurity.mAppContext.getPackageName());
            if (storeName == null) {
                return false;
            }
            // VERSION_CODES.N is API level 24; on older devices the exact-match exemption is
            // skipped and only the substring test decides.
            if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) && storeName.equals(StringDecoder.decode(""))) {
                return false;
            }
            return storeName.contains(StringDecoder.decode("")) || storeName.contains(StringDecoder.decode("")) || storeName.contains(StringDecoder.decode(""));
        }
        return false;
    }

    /**
     * Builds a fresh EmulatorDetector on every call and returns its detect result unchanged.
     */
    public static boolean isEmulator(Context appContext) {
        EmulatorDetector emulatorDetector = new EmulatorDetector(appContext);
        boolean return_value = emulatorDetector.detect();
        return return_value;
    }

    /**
     * Debug.isDebuggerConnected reflects the state at this moment, so a debugger attached later is
     * only seen by a later call.
     */
    public static boolean isDebuggerAttached() {
        if (Debug.isDebuggerConnected()) {
            return true;
        }
        return false;
    }

    /**
     * Runs a chain of probes and returns true at the first that fires, so later and costlier
     * probes run only when every earlier one was negative. The order is build tags, fixed paths, a
     * file in each listed directory, installed package names, file creation, four process launches
     * and then RootBeer.
     */
    public static boolean isRooted(Context appContext) {

        // suBinary becomes the second argument of the three later process launches that take
        // arguments.
        String suBinary = StringDecoder.decode("");

        String buildTags = Build.TAGS;
        // Build.TAGS can be null, hence the guard; a substring match is enough.
        if (buildTags != null && buildTags.contains(StringDecoder.decode(""))) {
            return true;
        }
        String[] paths =
                {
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

        // Existence of any one of the fourteen paths counts as root.
        for (String path : paths) {
            if (new File(path).exists()) {
                return true;
            }
        }

        // Reads an environment variable named by a decoded string and splits it on a decoded
        // separator; each piece is treated as a directory in which to look for the whichCommand
        // file.
        String pathString = System.getenv(StringDecoder.decode(""));

        String[] paths2 = pathString.split(StringDecoder.decode(""));

        String whichCommand = StringDecoder.decode("");

        for (String path : paths2) {
            File file = new File(path, whichCommand);
            if (file.exists()) {
                return true;
            }
        }

        List<ApplicationInfo> packages;
        PackageManager pm;
        pm = TelnenorSecurity.mAppContext.getPackageManager();
        // This uses TelnenorSecurity.mAppContext, not appContext; on Android 11 and later the
        // returned list can be narrowed by package-visibility rules.
        packages = pm.getInstalledApplications(PackageManager.GET_META_DATA);
        String[] packageList = {
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode(""),
                StringDecoder.decode("")
        };

        // Matching is by substring, so any name merely containing one of the six fragments counts;
        // with N installed apps, up to 6N contains calls run before moving on.
        for (ApplicationInfo packageInfo : packages) {
            for (int fileCount = 0; fileCount < packageList.length; fileCount++) {
                if ((packageInfo.packageName).contains(packageList[fileCount])) {
                    return true;
                }
            }
        }

        // createNewFile returns true only when the file did not exist and was created, meaning the
        // process could write at that location; any exception abandons the remaining entries
        // silently.
        try {
            String[] myFiles = {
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

            for (int fileCount = 0; fileCount < myFiles.length; fileCount++) {
                if (new File(myFiles[fileCount]).createNewFile()) {
                    return true;
                }
            }
        } catch (Exception e) {
        }

        Process process = null;
        try {
            // whichCommand runs with no arguments, and any single line of output counts as root;
            // exceptions, such as a missing executable, are swallowed so the chain continues.
            process = Runtime.getRuntime().exec(whichCommand);
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            if (in.readLine() != null) {
                return true;
            }
            // The process is waited for and destroyed only when it produced no output.
            process.waitFor();
            process.destroy();
        } catch (Exception e) {
        }

        try {
            // Same test as the previous launch, but with suBinary and a decoded third argument;
            // any output line is enough.
            process = Runtime.getRuntime().exec(new String[]{whichCommand, suBinary, StringDecoder.decode("")});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            if (in.readLine() != null) {
                return true;
            }
            process.waitFor();
            process.destroy();
        } catch (Exception e) {
        }

        try {
            process = Runtime.getRuntime().exec(new String[]{whichCommand, suBinary, StringDecoder.decode("")});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                // Here output alone is not enough: each line is lowercased and must contain a
                // decoded marker before true is returned.
                if (line != null && line.toLowerCase().contains(StringDecoder.decode(""))) {
                    return true;
                }
            }
            process.waitFor();
            process.destroy();
        } catch (Exception e) {
        }

        try {
            // Same line-matching pattern with a different decoded argument and marker; this is the
            // one block that prints its exception.
            process = Runtime.getRuntime().exec(new String[]{whichCommand, suBinary, StringDecoder.decode("")});
            BufferedReader in = new BufferedReader(new InputStreamReader(process.getInputStream()));
            String line;
            while ((line = in.readLine()) != null) {
                if (line != null && line.toLowerCase().contains(StringDecoder.decode(""))) {
                    return true;
                }
            }
            process.waitFor();
            process.destroy();
        } catch (Exception e) {
            System.out.println(StringDecoder.decode("") + e);
        }

        // As a last resort, uses the RootBeer library's own checks with the passed appContext.
        RootBeer rootBeer = new RootBeer(appContext);
        if (rootBeer.isRooted()) {
            return true;
        }

        return false;

    }

    /**
     * Constant switch read only by isSideloaded.
     */
    private static boolean shouldCheckPlayStore() {
        return true;
    }
}
