package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzcl (no served version matches): called members only.
public class zzcl {
    public Object zza;

    public boolean zzb;

    public Object zzc;

    public Object zzd;

    public Object zze;

    public boolean zzf;

    public boolean zzg;

    public Object zzh;

}
