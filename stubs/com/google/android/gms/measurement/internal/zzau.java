package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

// Stand-in for Google's obfuscated measurement internal zzau, one event: name, parameters, origin
// and time (no served version matches): called members only.
public final class zzau extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzau> CREATOR = new app.measurement.EventParcelizer();
    public final String a;
    public final zzas b;
    public final String c;
    public final long F;

    public zzau(String a, zzas b, String c, long F) {
        this.a = a;
        this.b = b;
        this.c = c;
        this.F = F;
    }

    public zzau(zzau event, long timestamp) {
        this(event.a, event.b, event.c, timestamp);
    }

    @Override
    public String toString() {
        return "origin=" + c + ",name=" + a + ",params=" + b;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        app.measurement.EventParcelizer.writeToParcel(this, parcel, flags);
    }
}
