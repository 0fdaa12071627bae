/*
 * Stand-in for the services library's obfuscated listener holder (f_2): keeps a listener and
 * notifies it on a looper. Called members only.
 */
package com.google.android.gms.common.api.internal;

public final class f_2<L> {
    private volatile L listener;

    public f_2(L listener) {
        this.listener = listener;
    }

    public L getListener() {
        return listener;
    }

    public void clear() {
        listener = null;
    }
}
