/*
 * Shows a pull-to-refresh list of drum artists fetched from a web service, and opens a detail
 * screen for the tapped artist. onCreate sets the layout, then init builds the toolbar, refresh
 * layout, empty view and RecyclerView with its adapter, then loadArtists requests the list. That
 * order matters because loadArtists and its callback use swipeRefreshLayout, adapter and
 * emptyView, which are null until setupViews has run. The callback stops the spinner, replaces the
 * adapter's items or shows an error toast, then shows or hides the empty view. Forward and back
 * navigation each use their own transition animations.
 */
package com.welvatix.drumtunepro.ui.even_more;

import android.app.ProgressDialog;
import android.content.Context;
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
import com.welvatix.drumtunepro.pojo.DrumArtist;
import com.welvatix.drumtunepro.pojo.GetArtistResponse;
import com.welvatix.drumtunepro.web_services.DrumArtistService;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.anim.ItemClickListener;

import java.util.ArrayList;
import java.util.List;

import api.ApiResponse;
import api.ResponseCallback;

import zk.v_2;

public class ArtistListActivity extends AppCompatActivity implements View.OnClickListener {

    public Context context;
    public RecyclerView recyclerView;
    public ProgressDialog progressDialog;
    public ArtistAdapter adapter;
    public View emptyView;
    public SwipeRefreshLayout swipeRefreshLayout;

    public ArtistListActivity() {
        // The activity keeps itself as its own context, so the adapter and the detail intent are
        // built from it.
        this.context = this;
    } // endconstructor

    public final void init() {

        /**
         * set up toolbar and views
         */
        setupViews();


    } // end method

    public final void loadArtists() {
        // The spinner is shown for both the first load from onCreate and a user swipe; the
        // callback turns it off in every case.
        swipeRefreshLayout.setRefreshing(true);

        final DrumArtistService drumArtistService = new DrumArtistService();
        drumArtistService.fetchArtistList(new ResponseCallback<GetArtistResponse>() {
            @Override
            public void onResponse(ApiResponse<GetArtistResponse> response) {

                /**
                 * dismiss progress dialog, if showing
                 */
                if ( progressDialog != null && progressDialog.isShowing() ) {
                    progressDialog.dismiss();
                } // prog diag showing


                /**
                 * stop refreshing swipe refresh layout
                 */
                swipeRefreshLayout.setRefreshing(false);


                if( response.data != null ) {

                    // Skipping the update while the activity is closing avoids touching an adapter
                    // whose screen is being torn down when a slow response arrives late.
                    if ( !isFinishing() ) {
                        adapter.setItems( response.data.items );
                    } // not finishing

                } else {
                    // On failure the old items are kept, so a failed refresh leaves the previous
                    // list on screen.
                    App.getInstance().showToast(response.error);
                } // response.data != null

                // This runs after success and failure alike, so the empty view follows whatever
                // the adapter now holds. For example, it stays hidden after a failed refresh over
                // a list of five artists, and is visible after a successful response with zero
                // items.
                emptyView.setVisibility( adapter.items.isEmpty() ? View.VISIBLE : View.GONE );
            } // end method
        });

    } // end method

