/*
 * Lists preset categories fetched from PresetService and reports a tapped category, or a back
 * press, to the host activity through its ItemClickListener. onCreateView sets up the list and
 * adapter, then calls loadCategories, whose callback fills the adapter on success. A failed fetch
 * shows the server message and finishes the host activity, so this screen has no empty state of
 * its own.
 */
package app.preset.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anim.ItemClickListener;
import app.help.AppUtils;
import api.ApiResponse;
import api.ResponseCallback;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.PresetCatResponse;
import com.welvatix.drumtunepro.pojo.PresetCategory;
import com.welvatix.drumtunepro.web_services.PresetService;

import java.util.ArrayList;
import java.util.List;

public class PresetCategoryFragment extends Fragment {

    public RecyclerView recyclerView;
    public CategoryAdapter adapter;
    public ProgressDialog progressDialog;
    public ItemClickListener listener;

    public static Fragment newInstance() {
        return new PresetCategoryFragment();
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host activity must implement ItemClickListener; otherwise this cast throws a
        // ClassCastException on attach.
        listener = (ItemClickListener) context;
    }

    /**
     * Shows a loader dialog, then requests the categories. The callback dismisses the dialog on
     * both success and failure.
     */
    public final void loadCategories() {
        progressDialog = AppUtils.createLoaderDialog(getContext());
        progressDialog.show();
        new PresetService().fetchCategories(new ResponseCallback<PresetCatResponse>() {
            @Override
            public void onResponse(ApiResponse<PresetCatResponse> response) {
                // Dismiss dialog
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // A non-zero code or a missing item list counts as failure. The activity is
                // finished only when the fragment still has one.
                if (response.code != 0 || response.body.items == null) {
                    App.getInstance().showToast(response.message);
                    if (getActivity() != null) {
                        getActivity().finish();
                    }
                    return;
                }

                // The adapter is only updated while the fragment is added, since the response may
                // arrive after it has been removed.
                if (isAdded()) {
                    adapter.replaceItems(response.body.items);
                }
            }
        });
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_preset_cat, container, false);
        // back button click listener
        view.findViewById(R.id.btnBack).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Back shares the item listener and passes a null item and position 0.
                listener.onItemClick(view, null, 0);
            }
        });
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        adapter = new CategoryAdapter(getContext(), listener);
        recyclerView.setAdapter(adapter);
        // load categories
        loadCategories();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Holds PresetCategory rows shown by name. Clicks pass the row's item and position to the
     * listener given at construction.
     */
    public class CategoryAdapter extends RecyclerView.Adapter<CategoryAdapter.CategoryViewHolder> {

        public final Context context;
        public List<PresetCategory> items;
        public final ItemClickListener<PresetCategory> listener;

        public CategoryAdapter(Context context, ItemClickListener<PresetCategory> listener) {
            this.context = context;
            this.listener = listener;
            this.items = new ArrayList<>();
        }

        @NonNull
        @Override
        public CategoryViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_present_cat, parent, false);
            return new CategoryViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull CategoryViewHolder holder, int position) {
            PresetCategory item = items.get(position);
            holder.titleView.setText(item.name);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Clears and refills the list, then redraws all rows. Callers pass a non-null list,
         * because loadCategories checks the items before calling.
         */
        public void replaceItems(List<PresetCategory> presetCategories) {
            items.clear();
            if (items == null) {
                items = new ArrayList<>();
            }
            items.addAll(presetCategories);
            notifyDataSetChanged();
        }

        public class CategoryViewHolder extends RecyclerView.ViewHolder {

            public final TextView titleView;

            public CategoryViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.mainText);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Clicks during a removal or rebind, when the adapter position is
                        // NO_POSITION, are ignored.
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
