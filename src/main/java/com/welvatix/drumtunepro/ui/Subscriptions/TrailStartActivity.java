/*
 * Runs the trial and subscription gate screen, which checks Play Billing for an existing purchase
 * before letting the user pick a subscription, upgrade or free trial. Each onResume builds a fresh
 * BillingClient, and a successful setup calls restorePurchases. If no matching subscription is
 * found, that falls through to queryTrialPurchase, whose PurchaseQueryListener posts a
 * PurchaseUpdateRunnable back to openHomeIfTrialValid. Purchase results are passed between these
 * steps through a single-element boolean array and recorded in App preferences. verifyTrialStatus
 * asks the promo web service about the device's trial and stores its start time, and the
 * free-trial tap later reads that stored time.
 */
package com.welvatix.drumtunepro.ui.Subscriptions;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Point;
import android.os.Bundle;
import android.os.Handler;
import android.view.Display;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.BaseVerifyTrialResponse;
import com.welvatix.drumtunepro.ui.HomeActivity;
import com.welvatix.drumtunepro.ui.custom.CirclePageIndicator;
import com.welvatix.drumtunepro.web_services.DTP_PROMOClient;
import com.telnenor.security.StringDecryptor;

import app.anim.ToastHelper;

import app.help.AppUtils;

import annotation.NonNull;
import annotation.Nullable;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Objects;

import nullness.MaybeNull;
import nullness.NotNull;

