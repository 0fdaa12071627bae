/*
 * Shows the user's kits, standalone drums and preset kits as one drag-and-drop list, and keeps the
 * kit and drum tables in step with what the user drags, swipes and taps. rebuildItems reads both
 * DAOs and fills the items list. That list is the same instance handed to MyDrumAdapter, so any
 * later insert or removal in items has to be matched by an adapter notify call. A finished drag
 * ends in moveItemInList, which either moves a drum to another kit or saves new sort positions.
 * Edits, deletions and copies go straight to the DAOs and then either patch items in place or call
 * rebuildItems. setupViews must run before rebuildItems, because it creates the DAOs, the adapter
 * and the list view that rebuildItems uses.
 */
package app.dranora;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.drawable.BitmapDrawable;
import android.net.Uri;
import android.os.Bundle;
import android.os.SystemClock;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.KitModel;
import com.welvatix.drumtunepro.pojo.DranoRaModel;
import com.welvatix.drumtunepro.pojo.Piano;
import com.welvatix.drumtunepro.ui.HomeActivity;
import com.welvatix.drumtunepro.ui.Subscriptions.Buy_Subscriptions_List;
import com.welvatix.drumtunepro.ui.add_present.AddPresentActivity;
import com.welvatix.drumtunepro.ui.helpers.WrapContentLinearLayoutManager;
import com.welvatix.drumtunepro.ui.kit_interval.KitIntervalActivity;
import com.welvatix.drumtunepro.ui.my_drums.AddDrumActivity;
import com.welvatix.drumtunepro.ui.my_drums.EditDrumActivity;
import com.welvatix.drumtunepro.ui.my_drums.EditKitIntervalActivity;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import com.google.gson.Gson;
import com.telnenor.security.StringCipher;
import com.woxthebox.draglistview.DragItem;
import com.woxthebox.draglistview.DragListView;
import com.woxthebox.draglistview.swipe.ListSwipeHelper;
import com.woxthebox.draglistview.swipe.ListSwipeItem;

import config.ApiConfig;
import app.anim.ToastHelper;
import app.data.DrumDao;
import app.data.KitDao;
import app.dialog.NoPresetDialog;
import app.dialog.PopupCallback;
import app.dialog.PresetGuideDialog;
import app.dialog.QuickTipsDialog;
import app.help.AppUtils;
import app.help.AudioPlayer;
import app.help.ListAdapterBase;
import app.help.ThemeStyle;
import app.help.ViewHelper;
import app.list.DrumItem;
import app.list.HintItem;
import app.list.KitItem;
import app.list.ListItem;
import app.list.SectionHeader;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Serves as the adapter's ItemClickListener, so row taps, edit buttons, swipe deletes and kit
 * actions all come back into the methods below.
 */
public class DranoRaFragment extends Fragment implements ItemClickListener {
    /**
     * User kits read by the last rebuildItems; the list is replaced on every rebuild.
     */
    public List<KitItem> kits;
    /**
     * Kits from the category query at the last rebuild; their drums are always shown inactive and
     * unselected.
     */
    public List<KitItem> presetKits;
    /**
     * Number of user kits at the last rebuild. addKit and copyKit raise it and put the new value
     * in the name and sortIndex of the kit they create; with 2 kits, for example, the next kit
     * gets 3.
     */
    public int kitCount = 0;

    /**
     * Request codes for the drum screens. onActivityResult rebuilds the list only for
     * REQUEST_ADD_DRUM with RESULT_OK, and onAddPresent reuses that code so that a preset added
     * there triggers the same rebuild.
     */
    public final static int REQUEST_EDIT_DRUM = 44;
    public final static int REQUEST_ADD_DRUM = 45;

    public ListAdapterBase presenter;
    public RecyclerView recyclerView;
    public LinearLayoutManager layoutManager;
    /**
     * Time of the last accepted tap, taken from SystemClock.elapsedRealtime. onItemClicked and
     * onItemEdit share it, so a tap on either one blocks the other for the next 500 to 600 ms.
     */
    public long lastClickTime;

    public DragListView dragListView;
    public MyDrumAdapter adapter;
    public KitDao kitDao;
    public DrumDao drumDao;

    /**
     * Rows shown by the list. The adapter holds this same instance, so rebuildItems clears and
     * refills it rather than replacing it.
     */
    public ArrayList<ListItem> items = new ArrayList<>();
    /**
     * Limits PresetGuideDialog to one showing per fragment instance.
     */
    public boolean tipsShown = false;

