package com.google.android.gms.measurement.internal;

// Stand-in for Google's obfuscated measurement internal AppMeasurementDynamiteService (no served version matches): called members only.
public class AppMeasurementDynamiteService {
    public app.measurement.MeasurementCore a;
}
