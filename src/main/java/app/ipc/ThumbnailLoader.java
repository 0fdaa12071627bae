/*
 * Thumbnail cursor that drives a remote control object, obtained from the client's wrapListener
 * with a ThumbnailCallback as the listener. Each load and navigation method forwards to one remote
 * call and rethrows RemoteException as IllegalStateException. The callback's two flags are stored
 * on the main thread and answer canMovePrevious and canMoveNext. onRelease clears the remote
 * object, tears down the client and drops both references.
 */
package app.ipc;

import android.graphics.Bitmap;
import android.os.Handler;
import android.os.Looper;
import android.os.RemoteException;

import com.google.android.youtube.player.YouTubeThumbnailView;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public final class ThumbnailLoader extends ThumbnailCursor {
    public ThumbnailLoaderService client;
    public final Handler handler;
    public RemoteAppControl player;
    public boolean playbackAllowed;
    public boolean seekAllowed;

    public ThumbnailLoader(ThumbnailLoaderService client, YouTubeThumbnailView thumbnailView) {
        super(thumbnailView);
        // The client must be non-null. wrapListener throws IllegalStateException unless the client
        // is connected and not released.
        this.client = Preconditions.checkNotNullWith(client, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""));
        this.player = client.wrapListener(new ThumbnailCallback());
        // Bound to the main looper whatever thread builds the loader, so callback results are
        // always applied there.
        this.handler = new Handler(Looper.getMainLooper());
    }

    @Override
    public final void doLoadVideo(String videoId) {
        try {
            this.player.open(videoId);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void doLoadVideoAt(String videoId, int thumbnailIndex) {
        try {
            // Passes the video id together with the thumbnail index.
            this.player.setVolume(videoId, thumbnailIndex);
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final boolean isActive() {
        // Reports false after onRelease, because player is set to null there.
        return super.isActive() && this.player != null;
    }

    @Override
    public final void doNext() {
        try {
            this.player.reboot();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final boolean canMoveNext() {
        // Holds the second flag of the most recent callback, and is false until one arrives.
        return this.seekAllowed;
    }

    @Override
    public final void doPrevious() {
        try {
            this.player.lock();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final boolean canMovePrevious() {
        // Holds the first flag of the most recent callback, and is false until one arrives.
        return this.playbackAllowed;
    }

    @Override
    public final void doFirst() {
        try {
            this.player.unlock();
        } catch (RemoteException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    public final void onRelease() {
        try {
            // A failed remote clear is ignored, so the teardown below still runs.
            this.player.clear();
        } catch (RemoteException e) {
        }
        // For a PlayerConnection this may first send the service message, then unbinds through
        // ServiceClient.
        this.client.onConnected();
        this.player = null;
        this.client = null;
    }

    
      public final class ThumbnailCallback extends RemoteBitmapListener.RemoteBitmapListenerStub {
          public ThumbnailCallback() {
          }
          @Override
          public final void setOverlay(final String str, final boolean z, final boolean z2) {
              // results arrive on a binder thread; apply them on the main thread
              ThumbnailLoader.this.handler.post(new Runnable() {
                  @Override
                  public final void run() {
                      // The first flag maps to playbackAllowed and the second to seekAllowed. The
                      // string goes to notifyError.
                      ThumbnailLoader.this.playbackAllowed = z;
                      ThumbnailLoader.this.seekAllowed = z2;
                      ThumbnailLoader.this.notifyError(str);
                  }
              });
          }
          @Override
          public final void showBitmap(final Bitmap bitmap, final String str, final boolean z, final boolean z2) {
              // Posted to the main thread like setOverlay, with the same flag mapping.
              ThumbnailLoader.this.handler.post(new Runnable() {
                  @Override
                  public final void run() {
                      ThumbnailLoader.this.playbackAllowed = z;
                      ThumbnailLoader.this.seekAllowed = z2;
                      // The bitmap and string are handed to onThumbnailLoaded after the flags are
                      // updated, so canMoveNext and canMovePrevious are current there.
                      ThumbnailLoader.this.onThumbnailLoaded(bitmap, str);
                  }
              });
          }
      }

      
}
