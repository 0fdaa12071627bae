package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

// Stand-in for Google's obfuscated measurement internal zzcf (no served version matches): the
// receiver a measurement call answers with a Bundle; called members only.
public interface zzcf {
    void zze(Bundle bundle) throws RemoteException;
}
