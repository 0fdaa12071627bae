/*
 * Stand-in for a marker type of the services library's compiled code (ConnectionHelper): the unused second
 * argument of GoogleApiConnectionListener's constructor, which callers pass as null. No members.
 */
package api.internal;

public final class ConnectionHelper {
    private ConnectionHelper() {
    }
}
