/*
 * Each accessor returns a fixed zero, false or null, even the List and byte[] ones. A real
 * protobuf message returns the fields it holds, and it never gives null for a repeated field or
 * for its serialized bytes.
 */
package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzgd (no served version matches): called members only.
public class zzgd {
    public Object zzA() {
        return null;
    }

    public Object zzB() {
        return null;
    }

    public Object zzC() {
        return null;
    }

    public Object zzD() {
        return null;
    }

    public Object zzE() {
        return null;
    }

    public Object zzF() {
        return null;
    }

    public String zzG() {
        return null;
    }

    public Object zzH() {
        return null;
    }

    public Object zzI() {
        return null;
    }

    public Object zzJ() {
        return null;
    }

    public Object zzK() {
        return null;
    }

    public Object zzL() {
        return null;
    }

    public Object zzM() {
        return null;
    }

    public java.util.List zzN() {
        return null;
    }

    public java.util.List zzO() {
        return null;
    }

    public java.util.List zzP() {
        return null;
    }

    public Object zza() {
        return null;
    }

    public boolean zzaY() {
        return false;
    }

    public boolean zzaZ() {
        return false;
    }

    public int zzb() {
        return 0;
    }

    public zzgc zzbB() {
        return null;
    }

    public boolean zzba() {
        return false;
    }

    public boolean zzbb() {
        return false;
    }

    public boolean zzbc() {
        return false;
    }

    public boolean zzbd() {
        return false;
    }

    public boolean zzbe() {
        return false;
    }

    public boolean zzbf() {
        return false;
    }

    public boolean zzbg() {
        return false;
    }

    public boolean zzbh() {
        return false;
    }

    public boolean zzbi() {
        return false;
    }

    public boolean zzbj() {
        return false;
    }

    public boolean zzbk() {
        return false;
    }

    public boolean zzbl() {
        return false;
    }

    public boolean zzbm() {
        return false;
    }

    public boolean zzbn() {
        return false;
    }

    public boolean zzbo() {
        return false;
    }

    public boolean zzbp() {
        return false;
    }

    public boolean zzbq() {
        return false;
    }

    public boolean zzbr() {
        return false;
    }

    public boolean zzbs() {
        return false;
    }

    public boolean zzbt() {
        return false;
    }

    public byte[] zzbx() {
        return null;
    }

    public Object zzd() {
        return null;
    }

    public int zze() {
        return 0;
    }

    public int zzf() {
        return 0;
    }

    public Object zzh() {
        return null;
    }

    public Object zzi() {
        return null;
    }

    public Object zzj() {
        return null;
    }

    public long zzk() {
        return 0;
    }

    public Object zzm() {
        return null;
    }

    public Object zzn() {
        return null;
    }

    public Object zzo() {
        return null;
    }

    public Object zzp() {
        return null;
    }

    public Object zzq() {
        return null;
    }

    public Object zzr() {
        return null;
    }

    public Object zzs() {
        return null;
    }

    public static zzgc zzu() {
        return null;
    }

    public Object zzx() {
        return null;
    }

    public String zzy() {
        return null;
    }

    public Object zzz() {
        return null;
    }
}
