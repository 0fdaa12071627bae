/*
 * Shows a dialog that cannot be cancelled, listing extension packs, each with a promo image and a
 * download button, and tracks the one pack being downloaded. show stores the pack list before the
 * fragment appears. onCreateView builds one row per pack and gives each button the view id
 * buttonIdBase plus the pack id. The progress receiver and updateButtonStates find buttons later
 * through that id. A click starts an EPackDownloadTask only while EPackDownloadTask.activePackId
 * is 0. Progress broadcasts are received only between onResume and onPause.
 */
package app.download;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import app.annotation.Nullable;
import app.broadcast.BroadcastRelay;
import app.data.EPackDao;
import app.image.ImageLoader;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.EPackModel;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.Objects;

public class EPackDownloadDialog extends AppCompatDialogFragment implements View.OnClickListener {
    public LinearLayout packContainer;
    public EPackDao packDatabase;
    public ArrayList<EPackModel> packs;
    // download buttons get the pack id plus this offset as their view id
    public final int buttonIdBase = 55;
    /**
     * A missing progress extra defaults to 100 and a missing pack id to 0, so a broadcast without
     * extras is handled as a finished download.
     */
    public BroadcastReceiver progressReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            int progress = intent.getIntExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}ru}x"), 100);
            int epackId = intent.getIntExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xtyx"), 0);
            // Uses the same id scheme as populatePacks. For example, progress for pack 7 updates
            // the button with id 62.
            Button button = (Button) getView().findViewById(buttonIdBase + epackId);
            // Below 100 the button shows the percentage, a fixed separator and the loaded label.
            // At 100 it shows the loaded label, loses its background, and all buttons are checked
            // again so the others become enabled.
            if (progress < 100) {
                try {
                    button.setText(progress + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xty\u007f") + getResources().getString(R.string.loaded));
                } catch (NullPointerException ex) {
                    if (ex.getLocalizedMessage() != null) {
                        String message = ex.getLocalizedMessage();
                        Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt|"), message);
                    }
                }
            } else {
                button.setText(getResources().getString(R.string.loaded));
                button.setBackgroundColor(0);
                updateButtonStates();
            }
        }
    };

    /**
     * The pack list is assigned before show so onCreateView already sees it. An
     * IllegalStateException from show, as thrown when the state has already been saved, is
     * swallowed and the dialog simply does not appear.
     */
    public static void show(FragmentManager fm, ArrayList<EPackModel> packs) {
        try {
            EPackDownloadDialog dialog = new EPackDownloadDialog();
            dialog.packs = packs;
            dialog.show(fm, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xtyr"));
        } catch (IllegalStateException ex) {
            // ignored
        }
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        packDatabase = new EPackDao(App.instance);
        // Back press and outside touches do not dismiss; only the close icon handled in onClick
        // does.
        setCancelable(false);
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, @Nullable ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.dialog_download_epack, container);
        view.findViewById(R.id.imgClose).setOnClickListener(this);
        packContainer = (LinearLayout) view.findViewById(R.id.viewContainer);
        // Rows are built here, before onResume calls updateButtonStates on them.
        populatePacks(inflater);
        return view;
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.imgClose) {
            dismiss();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        // Paired with the registration in onResume, so the receiver only updates buttons while the
        // dialog is in the foreground.
        BroadcastRelay.getInstance(requireActivity()).unregister(progressReceiver);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs before registering, so the buttons reflect any progress or completion that happened
        // while the dialog was paused.
        updateButtonStates();
        BroadcastRelay.getInstance(requireActivity()).register(progressReceiver, new IntentFilter(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xtys")));
    }

    public final void populatePacks(LayoutInflater inflater) {
        View.OnClickListener clickListener = new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Only one download runs at a time: a nonzero activePackId means a task is active,
                // and clicks are ignored.
                if (EPackDownloadTask.activePackId != 0) return;
                EPackModel pack = (EPackModel) v.getTag();
                Button button = (Button) v;
                button.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xty~") + getResources().getString(R.string.loaded));
                // The task constructor sets activePackId at once, so the updateButtonStates call
                // right after already disables the other buttons.
                new EPackDownloadTask(pack).execute();
                updateButtonStates();
                // In mode 0, onDelayDone is posted 5000 ms later on a Handler bound to the current
                // (click) thread.
                if (App.getInstance().prefs.getMode() == 0) {
                    final Handler handler = new Handler();
                    handler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            onDelayDone();
                        }
                    }, 5000);
                }
            }
        };

        // Clears earlier rows so that calling this again does not duplicate them; a null pack list
        // leaves the container empty.
        packContainer.removeAllViews();
        if (packs != null) {
            for (int k = 0; k < packs.size(); k++) {
                View view = inflater.inflate(R.layout.list_item_download_epack, packContainer, false);
                EPackModel pack = packs.get(k);
                try {
                    Button downloadButton = (Button) view.findViewById(R.id.buttonDownload);
                    downloadButton.setOnClickListener(clickListener);
                    downloadButton.setTag(pack);
                    // Button ids must stay distinct, so two packs with the same id would share one
                    // lookup target.
                    downloadButton.setId(buttonIdBase + pack.id);
                    ImageView imageView = (ImageView) view.findViewById(R.id.imagePromo);
                    ImageLoader.with(requireContext()).load(pack.getImage()).into(imageView);
                    packContainer.addView(view);
                } catch (NullPointerException ex) {
                    String message = ex.getLocalizedMessage();
                    Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xtz{"), message);
                }
            }
        }
    }

    /**
     * For each pack with a button, the row is first dimmed. The active pack gets full opacity and
     * the progress text. Other packs get a label from their stored version and are then enabled or
     * disabled depending on whether any download is running.
     */
    public final void updateButtonStates() {
        final String tag = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}zvxx");
        try {
            for (EPackModel pack : packs) {
                Button packDownloadButton = (Button) getView().findViewById(buttonIdBase + pack.id);
                if (packDownloadButton == null) continue;
                ((View) packDownloadButton.getParent().getParent()).setAlpha(0.75f);
                if (pack.id == EPackDownloadTask.activePackId) {
                    ((View) packDownloadButton.getParent().getParent()).setAlpha(1.0f);
                    packDownloadButton.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xty\u007f") + getResources().getString(R.string.loaded));
                } else {
                    Double oldPackVersion = packDatabase.getVersion(pack);
                    // A stored version of 0 means the pack is not stored, so it gets the download
                    // label. Otherwise the versions are compared as floats: stored 1.0 against
                    // offered 1.1 shows update, and equal versions show loaded. A null stored
                    // version throws on unboxing and ends the loop through the catch below.
                    if (oldPackVersion != 0) {
                        if (oldPackVersion.floatValue() != pack.version.floatValue()) {
                            packDownloadButton.setText(getResources().getString(R.string.update));
                        } else {
                            packDownloadButton.setText(getResources().getString(R.string.loaded));
                            packDownloadButton.setBackgroundColor(0);
                        }
                    } else {
                        packDownloadButton.setEnabled(true);
                        packDownloadButton.setText(getResources().getString(R.string.download));
                    }

                    // While another pack downloads, every other button is dimmed and disabled;
                    // when none does, all are enabled at full opacity.
                    if (EPackDownloadTask.activePackId != 0) {
                        ((View) packDownloadButton.getParent().getParent()).setAlpha(0.75f);
                        packDownloadButton.setEnabled(false);
                    } else {
                        ((View) packDownloadButton.getParent().getParent()).setAlpha(1.0f);
                        packDownloadButton.setEnabled(true);
                    }
                }
            }
        } catch (NullPointerException ex) {
            Logger.log(tag, Objects.requireNonNull(ex.getLocalizedMessage()));
        } catch (RuntimeException ex) {
            Logger.log(tag, Objects.requireNonNull(ex.getLocalizedMessage()));
        }
    }

    public final void onDelayDone() {

    }
}
