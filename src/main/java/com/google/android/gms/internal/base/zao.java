/*
 * Registers a broadcast receiver with the given filter and returns the Intent from
 * Context.registerReceiver. Depending on zan.zaa(), it uses either the overload that takes a flags
 * argument or the plain two-argument one.
 */
package com.google.android.gms.internal.base;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;

import com.google.errorprone.annotations.ResultIgnorabilityUnspecified;

import g.Nullable;

import y0.ResourceCompat;

public final class zao extends ResourceCompat {
    @ResultIgnorabilityUnspecified
    @Deprecated
    @Nullable
    public static Intent zaa(Context context, @Nullable BroadcastReceiver broadcastReceiver, IntentFilter intentFilter) {
        int i;
        // When zan.zaa() is true, the three-argument overload that takes flags is used.
        if (zan.zaa()) {
            // registration flags: 2 where supported, 0 otherwise
            if (true != zan.zaa()) {
                i = 0;
            } else {
                i = 2;
            }
            return context.registerReceiver(broadcastReceiver, intentFilter, i);
        }
        // When zan.zaa() is false, the overload without flags is used.
        return context.registerReceiver(broadcastReceiver, intentFilter);
    }
}
