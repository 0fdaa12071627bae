package com.google.android.gms.measurement.internal;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import app.measurement.ConditionalProperty;

// Stand-in for Google's obfuscated measurement internal zzlk, one user attribute (no served
// version matches): called members only.
public final class zzlk extends AbstractSafeParcelable {
    public static final Parcelable.Creator<zzlk> CREATOR = new app.measurement.UserAttributeParcelizer();
    public final String b;
    public final long c;
    public final Long F;
    public final String G;
    public final String H;
    public final Double I;

    public zzlk(String name, long timestamp, Object value, String origin) {
        this.b = name;
        this.c = timestamp;
        this.H = origin;
        // Any other non-null value type leaves all three value fields null, so j3 returns null;
        // Google's class throws IllegalArgumentException for an unsupported type instead.
        this.F = value instanceof Long ? (Long) value : null;
        this.G = value instanceof String ? (String) value : null;
        this.I = value instanceof Double ? (Double) value : null;
    }

    public zzlk(ConditionalProperty property) {
        this(property.name, property.timestamp, property.value, property.origin);
    }

    public Object j3() {
        if (F != null) {
            return F;
        }
        if (I != null) {
            return I;
        }
        return G;
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        app.measurement.UserAttributeParcelizer.writeToParcel(this, parcel, flags);
    }
}
