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

import app.result.Api;
import app.result.GoogleApi;
import app.logging.TaggedLogger;

import api.internal.ApiResultUtils;
import api.internal.TaskApiCall3;

import app.selmeria.Preconditions2;

import auth.account.k_2;

/**
 * Each method queues one doWrite call on the shared API zzc and returns its Task. Each call is
 * built with its own number passed to setFeatureVersion.
 */
final class zzab extends GoogleApi implements zzg {
    private static final Api.ClientKey zza = new Api.ClientKey<>();
    private static final Api.AbstractClientBuilder zzb = new zzv();
    private static final Api zzc = new Api(StringDecoder.decode("}zwzz"), zzb, zza);
    private static final TaggedLogger zzd = new TaggedLogger(StringDecoder.decode("}zwzy"));
    private final Context zze;

    public zzab(@NonNull Context context) {
        super(context, zzc, Api.ApiOptions.NO_OPTIONS, GoogleApi.Settings.DEFAULT_SETTINGS);
        this.zze = context;
    }

    /**
     * Settles taskSource through ApiResultUtils.trySetResult. When that returns false, only a log line is written;
     * nothing is thrown and the task is left as trySetResult left it.
     */
    public static void zzf(Status status, Object bundle, TaskCompletionSource taskSource) {
        if (!ApiResultUtils.trySetResult(status, bundle, taskSource)) {
            TaggedLogger logger = zzd;
            Object[] args = new Object[0];
            logger.log(StringDecoder.decode("}zwzx"), args);
        }
    }

    @Override
    public final Task zza(zzbw writeRequest) {
        return doWrite(TaskApiCall3.builder().setFeatures(k_2.j).setRemoteCall(new zzt(this, writeRequest)).setFeatureVersion(1513).build());
    }

    @Override
    public final Task zzb(@NonNull AccountChangeEventsRequest accountChangeEventsRequest) {
        // Arguments are checked before the call is built, so a rejected argument never reaches
        // doWrite.
        Preconditions2.checkNotNull(accountChangeEventsRequest, StringDecoder.decode("}zwz\u007f"));
        return doWrite(TaskApiCall3.builder().setFeatures(k_2.i).setRemoteCall(new zzu(this, accountChangeEventsRequest)).setFeatureVersion(1515).build());
    }

    @Override
    public final Task zzc(@NonNull Account account, @NonNull String text, Bundle bundle) {
        Preconditions2.checkNotNull(account, StringDecoder.decode("}zwz~"));
        // text uses checkNotEmpty rather than checkNotNull. bundle is passed on without any check.
        Preconditions2.checkNotEmpty(text, StringDecoder.decode("}zwz}"));
        return doWrite(TaskApiCall3.builder().setFeatures(k_2.j).setRemoteCall(new zzs(this, account, text, bundle)).setFeatureVersion(1512).build());
    }

    @Override
    public final Task zzd(@NonNull Account account) {
        Preconditions2.checkNotNull(account, StringDecoder.decode("}zwz|"));
        return doWrite(TaskApiCall3.builder().setFeatures(k_2.i).setRemoteCall(new zzr(this, account)).setFeatureVersion(1517).build());
    }

    @Override
    public final Task zze(@NonNull String packageName) {
        Preconditions2.checkNotNull(packageName, StringDecoder.decode("}zwzs"));
        return doWrite(TaskApiCall3.builder().setFeatures(k_2.i).setRemoteCall(new zzq(this, packageName)).setFeatureVersion(1514).build());
    }
}
