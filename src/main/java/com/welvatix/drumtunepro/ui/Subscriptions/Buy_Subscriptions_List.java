/*
 * Runs the paywall screen, which sells a 365-day product and two products that switch on the app's
 * primary mode through Play Billing, shows an auto-scrolling slide pager and a trial countdown,
 * and sends the user on once something is bought. onCreate builds the BillingClient, whose
 * purchase listener passes each purchased item to handlePurchase and acknowledges it, and then
 * connects. A successful connection starts loadYearlyDetails, which leads to loadAllDetails; that
 * fills skuDetailsMap and posts updatePrices to the UI thread, which also removes the loading
 * overlay. The buy buttons need billingReady. Restore runs through restorePurchases,
 * queryPurchases, PurchaseQueryListener and RestoreResultTask, and ends in handlePurchaseResult.
 */
package com.welvatix.drumtunepro.ui.Subscriptions;

import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;
import android.widget.Toast;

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
import com.welvatix.drumtunepro.ui.HomeActivity;
import com.welvatix.drumtunepro.ui.Subscriptions.support.DrumTunerEZpopup;
import com.welvatix.drumtunepro.ui.custom.CirclePageIndicator;
import com.welvatix.drumtunepro.ui.even_more.SubscriptionWarning;
import com.welvatix.drumtunepro.ui.user_registration.SigninActivity;
import com.telnenor.security.StringDecoder;

import app.anim.ToastHelper;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

import config.ApiConfig;

/**
 * Acts as the click listener for every button on the screen, and as a page listener so that the
 * circle indicator follows the pager.
 */
public class Buy_Subscriptions_List extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener  {

    TextView txtTrialPeriod , txtLeft,txtNumDays,txtSeeOur,txtAnd, txtTitle,txtPerYear,txtYearlyPrice,txtLifeTime,txtLifeTimePrice, txtLifeDetail, txtCircleSave ,txtPriceSaving;
    LinearLayout llTrialTime,llOverlay;
    Button actionButton;
    /**
     * Read from the intent extras; when false, handlePurchase reopens HomeActivity before
     * finishing, and the back buttons open the popup only when it is true.
     */
    boolean finishOnly = true;
    RelativeLayout circleView;
    ImageView imgArrow;
    ScrollView scrollView;
    private TextView btnAgreement,btnPrivacy;

    
    // init purchase stuff
    private LinearLayout llBtnNext, llSub3,llDetail;
    public BillingClient billingClient;
    /**
     * Set only in onBillingSetupFinished when the result is OK; updatePrices and both buy buttons
     * check it before using billing data.
     */
    private boolean billingReady;
    /**
     * Maps a product id to its details; both detail queries write into it, and updatePrices and
     * launchBillingFlow read from it.
     */
    private final Map<String, SkuDetails> skuDetailsMap = new HashMap<>();

    private TextView txtWebContent;

    private ImageButton btnBack;
    private LinearLayout btnBack2;
    /**
     * Decides whether the top back button is shown and whether the system back key does anything.
     */
    private Boolean allowBack = false;
    private Boolean singleSlide = false;


    private CirclePageIndicator pageIndicator;

    /**
     * Drawable resource ids of the slides; the same list goes to the pager adapter and to the page
     * indicator, so both count the same pages.
     */
    public ArrayList slideIds;
    private AutoScrollViewPager autoScrollPager;

    // END init purchase stuff

