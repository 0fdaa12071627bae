// Stand-in for zzab of Firebase Auth's obfuscated backend internals (firebase-auth, not served):
// a splitter on a matched character.
package com.google.android.gms.internal.firebase_auth_api;

import java.util.ArrayList;
import java.util.List;

public final class zzab {
    private final zzj separator;

    private zzab(zzj separator) {
        this.separator = separator;
    }

    public static zzab zzb(zzj separator) {
        return new zzab(separator);
    }

    /** The parts between the separators, empty ones included. */
    public List<String> zzd(CharSequence text) {
        List<String> parts = new ArrayList<>();
        int start = 0;
        for (int i = 0; i < text.length(); i++) {
            if (text.charAt(i) == separator.character) {
                parts.add(text.subSequence(start, i).toString());
                start = i + 1;
            }
        }
        parts.add(text.subSequence(start, text.length()).toString());
        return parts;
    }
}
