/*
 * Empty final class that only carries the KeepAnnotation and AdCreatorHost markers.
 */
package account.picker;

import app.selmeria.AdCreatorHost;
import keep.KeepAnnotation;

@KeepAnnotation
@AdCreatorHost
public final class ReservedMarker {
}
