/*
 * When run, takes the forwarder's u_2 owner, gets the object u_2.r returns for it, and calls
 * disconnect on that object with a reason made of that object's class name plus a fixed suffix.
 */
package api.internal;

import com.google.android.gms.common.api.internal.u_2;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class DisconnectRunnable implements Runnable
{
    public final ConnectionCallbackForwarder forwarder;
    
    public DisconnectRunnable(final ConnectionCallbackForwarder forwarder) {
        this.forwarder = forwarder;
    }
    
    @Override
    public final void run() {
        final u_2 connection = this.forwarder.owner;
        u_2.r(connection).disconnect(u_2.r(connection).getClass().getName().concat(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y{u")));
    }
}