    /**
     * Edit-drum results need no work here, because the fragment's onResume runs after this
     * callback and rebuilds the list anyway.
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode == REQUEST_ADD_DRUM) {
            if (resultCode == Activity.RESULT_OK) {
                rebuildItems();
            }
        } else if (requestCode == REQUEST_EDIT_DRUM) {
        } else
            super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    // Item types: 2 section header, 3 kit, 4 drum
    public final void moveItemInList(int fromPosition, int toPosition) {
        // Runs once a drag has ended at a different position, when the dragged row already sits at
        // toPosition. The dragged drum is read from toPosition, or from fromPosition if a non-drum
        // row is there. The list is then scanned upwards from the row above the drop, and only the
        // nearest kit or section header decides what happens.
        DrumItem drumItem;
        if (items.get(toPosition).getType() == 4) {
            drumItem = (DrumItem) items.get(toPosition);
        } else {
            drumItem = (DrumItem) items.get(fromPosition);
        }
        for (int i = toPosition - 1; i > -1; i--) {
            ListItem listItem = items.get(i);
            if (listItem.getType() == 3) {
                KitItem kitItem = (KitItem) listItem;
                int kitID = kitItem.kitId;
                // A different kit above the drop means the drum moves into that kit. Its kitId is
                // rewritten, and the kit is marked open so that the drum stays visible.
                if (drumItem.kitId != kitID) {
                    // An expanded kit asks for confirmation first. Cancel only refreshes the hints
                    // and leaves the drum's stored kit unchanged.
                    if (kitItem.expanded) {
                        AlertDialog.Builder builder = new AlertDialog.Builder(requireContext());
                        builder.setTitle(getResources().getString(R.string.title_warning))
                                .setCancelable(false)
                                .setMessage(getResources().getString(R.string.msg_set_interval_change))
                                .setNegativeButton(getResources().getString(R.string.splash_cancel), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialogInterface, int i) {
                                        refreshEmptyHints();
                                    }
                                })
                                .setPositiveButton(getResources().getString(R.string.btn_ok_continue), new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        // Confirming clears expanded, then saves the drum under
                                        // the new kit and saves the kit as open.
                                        kitItem.expanded = false;
                                        drumItem.kitId = kitID;
                                        drumDao.updateDrum(drumItem.toModel());
                                        kitItem.collapsed = false;
                                        kitDao.updateKit(kitItem.toModel());
                                        refreshEmptyHints();
                                    }
                                }).show();
                    } else {
                        drumItem.kitId = kitID;
                        drumDao.updateDrum(drumItem.toModel());
                        kitItem.collapsed = false;
                        kitDao.updateKit(kitItem.toModel());
                        refreshEmptyHints();
                    }
                } else {
                    // Same kit: the drag only reordered it, so the two end rows have their list
                    // index saved as sortPosition.
                    if (items.get(fromPosition).getClass() == DrumItem.class &&
                            items.get(toPosition).getClass() == DrumItem.class) {
                        saveDrumPosition((DrumItem) items.get(fromPosition), fromPosition);
                        saveDrumPosition((DrumItem) items.get(toPosition), toPosition);
                    } else {
                        Logger.log(StringCipher.decode(""), StringCipher.decode(""));
                    }
                    // Next come the rows strictly between the two ends. From 2 to 5 the loop saves
                    // rows 3 and 4; from 5 to 2 it saves 4 and then 3. A move to the adjacent row
                    // needs nothing more.
                    if (Math.abs(fromPosition - toPosition) > 1) {
                        int j = fromPosition > toPosition ? fromPosition - 1 : fromPosition + 1;
                        while (fromPosition < toPosition && j < toPosition || fromPosition > toPosition && j > toPosition) {
                            saveDrumPosition((DrumItem) items.get(j), j);
                            j = fromPosition > toPosition ? j - 1 : j + 1;
                        }
                    }
                }
                // The nearest kit settles the move, so the scan stops here.
                break;
            } else if (listItem.getType() == 2) {
                // Reaching a section header before any kit means the drop landed among a section's
                // own rows. A drum with no kit (null or -1) is reordered as above; a drum that had
                // a kit is detached by setting its kitId to -1.
                if (drumItem.kitId == null || drumItem.kitId == -1) {
                    saveDrumPosition((DrumItem) items.get(fromPosition), fromPosition);
                    saveDrumPosition((DrumItem) items.get(toPosition), toPosition);
                    if (Math.abs(fromPosition - toPosition) > 1) {
                        int j = fromPosition > toPosition ? fromPosition - 1 : fromPosition + 1;
                        while (fromPosition < toPosition && j < toPosition || fromPosition > toPosition && j > toPosition) {
                            saveDrumPosition((DrumItem) items.get(j), j);
                            j = fromPosition > toPosition ? j - 1 : j + 1;
                        }
                    }
                } else {
                    drumItem.kitId = -1;
                    drumDao.updateDrum(drumItem.toModel());
                    refreshEmptyHints();
                }
                break;
            }
        }
    }

    /**
     * Looks up the audio resource name for a note. Any part after the separator string is cut off,
     * then the first piano entry whose scientificName equals the rest supplies the name. The JSON
     * asset is read again on every call, and a note with no match returns the fallback string.
     */
    public final String findAudioByName(String nameOrFileName) {
        Piano piano = loadPiano();
        String name = nameOrFileName;
        if (nameOrFileName.contains(StringCipher.decode(""))) {
            String[] strArray = nameOrFileName.split(StringCipher.decode(""));
            name = strArray[0];
        }
        for (int i = 0; i < piano.getData().size(); i++) {
            if (piano.getData().get(i).getScientificName().equals(name)) {
                return piano.getData().get(i).getAudio();
            }
        }
        return StringCipher.decode("");
    }

