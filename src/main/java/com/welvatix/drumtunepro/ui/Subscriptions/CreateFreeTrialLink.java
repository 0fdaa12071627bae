/*
 * Drives a free-trial sign-up screen through numbered steps held in trialStep and saved to shared
 * preferences under one key, so a relaunched screen resumes where it stopped. onCreate binds the
 * views, starts a three-image auto-scrolling slider and restores the step, then updateStepView
 * reshapes the layout for steps 1 and 2. A valid email triggers requestTrialLink, which on success
 * saves the request identifier, the email and step 1, redraws, and chains straight into
 * verifyTrialLink. verifyTrialLink sends the saved values back and moves to step 2 when the reply
 * marks the trial verified and active. Changing the email, or going back from step 1, resets the
 * step to 0 and relaunches the activity.
 */
package com.welvatix.drumtunepro.ui.Subscriptions;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import app.anim.ToastHelper;
import app.help.AppUtils;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.BaseCreateTrialResponse;
import com.welvatix.drumtunepro.pojo.BaseVerifyTrialResponse;
import com.welvatix.drumtunepro.ui.HomeActivity;
import com.welvatix.drumtunepro.ui.custom.CirclePageIndicator;
import com.welvatix.drumtunepro.web_services.DTP_PROMOClient;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import slides.SlideAdapter;

