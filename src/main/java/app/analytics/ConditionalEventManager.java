/*
 * Holds the host that ConditionalEventForwarder reports to, and registers that forwarder with the
 * measurement service during construction so events reach it at once. The PropertyRegistry update
 * and clear calls do nothing here, so this manager keeps no property state.
 */
package app.analytics;

import java.util.Set;

import app.measurement.AppEventManager;
import xf.Hosts;

public final class ConditionalEventManager implements PropertyRegistry {

    public final Hosts.Host host;
    public final AppEventManager measurementService;
    public final ConditionalEventForwarder listener;

    public ConditionalEventManager(AppEventManager measurementService, Hosts.Host host) {
        this.host = host;
        this.measurementService = measurementService;
        this.listener = new ConditionalEventForwarder(this);
        measurementService.registerEventListener(this.listener);
    }

    public static Hosts.Host getHostOf(ConditionalEventManager manager) {
        return manager.host;
    }

    @Override
    public final void updateUserProperties(Set properties) {
    }

    @Override
    public final Hosts.Host getHost() {
        return this.host;
    }

    @Override
    public final void clear() {
    }
}
