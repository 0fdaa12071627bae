/*
 * Stand-in for a marker type of the services library's compiled code (ClientStepCallback): the unused second
 * argument of ClientStep's constructor, which callers pass as null. No members.
 */
package api.internal;

public final class ClientStepCallback {
    private ClientStepCallback() {
    }
}
