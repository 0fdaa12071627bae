package app.compat;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder interface of the remote service; each call carries a bundle and a callback.
 */
public interface IService extends IInterface {
  /**
   * ServiceProxy sends this as transaction code 2 and cancelRequest as code 3.
   */
  public void requestData(String notificationType, Bundle extraData, ICallback cb)
      throws

      RemoteException;

  public void cancelRequest(String description, Bundle extras, ICallback callback)
      throws

      RemoteException;
}
