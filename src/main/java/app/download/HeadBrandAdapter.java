/*
 * Lists head brands as logo tiles and dims every brand except the selected one. With
 * withNoneOption, an extra first row shows a no-resonant-head image and every brand moves down one
 * row, so brand i sits at row i + 1. selectedPosition is an index into brands, not a row number,
 * and setSelectedPosition rebinds all rows to redraw the dimming. Clicks report the brand and its
 * row to the listener, with a null brand for the extra row.
 */
package app.download;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.anim.ItemClickListener;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.pojo.HeadBrandsModel;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.List;

public class HeadBrandAdapter extends RecyclerView.Adapter<HeadBrandAdapter.HeadViewHolder> {
    public final Context context;
    public final ItemClickListener<HeadBrandsModel> listener;
    public final List<HeadBrandsModel> brands;
    public final boolean withNoneOption;
    /**
     * Starts at 0, so the first brand is drawn as selected until setSelectedPosition is called. A
     * value that matches no brand, such as -1, dims every brand row.
     */
    public int selectedPosition;

    public HeadBrandAdapter(Context context, List<HeadBrandsModel> brands, ItemClickListener<HeadBrandsModel> listener, boolean withNoneOption) {
        this.context = context;
        this.listener = listener;
        this.brands = brands;
        this.withNoneOption = withNoneOption;
    }

    @Override
    public HeadViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        final LayoutInflater inflater = LayoutInflater.from(viewGroup.getContext());
        View view = inflater.inflate(R.layout.list_item_head_brand, viewGroup, false);
        return new HeadViewHolder(view);
    }

    @Override
    public void onBindViewHolder(HeadViewHolder viewHolder, int position) {
        if (withNoneOption) {
            if (position == 0) {
                viewHolder.logo.setImageResource(R.drawable.no_reso_installed);
                viewHolder.logo.setAlpha(1f);
            } else {
                HeadBrandsModel brandsModel = brands.get(position - 1);
                // The model's logo field names a resource that is looked up by name in this
                // package. getIdentifier returns 0 when no such resource exists.
                int logoId = context.getResources().getIdentifier(brandsModel.logo, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvtr"), context.getPackageName());
                viewHolder.logo.setImageResource(logoId);
                // Row 0 is always shown at full alpha. Only brand rows are dimmed to 0.4 when not
                // selected.
                if (selectedPosition == position - 1) {
                    viewHolder.logo.setAlpha(1f);
                } else {
                    viewHolder.logo.setAlpha(0.4f);
                }
            }
        } else {
            HeadBrandsModel brandsModel = brands.get(position);
            int logoId = context.getResources().getIdentifier(brandsModel.logo, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvtr"), context.getPackageName());
            viewHolder.logo.setImageResource(logoId);
            if (selectedPosition == position) {
                viewHolder.logo.setAlpha(1f);
            } else {
                viewHolder.logo.setAlpha(0.4f);
            }
        }
    }

    @Override
    public int getItemCount() {
        // For example, three brands give four rows with the extra first row and three without it.
        return withNoneOption ? brands.size() + 1 : brands.size();
    }

    /**
     * Rebinds every row, because both the previously selected tile and the newly selected one
     * change alpha.
     */
    public void setSelectedPosition(int selectedPosition) {
        this.selectedPosition = selectedPosition;
        notifyDataSetChanged();
    }

    public class HeadViewHolder extends RecyclerView.ViewHolder {
        public final ImageView logo;

        public HeadViewHolder(View view) {
            super(view);
            this.logo = view.findViewById(R.id.image);
            view.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (withNoneOption) {
                        // The bounds check drops clicks whose getAdapterPosition() value is outside the current
                        // rows. Row 0 reports a null brand.
                        if (getAdapterPosition() > -1 && getAdapterPosition() < brands.size() + 1) {
                            if (getAdapterPosition() == 0) {
                                listener.onItemClick(v, null, getAdapterPosition());
                            } else {
                                listener.onItemClick(v, brands.get(getAdapterPosition() - 1), getAdapterPosition());
                            }
                        }
                    } else {
                        // Without the extra row, adapter positions map one to one onto brands, and
                        // any click outside 0 to brands.size() - 1 is dropped.
                        if (getAdapterPosition() > -1 && getAdapterPosition() < brands.size()) {
                            listener.onItemClick(v, brands.get(getAdapterPosition()), getAdapterPosition());
                        }
                    }
                }
            });
        }
    }

    /**
     * Refills the held list in place, so the list passed at construction changes too.
     */
    public void setBrands(List<HeadBrandsModel> brands) {
        this.brands.clear();
        this.brands.addAll(brands);
        notifyDataSetChanged();
    }
}
