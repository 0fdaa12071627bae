/*
 * Stand-in for the services library's binder base of the advertising-id stub: a Binder that is
 * its own interface.
 */
package com.google.android.gms.internal.ads_identifier;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;

public class AdsIdentifierStubBase extends Binder implements IInterface {
    @Override
    public IBinder asBinder() {
        return this;
    }
}
