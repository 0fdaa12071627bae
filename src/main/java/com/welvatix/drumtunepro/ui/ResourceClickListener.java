/*
 * Handles a tap on a lug image by showing a resource looked up by name from the lug index. It then
 * uses a Handler on the calling thread to run ApplyRunnable 1500 ms later.
 */
package com.welvatix.drumtunepro.ui;

import android.content.res.Resources;
import android.os.Handler;
import android.support.v4.media.e_2;
import android.view.View;
import android.widget.ImageView;

import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public class ResourceClickListener implements View.OnClickListener
{
    public final LugTunerActivity activity;
    public final Integer lugIndex;
    public final ImageView imageView;

    public ResourceClickListener(LugTunerActivity activity, Integer lugIndex, ImageView imageView)
    {
        this.activity = activity;
        this.lugIndex = lugIndex;
        this.imageView = imageView;
    }

    @Override
    public void onClick(View view)
    {
        Resources res = activity.getResources();
        // The name is a literal prefix, the lug index and a literal suffix in that order, so index
        // 3 puts "3" between them.
        String resourceName = e_2.a(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rr\u007f")).append(lugIndex).append(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}rr~")).toString();
        // getIdentifier returns 0 when no resource of that name and type exists in the app's
        // package.
        int resourceID = res.getIdentifier(resourceName, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}yvtr"), activity.getPackageName());
        imageView.setImageResource(resourceID);

        // Apply the selection after the image has been shown briefly
        Handler handler = new Handler();
        handler.postDelayed(new ApplyRunnable(this), 1500);
    }
}