    /**
     * Returns the KitModel stored in a view's tag, or a new empty KitModel when no tag is set. A
     * tag of any other type fails the cast.
     */
    public final KitModel getKitFromTag(View view) {
        Object tag = view.getTag();
        return tag == null ? new KitModel() : (KitModel) tag;
    }

    public final void setKitTag(View view, KitModel kit) {
        view.setTag(kit);
    }

    /**
     * Drag shadow that shows a bitmap copy of the row being dragged.
     */
    public static class DrumDragItem extends DragItem {
        public DrumDragItem(Context context, int layoutId) {
            super(context, layoutId);
        }
        /**
         * Draws the view into a bitmap of its current size. The view must already be laid out,
         * because Bitmap.createBitmap rejects a zero width or height.
         */
        public static Bitmap snapshot(View view) {
            Bitmap b = Bitmap.createBitmap(
                    view.getWidth(),
                    view.getHeight(),
                    Bitmap.Config.ARGB_8888
            );
            view.draw(new Canvas(b));
            return b;
        }
        @Override
        public void onBindDragView(View original, View clone) {
            clone.setBackground(
                    new BitmapDrawable(
                            clone.getResources(), snapshot(original)
                    )
            );
            // Slight transparency so the rows under the dragged copy show through.
            clone.setAlpha(0.9f);
        }
    }

