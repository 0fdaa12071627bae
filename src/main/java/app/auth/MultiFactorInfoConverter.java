/*
 * Maps zzadv records to the public MultiFactorInfo types. toMultiFactorInfo picks the phone or
 * TOTP subtype for a single record, and toMultiFactorInfoList applies it to each element, dropping
 * records that match neither subtype.
 */
package app.auth;

import android.text.TextUtils;

import app.selmeria.Preconditions2;
import app.nullness.MaybeNull;

import com.google.android.gms.internal.firebase_auth_api.zzadv;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.telnenor.security.StringDecoder;

import java.util.ArrayList;
import java.util.List;

public final class MultiFactorInfoConverter {
    @MaybeNull
    public static MultiFactorInfo toMultiFactorInfo(zzadv factorData) {
        MultiFactorInfo totpMultiFactorInfo = null;
        if (factorData == null) {
            return null;
        }
        // A non-empty zzf() selects PhoneMultiFactorInfo and wins even when zzc() is also set; a
        // record with an empty zzf() and a null zzc() yields null.
        if (!TextUtils.isEmpty(factorData.zzf())) {
            totpMultiFactorInfo = new PhoneMultiFactorInfo(factorData.zze(), factorData.zzd(), factorData.zza(), Preconditions2.checkNotEmpty(factorData.zzf()));
        } else if (factorData.zzc() != null) {
            totpMultiFactorInfo = new TotpMultiFactorInfo(factorData.zze(), factorData.zzd(), factorData.zza(), Preconditions2.checkNotNull(factorData.zzc(), StringDecoder.decode("}}v|x")));
        }
        return totpMultiFactorInfo;
    }

    public static List<MultiFactorInfo> toMultiFactorInfoList(List<zzadv> list) {
        // Null or empty input gives a new empty list, never null.
        if (list == null || list.isEmpty()) {
            return new ArrayList();
        }
        List<MultiFactorInfo> arrayList = new ArrayList();
        for (zzadv factorData : list) {
            MultiFactorInfo multiFactorInfo2 = toMultiFactorInfo(factorData);
            // Null conversions are skipped, so three records where one lacks both values produce a
            // list of two.
            if (multiFactorInfo2 != null) {
                arrayList.add(multiFactorInfo2);
            }
        }
        return arrayList;
    }
}
