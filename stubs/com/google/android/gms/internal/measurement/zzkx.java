package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzkx (no served version matches): base of
// the proto builders; a builder can be copied with clone().
public class zzkx implements Cloneable {
    @Override
    public zzkx clone() {
        try {
            return (zzkx) super.clone();
        } catch (CloneNotSupportedException e) {
            throw new AssertionError(e);
        }
    }
}
