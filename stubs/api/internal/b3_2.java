/*
 * Stand-in for a marker type of the services library's compiled code (b3_2): the unused second
 * argument of ConnectionSuspendHandler's constructor, which callers pass as null. No members.
 */
package api.internal;

public final class b3_2 {
    private b3_2() {
    }
}
