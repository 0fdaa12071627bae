/*
 * Shows one drum artist's profile: cover and profile images, name, bio, booking and lesson
 * messages, lists of linked videos and gear, and social link buttons. The artist arrives through
 * the static field set by createIntent, and it is shared by the launching screen, the network
 * callback and the click handlers. onCreate builds the views, draws the passed artist at once,
 * then loadArtist fetches the full record by its profile id and redraws through populateUi when
 * the response comes back. Video and gear lists use two inner adapters that copy their items into
 * their own lists and report taps to a per-section listener with the item and its position.
 */
package com.welvatix.drumtunepro.ui.even_more;

import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.ArtistVideo;
import com.welvatix.drumtunepro.pojo.DrumArtist;
import com.welvatix.drumtunepro.pojo.PresetSubCategory;
import com.welvatix.drumtunepro.web_services.DrumArtistService;
import com.telnenor.security.StringDecoder;

import app.anim.ImageTransform;
import app.anim.ItemClickListener;
import app.anim.ToastHelper;

import app.help.AppUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.UnknownFormatConversionException;

import api.ApiResponse;
import api.ResponseCallback;

import config.ApiConfig;

import app.image.ImageLoader;

/**
 * Implements View.OnClickListener so populateUi can register the activity itself as the handler
 * for the social buttons, and onClick then dispatches by view id.
 */
public class ArtistDetailActivity extends AppCompatActivity implements View.OnClickListener {
    // Artist shown by this screen; set by createIntent and cleared in onDestroy
    public static DrumArtist artist;
    /**
     * The activity itself, used as the context for image loading, the loader dialog and both
     * adapters.
     */
    public final Context context = this;
    public ImageView coverImage;
    public ImageView profileImage;
    public TextView nameText;
    public TextView toolbarTitle;
    public TextView bookingText;
    public TextView lessonText;
    public NestedScrollView scrollView;
    public TextView bioText;
    public RecyclerView videoRecyclerView;
    public RecyclerView lessonRecyclerView;
    public RecyclerView itunesRecyclerView;
    public RecyclerView gearRecyclerView;
    /**
     * Created and shown in loadArtist, then dismissed by the fetch callback only if it is still
     * showing.
     */
    public ProgressDialog progressDialog;

    /**
     * Static bridge used by the response callback in loadArtist; it only forwards to populateUi on
     * the given activity.
     */
    public static void updateUiAfterLoad(ArtistDetailActivity activity) {
        activity.populateUi();
    }

    /**
     * The artist is stored in the static field, not in intent extras, so the returned intent
     * carries no data. The screen works only if this call ran in the same process before the
     * activity started.
     */
    public static Intent createIntent(Context context, DrumArtist artist) {
        ArtistDetailActivity.artist = artist;
        return new Intent(context, ArtistDetailActivity.class);
    }

    /**
     * Must run after setContentView, since every lookup targets the activity_artist_detail layout.
     * setupToolbar runs first so toolbarTitle is set before populateUi writes to it. The iTunes
     * list is one horizontal row, the lesson and video lists are two-column grids, and gear uses a
     * three-column grid.
     */
    public final void initViews() {
        setupToolbar();
        scrollView = (NestedScrollView) findViewById(R.id.mainScrollView);
        coverImage = (ImageView) findViewById(R.id.imageCover);
        profileImage = (ImageView) findViewById(R.id.imageProfile);
        bioText = (TextView) findViewById(R.id.textBio);
        nameText = (TextView) findViewById(R.id.textName);
        bookingText = (TextView) findViewById(R.id.bookingMessage);
        lessonText = (TextView) findViewById(R.id.lessonMessage);
        itunesRecyclerView = (RecyclerView) findViewById(R.id.iTuneVideoRecyclerView);
        itunesRecyclerView.setLayoutManager(
                new LinearLayoutManager(this, LinearLayoutManager.HORIZONTAL, false));
        lessonRecyclerView = (RecyclerView) findViewById(R.id.lessonVideoRecyclerView);
        lessonRecyclerView.setLayoutManager(
                new GridLayoutManager(this, 2));
        videoRecyclerView = (RecyclerView) findViewById(R.id.videoRecyclerView);
        videoRecyclerView.setLayoutManager(
                new GridLayoutManager(this, 2));
        gearRecyclerView = (RecyclerView) findViewById(R.id.gearRecyclerView);
        gearRecyclerView.setLayoutManager(new GridLayoutManager(this, 3));
    }