    public AcknowledgePurchaseResponseListener acknowledgeListener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_buy__subscriptions__list);

        // getExtras() is dereferenced directly, so the activity has to be started with an extras
        // bundle; a missing key falls back to true.
        finishOnly = getIntent().getExtras().getBoolean(StringDecoder.decode("~ru{|"), true);

        txtTitle = (TextView)findViewById(R.id.txt_title);
        txtPerYear  = (TextView)findViewById(R.id.txt_per_year);
        txtLifeTime  = (TextView)findViewById(R.id.txt_life_time);
        txtLeft = (TextView)findViewById(R.id.txt_left);
        txtTrialPeriod = (TextView)findViewById(R.id.txt_trial_Period);
        txtSeeOur = (TextView)findViewById(R.id.txt_see_our);
        txtAnd = (TextView)findViewById(R.id.txt_and);
        txtYearlyPrice = (TextView)findViewById(R.id.txt_yearly_price);
        txtLifeTimePrice = (TextView)findViewById(R.id.txt_lifeTime);
        txtLifeDetail = (TextView)findViewById(R.id.txt_life_detail);
        txtCircleSave = (TextView)findViewById(R.id.txtCircleSave);
        txtNumDays = (TextView)findViewById(R.id.txt_num_days);
        circleView = (RelativeLayout)findViewById(R.id.circleView);
        imgArrow = (ImageView)findViewById(R.id.imgArrow);
        llTrialTime  = (LinearLayout)findViewById(R.id.llTrialTime);
        llOverlay = (LinearLayout) findViewById(R.id.llOverlay);
        // Missing keys here fall back to false, so the back button stays hidden and the pager
        // shows three slides.
        allowBack = getIntent().getExtras().getBoolean(StringDecoder.decode("~{sx}"));
        singleSlide = getIntent().getExtras().getBoolean(StringDecoder.decode("~ru{s"));

        txtPriceSaving = (TextView)findViewById(R.id.priceDetailSubscriptionSaving);
        txtWebContent = (TextView)findViewById(R.id.txt_webcontent);

        btnBack = (ImageButton)findViewById(R.id.btn_sub_back);
        btnBack2 = (LinearLayout) findViewById(R.id.btn_sub_back2);
        btnBack.setOnClickListener(this);
        btnBack2.setOnClickListener(this);

        llDetail = (LinearLayout)findViewById(R.id.llDetail);
        scrollView = (ScrollView)findViewById(R.id.theScroll);

        btnAgreement = (TextView)findViewById(R.id.btnAgreement);
        btnPrivacy = (TextView)findViewById(R.id.btnPrivacy);
        findViewById(R.id.btn_Restore_purchases).setOnClickListener(this);
        btnAgreement.setOnClickListener(this);
        btnPrivacy.setOnClickListener(this);

        // begin purchase stuff
        llBtnNext = (LinearLayout)findViewById(R.id.llBtnNext);
        llSub3 = (LinearLayout)findViewById(R.id.llSub3);

        llBtnNext.setOnClickListener(this);
        llSub3.setOnClickListener(this);

        // The purchase listener receives the results of launchBillingFlow; every purchased item is
        // applied with handlePurchase and acknowledged if it has not been acknowledged yet, using
        // the acknowledgeListener that is assigned further down in onCreate.
        billingClient = BillingClient.newBuilder(this)
                .setListener(new PurchasesUpdatedListener() {
                @Override
                public void onPurchasesUpdated(@NonNull @org.jetbrains.annotations.NotNull BillingResult billingResult, @Nullable @org.jetbrains.annotations.Nullable List<Purchase> purchases) {
                    int responseCode = billingResult.getResponseCode();
                    // An OK code with a null list matches none of the branches and ends up in the
                    // final else, where it is ignored.
                    if (responseCode == BillingClient.BillingResponseCode.OK && purchases != null) {
                        for (Purchase purchase : purchases) {
                            // Because enablePendingPurchases is set, items can arrive in the
                            // pending state; they are skipped here and only take effect when a
                            // later update reports them as purchased.
                            if (purchase.getPurchaseState() != Purchase.PurchaseState.PURCHASED) {
                                continue;
                            }
                            handlePurchase(purchase);
                            if (!purchase.isAcknowledged()) {
                                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchase.getPurchaseToken())
                                        .build();
                                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener);
                            }
                        }
                    } else if (responseCode == BillingClient.BillingResponseCode.USER_CANCELED) {
                        // The user canceled the purchase flow; nothing to do.

                    } else if (responseCode == BillingClient.BillingResponseCode.ITEM_ALREADY_OWNED){

                        // Only the first purchase in the list is looked at for an already-owned
                        // response.
                        if (purchases != null && !purchases.isEmpty()
                                && purchases.get(0).getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                            handlePurchase(purchases.get(0));
                            if (!purchases.get(0).isAcknowledged()) {
                                AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                        .setPurchaseToken(purchases.get(0).getPurchaseToken())
                                        .build();
                                billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener);
                            }
                        }
                    } else {
                        // Other error codes are ignored.

                    }
                }
            }).enablePendingPurchases().build();

        // The connection is asynchronous; prices load only after onBillingSetupFinished reports
        // OK, so until then the overlay stays up and the buy buttons show the remote message.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull @org.jetbrains.annotations.NotNull BillingResult billingResult) {
                if (billingResult.getResponseCode() ==  BillingClient.BillingResponseCode.OK) {
                    // The BillingClient is ready.
                    billingReady = billingClient.isReady();
                    // This second assignment leaves the flag true whatever isReady() returned;
                    // onClick checks isReady() again before each purchase.
                    billingReady = true;
                    loadYearlyDetails();
                }
            }
            @Override
            public void onBillingServiceDisconnected() {
            }
        });



        // ack
        acknowledgeListener = new AcknowledgePurchaseResponseListener() {
            @Override
            public void onAcknowledgePurchaseResponse(@NonNull @org.jetbrains.annotations.NotNull BillingResult billingResult) {

            }
        };

        // end purchase stuff



        autoScrollPager = (AutoScrollViewPager) findViewById(R.id.pagerScroll);

        // One slide when singleSlide is set, otherwise three; the indicator shows as many dots as
        // this list holds.
        slideIds = new ArrayList();

        if (singleSlide){
            slideIds.add(R.drawable.slide_5);
        } else {
            slideIds.add(R.drawable.slide_6);
            slideIds.add(R.drawable.slide_17);
            slideIds.add(R.drawable.slide_14);
        }

        // The slide click listener does nothing, so tapping a slide has no effect.
        androidx.viewpager.widget.PagerAdapter mAdapter = new slides.SlideAdapter(slideIds, new View.OnClickListener() {
            @Override
            public void onClick(View view) {

            }
        },StringDecoder.decode("\u007fy"));
        autoScrollPager.setAdapter(mAdapter);
        mAdapter.notifyDataSetChanged();
        autoScrollPager.setCycle(true);
        autoScrollPager.setDirection(AutoScrollViewPager.Direction.b);
        // Changes page every 6000 ms and, with cycling on, wraps from the last slide back to the
        // first.
        autoScrollPager.setInterval(6000);
        autoScrollPager.startAutoScroll();

        autoScrollPager.addOnPageChangeListener(this);

        pageIndicator = (CirclePageIndicator)findViewById(R.id.indicatorView);
        pageIndicator.bindPages(slideIds, 0);


        if (allowBack) {
            btnBack.setVisibility(View.VISIBLE);
        }

        // Trial start time in seconds, since it is compared with currentTimeMillis()/1000 below; 0
        // means no trial was recorded, and then the trial row is hidden.
        long startTime = App.getInstance().prefs.prefs.getLong(StringDecoder.decode("~{sxx"),0);



        if (startTime != 0) {
            long currentTime = System.currentTimeMillis()/1000;
            // Trial end in seconds; once it is at or before now the trial counts as over, and the
            // label is hidden and the numbers turn gray.
            long myTime = ApiConfig.TRIAL_DURATION + startTime;
            if (myTime <= currentTime){
                Logger.log(StringDecoder.decode("~{sx\u007f"),StringDecoder.decode("~{sx~"));
                txtLeft.setVisibility(View.GONE);
                txtTrialPeriod.setTextColor(Color.GRAY);
                txtNumDays.setTextColor(Color.GRAY);
                // turn the numbers gray
            } else {
                // Seconds left, floored to whole days; for example 200000 s left gives 200000 /
                // 86400 = 2, while 5000 s left shows 0 days even though time remains.
                long trialLeft = (startTime + ApiConfig.TRIAL_DURATION) - currentTime;
                long daysLeft = trialLeft / (3600 * 24);
                if (daysLeft < 1 && trialLeft < 1){
                    txtLeft.setVisibility(View.GONE);
                    txtTrialPeriod.setTextColor(Color.GRAY);
                    txtNumDays.setTextColor(Color.GRAY);
                    // turn numbers gray
                } else {
                    // The day count is followed by a suffix taken from remote strings.
                    txtNumDays.setText(daysLeft + App.getInstance().getRemoteString(StringDecoder.decode("~ru{r")));
                }
            }

        } else {
            llTrialTime.setVisibility(View.GONE);
        }


    }

    @Override
    public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {

    }

    @Override
    public void onPageSelected(int position) {
        // Rebinds the indicator so that the highlighted dot matches the page now shown, whether
        // the user swiped or the pager scrolled itself.
        pageIndicator.bindPages(slideIds, position);
    }

    @Override
    public void onPageScrollStateChanged(int state) {

    }




    /**
     * Called on the UI thread once loadAllDetails has filled the map; if billing was never ready
     * it only hides the overlay, so the price labels keep their layout text.
     */
    public void updatePrices() {
        if (billingReady) {

            SkuDetails yearlySubscription = skuDetailsMap.get(StringDecoder.decode("~xt}}"));
            // The 365-day price is shown only if its details arrived; otherwise the label is left
            // unchanged.
            if (yearlySubscription != null) {
                String price = yearlySubscription.getPrice();
                txtYearlyPrice.setText(price);
            }

            SkuDetails lifetimeSubscription = skuDetailsMap.get(StringDecoder.decode("~}u}y"));
            // Used when the lifetime details are missing, for the saving circle, and to blank the
            // price of a product the user already owns.
            String fallbackText = StringDecoder.decode("\u007fy");
            String price = fallbackText;
            if (lifetimeSubscription != null) {
                price = lifetimeSubscription.getPrice();
                txtLifeTimePrice.setText(price);
            }
            txtCircleSave.setText(fallbackText);
            txtCircleSave.setVisibility(View.GONE);

            // Details
            String lifeDetails = String.format(getString(R.string.sub_price_lifetime_detail),price);

            txtLifeDetail.setText(lifeDetails);

            // hide progress
            hideOverlay();

            // set buttons based on prefs
            if (App.instance.prefs.getMode() == 2 ) {
                if (App.instance.prefs.getModeValue() == 365){

                    txtYearlyPrice.setText(fallbackText);
                    txtPerYear.setText(getString(R.string.Subscriptions_subs_yearly));
                    circleView.setVisibility(View.GONE);
                    llBtnNext.setBackground(getResources().getDrawable(R.drawable.black_button_with_states));
                    llBtnNext.setEnabled(false);
                    findViewById(R.id.tickView2).setVisibility(View.VISIBLE);
                }
            } else if (App.instance.prefs.getMode() == 1) {
                txtLifeTimePrice.setText(fallbackText);
                txtLifeTime.setText(getString(R.string.Subscriptions_active_lifetime));
                llSub3.setEnabled(false);
                findViewById(R.id.tickView3).setVisibility(View.VISIBLE);
            }

        } else {
            hideOverlay();
        }

    }

    /**
     * Second stage of a restore: queries the other product type, and PurchaseQueryListener writes
     * into the shared flag array that RestoreResultTask later reads.
     */
    public void queryPurchases() {
        // A one-element array, so that the listener object can change a flag that belongs to this
        // call.
        boolean[] restored = {false};
        billingClient.queryPurchasesAsync(StringDecoder.decode("}zzz|"), new PurchaseQueryListener(this, restored));
    }

    /**
     * First stage of a restore. A non-empty list is handled right here and ends without calling
     * handlePurchaseResult, so there is no navigation and no alert; an empty list passes on to
     * queryPurchases.
     */
    public void restorePurchases() {
        boolean[] restored = {false};
        billingClient.queryPurchasesAsync(StringDecoder.decode("~}w~}"),
                new PurchasesResponseListener() {
                    @Override
                    public void onQueryPurchasesResponse(@NonNull @org.jetbrains.annotations.NotNull BillingResult billingResult, @NonNull @org.jetbrains.annotations.NotNull List<Purchase> list) {
                        // The scan stops at the first purchased item whose first product id is one
                        // of the two primary ids; the deferred product sets its flag and the loop
                        // goes on.
                        if (list.size() > 0) {
                            for (Purchase p : list) {
                                if (p.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                                    if (p.getSkus().get(0).equals(StringDecoder.decode("~}u}z"))) {
                                        App.getInstance().prefs.setPrimaryMode();
                                        restored[0] = true;
                                        break;
                                    } else if (p.getSkus().get(0).equals(StringDecoder.decode("~}u}y"))) {
                                        App.getInstance().prefs.setPrimaryMode();
                                        restored[0] = true;
                                        break;
                                    } else if (p.getSkus().get(0).equals(StringDecoder.decode("~}u}x"))) {
                                        App.getInstance().prefs.enableDeferredFlag();
                                    }
                                } else {
                                    // Every non-purchased item clears the primary flag, so the
                                    // order matters: a pending item that comes before a purchased
                                    // primary item is cleared and then set again.
                                    App.getInstance().prefs.clearPrimaryModeFlag();
                                }
                            }
                        } else {
                            queryPurchases();
                        }
                    }
                }
        );
    }


    /**
     * Runs on the UI thread through RestoreResultTask. A find goes to HomeActivity and finishes
     * this screen; no find shows the trial alert, which offers another restore.
     */
    public void handlePurchaseResult(boolean found) {

        if (found){
            int status = 4;
            // Status 4 is written through an editor obtained from the preferences.
            App.getInstance().prefs.prefs.edit().putInt(StringDecoder.decode("~}tu~"), status);
            Intent i = new Intent(this, HomeActivity.class);
            startActivity(i);
            overridePendingTransition(R.anim.activity_in,
                    R.anim.activity_out);
            finish();

        } else {
            showTrialAlert();
        }
    }

    /**
     * Closes the screen for a user who is logged in; otherwise it opens sign-in and leaves this
     * activity on the stack.
     */
    private void finishOrSignIn() {

        if (App.getInstance().prefs.isLoggedIn())
            finish();
        else {
            startActivity(new Intent(getApplicationContext(), SigninActivity.class));
            overridePendingTransition(R.anim.activity_in,
                    R.anim.activity_out);
        }

    }




    /**
     * Applies one purchased item: first warns about an existing 365-day or 30-day mode, then
     * reports the order, updates the preference mode according to the product id, and leaves the
     * screen. Only the first product id of the purchase is examined.
     */
    public void handlePurchase(Purchase purchase) {

        // A current mode value of 365 or 30 means a subscription may still be active, so the
        // warning screen opens before the new purchase is recorded.
        if (App.instance.prefs.getModeValue() == 365){
            ToastHelper.showToast(getResources().getString(R.string.buy_toast_unsubscribe));
            startActivity(new Intent(this, SubscriptionWarning.class));
        } else if (App.instance.prefs.getModeValue() == 30){
            ToastHelper.showToast(getResources().getString(R.string.buy_toast_unsubscribe));
            startActivity(new Intent(this, SubscriptionWarning.class));

        }


        // This product only sets the deferred flag; it is left out of the purchase report and does
        // not change the mode.
        String excludedSku = StringDecoder.decode("~}u}x");

        if (!excludedSku.equals(purchase.getSkus().get(0))) {

            HashMap<String, Object> data = new HashMap<>();
            Object orderType = purchase.getSkus().get(0);
            data.put(StringDecoder.decode("~ru{{"), orderType);
            String orderId = purchase.getOrderId();
            data.put(StringDecoder.decode("~ru{z"), orderId);
            // The purchase time is in epoch milliseconds, so it converts directly to a Date for
            // the report.
            Date orderDate = new Date(purchase.getPurchaseTime());
            data.put(StringDecoder.decode("~ru{y"), orderDate);
            App.getInstance().sendPurchaseData(data);
        }

        String sku = purchase.getSkus().get(0);

        if (sku.equals(StringDecoder.decode("~xt}}"))) {
            int daysLength = 365;
            // The mode is stored with a 365-day length, counted from the purchase time and not
            // from now.
            App.getInstance().prefs.setModeWithTimestamp(daysLength, new Date(purchase.getPurchaseTime()));

        } else if (sku.equals(excludedSku)) {
            App.getInstance().prefs.enableDeferredFlag();

        } else if (sku.equals(StringDecoder.decode("~}u}y"))) {
            App.getInstance().prefs.setPrimaryMode();
            ToastHelper.showToast(getResources().getString(R.string.cancelSubs));

        } else if (sku.equals(StringDecoder.decode("~}u}z"))) {
            App.getInstance().prefs.setPrimaryMode();
            ToastHelper.showToast(getResources().getString(R.string.cancelSubs));

        }

        // When the caller asked for more than a plain finish, HomeActivity is brought to the top,
        // clearing whatever is stacked above it, before this screen finishes.
        if (!finishOnly) {
            Intent i = new Intent(this, HomeActivity.class);
            // clear the activities above home
            i.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
            startActivity(i);
            overridePendingTransition(R.anim.activity_in,
                    R.anim.activity_out);
        }

        finish();
    }

    /**
     * Starts the fade-out and hides the overlay straight away, so touches reach the buttons even
     * while the fade is still playing.
     */
    public void hideOverlay() {
        Animation anim = AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_out);
        llOverlay.startAnimation(anim);
        llOverlay.setVisibility(View.GONE);
    }

    /**
     * Second detail query: it asks for three product ids of the other type, merges them into the
     * same map, and then posts updatePrices to the UI thread. A result that is not OK never calls
     * updatePrices, and the overlay stays visible.
     */
    private void loadAllDetails() {
        SkuDetailsParams.Builder params =
                SkuDetailsParams.newBuilder();
        List<String> skuList = new ArrayList<>();
        skuList.add(StringDecoder.decode("~}u}z"));
        skuList.add(StringDecoder.decode("~}u}x"));
        skuList.add(StringDecoder.decode("~}u}y"));
        params.setSkusList(skuList).setType(StringDecoder.decode("~}w~}"));
        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@NonNull @org.jetbrains.annotations.NotNull BillingResult billingResult, @Nullable @org.jetbrains.annotations.Nullable List<SkuDetails> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    for (SkuDetails skuDetails : list) {
                        skuDetailsMap.put(skuDetails.getSku(), skuDetails);
                    }
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            updatePrices();
                        }
                    });
                }

            }
        });

    }

    /**
     * First detail query, started from onBillingSetupFinished; only an OK result continues to
     * loadAllDetails, so a failure here means the prices never load.
     */
    private void loadYearlyDetails() {
        SkuDetailsParams.Builder params =
                SkuDetailsParams.newBuilder();
        List<String> skuList = new ArrayList<>();
        skuList.add(StringDecoder.decode("~xt}}"));
        params.setSkusList(skuList).setType(StringDecoder.decode("}zzz|"));
        billingClient.querySkuDetailsAsync(params.build(), new SkuDetailsResponseListener() {
            @Override
            public void onSkuDetailsResponse(@NonNull @org.jetbrains.annotations.NotNull BillingResult billingResult, @Nullable @org.jetbrains.annotations.Nullable List<SkuDetails> list) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    for (SkuDetails skuDetails : list) {
                        skuDetailsMap.put(skuDetails.getSku(), skuDetails);
                    }
                    loadAllDetails();
                }

            }
        });

    }


    /**
     * Copies a raw resource one byte at a time; an IOException stops the loop and returns whatever
     * was read so far, turned into text with the platform default charset.
     */
    private String readRawResource(int res) {

        InputStream inputStream = getResources().openRawResource(res);

        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();

        int i;
        try {
            i = inputStream.read();
            while (i != -1) {
                byteArrayOutputStream.write(i);
                i = inputStream.read();
            }
            inputStream.close();
        } catch (IOException e) {

        }

        return byteArrayOutputStream.toString();

    }


    /**
     * The positive button only closes the dialog, while the negative button starts another
     * restorePurchases.
     */
    public void showTrialAlert() {
        androidx.appcompat.app.AlertDialog.Builder alert = new androidx.appcompat.app.AlertDialog.Builder(this);
        alert.setTitle(getResources().getString(R.string.trial_alert_title));
        alert.setMessage(getResources().getString(R.string.trial_alert_message));
        alert.setPositiveButton(getResources().getString(R.string.trial_btn_no), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                // Cancelled.
            }
        });

        alert.setNegativeButton(getResources().getString(R.string.restore), new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int whichButton) {
                restorePurchases();
                dialog.dismiss();
            }
        });

        alert.show();
    }


    /**
     * Does nothing at all while the map is empty, so a tap made before the details arrive gives no
     * feedback.
     */
    private void launchBillingFlow(String sku) {
        if (skuDetailsMap.size() > 0) {
                try {
                    BillingFlowParams purchaseFlowRequest =
                            BillingFlowParams.newBuilder()
                                    .setSkuDetails(
                                            skuDetailsMap.get(sku))
                                    .build();
                    billingClient.launchBillingFlow(this, purchaseFlowRequest);
                } catch (IllegalArgumentException e) {
                    ToastHelper.showToast(StringDecoder.decode("~ru{x"));
                    String message = e.getLocalizedMessage();
                    Logger.log(StringDecoder.decode("~ru{\u007f"), message);
                }

        }
    }

    @Override
    public void onBackPressed()
    {
        // Unless back was allowed by the caller, the system back key is swallowed and the screen
        // stays open.
        if (allowBack) {
            super.onBackPressed();
        }
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        String remoteHtmlKey = StringDecoder.decode("~ru{~");
        String noClientMessage = StringDecoder.decode("~ru{}");
        String extraKey = StringDecoder.decode("~rt{r");
        // Both buy buttons follow the same path: no client gives a toast, ready billing launches
        // the flow for that product, and otherwise a remote message is shown.
        switch (id) {

            case R.id.llBtnNext:
                if (billingClient == null){
                    Toast.makeText(getApplicationContext(),noClientMessage, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (billingReady && billingClient.isReady()) {
                    launchBillingFlow(StringDecoder.decode("~xt}}"));
                } else {
                    Object message = App.getInstance().getRemoteHtml(remoteHtmlKey);
                    // String.valueOf turns a missing remote value into the text "null" instead of
                    // throwing.
                    ToastHelper.showToast(String.valueOf(message));
                }
                break;

            case R.id.llSub3:
                if (billingClient == null){
                    Toast.makeText(getApplicationContext(),noClientMessage, Toast.LENGTH_SHORT).show();
                    return;
                }
                if (billingReady && billingClient.isReady()) {
                    launchBillingFlow(StringDecoder.decode("~}u}y"));
                } else {
                    Object message = App.getInstance().getRemoteHtml(remoteHtmlKey);
                    ToastHelper.showToast(String.valueOf(message));
                }
                break;

            case R.id.btn_sub_back:
                // The popup opens only when the alternate flag is on and the caller asked only to
                // finish; this screen closes in either case.
                if (App.instance.prefs.isAlternateFlagEnabled() && finishOnly) {
                    Intent i = new Intent(getApplicationContext(), DrumTunerEZpopup.class);
                    startActivity(i);
                }
                finish();
                break;

            case R.id.btn_sub_back2:
                if (App.instance.prefs.isAlternateFlagEnabled() && finishOnly) {
                    Intent i = new Intent(getApplicationContext(), DrumTunerEZpopup.class);
                    startActivity(i);
                }
                finish();
                break;

            case R.id.btn_Restore_purchases:
                restorePurchases();
                break;

            case R.id.btnAgreement:
                // The agreement and privacy buttons open the same activity and differ only in the
                // extra value sent under the shared key.
                Intent i = new Intent(getApplicationContext(), User_Agreement.class);
                i.putExtra(extraKey, StringDecoder.decode("~ru}~"));
                startActivity(i);
                break;

            case R.id.btnPrivacy:
                Intent i2 = new Intent(getApplicationContext(), User_Agreement.class);
                i2.putExtra(extraKey, StringDecoder.decode("~|u|x"));
                startActivity(i2);
                break;

        }
    }
}
