/*
 * Runs a step-by-step upgrade screen whose step is held in currentState, with 0 intro, 1 details,
 * 2 code entry and 3 purchase, and stored in preferences so a reopened screen resumes at the
 * highest step reached. An email and order ID go to a promo web service; success moves to code
 * entry, and a verified upgrade code then moves to the purchase step. Google Play Billing connects
 * in onCreate and runs an offer query, then a product query, that fill skuDetailsCache and then
 * drive the price texts and slides. A completed purchase is reported to App, stored, acknowledged
 * and followed by HomeActivity on a cleared task. Failed web-service attempts are counted and
 * persisted, and a button is disabled at five.
 */
package com.welvatix.drumtunepro.ui.Subscriptions;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.Handler;
import android.text.Editable;
import android.text.Spannable;
import android.text.Spanned;
import android.text.TextWatcher;
import android.text.style.StyleSpan;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.EditText;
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
import com.android.billingclient.api.SkuDetails;
import com.android.billingclient.api.SkuDetailsParams;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.Promo_BaseResponse;
import com.welvatix.drumtunepro.ui.HomeActivity;
import com.welvatix.drumtunepro.ui.custom.CirclePageIndicator;
import com.welvatix.drumtunepro.web_services.DTP_PROMOClient;
import com.telnenor.security.StringDecoder;

import app.anim.ToastHelper;

import androidx.annotation.NonNull;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import app.help.AppPreferences;
import app.help.AppUtils;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

import slides.SlideAdapter;

import config.ApiConfig;

public class Sub_Upgrade_Offer extends AppCompatActivity implements View.OnClickListener, ViewPager.OnPageChangeListener {
    public TextView leftLabel, priceDetailText;
    public LinearLayout state1Layout, state2Layout, state3Layout, detail2Layout;
    public ImageButton backButton;
    public TextView upgradeTitleText, daysLeftLabel, leftLabelCopy;
    /**
     * Both counters are restored from preferences in onCreate; upgradeCodeAttempts is counted by
     * requestOrderIdVerification and orderIdAttempts by verifyUpgradeCode, so each name is tied to
     * the other request.
     */
    public int upgradeCodeAttempts = 0, orderIdAttempts = 0;
    public TextView daysLeftText, trialPeriodText, upgradeToLifeButton, allDetailText;

    public EditText emailInput, orderIdInput, upgradeCodeInput;
    public TextView provideEmailText, findOrderIdButton;

    public TextView sendUpgradeCodeText, requiredText, webContentText, seeOurText, requestStatusText;
    public LinearLayout emailUpgradeButton, verifyCodeButton;

    public LinearLayout freeTrialLayout;
    public AutoScrollViewPager pager;
    public CirclePageIndicator pageIndicator;
    /**
     * Raw list of drawable resource ids that feeds SlideAdapter and the page indicator; each state
     * change replaces it with a new list.
     */
    public ArrayList slides;
    public ProgressDialog progressDialog;
    public TextView state3TitleText, codeNotReceivedButton, statusText;
    public SlideAdapter slideAdapter;

    public TextView agreementButton, privacyButton, andText, priceButtonText;
    public LinearLayout overlayLayout;
    public BillingClient billingClient;
    /**
     * Set once billing setup reports OK; purchaseUpgrade and applyPriceText need both this flag
     * and billingClient.isReady().
     */
    private boolean billingReady;
    /**
     * Keyed by SKU id and filled by both SkuDetails query callbacks; launchPurchase and the price
     * code read from it, so a SKU can only be bought after its query has returned.
     */
    private final Map<String, SkuDetails> skuDetailsCache = new HashMap<>();
    public AcknowledgePurchaseResponseListener acknowledgeListener;
    /**
     * Starts as a decoded default and is replaced only in the delayed runnable in onCreate, as
     * currency code, separator and price; SlideAdapter and the price texts take their price from
     * it.
     */
    public String priceLabel = StringDecoder.decode("\u007fy");
    public int currentState = 0; // 0 = initial, 1 = details, 2 = code entry, 3 = purchase

    @Override
    public void onPageScrollStateChanged(int arg0) {
    }

    @Override
    public void onPageScrolled(int arg0, float arg1, int arg2) {
    }

    @Override
    public void onPageSelected(int page) {
        // Keeps the indicator dots in step with the pager, including its auto-scroll.
        pageIndicator.bindPages(slides, page);
    }

