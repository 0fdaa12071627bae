/*
 * Runs a five-page image walkthrough with a page indicator and a single next button. A boolean
 * extra, read once in onCreate, picks the slide set and title, and decides where finishing the
 * last page leads. In the default mode, finishing stores true under one preference key and
 * replaces this screen with HomeActivity. In signup mode, it stores false under another key and
 * opens SignupActivity on top. Page changes from swipes or the button both flow through
 * onPageSelected, which rebinds the indicator and sets the button label.
 */
package com.welvatix.drumtunepro.ui.Subscriptions.support;

import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.view.Display;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import slides.SlideAdapter;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.ui.HomeActivity;
import com.welvatix.drumtunepro.ui.custom.CirclePageIndicator;
import com.welvatix.drumtunepro.ui.user_registration.SignupActivity;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.ArrayList;

public class DemoSliderActivity extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener
{
    public LinearLayout nextButtonLayout;

    public TextView nextButtonText, titleText;

    public ViewPager pager;

    public RelativeLayout barLayout;

    public CirclePageIndicator indicator;
    /**
     * Fixed in onCreate from the intent extra, defaulting to false. It changes the slides, the
     * title and the last-page action.
     */
    public boolean signupFlow = false;

    /**
     * A raw list of drawable resource ids, which holds five in either mode. The adapter, the
     * indicator and every last-page check (index size - 1) read it.
     */
    public ArrayList imageIds;

    /**
     * Back presses do nothing, so the user leaves only by finishing the last slide.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onPageScrolled(int position, float offset, int offsetpixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Called after swipes as well as after button taps, so the indicator and label stay in
        // step with the visible page.
        indicator.bindPages(imageIds,position);

        if (!signupFlow)
        {
            // With five slides, only index 4 shows the demo_tune label, and every earlier page
            // shows next.
            if (position == imageIds.size() - 1) {
                nextButtonText.setText(R.string.demo_tune);
            } else {
                nextButtonText.setText(R.string.next);

            }
        }
        else
        {
            if (position == imageIds.size() - 1) {
                nextButtonText.setText(R.string.demo_tune);
            } else {
                nextButtonText.setText(getString(R.string.next));

            }
        }

    }



    @Override
    public void onClick(View view) {

        switch (view.getId()) {
            case R.id.llBtnNext:
                if (!signupFlow)
                {
                    // On the last page (4 of 0..4), a tap completes the walkthrough. Otherwise it
                    // moves forward by one page.
                    if (pager.getCurrentItem() == imageIds.size() - 1) {

                        // The flag is written with apply() before leaving. finish() then removes
                        // the slider, so HomeActivity does not return to it.
                        App.getInstance().prefs.prefs.edit().putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rutx"), true).apply();

                        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
                        finish();
                    } else {
                        // Moving the pager also fires onPageSelected, which updates the label. The
                        // explicit bind repeats the indicator update.
                        pager.setCurrentItem(pager.getCurrentItem() + 1);
                        indicator.bindPages(imageIds,pager.getCurrentItem());

                    }
                }
                else
                {
                    if (pager.getCurrentItem() == imageIds.size() - 1) {

                        // This path does not call finish(), so the slider stays beneath
                        // SignupActivity.
                        App.getInstance().prefs.prefs.edit().putBoolean(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rut\u007f"), false).apply();
                        Intent intent = new Intent(getApplicationContext(), SignupActivity.class);
                        intent.addFlags(Intent.FLAG_ACTIVITY_NO_ANIMATION);
                        startActivity(intent);
                    } else {
                        pager.setCurrentItem(pager.getCurrentItem() + 1);
                        indicator.bindPages(imageIds,pager.getCurrentItem());

                    }
                }

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // The mode must be known before the title and slides are chosen below.
        signupFlow = getIntent().getBooleanExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rut~"), false);

        setContentView(R.layout.activity_demo_slider);

        nextButtonLayout = (LinearLayout) findViewById(R.id.llBtnNext);
        nextButtonLayout.setOnClickListener(this);

        barLayout = (RelativeLayout)findViewById(R.id.rlBar);

        pager = (ViewPager) findViewById(R.id.pager);

        nextButtonText = (TextView)findViewById(R.id.txt_next_button);

        titleText = (TextView)findViewById(R.id.tv_title);

        imageIds = new ArrayList();

        if (!signupFlow)
        {
            titleText.setText(getString(R.string.Demo_Trial_title));
            imageIds.add(R.drawable.demo_2b);
            imageIds.add(R.drawable.demo_3b);

            imageIds.add(R.drawable.demo_step_1);
            imageIds.add(R.drawable.demo_step_2);
            imageIds.add(R.drawable.demo_step_3);
        }
        else
        {
            titleText.setText(getString(R.string.demo_title));

            imageIds.add(R.drawable.landing_1);
            imageIds.add(R.drawable.landing_2);
            imageIds.add(R.drawable.landing_3);
            imageIds.add(R.drawable.landing_4);
            imageIds.add(R.drawable.landing_55);
        }

        // The adapter is given a click listener that ignores taps and a string argument.
        SlideAdapter mAdapter = new SlideAdapter(imageIds, new View.OnClickListener(){
            @Override
            public void onClick(View view) {
            }
        }, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));

        pager.setAdapter(mAdapter);
        pager.addOnPageChangeListener(this);


        indicator = (CirclePageIndicator)findViewById(R.id.indicatorView);
        // onPageSelected is not called for the initial page, so page 0 is bound here.
        indicator.bindPages(imageIds,0);

        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);
        // getSize reports pixels, so the 720 threshold is in pixels, not dp.
        int width = size.x;

        // Hide the bar on narrow screens
        if(width <= 720)
        {
            // INVISIBLE rather than GONE keeps the bar's space, so the surrounding layout does not
            // shift.
            barLayout.setVisibility(View.INVISIBLE);
        }
    }
}