import java.util.ArrayList;
import java.util.HashMap;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class CreateFreeTrialLink extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    public ProgressDialog progressDialog;
    public TextView  spareTextOne, spareTextTwo, activateText, titleText, resendCodeText, emailMyTrialText, detailText,requiredText;
    public EditText emailField;
    public ImageButton backButton;
    public AutoScrollViewPager slidePager;
    public CirclePageIndicator pageIndicator;
    /**
     * Raw list of drawable resource ids shown by the slider; updateStepView replaces it and
     * onPageSelected reads whichever list is current, so adapter and indicator must be rebound
     * together whenever it changes.
     */
    public  ArrayList slideImages;
    /**
     * 0 is the email-entry step; requestTrialLink, verifyTrialLink and the reset paths in onClick
     * write this value to the same preference key that onCreate reads.
     */
    public  int trialStep =0;
    /**
     * Starts true in every new instance, including one created by a relaunch, so the first
     * not-verified reply in each instance is silent.
     */
    public  boolean firstVerifyPending =true;
    public Button changeEmailButton;
    public LinearLayout startTrialLayout,freeTrialButtonLayout,emailFrame;
    public TextView mainText,subtitleText,lifeTimeDetailText;

    @Override public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_create_free_trial_link);

        emailFrame = findViewById(R.id.email_frame);
        lifeTimeDetailText = findViewById(R.id.lifeTimeDetail);
        // Fills the three format arguments of the lifeTimeDetail string with values returned by
        // hpo4tc8m8vu6clune412jfo7l8.
        lifeTimeDetailText.setText(getString(R.string.lifeTimeDetail,jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz|s"),jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz|r"),jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz}{")));
        changeEmailButton = findViewById(R.id.btn_Update_email);
        changeEmailButton.setOnClickListener(this);
        changeEmailButton.setText(getString(R.string.change_email_button));

        titleText = findViewById(R.id.tv_title);
        titleText.setText(getString(R.string.get_your_free_trial_link));

        startTrialLayout = findViewById(R.id.fl_btn_startTrial);
        freeTrialButtonLayout = findViewById(R.id.llbtnadFree);
        freeTrialButtonLayout.setOnClickListener(this);
        startTrialLayout.setOnClickListener(this);

        activateText = findViewById(R.id.txt_activate);
        // updateStepView overwrites this text for steps 1 and 2 using other remote keys.
        activateText.setText(App.getInstance().getRemoteHtml(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz}z")));

        emailField = findViewById(R.id.fl_email);
        emailField.setHint(getString(R.string.enter_email_address_only));

        String email=App.getInstance().prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuzz"),jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));

        // The stored email is prefilled only when it lacks the substring returned here; otherwise
        // the field stays empty and shows its hint.
        if(!email.contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtt\u007f"))){
            emailField.setText(email);
        }
        mainText = findViewById(R.id.fl_tv_main);
        mainText.setText(getString(R.string.provide_valid_email));

        subtitleText= findViewById(R.id.fl_tv_subtitle);
        subtitleText.setText(getString(R.string.activate_your_free_trial_essential));

        resendCodeText = findViewById(R.id.fl_tv_resendCode);
        resendCodeText.setText(getString(R.string.notRecievedFreeTrialEmail));
        resendCodeText.setOnClickListener(this);

        detailText = findViewById(R.id.fl_tv_detail);
        detailText.setText(getString(R.string.receive_free_seven_day_trial));

        emailMyTrialText = findViewById(R.id.txt_0);
        emailMyTrialText.setText(getString(R.string.email_my_free_trial));

        requiredText = findViewById(R.id.fl_tv_required);
        requiredText.setText(getString(R.string.essential_required));

        backButton = findViewById(R.id.btn_trial_back);
        backButton.setOnClickListener(this);


        // Slider Images Adapter
        slidePager = findViewById(R.id.pager);
        // Three slides for step 0; updateStepView swaps in a one-slide list for steps 1 and 2.
        slideImages = new ArrayList<>();
        slideImages.add(R.drawable.slide_7);
        slideImages.add(R.drawable.slide_10);
        slideImages.add(R.drawable.slide_26);


        // pass this array list inside our SlideAdapter class
        SlideAdapter slideAdapter = new SlideAdapter(slideImages, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        },jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        slidePager.setAdapter(slideAdapter);

        // With setInterval(6000) the pager advances every 6 seconds and wraps from the last slide
        // back to the first.
        slidePager.setCycle(true);
        slidePager.setDirection(AutoScrollViewPager.Direction.b);
        slidePager.setInterval(6000);
        slidePager.startAutoScroll();
        // Registering this activity keeps the indicator in step with auto-scrolling through
        // onPageSelected.
        slidePager.addOnPageChangeListener(this);

        pageIndicator = findViewById(R.id.indicatorView);
        pageIndicator.bindPages(slideImages, 0);

        // Read only after every view is bound, because updateStepView touches them; the default 0
        // keeps the layout built above.
        this.trialStep = App.getInstance().prefs.prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz|}"), 0);
        updateStepView();
    }

    @Override public void onResume() {
        super.onResume();
    }

    // Step 1: link requested, waiting for activation; step 2: trial active.
    public void updateStepView() {
        switch (this.trialStep) {
            // Step 0 changes nothing, because its look comes only from onCreate; this is why
            // returning to step 0 relaunches the activity instead of calling this method.
            case 0:
                break;
            case 1:

                changeEmailButton.setVisibility(View.VISIBLE);


                activateText.setText(App.getInstance().getRemoteHtml(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz|z")));
                titleText.setText(App.getInstance().getRemoteHtml(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz|y")));

                // Step 2 sets mainText's text but not its visibility, so it keeps whatever
                // visibility the previous step left.
                mainText.setText(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
                mainText.setVisibility(View.GONE);

                emailField.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                // The field is disabled and hidden yet still holds text; requestTrialLink can only
                // be triggered from step 0, and verifyTrialLink reads the saved email instead.
                emailField.setEnabled(false);
                emailField.setText(App.getInstance().getRemoteHtml(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz|x")));
                emailField.setVisibility(View.GONE);
                emailFrame.setVisibility(View.GONE);

                subtitleText.setVisibility(View.VISIBLE);
                resendCodeText.setVisibility(View.VISIBLE);
                detailText.setVisibility(View.GONE);
                requiredText.setVisibility(View.GONE);

                // In step 1 a click on this layout calls verifyTrialLink.
                startTrialLayout.setEnabled(true);
                startTrialLayout.setVisibility(View.VISIBLE);
                // Hiding the request button means llbtnadFree can only be tapped while the step-0
                // layout is showing.
                freeTrialButtonLayout.setVisibility(View.GONE);

                // Same pager view as in onCreate; a new adapter over a one-image list replaces the
                // three slides, and the indicator is rebound at position 0 to match.
                slidePager = findViewById(R.id.pager);
                slideImages = new ArrayList<>();
                slideImages.add(R.drawable.slide_19);

                SlideAdapter slideAdapter = new SlideAdapter(slideImages, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                },jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
                slidePager.setAdapter(slideAdapter);
                pageIndicator.bindPages(slideImages, 0);

                break;
            case 2:

                // Step 2 hides the change-email button; from here the start-trial layout leads to
                // HomeActivity.
                changeEmailButton.setVisibility(View.GONE);

                activateText.setText(App.getInstance().getRemoteHtml(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ruus")));
                titleText.setText(getString(R.string.trial_welcome));
                mainText.setText(App.getInstance().getRemoteHtml(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ruur")));

                emailField.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                emailField.setEnabled(false);
                emailField.setText(App.getInstance().getRemoteHtml(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz|{")));
                emailField.setVisibility(View.GONE);


                subtitleText.setVisibility(View.GONE);
                resendCodeText.setVisibility(View.GONE);
                detailText.setVisibility(View.GONE);
                requiredText.setVisibility(View.GONE);

                startTrialLayout.setEnabled(true);
                startTrialLayout.setVisibility(View.VISIBLE);
                freeTrialButtonLayout.setVisibility(View.GONE);
                slidePager = findViewById(R.id.pager);
                slideImages = new ArrayList<>();
                slideImages.add(R.drawable.slide_24);

                SlideAdapter slide2Adapter = new SlideAdapter(slideImages, new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                    }
                },jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
                slidePager.setAdapter(slide2Adapter);
                pageIndicator.bindPages(slideImages, 0);

                break;
        }
    }

    /**
     * Shows a loader, then posts the email, androidId and a stored integer type to
     * createTrialLink; the Retrofit callback dismisses the loader on both response and failure.
     */
    public void requestTrialLink() {
        this.progressDialog = AppUtils.createLoaderDialog(this);
        this.progressDialog.show();


        final HashMap param = new HashMap();
        String email = emailField.getText().toString().trim();
        param.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}u\u007f"),email);

        final String androidId = App.getInstance().androidId;
        param.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtys"),androidId);

        // Read through the prefs wrapper rather than prefs.prefs; 0 is sent when nothing is
        // stored.
        Integer pg_type = App.getInstance().prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{{{"),0);
        param.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}xuzx"),pg_type);


        Call<BaseCreateTrialResponse> call = DTP_PROMOClient.createPromoApi().createTrialLink(param);
        call.enqueue(new Callback<BaseCreateTrialResponse>() {
            @Override public void onResponse(Call<BaseCreateTrialResponse> call, Response<BaseCreateTrialResponse> response) {
                if (CreateFreeTrialLink.this.progressDialog.isShowing()) {
                    CreateFreeTrialLink.this.progressDialog.dismiss();
                }

                // Success means status equals the value returned here; verifyTrialLink tests its
                // status against the same value.
                if (response.body().status.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}y{zr"))) {
                    CreateFreeTrialLink.this.trialStep = 1;

                    // requestIdentifier is stored so verifyTrialLink can read it back, including
                    // after a relaunch.
                    App.getInstance().prefs.prefs.edit().putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz|~"), response.body().data.requestIdentifier)
                        .apply();
                    App.getInstance().prefs.prefs.edit().putInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz|}"), CreateFreeTrialLink.this.trialStep)
                        .apply();

                    // Must run before updateStepView below, which replaces the field text with
                    // remote HTML; reordering would save that HTML as the email.
                    String email = emailField.getText().toString().trim();
                    App.getInstance().prefs.prefs.edit().putString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz|\u007f"), email)
                        .apply();



                    updateStepView();
                    CreateFreeTrialLink.this.startTrialLayout.setEnabled(true);
                    // Verifies at once; if this reply is not verified and firstVerifyPending is
                    // still true, no toast is shown.
                    verifyTrialLink();
                } else {
                    // Any other status leaves the step at 0 and only shows the server message.
                    ToastHelper.showToast(response.body().message);
                }
            }

            @Override public void onFailure(Call<BaseCreateTrialResponse> call, Throwable t) {
                if (CreateFreeTrialLink.this.progressDialog.isShowing()) {
                    CreateFreeTrialLink.this.progressDialog.dismiss();
                }
                ToastHelper.showToast(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Sends the email and request identifier saved by requestTrialLink plus androidId to
     * VerifyTrialLink; missing preferences fall back to the default value passed to getString.
     * Verified and active moves to step 2, verified but inactive shows the expiry message, and not
     * verified shows an activation hint after the first time.
     */
    public void verifyTrialLink() {
        this.progressDialog = AppUtils.createLoaderDialog(this);
        this.progressDialog.show();

        final String savedEmail = App.getInstance().prefs.prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz|\u007f"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));

        final String savedRequestId = App.getInstance().prefs.prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz|~"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));

        final String savedAndroidId = App.getInstance().androidId;


        Call<BaseVerifyTrialResponse> call = DTP_PROMOClient.createPromoApi().VerifyTrialLink(savedEmail,savedRequestId,savedAndroidId);
        call.enqueue(new Callback<BaseVerifyTrialResponse>() {
            @Override public void onResponse(Call<BaseVerifyTrialResponse> call, Response<BaseVerifyTrialResponse> response) {
                // Written on every HTTP response before the status is checked, so these copies
                // hold the last submitted values even when verification fails.
                App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuzx"), savedEmail);
                App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz}x"), savedRequestId);
                App.getInstance().prefs.putString2(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz}\u007f"), savedAndroidId);


                if (CreateFreeTrialLink.this.progressDialog.isShowing()) {
                    CreateFreeTrialLink.this.progressDialog.dismiss();
                }

                if (response.body().status.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}y{zr"))) {

                    // Called for every successful status, whether or not the trial turns out to be
                    // verified.
                    App.getInstance().fetchPurchaseData();
                    if (response.body().data.isVerified.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xq}"))) {
                        if (response.body().data.isTrialActive.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xq}"))) {
                            CreateFreeTrialLink.this.trialStep = 2;
                            CreateFreeTrialLink.this.updateStepView();
                            CreateFreeTrialLink.this.startTrialLayout.setEnabled(true);

                            // trialStartAt must be a whole-number string for Long.parseLong; it is
                            // saved as a long next to step 2.
                            long trialDate = Long.parseLong(response.body().data.trialStartAt);
                            App.getInstance().prefs.prefs.edit().putLong(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~{sxx"), trialDate)
                                .apply();
                            App.getInstance().prefs.prefs.edit().putInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz|}"), CreateFreeTrialLink.this.trialStep)
                                .apply();
                        } else {
                            // Verified but inactive: the step stays unchanged and only the expiry
                            // message shows.
                            ToastHelper.showToast(getResources().getString(R.string.your_trial_expired));
                        }
                    } else {
                        // The first unverified result is not reported to the user.
                        if (!CreateFreeTrialLink.this.firstVerifyPending) {
                            ToastHelper.showToast(getResources().getString(R.string.please_activate_trial_from_email));
                        } else {
                            CreateFreeTrialLink.this.firstVerifyPending = false;
                        }
                    }
                } else if (response.body().message.equals(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"))) {
                    ToastHelper.showToast(getResources().getString(R.string.please_activate_free_trial_from_email));
                } else {
                    ToastHelper.showToast(response.body().message);
                }
            }

            @Override public void onFailure(Call<BaseVerifyTrialResponse> call, Throwable t) {
                if (CreateFreeTrialLink.this.progressDialog.isShowing()) {
                    CreateFreeTrialLink.this.progressDialog.dismiss();
                }
                ToastHelper.showToast(t.getLocalizedMessage());
            }
        });
    }

    @Override public void onClick(View v) {
        switch (v.getId()) {
            case R.id.llbtnadFree:
                // The address is checked with AppUtils.isValidEmail first; an invalid address
                // shows a fixed message and sends nothing.
                if (AppUtils.isValidEmail(emailField.getText().toString().trim())) {
                    requestTrialLink();
                } else {
                    ToastHelper.showToast(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz||"));
                }
                break;
            case R.id.btn_trial_back:
                // Step 1 relaunches rather than decrementing, because updateStepView does nothing
                // for step 0 and the views hidden in step 1 would stay hidden.
                if (this.trialStep == 1) {
                    this.trialStep = 0;
                    App.getInstance().prefs.prefs.edit().putInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz|}"), this.trialStep)
                            .apply();

                    //Code for Refresh Activity
                    Intent intent = new Intent(getApplicationContext(), CreateFreeTrialLink.class);
                    startActivity(intent);
                    finish();


                }
                else if(trialStep > 0){
                    // Only step 2 reaches this branch; it redraws step 1 in memory without writing
                    // the step to preferences.
                    this.trialStep --;
                    updateStepView();
                }
                else {
                    finish();
                }
                break;

            case R.id.fl_btn_startTrial:
                // In step 1 the layout re-checks activation; in any other step it calls the two
                // prefs recorders and opens HomeActivity as a new task, clearing this screen from
                // the back stack.
                if (this.trialStep == 1) {
                    verifyTrialLink();
                } else {
                    App.getInstance().prefs.markPresetWelcomeShown();
                    App.getInstance().prefs.recordFirstLaunchTime();
                    Intent createTrialInent = new Intent(this, HomeActivity.class);
                    createTrialInent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
                    startActivity(createTrialInent);
                    overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                }
                break;

            case R.id.fl_tv_resendCode:

                // Opens Find_freeTrial_link on top without finishing, so pressing back returns
                // here.
                Intent intent = new Intent(getApplicationContext(), Find_freeTrial_link.class);
                startActivity(intent);

                break;

            case R.id.btn_Update_email:

                //Code for Refresh Activity
                this.trialStep = 0;
                // Same reset as the step-1 back path; updateStepView makes this button visible
                // only in step 1.
                App.getInstance().prefs.prefs.edit().putInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz|}"), this.trialStep)
                        .apply();

                Intent i = new Intent(getApplicationContext(), CreateFreeTrialLink.class);
                startActivity(i);
                finish();
                break;
        }
    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {
    }

    @Override
    public void onPageSelected(int i) {
        // Rebinds the indicator to the current slide list, so position i must fit that list; in
        // steps 1 and 2 the list has a single item.
        pageIndicator.bindPages(slideImages, i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {
    }
}
