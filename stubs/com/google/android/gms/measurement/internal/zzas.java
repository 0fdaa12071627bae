package com.google.android.gms.measurement.internal;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelWriter;

import java.util.Iterator;

// Stand-in for Google's obfuscated measurement internal zzas, an event's parameters kept in a
// Bundle (no served version matches): called members only.
public final class zzas extends AbstractSafeParcelable implements Iterable<String> {
    public static final Parcelable.Creator<zzas> CREATOR = new app.measurement.EventParcelCreator();
    private final Bundle bundle;

    public zzas(Bundle bundle) {
        this.bundle = bundle;
    }

    public static Bundle k3(zzas params) {
        return params.bundle;
    }

    public int j3() {
        return bundle.size();
    }

    public Bundle l3() {
        return new Bundle(bundle);
    }

    public Double m3(String key) {
        return Double.valueOf(bundle.getDouble(key));
    }

    public Long n3(String key) {
        return Long.valueOf(bundle.getLong(key));
    }

    public Object o3(String key) {
        return bundle.get(key);
    }

    public String p3(String key) {
        return bundle.getString(key);
    }

    @Override
    public Iterator<String> iterator() {
        return new app.measurement.BundleKeyIterator(this);
    }

    @Override
    public String toString() {
        return bundle.toString();
    }

    @Override
    public void writeToParcel(Parcel parcel, int flags) {
        int start = SafeParcelWriter.beginObjectHeader(parcel);
        SafeParcelWriter.writeBundle(parcel, 2, l3(), false);
        SafeParcelWriter.finishObjectHeader(parcel, start);
    }
}
