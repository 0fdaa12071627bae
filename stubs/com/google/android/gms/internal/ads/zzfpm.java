// Plain stand-in for an obfuscated Google Mobile Ads internal (com.google.android.gms.internal.ads.zzfpm), which no served
// artifact matches; holds only the members the in-tree ads code calls.
package com.google.android.gms.internal.ads;

public class zzfpm {
    private final zzfok matcher;
    private zzfpm(zzfok matcher) { this.matcher = matcher; }
    /** A splitter on the matcher's character. */
    public static zzfpm zzc(zzfok p0) { return new zzfpm(p0); }
    /** The parts of the text between separators, empty parts included. */
    public Iterable<String> zzd(CharSequence text) {
        java.util.List<String> parts = new java.util.ArrayList<>();
        String s = text.toString();
        int start = 0;
        for (int i = 0; i < s.length(); i++) {
            if (s.charAt(i) == matcher.separator) {
                parts.add(s.substring(start, i));
                start = i + 1;
            }
        }
        parts.add(s.substring(start));
        return parts;
    }
}
