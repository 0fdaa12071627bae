/*
 * Binder proxy for ReadyCallback. onReady sends transaction code 1 through zzbh with a request
 * parcel that carries no arguments.
 */
package app.ads;

import android.os.IBinder;
import android.os.RemoteException;

import com.google.android.gms.internal.ads.zzato;
import com.telnenor.security.StringCipher;

public final class ListenerProxy extends zzato implements ReadyCallback {
  public ListenerProxy(final IBinder binder) {
    super(binder, StringCipher.decrypt("~xw|x"));
  }

  @Override
  public final void onReady() throws RemoteException {
    this.zzbh(1, this.zza());
  }
}