import slides.SlideAdapter;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class TrailStartActivity extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    public TextView titleText, subscribeText, activateText, trialButton7Days, descriptionText;
    public LinearLayout freeTrialLayout, subscriptionsLayout;
    public Button premiumButton;
    public Button restoreButton;
    public Boolean showUpgradeToast;
    public AutoScrollViewPager slidePager;
    /**
     * Raw list of drawable resource ids for the slides; the same list is given to the pager
     * adapter and the page indicator, so both see the same slide count.
     */
    public ArrayList slideImages;
    public CirclePageIndicator pageIndicator;
    public BillingClient billingClient;
    public ProgressDialog progressDialog;

    /**
     * Set true only after a billing setup that reports code 0, and read by the restore button.
     * onPause clears billingClient but not this flag, which is why the restore handler catches
     * NullPointerException.
     */
    public boolean billingReady;

    /**
     * The one-element array lets the listener record a match that PurchaseUpdateRunnable later
     * reads; it starts false, so openHomeIfTrialValid does nothing when no purchase matches.
     */
    public void queryTrialPurchase() {
        boolean[] purchaseFound = {false};
        PurchaseQueryListener queryListener = new PurchaseQueryListener(this, purchaseFound);
        billingClient.queryPurchasesAsync(StringDecryptor.decrypt("}zzz|"), queryListener);
    }

    /**
     * Scans the owned purchases for the listed subscription products and only falls back to the
     * trial query when none is found, so a paid subscription takes priority over a trial.
     */
    public void restorePurchases() {
        boolean[] purchaseFound = {false};

        billingClient.queryPurchasesAsync(StringDecryptor.decrypt("~}w~}"),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull @NotNull BillingResult billingResult, @NonNull @NotNull List<Purchase> list) {
                        // Purchase state 1 is PURCHASED in the Billing library. Only the first SKU
                        // of each purchase is compared, and the loop stops at the first match.
                        if (list.size() > 0) {
                            for (Purchase purchase : list) {
                                if (purchase.getPurchaseState() == 1) {
                                    if (purchase.getSkus().get(0).equals(StringDecryptor.decrypt("~}u}z"))
                                            || purchase.getSkus().get(0).equals(StringDecryptor.decrypt("~}u}y"))) {
                                        App.getInstance().prefs.setPrimaryMode();
                                        purchaseFound[0] = true;
                                        break;
                                    } else if (purchase.getSkus().get(0).equals(StringDecryptor.decrypt("~}u}x"))) {
                                        App.getInstance().prefs.enableDeferredFlag();
                                    }
                                } else {
                                    // Any non-purchased entry clears the primary flag, so order
                                    // matters: for [pending, match] the flag is cleared and then
                                    // set again, while for [match, pending] the break stops the
                                    // loop before the pending one is seen.
                                    App.getInstance().prefs.clearPrimaryModeFlag();
                                }
                            }
                        }
                        // On a match the user goes straight to Home, and otherwise the trial
                        // purchase query runs next.
                        if (purchaseFound[0])
                            openHomeIfTrialValid(purchaseFound[0]);
                        else
                            queryTrialPurchase();
                    }
                });
    }

    /**
     * Unlike openHomeIfTrialValid, this does not call finish, so this screen stays on the back
     * stack under Home.
     */
    public void openHome() {
        App.getInstance().prefs.markPresetWelcomeShown();
        startActivity(new Intent(getApplicationContext(), HomeActivity.class));
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
    }

    /**
     * Asks the promo service about the trial for this device's androidId. Only a verified response
     * changes anything beyond storing the device id, and both the active and expired branches end
     * in openHome.
     */
    public void verifyTrialStatus() {
        String deviceId = App.getInstance().androidId;
        Call<BaseVerifyTrialResponse> call = DTP_PROMOClient.createPromoApi().checkExistingTrial(deviceId);
        call.enqueue(new Callback<BaseVerifyTrialResponse>() {
            @Override
            public void onResponse(Call<BaseVerifyTrialResponse> call, Response<BaseVerifyTrialResponse> response) {
                // The device id is saved for every response that reaches onResponse, before the
                // body or status is checked.
                App.getInstance().prefs.putString2(StringDecryptor.decrypt("~rz}\u007f"), deviceId);
                if (response.body() != null && response.body().status != null) {
                    if (response.body().status.equals(StringDecryptor.decrypt("}y{zr"))) {
                        App.getInstance().fetchPurchaseData();
                        if (response.body().data.isVerified.equals(StringDecryptor.decrypt("~xq}"))) {
                            if (response.body().data.isTrialActive.equals(StringDecryptor.decrypt("~xq}"))) {
                                // Register trial start
                                long registeredPurchaseTime = Long.parseLong(response.body().data.trialStartAt);
                                // The free-trial button's delayed check reads this same key later,
                                // and any non-zero value there counts as a started trial.
                                App.getInstance().prefs.prefs.edit().putLong(StringDecryptor.decrypt("~{sxx"), registeredPurchaseTime).apply();
                                App.getInstance().prefs.prefs.edit().putInt(StringDecryptor.decrypt("~rz|}"), 2).apply();
                            } else {
                                showTrialExpiredDialog();
                                ToastHelper.showToast(getString(R.string.your_trial_expired));
                            }
                            openHome();
                        }
                    }
                }
            }

            @Override
            public void onFailure(Call<BaseVerifyTrialResponse> call, Throwable t) {
                // Network or conversion failures only show a toast, so no preference is written
                // and the screen stays as it is.
                ToastHelper.showToast(t.getLocalizedMessage());
            }
        });
    }

    /**
     * Does nothing for false. For true it records the value 4, opens Home and finishes this screen
     * so Back cannot return to the gate.
     */
    public void openHomeIfTrialValid(boolean purchaseFound) {
        if (purchaseFound) {
            App.getInstance().prefs.prefs.edit().putInt(StringDecryptor.decrypt("~}tu~"), 4).apply();
            Intent h = new Intent(this, HomeActivity.class);
            startActivity(h);
            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
            finish();
        }
    }

    /**
     * Builds a new client on each call, and the purchases-updated listener is empty, so purchases
     * completed while this screen is open are not acted on here.
     */
    public void connectBilling() {
        billingClient = BillingClient.newBuilder(this)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(@NonNull @NotNull BillingResult billingResult, @Nullable @MaybeNull List<Purchase> list) {

                    }
                })
                .enablePendingPurchases()
                .build();

        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull @NotNull BillingResult billingResult) {
                // Response code 0 is BillingResponseCode.OK. On any other code, billingReady keeps
                // its old value and no restore is attempted.
                if (billingResult.getResponseCode() == 0) {
                    billingReady = billingClient.isReady();
                    // This overwrites the isReady result just above, so after a setup reporting
                    // code 0 the flag is always true.
                    billingReady = true;
                    restorePurchases();
                }
            }

            // A disconnect is not handled and billingReady is left unchanged.
            @Override
            public void onBillingServiceDisconnected() {

            }
        });

    }

    /**
     * The dialog has only a negative button whose handler is empty, so tapping it just dismisses
     * the dialog.
     */
    public void showTrialExpiredDialog() {
        AlertDialog.Builder alertDialogBuilder = new AlertDialog.Builder(this);
        alertDialogBuilder.setTitle(getResources().getString(R.string.trial_alert_title));
        alertDialogBuilder.setMessage(getResources()
                .getString(R.string.trial_alert_message));

        alertDialogBuilder.setNegativeButton(getResources().getString(R.string.trial_btn_no),
                new DialogInterface.OnClickListener() {

                    @Override
                    public void onClick(DialogInterface arg0, int arg1) {

                        }

                });

        alertDialogBuilder.show();

    }


    /**
     * Not calling super means the Back key does nothing, so the user can only leave through a
     * button or a successful purchase check.
     */
    @Override
    public void onBackPressed() {
        // Back navigation is disabled on this screen
    }

    @Override
    public void onClick(View v) {

        switch (v.getId()) {

            case R.id.llbtnSubs:
                Intent i = new Intent(getApplicationContext(), Buy_Subscriptions_List.class);
                // The boolean extra is always false when the subscription list is opened from this
                // screen.
                i.putExtra(StringDecryptor.decrypt("~ru{|"), false);
                startActivity(i);
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

                break;

            case R.id.btn_activate:
                startActivity(new Intent(getApplicationContext(), CreateFreeTrialLink.class));
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                break;

            case R.id.btnPremium:
                startActivity(new Intent(getApplicationContext(), Sub_Upgrade_Offer.class));
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                break;

            // A restore runs only after billing setup has succeeded at least once; before that the
            // user gets the unavailable toast.
            case R.id.btn_Restore_purchases:
                try {
                    if (billingReady)
                        restorePurchases();
                    else
                        ToastHelper.showToast(getString(R.string.Trial_billing_billing_unavailable));
                } catch (NullPointerException e) {
                    Logger.log(StringDecryptor.decrypt("~zrt|"), Objects.requireNonNull(e.getLocalizedMessage()));
                }

                break;

            // The result is not delivered by a callback. After a fixed 2000 ms the handler reads
            // the stored trial timestamp, so a non-zero value means the trial started, and zero,
            // including a write that arrives later than 2 s, shows the error toast.
            case R.id.llbtnadFree:
                App.getInstance().checkTrialStart();
                progressDialog = AppUtils.createLoaderDialog(TrailStartActivity.this);
                progressDialog.show();
                Handler handler = new Handler();
                handler.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        // The loader is dismissed only if it is still showing, which avoids
                        // dismissing a dialog that has already been closed.
                        if (progressDialog.isShowing()) {
                            progressDialog.dismiss();
                        }
                        if (App.getInstance().prefs.prefs.getLong(StringDecryptor.decrypt("~{sxx"), 0) != 0) {
                            Intent h = new Intent(TrailStartActivity.this, HomeActivity.class);
                            startActivity(h);
                            overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                            ToastHelper.showToast(getResources()
                                    .getString(R.string.trial_toast_activated));
                        } else {
                            ToastHelper.showToast(getResources()
                                    .getString(R.string.trial_toast_error));
                        }
                    }
                }, 2000);


                break;

        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_trail_start);

        // When the launching intent sets this flag, a long toast is shown once after the views are
        // set up.
        showUpgradeToast = getIntent().getBooleanExtra(StringDecryptor.decrypt("~rz}y"), false);
        titleText = findViewById(R.id.txt_title);
        subscribeText = findViewById(R.id.txt_subscribe);
        activateText = findViewById(R.id.btn_activate);
        activateText.setOnClickListener(this);
        trialButton7Days = findViewById(R.id.btn_trial_7days);
        descriptionText = findViewById(R.id.txt_description);

        freeTrialLayout = findViewById(R.id.llbtnadFree);
        freeTrialLayout.setOnClickListener(this);

        subscriptionsLayout = findViewById(R.id.llbtnSubs);
        subscriptionsLayout.setOnClickListener(this);


        premiumButton = findViewById(R.id.btnPremium);
        premiumButton.setOnClickListener(this);
        // The premium button is hidden, and no code in this screen makes it visible again.
        premiumButton.setVisibility(View.GONE);

        restoreButton = findViewById(R.id.btn_Restore_purchases);
        restoreButton.setOnClickListener(this);

        slidePager = findViewById(R.id.pager);
        // The slides cycle automatically every 6000 ms and wrap around after the last one.
        slidePager.setCycle(true);
        slidePager.setDirection(AutoScrollViewPager.Direction.b);
        slidePager.setInterval(6000);
        slidePager.startAutoScroll();

        slideImages = new ArrayList<Integer>();
        slideImages.add(R.drawable.slide_4);
        slideImages.add(R.drawable.slide_25);
        slideImages.add(R.drawable.slide_10);

        SlideAdapter slideAdapter =
                new SlideAdapter(slideImages, new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {

                    }
                }, StringDecryptor.decrypt("\u007fy"));
        slidePager.setAdapter(slideAdapter);
        slidePager.addOnPageChangeListener(this);

        // Pager indicator
        pageIndicator = findViewById(R.id.indicatorView);
        // The indicator starts on slide 0, and onPageSelected rebinds it to the current index on
        // every page change.
        pageIndicator.bindPages(slideImages, 0);


        if (showUpgradeToast)
            Toast.makeText(getApplicationContext(), getResources()
                    .getString(R.string.trial_toast_upgrade), Toast.LENGTH_LONG).show();

        //Reduce text size for some screens
        Display display = getWindowManager().getDefaultDisplay();
        Point size = new Point();
        display.getSize(size);

        // The width is in pixels. A 480 px wide screen drops both labels to 15 sp, while a 720 px
        // or wider screen keeps the layout size.
        if (size.x < 720) {
            trialButton7Days.setTextSize(15);
            activateText.setTextSize(15);
        }

    }

    @Override
    public void onPause() {
        super.onPause();
        // The client is dropped on pause and rebuilt in onResume, so each return to this screen
        // runs billing setup and the restore query again.
        billingClient = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        connectBilling();
    }

    @Override
    public void onPageSelected(int i) {
        pageIndicator.bindPages(slideImages, i);
    }

    @Override
    public void onPageScrollStateChanged(int i) {

    }

    @Override
    public void onPageScrolled(int i, float v, int i1) {

    }

    /**
     * Static so it holds no implicit outer reference. The activity and the shared result array are
     * passed in explicitly and later read by PurchaseUpdateRunnable.
     */
    public static class PurchaseQueryListener implements PurchasesResponseListener {
        public final TrailStartActivity activity;
        public final boolean[] purchaseFound;

        public PurchaseQueryListener(TrailStartActivity startActivity, boolean[] purchaseFound) {
            this.activity = startActivity;
            this.purchaseFound = purchaseFound;
        }

        @Override
        public void onQueryPurchasesResponse(@NonNull @NotNull BillingResult billingResult, @NonNull @NotNull List<Purchase> list) {
            // Stops at the first purchased item whose first SKU matches the target, storing a
            // 365-day mode that starts at that purchase's time. An earlier item matching the other
            // SKU only enables the deferred flag.
            if (list.size() > 0) {
                for (Purchase purchase : list) {
                    if (purchase.getPurchaseState() == 1) {
                        if (purchase.getSkus().get(0).equals(StringDecryptor.decrypt("~xt}}"))) {
                            App.getInstance().prefs.setModeWithTimestamp(365, new Date(purchase.getPurchaseTime()));
                            purchaseFound[0] = true;
                            break;
                        } else if (purchase.getSkus().get(0).equals(StringDecryptor.decrypt("~}u}x"))) {
                            App.getInstance().prefs.enableDeferredFlag();
                        }
                    }
                }

            }
            // Posted whether or not a match was found, so the UI thread always gets the outcome;
            // when nothing matched, purchaseFound[0] stays false and openHomeIfTrialValid does
            // nothing.
            activity.runOnUiThread(new PurchaseUpdateRunnable(this));
        }
    }
}
