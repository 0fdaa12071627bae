package com.google.android.gms.internal.auth;

import android.accounts.Account;
import android.content.Context;
import android.os.Bundle;

import com.google.android.gms.auth.AccountChangeEventsRequest;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;
import com.telnenor.security.StringDecoder;

import androidx.annotation.NonNull;

import app.result.j_2;

import api.internal.q_2;
import api.internal.r_2;

import app.selmeria.t_2;

import auth.account.k_2;

/**
 * Each method queues one doWrite call on the shared API zzc and returns its Task. Each call is
 * built with its own number passed to f.
 */
final class zzab extends j_2 implements zzg {
    private static final kb.a_2.g_2 zza = new kb.a_2.g_2<>();
    private static final kb.a_2.a_3 zzb = new zzv();
    private static final kb.a_2 zzc = new kb.a_2<>(StringDecoder.decode("}zwzz"), zzb, zza);
    private static final sb.a_2 zzd = wa.j_2.a(StringDecoder.decode("}zwzy"));
    private final Context zze;

    public zzab(@NonNull Context context) {
        super(context, zzc, kb.a_2.d_2.n, j_2.a_2.c);
        this.zze = context;
    }

    /**
     * Settles taskSource through r_2.d. When that returns false, only a log line is written;
     * nothing is thrown and the task is left as r_2.d left it.
     */
    public static void zzf(Status status, Object bundle, TaskCompletionSource taskSource) {
        if (!r_2.d(status, bundle, taskSource)) {
            sb.a_2 logger = zzd;
            Object[] args = new Object[0];
            logger.j(StringDecoder.decode("}zwzx"), args);
        }
    }

    @Override
    public final Task zza(zzbw writeRequest) {
        return doWrite(q_2.a().e(k_2.j).c(new zzt(this, writeRequest)).f(1513).a());
    }

    @Override
    public final Task zzb(@NonNull AccountChangeEventsRequest accountChangeEventsRequest) {
        // Arguments are checked before the call is built, so a rejected argument never reaches
        // doWrite.
        t_2.q(accountChangeEventsRequest, StringDecoder.decode("}zwz\u007f"));
        return doWrite(q_2.a().e(k_2.i).c(new zzu(this, accountChangeEventsRequest)).f(1515).a());
    }

    @Override
    public final Task zzc(@NonNull Account account, @NonNull String text, Bundle bundle) {
        t_2.q(account, StringDecoder.decode("}zwz~"));
        // text uses t_2.m rather than t_2.q. bundle is passed on without any check.
        t_2.m(text, StringDecoder.decode("}zwz}"));
        return doWrite(q_2.a().e(k_2.j).c(new zzs(this, account, text, bundle)).f(1512).a());
    }

    @Override
    public final Task zzd(@NonNull Account account) {
        t_2.q(account, StringDecoder.decode("}zwz|"));
        return doWrite(q_2.a().e(k_2.i).c(new zzr(this, account)).f(1517).a());
    }

    @Override
    public final Task zze(@NonNull String packageName) {
        t_2.q(packageName, StringDecoder.decode("}zwzs"));
        return doWrite(q_2.a().e(k_2.i).c(new zzq(this, packageName)).f(1514).a());
    }
}
