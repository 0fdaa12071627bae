/*
 * Converts a raw IBinder into another object chosen by the implementation.
 */
package app.compat;

import android.os.IBinder;

public interface BinderConverter
{

    public abstract Object convert(IBinder ibinder);
}
