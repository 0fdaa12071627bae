/*
 * Turns a raw flag value into a Long for the zzdc flag machinery: zza casts the value to String
 * and parses it, and on a NumberFormatException it logs an error carrying the flag key and the raw
 * text, then returns null.
 */
package com.google.android.gms.internal.auth;

import androidx.activity.result.d_2;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotations.Nullable;

final class zzcv extends zzdc {
    public zzcv(zzcz config, String key, Long defaultValue, boolean hasDefault) {
        super(config, key, defaultValue, true, null);
    }

    @Override
    @Nullable
    public final Object zza(Object value) {
        Long l;
        try {
            l = Long.parseLong((String) value);
        } catch (NumberFormatException e) {
            String key = super.zzc();
            String message = d_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{v{r"), key,
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}p")).append((String) value).toString();
            Logger.error(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{vt{"), message);
            // Null tells zzdc.zzb to try the next source or fall back to the flag's default.
            l = null;
        }
        return l;
    }
}
