/*
 * Shows the kits of one preset category in a list, marks the ones already stored locally, and lets
 * the user add a kit or hear its drum samples one after another. newInstance stores the two ids,
 * and onCreateView builds the list and adapter and then calls loadKits. loadKits fetches kits from
 * PresetService and hands them to the adapter once the response passes its checks. Item clicks and
 * back presses go to the host activity through its ItemClickListener, which onAttach takes from
 * the context and onDetach drops. Each view holder owns its own MediaPlayer and Handler, so a
 * playback run on one row is driven by that row alone.
 */
package app.preset.ui;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.res.Resources;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.anim.ItemClickListener;
import app.data.KitDao;
import app.help.AppUtils;
import api.ApiResponse;
import api.ResponseCallback;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.KitModel;
import com.welvatix.drumtunepro.pojo.Piano;
import com.welvatix.drumtunepro.pojo.PianoModel;
import com.welvatix.drumtunepro.pojo.PresetKitResponse;
import com.welvatix.drumtunepro.web_services.PresetService;
import com.google.gson.Gson;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class KitFragment extends Fragment {

    public RecyclerView recyclerView;
    public KitAdapter adapter;
    public ProgressDialog progressDialog;
    /**
     * Set from the host activity in onAttach, so a host that does not implement ItemClickListener
     * fails there with a ClassCastException.
     */
    public ItemClickListener listener;

    /**
     * Both ids must be non-null before loadKits will fetch anything. newInstance sets them, and
     * onCreateView sets them again from the arguments.
     */
    public Integer categoryId, presetId;

    /**
     * The ids are kept in plain fields and also in the arguments Bundle, so a fragment recreated
     * by the system through its no-arg constructor reads them back in onCreateView.
     */
    public static Fragment newInstance(Integer presetId, Integer categoryId) {
        KitFragment kitFragment = new KitFragment();
        kitFragment.presetId = presetId;
        kitFragment.categoryId = categoryId;
        Bundle args = new Bundle();
        args.putSerializable("presetId", presetId);
        args.putSerializable("categoryId", categoryId);
        kitFragment.setArguments(args);
        return kitFragment;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        listener = (ItemClickListener) context;
    }

    /**
     * Stops with a short toast when either id is null. Otherwise it shows a loader dialog and
     * requests the kits, and the result arrives in the callback below.
     */
    public final void loadKits() {
        if (presetId == null || categoryId == null) {
            Toast.makeText(getContext(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xrz~"), Toast.LENGTH_SHORT).show();
            return;
        }
        // The dialog is kept in a field so the callback can dismiss it whatever the outcome.
        progressDialog = AppUtils.createLoaderDialog(getContext());
        progressDialog.show();
        new PresetService().fetchKits(presetId, categoryId, new ResponseCallback<PresetKitResponse>() {
            @Override
            public void onResponse(ApiResponse<PresetKitResponse> respnse) {
                // Dismiss dialog
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }

                // A non-zero code or a missing kit list counts as failure: the server message is
                // shown and the list stays as it was.
                if (respnse.code != 0 || respnse.body.kits == null) {
                    App.getInstance().showToast(respnse.message);
                    return;
                }
                // Each kit's identifier is rewritten in place by a regex replacement before the
                // list is handed to the adapter.
                for (KitModel kit : respnse.body.kits) {
                    kit.identifier = kit.identifier.replaceAll(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("y}"),
                            jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
                }
                // The response can arrive after the fragment is removed, so the adapter is only
                // touched while the fragment is still added; the dialog above is dismissed either
                // way.
                if (isAdded()) {
                    adapter.setItems(respnse.body.kits);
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
                // Back is reported through the same listener as item clicks, with a null item and
                // position 0, so the host receives both through one callback.
                listener.onItemClick(view, null, 0);
            }
        });
        recyclerView = view.findViewById(R.id.recyclerView);
        LinearLayoutManager layoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(layoutManager);
        // The adapter keeps its own reference to the listener as it stands here, which onAttach
        // has already set.
        adapter = new KitAdapter(getContext(), listener);
        recyclerView.setAdapter(adapter);
        // Reading the ids back from the arguments covers a fragment recreated without newInstance,
        // whose fields start out null.
        Bundle args = getArguments();
        if (args != null) {
            presetId = (Integer) args.getSerializable("presetId");
            categoryId = (Integer) args.getSerializable("categoryId");
        }
        // load kits
        loadKits();
        return view;
    }

    @Override
    public void onDetach() {
        super.onDetach();
        listener = null;
    }

    /**
     * Binds KitModel rows. items is filled only through setItems, and the buy and play handlers in
     * each holder read from it by adapter position.
     */
    public class KitAdapter extends RecyclerView.Adapter<KitAdapter.KitViewHolder> {

        public final Context context;
        public final List<KitModel> items;
        public final ItemClickListener<KitModel> listener;

        /**
         * Builds a new KitDao on each call and scans every kit it returns for one whose
         * serverKitId equals kitId. Because onBindViewHolder calls this, every bind runs the
         * lookup.
         */
        public final boolean isKitAdded(int kitId) {
            KitDao kitDao = new KitDao(context);
            List<KitModel> kits = kitDao.getKitsByCategory();
            for (KitModel k : kits) {
                if (k.serverKitId == kitId) {
                    return true;
                }
            }
            return false;
        }

        public KitAdapter(Context context, ItemClickListener<KitModel> listener) {
            this.context = context;
            this.listener = listener;
            this.items = new ArrayList<>();
        }

        @NonNull
        @Override
        public KitViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            View v = LayoutInflater.from(parent.getContext())
                    .inflate(R.layout.list_item_present_kits, parent, false);
            return new KitViewHolder(v);
        }

        @Override
        public void onBindViewHolder(@NonNull KitViewHolder holder, int position) {
            KitModel item = items.get(position);
            holder.titleView.setText(item.name);
            holder.subtitleView.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
            // check kit is added or not
            boolean added = false;
            try {
                added = isKitAdded(item.kitId);
            } catch (RuntimeException e) { // the kits table, columns and selection are hidden literals here, which SQLite rejects
                App.logError(e);
            }
            // An added kit shows a disabled button with no background. The else branch restores
            // the text, enabled state and background, which a recycled holder needs after it has
            // shown an added kit.
            if (added) {
                holder.buyButton.setText(getResources().getString(R.string.added));
                holder.buyButton.setEnabled(false);
                holder.buyButton.setBackground(null);
            } else {
                holder.buyButton.setText(getResources().getString(R.string.get_now));
                holder.buyButton.setEnabled(true);
                holder.buyButton.setBackground(getResources().getDrawable(R.drawable.blue_bg_rounded));
            }
            Resources res = context.getResources();
            // The image is found by a resource name built from a fixed string and kitID.
            // getIdentifier returns 0 when no drawable of that name exists in this package.
            String imgResourceName = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xrz}") + item.kitID;
            String packageName = context.getPackageName();
            int imageId = res.getIdentifier(imgResourceName,
                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvtr"), packageName);
            holder.imageView.setImageResource(imageId);
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Replaces the whole list and redraws every row.
         */
        public void setItems(List<KitModel> presetKits) {
            items.clear();
            items.addAll(presetKits);
            notifyDataSetChanged();
        }

        /**
         * Besides its views, each holder keeps the state of one playback run: sampleIds resolved
         * on click, playIndex counting down through them, and the MediaPlayer currently in use.
         */
        public class KitViewHolder extends RecyclerView.ViewHolder {

            public final TextView titleView;
            public final TextView subtitleView;
            public final Button buyButton;
            public final ImageView imageView;
            public MediaPlayer mediaPlayer = null;
            /**
             * Created on the thread that builds the holder, so the delayed playback steps run on
             * that thread's looper.
             */
            public Handler handler = new Handler();
            public int playIndex;
            public int[] sampleIds;
            public final ImageButton playButton;

            public KitViewHolder(@NonNull View itemView) {
                super(itemView);
                titleView = itemView.findViewById(R.id.mainText);
                subtitleView = itemView.findViewById(R.id.subText);
                buyButton = itemView.findViewById(R.id.buttonBuy);
                imageView = itemView.findViewById(R.id.imgDrum);
                playButton = itemView.findViewById(R.id.btn_kit_play);


                buyButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getAdapterPosition is NO_POSITION while the row is being removed or
                        // rebound, and then the click is ignored.
                        int position = getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        // The button switches to its added state before the host is told, so the
                        // row shows the change at once. The next bind sets it again from
                        // isKitAdded.
                        buyButton.setText(getResources().getString(R.string.added));
                        buyButton.setEnabled(false);
                        buyButton.setBackground(null);

                        listener.onItemClick(view,
                                items.get(position),
                                position);
                    }
                });
                playButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        int position = getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        KitModel kitModel = items.get(position);
                        // Makes one entry per drum. Each drum's scientific name maps to an audio
                        // name through findAudio, then to a raw resource id, which is 0 when no
                        // such resource exists.
                        sampleIds = new int[kitModel.drums.size()];
                        for (int i = 0; i < kitModel.drums.size(); i++) {
                            String audioFileName = findAudio(kitModel.drums.get(i).getScientificName());
                            sampleIds[i] = getResources().getIdentifier(audioFileName,
                                    jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("usv}"), context.getPackageName());
                        }
                        playIndex = sampleIds.length - 1; // playback starts from the last sample
                        // A kit with no drums gives playIndex -1, so nothing is played and the
                        // button is not disabled.
                        if (playIndex < 0) {
                            return;
                        }
                        // The button stays disabled until playSequence reaches the end, so a
                        // second run cannot start on this row in the meantime.
                        playButton.setEnabled(false);
                        playButton.setAlpha(0.5f);
                        playSequence(0); // trigger the playSequence() method
                    }
                });

                mediaPlayer = null;
            }

            /**
             * Each call loads the asset anew through loadPiano. It returns the audio of the first
             * entry whose scientific name matches exactly, or a fixed fallback string when none
             * does.
             */
            public final String findAudio(String scientificName) {
                Piano piano = loadPiano();
                for (int i = 0; i < piano.getData().size(); i++) {
                    if (((PianoModel) piano.getData().get(i)).getScientificName().equals(scientificName)) {
                        return ((PianoModel) piano.getData().get(i)).getAudio();
                    }
                }
                return jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
            }

            /**
             * Each step plays sampleIds[playIndex] and then moves one index lower. For three
             * drums, indices 2, 1 and 0 start at 0, 1500 and 3000 ms after the click. Once index 0
             * has started, playIndex is -1 and the button is re-enabled, before that last sample
             * has finished.
             */
            public void playSequence(int delay) {
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if (playIndex >= 0) {
                            // Any player left from an earlier step is released before being
                            // replaced.
                            if (mediaPlayer != null) {
                                mediaPlayer.release(); // Release the mediaPlayer before creating a new instance
                            }

                            // A 0 id skips the sound but still counts as a step.
                            // MediaPlayer.create also returns null when it cannot build a player.
                            mediaPlayer = sampleIds[playIndex] != 0
                                    ? MediaPlayer.create(context, sampleIds[playIndex]) : null;
                            if (mediaPlayer != null) {
                                mediaPlayer.setOnCompletionListener(new MediaPlayer.OnCompletionListener() {
                                    @Override
                                    public void onCompletion(MediaPlayer mp) {
                                        // The finished player releases itself. The field is
                                        // cleared only if it still points at that player, so a
                                        // newer one started by a later step is left alone.
                                        mp.release();
                                        if (mediaPlayer == mp) {
                                            mediaPlayer = null;
                                        }
                                    }
                                });
                                mediaPlayer.start();
                            }
                            playIndex--;
                            // playIndex was at least 0 before the decrement, so it is at least -1
                            // here: -1 ends the run, and any higher value schedules the next step
                            // 1500 ms later.
                            if (playIndex >= -1) {
                                if (playIndex == -1) {
                                    playButton.setEnabled(true);
                                    playButton.setAlpha(1f);
                                } else {
                                    playSequence(1500);
                                }
                            }
                        }
                    }
                }, delay);
            }

            /**
             * Reads the whole asset as UTF-8 lines joined without separators and parses it with
             * Gson into a Piano. It then replaces the Piano's data with the list that
             * AppUtils.setTemperamentFrequencies returns for the stored temperament setting.
             */
            public final Piano loadPiano() {
                BufferedReader reader = null;
                Piano data = null;
                try {
                    reader = new BufferedReader(
                            new InputStreamReader(context.getAssets().open(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s\u007f|")),
                                    StandardCharsets.UTF_8));
                    String json = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
                    String mLine;
                    while ((mLine = reader.readLine()) != null) {
                        json = json + mLine;
                    }
                    data = new Gson().fromJson(json, Piano.class);
                } catch (IOException e) {
                } finally {
                    if (reader != null) {
                        try {
                            reader.close();
                        } catch (IOException e) {
                        }
                    }
                }
                // The temperament setting defaults to 0 when it was never saved.
                int temperament = App.getInstance().prefs.prefs
                        .getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s\u007fs"), 0);
                data.setData(AppUtils.setTemperamentFrequencies(temperament, data.getData()));
                return data;
            }
        }
    }
}
