/*
 * Shows a scrollable list of videos from a playlist fetched through YoutubePlaylistService and
 * opens VideoDetailActivity for the one tapped. onCreate builds the toolbar, wires
 * swipe-to-refresh and the RecyclerView, then makes the first fetch. Each later swipe calls
 * loadVideos again. The fetch callback stops the refresh spinner and hands the item list to the
 * inner VideoAdapter, which replaces its own list and redraws. Taps travel from VideoViewHolder's
 * click handler to the activity's ItemClickListener, which sends the item's video id in an Intent
 * extra.
 */
package com.welvatix.drumtunepro.ui.even_more;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.youtube.GetYoutubePlaylistResponse;
import com.welvatix.drumtunepro.pojo.youtube.Item;
import com.welvatix.drumtunepro.web_services.YoutubePlaylistService;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;
import java.util.List;

import app.anim.ItemClickListener;
import api.ApiResponse;
import api.ResponseCallback;

import zk.v_2;

public class VideosListActivity extends AppCompatActivity {

    public SwipeRefreshLayout swipeRefresh;
    public RecyclerView recyclerView;
    public VideoAdapter adapter;
    public ProgressDialog progressDialog;
    /**
     * Request code passed when launching the detail screen, so a result coming back can be matched
     * to that launch.
     */
    public static final int REQUEST_VIDEO = 1;
    /**
     * Set at construction to the activity itself; the adapter keeps it and uses it when binding
     * thumbnails.
     */
    public Context context = this;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_videos_list);

        setupToolbar();

        swipeRefresh = findViewById(R.id.swipeRefresh);
        // Pull-to-refresh reruns the same fetch; the spinner is switched off in the fetch
        // callback, not here.
        swipeRefresh.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadVideos();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // The item arrives already looked up by adapter position, so this handler only builds the
        // Intent for the detail screen.
        adapter = new VideoAdapter(context, new ItemClickListener<Item>() {
            @Override
            public void onItemClick(View view, Item object, int position) {
                // The video id goes to the player screen, so every item needs a non-null id object.
                Intent intent = new Intent(VideosListActivity.this, VideoDetailActivity.class);
                intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{zy"), object.getId().getVideoId());
                startActivityForResult(intent, REQUEST_VIDEO);
            }
        });
        recyclerView.setAdapter(adapter);

        // The first load happens at creation, and onResume does not fetch, so the list changes
        // only on creation or on a swipe.
        loadVideos();
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Called after super so the closing activity plays the back-in/back-out animation pair
        // instead of the default.
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    public final void setupToolbar() {
        Toolbar toolbar = (Toolbar) findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The action bar's own title is set from the helper string, while the visible heading is
        // the txtTitle view inside the toolbar layout, filled from the videos string resource.
        getSupportActionBar().setTitle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        TextView txtTitle = (TextView) toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText(getString(R.string.videos));
        // The toolbar back arrow finishes the activity directly, with the same animation pair as
        // onBackPressed.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                finish();
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
        toolbar.setNavigationIcon(R.drawable.back_icon);
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
    }

    public void loadVideos() {
        new YoutubePlaylistService().fetchPlaylist(new ResponseCallback<GetYoutubePlaylistResponse>() {
            @Override
            public void onResponse(ApiResponse<GetYoutubePlaylistResponse> apiResponse) {
                // Dismissed only when a dialog has been assigned and is still showing, so a null
                // field is passed over here.
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
                // The refresh indicator is cleared on both the success and the error path.
                getSwipeRefresh().setRefreshing(false);

                // Non-null data counts as success; otherwise the error text is shown as a toast,
                // even if the activity is finishing.
                if (apiResponse.data != null) {
                    // Skips the adapter update once the activity is finishing, so a late response
                    // does not touch a closing screen.
                    if (!isFinishing())
                        getAdapter().updateItems(apiResponse.data.getItems());
                } else {
                    App.getInstance().showToast(apiResponse.error);
                }

            }
        });
    }

    /**
     * Keeps its own list of Items, which only updateItems changes; row positions index straight
     * into it.
     */
    public class VideoAdapter extends RecyclerView.Adapter<VideoAdapter.VideoViewHolder> {

        public final Context context;
        public final List<Item> items;
        public final ItemClickListener<Item> listener;

        public VideoAdapter(Context context, ItemClickListener<Item> itemClickListener) {
            this.context = context;
            this.listener = itemClickListener;
            this.items = new ArrayList<>();
        }

        @Override
        public VideoViewHolder onCreateViewHolder(ViewGroup viewGroup, int i) {
            // Every row uses the artist list item layout; the parent is passed with attachToRoot
            // false so its layout params apply without adding the view yet.
            View view = LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.list_item_artist, viewGroup, false);
            return new VideoViewHolder(view);
        }

        @Override
        public void onBindViewHolder(VideoViewHolder holder, int i) {
            holder.bind(items.get(i), i);
        }

        /**
         * Replaces the whole list rather than merging: with 5 items, a response of 3 leaves 3, and
         * a null list leaves it empty. notifyDataSetChanged redraws every row because no finer
         * change information is kept.
         */
        public void updateItems(List<Item> items) {
            this.items.clear();
            if (items != null)
                this.items.addAll(items);
            notifyDataSetChanged();
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        public class VideoViewHolder extends RecyclerView.ViewHolder {

            public final TextView titleView;
            public final TextView subtitleView;
            public final ImageView thumbnailView;

            public VideoViewHolder(View itemView) {
                super(itemView);

                titleView = (TextView) itemView.findViewById(R.id.textMain);
                subtitleView = (TextView) itemView.findViewById(R.id.textSub);
                thumbnailView = (ImageView) itemView.findViewById(R.id.imageArtist);

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // getAdapterPosition gives NO_POSITION when the holder is no longer tied
                        // to a row, such as during a pending data change; returning early avoids
                        // calling items.get(-1).
                        int position = getAdapterPosition();
                        if (position == RecyclerView.NO_POSITION)
                            return;
                        listener.onItemClick(view, items.get(position), position);
                    }
                });
            }

            /**
             * The title and the medium thumbnail URL both come from the item's snippet, so the
             * snippet, its thumbnails and the medium entry must all be non-null. The subtitle is
             * set from the helper string.
             */
            public void bind(Item item, int position) {
                titleView.setText(item.getSnippet().getTitle());
                subtitleView.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
                v_2.H(context).v(item.getSnippet().getThumbnails().getMedium().getUrl()).l(thumbnailView);
            }

        }

    }

    /**
     * The fetch callback reaches the refresh layout and the adapter through these accessors.
     */
    public SwipeRefreshLayout getSwipeRefresh() {
        return swipeRefresh;
    }

    public VideoAdapter getAdapter() {
        return adapter;
    }
}
