/*
 * Default ThumbnailFactory that ThumbnailFactory.createInstance falls back to when its reflective
 * class lookup finds nothing; each method builds the matching object directly.
 */
package app.ipc;

import android.app.Activity;
import android.content.Context;

import com.google.android.youtube.player.YouTubeThumbnailView;

public final class DefaultThumbnailFactory extends ThumbnailFactory {

	@Override
	public final ThumbnailCursor createCursor(ThumbnailLoaderService loaderService, YouTubeThumbnailView view) {
		return new ThumbnailLoader(loaderService, view);
	}

	@Override
	public final PlaybackService createPlaybackLoader(Activity activity, 
			ThumbnailLoaderService thumbnailService,
			boolean fullscreen) throws PlayerLoader.LoadException {
		// The player is tied to the loader's binder, so a loader from createLoader has to exist
		// before this is called.
		return PlayerLoader.createPlayer(activity, thumbnailService.getBinder(), fullscreen);
	}

	@Override
	public final ThumbnailLoaderService createLoader(Context context, String apiKey,
			ControlCallbacks.StateCallback stateCallback, ControlCallbacks.ResultCallback resultCallback) {
		// The connection gets the calling app's own package name and versionName; getVersionName
		// throws IllegalStateException if that package info cannot be found.
		return new PlayerConnection(context, apiKey, context.getPackageName(),
				YouTubeServiceUtils.getVersionName(context), stateCallback, resultCallback);
	}

}
