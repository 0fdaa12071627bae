/*
 * Binder callback that passes service initialization results to an AppEventListener, tagged with
 * serviceId. onPostInitComplete stores the connection info on the owner and then forwards through
 * onPostInit. onPostInit calls the owner's handler and drops the owner reference. After the first
 * onPostInit the owner is null, so any later call fails the requireNotNull check.
 */
package app.selmeria;

import android.os.Bundle;
import android.os.IBinder;
import android.util.Log;

import com.google.android.gms.common.internal.zzk;
import com.telnenor.security.StringDecryptor;

import app.util.ExposedApi;
import annotations.BinderCall;
import annotations.NonNull;
import annotations.Nullable;

@ExposedApi
public final class ServiceInitCallback extends ContextHelper {
  @Nullable
  public AppEventListener owner;
  public final int serviceId;

  public ServiceInitCallback(@NonNull AppEventListener owner, int serviceId) {
    this.owner = owner;
    this.serviceId = serviceId;
  }

  @Override
  @BinderCall
  public final void onPostInitComplete(int i, @NonNull IBinder iBinder, @NonNull zzk info) {
    AppEventListener owner2 = this.owner;
    Preconditions.requireNotNull(owner2, StringDecryptor.decrypt("}yv\u007fs"));
    Preconditions.checkNotNull(info);
    // The connection info is stored before forwarding, so it is already set when the owner's
    // handler runs.
    AppEventListener.setConnectionInfo(owner2, info);
    onPostInit(i, iBinder, info.a);
  }

  @Override
  @BinderCall
  public final void onUnexpectedCall(int i, @Nullable Bundle bundle) {
    // Unexpected calls are only reported through Log.wtf with a stack trace; nothing is forwarded
    // to the owner.
    Exception e = new Exception();
    Log.wtf(StringDecryptor.decrypt("}yv|{"), StringDecryptor.decrypt("}yv\u007fr"), e);
  }

  @Override
  @BinderCall
  public final void onPostInit(int i, @NonNull IBinder iBinder, @Nullable Bundle bundle) {
    Preconditions.requireNotNull(this.owner, StringDecryptor.decrypt("}yvx{"));
    this.owner.onPostInitHandler(i, iBinder, bundle, this.serviceId);
    // Clearing the reference makes this callback single-use.
    this.owner = null;
  }
}
