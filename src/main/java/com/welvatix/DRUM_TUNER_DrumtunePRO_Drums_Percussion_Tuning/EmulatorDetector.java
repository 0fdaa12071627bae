/*
 * Decides whether the app runs on an emulator by checking Build fields against known emulator
 * markers, and last the network operator name from the telephony service. detect returns at the
 * first match, so the Build checks run before the system-service lookup; every comparison is on
 * the lower-cased value, and a null field counts as no match.
 */
package com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning;

import android.content.Context;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * Tells whether the app runs on an emulator, from the build properties and the network operator
 * that the device reports.
 */
public class EmulatorDetector {

    private static final String[] HARDWARE = {"goldfish", "ranchu", "vbox86", "nox", "ttvm_x86"};
    private static final String[] PRODUCT = {"sdk", "emulator", "simulator", "genymotion", "vbox86p", "nox"};

    private final Context context;

    public EmulatorDetector(Context context) {
        this.context = context;
    }

    public boolean detect() {
        // Brand and device must both start with generic; a generic brand with any other device
        // name does not match this clause.
        if (startsWith(Build.FINGERPRINT, "generic") || startsWith(Build.FINGERPRINT, "unknown")
                || contains(Build.MODEL, "google_sdk") || contains(Build.MODEL, "emulator")
                || contains(Build.MODEL, "android sdk built for") || contains(Build.MANUFACTURER, "genymotion")
                || (startsWith(Build.BRAND, "generic") && startsWith(Build.DEVICE, "generic"))) {
            return true;
        }
        for (String name : HARDWARE) {
            if (contains(Build.HARDWARE, name)) {
                return true;
            }
        }
        for (String name : PRODUCT) {
            if (contains(Build.PRODUCT, name)) {
                return true;
            }
        }
        // The emulator's radio reports "Android" as its network operator.
        TelephonyManager telephony = context == null ? null
                : (TelephonyManager) context.getSystemService(Context.TELEPHONY_SERVICE);
        // A null context or a missing telephony service gives false instead of throwing; the
        // operator name is compared ignoring case.
        return telephony != null && "android".equalsIgnoreCase(telephony.getNetworkOperatorName());
    }

    private static boolean startsWith(String value, String prefix) {
        return value != null && value.toLowerCase().startsWith(prefix);
    }

    private static boolean contains(String value, String part) {
        return value != null && value.toLowerCase().contains(part);
    }
}