    /**
     * Stores the step, then shows one of the three state layouts and rebuilds the slide list for
     * it. The stored value only rises: with 2 stored, currentState 1 leaves 2 in place, while
     * currentState 3 writes 3.
     */
    public void updateViewState() {
        SharedPreferences prefs = App.getInstance().prefs.prefs;
        String key = StringDecoder.decode("~}tu~");
        // Going back with the back button lowers currentState but never the stored value, so a
        // restart returns to the highest step reached.
        if (prefs.getInt(key, 0) < currentState)
            App.getInstance().prefs.prefs.edit().putInt(key, currentState).apply();
        switch (currentState) {
            case 0:
                upgradeTitleText.setText(getString(R.string.upgrade_from_version_1_1_3));
                state1Layout.setVisibility(View.VISIBLE);
                state2Layout.setVisibility(View.GONE);
                state3Layout.setVisibility(View.GONE);
                break;
            case 1: // details
                priceDetailText.setText(getString(R.string.provide_, priceLabel));
                upgradeTitleText.setText(getString(R.string.Upgrade_title2));
                pager = this.findViewById(R.id.pager);
                slides = new ArrayList<>();
                slides.add(R.drawable.slide_1);
                // A new adapter is built each time so the slides carry the current priceLabel.
                slideAdapter = new SlideAdapter(slides, v -> {
                }, priceLabel);
                pager.setAdapter(slideAdapter);
                pageIndicator.bindPages(slides, 0);

                state1Layout.setVisibility(View.GONE);
                state2Layout.setVisibility(View.VISIBLE);
                state3Layout.setVisibility(View.GONE);
                break;
            case 2: // code entry -> show promo form
                state1Layout.setVisibility(View.GONE);
                state2Layout.setVisibility(View.GONE);
                state3Layout.setVisibility(View.VISIBLE);
                upgradeTitleText.setText(R.string.Upgrade_title2);
                priceDetailText.setText(getString(R.string.provide_, priceLabel));
                pager = this.findViewById(R.id.pager);
                slides = new ArrayList<>();
                slides.add(R.drawable.slide_8);
                slideAdapter = new SlideAdapter(slides, v -> {
                }, priceLabel);
                pager.setAdapter(slideAdapter);
                pageIndicator.bindPages(slides, 0);
                priceButtonText.setText(getString(R.string.Upgrade_VerifyCode));
                detail2Layout.setVisibility(View.GONE);
                break;
            case 3: // purchase -> show buy button
                priceDetailText.setText(getString(R.string.provide_, priceLabel));
                state1Layout.setVisibility(View.GONE);
                state2Layout.setVisibility(View.GONE);
                state3Layout.setVisibility(View.VISIBLE);
                detail2Layout.setVisibility(View.VISIBLE);
                slides = new ArrayList<>();
                slides.add(R.drawable.slide_9);
                slideAdapter = new SlideAdapter(slides, v -> {
                }, priceLabel);
                pager.setAdapter(slideAdapter);
                pageIndicator.bindPages(slides, 0);
                // Button text is the price, a decoded separator and the lifetime-access string.
                priceButtonText.setText(priceLabel + StringDecoder.decode("\u007f}zt") + getString(R.string.slash_lifetime_access));
                upgradeTitleText.setText(getString(R.string.Upgrade_title4));
                statusText.setText(StringDecoder.decode("\u007fy"));
                upgradeCodeInput.setText(getString(R.string.Upgrade_successfullyValidated));
                // Locks the field so the success message written into it can't be edited or sent
                // again.
                upgradeCodeInput.setEnabled(false);
                state3TitleText.setVisibility(View.GONE);
                codeNotReceivedButton.setVisibility(View.GONE);
                upgradeCodeInput.setTextAlignment(View.TEXT_ALIGNMENT_CENTER);
                // Hides the promo-code row, since the code step is done in state 3.
                findViewById(R.id.llPromoCode).setVisibility(View.GONE);
                break;
        }
    }

