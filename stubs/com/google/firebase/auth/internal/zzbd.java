// Stand-in for zzbd of Firebase Auth's obfuscated internals (firebase-auth, not served):
// the enrolled second factors of a user, by kind.
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;

import java.util.ArrayList;
import java.util.List;

import app.auth.MultiFactorListParcelCreator;

public class zzbd implements Parcelable {
    public static final Parcelable.Creator<zzbd> CREATOR = new MultiFactorListParcelCreator();

    private final List<PhoneMultiFactorInfo> phoneFactors;
    private final List<TotpMultiFactorInfo> totpFactors;

    public zzbd(List<PhoneMultiFactorInfo> phoneFactors, List<TotpMultiFactorInfo> totpFactors) {
        this.phoneFactors = phoneFactors == null ? new ArrayList<>() : phoneFactors;
        this.totpFactors = totpFactors == null ? new ArrayList<>() : totpFactors;
    }

    public List<MultiFactorInfo> all() {
        List<MultiFactorInfo> all = new ArrayList<>(phoneFactors);
        all.addAll(totpFactors);
        return all;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeTypedList(dest, 1, phoneFactors, false);
        SafeParcelWriter.writeTypedList(dest, 2, totpFactors, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