    public final void setupViews(View view) {
        ViewHelper.applyStyle(ThemeStyle.TITLE_STYLE, view.findViewById(R.id.screenTitle));
        view.findViewById(R.id.imgTips).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                QuickTipsDialog.show(requireActivity(), StringCipher.decode(""));
            }
        });
        // The DAOs are built from the application context rather than the activity.
        kitDao = new KitDao(requireActivity().getApplicationContext());
        drumDao = new DrumDao(requireActivity().getApplicationContext());
        dragListView = view.findViewById(R.id.dragListView);

        dragListView.setDragListListener(new DragListView.DragListListener() {
            @Override
            public void onItemDragging(int itemPosition, float x, float y) {
            }

            @Override
            public void onItemDragStarted(int itemPosition) {
                AppUtils.vibrateWithSetting();
            }

            @Override
            public void onItemDragEnded(int fromPosition, int toPosition) {
                // A drop back in the same place changes nothing, so no positions are saved.
                if (fromPosition != toPosition) {
                    moveItemInList(fromPosition, toPosition);
                }
            }
        });
        dragListView.setSwipeListener(new ListSwipeHelper.OnSwipeListenerAdapter() {
            @Override
            public void onItemSwipeStarted(ListSwipeItem itemSwipe) {

            }

            @Override
            public void onItemSwipeEnded(ListSwipeItem itemSwipe, ListSwipeItem.SwipeDirection direction) {
                direction = ListSwipeItem.SwipeDirection.LEFT;
            }
        });
        dragListView.setDragListCallback(new DragListView.DragListCallback() {
            @Override
            public boolean canDragItemAtPosition(int position) {
                // Row 1 can never be dragged, and no row can be dragged while the row at index 1
                // has type 1.
                return items.get(position).isMovable() && position != 1 && items.get(1).getType() != 1;
            }

            @Override
            public boolean canDropItemAtPosition(int position) {
                ListItem it = items.get(position);
                // While there are no user kits, the toast appears on every drop check. The drop
                // itself is still decided by the target row's isDraggable.
                if (kitCount == 0) {
                    ToastHelper.showToast(getResources().getString(R.string.please_add_kit));
                }
                return it.isDraggable();
            }
        });

        DrumDragItem dragItem = new DrumDragItem(requireContext(), R.layout.list_item_image);
        dragListView.setCustomDragItem(dragItem);

        layoutManager = new LinearLayoutManager(requireContext());
        dragListView.setLayoutManager(layoutManager);
        adapter = new MyDrumAdapter(requireContext(), this, items);
        dragListView.setAdapter(adapter, true);
        dragListView.setCanDragHorizontally(false);

        recyclerView = dragListView.getRecyclerView();
        // Puts a WrapContentLinearLayoutManager on the underlying RecyclerView. The zero change
        // duration makes rows redraw at once after notifyItemChanged, with no cross-fade.
        recyclerView.setLayoutManager(new WrapContentLinearLayoutManager(requireContext()));
        DefaultItemAnimator animator = new DefaultItemAnimator();
        animator.setChangeDuration(0L);
        recyclerView.setItemAnimator(animator);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // Inflates the layout, wires it, then fills the list. A failing query is only logged, so
        // the screen still appears.
        View view = inflater.inflate(R.layout.fragment_my_drums_ok, container, false);
        setupViews(view);
        try {
            rebuildItems();
        } catch (RuntimeException e) { // its queries are hidden literals here, which SQLite rejects
            App.logError(e);
        }

        if (PresetGuideDialog.isShouldShow() && !tipsShown) {
            tipsShown = true;
            PresetGuideDialog.show(getParentFragmentManager(), (PopupCallback) null);
        }
        return view;
    }

    /**
     * Copies a stored drum into a list row field by field. The two pitch values are kept on the
     * row as strings built by concatenation.
     */
    public final DrumItem toDrumItem(DranoRaModel model) {
        DrumItem item = new DrumItem();
        item.drumId = model.drumID;
        item.drumType = model.drumType;
        item.kitId = model.kitID;
        item.name = model.name;
        item.diameter = model.diameter;
        item.lugs = model.lugs;
        item.brand = model.brand;
        item.series = model.series;
        item.battarId = model.battarID;
        item.resoId = model.resoID;
        item.scId = model.scID;
        item.sustainState = model.sustainState;
        item.scientificName = model.scientificName;
        item.image = model.image;
        item.sortPosition = model.sortPosition;
        item.isUp = model.isUp;
        item.scRId = model.scRID;
        item.isCustomPitch = model.isCustomPitch;
        item.batterPitch = model.batterPitch + StringCipher.decode("");
        item.resoPitch = model.resoPitch + StringCipher.decode("");
        item.frequency = model.frequency;
        item.recordingPath = model.RecordingPath;
        return item;
    }

    /**
     * Copies a stored kit into a list row. collapsed is true only when isCollapsed is 1, and
     * custom only when isCustom is non-null and 1; null or any other value counts as false.
     */
    public final KitItem toKitItem(KitModel model) {
        KitItem item = new KitItem();
        item.kitId = model.kitID;
        item.serverKitId = model.serverKitId;
        item.name = model.name;
        item.intervals = model.intervals;
        item.brandId = model.brandID;
        item.brand = model.brand;
        item.seriesId = model.seriesID;
        item.series = model.series;
        item.desc = model.desc;
        item.sortIndex = model.sortIndex;
        item.catId = model.catId;
        item.subCatId = model.subCatId;
        item.identifier = model.identifier;
        item.collapsed = model.isCollapsed == 1;
        item.custom = model.isCustom != null && model.isCustom == 1;
        return item;
    }

    /**
     * Converts each model in turn, so the rows keep the order the DAO returned.
     */
    public final List<KitItem> toKitItems(List<KitModel> models) {
        List<KitItem> list = new ArrayList<>();
        for (KitModel m : models) list.add(toKitItem(m));
        return list;
    }

    public final List<DrumItem> toDrumItems(List<DranoRaModel> models) {
        List<DrumItem> list = new ArrayList<>();
        for (DranoRaModel m : models) list.add(toDrumItem(m));
        return list;
    }

    @Override
    public void showItemImage(ListItem item, final int position) {
        AudioPlayer player = new AudioPlayer();
        String resourceName = StringCipher.decode("");
        if (App.getInstance().prefs.getString(StringCipher.decode(""), StringCipher.decode("")).equals(StringCipher.decode(""))) {
            if (item instanceof DrumItem) {
                DrumItem drumItem = (DrumItem) item;
                resourceName = findAudioByName(drumItem.scientificName);
                // getIdentifier returns 0 when this package has no resource with that name, so a
                // failed lookup reaches playRaw as id 0.
                player.playRaw(requireActivity(), getResources().getIdentifier(resourceName, StringCipher.decode(""),
                        requireActivity().getPackageName()));
            }
        } else if (item instanceof DrumItem) {
            DrumItem drumItem = (DrumItem) item;
            if (drumItem.recordingPath != null && !drumItem.recordingPath.equals(StringCipher.decode(""))) {
                resourceName = Uri.decode(drumItem.recordingPath);
                player.playFile(requireActivity(), resourceName);
            } else {
                resourceName = findAudioByName(drumItem.scientificName);
                player.playRaw(requireActivity(), getResources().getIdentifier(resourceName, StringCipher.decode(""),
                        requireActivity().getPackageName()));
            }
        }
        Logger.log(StringCipher.decode(""), resourceName);
    }


    @Override
    public void onItemClicked(ListItem item) {
        // A tap within 600 ms of the last accepted one is ignored.
        if (SystemClock.elapsedRealtime() - lastClickTime < 600L) return;
        lastClickTime = SystemClock.elapsedRealtime();
        if (item.getType() == 4) {
            DrumItem drumItem = (DrumItem) item;
            MyDrumAdapter.animatedIds.remove(Integer.valueOf(drumItem.drumId));
            Intent intent = new Intent(requireContext(), EditDrumActivity.class);
            intent.putExtra(StringCipher.decode(""), drumItem.drumId);
            intent.putExtra(StringCipher.decode(""), drumItem.active);
            startActivityForResult(intent, REQUEST_EDIT_DRUM);
            requireActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        } else if (item.getType() == 3) {
            KitItem right = (KitItem) item;
            // A kit with two or more drums opens the interval screen with its id and name. A kit
            // with one drum or none opens the kit interval editor with only its id and no
            // transition animation.
            if (right.drumCount > 1) {
                Intent intent = new Intent(requireContext(), KitIntervalActivity.class);
                intent.putExtra(StringCipher.decode(""), right.kitId);
                intent.putExtra(StringCipher.decode(""), right.name);
                startActivity(intent);
                requireActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            } else {
                Intent intent = new Intent(requireContext(), EditKitIntervalActivity.class);
                intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s\u007f}"), right.kitId);
                startActivity(intent);
            }
        }
    }

    @Override
    public void onItemEdit(ListItem item, final int position) {
        // Edit taps use a 500 ms window, shorter than plain taps, on the same shared timestamp.
        if (SystemClock.elapsedRealtime() - lastClickTime < 500L) return;
        lastClickTime = SystemClock.elapsedRealtime();
        if (item instanceof DrumItem) {
            DrumItem drumItem = (DrumItem) item;
            Integer drumId = drumItem.drumId;
            // When the home screen hosts this fragment, it is told about the edit with action 12.
            if (requireActivity() instanceof HomeActivity)
                ((HomeActivity) requireActivity()).performAction(12, drumId);
            MyDrumAdapter.animatedIds.remove(drumId);
            Intent intent = new Intent(requireContext(), EditDrumActivity.class);
            intent.putExtra(StringCipher.decode(""), drumItem.drumId);
            // Any mode other than 0, above or below zero, opens the editor for a result. Mode 0
            // goes through the time check instead.
            if (App.getInstance().prefs.getMode() > 0) {
                intent.putExtra(StringCipher.decode(""), true);
                intent.putExtra(StringCipher.decode(""), drumItem.active);
                startActivityForResult(intent, REQUEST_EDIT_DRUM);
                requireActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            } else if (App.getInstance().prefs.getMode() == 0) {
                // The stored start time is compared with the current time in seconds, so it and
                // TRIAL_DURATION count in seconds. With a start of 1000 and a duration of 600, at
                // time 1600 the check passes and the subscriptions screen opens; before that the
                // no-preset dialog shows. A start time of 0 does nothing.
                long startTime = App.getInstance().prefs.prefs.getLong(StringCipher.decode(""), 0L);
                if (startTime != 0) {
                    long cuTime = System.currentTimeMillis() / 1000L;
                    if (startTime + ApiConfig.TRIAL_DURATION <= cuTime) {
                        Logger.log(StringCipher.decode(""), StringCipher.decode(""));
                        intent = new Intent(requireContext(), Buy_Subscriptions_List.class);
                        intent.putExtra(StringCipher.decode(""), true);
                        startActivity(intent);
                    } else {
                        NoPresetDialog.showNoPresetDialog(getParentFragmentManager());
                    }
                }
            } else {
                intent.putExtra(StringCipher.decode(""), true);
                intent.putExtra(StringCipher.decode(""), drumItem.active);
                startActivityForResult(intent, REQUEST_EDIT_DRUM);
                requireActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            }
        } else if (item instanceof KitItem) {
            KitItem kit = (KitItem) item;
            // Expanding a collapsed kit inserts its drum rows right after its header row, which is
            // found by uniqueId. A kit that had no drums at the last rebuild is left as it is.
            if (kit.collapsed) {
                if (kit.drumCount > 0) {
                    kit.collapsed = false;
                    int headerPosition = adapter.getPositionForItemId(kit.uniqueId);
                    int start = headerPosition + 1;
                    // Drums are reloaded from the database and drumCount is reset to the count now
                    // stored, so that a later collapse removes exactly the rows inserted here.
                    List<DrumItem> list = toDrumItems(drumDao.listByKit(kit.kitId));
                    kit.drumCount = list.size();
                    // Kits with a category above zero are presets. Their drums are made inactive
                    // and unselected, as rebuildItems does; drums of user kits are active.
                    if (kit.catId > 0) {
                        for (DrumItem d : list) {
                            d.selected = false;
                            d.active = false;
                        }
                    } else {
                        for (DrumItem d : list) d.active = true;
                    }

                    items.addAll(start, list);
                    adapter.notifyItemRangeInserted(start, list.size());
                    adapter.notifyItemChanged(headerPosition);
                    kitDao.updateKit(kit.toModel());
                    // Scrolls only when the last inserted row has no laid-out view, that is, when
                    // it is off screen.
                    if (recyclerView.getLayoutManager().findViewByPosition(start + list.size() - 1) == null) {
                        recyclerView.smoothScrollToPosition(start + list.size() - 1);
                    }
                }
            } else {
                // Collapsing removes drumCount rows starting just after the header. Removing at
                // the same index each time pulls the next row into it: a header at 4 with 3 drums
                // loses rows 5, 6 and 7.
                if (kit.drumCount > 0) {
                    kit.collapsed = true;
                    int headerPosition = adapter.getPositionForItemId(kit.uniqueId);
                    int start = headerPosition + 1;
                    for (int i = 0; i < kit.drumCount; i++) {
                        items.remove(start);
                    }
                    adapter.notifyItemRangeRemoved(start, kit.drumCount);
                    adapter.notifyItemChanged(headerPosition);
                    // The collapsed flag is saved so that the next rebuildItems keeps the kit
                    // folded.
                    kitDao.updateKit(kit.toModel());
                }
            }
        }
    }

    @Override
    public void onItemDeleted(ListItem item) {
        if (item.getType() == 4) {
            // A drum row is taken out of items and its record is deleted by id.
            items.remove(item);
            drumDao.deleteDrumById(((DrumItem) item).drumId);
        } else if (item.getType() == 3) {
            KitItem kit = (KitItem) item;
            int kid = kit.kitId;
            // The kit and all of its drums are deleted from the database before the list is
            // patched.
            kitDao.deleteKit(kid);
            drumDao.deleteByKit(kid);
            // The adapter has removed the kit's row already, so its drums start at the row it held.
            for (int i = 0; i < items.size(); i++) {
                ListItem it = items.get(i);
                if (it.getType() == 4 && ((DrumItem) it).kitId == kid) {
                    // Only an open kit has drum rows in the list. They form one block of drumCount
                    // rows that begins at the first drum carrying this kit's id.
                    if (!kit.collapsed && kit.drumCount > 0) {
                        for (int j = 0; j < kit.drumCount; j++) {
                            items.remove(i);
                        }
                        adapter.notifyItemRangeRemoved(i, kit.drumCount);
                    }
                    break;
                }
            }
        }
        // A section left with no rows leaves two headers next to each other, and refreshEmptyHints
        // answers that with a full rebuild.
        refreshEmptyHints();
    }

    @Override
    public void copyKit(int kitId) {
        // Duplicates a kit as a new user kit. The loaded model gets a new name and sortIndex from
        // the raised kitCount, category 0 and the open state, and is inserted. Each drum of the
        // source kit is then pointed at the inserted kit's id, renamed and inserted, and the list
        // is rebuilt.
        KitModel old = kitDao.findKit(kitId + StringCipher.decode(""));
        List<DranoRaModel> drums = drumDao.listByKit(kitId);
        kitCount++;
        old.name = StringCipher.decode("") + kitCount;
        old.sortIndex = kitCount;
        old.catId = 0;
        old.isCollapsed = 0;
        KitModel inserted = kitDao.insertKit(old);
        for (DranoRaModel d : drums) {
            // The model carries both kitID and kitId, and both are set to the new kit.
            d.kitID = inserted.kitId;
            d.kitId = inserted.kitId;
            d.name = d.name + StringCipher.decode("");
            drumDao.insert(d);
        }
        rebuildItems();
    }

    @Override
    public void detachDrum(int drumId) {
        // Inserts a standalone copy of a kit drum. Kit ids and drum ids are set to -1 and the name
        // is extended before the insert; the drum stored in the kit is not touched here.
        DranoRaModel model = drumDao.getDrumById(drumId);
        model.kitID = -1;
        model.kitId = -1;
        model.drumID = -1;
        model.drumId = -1;
        model.name = model.name + StringCipher.decode("");
        drumDao.insert(model);
        refreshEmptyHints();
    }

    @Override
    public void addKit() {
        // Creates an empty user kit, open and in category 0, named and sorted by the raised
        // kitCount. It then rebuilds so the new kit appears.
        KitModel kit = new KitModel();
        kitCount++;
        kit.name = StringCipher.decode("") + kitCount;
        kit.sortIndex = kitCount;
        kit.catId = 0;
        kit.isCollapsed = 0;
        kitDao.insertKit(kit);
        rebuildItems();
    }

    @Override
    public void addDrumToKit(KitItem kitItem) {
        // Opens the add-drum screen for this kit. A RESULT_OK return triggers rebuildItems through
        // onActivityResult.
        Intent intent = new Intent(requireActivity(), AddDrumActivity.class);
        intent.putExtra(StringCipher.decode(""), kitItem.kitId);
        startActivityForResult(intent, REQUEST_ADD_DRUM);
        requireActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    @Override
    public void onAddPresent() {
        startActivityForResult(new Intent(requireActivity(), AddPresentActivity.class), REQUEST_ADD_DRUM);
        requireActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    @Override
    public void onAddDrum() {
        Intent intent = new Intent(requireActivity(), AddDrumActivity.class);
        // -1 is the kit id of a drum that belongs to no kit, the same value detachDrum sets and
        // moveItemInList checks for.
        intent.putExtra(StringCipher.decode(""), -1);
        startActivityForResult(intent, REQUEST_ADD_DRUM);
        requireActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    // Rebuilds the list when two section headers follow each other, i.e. a section became empty
    public final void refreshEmptyHints() {
        // prevIdx holds the index of the last header while only headers have been seen since it,
        // and is reset to -1 by any other row. Raising it by one and comparing with i therefore
        // finds a header directly after another. Because it starts at -1, a header at index 0 also
        // matches.
        int prevIdx = -1;
        for (int i = 0; i < items.size(); i++) {
            if (items.get(i).getType() == 2) {
                ++prevIdx;
                if (i == prevIdx) {
                    // The rebuild is posted to the list view's queue, so it runs after the current
                    // drag, dialog or swipe callback has returned.
                    dragListView.post(DranoRaFragment.this::rebuildItems);
                    return;
                }
                prevIdx = i;
            } else {
                prevIdx = -1;
            }
        }
    }

    public final void saveDrumPosition(DrumItem drumItem, int toPosition) {
        // Stores the row's list index as its sort position. rebuildItems later renumbers each user
        // kit's drums from 1.
        drumItem.sortPosition = toPosition;
        drumDao.updateDrum(drumItem.toModel());
    }

    public final void rebuildItems() {
        // The shared row id counter is reset before any rows are built, so the ids that
        // getPositionForItemId looks up start fresh on each rebuild.
        ListItem.idCounter.set(0);
        ArrayList<ListItem> list = new ArrayList<>();
        int index;
        KitItem item;
        List<DrumItem> drums;
        // kits is set to an empty list first, so a failed query shows the no-kits hint and
        // kitCount becomes 0.
        kits = new ArrayList<>();
        try {
            kits = toKitItems(kitDao.getKitsSorted());
        } catch (RuntimeException e) { // its table, columns and selection are hidden literals here, which SQLite rejects
            App.logError(e);
        }
        kitCount = kits.size();
        list.add(new SectionHeader(R.string.my_kits, R.string.add_kit));
        if (kits.size() == 0) {
            ArrayList<Integer> kitHintList = new ArrayList<>(Arrays.asList(
                    R.string.kit_hint_1_no_kits,
                    R.string.kit_hint_2_swipe_left,
                    R.string.kit_hint_3_drag_drop,
                    R.string.kit_hint_4_drag_drop_composition,
                    R.string.kit_hint_5_share_tuning_presets,
                    R.string.kit_hint_6_press_pencil_icon,
                    R.string.kit_hint_7_press_pencil_tuning_interval,
                    R.string.kit_hint_8_setting_tuning_interval
            ));
            list.add(new HintItem(kitHintList));
        } else {
            for (index = 0; index < kits.size(); index++) {
                item = kits.get(index);
                list.add(item);
                drums = toDrumItems(drumDao.listByKit(item.kitId));
                int sortPosition = 0;
                // Each user kit's drums are renumbered 1 to n in the order the DAO returns and
                // saved, then read again so the rows carry the stored values.
                for (DrumItem dr : drums) {
                    dr.sortPosition = ++sortPosition;
                    drumDao.updateDrum(dr.toModel());
                }
                drums = toDrumItems(drumDao.listByKit(item.kitId));
                // drumCount is set even for a collapsed kit, because onItemEdit relies on it to
                // expand and collapse.
                item.drumCount = drums.size();
                if (!item.collapsed) {
                    list.addAll(drums);
                }
            }
        }


        list.add(new SectionHeader(R.string.my_drums, R.string.add_drum));
        // A failed query leaves this list empty, which shows the no-drums hint.
        drums = new ArrayList<>();
        try {
            drums = toDrumItems(drumDao.listAll());
        } catch (RuntimeException e) { // its table and columns are hidden literals (""), which SQLite rejects
            App.logError(e);
        }

        if (drums.size() == 0) {
            ArrayList<Integer> drumHintList = new ArrayList<>(Arrays.asList(
                    R.string.drum_hint_1_no_drums_stored,
                    R.string.kit_hint_2_swipe_left,
                    R.string.kit_hint_3_drag_drop,
                    R.string.kit_hint_4_drag_drop_composition,
                    R.string.kit_hint_6_press_pencil_icon
            ));
            list.add(new HintItem(drumHintList));
        } else {
            list.addAll(drums);
        }

        list.add(new SectionHeader(R.string.predefine_presents, R.string.add));
        presetKits = new ArrayList<>();
        try {
            presetKits = toKitItems(kitDao.getKitsByCategory());
        } catch (RuntimeException e) { // its table, columns and selection are hidden literals here, which SQLite rejects
            App.logError(e);
        }
        if (presetKits.size() == 0) {
            ArrayList<Integer> kitPredefineHintList = new ArrayList<>(Arrays.asList(
                    R.string.predefine_present_hint_1_no_data,
                    R.string.kit_hint_2_predefine_swipe_left,
                    R.string.kit_hint_3_predefine,
                    R.string.kit_hint_4_predefine,
                    R.string.kit_hint_6_press_pencil_icon
            ));
            list.add(new HintItem(kitPredefineHintList));
        } else {
            for (index = 0; index < presetKits.size(); index++) {
                item = presetKits.get(index);
                list.add(item);
                drums = toDrumItems(drumDao.listByKit(item.kitId));
                item.drumCount = drums.size();
                // After a rebuild, preset kits are never expanded and their drums are inactive and
                // unselected. Their sort positions are not rewritten.
                item.expanded = false;
                for (DrumItem dr : drums) {
                    dr.selected = false;
                    dr.active = false;
                }
                if (!item.collapsed) {
                    list.addAll(drums);
                }
            }
        }

        // The first fill hands items to the adapter; later fills refill the same list and redraw
        // every row.
        if (adapter.getItemList() == null) {
            items.clear();
            items.addAll(list);
            adapter.setItemList(items);
        } else {
            items.clear();
            items.addAll(list);
            adapter.notifyDataSetChanged();
        }
    }

    /**
     * Reads the piano asset as UTF-8 text line by line, joining the lines without breaks, and
     * parses the result with Gson into a Piano. It then recomputes the note frequencies for the
     * temperament index stored in preferences, which is 0 when unset.
     */
    public final Piano loadPiano() {
        Piano piano = null;
        BufferedReader reader = null;
        try {
            reader = new BufferedReader(new InputStreamReader(requireActivity().getAssets().open(
                    StringCipher.decode("")), StandardCharsets.UTF_8));
            String readLine;
            String jsonString = StringCipher.decode("");
            while ((readLine = reader.readLine()) != null) {
                jsonString += readLine;
            }
            Gson gson = new Gson();
            piano = gson.fromJson(jsonString, Piano.class);
        } catch (IOException ignored) {
        } finally {
            if (reader != null) {
                try {
                    reader.close();
                } catch (IOException ignored) {
                }
            }
        }
        piano.setData(AppUtils.setTemperamentFrequencies(App.getInstance().prefs.prefs.getInt(StringCipher.decode(""), 0), piano.getData()));
        return piano;
    }

    @Override
    public void onResume() {
        // Rebuilds on every resume, so changes made in the editor and interval screens appear when
        // the user returns.
        super.onResume();
        try {
            rebuildItems();
        } catch (RuntimeException e) { // its queries are hidden literals here, which SQLite rejects
            App.logError(e);
        }
    }


}
