/*
 * Builds an ad manager for one ad unit in three ways: through a remote AdCreator, through the
 * local request factory, or as a NullAdManagerStub2 after a debug event. All three overrides read
 * the same context, request and ad unit id that the constructor stores.
 */
package app.ads;

import android.content.Context;
import android.os.RemoteException;

import com.google.android.gms.ads.internal.client.zzq;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import fragment.ObjectWrapper;

public final class AdLoaderTask extends DynamiteCreator
{
  public final Context context;
  public final AdsComponentFactory loaderFactory;
  public final String adUnitId;
  public final zzq adRequest;

  public AdLoaderTask(AdsComponentFactory factory, Context context, zzq request, String adUnitId)
  {
    this.loaderFactory = factory;
    this.context = context;
    this.adUnitId = adUnitId;
    this.adRequest = request;
  }
  
  @Override
  public final Object createRemote(AdCreator creator) throws RemoteException {
    // The context crosses the process boundary wrapped by ObjectWrapper, and the fixed number
    // 231700000 is passed with every remote creation.
    return creator.createAdManagerLite(ObjectWrapper.wrap(this.context), this.adRequest, this.adUnitId, 231700000);
  }
  
  @Override
  public final Object createLocal()
    throws RemoteException
  {
    // The local path goes through the factory's request factory, with null as the fourth argument
    // and the fixed int 3.
    return AdsComponentFactory.getRequestFactory(this.loaderFactory).createAdLoader(this.context, this.adRequest, this.adUnitId, null, 3);
  }
  
  @Override
  public final Object createFallback()
  {
    // A debug event is sent first, so the fallback is recorded before the stub is returned in
    // place of a real manager.
    AdsComponentFactory.sendDebugEvent(this.context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{w\u007fs"));
    return new NullAdManagerStub2();
  }
}
