/*
 * Base class for a thumbnail loader bound to one YouTubeThumbnailView. Its public methods check
 * state and then hand off to abstract do* hooks that subclasses implement. The view is held
 * weakly, so a callback that arrives after the view is collected is dropped. After release, every
 * method that calls checkNotReleased throws IllegalStateException, and the loaded flag controls
 * whether first, next and previous may run.
 */
package app.ipc;

import android.graphics.Bitmap;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.lang.ref.WeakReference;
import java.util.NoSuchElementException;

import app.share.ThumbnailLoader;

public abstract class ThumbnailCursor implements ThumbnailLoader {

	/**
	 * Held weakly so the cursor does not keep a detached view alive; every use must handle get()
	 * returning null.
	 */
	public final WeakReference<YouTubeThumbnailView> view;

	public ThumbnailListener listener;
	public boolean released;
	public boolean loaded;

	public ThumbnailCursor(YouTubeThumbnailView view) {
		// A null view fails here with NullPointerException before anything is stored.
		this.view = new WeakReference<>(Preconditions.checkNotNull(view));
	}

	public abstract boolean canMoveNext();
	public abstract boolean canMovePrevious();
	
	public abstract void doLoadVideo(String videoId);
	public abstract void doLoadVideoAt(String videoId, int startFromMillis);
	public abstract void doFirst();
	public abstract void doNext();
	public abstract void doPrevious();
	
	public abstract void onRelease();

	@Override
	public final void loadVideo(String videoId) {
		checkNotReleased();
		// loadVideo clears loaded and loadVideoAt sets it; first, next and previous throw
		// IllegalStateException while it is false.
		loaded = false;
		doLoadVideo(videoId);
	}

	@Override
	public final void loadVideoAt(String videoId, int startFromMillis) {
		checkNotReleased();
		loaded = true;
		doLoadVideoAt(videoId, startFromMillis);
	}

	@Override
	public final void loadVideoFromStart(String videoId) {
		// Passes a start of 0 ms through loadVideoAt, so this also sets loaded.
		loadVideoAt(videoId, 0);
	}

	@Override
	public final void setListener(ThumbnailListener listener) {
		checkNotReleased();
		this.listener = listener;
	}

	public final void onThumbnailLoaded(Bitmap bitmap, String videoId) {
		YouTubeThumbnailView videoThumbnailView = view.get();
		// Results for a released cursor or a collected view are ignored; the bitmap is still set
		// when no listener is registered.
		if (isActive() && videoThumbnailView != null) {
			videoThumbnailView.setImageBitmap(bitmap);
			if (listener != null) {
				listener.onThumbnailLoaded(videoThumbnailView, videoId);
			}
		}
	}

	@Override
	public final void first() {
		checkNotReleased();
		if (!loaded) {
			throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
		}
		doFirst();
	}

	public boolean isActive() {
		return !released;
	}

	@Override
	public final boolean hasNext() {
		checkNotReleased();
		return canMoveNext();
	}

	@Override
	public final boolean hasPrevious() {
		checkNotReleased();
		return canMovePrevious();
	}

	public final void releaseWithLog() {
		if (isActive()) {
			ThumbnailLog.logFormatted(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
			release();
		}
	}

	public final void notifyError(String errorReason) {
		YouTubeThumbnailView videoThumbnailView = view.get();
		if (isActive() && listener != null && videoThumbnailView != null) {
			ErrorReason error;
			try {
				// valueOf throws for null or for a name that matches no constant; both cases map
				// to ErrorReason.UNKNOWN, so the listener always gets a value.
				error = ErrorReason.valueOf(errorReason);
			} catch (IllegalArgumentException | NullPointerException e) {
				error = ErrorReason.UNKNOWN;
			}
			listener.onThumbnailError(videoThumbnailView, error);
		}
	}

	@Override
	public final void next() {
		checkNotReleased();
		if (!loaded) {
			throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
		}
		if (!canMoveNext()) {
			throw new NoSuchElementException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
		}
		doNext();
	}

	@Override
	public final void previous() {
		checkNotReleased();
		if (!loaded) {
			throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
		}
		if (!canMovePrevious()) {
			throw new NoSuchElementException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
		}
		doPrevious();
	}

	public final void checkNotReleased() {
		if (!isActive()) {
			throw new IllegalStateException(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
		}
	}

	@Override
	public final void release() {
		// Runs only once, because the guard turns later calls into no-ops. The listener is cleared
		// before onRelease, so callbacks made during it reach no listener.
		if (isActive()) {
			released = true;
			listener = null;
			onRelease();
		}
	}

}
