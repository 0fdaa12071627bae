// Stand-in for the YouTube player's base activity (YouTubeBaseActivity, an outside SDK that is not
// served): a plain activity whose screens name the view that provides their player.
package video;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.youtube.player.b_2;

public abstract class VideoPlayerBaseActivity extends AppCompatActivity {
    public abstract b_2.h_2 getPlayerProvider();
}
