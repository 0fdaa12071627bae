/*
 * Shows a paywall screen with auto-scrolling slides, a trial countdown and a purchase entry point,
 * and drives Google Play Billing for it. onCreate wires the views, builds the BillingClient with a
 * purchase-update listener and connects. After a successful setup and a 500 ms delay, it marks
 * billing ready and queries existing subscriptions. If none exist, it loads trial SKU details and
 * then subscription SKU details into skuDetailsMap, which launchBillingFlow reads when the ad-free
 * button is tapped. Purchases that reach handlePurchase may set a deferred flag in preferences and
 * always close the activity.
 */
package com.welvatix.drumtunepro.ui.Subscriptions.support;

import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.viewpager.widget.ViewPager;

import com.android.billingclient.api.AcknowledgePurchaseParams;
import com.android.billingclient.api.AcknowledgePurchaseResponseListener;
import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingFlowParams;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.android.billingclient.api.SkuDetailsResponseListener;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.ui.Subscriptions.Buy_Subscriptions_List;
import com.welvatix.drumtunepro.ui.custom.CirclePageIndicator;
import com.telnenor.security.StringDecoder;

import slides.SlideAdapter;
import config.ApiConfig;
import app.anim.ToastHelper;

import annotations.NonNull;
import annotations.Nullable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

/**
 * Listens to its own buttons and to page changes of the slide pager, so one instance handles both
 * clicks and indicator updates.
 */
public class adFree extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {

