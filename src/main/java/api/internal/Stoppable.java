/*
 * Kept interface for any component that can be told to stop.
 */
package api.internal;

import sdk.KeepAnnotation;

@KeepAnnotation
public interface Stoppable {
    @KeepAnnotation
    void stop();
}
