// Stand-in for zzae of Firebase Auth's obfuscated internals (firebase-auth, not served):
// the MultiFactorResolver of a sign-in that needs a second factor.
package com.google.firebase.auth.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;
import com.google.firebase.auth.MultiFactorInfo;
import com.google.firebase.auth.MultiFactorResolver;
import com.google.firebase.auth.PhoneMultiFactorInfo;
import com.google.firebase.auth.TotpMultiFactorInfo;
import com.google.firebase.auth.zze;

import java.util.ArrayList;
import java.util.List;

import app.auth.MultiFactorSessionCreator;

/**
 * Only the hints can be read here; Firebase Auth's resolver also gives its session, its
 * FirebaseAuth and resolveSignIn.
 */
public class zzae extends MultiFactorResolver implements Parcelable {
    public static final Parcelable.Creator<zzae> CREATOR = new MultiFactorSessionCreator();

    private final List<PhoneMultiFactorInfo> phoneFactors;
    private final zzag session;
    private final String appName;
    private final zze credential;
    private final zzx user;
    private final List<TotpMultiFactorInfo> totpFactors;

    public zzae(List<PhoneMultiFactorInfo> phoneFactors, zzag session, String appName, zze credential, zzx user,
                List<TotpMultiFactorInfo> totpFactors) {
        this.phoneFactors = phoneFactors == null ? new ArrayList<>() : phoneFactors;
        this.session = session;
        this.appName = appName;
        this.credential = credential;
        this.user = user;
        this.totpFactors = totpFactors == null ? new ArrayList<>() : totpFactors;
    }

    /** The provider credential of the first factor. */
    public static zze n3(zzae resolver) {
        return resolver.credential;
    }

    @Override
    public List<MultiFactorInfo> getHints() {
        List<MultiFactorInfo> hints = new ArrayList<>(phoneFactors);
        hints.addAll(totpFactors);
        return hints;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(dest);
        SafeParcelWriter.writeTypedList(dest, 1, phoneFactors, false);
        SafeParcelWriter.writeParcelable(dest, 2, session, flags, false);
        SafeParcelWriter.writeString(dest, 3, appName, false);
        SafeParcelWriter.writeParcelable(dest, 4, credential, flags, false);
        SafeParcelWriter.writeParcelable(dest, 5, user, flags, false);
        SafeParcelWriter.writeTypedList(dest, 6, totpFactors, false);
        SafeParcelWriter.finishObjectHeader(dest, start);
    }
}
