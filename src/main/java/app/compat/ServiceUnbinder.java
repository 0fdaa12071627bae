/*
 * Disconnects a ConnectionManager. If a service is held, it logs, unbinds the connection, then
 * clears the binding flag, the service and the connection. Pending tasks are failed afterwards.
 */
package app.compat;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class ServiceUnbinder extends CallbackTask
{

    public final ConnectionManager owner;

    public ServiceUnbinder(ConnectionManager connectionmanager)
    {
        super();
        owner = connectionmanager;
    }

    @Override
    public final void execute()
    {
        if(ConnectionManager.serviceOf(owner) != null)
        {
            PrefixedLogger prefixedlogger = ConnectionManager.getLog(owner);
            Object aobj[] = new Object[0];
            prefixedlogger.info(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f~z"), aobj);
            // unbindService must run before clearConnection because it needs the connection object
            // that is still stored.
            ConnectionManager.getContext(owner).unbindService(ConnectionManager.getConnection(owner));
            ConnectionManager.setBinding(owner, false);
            ConnectionManager.setService(owner, null);
            ConnectionManager.clearConnection(owner, null);
        }
        // Pending tasks are failed whether or not a service was bound.
        ConnectionManager.failPendingTasks(owner);
    }
}
