/*
 * Turns a raw flag value into a Boolean for zzdc by matching it against the two zzcb patterns;
 * text matching neither is logged with the flag key and yields null, so zzdc.zzb moves on to its
 * next source or the default.
 */
package com.google.android.gms.internal.auth;

import androidx.activity.result.d_2;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import annotations.Nullable;

final class zzcw extends zzdc {

    public zzcw(zzcz config, String key, Boolean defaultValue, boolean hasDefault) {
        super(config, key, defaultValue, true, null);
    }

    @Override
    @Nullable
    public final Object zza(Object value) {
        Boolean bool;
        // zzcb.zzc is tested first, so text matching both patterns becomes TRUE.
        if (zzcb.zzc.matcher((CharSequence) value).matches()) {
            bool = Boolean.TRUE;
        } else if (zzcb.zzd.matcher((CharSequence) value).matches()) {
            bool = Boolean.FALSE;
        } else {
            String key = super.zzc();
            String message = d_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{w\u007fz"), key,
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}p")).append((String) value).toString();
            Logger.error(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{vt{"), message);
            bool = null;
        }
        return bool;
    }
}
