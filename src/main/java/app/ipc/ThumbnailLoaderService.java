/*
 * Loader connection contract that extends ControlCallbacks and exposes its binder, which the
 * factory passes to PlayerLoader.
 */
package app.ipc;

import android.os.IBinder;

public interface ThumbnailLoaderService extends ControlCallbacks {

	RemoteAppControl wrapListener(RemoteBitmapListener mom);

	void setAutoplay(boolean autoplay);

	IBinder getBinder();

}
