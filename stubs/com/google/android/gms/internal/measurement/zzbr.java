package com.google.android.gms.internal.measurement;

import android.os.Bundle;
import android.os.RemoteException;

// Stand-in for Google's obfuscated measurement internal zzbr (no served version matches): the store's
// install-referrer service as the measurement code calls it: a request bundle in, a reply bundle out.
public interface zzbr {
    Bundle zzd(Bundle request) throws RemoteException;
}
