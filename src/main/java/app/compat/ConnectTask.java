/*
 * Runs on the manager's handler once the service binds. It stores the converted interface, links
 * the death recipient, ends the binding state and then drains the queued tasks.
 */
package app.compat;

import android.os.IBinder;
import android.os.IInterface;

import java.util.List;

public final class ConnectTask extends CallbackTask {

  public final BindingConnection connection;
  public final IBinder binder;

  public ConnectTask(BindingConnection connection, IBinder binder) {
    this.connection = connection;
    this.binder = binder;
  }

  @Override
  public final void execute() {
    ConnectionManager.setService(
        connection.manager,
        (IInterface) ConnectionManager.getHost(connection.manager).convert(binder));

    // Linking must come after setService, because linkDeathRecipient reads the stored service.
    ConnectionManager.linkDeathRecipient(connection.manager);

    ConnectionManager.setBinding(connection.manager, false);

    for (Runnable pendingTask : (List<Runnable>) ConnectionManager.getPending(connection.manager)) {
      pendingTask.run();
    }
    ConnectionManager.getPending(connection.manager).clear();
  }
}
