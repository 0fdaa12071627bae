// Stand-in for play-services-cloud-messaging's obfuscated executor-factory holder
// (com.google.android.gms.internal.cloudmessaging.zze), which no served artifact provides.
// zalnorix.MessengerIpcClient calls zza() once before building its scheduler; nothing else is set up.
package com.google.android.gms.internal.cloudmessaging;

public final class zze {
    private static volatile boolean initialised;

    private zze() {}

    public static void zza() {
        initialised = true;
    }
}
