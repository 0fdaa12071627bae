/*
 * Shows drum-brand logos in a RecyclerView, followed by one extra row at the end that works as a
 * load-more button. Each logo loads from ApiConfig.BASE_URL plus the model's image path. A click
 * on a brand row goes to the ItemClickListener with the brand and its position, while a click on
 * the extra row calls OnEmptyListener.onEmpty(). The adapter works on the list it was given, which
 * setDrums refills in place.
 */
package app.download;

import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.anim.ItemClickListener;
import app.anim.OnEmptyListener;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.pojo.DrumBrandsModel;

import java.util.List;

import config.ApiConfig;
import zk.e_2;
import zk.s_2;
import zk.v_2;

public class DrumBrandAdapter extends RecyclerView.Adapter<DrumBrandAdapter.DrumViewHolder> {

    public final Context context;
    public final ItemClickListener<DrumBrandsModel> listener;
    /**
     * Holds the caller's list itself, not a copy. setDrums clears and refills it, so the caller
     * sees those changes too.
     */
    public final List<DrumBrandsModel> drums;
    public final OnEmptyListener loadMoreListener;

    public DrumBrandAdapter(Context context, List<DrumBrandsModel> drums, ItemClickListener<DrumBrandsModel> listener, OnEmptyListener loadMoreListener) {
        this.context = context;
        this.listener = listener;
        this.drums = drums;
        this.loadMoreListener = loadMoreListener;
    }

    @Override
    public DrumViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.list_item_head_brand, viewGroup, false);
        return new DrumViewHolder(view);
    }

    @Override
    public void onBindViewHolder(DrumViewHolder viewHolder, int position) {
        viewHolder.bind(position);
    }

    @Override
    public int getItemCount() {
        // The extra row is for load-more, so an empty brand list still shows one row.
        return drums.size() + 1;
    }

    public class DrumViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logo;

        public DrumViewHolder(View itemView) {
            super(itemView);
            logo = itemView.findViewById(R.id.image);
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Any getAdapterPosition() value past the last brand is treated as the load-more row.
                    int position = getAdapterPosition();
                    if (position == RecyclerView.NO_POSITION) {
                        return;
                    }
                    if (position < drums.size()){
                        listener.onItemClick(v, drums.get(position), position);
                    } else {
                        loadMoreListener.onEmpty();
                    }
                }
            });
        }

        /**
         * Rows below drums.size() are brands, and the row at drums.size() is the load-more tile.
         */
        public void bind(int position){
            if (position < drums.size()){
                DrumBrandsModel model = drums.get(position);
                // The image path is appended with no separator, so the path itself must supply
                // whatever joins it to BASE_URL.
                String url = ApiConfig.BASE_URL + model.getImage();
                v_2.H(context)
                        .v(url)
                        .r(s_2.F)
                        .w(R.drawable.otherlogo)
                        .m(logo, new e_2() {
                            @Override
                            public void a() {
                                // Issues the request again with the same url and placeholder but
                                // without the r(s_2.F) step used above. The other method, b(),
                                // does nothing.
                                v_2.H(context)
                                        .v(url)
                                        .w(R.drawable.otherlogo)
                                        .l(logo);
                            }

                            @Override
                            public void b() {

                            }
                        });
            } else {
                // Holders are recycled between brand rows and the load-more row, so this branch
                // sets its own drawable. The tint runs only on API 23 and later, where
                // Context.getColor(int) exists.
                logo.setImageDrawable(context.getDrawable(R.drawable.load_more));
                if (Build.VERSION.SDK_INT >= 23) {
                    logo.getDrawable().setTint(context.getColor(R.color.com_facebook_blue));
                }
            }
        }
    }

    /**
     * Passing the adapter's own list here would empty it before the copy. notifyDataSetChanged
     * then rebinds every row, including load-more.
     */
    public void setDrums(List<DrumBrandsModel> newDrums){
        drums.clear();
        drums.addAll(newDrums);
        notifyDataSetChanged();
    }
}
