package com.google.android.gms.internal.measurement;

import java.util.ArrayList;
import java.util.List;

// Stand-in for Google's obfuscated measurement internal zzab (no served version matches): a rules
// engine's event state: the event being handled and the events a program added.
public class zzab {
    zzaa current;
    zzaa original;
    final List<zzaa> added = new ArrayList<>();

    public zzaa zzb() {
        return current;
    }

    public List zzc() {
        return added;
    }
}
