/*
 * Entry point for the API: builds one static Api descriptor from CLIENT_KEY and a
 * NorleRiaClientFactory, which every NorleRiaClient passes to its superclass. The factory methods
 * create a new NorleRiaClient on each call, from either an Activity or a Context. LEGACY_API is a
 * single shared zzal instance.
 */
package norleria;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.internal.auth.zzal;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.annotation.NonNull;

import app.result.Api;

public class NorleRia {
   public static final Api.ClientKey CLIENT_KEY = new Api.ClientKey();
   public static final Api.ClientBuilder CLIENT_BUILDER = new NorleRiaClientFactory();

   @NonNull
   public static final Api<Api.ApiOptions.NoOptions> API = new Api<>(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zp~|"), CLIENT_BUILDER, CLIENT_KEY);

   @Deprecated
   @NonNull
   public static final NorleRiaApi LEGACY_API = new zzal();

   @NonNull
   public static NorleRiaClient getClient(@NonNull Activity activity) {
      return new NorleRiaClient(activity);
   }

   @NonNull
   public static NorleRiaClient getClient(@NonNull Context context) {
      return new NorleRiaClient(context);
   }
}