    /**
     * Needs a non-null artist, because it reads artistProfileId before any request is made. On
     * response it dismisses the loader, then replaces the artist when data came back, or else
     * toasts the server message and keeps the current artist. It redraws in both cases, so a
     * failed fetch still shows whatever the passed artist held.
     */
    public final void loadArtist() {
        progressDialog = AppUtils.createLoaderDialog(context);
        progressDialog.show();
        DrumArtistService service = new DrumArtistService();
        service.fetchArtist(artist.artistProfileId, new ResponseCallback<DrumArtist>() {
            @Override
            public void onResponse(ApiResponse<DrumArtist> response) {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                if (response.data != null) {
                    ArtistDetailActivity.artist = response.data;
                } else {
                    App.getInstance().showToast(response.message);
                }
                // A response can arrive after the user has left the screen; skipping the redraw
                // then avoids touching views of a closing activity.
                if (!isFinishing()) {
                    updateUiAfterLoad(ArtistDetailActivity.this);
                }
            }
        });
    }

    /**
     * The action bar title is set to a decoded constant, while the artist's name goes into the
     * custom txtTitle view, which populateUi fills. Navigation taps go through onBackPressed so
     * the same back animation plays.
     */
    public final void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        getSupportActionBar().setTitle(StringDecoder.decode("\u007fy"));
        toolbarTitle = (TextView) toolbar.findViewById(R.id.txtTitle);
        toolbarTitle.setAllCaps(true);
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_icon);
    }

    /**
     * Runs twice in a normal visit: from onCreate with the passed artist and again after the
     * fetch. Each section with a non-empty list gets a new adapter and shows its label and list,
     * so the second run replaces the first run's adapters. A null or empty list hides both the
     * label and the list. It returns at once when artist is null, for example after onDestroy has
     * cleared it.
     */
    public final void populateUi() {
        // Decoded constant appended to the email in both messages and also substituted for one
        // Instagram value below.
        String suffix = StringDecoder.decode("\u007fy");
        if (artist == null) {
            return;
        }
        ImageLoader.with(context).load(artist.artistProfileCoverImage).into(coverImage);
        ImageLoader.with(context).load(artist.artistProfileProfileImage).transform(new ImageTransform()).into(profileImage);
        // The bio is set only when non-null, so a missing bio leaves the view's current text in
        // place.
        if (artist.artistProfileBio != null) {
            bioText.setText(artist.artistProfileBio);
        }
        nameText.setText(artist.artistProfileName);
        toolbarTitle.setText(artist.artistProfileName);
        // A format error in the localized booking string is caught and logged, leaving bookingText
        // unchanged rather than ending the activity. UnknownFormatConversionException is itself a
        // RuntimeException, so it must be caught first to get its own log tag.
        try {
            bookingText.setText(getString(R.string.msg_if_you_are_interested, artist.artistProfileName, artist.artistProfileEmail + suffix));
        } catch (UnknownFormatConversionException e) {
            String localizedMessage = e.getLocalizedMessage();
            Logger.log(StringDecoder.decode("~ru|{"), localizedMessage);
        } catch (RuntimeException e2) {
            String localizedMessage = e2.getLocalizedMessage();
            Logger.log(StringDecoder.decode("~rtur"), localizedMessage);
        }
        lessonText.setText(getString(R.string.msg_if_you_are_interested_lesson, artist.artistProfileEmail + suffix));
        if (artist.artist_profile_itunes != null && artist.artist_profile_itunes.size() > 0) {
            VideoAdapter videoAdapter = new VideoAdapter(context, new ItemClickListener<ArtistVideo>() {
                @Override
                public void onItemClick(View view, ArtistVideo item, int position) {
                    // Opens the item's artistLinkUrl with a decoded intent action and request code
                    // 2, then plays the forward transition.
                    startActivityForResult(new Intent(StringDecoder.decode("{yu"), Uri.parse(item.artistLinkUrl)), 2);
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                }
            });
            videoAdapter.setItems(artist.artist_profile_itunes);
            itunesRecyclerView.setAdapter(videoAdapter);
            findViewById(R.id.labelITuneVideos).setVisibility(View.VISIBLE);
            itunesRecyclerView.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.labelITuneVideos).setVisibility(View.GONE);
            itunesRecyclerView.setVisibility(View.GONE);
        }
        // YouTube section: unlike the iTunes and lesson handlers, its tap handler catches
        // ActivityNotFoundException, shows a toast and logs the message when no app can open the
        // link.
        if (artist.artist_profile_youtube != null && artist.artist_profile_youtube.size() > 0) {
            VideoAdapter videoAdapter = new VideoAdapter(context, new ItemClickListener<ArtistVideo>() {
                @Override
                public void onItemClick(View view, ArtistVideo item, int position) {
                    try {
                        startActivityForResult(new Intent(StringDecoder.decode("{yu"), Uri.parse(item.artistLinkUrl)), 2);
                        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                    } catch (ActivityNotFoundException e) {
                        ToastHelper.showToast(StringDecoder.decode("~ruzx"));
                        String localizedMessage = e.getLocalizedMessage();
                        Logger.log(StringDecoder.decode("~ruz\u007f"), localizedMessage);
                    }
                }
            });
            videoAdapter.setItems(artist.artist_profile_youtube);
            videoRecyclerView.setAdapter(videoAdapter);
            findViewById(R.id.labelVideos).setVisibility(View.VISIBLE);
            videoRecyclerView.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.labelVideos).setVisibility(View.GONE);
            videoRecyclerView.setVisibility(View.GONE);
        }
        if (artist.artist_profile_lesson != null && artist.artist_profile_lesson.size() > 0) {
            VideoAdapter videoAdapter = new VideoAdapter(context, new ItemClickListener<ArtistVideo>() {
                @Override
                public void onItemClick(View view, ArtistVideo item, int position) {
                    startActivityForResult(new Intent(StringDecoder.decode("{yu"), Uri.parse(item.artistLinkUrl)), 2);
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                }
            });
            videoAdapter.setItems(artist.artist_profile_lesson);
            lessonRecyclerView.setAdapter(videoAdapter);
            findViewById(R.id.labelLessonVideos).setVisibility(View.VISIBLE);
            lessonRecyclerView.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.labelLessonVideos).setVisibility(View.GONE);
            lessonRecyclerView.setVisibility(View.GONE);
        }
        // Gear comes from the getter rather than a field. Its tap listener has an empty body, so
        // gear items are display-only.
        List<PresetSubCategory> gearArray = artist.getArtistProfileGear();
        if (gearArray != null && gearArray.size() > 0) {
            GearAdapter gearAdapter = new GearAdapter(context, new ItemClickListener<PresetSubCategory>() {
                @Override
                public void onItemClick(View view, PresetSubCategory item, int position) {
                }
            });
            gearAdapter.setItems(gearArray);
            gearRecyclerView.setAdapter(gearAdapter);
            findViewById(R.id.labelGears).setVisibility(View.VISIBLE);
            gearRecyclerView.setVisibility(View.VISIBLE);
        } else {
            findViewById(R.id.labelGears).setVisibility(View.GONE);
            gearRecyclerView.setVisibility(View.GONE);
        }
        boolean isSocialAvailable = true;
        // When the Instagram value equals a decoded constant, it is replaced by suffix before the
        // emptiness checks below, so those checks see suffix instead.
        if (StringDecoder.decode("~ru|z").equals(artist.artist_profile_instagram)) {
            artist.artist_profile_instagram = suffix;
        }
        // The whole social row is hidden only when all three links are empty. Otherwise each empty
        // link hides just its own button, and each remaining button is shown (a redraw may follow
        // one that hid it) and sends its clicks to onClick.
        if (TextUtils.isEmpty(artist.artistProfileFacebook) && TextUtils.isEmpty(artist.artistProfileTwitter) && TextUtils.isEmpty(artist.artist_profile_instagram)) {
            isSocialAvailable = false;
        }
        if (isSocialAvailable) {
            if (TextUtils.isEmpty(artist.artistProfileFacebook)) {
                findViewById(R.id.buttonFb).setVisibility(View.GONE);
            } else {
                findViewById(R.id.buttonFb).setVisibility(View.VISIBLE);
                findViewById(R.id.buttonFb).setOnClickListener(this);
            }
            if (TextUtils.isEmpty(artist.artistProfileTwitter)) {
                findViewById(R.id.buttonTw).setVisibility(View.GONE);
            } else {
                findViewById(R.id.buttonTw).setVisibility(View.VISIBLE);
                findViewById(R.id.buttonTw).setOnClickListener(this);
            }
            if (TextUtils.isEmpty(artist.artist_profile_instagram)) {
                findViewById(R.id.buttonInsta).setVisibility(View.GONE);
            } else {
                findViewById(R.id.buttonInsta).setVisibility(View.VISIBLE);
                findViewById(R.id.buttonInsta).setOnClickListener(this);
            }
            findViewById(R.id.layoutSocial).setVisibility(View.VISIBLE);
            // The early return leaves the row visible; the GONE line after this block runs only
            // when all three links are empty.
            return;
        }
        findViewById(R.id.layoutSocial).setVisibility(View.GONE);
    }

    /**
     * Plays the reverse transition after the activity finishes, matching the forward animation
     * used when screens open.
     */
    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    /**
     * btnBack goes back. The Facebook, Instagram and Twitter buttons each open their stored URL
     * with the same decoded action, and any exception, including a null URL failing in Uri.parse,
     * shows no_supported_app. The email button opens a chooser. Any other id returns without
     * action.
     */
    @Override
    public void onClick(View view) {
        int id = view.getId();
        String intentAction = StringDecoder.decode("{yu");
        if (id != R.id.btnBack) {
            if (id == R.id.buttonFb) {
                try {
                    startActivity(new Intent(intentAction, Uri.parse(artist.artistProfileFacebook)));
                } catch (Exception e) {
                    ToastHelper.showToast(getResources().getString(R.string.no_supported_app));
                }
            } else if (id == R.id.buttonInsta) {
                try {
                    startActivity(new Intent(intentAction, Uri.parse(artist.artist_profile_instagram)));
                } catch (Exception e2) {
                    ToastHelper.showToast(getResources().getString(R.string.no_supported_app));
                }
            } else if (id == R.id.buttonSendEmail) {
                // Both the artist and the email must be non-null; otherwise the tap does nothing.
                // The URI is the decoded prefix followed by the email address.
                if (!(artist == null || artist.artistProfileEmail == null)) {
                    Uri uri = Uri.parse(StringDecoder.decode("}\u007fq~r") + artist.artistProfileEmail);
                    String sendAction = StringDecoder.decode("~}u}\u007f");
                    startActivity(Intent.createChooser(new Intent(sendAction, uri), StringDecoder.decode("~ru|y")));
                }
            } else if (id != R.id.buttonTw) {
                return;
            } else {
                try {
                    startActivity(new Intent(intentAction, Uri.parse(artist.artistProfileTwitter)));
                } catch (Exception e3) {
                    ToastHelper.showToast(getResources().getString(R.string.no_supported_app));
                }

            }
        } else {
            onBackPressed();
        }
    }

    /**
     * The order matters: the layout must exist before initViews, the first populateUi shows the
     * passed artist while the fetch runs, and loadArtist then redraws the screen with the fetched
     * record.
     */
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_artist_detail);
        initViews();
        populateUi();
        loadArtist();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the static reference once the screen is left, so a later screen cannot show this
        // artist unless createIntent sets it again; a screen recreated on rotation keeps it.
        if (isFinishing()) {
            artist = null;
        }
    }

    /**
     * Adapter for the gear grid. Each cell shows one image loaded from IMAGE_BASE_URL joined with
     * the item's image path; the given listener receives taps.
     */
    public class GearAdapter extends RecyclerView.Adapter<GearAdapter.GearViewHolder> {
        public final Context context;
        public final List<PresetSubCategory> items;
        public final ItemClickListener<PresetSubCategory> listener;

        public class GearViewHolder extends RecyclerView.ViewHolder {
            public final ImageView imageView;

            public GearViewHolder(ViewGroup parent) {
                super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_head_brand, parent, false));
                imageView = (ImageView) itemView.findViewById(R.id.image);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // While the data is changing, a tap can reach a holder with no adapter
                        // position. NO_POSITION is -1, so skipping it prevents items.get(-1) from
                        // throwing.
                        int position = getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        listener.onItemClick(view, items.get(position), position);
                    }
                });
            }

            public void bind(PresetSubCategory item, int position) {
                ImageLoader.with(context).load(ApiConfig.IMAGE_BASE_URL + item.image).into(imageView);
            }
        }

        public GearAdapter(Context context, ItemClickListener<PresetSubCategory> listener) {
            this.context = context;
            this.listener = listener;
            items = new ArrayList<>();
        }

        @Override
        public void onBindViewHolder(GearViewHolder holder, int position) {
            holder.bind(items.get(position), position);
        }

        @Override
        public GearViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new GearViewHolder(parent);
        }

        /**
         * Clears the list, then copies the given items into it; null leaves the list empty. For
         * example, three items followed by setItems(null) gives getItemCount 0.
         * notifyDataSetChanged redraws every cell.
         */
        public void setItems(List<PresetSubCategory> itm) {
            items.clear();
            if (itm != null) {
                items.addAll(itm);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }

    /**
     * Adapter shared by the iTunes, YouTube and lesson sections. Only the listener passed to each
     * instance decides what a tap does.
     */
    public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {
        public final Context context;
        public final List<ArtistVideo> items;
        public final ItemClickListener<ArtistVideo> listener;

        public class VideoViewHolder extends RecyclerView.ViewHolder {
            public final ImageView thumbnailImage;
            public final ImageView playIcon;
            public final TextView titleText;

            public VideoViewHolder(ViewGroup parent) {
                super(LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_artist_video, parent, false));
                titleText = (TextView) itemView.findViewById(R.id.textMain);
                thumbnailImage = (ImageView) itemView.findViewById(R.id.imageArtist);
                playIcon = (ImageView) itemView.findViewById(R.id.imagePlayIcon);
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // Same guard as in GearViewHolder: a holder without a bound position
                        // ignores the tap instead of indexing -1.
                        int position = getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION) {
                            return;
                        }
                        listener.onItemClick(view, items.get(position), position);
                    }
                });
            }

            public void bind(ArtistVideo item, int position) {
                titleText.setText(item.artistLinkResourceName);
                // Hides the play icon when the link type matches a decoded constant, ignoring
                // case. Nothing here sets it back to visible.
                if (StringDecoder.decode("~ruy~").equalsIgnoreCase(item.artistLinkType)) {
                    playIcon.setVisibility(View.GONE);
                }
                // Calls isEmpty directly on artistLinkResourceImage, so that field must be
                // non-null. An empty value loads nothing and keeps the current thumbnail.
                if (!item.artistLinkResourceImage.isEmpty()) {
                    ImageLoader.with(context).load(item.artistLinkResourceImage).into(thumbnailImage);
                }
            }
        }

        public VideoAdapter(Context context, ItemClickListener<ArtistVideo> listener) {
            this.context = context;
            this.listener = listener;
            items = new ArrayList<>();
        }

        @Override
        public void onBindViewHolder(VideoViewHolder holder, int position) {
            holder.bind(items.get(position), position);
        }

        @Override
        public VideoViewHolder onCreateViewHolder(ViewGroup parent, int i) {
            return new VideoViewHolder(parent);
        }

        /**
         * Same copy-and-refresh behaviour as GearAdapter.setItems: a null list leaves no items,
         * and every cell is redrawn.
         */
        public void setItems(List<ArtistVideo> itm) {
            items.clear();
            if (itm != null) {
                items.addAll(itm);
            }
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }
    }
}
