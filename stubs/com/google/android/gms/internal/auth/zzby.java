// Stand-in for zzby of play-services-auth-base's obfuscated internals (not served): the status
// text of an account service reply. zza(text) gives its status (zzd for a text it does not know);
// zzc is success, zze/zzf/zzg/zzaf/zzah are transient failures the callers report as I/O errors,
// and zzb(status) tells whether the user can resolve it (through the reply's intent). The texts
// are this stand-in's own; no services APK answers here.
package com.google.android.gms.internal.auth;

public enum zzby {
    zzc("Ok"),
    zzd("Unknown"),
    zze("NetworkError"),
    zzf("ServiceUnavailable"),
    zzg("InternalError"),
    zzaf("Timeout"),
    zzah("ServiceBusy"),
    zzi("NeedPermission"),
    zzj("UserConsentRequired");

    private final String text;

    zzby(String text) {
        this.text = text;
    }

    public static zzby zza(String text) {
        for (zzby status : values()) {
            if (status.text.equals(text)) {
                return status;
            }
        }
        return zzd;
    }

    public static boolean zzb(zzby status) {
        return status == zzi || status == zzj;
    }
}
