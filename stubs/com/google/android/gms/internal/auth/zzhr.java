// Stand-in for zzhr of play-services-auth-base's obfuscated internals (not served): the message
// held by a message-valued flag, a list of package names. zzk(bytes) reads it from its wire form
// (repeated text field 1; other fields are skipped) with protobuf-javalite's reader; zzl() is the list.
package com.google.android.gms.internal.auth;

import com.google.protobuf.CodedInputStream;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class zzhr {
    private final List<String> zza;

    private zzhr(List<String> packages) {
        this.zza = Collections.unmodifiableList(packages);
    }

    static zzhr zza(List<String> packages) {
        return new zzhr(packages);
    }

    public static zzhr zzk(byte[] bytes) throws IOException {
        CodedInputStream in = CodedInputStream.newInstance(bytes);
        List<String> packages = new ArrayList<>();
        int tag;
        while ((tag = in.readTag()) != 0) {
            if (tag == 10) {
                packages.add(in.readStringRequireUtf8());
            } else if (!in.skipField(tag)) {
                break;
            }
        }
        return new zzhr(packages);
    }

    public List<String> zzl() {
        return zza;
    }
}
