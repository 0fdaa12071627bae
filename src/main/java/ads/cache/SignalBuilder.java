/*
 * Fluent builder contract: each setter returns the builder so calls chain before build() yields a
 * SignalResult.
 */
package ads.cache;

import com.google.android.gms.internal.ads.zzcus;

public interface SignalBuilder {

  SignalBuilder setRequestInfo(zzcus requestInfo);

  SignalBuilder setCallback(SignalCallback callback);

  SignalResult build();
}
