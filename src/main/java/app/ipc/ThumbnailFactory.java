/*
 * Abstract factory for the cursor, the loader connection and the player. One shared instance is
 * built when the class initializes: createInstance looks up a class by the name from
 * hpo4tc8m8vu6clune412jfo7l8 and creates it reflectively. It falls back to DefaultThumbnailFactory
 * only when that class is absent.
 */
package app.ipc;

import android.app.Activity;
import android.content.Context;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public abstract class ThumbnailFactory {

	public static final ThumbnailFactory instance = createInstance();

	public static ThumbnailFactory getInstance() {
		return instance;
	}

	public static ThumbnailFactory createInstance() {
        try {
            Class<? extends ThumbnailFactory> factoryClass = Class.forName(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")).asSubclass(ThumbnailFactory.class);
            try {
                return factoryClass.newInstance();
            } catch (InstantiationException e) {
                // A class that exists but cannot be created is a hard failure rather than a reason
                // to fall back.
                throw new IllegalStateException(e);
            } catch (IllegalAccessException e) {
                throw new IllegalStateException(e);
            }
        } catch (ClassNotFoundException e) {
            return new DefaultThumbnailFactory();
        }
    }

	public abstract ThumbnailCursor createCursor(ThumbnailLoaderService loaderService, YouTubeThumbnailView view);
	
	public abstract ThumbnailLoaderService createLoader(Context context, String apiKey,
			ControlCallbacks.StateCallback stateCallback, ControlCallbacks.ResultCallback resultCallback);

	public abstract PlaybackService createPlaybackLoader(
			Activity activity, ThumbnailLoaderService loaderService, boolean fullscreen)
			throws PlayerLoader.LoadException;

}
