/*
 * Captures a u_2 connection and an int code so that running it later calls the static u_2.x with
 * exactly those two values.
 */
package api.internal;

import com.google.android.gms.common.api.internal.u_2;

public final class ApiErrorRunnable implements Runnable
{
    public final u_2 connection;
    public final int code;
    
    public ApiErrorRunnable(final u_2 connection, final int code) {
        this.connection = connection;
        this.code = code;
    }
    
    @Override
    public final void run() {
        u_2.x(this.connection, this.code);
    }
}
