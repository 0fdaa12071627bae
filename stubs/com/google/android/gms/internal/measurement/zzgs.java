package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Google's obfuscated measurement internal zzgs (no served version matches): a config
// program's header: its name and its elements.
public class zzgs {
    public String zza() {
        return null;
    }

    public List<zzgr> zzd() {
        return new ArrayList<>();
    }
}
