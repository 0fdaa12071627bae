/*
 * Each method that takes a value drops it, and each method that returns one gives a fixed zero,
 * null or empty list. A real protobuf builder keeps the values it is given and returns them.
 */
package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzgc (no served version matches): called members only.
public class zzgc extends zzmh {
    public void zzA(int p0) {
    }

    public void zzB(int p0) {
    }

    public void zzC(String p0) {
    }

    public void zzD(String p0) {
    }

    public void zzE(String p0) {
    }

    public void zzF(String p0) {
    }

    public void zzG(String p0) {
    }

    public void zzH(int p0) {
    }

    public void zzI(int p0) {
    }

    public void zzK(long p0) {
    }

    public void zzL(String p0) {
    }

    public void zzM(long p0) {
    }

    public void zzN(String p0) {
    }

    public void zzO(Object p0) {
    }

    public void zzP(long p0) {
    }

    public void zzQ(long p0) {
    }

    public void zzR(String p0) {
    }

    public void zzS(int p0, zzfs p1) {
    }

    public void zzT(String p0) {
    }

    public void zzU(String p0) {
    }

    public void zzV(long p0) {
    }

    public void zzW(String p0) {
    }

    public void zzX(Boolean p0) {
    }

    public void zzY(String p0) {
    }

    public void zzZ(String p0) {
    }

    public long zza() {
        return 0;
    }

    public zzgd zzaD() {
        return null;
    }

    public void zzaa(zzge p0) {
    }

    public void zzab(long p0) {
    }

    public void zzac(long p0) {
    }

    public void zzad(int p0) {
    }

    public void zzae(String p0) {
    }

    public void zzag(boolean p0) {
    }

    public void zzah(String p0) {
    }

    public void zzai(long p0) {
    }

    public void zzaj(long p0) {
    }

    public void zzak(int p0) {
    }

    public void zzam(long p0) {
    }

    public void zzan(int p0, zzgm p1) {
    }

    public zzgm zzap(int p0) {
        return null;
    }

    public String zzaq() {
        return null;
    }

    public String zzar() {
        return null;
    }

    public String zzas() {
        return null;
    }

    public java.util.List<zzft> zzat() {
        return new java.util.ArrayList<>();
    }

    public java.util.List zzau() {
        return new java.util.ArrayList<>();
    }

    public long zzb() {
        return 0;
    }

    public long zzc() {
        return 0;
    }

    public long zzd() {
        return 0;
    }

    public zzft zze(int p0) {
        return null;
    }

    public void zzg(java.util.ArrayList p0) {
    }

    public void zzh(java.util.ArrayList p0) {
    }

    public void zzi(java.util.Set p0) {
    }

    public void zzj(java.util.List p0) {
    }

    public void zzk(zzfs p0) {
    }

    public void zzl(zzgl p0) {
    }

    public void zzm(zzgm p0) {
    }

    public void zzn() {
    }

    public void zzo() {
    }

    public void zzp() {
    }

    public void zzq() {
    }

    public void zzr() {
    }

    public void zzs() {
    }

    public void zzu() {
    }

    public void zzv() {
    }

    public void zzw() {
    }

    public void zzy() {
    }

    public void zzz() {
    }

    public void zzf(java.util.List p0) {
    }

    public void zzao(String p0) {
    }

    public void zzal(long p0) {
    }
}
