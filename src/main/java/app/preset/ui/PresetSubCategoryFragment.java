/*
 * Lists the preset subcategories already held by the host AddPresentActivity, with no fetch of its
 * own. A tapped subcategory or a back press is reported through the host's ItemClickListener.
 * onCreateView builds the list and adapter and fills it straight from the activity's
 * presetSubCategories. Each row shows a name, a count followed by a localized kits label, and an
 * image loaded from the item's image reference.
 */
package app.preset.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anim.ItemClickListener;
import app.image.ImageLoader;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.pojo.PresetSubCategory;
import com.welvatix.drumtunepro.ui.add_present.AddPresentActivity;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.List;

public class PresetSubCategoryFragment extends Fragment {

    public RecyclerView recyclerView;
    public SubCategoryAdapter adapter;
    public ProgressDialog progressDialog;
    public ItemClickListener listener;

    public static Fragment newInstance() {
        return new PresetSubCategoryFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host must implement ItemClickListener, or this cast throws a ClassCastException on
        // attach.
        listener = (ItemClickListener) context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preset_cat, container, false);
        // back button click listener
        view.findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back is reported with a null item and position 0 through the same listener as
                // row clicks.
                listener.onItemClick(view, null, 0);
            }
        });
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new SubCategoryAdapter(getContext(), listener);
        recyclerView.setAdapter(adapter);
        // Casts the host to AddPresentActivity, so this fragment works only inside that activity.
        // A null list there gives an empty list here through replaceItems.
        adapter.replaceItems(((AddPresentActivity) getActivity()).presetSubCategories);
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    public class SubCategoryAdapter extends RecyclerView.Adapter<SubCategoryAdapter.SubCategoryViewHolder> {

        /**
         * Items are set only through replaceItems, and the click handler reads them by adapter
         * position.
         */
        public final Context context;
        public final List<PresetSubCategory> items;
        public final ItemClickListener<PresetSubCategory> listener;

        public SubCategoryAdapter(Context context, ItemClickListener<PresetSubCategory> listener) {
            this.context = context;
            this.listener = listener;
            this.items = new ArrayList<>();
        }

        @NonNull
        @Override
        public SubCategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_present_cat_sub, parent, false);
            return new SubCategoryViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull SubCategoryViewHolder holder, int position) {
            PresetSubCategory item = items.get(position);
            holder.titleView.setText(item.name);
            // The subtitle joins the count, a fixed string and the localized kits label into one
            // text.
            holder.subtitleView.setText(item.count + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}zt")
                    + getResources().getString(R.string.kits));
            // ImageLoader loads item.image into the row's view on every bind, so a recycled row
            // gets a new load for its new item.
            ImageLoader.with(context).load(item.image).into(holder.imageView);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Null input leaves the list empty instead of failing. Either way, every row is redrawn.
         */
        public void replaceItems(List<PresetSubCategory> presetKits) {
            items.clear();
            if (presetKits != null) {
                items.addAll(presetKits);
            }
            notifyDataSetChanged();
        }

        public class SubCategoryViewHolder extends RecyclerView.ViewHolder {

            public final TextView titleView;
            public final TextView subtitleView;
            public final ImageView imageView;

            public SubCategoryViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.mainText);
                subtitleView = itemView.findViewById(R.id.subText);
                imageView = itemView.findViewById(R.id.imgDrum);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // A click at NO_POSITION, during a removal or rebind, is dropped.
                        int position = getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        listener.onItemClick(view,
                                items.get(position),
                                position);
                    }
                });
            }
        }
    }
}
