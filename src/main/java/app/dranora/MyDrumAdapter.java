/*
 * Backs a drag-and-swipe list that mixes four row kinds: hint carousels, section headers, drum
 * kits and single drums. Each row's viewType comes from ListItem.getType(), and onCreateViewHolder
 * turns types 1 to 4 into the matching holder. Each holder stores its item in itemView's tag
 * during bindItem, and its onItemClicked reads the item back from that tag to decide which
 * ItemClickListener callback to fire. The static pendingAnimationId and animatedIds are shared by
 * every adapter instance and decide which drum rows animate when they are bound. Drum head
 * pictures are found through a ProductDao built once per adapter.
 */
package app.dranora;

import android.content.Context;
import android.graphics.Typeface;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;
import android.widget.ViewFlipper;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.ProductModel;
import com.welvatix.drumtunepro.ui.custom.CirclePageIndicator;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;
import com.woxthebox.draglistview.swipe.ListSwipeItem;
import com.woxthebox.draglistview.swipe.ListSwipeItemAccess;

import app.data.ProductDao;
import app.download.HeadImages;
import help.DisplayUtils;
import app.help.ThemeStyle;
import app.help.ViewHelper;
import app.help.AppUtils;
import app.anim.ToastHelper;

import app.list.ListItem;
import app.list.DrumItem;
import app.list.SectionHeader;
import app.list.HintItem;
import app.list.KitItem;

import config.ApiConfig;

import compat.ResourceCompat;

import app.image.ImageLoader;
import app.image.ImageOptions;

import java.util.ArrayList;
import java.util.List;

public class MyDrumAdapter extends com.woxthebox.draglistview.DragItemAdapter<ListItem, MyDrumAdapter.BaseItemViewHolder> {

    /**
     * Drum id whose icons play a one-time scale bounce on its next bind. -1 means none, and
     * DrumViewHolder.bindItem resets it to -1 after playing it. It is static, so every adapter
     * sees the same value.
     */
    public static int pendingAnimationId = -1;
    /**
     * Drum ids whose edit button fades in and out on each bind. Ids not in the list get the plain
     * edit icon instead. The list is static and shared by all adapters.
     */
    public static List<Integer> animatedIds = new ArrayList<>();
    public final Context context;
    public final ItemClickListener listener;
    public final boolean swipeEnabled;
    /**
     * Looks up the head product by battarId for each drum row that has one.
     */
    public final ProductDao productStore;

    public MyDrumAdapter(Context context, ItemClickListener eventListener, List<ListItem> orderItems) {
        this.context = context;
        this.productStore = new ProductDao(App.instance);
        listener = eventListener;
        swipeEnabled = true;
        // Stable ids come from getUniqueItemId, so each ListItem needs a distinct uniqueId for the
        // drag list to keep track of rows while they move.
        setHasStableIds(true);
        setItemList(orderItems);
    }

    @Override
    public void onBindViewHolder(BaseItemViewHolder holder, int position) {
        // Super runs first so the library's per-holder setup is done before the row-specific
        // binding.
        super.onBindViewHolder(holder, position);
        final ListItem item = mItemList.get(position);
        // bindItem is overridden per row kind. The holder passed in was created by
        // onCreateViewHolder for the same viewType, so its cast in bindItem fits the item.
        holder.bindItem(item);
    }