    /**
     * Only when billing is ready, builds the offer sentence from resource strings and two cached
     * prices, then styles pieces of it by offset. Each offset is the running sum of piece lengths
     * in the order they are joined: if upgrade has 8 characters, upgradeTo 5 and lifeTime 9, the
     * second bold span covers 13 to 22.
     */
    public void applyPriceText() {
        if (billingClient.isReady() && billingReady) {
            SkuDetails oldPrice = skuDetailsCache.get(StringDecoder.decode("~}u}z"));
            if (oldPrice != null) {
                String oriPrice = oldPrice.getPrice();
                SkuDetails withAdsDetails = skuDetailsCache.get(StringDecoder.decode("~}u}y"));
                // Text is written only when both SKUs are cached; otherwise the current text stays
                // and only the overlay is hidden.
                if (withAdsDetails != null) {
                    String withAdsPrice = withAdsDetails.getPrice();
                    String upgrade = getResources().getString(R.string.upgrade) + StringDecoder.decode("\u007f}zt");
                    String upgradeTo = getResources().getString(R.string.simple_one) + StringDecoder.decode("\u007f}zt");
                    String lifeTime = getResources().getString(R.string.lifetime_caps_access) + StringDecoder.decode("\u007f}zt");
                    String noAds = getResources().getString(R.string.simple_two) + StringDecoder.decode("\u007f}zt");
                    String forOneTime = getResources().getString(R.string.one_time_upgrade_fee) + StringDecoder.decode("\u007f}zt");
                    String upto = getResources().getString(R.string.of_only) + StringDecoder.decode("\u007f}zt");
                    String removeAdsText = getResources().getString(R.string.simple_four);
                    // The second cached price is written into the closing note, after the first
                    // price.
                    String subsCancelNote = getResources().getString(R.string.normal_value) + withAdsPrice + getResources().getString(R.string.save_ninety_five_percent) + StringDecoder.decode("\u007f}zt");
                    String allDetails = upgrade + upgradeTo + lifeTime + noAds + forOneTime;
                    String details = allDetails + upto + oriPrice + removeAdsText + subsCancelNote;
                    allDetailText.setText(details, TextView.BufferType.SPANNABLE);
                    // The cast is valid because the text was set with BufferType.SPANNABLE just
                    // above.
                    Spannable spannable = (Spannable) allDetailText.getText();
                    // If the join order in allDetails or details changes, every span offset below
                    // must change with it, or styles land on the wrong words.
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), 0, upgrade.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), upgrade.length() + upgradeTo.length(), upgrade.length() + upgradeTo.length() + lifeTime.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), upgrade.length() + upgradeTo.length() + lifeTime.length() + noAds.length(), upgrade.length() + upgradeTo.length() + lifeTime.length() + noAds.length() + forOneTime.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    spannable.setSpan(new StyleSpan(Typeface.BOLD), upgrade.length() + upgradeTo.length() + lifeTime.length() + noAds.length() + forOneTime.length() + upto.length(), upgrade.length() + upgradeTo.length() + lifeTime.length() + noAds.length() + forOneTime.length() + upto.length() + oriPrice.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                    // Italic covers subsCancelNote, the last piece, so its end is the full text
                    // length.
                    spannable.setSpan(new StyleSpan(Typeface.ITALIC), upgrade.length() + upgradeTo.length() + lifeTime.length() + noAds.length() + forOneTime.length() + upto.length() + oriPrice.length() + removeAdsText.length(), upgrade.length() + upgradeTo.length() + lifeTime.length() + noAds.length() + forOneTime.length() + upto.length() + oriPrice.length() + removeAdsText.length() + subsCancelNote.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
                }
            }

            // Runs whenever billing is ready, even if a SKU was missing, so the overlay never
            // stays up once prices have been fetched.
            hideOverlay();
        }
    }

    /**
     * Sends the typed upgrade code, the device id, the saved order ID with a decoded prefix and a
     * stored int to verifyPromo. Success moves to the purchase step; failure adds to
     * orderIdAttempts. The loader dialog is created once and reused.
     */
    public void verifyUpgradeCode() {
        if (progressDialog == null)
            progressDialog = AppUtils.createLoaderDialog(this);
        progressDialog.show();
        statusText.setText(getResources().getString(R.string.verifying_upgrade_code));
        // The order ID was saved by requestOrderIdVerification on its success, so this request
        // depends on that step.
        String savedOrderId = App.getInstance().prefs.getString(StringDecoder.decode("~ruzr"), StringDecoder.decode("\u007fy"));
        HashMap<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode("~rz}~"), upgradeCodeInput.getText().toString());
        params.put(StringDecoder.decode("~rtys"), App.getInstance().androidId);
        params.put(StringDecoder.decode("~rtyr"), StringDecoder.decode("~rz}}") + savedOrderId);
        params.put(StringDecoder.decode("}xuzx"), App.getInstance().prefs.getInt(StringDecoder.decode("}{{{"), 0));
        // Retrofit on Android delivers these callbacks on the main thread, so the views can be
        // changed in them directly.
        DTP_PROMOClient.createPromoApi().verifyPromo(params).enqueue(new Callback<Promo_BaseResponse>() {
            @Override
            public void onFailure(Call<Promo_BaseResponse> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                ToastHelper.showToast(t.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call<Promo_BaseResponse> call, Response<Promo_BaseResponse> response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                // Success means the response status equals a decoded value; any other status
                // counts as a failed attempt.
                boolean success = response.body().status.equals(StringDecoder.decode("}y{zr"));
                String key = StringDecoder.decode("~ruz~");
                if (success) {
                    // State 3 shows the buy button, and the failure count is reset and stored.
                    currentState = 3;
                    updateViewState();
                    orderIdAttempts = 0;
                    App.getInstance().prefs.prefs.edit().putInt(key, orderIdAttempts).apply();
                    statusText.setText(StringDecoder.decode("\u007fy"));
                } else {
                    ToastHelper.showToast(response.body().message);
                    // The count is persisted so a restart keeps it. On the third failure the text
                    // reads 3, the failure string, 2 and the left string.
                    orderIdAttempts++;
                    App.getInstance().prefs.prefs.edit().putInt(key, orderIdAttempts).apply();
                    if (orderIdAttempts < 5)
                        statusText.setText(StringDecoder.decode("~ruz}") + orderIdAttempts + getResources().getString(R.string.five_attemt_failed) + (5 - orderIdAttempts) + getResources().getString(R.string.space_left));
                    else {
                        statusText.setText(getResources().getString(R.string.promo_attemp_failed));
                        emailUpgradeButton.setEnabled(false);
                    }
                }
            }
        });
    }

    /**
     * Sends the trimmed email, device id, order ID with a decoded prefix and a stored int to
     * RequestPromo. Success stores email and order ID and moves to code entry; failure adds to
     * upgradeCodeAttempts. Unlike verifyUpgradeCode, a new loader dialog is made on each call.
     */
    public void requestOrderIdVerification() {
        progressDialog = AppUtils.createLoaderDialog(this);
        progressDialog.show();
        requestStatusText.setText(getResources().getString(R.string.verifying_your_order_id));
        HashMap<String, Object> params = new HashMap<>();
        params.put(StringDecoder.decode("~}u\u007f"), emailInput.getText().toString().trim());
        params.put(StringDecoder.decode("~rtys"), App.getInstance().androidId);
        params.put(StringDecoder.decode("~rtyr"), StringDecoder.decode("~rz}}") + orderIdInput.getText().toString());
        params.put(StringDecoder.decode("}xuzx"), App.getInstance().prefs.getInt(StringDecoder.decode("}{{{"), 0));
        DTP_PROMOClient.createPromoApi().RequestPromo(params).enqueue(new Callback<Promo_BaseResponse>() {
            @Override
            public void onFailure(Call<Promo_BaseResponse> call, Throwable t) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                ToastHelper.showToast(t.getLocalizedMessage());
            }

            @Override
            public void onResponse(Call<Promo_BaseResponse> call, Response<Promo_BaseResponse> response) {
                if (progressDialog.isShowing())
                    progressDialog.dismiss();
                boolean success = response.body().status.equals(StringDecoder.decode("}y{zr"));
                String key = StringDecoder.decode("~ruzs");
                if (success) {
                    AppPreferences preferences = App.getInstance().prefs;
                    // Both inputs are stored for verifyUpgradeCode and for prefilling the email on
                    // a later launch.
                    preferences.putString2(StringDecoder.decode("~zuz~"), emailInput.getText().toString());
                    AppPreferences orderPreferences = App.getInstance().prefs;
                    orderPreferences.putString2(StringDecoder.decode("~ruzr"), orderIdInput.getText().toString());
                    currentState = 2;
                    updateViewState();
                    upgradeCodeAttempts = 0;
                    App.getInstance().prefs.prefs.edit().putInt(key, upgradeCodeAttempts).apply();
                    requestStatusText.setText(StringDecoder.decode("\u007fy"));
                    ToastHelper.showToast(getResources().getString(R.string.please_get_your_upgrade_code));
                } else {
                    // Same five-attempt rule as verifyUpgradeCode, on its own counter and
                    // preference key.
                    upgradeCodeAttempts++;
                    App.getInstance().prefs.prefs.edit().putInt(key, upgradeCodeAttempts).apply();
                    ToastHelper.showToast(response.body().message);
                    if (upgradeCodeAttempts < 5)
                        requestStatusText.setText(StringDecoder.decode("~ruz}") + upgradeCodeAttempts + getResources().getString(R.string.five_attemt_failed) + (5 - upgradeCodeAttempts) + getResources().getString(R.string.space_left));
                    else {
                        requestStatusText.setText(getResources().getString(R.string.five_attempts_failed_simple));
                        emailUpgradeButton.setEnabled(false);
                    }
                }
            }
        });
    }

    /**
     * Reports the first SKU, order id and purchase time to App, switches prefs to primary mode
     * when the SKU matches the decoded product id, stores step 4 and opens HomeActivity on a fresh
     * task.
     */
    public void handlePurchase(Purchase purchase) {
        HashMap<String, Object> purchaseData = new HashMap<>();
        // Only the first SKU of a purchase is reported and checked.
        Object purchasedItem = purchase.getSkus().get(0);
        purchaseData.put(StringDecoder.decode("~ru{{"), purchasedItem);
        purchaseData.put(StringDecoder.decode("~ru{z"), purchase.getOrderId());
        // getPurchaseTime is in epoch milliseconds, which is what the Date constructor takes.
        purchaseData.put(StringDecoder.decode("~ru{y"), new Date(purchase.getPurchaseTime()));
        App.getInstance().sendPurchaseData(purchaseData);
        String sku = (String) purchase.getSkus().get(0);
        Objects.requireNonNull(sku);
        if (sku.equals(StringDecoder.decode("~}u}z"))) {
            App.getInstance().prefs.setPrimaryMode();
            ToastHelper.showToast(getResources().getString(R.string.cancelSubs));
        }
        // 4 is above every step this screen sets, and updateViewState only ever raises the stored
        // value, so it stays.
        App.getInstance().prefs.prefs.edit().putInt(StringDecoder.decode("~}tu~"), 4).apply();
        Intent intent = new Intent(this, HomeActivity.class);
        // NEW_TASK with CLEAR_TASK drops this activity and its back stack, so Back cannot return
        // to the offer.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TASK);
        startActivity(intent);
        overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
        finish();
    }

    /**
     * Fades out and removes the overlay and shows the imgFadder view; both price paths end here.
     */
    public void hideOverlay() {
        Animation fadeOut = AnimationUtils.loadAnimation(getApplicationContext(), android.R.anim.fade_out);
        overlayLayout.startAnimation(fadeOut);
        overlayLayout.setVisibility(View.GONE);
        findViewById(R.id.imgFadder).setVisibility(View.VISIBLE);
    }

    /**
     * Buys the decoded product SKU only when both readiness checks pass; otherwise the user gets a
     * not-supported toast.
     */
    public void purchaseUpgrade() {
        if (billingReady && billingClient.isReady())
            launchPurchase(StringDecoder.decode("~}u}z"));
        else
            ToastHelper.showToast(getResources().getString(R.string.device_not_inapp_supported));
    }

    /**
     * Queries three SKUs of one decoded type and caches each result by SKU. Code 0 is
     * BillingResponseCode.OK; on any other code nothing is cached and applyPriceText does not run
     * from here.
     */
    private void fetchProductDetails() {
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add(StringDecoder.decode("~}u}z"));
        skuList.add(StringDecoder.decode("~}u}x"));
        skuList.add(StringDecoder.decode("~}u}y"));
        builder.setSkusList(skuList);
        builder.setType(StringDecoder.decode("~}w~}"));
        billingClient.querySkuDetailsAsync(builder.build(), (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() == 0) {
                for (SkuDetails details : skuDetailsList) {
                    skuDetailsCache.put(details.getSku(), details);
                }
                // runOnUiThread keeps the view updates on the main thread whichever thread
                // delivers the callback.
                runOnUiThread(this::applyPriceText);
            }
        });
    }

    /**
     * Queries one SKU of a second decoded type and, only on OK, caches it and starts
     * fetchProductDetails, so product prices wait for this query and are never fetched if it
     * fails.
     */
    private void fetchOfferDetails() {
        SkuDetailsParams.Builder builder = SkuDetailsParams.newBuilder();
        ArrayList<String> skuList = new ArrayList<>();
        skuList.add(StringDecoder.decode("~xt}}"));
        builder.setSkusList(skuList);
        builder.setType(StringDecoder.decode("}zzz|"));
        billingClient.querySkuDetailsAsync(builder.build(), (billingResult, skuDetailsList) -> {
            if (billingResult.getResponseCode() == 0) {
                for (SkuDetails details : skuDetailsList) {
                    skuDetailsCache.put(details.getSku(), details);
                }
                fetchProductDetails();
            }
        });
    }

    /**
     * SkuDetails come from the cache, so the SKU must have been fetched first.
     */
    public final void launchPurchase(String sku) {
        BillingFlowParams flowParams = BillingFlowParams.newBuilder().setSkuDetails(skuDetailsCache.get(sku)).build();
        billingClient.launchBillingFlow(this, flowParams);
    }

    /**
     * Routes all clicks by view id. Back ends the screen in state 0 or 3 and steps back one state
     * in 1 or 2, so state 2 returns to 1.
     */
    @Override
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.btn_sub_back:
                if (currentState == 0) {
                    finish();
                } else if (currentState < 3) {
                    currentState--;
                    updateViewState();
                } else finish();
                break;

            case R.id.btnAgreement: {
                Intent i = new Intent(getApplicationContext(), User_Agreement.class);
                // Both links open User_Agreement with the same extra key and a different decoded
                // value.
                i.putExtra(StringDecoder.decode("~rt{r"), StringDecoder.decode("~ru}~"));
                startActivity(i);
                break;
            }
            case R.id.btnPrivacy: {
                Intent i = new Intent(getApplicationContext(), User_Agreement.class);
                i.putExtra(StringDecoder.decode("~rt{r"), StringDecoder.decode("~|u|x"));
                startActivity(i);
                break;
            }
            case R.id.tv_btn_codeNotRecived: {
                Intent i = new Intent(getApplicationContext(), Find_freeTrial_link.class);
                // The int extra, 2 here and 1 for the find-order button, tells Find_freeTrial_link
                // which case to show.
                i.putExtra(StringDecoder.decode("~}tus"), 2);
                startActivity(i);
                break;
            }
            case R.id.tv_btn_findOrderID: {
                Intent i = new Intent(getApplicationContext(), Find_freeTrial_link.class);
                i.putExtra(StringDecoder.decode("~}tus"), 1);
                startActivity(i);
                break;
            }

            case R.id.llbtnadFree:
                currentState = 1;
                updateViewState();
                break;

            // State 3 buys and state 2 verifies, but only with a non-empty code, so an empty code
            // does nothing; in states 0 and 1 the user gets a toast.
            case R.id.llBtnVerifyCode:
                if (currentState == 3) {
                    purchaseUpgrade();
                } else if (currentState == 2) {
                    if (upgradeCodeInput.getText().length() > 0) verifyUpgradeCode();
                } else {
                    ToastHelper.showToast(getResources().getString(R.string.enter_valid_code));
                }
                break;

            case R.id.ll_btn_emailUpgradeCode: {
                // Needs a valid trimmed email and a non-blank order ID; the order ID itself is
                // sent untrimmed.
                if (AppUtils.isValidEmail(emailInput.getText().toString().trim()) && orderIdInput.getText().toString().trim().length() != 0)
                    requestOrderIdVerification();
                else
                    ToastHelper.showToast(getResources().getString(R.string.please_provide_valid_email_and_order));
                break;
            }
        }
    }

    /**
     * Same rules as the back button in onClick.
     */
    @Override
    public void onBackPressed() {
        if (currentState == 0) finish();
        else if (currentState < 3) {
            currentState--;
            updateViewState();
        } else finish();
    }

    /**
     * Binds views, restores the attempt counters, starts the auto-scrolling slides, connects
     * billing, schedules price application, shows the trial days left and finally restores the
     * saved step. The restore runs last so it overrides the state-1 default set earlier.
     */
    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.setContentView(R.layout.activity_subs_upgrade);

        leftLabel = findViewById(R.id.tv_left);
        daysLeftText = findViewById(R.id.tv_daysLeft);
        trialPeriodText = findViewById(R.id.tv_TrialPeriod);
        upgradeToLifeButton = findViewById(R.id.btn_upgradeToLife);
        allDetailText = findViewById(R.id.txt_all_detail);
        provideEmailText = findViewById(R.id.txt_provideEmailOrderID);
        sendUpgradeCodeText = findViewById(R.id.btn_sendUpgradeCode);
        requiredText = findViewById(R.id.txt_required);
        webContentText = findViewById(R.id.txt_webcontent);

        seeOurText = findViewById(R.id.txt_see_our);

        // Restored before the status labels below are built from them.
        upgradeCodeAttempts = App.getInstance().prefs.getInt(StringDecoder.decode("~ruzs"), 0);
        orderIdAttempts = App.getInstance().prefs.getInt(StringDecoder.decode("~ruz~"), 0);

        state1Layout = findViewById(R.id.llState1);
        state2Layout = findViewById(R.id.llState2);
        state3Layout = findViewById(R.id.llState3);
        state1Layout.setVisibility(View.VISIBLE);
        state2Layout.setVisibility(View.GONE);
        state3Layout.setVisibility(View.GONE);
        detail2Layout = findViewById(R.id.llDetail2);
        backButton = findViewById(R.id.btn_sub_back);
        backButton.setOnClickListener(this);

        state1Layout.setVisibility(View.VISIBLE);
        upgradeTitleText = findViewById(R.id.tv_upgrade_title);
        daysLeftLabel = findViewById(R.id.tv_daysLeft);
        leftLabelCopy = findViewById(R.id.tv_left);
        freeTrialLayout = findViewById(R.id.llbtnadFree);
        freeTrialLayout.setOnClickListener(this);
        emailInput = findViewById(R.id.fl_email);
        String fallback = StringDecoder.decode("\u007fy");
        String emailID = App.getInstance().prefs.getString(StringDecoder.decode("~zuzz"), fallback);
        // Prefills the email only when the stored value lacks the decoded marker.
        if (!emailID.contains(StringDecoder.decode("~rtt\u007f"))) emailInput.setText(emailID);
        orderIdInput = findViewById(R.id.fl_orderID);

        // Reformats the order ID as it is typed, first removing misplaced dashes, then inserting a
        // decoded string at group boundaries. Edits made in afterTextChanged call this watcher
        // again, so it runs until nothing changes.
        orderIdInput.addTextChangedListener(new TextWatcher() {
            public static final char DASH = '-';

            @Override
            public void afterTextChanged(Editable txt) {

                int i = 0;
                while (i < txt.length()) {
                    if (DASH == txt.charAt(i)) {
                        //- found somewhere
                        if ((i + 1) % 5 == 0 && (i + 1) != txt.length()) {
                            i++;
                            continue;
                        }
                        // i is not advanced after a delete because the next character has moved
                        // into index i.
                        txt.delete(i, i + 1);
                        continue;
                    }
                    i++;
                }

                // Checks positions 4, 9 and 14, then jumps to 20, 25 and so on; position 20 is
                // skipped for insertion, so a 22-character text is checked at 4, 9 and 14 only.
                int pos = 4;
                while (pos < txt.length()) {
                    final char c = txt.charAt(pos);
                    // Insert at each group boundary
                    if (pos != 20 && StringDecoder.decode("~rz}|").indexOf(c) >= 0) {
                        txt.insert(pos, StringDecoder.decode("zxp"));
                    }
                    if (pos == 14) {
                        pos += 6;
                        continue;
                    }
                    pos += 5;
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
                // Logs the text before and after each change under decoded tags.
                String before = s.toString();
                Logger.log(StringDecoder.decode("~rz}s"), before);
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                String latest = s.toString();
                Logger.log(StringDecoder.decode("~rz}r"), latest);
            }
        });
        findOrderIdButton = findViewById(R.id.tv_btn_findOrderID);
        findOrderIdButton.setOnClickListener(this);
        findOrderIdButton.setText(getString(R.string.wheretoFindOrderIDButton));
        priceDetailText = findViewById(R.id.txt_detail_with_price);
        priceDetailText.setText(getString(R.string.provide_));
        priceButtonText = findViewById(R.id.txt_btn_price);
        requestStatusText = findViewById(R.id.tv_status_requestOrderID);
        overlayLayout = findViewById(R.id.llOverlay);
        emailUpgradeButton = findViewById(R.id.ll_btn_emailUpgradeCode);
        emailUpgradeButton.setOnClickListener(this);
        state3TitleText = findViewById(R.id.tv_State3_title);
        state3TitleText.setText(getString(R.string.provide_your_upgrade_code));
        upgradeCodeInput = findViewById(R.id.fl_upgradeCode);
        upgradeCodeInput.setHint(getString(R.string.enter_upgrade_code_essential));
        codeNotReceivedButton = findViewById(R.id.tv_btn_codeNotRecived);
        codeNotReceivedButton.setText(getString(R.string.notRecievedUpgradeCode));
        codeNotReceivedButton.setOnClickListener(this);
        statusText = findViewById(R.id.tv_status);
        verifyCodeButton = findViewById(R.id.llBtnVerifyCode);
        verifyCodeButton.setOnClickListener(this);
        pager = findViewById(R.id.pager);
        agreementButton = findViewById(R.id.btnAgreement);
        agreementButton.setText(getString(R.string.aboutus_terms));
        privacyButton = findViewById(R.id.btnPrivacy);
        privacyButton.setText(getString(R.string.aboutus_privacy));
        andText = findViewById(R.id.txt_and);
        andText.setText(getString(R.string.and));
        agreementButton.setOnClickListener(this);
        privacyButton.setOnClickListener(this);
        slides = new ArrayList<>();

        slides.add(R.drawable.slide_23);
        slides.add(R.drawable.slide_21);
        slides.add(R.drawable.slide_22);
        slideAdapter = new SlideAdapter(slides, view -> {
        }, fallback);
        pager.setAdapter(slideAdapter);
        pager.setCycle(true);
        pager.setDirection(AutoScrollViewPager.Direction.b);
        pager.setInterval(6000);
        pager.startAutoScroll();
        pager.addOnPageChangeListener(this);
        pageIndicator = findViewById(R.id.indicatorView);
        pageIndicator.bindPages(slides, 0);

        // On OK each purchase is handled, then acknowledged if needed. Code 1 is USER_CANCELED and
        // is ignored; code 7 is ITEM_ALREADY_OWNED and handles only the first purchase.
        // enablePendingPurchases is required by the library before build.
        billingClient = BillingClient.newBuilder(this).setListener((billingResult, purchases) -> {
            if (billingResult.getResponseCode() == 0 && purchases != null) {
                for (Purchase purchase : purchases) {
                    handlePurchase(purchase);

                    if (!purchase.isAcknowledged()) {
                        AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                                .setPurchaseToken(purchase.getPurchaseToken())
                                .build();
                        // handlePurchase has already started HomeActivity and called finish, yet
                        // the acknowledgement is still sent; acknowledgeListener is set at the end
                        // of onCreate, before any purchase flow can start.
                        billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener);

                    }
                }
            } else if (billingResult.getResponseCode() == 1) {
            } else if (billingResult.getResponseCode() == 7 && purchases != null && !purchases.isEmpty()) {
                handlePurchase(purchases.get(0));
                if (!purchases.get(0).isAcknowledged()) {
                    AcknowledgePurchaseParams acknowledgePurchaseParams = AcknowledgePurchaseParams.newBuilder()
                            .setPurchaseToken(purchases.get(0).getPurchaseToken())
                            .build();
                    billingClient.acknowledgePurchase(acknowledgePurchaseParams, acknowledgeListener);

                }
            } else {
            }
        }).enablePendingPurchases().build();
        // Connection is asynchronous; nothing billing-related can run until onBillingSetupFinished
        // reports OK.
        billingClient.startConnection(new BillingClientStateListener() {

            @Override
            public void onBillingServiceDisconnected() {
            }

            @Override
            public void onBillingSetupFinished(@NonNull @org.jetbrains.annotations.NotNull BillingResult billingResult) {

                int responseCode = billingResult.getResponseCode();
                if (responseCode == 0) {
                    // Starts from isReady, then after 500 ms is forced true and the
                    // offer-then-product query chain begins.
                    billingReady = billingClient.isReady();

                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            billingReady = true;
                            fetchOfferDetails();
                        }
                    }, 500);
                } else {
                }
            }
        });

        // Acknowledgement results are ignored.
        acknowledgeListener = billingResult -> {
        };

        // Rebuilds the failure messages from the restored counters, so a restart shows the same
        // status.
        if (upgradeCodeAttempts > 0) {
            if (upgradeCodeAttempts < 5)
                requestStatusText.setText(StringDecoder.decode("~ruz}") + upgradeCodeAttempts + getResources().getString(R.string.five_attemt_failed) + (5 - upgradeCodeAttempts) + getResources().getString(R.string.space_left));
            else
                requestStatusText.setText(getResources().getString(R.string.promo_attemp_failed));
        }
        // The verify button is disabled once either counter reaches five.
        if (orderIdAttempts > 4)
            verifyCodeButton.setEnabled(false);
        if (orderIdAttempts > 0) {
            if (orderIdAttempts < 5)
                statusText.setText(StringDecoder.decode("~ztz") + orderIdAttempts + getResources().getString(R.string.five_attemt_failed) + (5 - orderIdAttempts) + getResources().getString(R.string.space_left));
            else
                statusText.setText(getResources().getString(R.string.promo_attemp_failed));
        }
        if (upgradeCodeAttempts > 4)
            verifyCodeButton.setEnabled(false);

        // Apply the fetched prices after a short delay
        new Handler().postDelayed(new Runnable() {
            @Override
            public void run() {
                // Stops if the activity has been destroyed during the delay, so its views are not
                // touched.
                if (isDestroyed()) return;
                if (!billingReady) {
                    hideOverlay();
                    return;
                }
                // No details yet: only hide the overlay
                SkuDetails details = skuDetailsCache.get(StringDecoder.decode("~}u}z"));
                if (details == null) {
                    hideOverlay();
                } else {
                    priceLabel = details.getPriceCurrencyCode() + StringDecoder.decode("\u007f}zt") + details.getPrice();
                    applyPriceText();
                    // In state 0 the three intro slides are rebuilt with the price; in any other
                    // state updateViewState rebuilds that state's slides.
                    if (currentState == 0) {
                        priceDetailText.setText(getString(R.string.provide_, priceLabel));
                        slideAdapter = new SlideAdapter(slides, v -> {
                        }, priceLabel);
                        pager.setAdapter(slideAdapter);
                        pageIndicator.bindPages(slides, 0);
                        priceButtonText.setText(getString(R.string.Upgrade_VerifyCode));
                    } else {
                        updateViewState();
                    }
                }
            }
        }, 800);

        // Show days remaining of the trial
        long subSec = App.getInstance().prefs.prefs.getLong(StringDecoder.decode("~{sxx"), 0);
        long curSec = System.currentTimeMillis() / 1000;
        long trialSec= ApiConfig.TRIAL_DURATION;
        // Once the trial has run out, a decoded text and the days string are shown with the left
        // label visible.
        if(subSec+trialSec<= curSec){
            daysLeftText.setText(new StringBuilder().append(StringDecoder.decode("\u007f~qx")).append(getString(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.string.days)).toString());
            leftLabel.setVisibility(View.VISIBLE);
        }else{
            long diff=(subSec+trialSec-curSec);
            long days=diff/(60*60*24);
            // With diff between 1 and 86,399 seconds, days is 0 and the else branch shows 0 days.
            if(days<1&&diff<1){
                leftLabel.setVisibility(View.GONE);
                daysLeftText.setText(getString(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.string.buy_btn_expired));
                trialPeriodText.setTextColor(Color.GRAY);
                daysLeftText.setTextColor(Color.GRAY);
            }else{
                daysLeftText.setText(days + fallback + getString(com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R.string.days));

            }
        }

        // Restore saved state
        currentState = App.getInstance().prefs.prefs.getInt(StringDecoder.decode("~}tu~"), 0);
        updateViewState();
    }

}
