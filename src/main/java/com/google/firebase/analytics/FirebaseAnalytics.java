package com.google.firebase.analytics;

import android.content.Context;
import android.os.Bundle;

import app.measurement.MeasurementCore;

/**
 * The app's analytics entry. It hands each call to the measurement part bundled in this tree
 * (app.measurement), which checks the event and keeps it in its own local store.
 */
public final class FirebaseAnalytics {
    private static volatile FirebaseAnalytics instance;
    private final MeasurementCore core;

    private FirebaseAnalytics(MeasurementCore core) {
        this.core = core;
    }

    public static FirebaseAnalytics getInstance(Context context) {
        if (instance == null) {
            synchronized (FirebaseAnalytics.class) {
                if (instance == null) {
                    instance = new FirebaseAnalytics(MeasurementCore.getInstance(context, null, null));
                }
            }
        }
        return instance;
    }

    /** Logs an event with the app as its origin. */
    public final void c(String name, Bundle params) {
        core.getActivityTracker().logEvent(null, name, params);
    }
}
