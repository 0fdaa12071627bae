package com.google.android.gms.internal.measurement;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Callable;

// Stand-in for Google's obfuscated measurement internal zzc (no served version matches): the
// client-side rules engine that runs a config's program over each event. No interpreter for those
// programs is available here, so loading a program fails with zzd and no engine gets cached; an
// event handed to an engine passes through unchanged.
public class zzc {
    private final Map<String, Callable> functions = new HashMap<>();
    private final zzab state = new zzab();

    /** Registers a host function the program may call. */
    public void zzd(String name, Callable function) {
        functions.put(name, function);
    }

    /** Loads a program; always refused, as no interpreter is available. */
    public void zzc(zzgt program) throws zzd {
        throw new zzd("no rules engine available to load the config program");
    }

    /** Handles one event; with no program run it is accepted as it is. */
    public boolean zze(zzaa event) throws zzd {
        state.current = event;
        state.original = event;
        state.added.clear();
        return true;
    }

    public zzab zza() {
        return state;
    }

    /** Whether the program added events. */
    public boolean zzf() {
        return !state.added.isEmpty();
    }

    /** Whether the program changed the event. */
    public boolean zzg() {
        return state.current != state.original;
    }
}
