/*
 * Runs on the manager's handler when the service disconnects. It unlinks the death recipient
 * first, because that step reads the stored service, then clears the service and the binding
 * state.
 */
package app.compat;

public final class DisconnectTask extends CallbackTask {

  public final BindingConnection connection;

  public DisconnectTask(BindingConnection connection) {
    this.connection = connection;
  }

  @Override
  public final void execute() {
    ConnectionManager.unlinkDeathRecipient(connection.manager);

    ConnectionManager.setService(connection.manager, null);

    ConnectionManager.setBinding(connection.manager, false);
  }
}
