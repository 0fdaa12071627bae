package app.integrity.service;

/**
 * Posted once the last task has finished: drops the service and unbinds from it.
 */
public final class UnbindTask implements Runnable {
    public final ServiceClient client;

    public UnbindTask(ServiceClient client) {
        this.client = client;
    }

    @Override
    public final void run() {
        if (ServiceClient.serviceOf(client) == null) {
            return;
        }
        ServiceClient.getLogger(client).d("Unbind from service.");
        ServiceClient.getContext(client).unbindService(ServiceClient.getConnection(client));
        ServiceClient.clearBound(client, false);
        ServiceClient.setService(client, null);
        ServiceClient.clearConnection(client, null);
    }
}
