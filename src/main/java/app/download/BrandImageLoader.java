/*
 * Keeps the locally stored drum brand list in step with a web service, and starts a thumbnail
 * player over the brand images once. load checks the network and then calls fetch. fetch saves the
 * current row count in the static cachedCount, and the async callback compares that count with the
 * size of the fetched list. When the two differ, the callback rewrites the table. It then builds a
 * BrandImageLoader only if no load is running and a preference marker is not yet set. The
 * constructor sets isLoading, and onLoadFinished clears it and writes that marker, so later
 * fetches skip the image step.
 */
package app.download;

import android.widget.Toast;

import app.anim.ThumbnailPlayer;
import app.data.DrumBrandDao;
import app.help.AppUtils;
import api.ApiResponse;
import api.ResponseCallback;
import app.util.Tuple;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.DrumBrandsModel;
import com.welvatix.drumtunepro.web_services.DrumBrandsService;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.List;

public class BrandImageLoader extends ThumbnailPlayer.Callback {
    public static final String BRAND_CACHE_KEY = "drumBrandImagesChached";
    /**
     * Pairs of brand id and image value, filled once in the constructor from the stored rows and
     * handed to the player through getEntries.
     */
    public final List<Tuple<Integer, String>> brandEntries = new ArrayList<>();
    public final DrumBrandDao database;
    /**
     * Static, so the flag and count are shared by the async callback, every instance and any other
     * caller.
     */
    public static boolean isLoading;
    public static int cachedCount;

    public static int getCachedCount() {
        return cachedCount;
    }

    public static boolean isLoading() {
        return isLoading;
    }

    public static void load(boolean showToast) {
        if (AppUtils.isNetworkAvailable()) {
            fetch(showToast);
        }
    }

    public static void fetch(final boolean showToast) {
        DrumBrandDao dao = new DrumBrandDao(App.getInstance());
        if (showToast) {
            Toast.makeText(App.getInstance().getApplicationContext(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xty|"), Toast.LENGTH_SHORT).show();
        }
        DrumBrandDao database  = new DrumBrandDao(App.getInstance());
        // The count is taken before the request so the callback compares stored rows with the
        // fetched size. For example, 12 stored and 14 fetched clears the table and inserts 14
        // rows. Equal sizes skip the whole update, even if the brands themselves changed.
        cachedCount = database.count();
        DrumBrandsService drumBrandsService = new DrumBrandsService();
        drumBrandsService.fetchBrands(new ResponseCallback<List<DrumBrandsModel>>() {
            @Override
            public void onResponse(ApiResponse<List<DrumBrandsModel>> response) {
                // Only code 0 with a non-null list counts as success; any other response leaves
                // the table untouched.
                if (response.code == 0 && response.data != null) {
                    if(getCachedCount() != response.data.size()) {
                        // The old rows are removed first so brands dropped by the server do not
                        // remain next to the new ones.
                        dao.deleteAll();
                        for (DrumBrandsModel objt : response.data) {
                            dao.insert3(objt);
                            if (showToast)
                                Toast.makeText(App.getInstance().getApplicationContext(), "Updating “Brands & series”.\nDownloading updates can take up to 5 minutes.\nnow updating " + objt.name, Toast.LENGTH_SHORT).show();
                        }
                        // The preference is read with a default and compared with the same value
                        // onLoadFinished writes, so it is true only after one image load has
                        // finished.
                        boolean prefHasChached = App.getInstance().prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xtyy"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}\u007fpx")).contentEquals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"));
                        if (!isLoading() && !prefHasChached) {
                            // The constructor starts the work itself; the instance is not kept
                            // here.
                            new BrandImageLoader();
                        }
                    }
                }
            }
        });
    }

    public BrandImageLoader() {
        database = new DrumBrandDao(App.instance);
        // Reads the table just rewritten by fetch, so the entries match the fetched brands.
        for (DrumBrandsModel brand : database.getAll()) {
            brandEntries.add(new Tuple<>(brand.id, brand.image));
        }
        // Passes this instance as the callback, so the player pulls entries through getEntries and
        // reports back through onLoadFinished.
        ThumbnailPlayer thumbnailPlayer = new ThumbnailPlayer(555, this);
        thumbnailPlayer.imageSize = R.dimen.brand_logo_size;
        thumbnailPlayer.execute();
        isLoading = true;
    }

    @Override
    public void onLoadFinished(int loaderId) {
        // Clears the running flag and sets the preference marker that fetch checks, so no further
        // image load is started.
        isLoading = false;
        App.instance.prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xtyy"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{qx"));
    }

    @Override
    public List<Tuple<Integer, String>> getEntries() {
        return brandEntries;
    }
}
