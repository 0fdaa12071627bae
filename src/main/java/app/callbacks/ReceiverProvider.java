/*
 * Supplies the process-wide InstallStateReceiver reached through the ContextHolder, checked to be
 * not null.
 */
package app.callbacks;

import app.compat.LazySupplier;
import app.compat.Preconditions2;

public final class ReceiverProvider implements LazySupplier {
    
    public final ContextHolder holder;

    @Override
    public final Object get() {

        // Each call returns the same singleton, because getReceiver goes through
        // InstallStateReceiver.getInstance.
        InstallStateReceiver receiver = this.holder.getReceiver();
        Preconditions2.checkNotNull(receiver);
        return receiver;
    }

    public ReceiverProvider(ContextHolder holder) {
        super();
        this.holder = holder;
    }
}
