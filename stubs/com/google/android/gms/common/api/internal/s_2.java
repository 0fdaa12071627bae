/*
 * Stand-in for the services library's obfuscated holder of a client's connection state (s_2): the
 * outer client P, the listener Q that hears the outcome, the current state, and the handler
 * (an api.internal.CallbackHandler2 for this holder, set by whoever creates it) on which
 * state-checked tasks and step failures reach the client's looper. Called members only.
 */
package com.google.android.gms.common.api.internal;

import android.os.Handler;

import java.util.concurrent.locks.Lock;

import api.internal.ConnectionListener;
import api.internal.ListenerNotifier;

public final class s_2 {
    public final q_2 P;
    public final ConnectionListener Q;
    public final Lock lock;
    /** The current state; null once disconnected. */
    public r_2 state;
    public Handler handler;

    public s_2(q_2 client, Lock lock, ConnectionListener listener) {
        this.P = client;
        this.Q = listener;
        this.lock = lock;
    }

    /** Posts a task; it runs on the looper if its state is still the current one. */
    public final void f(ListenerNotifier task) {
        handler.sendMessage(handler.obtainMessage(1, task));
    }

    /** Rethrows a step's failure on the looper's thread. */
    public final void g(RuntimeException e) {
        handler.sendMessage(handler.obtainMessage(2, e));
    }

    public final void onConnectionSuspended(int cause) {
        Q.onConnectionSuspended(cause, false);
    }
}
