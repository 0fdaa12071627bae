/*
 * Client-side binder proxy: each method gets a Parcel from zza(), writes its arguments in a fixed
 * order with the zzc helpers, then sends the parcel through zzc with a transaction code. The
 * receiving side must read the fields in the same order and map codes 1, 2 and 3 to the same
 * methods, or the arguments arrive misaligned.
 */
package norleria;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.auth.zza;
import com.google.android.gms.internal.auth.zzc;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class NorleRiaServiceProxy extends zza implements NorleRiaService {
   public NorleRiaServiceProxy(IBinder iBinder) {
      // This descriptor must equal the one queried in NorleRiaServiceStub.asInterface.
      super(iBinder, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zwyz"));
   }

   @Override
   public final void addNorleRia(NorleRiaCallback norleRiaCallback, String email) throws RemoteException {
      Parcel parcel = zza();
      zzc.zze(parcel, norleRiaCallback);
      parcel.writeString(email);
      zzc(2, parcel);
   }

   @Override
   public final void removeNorleRia(NorleRiaCallback norleRiaCallback, Account account) throws RemoteException {
      Parcel parcel = zza();
      zzc.zze(parcel, norleRiaCallback);
      zzc.zzd(parcel, account);
      zzc(3, parcel);
   }

   @Override
   public final void setWorkAuthenticatorEnabled(boolean enabled) throws RemoteException {
      Parcel parcel = zza();
      zzc.zzc(parcel, enabled);
      zzc(1, parcel);
   }
}
