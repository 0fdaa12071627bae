/*
 * Binder service side of a two-call string interface. asInterface turns an IBinder into a
 * VersionInfoInterface: it prefers an implementation in the same process and otherwise wraps the
 * binder in a VersionInfoProxy. zzbE routes incoming transaction codes to the subclass's zze or
 * zzf and writes the returned string into the reply.
 */
package app.ads;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzatp;
import com.telnenor.security.StringCipher;

public abstract class AbstractVersionInfoStub extends zzatp implements VersionInfoInterface {
  public AbstractVersionInfoStub() {
    super(StringCipher.decrypt("~xw\u007fs"));
  }

  /**
   * Returns null for null input. When queryLocalInterface yields a VersionInfoInterface, calls go
   * straight to that object; otherwise they are marshalled through VersionInfoProxy.
   */
  public static VersionInfoInterface asInterface(final IBinder binder) {
    if (binder == null) {
      return null;
    }
    final IInterface queryLocalInterface = binder.queryLocalInterface(StringCipher.decrypt("~xw\u007fs"));
    if (queryLocalInterface instanceof VersionInfoInterface) {
      return (VersionInfoInterface) queryLocalInterface;
    }
    return new VersionInfoProxy(binder);
  }

  @Override
  public final boolean zzbE(final int n,
      final Parcel parcel,
      final Parcel obj,
      final int n2) throws RemoteException {
    String s = null;
    // Code 1 maps to zze and code 2 to zzf. Any other code returns false and leaves the reply
    // untouched, which marks the transaction as unhandled.
    switch (n) {
    default: {
      return false;
    }
    case 2: {
      s = this.zzf();
      break;
    }
    case 1: {
      s = this.zze();
      break;
    }
    }
    obj.writeNoException();
    obj.writeString(s);
    return true;
  }
}
