package app.ads;

import android.os.RemoteException;

/**
 * Holds two strings for the version-info stub. getApiVersion returns value and getVersionString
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
    public final String getApiVersion() throws RemoteException {
        return this.value;
    }

    @Override
    public final String getVersionString() throws RemoteException {
        return this.name;
    }
}
