/*
 * Runs the even-more screens under Robolectric, with the local DtpServer started before each test.
 * The artist and video tests wait on their adapters' item lists, call the adapter's listener as a
 * row click would, and read the intent the list started. The artist detail is then built from that
 * intent, left to load and recreated. The FAQ test hosts EvenMoreFragment in a bare
 * AppCompatActivity and follows its intents to the question list and to one answer.
 */
package com.welvatix.drumtunepro.ui.even_more;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.ui.user_registration.SigninActivityTest;

import app.help.HelpContent;
import app.tuner.EvenMoreFragment;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLooper;

import server.DtpServer;

/** Artists (with detail) and videos list what the server holds; the FAQ, opened from the even-more tab, lists the app's help texts. */
@RunWith(RobolectricTestRunner.class)
public class ArtistsVideosFaqTest {
    @Before
    public void startServer() throws Exception {
        DtpServer.start();
    }

    @Test
    public void artistsListAndDetailShowTheServerData() throws Exception {
        ArtistListActivity list = Robolectric.buildActivity(ArtistListActivity.class).setup().get();
        SigninActivityTest.await(() -> !list.adapter.items.isEmpty());
        assertEquals("Maya Lind", list.adapter.items.get(0).artistProfileName);
        assertEquals(2, list.adapter.items.size());

        // The listener is called directly with a null view and position 0, the same as clicking
        // the first row. It must start ArtistDetailActivity.
        list.adapter.listener.onItemClick(null, list.adapter.items.get(0), 0);
        Intent detail = shadowOf(list).getNextStartedActivity();
        assertEquals(ArtistDetailActivity.class.getName(), detail.getComponent().getClassName());

        // The first pass, with the list's entry, lacks a link that the fetched artist has.
        ArtistDetailActivity.artist.artistProfileFacebook = "";
        // The screen is built only after the shared artist's Facebook link has been blanked, so a
        // visible button can come only from the fetched artist.
        ActivityController<ArtistDetailActivity> shown = Robolectric.buildActivity(ArtistDetailActivity.class, detail).setup();
        // A non-null artist_profile_lesson is taken as the sign that the fetched artist has
        // replaced the list's entry. The looper is then idled so the screen applies it.
        SigninActivityTest.await(() -> ArtistDetailActivity.artist != null && ArtistDetailActivity.artist.artist_profile_lesson != null);
        ShadowLooper.idleMainLooper();
        assertEquals(View.VISIBLE, shown.get().findViewById(R.id.buttonFb).getVisibility());
        // Turned, the screen is made again for the same artist.
        ArtistDetailActivity screen = shown.recreate().get();
        // The recreated screen must still show the same name, bio and single video row.
        assertEquals("Maya Lind", ((TextView) screen.findViewById(R.id.textName)).getText().toString());
        assertEquals("Session drummer and teacher.", ((TextView) screen.findViewById(R.id.textBio)).getText().toString());
        assertEquals(1, ((RecyclerView) screen.findViewById(R.id.videoRecyclerView)).getAdapter().getItemCount());
        // the gear picture, loaded from the server's path for it
        RecyclerView gear = screen.findViewById(R.id.gearRecyclerView);
        // The gear image counts as loaded only once its drawable is a BitmapDrawable. The wait
        // checks the first child's type, and the assertion below repeats that check.
        SigninActivityTest.await(() -> gear.getChildCount() > 0
                && ((ImageView) gear.getChildAt(0).findViewById(R.id.image)).getDrawable() instanceof BitmapDrawable);
        assertTrue(((ImageView) gear.getChildAt(0).findViewById(R.id.image)).getDrawable() instanceof BitmapDrawable);
    }

    @Test
    public void videosListShowsThePlaylistAndOpensTheVideo() throws Exception {
        VideosListActivity list = Robolectric.buildActivity(VideosListActivity.class).setup().get();
        SigninActivityTest.await(() -> !list.adapter.items.isEmpty());
        assertEquals("How to tune a snare drum", list.adapter.items.get(0).getSnippet().getTitle());

        // Clicking the second video, position 1, must start VideoDetailActivity with its id
        // tune-toms-02 under the extra key used here.
        list.adapter.listener.onItemClick(null, list.adapter.items.get(1), 1);
        Intent video = shadowOf(list).getNextStartedActivity();
        assertEquals(VideoDetailActivity.class.getName(), video.getComponent().getClassName());
        assertEquals("tune-toms-02", video.getStringExtra("}{zy"));
    }

    @Test
    public void faqOpensFromEvenMoreListsTheQuestionsAndOpensAnAnswer() {
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        EvenMoreFragment tab = new EvenMoreFragment();
        // commitNow attaches the fragment at once, so its view exists for the FAQ click on the
        // next line.
        host.getSupportFragmentManager().beginTransaction().add(android.R.id.content, tab).commitNow();
        tab.getView().findViewById(R.id.llFaq).performClick();
        FAQQuestionsActivity list = Robolectric.buildActivity(FAQQuestionsActivity.class, shadowOf(host).getNextStartedActivity()).setup().get();
        LinearLayout rows = list.findViewById(R.id.llMain);
        // One row is expected for each help-text FAQ entry. Clicking the first row must open an
        // answer screen showing that entry's answer.
        assertEquals(HelpContent.getInstance().faqs.size(), rows.getChildCount());

        rows.getChildAt(0).performClick();
        Intent answer = shadowOf(list).getNextStartedActivity();
        FAQActivity screen = Robolectric.buildActivity(FAQActivity.class, answer).setup().get();
        assertEquals(HelpContent.getInstance().faqs.get(0).getAnswer(), ((TextView) screen.findViewById(R.id.txtAnswer)).getText().toString());
    }
}
