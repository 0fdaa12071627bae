/*
 * A vertical-default LinearLayoutManager whose layout pass catches an IndexOutOfBoundsException
 * thrown by the base implementation. The exception is logged instead of propagating, so the
 * RecyclerView keeps running. Other exception types are not caught.
 */
package com.welvatix.drumtunepro.ui.helpers;

import android.content.Context;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public class WrapContentLinearLayoutManager extends LinearLayoutManager {
    public WrapContentLinearLayoutManager(Context context) {
        super(context);
    }

    // Logs index errors raised by the base layout pass instead of crashing.
    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        try {
            super.onLayoutChildren(recycler, state);
        } catch (IndexOutOfBoundsException e) {
            // After logging, the method returns normally. The interrupted pass is not retried
            // here, so any children it did not place stay as they were.
            Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzt}"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rzt|"));
        }
    }
}
