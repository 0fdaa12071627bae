/*
 * Client builder exposed as NorleRia.CLIENT_BUILDER. buildClient casts the options to NoOptions,
 * so any other non-null options object throws ClassCastException. It then returns a zzam built
 * from the context, looper, settings and both connection listeners.
 */
package norleria;

import android.content.Context;
import android.os.Looper;

import com.google.android.gms.internal.auth.zzam;

import app.selmeria.ClientSettings;
import app.result.Api;
import app.result.ApiClient;

public final class NorleRiaClientFactory extends Api.ClientBuilder {
   @Override
   public final Api.ApiOptions2 buildClient(Context context, Looper looper, ClientSettings settings, Object o, api.internal.ConnectionCallbacks connectionCallbacks, api.internal.OnConnectionFailedListener onConnectionFailedListener) {
      Api.ApiOptions.NoOptions noOptions = (Api.ApiOptions.NoOptions)o;
      return new zzam(context, looper, settings, connectionCallbacks, onConnectionFailedListener);
   }
}
