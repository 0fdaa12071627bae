/*
 * Lists drum series by name in a RecyclerView and sends row clicks to a listener with the clicked
 * series and its position. setSeries updates, in place, the list given to the constructor.
 */
package app.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import app.anim.ItemClickListener;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.pojo.DrumSeries;

import java.util.List;

public class SeriesAdapter extends RecyclerView.Adapter<SeriesAdapter.SeriesViewHolder> {
    public final Context context;
    public final ItemClickListener<DrumSeries> clickListener;
    /**
     * Held by reference, so setSeries also changes the caller's list.
     */
    public final List<DrumSeries> series;

    public SeriesAdapter(Context context, List<DrumSeries> series, ItemClickListener<DrumSeries> clickListener) {
        this.context = context;
        this.clickListener = clickListener;
        this.series = series;
    }

    @Override
    public void onBindViewHolder(SeriesViewHolder holder, int position) {
        DrumSeries drumSeries = series.get(position);
        holder.titleView.setText(drumSeries.getName());
    }

    @Override
    public SeriesViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_drum_series, parent, false);
        return new SeriesViewHolder(view);
    }

    public void setSeries(List<DrumSeries> list) {
        // The identity check avoids clearing the list and then copying from it. Passing the held
        // list itself would leave it empty; here it only refreshes.
        if (list != series) {
            series.clear();
            series.addAll(list);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return series.size();
    }

    public class SeriesViewHolder extends RecyclerView.ViewHolder {
        public final TextView titleView;

        public SeriesViewHolder(View itemView) {
            super(itemView);
            titleView = (TextView) itemView.findViewById(R.id.textTitle);
            // Set once per holder; the position is looked up at click time, so a recycled holder
            // reports the item it currently shows.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    int position = getAdapterPosition();
                    // Clicks are ignored while the holder has no adapter position, for example
                    // during removal, so get never sees -1.
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    clickListener.onItemClick(v, series.get(position), position);
                }
            });
        }
    }
}
