/*
 * Downloads the product images of one extension pack in the background, stores each product and
 * finally the pack in local tables, and broadcasts percent progress. doInBackground fetches the
 * pack's product list. downloadProductImages then works through the products one at a time by
 * calling itself. For each product it starts three image loads and blocks on a three-count latch
 * until each reports success or failure. It saves the product if any image succeeded, then moves
 * on. The static activePackId marks the pack in progress. The constructor sets it, and it goes
 * back to 0 when the list is finished or empty, the request fails, or the task is finalized.
 */
package app.download;

import android.content.Context;
import android.content.Intent;
import android.os.AsyncTask;

import app.broadcast.BroadcastRelay;
import config.ApiConfig;
import app.data.EPackDao;
import app.data.ProductDao;
import app.image.CacheStrategy;
import app.image.ImageLoadListener;
import app.image.ImageLoader;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.EPackModel;
import com.welvatix.drumtunepro.pojo.EPackProductResponse;
import com.welvatix.drumtunepro.pojo.ProductModel;
import com.welvatix.drumtunepro.web_services.DTP_ApiClient;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.IOException;
import java.util.ArrayList;
import java.util.concurrent.CountDownLatch;

import retrofit2.Response;

public class EPackDownloadTask extends AsyncTask<Void, Integer, Void> {
    public static final String PROGRESS_ACTION = "com.welvatix.drumtunepro.epack_progress";
    /**
     * Read by the dialog to allow a single download at a time; 0 means none is running.
     */
    public static int activePackId = 0;
    public final Context context;
    public final EPackModel pack;
    public ProductDao productDatabase;
    public EPackDao packDatabase;
    public ArrayList<ProductModel> products;
    public int totalSteps;
    /**
     * One count per image (gallery, head, perspective); replaced for every product because a latch
     * cannot be reset.
     */
    public CountDownLatch downloadLatch = new CountDownLatch(3);
    public int completedCount = 0;

    public EPackDownloadTask(EPackModel pack) {
        context = App.instance;
        this.pack = pack;
        activePackId = pack.id;
        productDatabase = new ProductDao(context);
        packDatabase = new EPackDao(context);
    }

    @Override
    public Void doInBackground(Void... params) {
        try {
            // Runs the request synchronously on the background thread, using the id the
            // constructor stored.
            Response<EPackProductResponse> response = DTP_ApiClient.createApi().extensionPackProductList(activePackId).execute();
            if (response.body() != null) {
                if (response.body().getAttributes() != null) {
                    products = response.body().getAttributes();
                    // totalSteps: amount of images to be downloaded multiplied by 3 steps
                    // (gallery image, head image and perspective image)
                    totalSteps = products.size() * 3;
                    // An empty list marks the pack downloaded at once and stores it, without
                    // publishing any progress.
                    if (products.isEmpty()) {
                        activePackId = 0;
                        pack.isDownloaded = 1;
                        packDatabase.insert2(pack);
                    } else {
                        downloadProductImages(products.get(0));
                    }
                }
            }
        } catch (IOException ex) {
            // Clearing the marker lets the dialog enable its buttons again; the pack is not
            // stored.
            activePackId = 0;
        }
        return null;
    }

    @Override
    public void onProgressUpdate(Integer... progress) {
        // Uses the same action as the dialog's filter, with the progress and pack id as extras;
        // this runs on the main thread after publishProgress.
        Intent intent = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xtys"));
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ru}x"), progress[0]);
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xtyx"), pack.id);
        BroadcastRelay.getInstance(context).send(intent);
    }

    public final void downloadProductImages(ProductModel currentProduct) {
        // Download gallery image
        ImageLoadListener imgln = new ImageLoadListener() {
            @Override
            public void onSuccess() {
                // Both outcomes count down, so a failed image does not block the wait; only
                // successes are counted.
                completedCount++;
                downloadLatch.countDown();
                refreshProgress();
            }

            @Override
            public void onFailure() {
                downloadLatch.countDown();
                refreshProgress();
            }
        };
        ImageLoader.with(context)
                .load(ApiConfig.BASE_URL + currentProduct.getGalleryImage())
                .diskCacheStrategy(CacheStrategy.ALL)
                .listener(imgln);
        // Download head image
        ImageLoader.with(context)
                .load(ApiConfig.BASE_URL + currentProduct.getHeadImage())
                .diskCacheStrategy(CacheStrategy.ALL)
                .listener(imgln);
        // Download perspective image
        ImageLoader.with(context)
                .load(ApiConfig.BASE_URL + currentProduct.getPerspectiveImage())
                .diskCacheStrategy(CacheStrategy.ALL)
                .listener(imgln);
        // Wait for images to be downloaded
        try {
            // Blocks the background thread until all three listeners have fired. An interrupt ends
            // the wait early, and the code goes on as if the downloads were done.
            downloadLatch.await();
        } catch (InterruptedException ignored) {
        }
        // Download complete, bump headTypeId back and add to database
        if (completedCount == 0) {
            products.remove(currentProduct);
        } else {
            products.remove(currentProduct);
            currentProduct.isDownloaded = true;
            currentProduct.id = currentProduct.productId;
            currentProduct.headTypeId--;
            try {
                productDatabase.saveOrUpdate(currentProduct);
            } catch (RuntimeException e) { // the products table, columns and selection are hidden literals here, which SQLite rejects
                App.logError(e);
            }
        }
        // Reset to initial values
        completedCount = 0;
        // Both values are reset before the next product so its count and latch start fresh.
        downloadLatch = new CountDownLatch(3);
        // Continue downloading
        if (!products.isEmpty()) {
            // Always takes index 0 because the current product was removed; the call depth grows
            // by one per product.
            downloadProductImages(products.get(0));
        } else {
            activePackId = 0;
            pack.isDownloaded = 1;
            packDatabase.insert2(pack);
        }
    }

    public final void refreshProgress() {
        int initialAmount = totalSteps;
        // Worked example with 2 products, so totalSteps is 6. After one image of the first
        // product, amountLeft is 6-1=5 and progress is 16. After all three it is 3, so 50. On the
        // second product, one image gives 2, so 66, and all three give 0, so 100.
        int amountLeft = products.size() * 3 - (3 - (int) downloadLatch.getCount());
        int progress = (initialAmount - amountLeft) * 100 / initialAmount;
        publishProgress(progress);
    }

    @Override
    public void finalize() throws Throwable {
        // Resets the marker when the task object is garbage collected.
        activePackId = 0;
        super.finalize();
    }
}
