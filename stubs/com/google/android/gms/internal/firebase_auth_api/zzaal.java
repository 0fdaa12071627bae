// Stand-in for zzaal of Firebase Auth's obfuscated backend internals (firebase-auth, not served):
// the client of Google's identity-toolkit server that the bundled FirebaseAuth sends every
// account request to. That server is not rebuilt here and cannot be reached: every request fails with
// the network error status (17020), as on a device without a connection.
package com.google.android.gms.internal.firebase_auth_api;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import com.google.firebase.FirebaseApp;

import java.util.concurrent.Executor;
import java.util.concurrent.ScheduledExecutorService;

public final class zzaal {
    public static final int NETWORK_ERROR = 17020;

    private final FirebaseApp app;

    public zzaal(FirebaseApp app, Executor taskExecutor, ScheduledExecutorService scheduledExecutor) {
        this.app = app;
    }

    /**
     * Each call gets a new task that has already failed when it is returned. No argument passed to
     * any method is read, and neither executor given to the constructor is used, so completion
     * listeners fire at once without any wait.
     */
    private static <T> Task<T> unreachable() {
        return Tasks.forException(zzaap.zza(new Status(NETWORK_ERROR, "A network error has occurred: the identity server cannot be reached.")));
    }

    public <T> Task<T> zza(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzb(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzc(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzd(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zze(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzf(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzg(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzh(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzi(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzj(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzk(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzl(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzm(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzn(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzo(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzp(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzq(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzr(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzs(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzu(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzv(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzw(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzx(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzy(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzz(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzA(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzB(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzC(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzD(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzF(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzG(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzI(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzK(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzL(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzM(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzN(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzO(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzP(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzQ(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzR(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzt(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzE(Object... args) {
        return unreachable();
    }

    public <T> Task<T> zzT(Object... args) {
        return unreachable();
    }

}
