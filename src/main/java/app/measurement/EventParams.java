/*
 * Holds an event name and an optional parameter map; the one-argument constructor leaves params
 * null, and getParams returns the stored reference directly.
 */
package app.measurement;

import java.util.Map;

public final class EventParams {

    public final String name;

    public Map params;

    public EventParams(String name) {
        this.name = name;
    }

    public EventParams(String name, Map params) {
        this.name = name;
        this.params = params;
    }


    public final String getName() { return name; }


    public final Map getParams() { return params; }
}
