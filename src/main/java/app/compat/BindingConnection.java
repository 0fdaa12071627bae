/*
 * Receives service bind callbacks and turns each one into a task posted to the manager's handler
 * thread, so connection state changes run on that thread rather than on the callback thread.
 */
package app.compat;

import android.content.ComponentName;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.telnenor.security.StringDecoder;

public final class BindingConnection implements ServiceConnection {

  public final ConnectionManager manager;

  public BindingConnection(ConnectionManager manager, ConversionMode mode) {
    this.manager = manager;
  }

  @Override
  public final void onServiceConnected(ComponentName name, IBinder binder) {
    ConnectionManager.getLog(manager).info(StringDecoder.decode("\u007fyt"), name);

    // The raw binder is captured here; converting it and linking the death recipient happen later
    // in ConnectTask.
    ConnectTask task = new ConnectTask(BindingConnection.this, binder);
    manager.getHandler().post(task);
  }

  @Override
  public final void onServiceDisconnected(ComponentName name) {
    ConnectionManager.getLog(manager).info(StringDecoder.decode("\u007fyu"), name);

    DisconnectTask task = new DisconnectTask(BindingConnection.this);
    manager.getHandler().post(task);
  }

}