    public final void setupViews() {

        Toolbar toolbar = ( Toolbar ) findViewById( R.id.toolbar );
        setSupportActionBar( toolbar );
        getSupportActionBar().setTitle( jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8( "\u007fy" ) );
        TextView txtTitle = toolbar.findViewById( R.id.txtTitle );
        txtTitle.setText( getResources().getString( R.string.featured_artists ) );
        txtTitle.setAllCaps( true );
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            } // end method
        });

        getSupportActionBar().setDisplayHomeAsUpEnabled( true );
        getSupportActionBar().setDisplayShowHomeEnabled( true );

        toolbar.setNavigationIcon( R.drawable.back_icon );

        swipeRefreshLayout = ( SwipeRefreshLayout ) findViewById( R.id.swipeRefresh );
        // A swipe starts a fresh request through the same path as the first load, and the callback
        // replaces the whole list.
        swipeRefreshLayout.setOnRefreshListener(new SwipeRefreshLayout.OnRefreshListener() {
            @Override
            public void onRefresh() {
                loadArtists();
            } // end method
        });

        emptyView = findViewById( R.id.emptyView );

        recyclerView = ( RecyclerView ) findViewById( R.id.recyclerView );
        recyclerView.setLayoutManager(new LinearLayoutManager(this));

        adapter = new ArtistAdapter(context, new ItemClickListener<DrumArtist>() {
            @Override
            public void onItemClick(View view, DrumArtist drumArtist, int position) {

                // The tapped artist comes from the adapter's current items, so the detail screen
                // gets the entry displayed at that row.
                startActivity( ArtistDetailActivity.createIntent( context, drumArtist ) );
                overridePendingTransition( R.anim.activity_in, R.anim.activity_out );
            } // end method
        });
        recyclerView.setAdapter( adapter );

    } // end method

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // The back transition runs after super.onBackPressed so that it plays as this activity
        // finishes, whether back comes from the system button or the toolbar arrow.
        overridePendingTransition( R.anim.activity_back_in, R.anim.activity_back_out );
    } // end method

    @Override
    public void onClick(View view) {
        if ( view.getId() == R.id.btnBack ) {
            onBackPressed();
        } // button back
    } // end method

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView( R.layout.activity_artist_list );

        init();

        loadArtists();
    } // end method

    public class ArtistAdapter extends RecyclerView.Adapter<ArtistAdapter.ArtistViewHolder> {
        /**
         * The list object never changes; setItems refills it in place, so the click handler and
         * the empty-view check always see the current contents.
         */
        public final List<DrumArtist> items;
        public final ItemClickListener<DrumArtist> listener;

        public final Context context;

        public ArtistAdapter(Context context, ItemClickListener<DrumArtist> listener) {
            this.context = context;
            this.listener = listener;

            items = new ArrayList<>();
        } // end method

        @Override
        public void onBindViewHolder( ArtistViewHolder holder, int position ) {
            holder.bind( items.get( position ), position );
        } // end method

        @Override
        public ArtistViewHolder onCreateViewHolder( ViewGroup parent, int viewType ) {
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.list_item_artist, parent, false);
            return new ArtistViewHolder( view );
        } // end method

        public void setItems( List<DrumArtist> items ) {
            // Clearing first means each response replaces the list rather than appending to it,
            // and a null item list leaves the adapter empty instead of failing.
            this.items.clear();
            if ( items != null ) {
                this.items.addAll( items );
            } // items != null
            // The whole list is redrawn, because the old and new contents are not compared item by
            // item.
            notifyDataSetChanged();
        } // end method

        @Override
        public int getItemCount() {
            return items.size();
        } // end method

        public class ArtistViewHolder extends RecyclerView.ViewHolder {
            public final TextView titleView;
            public final TextView subtitleView;
            public final ImageView imageView;

            public ArtistViewHolder(View itemView) {
                super(itemView);

                titleView = itemView.findViewById( R.id.textMain );
                subtitleView = itemView.findViewById( R.id.textSub );
                imageView = itemView.findViewById( R.id.imageArtist );

                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The position is read when the click happens, not when the row is bound,
                        // because rows are reused and their positions shift when the data changes.
                        int position = ArtistViewHolder.this.getAdapterPosition();
                        // The holder can report no position during a data change, and indexing
                        // items with it would throw, so the click is ignored.
                        if ( position == RecyclerView.NO_POSITION ) {
                            return;
                        } // no position
                        listener.onItemClick(view, items.get( position ), position);
                    }
                });
            } // end method

            public void bind(DrumArtist drumArtist, int position) {
                // Only the title view is filled here; subtitleView is looked up but given no text
                // in bind.
                titleView.setText( drumArtist.artistProfileName );

                // The artist's cover image value and the target image view are passed to v_2 using
                // the adapter's stored context.
                v_2.H( context ).v( drumArtist.artistProfileCoverImage ).l( imageView );
            } // end method
        } // end class
    } // end class
}
