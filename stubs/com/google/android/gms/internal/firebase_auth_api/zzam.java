// Stand-in for zzam of Firebase Auth's obfuscated backend internals (firebase-auth, not served):
// an unmodifiable list (zzj builds one from its arguments).
package com.google.android.gms.internal.firebase_auth_api;

import java.util.AbstractList;
import java.util.Arrays;
import java.util.List;

public final class zzam<E> extends AbstractList<E> {
    private final List<E> items;

    private zzam(List<E> items) {
        this.items = items;
    }

    @SafeVarargs
    public static <E> zzam<E> zzj(E... items) {
        return new zzam<>(Arrays.asList(items.clone()));
    }

    @Override
    public E get(int index) {
        return items.get(index);
    }

    @Override
    public int size() {
        return items.size();
    }
}
