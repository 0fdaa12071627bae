/*
 * Shows one YouTube video in a YouTubePlayerView, choosing it by an Intent extra. onCreate
 * inflates the layout, then initPlayer sets up the toolbar and passes ApiConfig.developerKey and
 * this activity to the view's j method. The callback a receives a b_2 player. It hands this
 * activity to the player's A method and, only when wasRestored is false, passes the video id extra
 * to its d method.
 */
package com.welvatix.drumtunepro.ui.even_more;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;

import video.VideoPlayerBaseActivity;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.google.android.youtube.player.YouTubePlayerView;
import com.google.android.youtube.player.b_2;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import config.ApiConfig;

public class VideoDetailActivity extends VideoPlayerBaseActivity implements b_2.b_3{
    public YouTubePlayerView youTubePlayerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_video_detail);
        initPlayer();
    }

    public final void initPlayer() {
        setupToolbar();
        youTubePlayerView = (YouTubePlayerView) findViewById(R.id.player);
        // Initializing video player with developer key
        youTubePlayerView.j(ApiConfig.developerKey, this);
    }

    /**
     * Unlike the other screens here, the toolbar is not installed as the support action bar. Only
     * its txtTitle view, navigation click and icon are set.
     */
    public final void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        TextView txtTitle = toolbar.findViewById(R.id.txtTitle);
        txtTitle.setText(getString(R.string.drumtune_pro_2_0).toUpperCase());

        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                finish();
                overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
            }
        });

        toolbar.setNavigationIcon(R.drawable.back_icon);
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    @Override
    public void a(b_2.h_2 arg0, b_2 player, boolean wasRestored) {

        player.o(8);
        // Add listener to YouTubePlayer instance
        player.A(this);

        // When wasRestored is true the id is not passed again, so a restored player is left as it
        // was.
        if (!wasRestored) {
            // The Intent must carry extras, because getExtras() returns null for an Intent that
            // has none.
            String video_id = getIntent().getExtras().getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{zy"));
            player.d(video_id);
        }
    }

    @Override
    public void c(boolean arg0) {
    }

    @Override
    public b_2.h_2 getPlayerProvider() {
        return youTubePlayerView;
    }
}
