/*
 * Shows the drum series of the currently chosen brand as text rows, each half the screen width
 * wide. The list starts from the constructor and is later replaced through setSeries, which
 * BrandAdapter calls on a brand click before calling notifyDataSetChanged. Tapping a row saves
 * that series' name through PreferenceStore under a key of its own, separate from the one used for
 * the brand.
 */
package app.adapters;

import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import app.help.PreferenceStore;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.pojo.DrumSeries;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.List;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.SeriesViewHolder> {

    public Context context;
    public List<DrumSeries> series;

    public SeriesAdapter(Context context, List<DrumSeries> series) {
        this.context = context;
        this.series = series;
    }

    @NonNull
    @Override
    public SeriesAdapter.SeriesViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.series_item_view, parent, false);
        return new SeriesAdapter.SeriesViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull SeriesAdapter.SeriesViewHolder holder, int position) {

        //Display Item Name
        String seriesName = series.get(position).getName();
        // The row shows the series name exactly as getName returns it.
        holder.seriesText.setText(seriesName);

        //Set Dynamic Width
        DisplayMetrics display = new DisplayMetrics();
        // This uses the same runtime-built service name and WindowManager cast as the brand list,
        // so both lists get the same item width.
        WindowManager window = (WindowManager) context.getSystemService(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~sz"));
        window.getDefaultDisplay().getMetrics(display);
        // The width is halved on each bind. For example, a 720 px wide display gives 360 px rows.
        float width = display.widthPixels / 2f;
        ConstraintLayout.LayoutParams layoutParams = new ConstraintLayout.LayoutParams((int) width, ConstraintLayout.LayoutParams.WRAP_CONTENT);

        holder.seriesTextContainer.setLayoutParams(layoutParams);

        holder.seriesTextContainer.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Save Series Selected
                PreferenceStore prefStore = new PreferenceStore(context);
                // The series name is the value saved, and the key differs from the brand key, so
                // both selections are kept side by side.
                String selectedSeriesId = series.get(position).getName();
                prefStore.putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{rz}"), selectedSeriesId);
            }
        });
    }

    @Override
    public int getItemCount() {
        // The count follows whatever list setSeries last installed. An empty list from a brand
        // shows no rows.
        return series.size();
    }

    public class SeriesViewHolder extends RecyclerView.ViewHolder {

        public final ConstraintLayout seriesTextContainer;
        public final TextView seriesText;

        public SeriesViewHolder(@NonNull View itemView) {
            super(itemView);
            seriesText = itemView.findViewById(R.id.series_txt);
            seriesTextContainer = itemView.findViewById(R.id.series_txt_con);
        }
    }


    /**
     * Replaces the list without notifying RecyclerView. The caller must call notifyDataSetChanged
     * afterwards, as BrandAdapter does, or the rows keep showing the old series.
     */
    public void setSeries(List<DrumSeries> series) {
        this.series = series;
    }
}
