/*
 * Stand-in for the services library's obfuscated state of a client being connected (r_2): the
 * connecting (o_2) and connected (n_2) states are r_2s; a ListenerNotifier runs only while its
 * state is still the holder's (s_2) current one. Called members only (none).
 */
package com.google.android.gms.common.api.internal;

public interface r_2 {
}
