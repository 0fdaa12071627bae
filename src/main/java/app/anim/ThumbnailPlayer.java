package app.anim;

import android.os.Handler;
import android.os.Looper;

import com.welvatix.drumtunepro.App;

import java.util.List;
import java.util.concurrent.CountDownLatch;

import app.image.CacheStrategy;
import app.image.ImageLoadListener;
import app.image.ImageLoader;
import app.util.Tuple;
import config.ApiConfig;

/**
 * Fetches a list of images (id and server path each) into the image loader's disk cache, one
 * after the other on a background thread, and tells its callback on the main thread when all have
 * been tried.
 */
public class ThumbnailPlayer {

    /** What to fetch, and who hears that the run has finished. */
    public abstract static class Callback {
        public abstract List<Tuple<Integer, String>> getEntries();

        public abstract void onLoadFinished(int loaderId);
    }

    /** Dimension resource of the images' size, for the caller's record. */
    public int imageSize;
    private final int loaderId;
    private final Callback callback;

    public ThumbnailPlayer(int loaderId, Callback callback) {
        this.loaderId = loaderId;
        this.callback = callback;
    }

    public void execute() {
        new Thread(() -> {
            for (Tuple<Integer, String> entry : callback.getEntries()) {
                final CountDownLatch done = new CountDownLatch(1);
                ImageLoader.with(App.getInstance())
                        .load(ApiConfig.BASE_URL + entry.second)
                        .diskCacheStrategy(CacheStrategy.ALL)
                        .listener(new ImageLoadListener() {
                            @Override
                            public void onSuccess() {
                                done.countDown();
                            }

                            @Override
                            public void onFailure() {
                                done.countDown();
                            }
                        });
                try {
                    done.await();
                } catch (InterruptedException e) {
                    return;
                }
            }
            new Handler(Looper.getMainLooper()).post(() -> callback.onLoadFinished(loaderId));
        }).start();
    }
}
