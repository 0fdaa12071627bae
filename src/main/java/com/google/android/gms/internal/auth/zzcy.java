/*
 * Turns a raw flag value into a message object for zzdc: the string is Base64-decoded and the
 * bytes are handed to zzhr.zzk. Malformed Base64 text, or bytes that zzhr.zzk rejects with an
 * IOException, are logged with the flag key and produce null, so zzdc.zzb falls back to other
 * sources.
 */
package com.google.android.gms.internal.auth;

import android.util.Base64;

import androidx.activity.result.d_2;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;

final class zzcy extends zzdc {
    public final zzhu zza;

    public zzcy(zzcz config, String key, Object defaultValue, boolean hasDefault, zzhu parser, byte[] marker) {
        super(config, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zw\u007f}"), defaultValue, true, null);
        zza = parser;
    }

    @Override
    public final Object zza(Object value) {
        // Flag 3 is Base64.NO_PADDING combined with Base64.NO_WRAP.
        try {
            // The stored value is a Base64-encoded serialized message.
            return zzhr.zzk(Base64.decode((String) value, 3));
        } catch (IOException | IllegalArgumentException e) {
            String key = super.zzc();
            String message = d_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zwyr"), key,
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}p")).append((String) value).toString();
            Logger.error(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{vt{"), message);
            return null;
        }
    }
}
