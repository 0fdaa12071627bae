/*
 * Turns a raw flag value into a Double for zzdc with Double.parseDouble, so a form such as "1e3"
 * gives 1000.0; unparsable text is logged with the flag key and yields null.
 */
package com.google.android.gms.internal.auth;

import androidx.activity.result.d_2;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotations.Nullable;

final class zzcx extends zzdc {

    public zzcx(zzcz config, String key, Double defaultValue, boolean hasDefault) {
        super(config, key, defaultValue, true, null);
    }

    @Override
    @Nullable
    public final Object zza(Object value) {
        Double d;
        try {
            d = Double.parseDouble((String) value);
        } catch (NumberFormatException e) {
            String key = super.zzc();
            String message = d_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{u\u007f~"), key,
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}p")).append((String) value).toString();
            Logger.error(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{vt{"), message);
            // Returning null lets zzdc.zzb fall back to another source or to the flag's default.
            d = null;
        }
        return d;
    }
}
