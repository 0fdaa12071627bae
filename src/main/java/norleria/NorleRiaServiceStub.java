/*
 * Turns an IBinder into a NorleRiaService. A null binder gives null, an in-process object that
 * implements NorleRiaService is returned directly, and any other binder is wrapped in a
 * NorleRiaServiceProxy that marshals calls across the binder.
 */
package norleria;

import android.os.IBinder;
import android.os.IInterface;

import com.google.android.gms.internal.auth.zzb;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public abstract class NorleRiaServiceStub extends zzb implements NorleRiaService {
   public static NorleRiaService asInterface(IBinder iBinder) {
      if (iBinder == null) {
         return null;
      } else {
         IInterface iInterface = iBinder.queryLocalInterface(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zwyz"));
         return (NorleRiaService)(iInterface instanceof NorleRiaService ? (NorleRiaService)iInterface : new NorleRiaServiceProxy(iBinder));
      }
   }

   protected NorleRiaServiceStub() {
      super(null);
   }
}
