/*
 * Decodes incoming callback transactions and dispatches them to the abstract NorleRiaCallback
 * methods.
 */
package norleria;

import android.accounts.Account;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.auth.zzb;
import com.google.android.gms.internal.auth.zzc;

/**
 * Binder side of NorleRiaCallback: code 1 carries the added account, code 2 the boolean reply.
 */
public abstract class NorleRiaCallbackStub extends zzb implements NorleRiaCallback {
   public NorleRiaCallbackStub() {
      // The interface's class name serves as the descriptor, so the sending side must use that
      // same name.
      super(NorleRiaCallback.class.getName());
   }

   @Override
   protected boolean zza(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
      if (code == 1) {
         onNorleRia((Account) zzc.zza(data, Account.CREATOR));
      } else if (code == 2) {
         // Any nonzero int reads as true; for example, both 1 and 2 mean enabled.
         onWorkAuthenticatorEnabled(data.readInt() != 0);
      } else {
         // Returning false reports the code as not handled; the two known codes return true.
         return false;
      }
      return true;
   }
}
