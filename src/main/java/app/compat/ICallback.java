package app.compat;

import android.os.Bundle;
import android.os.IInterface;
import android.os.RemoteException;

/**
 * Binder callback interface receiving a bundle on success or on failure.
 */
public interface ICallback extends IInterface {
  /**
   * Delivered to CallbackStub2 as transaction code 2; onFailure uses code 3.
   */
  public void onSuccess(Bundle b)
      throws

      RemoteException;

  public void onFailure(Bundle b)
      throws

      RemoteException;
}
