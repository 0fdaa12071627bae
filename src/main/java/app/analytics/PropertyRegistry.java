/*
 * Common contract of both managers, exposing their host and property-set updates.
 */
package app.analytics;

import java.util.Set;

import xf.Hosts;

public interface PropertyRegistry {

    void updateUserProperties(Set userProperties);

    Hosts.Host getHost();

    void clear();

}
