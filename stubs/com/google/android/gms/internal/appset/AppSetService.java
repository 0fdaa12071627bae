// Stand-in for the app-set SDK's obfuscated callback interface (com.google.android.gms.internal.appset), which no
// served version has under this name: the service answers an app-set id request with a status and the info.
package com.google.android.gms.internal.appset;

import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.appset.AppSetInfo;
import com.google.android.gms.common.api.Status;

public interface AppSetService extends IInterface {
    void onResult(Status status, AppSetInfo info) throws RemoteException;
}
