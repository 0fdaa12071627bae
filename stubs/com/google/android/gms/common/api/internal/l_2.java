/*
 * Stand-in for the services library's obfuscated state of a composite client (l_2): one state
 * holder for the APIs' clients (its listener an api.internal.ConnectedStateHandler) and one for
 * the sign-in client (its listener an api.internal.ConnectionSuspendHandler), both set by whoever
 * creates it; the outer listener hears connected once both halves are, else the first failure.
 * Called members only.
 */
package com.google.android.gms.common.api.internal;

import android.os.Bundle;

import com.google.android.gms.common.ConnectionResult;

import java.util.concurrent.locks.Lock;

import api.internal.ConnectionListener;

public final class l_2 {
    private final Lock lock;
    public s_2 apis;
    public s_2 signIn;
    private final ConnectionListener outer;
    private Bundle hint;
    private ConnectionResult apisResult;
    private ConnectionResult signInResult;
    private boolean suspending;

    public l_2(Lock lock, ConnectionListener outer) {
        this.lock = lock;
        this.outer = outer;
    }

    public static Lock w(l_2 state) {
        return state.lock;
    }

    public static void B(l_2 state, Bundle hint) {
        state.hint = hint;
    }

    public static void x(l_2 state, ConnectionResult result) {
        state.apisResult = result;
    }

    public static void y(l_2 state, ConnectionResult result) {
        state.signInResult = result;
    }

    public static ConnectionResult f(l_2 state) {
        return state.signInResult;
    }

    public static boolean D(l_2 state) {
        return state.suspending;
    }

    public static void z(l_2 state, boolean suspending) {
        state.suspending = suspending;
    }

    /** The APIs' holder. */
    public static s_2 u(l_2 state) {
        return state.apis;
    }

    /** The sign-in holder. */
    public static s_2 v(l_2 state) {
        return state.signIn;
    }

    /** Tells the outer listener of a suspension; both halves connect anew. */
    public static void A(l_2 state, int cause, boolean lost) {
        state.apisResult = null;
        state.signInResult = null;
        state.outer.onConnectionSuspended(cause, lost);
    }

    /** Once both halves have reported: connected, or the first failure. */
    public static void C(l_2 state) {
        ConnectionResult apis = state.apisResult;
        ConnectionResult signIn = state.signInResult;
        if (apis != null && !apis.isSuccess()) {
            state.outer.onConnectionFailed(apis);
        } else if (signIn != null && !signIn.isSuccess()) {
            state.outer.onConnectionFailed(signIn);
        } else if (apis != null && signIn != null) {
            state.outer.onConnected(state.hint);
        }
    }
}