    public Button premiumButton;
    public ImageButton backButton;
    public TextView trialPeriodText;
    public  TextView numDaysText;
    public TextView leftText;
    public LinearLayout adFreeLayout;
    public LinearLayout trialTimeLayout;
    public AutoScrollViewPager autoScrollPager;
    public BillingClient billingClient;
    public AcknowledgePurchaseResponseListener acknowledgeListener;
    public CirclePageIndicator pageIndicator;
    /**
     * Raw list of drawable resource ids, shared by the slide adapter and the page indicator so
     * both see the same page count.
     */
    public ArrayList slideImages;
    /**
     * Keyed by SKU id and filled by both SKU-detail callbacks. launchBillingFlow reads from it, so
     * a SKU that was never loaded yields null details.
     */
    public final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();
    /**
     * Gates the ad-free click. It stays false until the billing setup callback has succeeded.
     */
    public boolean billingReady;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.activity_ad_free);

        leftText = findViewById(R.id.txt_left);
        numDaysText = findViewById(R.id.txt_num_days);
        trialPeriodText = findViewById(R.id.txt_trial_Period);
        premiumButton = findViewById(R.id.btnPremium);
        premiumButton.setOnClickListener(this);
        adFreeLayout = findViewById(R.id.llbtnadFree);
        adFreeLayout.setOnClickListener(this);
        backButton = findViewById(R.id.btn_demo_back);
        backButton.setOnClickListener(this);
        trialTimeLayout = findViewById(R.id.llTrialTime);

        // Receives results of purchase flows started from this screen, including purchases still
        // pending, since pending purchases are enabled below.
        billingClient = BillingClient.newBuilder(this)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated(@NonNull @nullness.NotNull BillingResult billingResult, @Nullable @nullness.Nullable List<Purchase> purchases) {
                        // Pending entries are skipped, so only completed purchases unlock
                        // anything.
                        if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK && purchases != null) {
                            for (Purchase purchase : purchases) {
                                if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                                    continue;
                                }
                                // Only the first SKU of each purchase is passed on. handlePurchase
                                // calls finish(), but the acknowledgement below still runs because
                                // finish() does not stop the current method.
                                handlePurchase(purchase.getSkus().get(0));
                                // Play Billing reverses purchases that stay unacknowledged, so
                                // each new purchase is acknowledged here. Ones already
                                // acknowledged are left alone.
                                if(!purchase.isAcknowledged()) {
                                    AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchase.getPurchaseToken()).build();
                                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener);
                                }
                            }
                        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.USER_CANCELED) {
                            // The user cancelled the purchase flow.
                        } else if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED) {
                            // Only the first returned purchase is checked for an already-owned
                            // item, and only when it is in the PURCHASED state.
                            if (purchases != null && !purchases.isEmpty()
                                    && purchases.get(0).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                handlePurchase(purchases.get(0).getSkus().get(0));
                                if(!purchases.get(0).isAcknowledged()) {
                                    AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder().setPurchaseToken(purchases.get(0).getPurchaseToken()).build();
                                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener);
                                }
                            }
                        } else {
                            // Other error codes are ignored.
                        }
                    }
                })
                .enablePendingPurchases()
                .build();

        // Connection is asynchronous, and no billing call is made until onBillingSetupFinished
        // reports OK.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull @nullness.NotNull BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    billingReady = billingClient.isReady();
                    // The BillingClient is ready. You can query purchases here.
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            billingReady = true;
                            queryPurchases();
                        }
                    }, 500);

                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });

        // Acknowledgement results are ignored. The field is read only inside purchase callbacks,
        // which arrive after onCreate has assigned it.
        acknowledgeListener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull @nullness.NotNull BillingResult billingResult) {

            }
        };

        autoScrollPager = findViewById(R.id.pager);
        slideImages = new ArrayList();

        slideImages.add(R.drawable.slide_3);
        slideImages.add(R.drawable.slide_12);
        slideImages.add(R.drawable.slide_20);

        // Slide taps do nothing. The adapter gets the image list and a decoded string argument.
        SlideAdapter adapter = new SlideAdapter(slideImages, new View.OnClickListener() {
            @Override
            public void onClick(View v) {

            }
        }, StringDecoder.decode("\u007fy"));
        // Cycles endlessly, advancing every 6000 ms, which is 6 seconds per slide.
        autoScrollPager.setCycle(true);
        autoScrollPager.setDirection(AutoScrollViewPager.Direction.b);
        autoScrollPager.setInterval(6000);
        autoScrollPager.startAutoScroll();
        autoScrollPager.setAdapter(adapter);
        // Lets onPageSelected keep the circle indicator in step with the visible slide.
        autoScrollPager.addOnPageChangeListener(this);

        pageIndicator = (CirclePageIndicator) findViewById(R.id.indicatorView);
        // The indicator starts on page 0, matching the pager's initial page.
        pageIndicator.bindPages(slideImages, 0);


        // The stored value is compared with currentTimeMillis()/1000, so it is a trial start time
        // in seconds. The default 0 means no trial was recorded, and the trial row is hidden.
        long trailTimeStamp = App.getInstance().prefs.prefs.getLong(StringDecoder.decode("~{sxx"), 0L);
        if(trailTimeStamp != 0) {
            long currentTimeStamp = System.currentTimeMillis() / 1000;
            // Expired when start plus TRIAL_DURATION is at or before now. The text is greyed and
            // the "left" label hidden.
            if (trailTimeStamp + ApiConfig.TRIAL_DURATION <= currentTimeStamp) {
                Logger.log(StringDecoder.decode("~{sx\u007f"), StringDecoder.decode("~{sx~"));
                leftText.setVisibility(View.GONE);
                numDaysText.setText(StringDecoder.decode("}st~\u007f"));
                trialPeriodText.setTextColor(Color.GRAY);
                numDaysText.setTextColor(Color.GRAY);
            }
            else {
                // Integer division truncates to whole days. For example, 200000 seconds remaining
                // / 86400 gives 2, and 50000 seconds gives 0.
                long daysLeft = (trailTimeStamp + ApiConfig.TRIAL_DURATION - currentTimeStamp) / (24 * 60 * 60);
                // Less than one full day remaining is shown in the same greyed state as an expired
                // trial.
                if(daysLeft < 1) {
                    leftText.setVisibility(View.GONE);
                    numDaysText.setText(StringDecoder.decode("}st~\u007f"));
                    trialPeriodText.setTextColor(Color.GRAY);
                    numDaysText.setTextColor(Color.GRAY);
                }
                else {
                    numDaysText.setText(daysLeft + StringDecoder.decode("~ruty"));
                }
            }
        }
        else {
            trialTimeLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Rebinds the indicator with the newly selected position so the highlighted circle follows
        // auto-scroll and swipes.
        pageIndicator.bindPages(slideImages, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Dropping the client makes the null check in onClick skip the billing flow for any click
        // delivered after destruction.
        billingClient  = null;
    }

    @Override
    public void onClick(View v) {
        Intent mIntent = null;
        switch (v.getId()) {

            case R.id.llbtnadFree:
                // A tap before setup and the 500 ms delay have finished shows a toast instead of
                // starting a purchase.
                if(billingReady) {
                    if (billingClient != null) {
                        // Buys a fixed SKU, which is one of the three ids loaded by
                        // querySubscriptionSkus. The sale succeeds only if its details are already
                        // in skuDetailsMap.
                        launchBillingFlow(StringDecoder.decode("~}u}x"));
                    }
                }
                else{
                    ToastHelper.showToast(StringDecoder.decode("~rutz"));
                }
                break;

            case R.id.btn_demo_back:
                finish();
                break;

            case R.id.btnPremium:
                mIntent = new Intent(getApplicationContext(), Buy_Subscriptions_List.class);
                // Passes a boolean extra set to true to the subscription list screen.
                mIntent.putExtra(StringDecoder.decode("~{sx}"), true);
                startActivity(mIntent);
                // Replaces the default transition with the app's in and out animations.
                overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                break;
        }
    }

    /**
     * Handles only purchased subscriptions whose first SKU equals the ad-free id. SKU details are
     * loaded only when the returned list is empty, so the map stays unfilled if other purchases
     * exist.
     */
    public void queryPurchases() {
        PurchasesResponseListener purchasesResponseListener = new PurchasesResponseListener() {
            @Override
            public void onQueryPurchasesResponse(@NonNull @nullness.NotNull BillingResult billingResult, @NonNull @nullness.NotNull List<Purchase> purchases) {
                if(purchases.size() > 0) {
                    for (Purchase purchase : purchases) {
                        if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED
                                && purchase.getSkus().get(0).equals(StringDecoder.decode("~}u}x"))) {
                            handlePurchase(purchase.getSkus().get(0));
                        }
                    }
                }
                else {
                    queryTrialSku();
                }
            }
        };
        // Queries owned purchases of the same type string that querySubscriptionSkus uses.
        billingClient.queryPurchasesAsync(StringDecoder.decode("~}w~}"), purchasesResponseListener);
    }

    /**
     * Only the ad-free SKU enables the deferred preference flag, but any type closes the screen.
     */
    public void handlePurchase(String type) {
        if (type.equals(StringDecoder.decode("~}u}x"))) {
            App.getInstance().prefs.enableDeferredFlag();
        }
        finish();
    }

    //Call this method once you are sure the connection was established
    public final void querySubscriptionSkus() {

        SkuDetailsParams.Builder subscriptionsBuilder = SkuDetailsParams.newBuilder();
        List<String> subscriptionskuList = new ArrayList<>();
        // Requests details for three subscription ids in one call.
        subscriptionskuList.add(StringDecoder.decode("~}u}z"));
        subscriptionskuList.add(StringDecoder.decode("~}u}x"));
        subscriptionskuList.add(StringDecoder.decode("~}u}y"));
        subscriptionsBuilder.setSkusList(subscriptionskuList);
        subscriptionsBuilder.setType(StringDecoder.decode("~}w~}"));

        billingClient.querySkuDetailsAsync(subscriptionsBuilder.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@NonNull @nullness.NotNull BillingResult billingResult, @Nullable @nullness.Nullable List<SkuDetails> skuDetailsList) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    for(SkuDetails skuDetails : skuDetailsList) {
                        // Each detail is stored under its own SKU id, so a repeated query replaces
                        // earlier entries rather than duplicating them.
                        skuDetailsMap.put(skuDetails.getSku(), skuDetails);
                    }
                }
            }
        });
    }

    //Call this method once you are sure the connection was established
    public final void queryTrialSku() {

        // Runs first in the detail chain. It uses a product type different from the subscription
        // queries.
        SkuDetailsParams.Builder subscriptionsBuilder = SkuDetailsParams.newBuilder();
        List<String> subscriptionskuList = new ArrayList<>();
        subscriptionskuList.add(StringDecoder.decode("~xt}}"));
        subscriptionsBuilder.setSkusList(subscriptionskuList);
        subscriptionsBuilder.setType(StringDecoder.decode("}zzz|"));

        billingClient.querySkuDetailsAsync(subscriptionsBuilder.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@NonNull @nullness.NotNull BillingResult billingResult, @Nullable @nullness.Nullable List<SkuDetails> skuDetailsList) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    for(SkuDetails skuDetails : skuDetailsList) {
                        skuDetailsMap.put(skuDetails.getSku(), skuDetails);
                    }
                    // Subscription details are requested only after the trial lookup returns OK,
                    // so a failed trial lookup leaves the subscription SKUs unloaded.
                    querySubscriptionSkus();
                }
            }
        });
    }

    /**
     * Looks up cached details for the given SKU and opens the Play purchase sheet. The result
     * arrives in the PurchasesUpdatedListener set in onCreate.
     */
    public final void launchBillingFlow(String sku) {
        try {
            BillingFlowParams billingFlowParams = BillingFlowParams.newBuilder()
                    .setSkuDetails(skuDetailsMap.get(sku))
                    .build();

            billingClient.launchBillingFlow(this, billingFlowParams);
        }
        catch (IllegalArgumentException e) {
            // An IllegalArgumentException while building or launching becomes a toast, and its
            // message is logged instead of crashing the screen.
            ToastHelper.showToast(StringDecoder.decode("~rut{"));
            String errorMessage = e.getLocalizedMessage();
            Logger.log(StringDecoder.decode("~ru{\u007f"), errorMessage);
        }
    }
}
