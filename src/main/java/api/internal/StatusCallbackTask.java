/*
 * A ListenerNotifier built with an r_2 callback; execute takes the object n_2.i returns for the
 * captured holder and calls onConnected with a null bundle on its Q field.
 */
package api.internal;

import com.google.android.gms.common.api.internal.n_2;
import com.google.android.gms.common.api.internal.r_2;

public final class StatusCallbackTask extends ListenerNotifier
{
    public final n_2 holder;
    
    public StatusCallbackTask(final n_2 holder, final r_2 callback) {
        super(callback);
        this.holder = holder;
    }
    
    @Override
    public final void execute() {
        n_2.i(this.holder).Q.onConnected(null);
    }
}
