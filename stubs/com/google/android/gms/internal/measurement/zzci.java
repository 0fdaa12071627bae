package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

// Stand-in for Google's obfuscated measurement internal zzci (no served version matches): the remote
// event listener that the measurement service calls back; called members only.
public interface zzci {
    void zze(String origin, String name, Bundle params, long timestamp) throws RemoteException;
}