    @Override
    public BaseItemViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // The numbers here must match what ListItem.getType() returns: 1 is a hint, 2 a header, 3
        // a kit and 4 a drum.
        if (viewType == 1) {
            return new HintViewHolder(parent);
        } else if (viewType == 2) {
            return new HeaderViewHolder(parent);
        } else if (viewType == 3) {
            return new KitViewHolder(parent);
        } else if (viewType == 4) {
            return new MyDrumAdapter.DrumViewHolder(parent);
        }
        return null;
    }

    @Override
    public long getUniqueItemId(int position) {
        final ListItem item = mItemList.get(position);
        // The id stays the same as the row moves during a drag, which setHasStableIds(true)
        // depends on.
        return item.uniqueId;
    }

    @Override
    public int getItemViewType(int position) {
        final ListItem item = mItemList.get(position);
        return item.getType();
    }

    public final void showSwipeLeftHint() {
        ToastHelper.showToast(context.getResources().getString(R.string.swipe_left));
    }

    public final void showSwipeRightHint() {
        ToastHelper.showToast(context.getResources().getString(R.string.swipe_right));
    }

    /**
     * Every holder passes R.id.imageGrab and swipeEnabled, which the constructor always sets
     * to true.
     */
    public class BaseItemViewHolder extends com.woxthebox.draglistview.DragItemAdapter.ViewHolder {
        public BaseItemViewHolder(View view) {
            super(view, R.id.imageGrab, swipeEnabled);
            // The library reports clicks on the whole row only; the row's own controls are handed
            // to onItemClicked too, which tells them apart by id.
            for (int id : new int[]{R.id.item_left, R.id.item_right, R.id.btnEdit, R.id.imageDrumTopIcon, R.id.imageAdd,
                    R.id.txt_addkit, R.id.imageKitInterval, R.id.kitIntervalOverlayBtn, R.id.imgNextHint, R.id.imgPreHint}) {
                View child = view.findViewById(id);
                if (child != null) {
                    child.setOnClickListener(this::onItemClicked);
                }
            }
        }

        public void bindItem(ListItem item) {
        }
    }

    public class DrumViewHolder extends BaseItemViewHolder {

        /**
         * These field initializers run after the super constructor has inflated the layout, so
         * itemView is already set when they call findViewById.
         */
        public final ImageView drumIcon = (ImageView) itemView.findViewById(R.id.imageDrumIcon);
        public final ImageView drumTopIcon = (ImageView) itemView.findViewById(R.id.imageDrumTopIcon);
        public final ImageView drumHead = (ImageView) itemView.findViewById(R.id.imageDrumHead);
        public final View itemLayout = itemView.findViewById(R.id.item_layout);
        public final ImageView editButton = (ImageView) itemView.findViewById(R.id.btnEdit);
        public final TextView name1Text = (TextView) itemView.findViewById(R.id.txtName1);
        public final TextView name2Text = (TextView) itemView.findViewById(R.id.txtName2);
        public final TextView frequencyText = (TextView) itemView.findViewById(R.id.txtFrequency);
        public final ImageView drumYellow = (ImageView) itemView.findViewById(R.id.imageDrumYellow);

        public DrumViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mydrum_drum, parent, false));
            ViewHelper.applyStyle(ThemeStyle.PRIMARY_COLOR,frequencyText);
            ViewHelper.applyStyle(ThemeStyle.PRIMARY_TEXT_COLOR,name1Text,name2Text);
        }

        @Override
        public boolean onItemLongClicked(View view) {
            return true;
        }

        @Override
        public void onItemClicked(View view) {
            // The tag was set in bindItem, so a click reads the item this recycled holder
            // currently shows.
            DrumItem drumItem = (DrumItem) itemView.getTag();
            if (view.getId() == R.id.item_right) {
                // The row is removed from the adapter first. The tag still holds the same DrumItem
                // afterwards, so the listener gets the deleted drum.
                MyDrumAdapter.this.removeItem(getAdapterPosition());
                listener.onItemDeleted((DrumItem) itemView.getTag());
            } else if (view.getId() == R.id.item_left) {
                listener.detachDrum(drumItem.drumId);
                Toast.makeText(context, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sy\u007f"), Toast.LENGTH_SHORT).show();
            } else if (view.getId() == R.id.btnEdit) {
                listener.onItemClicked((DrumItem) itemView.getTag());
            } else if (view.getId() == R.id.imageDrumTopIcon) {
                // Lights the yellow highlight for 2000 ms. The Runnable holds only the view, so if
                // the holder is rebound within that time the highlight still hides on schedule.
                drumYellow.setVisibility(View.VISIBLE);
                listener.showItemImage((DrumItem) itemView.getTag(), view.getId());
                drumTopIcon.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                drumYellow.setVisibility(View.INVISIBLE);
                            }
                        },
                        2000);
            } else {
                // Any other click, including the row itself, flashes the row dark grey and
                // restores the drum_bg drawable after 200 ms. The background is cleared first so
                // the flat colour shows.
                itemLayout.setBackground(null);
                itemLayout.setBackgroundColor(ResourceCompat.getColor(context, R.color.dark_grey));
                listener.onItemEdit((DrumItem) itemView.getTag(), view.getId());
                itemLayout.postDelayed(
                        new Runnable() {
                            @Override
                            public void run() {
                                itemLayout.setBackground(ResourceCompat.getDrawable(context, R.drawable.drum_bg));
                            }
                        },
                        200);
            }
        }

        @Override
        public void bindItem(ListItem listItem) {
            String SPLITTER = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("zxp");
            DrumItem item = (DrumItem) listItem;
            itemView.setTag(listItem);
            ListSwipeItem swipeItem;
            // Swipe setup only applies when the inflated root is a ListSwipeItem. The order
            // matters: both directions are allowed first, and inactive drums then override that
            // with NONE.
            if (itemView instanceof ListSwipeItem) {
                swipeItem = (ListSwipeItem) itemView;
                swipeItem.setSwipeInStyle(ListSwipeItem.SwipeInStyle.SLIDE);
                swipeItem.setSupportedSwipeDirection(ListSwipeItem.SwipeDirection.LEFT_AND_RIGHT);
            } else {
                swipeItem = null;
            }

            if (item.active) {
                editButton.setVisibility(View.VISIBLE);
            } else {
                if (swipeItem != null) {
                    swipeItem.setSupportedSwipeDirection(ListSwipeItem.SwipeDirection.NONE);
                }
                editButton.setVisibility(View.INVISIBLE);
            }
            String name1;
            String name2;
            try {
                // name1 is the text before the first SPLITTER, and name2 starts at SPLITTER
                // itself, which it keeps. If the name is "A" + SPLITTER + "B", name1 is "A" and
                // name2 is SPLITTER + "B". With no SPLITTER, indexOf gives -1 and substring(0, -1)
                // throws. The catch then keeps the whole name in name1 and puts a fixed value in
                // name2.
                name1 = item.name.substring(0, item.name.indexOf(SPLITTER));
                name2 = item.name.substring(item.name.indexOf(SPLITTER));
            } catch (Exception e) {
                name1 = item.name;
                name2 = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
            }

            name1Text.setText(name1);
            name2Text.setText(name2);

            // The brand and series are added only when both are non-null and non-empty. If either
            // one is missing, name2 is left as split.
            if (item.brand == null
                    || item.series == null
                    || item.brand.length() == 0
                    || item.series.length() == 0) {
            } else {
                name2Text.append(
                        jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}zt")
                                + item.brand
                                + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fz")
                                + item.series);
            }

            FrameLayout.LayoutParams params = (FrameLayout.LayoutParams) drumIcon.getLayoutParams();
            FrameLayout.LayoutParams headParams = (FrameLayout.LayoutParams) drumHead.getLayoutParams();
            FrameLayout.LayoutParams yellowParams = (FrameLayout.LayoutParams) drumYellow.getLayoutParams();
            // drumType 3 shifts the icon, head and highlight up by 27 dp and left by 6.6 dp, and
            // adds a translation of leftMargin / 1.4. If dpToPx gives -13 px, the translation is
            // about -9.3 px. The else branch zeroes all of this because recycled holders may still
            // carry the shifted values.
            if (item.drumType == 3) {
                int newMargin = -DisplayUtils.dpToPx(context, 27f);
                yellowParams.topMargin = newMargin;
                headParams.topMargin = newMargin;
                params.topMargin = newMargin;
                newMargin = -DisplayUtils.dpToPx(context, 6.6f);
                yellowParams.leftMargin = newMargin;
                headParams.leftMargin = newMargin;
                params.leftMargin = newMargin;

                drumIcon.setTranslationX((float) params.leftMargin / 1.4f);
                drumTopIcon.setTranslationX(params.leftMargin / 1.4f);
                drumHead.setTranslationX(params.leftMargin / 1.4f);
                drumYellow.setTranslationX(params.leftMargin / 1.4f);
            } else {
                drumIcon.setTranslationX(0);
                drumTopIcon.setTranslationX(0);
                drumHead.setTranslationX(0);
                drumYellow.setTranslationX(0);
                headParams.topMargin = 0;
                params.topMargin = 0;
                yellowParams.topMargin = 0;

                headParams.leftMargin = 0;
                params.leftMargin = 0;
                yellowParams.leftMargin = 0;
            }

            frequencyText.setText(item.frequency + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sy~") + item.frequencySuffix);
            // The drawable is looked up by name from item.image. drumTopIcon uses the same name
            // plus a suffix, so both drawables need to exist under matching names.
            drumIcon.setImageResource(context.getResources().getIdentifier(item.image, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvtr"), context.getPackageName()));
            drumTopIcon.setImageResource(context.getResources().getIdentifier(item.image + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sy}"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvtr"), context.getPackageName()));

            // For drumType values outside 1 to 4 the highlight drawable is left as it was from the
            // last bind.
            switch (item.drumType) {
                case 1:
                    drumYellow.setImageDrawable(ResourceCompat.getDrawable(context, R.drawable.s_yellow_big));
                    break;
                case 2:
                    drumYellow.setImageDrawable(ResourceCompat.getDrawable(context, R.drawable.t_yellow_big));
                    break;
                case 3:
                    drumYellow.setImageDrawable(ResourceCompat.getDrawable(context, R.drawable.ft_yellow_big));
                    break;
                case 4:
                    drumYellow.setImageDrawable(ResourceCompat.getDrawable(context, R.drawable.kick_drum50_selected2));
                    break;
            }

            // A battarId of 0 means the row has no head, so the head view is GONE. Otherwise the
            // generic head drawable for this drumType is shown at once and used as the placeholder
            // while the chosen image loads.
            if (item.battarId != 0) {
                drumHead.setVisibility(View.VISIBLE);
                int defaultHeadRes = HeadImages.getHeadDrawable(4, item.drumType);
                drumHead.setImageResource(defaultHeadRes);
                String headImage = "";
                ProductModel model = productStore.findById(item.battarId);
                // The source is picked in this order: a downloaded product uses the remote path
                // under BASE_URL, then default products, then brand 5, which builds a file URL
                // from drumType and name. Anything else uses the local path. A product flagged
                // both downloaded and default takes the remote path.
                if (model.isDownloaded) {
                    headImage = ApiConfig.BASE_URL + model.perspectiveImage;
                } else if (model.isDefault) {
                    headImage = HeadImages.getHeadPath(model.perspectiveImage);
                } else if (model.productBrandId == 5) {
                    headImage = HeadImages.getHeadFileUrl(item.drumType, model.name + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sy|"));
                } else {
                    headImage = HeadImages.getHeadPath(model.perspectiveImage);
                }

                ImageLoader.with(context).load(headImage).apply(ImageOptions.DEFAULT).placeholder(defaultHeadRes).into((drumHead));
            } else {
                drumHead.setVisibility(View.GONE);
            }

            // clearAnimation on itemLayout comes first, then the fade is started on the edit
            // button.
            if (animatedIds.contains(item.drumId)) {
                itemLayout.clearAnimation();
                Animation anim = AnimationUtils.loadAnimation(context, R.anim.fade_in_out);
                editButton.startAnimation(anim);
                // The bounce plays once: resetting pendingAnimationId means later rebinds of this
                // drum only fade. The head bounces too only if it is visible, meaning battarId is
                // non-zero.
                if (pendingAnimationId == item.drumId) {
                    Animation scaleAnim = AnimationUtils.loadAnimation(context, R.anim.scale_bounce);
                    drumIcon.startAnimation(scaleAnim);
                    drumTopIcon.startAnimation(scaleAnim);
                    if (drumHead.getVisibility() == View.VISIBLE) {
                        drumHead.startAnimation(scaleAnim);
                    }
                    pendingAnimationId = -1;
                }
            } else {
                editButton.setImageResource(R.drawable.editdrum_icon);
            }

        }
    }

    /**
     * currentIndex on the HintItem always points one past the hint shown in the main text.
     * hintText1's tag records the index that is actually shown, so the next bind and the arrow
     * clicks can tell where the carousel is.
     */
    public class HintViewHolder extends BaseItemViewHolder {
        public final ViewFlipper hintFlipper;
        public final View firstLayout;
        public final TextView hintText1;
        public final TextView hintText2;
        public final CirclePageIndicator hintIndicator;

        public HintViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mydrum_hints, parent, false));
            hintFlipper = (ViewFlipper) itemView.findViewById(R.id.viewFlipper);
            firstLayout = itemView.findViewById(R.id.firstLayout);
            hintText1 = (TextView) itemView.findViewById(R.id.textHint1);
            hintText2 = (TextView) itemView.findViewById(R.id.textHint2);
            hintIndicator = (CirclePageIndicator) itemView.findViewById(R.id.indicatorView);
            ViewHelper.applyStyle(ThemeStyle.BACKGROUND_COLOR, hintText1, hintText2);
        }

        @Override
        public boolean onItemLongClicked(View view) {
            return true;
        }

        @Override
        public void onItemClicked(View view) {
            HintItem hintItem = (HintItem) itemView.getTag();
            if (view.getId() == R.id.imgNextHint) {
                // After showNext, currentIndex is the index of the hint now displayed, so the
                // indicator and the tag both use it. It then moves ahead one, wrapping to 0 at the
                // end. The text view that matches the displayed child is filled with that next
                // hint: hintText2 when firstLayout is displayed, otherwise hintText1.
                hintFlipper.showNext();
                hintIndicator.bindPages(hintItem.hints, hintItem.currentIndex);

                hintText1.setTag(hintItem.currentIndex);
                hintItem.currentIndex++;
                if (hintItem.currentIndex >= hintItem.hints.size()) {
                    hintItem.currentIndex = 0;
                }
                if (hintFlipper.getChildAt(hintFlipper.getDisplayedChild()) == firstLayout) {
                    hintText2.setText(hintItem.hints.get(hintItem.currentIndex));
                    // The arrow in firstLayout is visible only when the next index is 1.
                    firstLayout.findViewById(R.id.imageArrow).setVisibility(hintItem.currentIndex == 1 ? View.VISIBLE : View.INVISIBLE);
                } else {
                    hintText1.setText(hintItem.hints.get(hintItem.currentIndex));
                }
            } else if (view.getId() == R.id.imgPreHint) {
                int size = hintItem.hints.size();
                // The step is back two because currentIndex is one ahead of the hint shown. Adding
                // 2 * size keeps the value non-negative for indices 0 and 1. With 3 hints and
                // currentIndex 1 (hint 0 shown), (1 - 2 + 6) % 3 = 2, which wraps to the last
                // hint.
                hintItem.currentIndex = (hintItem.currentIndex - 2 + 2 * size) % size;
                if (hintFlipper.getChildAt(hintFlipper.getDisplayedChild()) == firstLayout) {
                    hintText2.setText(hintItem.hints.get(hintItem.currentIndex));
                    firstLayout.findViewById(R.id.imageArrow).setVisibility(hintItem.currentIndex == 1 ? View.VISIBLE : View.INVISIBLE);
                } else {
                    hintText1.setText(hintItem.hints.get(hintItem.currentIndex));
                }
                // Once the previous hint is loaded, the flipper steps back. The index is then
                // advanced and the next hint filled in, exactly as the next-arrow branch does, so
                // currentIndex ends one ahead again.
                hintFlipper.showPrevious();
                hintIndicator.bindPages(hintItem.hints, hintItem.currentIndex);

                hintText1.setTag(hintItem.currentIndex);
                hintItem.currentIndex++;
                if (hintItem.currentIndex >= hintItem.hints.size()) {
                    hintItem.currentIndex = 0;
                }
                if (hintFlipper.getChildAt(hintFlipper.getDisplayedChild()) == firstLayout) {
                    hintText2.setText(hintItem.hints.get(hintItem.currentIndex));
                    firstLayout.findViewById(R.id.imageArrow).setVisibility(hintItem.currentIndex == 1 ? View.VISIBLE : View.INVISIBLE);
                } else {
                    hintText1.setText(hintItem.hints.get(hintItem.currentIndex));
                }
            }
        }

        @Override
        public void bindItem(ListItem item) {
            HintItem hintItem = (HintItem) item;
            itemView.setTag(item);
            // The row is refilled only when the tag no longer equals currentIndex - 1. A rebind
            // that still shows the same hint therefore doesn't skip ahead. With 3 hints and
            // currentIndex 0, hint 0 goes to hintText1, the tag becomes 0, currentIndex becomes 1
            // and hintText2 gets hint 1. The hints list must not be empty, or get() throws.
            if (hintText1.getTag() == null || ((int) hintText1.getTag()) != hintItem.currentIndex - 1) {
                hintIndicator.bindPages(hintItem.hints, hintItem.currentIndex);
                hintText1.setTag(hintItem.currentIndex);
                hintText1.setText(hintItem.hints.get(hintItem.currentIndex));
                hintItem.currentIndex++;
                if (hintItem.currentIndex >= hintItem.hints.size()) {
                    hintItem.currentIndex = 0;
                }
                hintText2.setText(hintItem.hints.get(hintItem.currentIndex));
            }
        }
    }

    public class HeaderViewHolder extends BaseItemViewHolder {
        public final ImageView headerAddImage;
        public final TextView titleText;
        public final TextView headerAddText;

        public HeaderViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mydrum_header, parent, false));

            headerAddImage = (ImageView) itemView.findViewById(R.id.imageAdd);
            titleText = (TextView) itemView.findViewById(R.id.textTile);
            headerAddText = (TextView) itemView.findViewById(R.id.txt_addkit);

            ViewHelper.applyStyle(ThemeStyle.PRIMARY_TEXT_COLOR, titleText);
        }

        @Override
        public boolean onItemLongClicked(View view) {
            return true;
        }

        @Override
        public void onItemClicked(View view) {
            // Only the add image acts, even though txt_addkit is also wired. The header's title
            // resource picks the callback: my_kits adds a kit, my_drums adds a drum, and any other
            // title goes to onAddPresent.
            if (view.getId() == R.id.imageAdd) {
                SectionHeader header = (SectionHeader) itemView.getTag();
                if (header.titleRes == R.string.my_kits) {
                    listener.addKit();
                } else if (header.titleRes == R.string.my_drums) {
                    listener.onAddDrum();
                } else {
                    listener.onAddPresent();
                }
            }
        }

        @Override
        public void bindItem(ListItem item) {
            SectionHeader header = (SectionHeader) item;
            titleText.setText(header.titleRes);
            headerAddText.setText(header.addTextRes);
            // The tag is read by onItemClicked, so every header must be bound before it can be
            // clicked.
            itemView.setTag(item);
        }
    }

    public class KitViewHolder extends BaseItemViewHolder {

        public final View addImage;
        public final TextView addKitText;
        public final TextView kitNameText;
        public final TextView drumCountText;
        public final TextView kitIntervalImage;
        public final Button kitIntervalButton;


        public KitViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_mydrum_kit, parent, false));

            addImage = itemView.findViewById(R.id.imageAdd);
            addKitText = (TextView) itemView.findViewById(R.id.txt_addkit);
            kitNameText = (TextView) itemView.findViewById(R.id.txtKitName);
            drumCountText = (TextView) itemView.findViewById(R.id.txtDrumNumbers);
            kitIntervalImage = (TextView) itemView.findViewById(R.id.imageKitInterval);
            kitIntervalButton = (Button) itemView.findViewById(R.id.kitIntervalOverlayBtn);

            // The typeface is loaded from assets each time a kit holder is created, and is used
            // only for the interval text view.
            Typeface typefaceDrums = Typeface.createFromAsset(context.getAssets(), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s~~"));
            kitIntervalImage.setTypeface(typefaceDrums);

            ViewHelper.applyStyle(ThemeStyle.PRIMARY_COLOR, drumCountText);
            ViewHelper.applyStyle(ThemeStyle.PRIMARY_TEXT_COLOR, kitNameText);
        }

        @Override
        public boolean onItemLongClicked(View view) {
            return true;
        }

        @Override
        public void onItemClicked(View view) {
            KitItem kitItem = (KitItem) itemView.getTag();
            if (view.getId() == R.id.item_right) {
                // The row is removed from the adapter before the listener hears about the deleted
                // kit. The tag still holds the same KitItem afterwards.
                MyDrumAdapter.this.removeItem(getAdapterPosition());
                listener.onItemDeleted((KitItem) itemView.getTag());
            } else if (view.getId() == R.id.item_left) {
                listener.copyKit(kitItem.kitId);
            } else if (view.getId() == R.id.imageAdd || view.getId() == R.id.txt_addkit) {
                listener.addDrumToKit(kitItem);
            } else if (view.getId() == R.id.imageKitInterval) {
                // The interval view and the overlay button behave the same way: they open the kit
                // through onItemClicked only when intervalState is 0, and do nothing in any other
                // state.
                switch (kitItem.intervalState) {
                    case 0:
                        listener.onItemClicked((KitItem) itemView.getTag());
                        break;
                    default:
                        break;
                }
            } else if (view.getId() == R.id.kitIntervalOverlayBtn) {
                switch (kitItem.intervalState) {
                    case 0:
                        listener.onItemClicked((KitItem) itemView.getTag());
                        break;
                    default:
                        break;
                }
            } else {
                // Other clicks, including the row itself, pass the kit and the clicked view's id
                // to onItemEdit.
                listener.onItemEdit(kitItem, view.getId());
            }
        }

        @Override
        public void bindItem(ListItem listItem) {
            KitItem item = (KitItem) listItem;
            kitNameText.setText(item.name);
            int drumNum = item.drumCount;
            // The count text is the number, a separator, the space_drum string, and a suffix
            // chosen by whether drumNum is below 1.
            drumCountText.setText(drumNum + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f}zt") + context.getResources().getString(R.string.space_drum) + (drumNum < 1 ? jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy") : jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rr~")));

            // A kit with a non-zero catId hides its add-drum controls. Kits with catId 0 show
            // them.
            if (item.catId != 0) {
                addImage.setVisibility(View.INVISIBLE);
                addKitText.setVisibility(View.INVISIBLE);
            } else {
                addImage.setVisibility(View.VISIBLE);
                addKitText.setVisibility(View.VISIBLE);
            }
            String itemCountInfo = (MyDrumAdapter.this.getItemCount() + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s~}") + MyDrumAdapter.this.getItemList().size());
            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{s~|"), itemCountInfo);
            // Unlike the drum row, the cast is not checked, so the kit layout's root must be a
            // ListSwipeItem. resetSwipe clears any swipe state left over from the row this holder
            // showed before.
            ListSwipeItem swipeItem = (ListSwipeItem) itemView;
            ListSwipeItemAccess.resetSwipe(swipeItem, false);
            // With fewer than 2 drums the interval image and the overlay button are hidden.
            if (item.drumCount < 2) {
                kitIntervalImage.setVisibility(View.GONE);
                kitIntervalButton.setVisibility(View.GONE);
                swipeItem.setSwipeInStyle(ListSwipeItem.SwipeInStyle.SLIDE);
                swipeItem.setSupportedSwipeDirection(item.catId != 0 ? ListSwipeItem.SwipeDirection.LEFT : ListSwipeItem.SwipeDirection.LEFT_AND_RIGHT);
            } else if (item.intervalsHidden || item.catId != 0) {
                if (item.catId != 0) {
                    swipeItem.setSwipeInStyle(ListSwipeItem.SwipeInStyle.SLIDE);
                    swipeItem.setSupportedSwipeDirection(ListSwipeItem.SwipeDirection.LEFT);
                    if (item.intervalsHidden) {
                        kitIntervalImage.setVisibility(View.GONE);
                        kitIntervalButton.setVisibility(View.GONE);
                    } else {
                        kitIntervalImage.setVisibility(View.GONE);
                        kitIntervalButton.setVisibility(View.GONE);
                    }
                } else {
                    kitIntervalImage.setVisibility(View.GONE);
                    kitIntervalButton.setVisibility(View.GONE);
                    swipeItem.setSwipeInStyle(ListSwipeItem.SwipeInStyle.SLIDE);
                    swipeItem.setSupportedSwipeDirection(ListSwipeItem.SwipeDirection.LEFT_AND_RIGHT);
                }
            } else {
                kitIntervalImage.setVisibility(View.VISIBLE);
                kitIntervalButton.setVisibility(View.VISIBLE);
                swipeItem.setSwipeInStyle(ListSwipeItem.SwipeInStyle.SLIDE);
                swipeItem.setSupportedSwipeDirection(ListSwipeItem.SwipeDirection.LEFT_AND_RIGHT);
            }
            // The tag is set last. Clicks read it only after binding, so its place in this method
            // doesn't change what they see.
            itemView.setTag(listItem);
        }
    }
}
