/*
 * Shows drum brands in a RecyclerView, one image per item, each sized to half the screen width.
 * The image path from each DrumBrandsModel is appended to ApiConfig.BASE_URL and loaded into the
 * holder's ImageView. Tapping an item passes that brand's series list to the shared SeriesAdapter,
 * refreshes it, and saves the brand's name through PreferenceStore. The brand list and the
 * SeriesAdapter come from the constructor, so the caller owns both.
 */
package app.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.help.PreferenceStore;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.pojo.DrumBrandsModel;
import com.welvatix.drumtunepro.pojo.DrumSeries;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.List;

import config.ApiConfig;

import zk.e_2;
import zk.s_2;
import zk.v_2;

public class BrandAdapter extends RecyclerView.Adapter<BrandAdapter.BrandViewHolder> {

    public Context context;
    /**
     * Every position comes from this list: getItemCount returns its size, and onBindViewHolder and
     * the click handler index into it.
     */
    public final List<DrumBrandsModel> brands;
    public List<DrumSeries> series;
    /**
     * The same SeriesAdapter instance that another list displays, so a brand click changes what
     * that list shows.
     */
    public SeriesAdapter seriesAdapter;

    public BrandAdapter(Context context, List<DrumBrandsModel> brands, List<DrumSeries> series, SeriesAdapter seriesAdapter) {
        this.context = context;
        this.brands = brands;
        this.series = series;
        this.seriesAdapter = seriesAdapter;
    }

    @NonNull
    @Override
    public BrandAdapter.BrandViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.brand_item_view, parent, false);
        return new BrandViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull BrandAdapter.BrandViewHolder holder, int position) {

        //Display Brand Image
        String imageUrl = ApiConfig.BASE_URL + brands.get(position).getImage();
        // The chain takes the URL, R.drawable.otherlogo and the holder's ImageView. If callback
        // a() runs, it sends a second request for the same URL without the r(s_2.F) step. Callback
        // b() does nothing.
        v_2.H(context).v(imageUrl).r(s_2.F).w(R.drawable.otherlogo).m(holder.brandImage, new e_2() {
            @Override
            public void a() {
                // Retry the load without the policy
                v_2.H(context).v(imageUrl).w(R.drawable.otherlogo).l(holder.brandImage);
            }

            @Override
            public void b() {}
        });

        //Set Dynamic Width
        DisplayMetrics display = new DisplayMetrics();
        // The service name comes from the jt0ocfjrn74h8urchg2ioa457k helper at runtime and the
        // result is cast to WindowManager. Any other service returned there would make the cast
        // fail.
        WindowManager window = (WindowManager) context.getSystemService(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sz"));
        window.getDefaultDisplay().getMetrics(display);
        // Half the screen's pixel width, recomputed on every bind. A 1080 px screen gives 540. An
        // odd 1081 gives 540.5, which the int cast on the next line truncates to 540.
        float width = display.widthPixels / 2f;
        // New params replace whatever the container had, with the width fixed and the height
        // wrapping its content.
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams((int) width, ConstraintLayout.LayoutParams.WRAP_CONTENT);
        holder.brandImageContainer.setLayoutParams(layoutParams);

        holder.brandImageContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // setSeries only swaps the list reference. The notifyDataSetChanged call that
                // follows is what makes the series list redraw.
                seriesAdapter.setSeries(brands.get(position).getDrumSeries());
                seriesAdapter.notifyDataSetChanged();

                // Save Brand Selected
                PreferenceStore prefStore = new PreferenceStore(context);
                // The value saved is the brand's name from getName, stored under the key produced
                // by the helper.
                String selectedBrandId = brands.get(position).getName();
                prefStore.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rz|"), selectedBrandId);
            }
        });
    }

    @Override
    public int getItemCount() {
        return brands.size();
    }

    /**
     * Looks up the image view and its container once for each inflated row, so binds reuse the
     * cached references.
     */
    public class BrandViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintLayout brandImageContainer;
        public final ImageView brandImage;

        public BrandViewHolder(@NonNull View itemView) {
            super(itemView);
            brandImage = itemView.findViewById(R.id.brand_image);
            brandImageContainer = itemView.findViewById(R.id.brand_img_con);
        }
    }
}
