/*
 * Stand-in for a marker type of the services library's compiled code (z2_2): the unused second
 * argument of ConnectedStateHandler's constructor, which callers pass as null. No members.
 */
package api.internal;

public final class z2_2 {
    private z2_2() {
    }
}
