package com.google.android.gms.internal.measurement;

// Stand-in for Google's obfuscated measurement internal zzmh (no served version matches): base of the
// proto builders that merge serialized bytes into themselves. The stand-in builders hold no wire
// format, so merging accepts empty input only and refuses any other bytes with zzll.
public class zzmh extends zzkx {
    public zzmh zzay(byte[] p0) throws zzll {
        if (p0 != null && p0.length > 0) {
            throw new zzll("proto bytes can not be read by this stand-in");
        }
        return this;
    }

    public zzmh zzaz(byte[] p0, zzkn p1) throws zzll {
        return zzay(p0);
    }
}
