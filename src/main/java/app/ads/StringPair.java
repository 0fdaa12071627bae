package app.ads;

import android.os.RemoteException;

/**
 * Holds two strings for the version-info stub. zze returns value and zzf
 * returns name.
 */
public final class StringPair extends AbstractVersionInfoStub  {
    public final String name;
    public final String value;

    public StringPair(String name, String value) {
        this.name = name;
        this.value = value;
    }

    @Override
    public final String zze() throws RemoteException {
        return this.value;
    }

    @Override
    public final String zzf() throws RemoteException {
        return this.name;
    }
}
