/*
 * Stand-in for the services library's obfuscated connected state of a client (n_2): it belongs to
 * a state holder (s_2). Called members only.
 */
package com.google.android.gms.common.api.internal;

public final class n_2 implements r_2 {
    private final s_2 holder;

    public n_2(s_2 holder) {
        this.holder = holder;
    }

    public static s_2 i(n_2 state) {
        return state.holder;
    }
}
