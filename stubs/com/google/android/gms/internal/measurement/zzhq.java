package com.google.android.gms.internal.measurement;

import android.net.Uri;

// Stand-in for Google's obfuscated measurement internal zzhq (no served version matches): builds the
// content URI of the flag provider for one config package.
public class zzhq {
    public static Uri zza(String configPackage) {
        return Uri.parse("content://com.google.android.gms.phenotype/" + Uri.encode(configPackage));
    }
}
