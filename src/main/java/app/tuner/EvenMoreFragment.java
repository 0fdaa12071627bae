/*
 * Runs a settings screen inside a Fragment: initViews binds the rows, selector buttons and
 * toggles, restores each selector's highlight from stored preferences, and writes a new choice
 * back as soon as a button is clicked. onClick dispatches clicks from most views by id to a
 * preference write, an activity launch, a dialog or the expansion-pack flow, and then flashes the
 * clicked view through animateButtonPress. Expansion-pack images come from ExtensionPackService
 * and go into packImages, the list the carousel adapter was built with, so the list is refilled in
 * place. onResume refreshes the profile header and subscription label and builds a BillingClient
 * that onPause drops, so purchase queries depend on that call order.
 */
package app.tuner;

import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.res.ColorStateList;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Html;
import android.util.Patterns;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.View.OnClickListener;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.Fragment;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesResponseListener;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.EPackModel;
import com.welvatix.drumtunepro.pojo.GetEPacksResponse;
import com.welvatix.drumtunepro.ui.Subscriptions.Buy_Subscriptions_List;
import com.welvatix.drumtunepro.ui.Subscriptions.Find_freeTrial_link;
import com.welvatix.drumtunepro.ui.even_more.AboutUsActivity;
import com.welvatix.drumtunepro.ui.even_more.ActivityA4Calibration;
import com.welvatix.drumtunepro.ui.even_more.ArtistListActivity;
import com.welvatix.drumtunepro.ui.even_more.FAQQuestionsActivity;
import com.welvatix.drumtunepro.ui.even_more.FrequencyChartActivity;
import com.welvatix.drumtunepro.ui.even_more.IntervalChartActivity;
import com.welvatix.drumtunepro.ui.even_more.IntervalChartDetailActivity;
import com.welvatix.drumtunepro.ui.even_more.LugPatternsActivity;
import com.welvatix.drumtunepro.ui.even_more.ProfileSettingActivity;
import com.welvatix.drumtunepro.ui.even_more.RecorderTestActivity;
import com.welvatix.drumtunepro.ui.even_more.TuningRangesActivity;
import com.welvatix.drumtunepro.ui.even_more.VideosListActivity;
import com.welvatix.drumtunepro.ui.even_more.interval_drumtype;
import com.welvatix.drumtunepro.ui.user_registration.SigninActivity;
import com.welvatix.drumtunepro.ui.user_registration.SignupActivity;
import com.welvatix.drumtunepro.web_services.ExtensionPackService;
import com.google.android.gms.ads.MobileAds;
import com.google.android.play.core.review.ReviewInfo;
import com.google.android.play.core.review.ReviewManager;
import com.google.android.play.core.review.ReviewManagerFactory;
import com.telnenor.security.StringDecoder;

import app.adapter.PackPagerAdapter;

import app.anim.ImageTransform;
import app.anim.LoginCallback;
import app.anim.ToastHelper;

import app.download.BrandImageLoader;
import app.download.EPackDownloadDialog;
import app.download.RegistrationDialog;

import app.help.AppPreferences;
import app.help.AppUtils;
import app.help.PreferenceStore;

import api.ApiResponse;
import api.ResponseCallback;

import annotation.NonNull;
import annotation.Nullable;
import annotation.RequiresApi;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import pl.pzienowicz.autoscrollviewpager.AutoScrollViewPager;

import app.image.ImageLoader;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * The Even More screen. It shows preference selectors that persist immediately, external links,
 * help dialogs, the profile header, the expansion pack carousel and subscription/restore rows. Its
 * BillingClient exists only from onResume until onPause.
 */
public class EvenMoreFragment extends Fragment implements View.OnClickListener
{
    /**
     * initViews registers these rows with the fragment itself as their click listener, so a tap on
     * any of them lands in onClick, which tells them apart by view id.
     */
    public LinearLayout llVisitOurWebsite,llAboutUs, llRestore;
    public LinearLayout llLikeUs,llInterval;
    public LinearLayout llYoutubeChannel,llBatterReso,llBatterFund;
    public LinearLayout llManual,llRateUs,llFaq,llTroubleshooting,llFrequencyChart, llSubscriptionsManage;
    public LinearLayout llContactSupport,llLugPatternCharts,llVideos, llSubscriptions;
    public TextView labelText;
    /**
     * The buttons form selector groups: Hz/Note, Drums/Piano, Star/Sequence, the three Lng buttons
     * and the three Vibe buttons. Within a group the chosen button gets a drawable ending in _bg
     * or _fill and grey_background text, and the others get plain outline drawables and yellow
     * text. initViews follows this pattern on startup and onClick follows it on each choice.
     */
    public Button btnHz,btnNote,btnVibeSoft;
    public Button btnVibeOff,btnVibeStandard,btnStar,btnSequence,btnDrums,btnPiano;
    public Button btnLngEn,btnLngPR,btnLngES;
    /**
     * Their on and off look comes from setButtonDrawable, driven by a stored boolean and not by
     * the CheckBox's own checked state.
     */
    public CheckBox extendedToneCheckBox,shakeCheckBox;
    /**
     * Created in initViews from the activity and used only for the two checkbox booleans. Every
     * other setting on this screen is read and written through App.getInstance().prefs.
     */
    public PreferenceStore prefs;
    public ImageView headerIcon;
    /**
     * Each click flips spectrumSwitch's selected state, and onClick stores one of two values
     * depending on the new state.
     */
    public View headerView, spectrumSwitch;
    public View profileHeaderContainer;
    public ImageView profileImage;
    public TextView nameText, emailText;
    /**
     * joinButtonView is the same view that is registered as R.id.buttonJoin. updateProfileUi hides
     * it for a logged-in user and shows it otherwise.
     */
    public View addAddressView, joinButtonView;
    public RadioGroup radioGroup;
    /**
     * The adapter and the list share one instance. The fetch callback in onCreateView clears and
     * refills packImages and then notifies the adapter, so assigning a new list to this field
     * would leave the adapter showing the old one.
     */
    public PackPagerAdapter packAdapter;
    public List<String> packImages;
    /**
     * Holds the loader from the latest expansion-pack click, so onDestroyView can dismiss it if it
     * is still on screen.
     */
    public ProgressDialog loadingDialog;
    /**
     * Assigned in onResume and set to null in onPause, so it can be used only while the fragment
     * is resumed.
     */
    public BillingClient billingClient;
    /**
     * Written only by the billing setup callback in onResume: it takes the client's isReady()
     * value when setup reports an OK response code.
     */
    public boolean purchased;
    /**
     * The label in the subscriptions row. initViews and onResume both set its text from getMode
     * and getModeValue.
     */
    public TextView subscriptionTypeText;

    /**
     * Asks the Billing library, asynchronously, for owned purchases of the product type given by
     * the decoded string. The one-element array is a flag shared with the callback: if the
     * listener is invoked more than once, only the first response reaches onRestoreResult.
     * billingClient must be non-null when this runs.
     */
    public void queryPurchases() {
        final boolean[] loaded = {false};
        billingClient.queryPurchasesAsync(StringDecoder.decode("}zzz|"), new QueryCallback(this, loaded));
    }

    /**
     * Called by the Restore row in onClick. It uses the same one-shot flag pattern with
     * RestoreCallback and a different decoded product type, and hands the outcome to
     * onRestoreResult. Example: one owned purchase gives a list of size 1, so restored is true and
     * the success toast appears.
     */
    public void restorePurchases() {
        final boolean[] loaded = {false};
        billingClient.queryPurchasesAsync(StringDecoder.decode("~}w~}"), new RestoreCallback(this, loaded));
    }

    /**
     * The decision rests only on whether the returned list was non-empty. The BillingResult
     * response code is not checked, so any response with no purchases leads to the restore help
     * dialog.
     */
    public void onRestoreResult(boolean restored) {
        if (restored) {
            ToastHelper.showToast(getResources().getString(R.string.successfully_restored));
        } else {
            showRestoreDialog();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {

        // attachToRoot is false because the fragment manager adds the returned view to the
        // container itself. Attaching here as well would add it twice.
        View view =inflater.inflate(R.layout.fragment_even_more,
                container, false);
        // Must run before the fetch below starts, because the fetch callback writes to packImages
        // and packAdapter, and initViews creates both.
        initViews(view);

        // Get all available packs and their images then set with adapter
        ExtensionPackService extensionPackService = new ExtensionPackService();
        // The request is asynchronous. Until it answers, the carousel shows the three starting
        // entries that initViews put into packImages.
        extensionPackService.fetchExtensionPacks(new ResponseCallback<GetEPacksResponse>() {
            @Override
            public void onResponse(ApiResponse<GetEPacksResponse> response) {
                // Success means code 0, a non-null body and a non-null attribute list. Any other
                // response leaves the current images in place. An empty attribute list passes this
                // check and clears the carousel down to zero pages.
                if (response.code == 0 && response.body != null && response.body.getAttributes() != null) {
                    // Collects each model's image field in the order the server returns them, so
                    // three packs give three pages. The new list is built separately before
                    // packImages is touched.
                    List<String> newPacks = new ArrayList<>();
                    for (EPackModel model : response.body.getAttributes()) {
                        newPacks.add(model.image);
                    }
                    // packImages is cleared and refilled in place, not replaced, because
                    // packAdapter was constructed with this same list object.
                    packImages.clear();
                    packImages.addAll(newPacks);
                    // The callback can arrive after the view is gone, so the adapter is notified
                    // only while isAdded() returns true.
                    if (isAdded()) {
                        packAdapter.notifyDataSetChanged();
                    }
                }
            }
        });

        MobileAds.g(getActivity().getApplicationContext());
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Dismisses a loader from onExpansionPackClick that is still on screen, for example when
        // its fetch callback returned early because isAdded() was false. Without this, the dialog
        // window would outlive the fragment's view.
        if (loadingDialog != null && loadingDialog.isShowing()) {
            loadingDialog.dismiss();
        }
    }

    /**
     * Runs once per onCreateView. It binds every view field, restores selector and checkbox looks
     * from stored values, wires listeners and sets up the subscription rows. updateProfileUi is
     * called last because it reads nameText, emailText, joinButtonView and llSubscriptions, which
     * are all assigned above it.
     */
    public final void initViews(final View view)
    {
        // The profile header shares a case with the Join button in onClick: it opens registration
        // for a logged-out user and profile settings for a logged-in one.
        profileHeaderContainer = view.findViewById(R.id.profileHeaderContainer);
        profileHeaderContainer.setOnClickListener(this);
        profileImage = (ImageView) view.findViewById(R.id.imageProfile);
        nameText = (TextView) view.findViewById(R.id.textName);
        emailText = (TextView) view.findViewById(R.id.textEmail);
        // The pager is kept only in a local variable. Later updates reach it through packAdapter.
        AutoScrollViewPager expansionPackPager = (AutoScrollViewPager) view.findViewById(R.id.expansionPackPager);
        // Three decoded entries form the starting pages. The fetch in onCreateView swaps them for
        // server data when it succeeds.
        packImages = new ArrayList<>(Arrays.asList(StringDecoder.decode("~}tt~"), StringDecoder.decode("~}tt}"), StringDecoder.decode("~}tt|")));
        // A tap on any page goes to onExpansionPackClick. The page index is not passed on, so
        // every page behaves the same.
        packAdapter = new PackPagerAdapter(packImages, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onExpansionPackClick();
            }
        });
        // With cycle on, the pager wraps from the last page back to the first. It advances every
        // 3000 ms, three seconds, in the library's Direction.b.
        expansionPackPager.setCycle(true);
        expansionPackPager.setDirection(AutoScrollViewPager.Direction.b);
        expansionPackPager.setInterval(3000);
        expansionPackPager.startAutoScroll();
        expansionPackPager.setAdapter(packAdapter);
        addAddressView = view.findViewById(R.id.viewAddAddress);
        spectrumSwitch = view.findViewById(R.id.viewSpectrumSwitch);
        spectrumSwitch.setOnClickListener(this);
        // These four views get a listener but no field. onClick recognises them only by their ids.
        view.findViewById(R.id.viewTuningRanges).setOnClickListener(this);
        view.findViewById(R.id.viewA4Calibration).setOnClickListener(this);
        view.findViewById(R.id.buttonJoin).setOnClickListener(this);
        view.findViewById(R.id.viewFeatureArtist).setOnClickListener(this);
        view.findViewById(R.id.viewExpansion).setOnClickListener(this);
        view.findViewById(R.id.viewBrandSeries).setOnClickListener(this);
        btnHz = (Button)view.findViewById(R.id.btnHz);
        btnHz.setOnClickListener(this);
        btnNote = (Button)view.findViewById(R.id.btnNote);
        btnNote.setOnClickListener(this);
        btnDrums = (Button)view.findViewById(R.id.btnDrums);
        btnDrums.setOnClickListener(this);
        btnPiano = (Button)view.findViewById(R.id.btnPiano);
        btnPiano.setOnClickListener(this);
        btnStar = (Button)view.findViewById(R.id.btnStar);
        btnSequence = (Button)view.findViewById(R.id.btnSequence);
        btnStar.setOnClickListener(this);
        btnSequence.setOnClickListener(this);
        btnLngEn = (Button)view.findViewById(R.id.btnLngEn);
        btnLngPR = (Button)view.findViewById(R.id.btnLngPR);
        btnLngES = (Button)view.findViewById(R.id.btnLngES);
        btnLngEn.setOnClickListener(this);
        btnLngPR.setOnClickListener(this);
        btnLngES.setOnClickListener(this);
        btnVibeOff = (Button)view.findViewById(R.id.btnVibeOff);
        btnVibeSoft = (Button)view.findViewById(R.id.btnVibeSoft);
        btnVibeStandard = (Button)view.findViewById(R.id.btnVibeStandard);
        btnVibeOff.setOnClickListener(this);
        btnVibeSoft.setOnClickListener(this);
        btnVibeStandard.setOnClickListener(this);
        // The typeface is loaded from an asset and applied to seven buttons. The Drums/Piano and
        // language buttons keep their default font.
        Typeface custom_font = Typeface.createFromAsset(getActivity().getAssets(), StringDecoder.decode("~{s~~"));
        btnHz.setTypeface(custom_font);
        btnNote.setTypeface(custom_font);
        btnVibeOff.setTypeface(custom_font);
        btnVibeSoft.setTypeface(custom_font);
        btnVibeStandard.setTypeface(custom_font);
        btnStar.setTypeface(custom_font);
        btnSequence.setTypeface(custom_font);
        // The int read for the Vibe group defaults to 1, so a fresh install with nothing stored
        // highlights btnVibeSoft. A stored 0 highlights btnVibeOff, and any other value falls
        // through to btnVibeStandard.
        if(App.getInstance().prefs.getInt(StringDecoder.decode("~zz|x"), 1) == 0)
        {
            // Selected button: the filled _bg drawable and grey_background text. The other two
            // keep outline drawables and yellow text.
            DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_right_bg, btnVibeOff);
            DrumDatabase.setButtonBackground(this, R.drawable.bg_border_yellow_outline, btnVibeSoft);
            DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_left, btnVibeStandard);
            TextColorHelper.setTextColor(this,R.color.grey_background,btnVibeOff);
            TextColorHelper.setTextColor(this,R.color.yellow,btnVibeSoft);
            TextColorHelper.setTextColor(this,R.color.yellow,btnVibeStandard);
        }
        else if(App.getInstance().prefs.getInt(StringDecoder.decode("~zz|x"), 1) == 1)
        {
            // The middle button shows selection with bg_border_yellow_fill rather than a _bg
            // drawable, because it has the centre outline shape.
            DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_right, btnVibeOff);
            DrumDatabase.setButtonBackground(this, R.drawable.bg_border_yellow_fill, btnVibeSoft);
            DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_left, btnVibeStandard);
            TextColorHelper.setTextColor(this,R.color.yellow,btnVibeOff);
            TextColorHelper.setTextColor(this,R.color.grey_background,btnVibeSoft);
            TextColorHelper.setTextColor(this,R.color.yellow,btnVibeStandard);
        }
        else
        {
            // Reached for 2, the value btnVibeStandard stores, and for any other value besides 0
            // and 1.
            DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_right, btnVibeOff);
            DrumDatabase.setButtonBackground(this, R.drawable.bg_border_yellow_outline, btnVibeSoft);
            DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_left_bg, btnVibeStandard);
            TextColorHelper.setTextColor(this,R.color.yellow,btnVibeOff);
            TextColorHelper.setTextColor(this,R.color.yellow,btnVibeSoft);
            TextColorHelper.setTextColor(this,R.color.grey_background,btnVibeStandard);
        }
        // The int read for the language group defaults to 0, so nothing stored highlights
        // btnLngEn. Values other than 0 and 1, such as the 2 that btnLngES writes, highlight
        // btnLngES. A stored 1 matches neither branch, so the three buttons keep their inflated
        // look.
        if(App.getInstance().prefs.getInt(StringDecoder.decode("~}tts"), 0) == 0)
        {
            DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_right_bg, btnLngEn);
            DrumDatabase.setButtonBackground(this, R.drawable.bg_border_yellow_outline, btnLngPR);
            DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_left, btnLngES);
            TextColorHelper.setTextColor(this,R.color.grey_background,btnLngEn);
            TextColorHelper.setTextColor(this,R.color.yellow,btnLngPR);
            TextColorHelper.setTextColor(this,R.color.yellow,btnLngES);
        }
        else if( App.getInstance().prefs.getInt(StringDecoder.decode("~}tts"), 0) != 1)
        {
            DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_right, btnLngEn);
            DrumDatabase.setButtonBackground(this, R.drawable.bg_border_yellow_outline, btnLngPR);
            DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_left_bg, btnLngES);
            TextColorHelper.setTextColor(this,R.color.yellow,btnLngEn);
            TextColorHelper.setTextColor(this,R.color.yellow,btnLngPR);
            TextColorHelper.setTextColor(this,R.color.grey_background,btnLngES);
        }
        // The string for the Drums/Piano group defaults to the same value it is compared with, so
        // a missing key takes this first branch and highlights btnPiano. The second decoded value
        // highlights btnDrums. Any other stored string leaves both buttons as inflated.
        if(App.getInstance().prefs.getString(StringDecoder.decode("~{s\u007fr"), StringDecoder.decode("}{qx")).equals(StringDecoder.decode("}{qx")))
        {
            // piano
            DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_left, btnDrums);
            DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_right_bg, btnPiano);
            TextColorHelper.setTextColor(this,R.color.yellow,btnDrums);
            btnPiano.setTextColor(getActivity().getResources().getColor(R.color.grey_background));
            // Writes back the value that was just matched, so a key that was only defaulted
            // becomes stored for later readers.
            App.getInstance().prefs.putString2(StringDecoder.decode("~{s\u007fr"), StringDecoder.decode("}{qx"));
        }
        else if(App.getInstance().prefs.getString(StringDecoder.decode("~{s\u007fr"), StringDecoder.decode("}{qx")).equals(StringDecoder.decode("}}v~")))
        {
            // drums
            DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_right, btnPiano);
            DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_left_bg, btnDrums);
            TextColorHelper.setTextColor(this, R.color.yellow, btnPiano);
            TextColorHelper.setTextColor(this,R.color.grey_background,btnDrums);
        }
        // The Hz/Note string also defaults to the value it is compared with, so nothing stored
        // highlights btnNote. Any other stored value leaves both buttons as inflated.
        if(App.getInstance().prefs.getString(StringDecoder.decode("~}ttr"), StringDecoder.decode("}}v~")).equals(StringDecoder.decode("}}v~")))
        {
            // note
            DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_right, btnHz);
            DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_left_bg, btnNote);
            TextColorHelper.setTextColor(this, R.color.yellow, btnHz);
            TextColorHelper.setTextColor(this,R.color.grey_background,btnNote);
        }
        // Defaults to 1, so btnSequence is highlighted unless 0 was stored by btnStar.
        if(App.getInstance().prefs.getInt(StringDecoder.decode("~}tu{"), 1) == 0)
        {
            DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_right_bg, btnStar);
            DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_left, btnSequence);
            TextColorHelper.setTextColor(this,R.color.grey_background,btnStar);
            TextColorHelper.setTextColor(this,R.color.yellow,btnSequence);
        }
        else
        {
            DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_right, btnStar);
            DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_left_bg, btnSequence);
            TextColorHelper.setTextColor(this,R.color.yellow,btnStar);
            TextColorHelper.setTextColor(this,R.color.grey_background,btnSequence);
        }
        extendedToneCheckBox = (CheckBox)view.findViewById(R.id.extended_tone_checkbox);
        shakeCheckBox = (CheckBox)view.findViewById(R.id.shake_checkbox);
        // A new PreferenceStore is built from the activity each time the view is created. The two
        // checkbox keys are read and written through it.
        prefs = new PreferenceStore(getActivity());
        // Both checkbox keys default to false, so a fresh install shows both toggles with off_btn.
        if(prefs.getBoolean(StringDecoder.decode("~}tuz"), false)) {
           extendedToneCheckBox.setButtonDrawable(R.drawable.on_btn);
        }
        else{
            extendedToneCheckBox.setButtonDrawable(R.drawable.off_btn);
        }
        if(prefs.getBoolean(StringDecoder.decode("~}tuy"), false)) {
            shakeCheckBox.setButtonDrawable(R.drawable.on_btn);
        }
        else{
            shakeCheckBox.setButtonDrawable(R.drawable.off_btn);
        }
        // The listener flips the stored boolean and swaps the drawable to match, reading the
        // stored value rather than isChecked(). If a click comes while the stored value is true,
        // it writes false and shows off_btn.
        extendedToneCheckBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(prefs.getBoolean(StringDecoder.decode("~}tuz"), false))
                {
                    extendedToneCheckBox.setButtonDrawable(R.drawable.off_btn);
                    prefs.putBoolean(StringDecoder.decode("~}tuz"), false);
                }
                else
                {
                    extendedToneCheckBox.setButtonDrawable(R.drawable.on_btn);
                    prefs.putBoolean(StringDecoder.decode("~}tuz"), true);
                }
            }
        });
        // Same flip-and-redraw logic as the extended tone checkbox, using the second boolean key.
        shakeCheckBox.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                if(prefs.getBoolean(StringDecoder.decode("~}tuy"), false))
                {
                    shakeCheckBox.setButtonDrawable(R.drawable.off_btn);
                    prefs.putBoolean(StringDecoder.decode("~}tuy"), false);
                }
                else
                {
                    shakeCheckBox.setButtonDrawable(R.drawable.on_btn);
                    prefs.putBoolean(StringDecoder.decode("~}tuy"), true);
                }
            }
        });
        llLugPatternCharts = (LinearLayout) view.findViewById(R.id.llLugPatternCharts);
        llLugPatternCharts.setOnClickListener(this);
        llLikeUs = (LinearLayout) view.findViewById(R.id.llLikeUs);
        llLikeUs.setOnClickListener(this);
        llYoutubeChannel = (LinearLayout) view.findViewById(R.id.llYoutubeChannel);
        llYoutubeChannel.setOnClickListener(this);
        llVisitOurWebsite = (LinearLayout) view.findViewById(R.id.llVisitOurWebsite);
        llVisitOurWebsite.setOnClickListener(this);
        llAboutUs = (LinearLayout) view.findViewById(R.id.llAboutUs);
        llAboutUs.setOnClickListener(this);
        llManual = (LinearLayout) view.findViewById(R.id.llManual);
        llManual.setOnClickListener(this);
        llRateUs = (LinearLayout) view.findViewById(R.id.llRateUs);
        llRateUs.setOnClickListener(this);
        llContactSupport = (LinearLayout) view.findViewById(R.id.llContactSupport);
        llContactSupport.setOnClickListener(this);
        llFaq = (LinearLayout) view.findViewById(R.id.llFaq);
        llFaq.setOnClickListener(this);
        llTroubleshooting = (LinearLayout) view.findViewById(R.id.llTroubleshooting);
        llTroubleshooting.setOnClickListener(this);
        llFrequencyChart = (LinearLayout) view.findViewById(R.id.llFrequencyChart);
        llFrequencyChart.setOnClickListener(this);
        llInterval = (LinearLayout) view.findViewById(R.id.llInterval);
        llInterval.setOnClickListener(this);
        llBatterReso = (LinearLayout) view.findViewById(R.id.llBatterReso);
        llBatterReso.setOnClickListener(this);
        llBatterFund = (LinearLayout) view.findViewById(R.id.llBatterFund);
        llBatterFund.setOnClickListener(this);
        llVideos = (LinearLayout) view.findViewById(R.id.llVideos);
        llVideos.setOnClickListener(this);
        // Looked up here as a field because updateProfileUi changes its visibility, and that call
        // comes at the end of this method.
        joinButtonView = view.findViewById(R.id.buttonJoin);
        // Subscriptions, Manage and Restore are all sent to onClick. Their visibility is decided
        // just below from the stored mode.
        llSubscriptions = (LinearLayout) view.findViewById(R.id.ll_evenMore_subscriptions);
        llSubscriptions.setOnClickListener(this);
        llSubscriptionsManage = (LinearLayout) view.findViewById(R.id.ll_evenMore_subscriptionsManage);
        llSubscriptionsManage.setOnClickListener(this);
        llRestore = (LinearLayout) view.findViewById(R.id.ll_evenMore_Restore);
        llRestore.setOnClickListener(this);

        subscriptionTypeText = (TextView)view.findViewById(R.id.txt_sub_type);
        // getMode 1 hides both subscription rows. Mode 0 shows the free-user label and hides
        // Manage. Any other mode picks the label from getModeValue and shows Manage.
        if (App.instance.prefs.getMode() == 1) {
            llSubscriptions.setVisibility(View.GONE);
            llSubscriptionsManage.setVisibility(View.GONE);
        } else {
            llSubscriptions.setVisibility(View.VISIBLE);

            if (App.instance.prefs.getMode() == 0) {
                subscriptionTypeText.setText(getResources().getString(R.string.free_user));
                llSubscriptionsManage.setVisibility(View.GONE);
            } else {

                // Example: a mode of 2 with a value of 365 shows the yearly label with Manage
                // visible. A value of 90 would show the generic subscribed label instead.
                if (App.instance.prefs.getModeValue() == 30) {
                    subscriptionTypeText.setText(getResources().getString(R.string.subscribed_monthly));
                    llSubscriptionsManage.setVisibility(View.VISIBLE);
                } else if (App.instance.prefs.getModeValue() == 365) {
                    subscriptionTypeText.setText(getResources().getString(R.string.subscribed_yearly));
                    llSubscriptionsManage.setVisibility(View.VISIBLE);
                } else {
                    subscriptionTypeText.setText(getResources().getString(R.string.subscribed));
                    llSubscriptionsManage.setVisibility(View.VISIBLE);
                }
            }
        }

        // Fills the profile header and may hide llSubscriptions when the stored int is 4, after
        // the visibility set above.
        updateProfileUi();
    }

    /**
     * Opened from any carousel page and from the viewExpansion row. A logged-out user gets the
     * registration dialog. A logged-in user gets a loader while packs are fetched, then the
     * download dialog.
     */
    public final void onExpansionPackClick() {
        if (!App.instance.prefs.isLoggedIn()) {
            RegistrationDialog.newInstance(getActivity(), new LoginCallback() {
                @Override
                public void onResult(Object result) {
                    // A false result opens SignupActivity with two boolean extras set to true. Any
                    // other result opens SigninActivity with only the second extra.
                    if (!(Boolean) result) {
                        Intent intent = new Intent(getActivity(), SignupActivity.class);
                        intent.putExtra(StringDecoder.decode("}yp||"), true);
                        intent.putExtra(StringDecoder.decode("~}u}r"), true);
                        startActivity(intent);
                    } else {
                        Intent intent = new Intent(getActivity(), SigninActivity.class);
                        intent.putExtra(StringDecoder.decode("~}u}r"), true);
                        startActivity(intent);
                    }
                }

                @Override
                public Object defaultValue() {
                    return null;
                }
            });
        } else {
            // A new loader is created on each click and stored in the field, so onDestroyView only sees and
            // dismisses the most recent one.
            loadingDialog = AppUtils.createLoaderDialog(getActivity());
            loadingDialog.show();
            // Fetch the packs, then show them in the download dialog
            ExtensionPackService extensionPackService = new ExtensionPackService();
            // Packs are fetched again rather than taken from packImages, because
            // EPackDownloadDialog takes the full model list, not just the image strings.
            extensionPackService.fetchExtensionPacks(new ResponseCallback<GetEPacksResponse>() {
                @Override
                public void onResponse(ApiResponse<GetEPacksResponse> response) {
                    // If the fragment is no longer in a state where isAdded() is true, the callback
                    // returns without touching the loader; onDestroyView dismisses it later.
                    if (!isAdded()) {
                        return;
                    }
                    // Checked first because onDestroyView may already have dismissed this loader.
                    if (loadingDialog.isShowing()) {
                        loadingDialog.dismiss();
                    }
                    // Code 0 hands the attribute list to the download dialog on the parent
                    // fragment manager. Any other code shows response.error as a toast.
                    if (response.code == 0) {
                        EPackDownloadDialog.show(getParentFragmentManager(), response.body.getAttributes());
                    } else {
                        App.getInstance().showToast(response.error);
                    }
                }
            });
        }
    }

    // animate the button when it gets clicked
    public void animateButtonPress(View view) {
        // Flashes a light grey tint over the view's own background, so the selector drawable just
        // chosen in onClick stays underneath. The posted runnable clears the tint on the UI
        // thread. setBackgroundTintList needs API 21, which is why onClick carries @RequiresApi.
        view.setBackgroundTintList(ColorStateList.valueOf(getResources().getColor(R.color.light_grey)));
        view.postDelayed(new Runnable() {
            @Override
            public void run() {
                view.setBackgroundTintList(null); // Revert back to the original background color
            }
        }, 200); // Duration for which the button will remain animated
    }

    /**
     * A three-button AlertDialog. No thanks and Remind me later have empty handlers, so they only
     * close it. Rate it now opens the store listing for this package.
     */
    public final void showRateDialog() {
        AlertDialog.Builder alertDialog = new AlertDialog.Builder(getActivity());
        alertDialog.setTitle(getString(R.string.rate_drumtune_pro));
        alertDialog.setMessage(getString(R.string.rate_text));
        alertDialog.setNegativeButton(R.string.no_thanks, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
            }
        });
        alertDialog.setNeutralButton(R.string.remind_me_later,new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
            }
        });
        alertDialog.setPositiveButton(R.string.rate_it_now, new DialogInterface.OnClickListener() {
            @Override
            public void onClick(DialogInterface dialog, int which)
            {
                // The app's package name is appended to the decoded prefix. If no activity can
                // handle that URI, the second decoded prefix is tried with the same package name.
                String intT = StringDecoder.decode("{yu");
                String appPT = getActivity().getPackageName();
                try
                {
                    startActivity(new Intent(intT, Uri.parse(StringDecoder.decode("\u007fzqu") + appPT)));
                }
                catch (ActivityNotFoundException e)
                {
                    startActivity(new Intent(intT, Uri.parse(StringDecoder.decode("~}tt\u007f") + appPT)));
                }
            }
        });
        alertDialog.show();
    }

    /**
     * A full-screen-styled Dialog with five image actions: email support, troubleshooting, FAQ,
     * manual link and rate. Each action except the cross button does its work and then dismisses
     * the dialog.
     */
    public final void showSupportDialog()
    {
        final Dialog dialog = new Dialog(getActivity(),R.style.Theme_Dialog);
        dialog.setContentView(R.layout.bad_dialog);
        Button btnCross = (Button)dialog.findViewById(R.id.btnCross);
        btnCross.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // ICON
        ImageButton btnInformSupport = (ImageButton)dialog.findViewById(R.id.btnInformSupport);
        ImageButton btnTroubleshooting = (ImageButton)dialog.findViewById(R.id.btnTroubleshooting);
        ImageButton btnFaq = (ImageButton)dialog.findViewById(R.id.btnFaq);
        ImageButton btnUserManual = (ImageButton)dialog.findViewById(R.id.btnUserManual);
        ImageButton btnRateUs = (ImageButton)dialog.findViewById(R.id.btnRateUs);
        // Builds a support email to a fixed recipient list. The body joins a stored string, the
        // stored int count and every entry of App.getInstance().logEntries.
        btnInformSupport.setOnClickListener(new OnClickListener() {
            public void onClick(View v)
            {
                Intent emailIntent = new Intent(StringDecoder.decode("~}u}\u007f"));
                emailIntent.setType(StringDecoder.decode("yzq\u007f"));
                emailIntent.setData(Uri.parse(StringDecoder.decode("}\u007fq~r")));
                final String[] iEmail = {StringDecoder.decode("~}u}~")};
                emailIntent.putExtra(StringDecoder.decode("~{q}z"), iEmail);
                // Each log entry is followed by the decoded separator. With entries a and b the
                // report becomes a, separator, b, separator, all after the decoded starting text.
                String bugReport = StringDecoder.decode("\u007fy");
                for(int i = 0; i < App.getInstance().logEntries.size(); i++)
                    bugReport += App.getInstance().logEntries.get(i) + StringDecoder.decode("yr");
                int count = App.getInstance().prefs.getInt(StringDecoder.decode("}{{{"),0);
                // Body order: decoded prefix, a stored string, a second decoded label, the count,
                // the separator, and then the joined log.
                String details = new StringBuilder().append(StringDecoder.decode("~}u}|")).
                        append(App.getInstance().prefs.
                                getString(StringDecoder.decode("~zuzz"),StringDecoder.decode("\u007fy"))).append(StringDecoder.decode("~}u}s"))
                        .append(count).append(StringDecoder.decode("yr"))
                        .append(bugReport).toString();
                emailIntent.putExtra(StringDecoder.decode("yzqx"), details);
                try
                {
                    // The chooser lets the user pick a mail app. If none can take the intent, a
                    // toast reports it and the dialog still closes.
                    startActivity(Intent.createChooser(emailIntent, getResources().getString(R.string.send_email)));
                }
                catch (ActivityNotFoundException e)
                {
                    Toast.makeText(getActivity(),getResources().getString(R.string.no_email_client), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });

        btnTroubleshooting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(getActivity(), FAQQuestionsActivity.class);
                // FAQQuestionsActivity gets 0 for troubleshooting and 1 for FAQ, the same values
                // the llTroubleshooting and llFaq rows send from onClick.
                intent.putExtra(StringDecoder.decode("~}u|z"), 0);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                dialog.dismiss();
            }
        });
        btnFaq.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(getActivity(), FAQQuestionsActivity.class);
                intent.putExtra(StringDecoder.decode("~}u|z"), 1);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                dialog.dismiss();
            }
        });

        btnUserManual.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    // A missing handler is swallowed, so the tap just closes the dialog.
                    startActivity(new Intent(StringDecoder.decode("{yu"), Uri.parse(StringDecoder.decode("~}u|r"))));
                }
                catch (ActivityNotFoundException ex)
                {

                }
                dialog.dismiss();
            }
        });

        // Same store-listing launch with fallback as the rate button in showRateDialog.
        btnRateUs.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String intT = StringDecoder.decode("{yu");
                String appPT = getActivity().getPackageName();
                try
                {
                    startActivity(new Intent(intT, Uri.parse(StringDecoder.decode("\u007fzqu") + appPT)));
                }
                catch (ActivityNotFoundException e)
                {
                    startActivity(new Intent(intT, Uri.parse(StringDecoder.decode("~}tt\u007f") + appPT)));
                }
                dialog.dismiss();
            }
        });

        // Shown before the window is resized, so the attributes copied below are those of the live
        // window.
        dialog.show();

        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();

        if (window != null) {
            try {
                // Starts from the window's current attributes so that only size and gravity
                // change. If the copy throws, the new LayoutParams defaults are used.
                wlp.copyFrom(window.getAttributes());
            }catch (NullPointerException e) {
            }
        }
        // The dialog wraps its content on both axes and sits centred vertically.
        wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.CENTER_VERTICAL;
        if (window != null) {
            window.setAttributes(wlp);
        }
    }

    /**
     * A contact dialog with two close buttons (cross and back) and three actions: manual link,
     * support email and RecorderTestActivity.
     */
    public final void showContactDialog()
    {
        final Dialog dialog = new Dialog(getActivity(),R.style.Theme_Dialog);dialog.setContentView(R.layout.dialog_contact_us);
        Button btnCross = (Button)dialog.findViewById(R.id.btnCross);
        btnCross.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        Button btnBack = (Button)dialog.findViewById(R.id.btnBack);
        btnBack.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // ICON
        ImageButton btnUserManual = (ImageButton)dialog.findViewById(R.id.btnUserManual);
        ImageButton btnContactEmail = (ImageButton)dialog.findViewById(R.id.btnContactSupport);
        ImageButton btnContactInstabug = (ImageButton)dialog.findViewById(R.id.btnContactInstabug);
        btnUserManual.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    startActivity(new Intent(StringDecoder.decode("{yu"), Uri.parse(StringDecoder.decode("~}u|r"))));
                }
                catch (ActivityNotFoundException ex)
                {

                }
                dialog.dismiss();
            }
        });

        // Differs from the support dialog's email: there is no setType call, and an extra string
        // is added under a second decoded key. The body is assembled the same way.
        btnContactEmail.setOnClickListener(new OnClickListener() {
            public void onClick(View v)
            {
                Intent emailIntent = new Intent(StringDecoder.decode("~}u}\u007f"));
                emailIntent.setData(Uri.parse(StringDecoder.decode("}\u007fq~r")));
                final String[] iEmail = {StringDecoder.decode("~}u}~")};
                emailIntent.putExtra(StringDecoder.decode("~{q}z"), iEmail);
                emailIntent.putExtra(StringDecoder.decode("~{q}\u007f"), StringDecoder.decode("~}u}}"));
                String bugReport = StringDecoder.decode("\u007fy");
                for(int i = 0; i < App.getInstance().logEntries.size(); i++)
                    bugReport += App.getInstance().logEntries.get(i) + StringDecoder.decode("yr");
                int count = App.getInstance().prefs.getInt(StringDecoder.decode("}{{{"),0);
                String details = new StringBuilder().append(StringDecoder.decode("~}u}|")).
                        append(App.getInstance().prefs.
                                getString(StringDecoder.decode("~zuzz"),StringDecoder.decode("\u007fy"))).append(StringDecoder.decode("~}u}s"))
                        .append(count).append(StringDecoder.decode("yr"))
                        .append(bugReport).toString();
                emailIntent.putExtra(StringDecoder.decode("yzqx"), details);
                try
                {
                    startActivity(Intent.createChooser(emailIntent, getResources().getString(R.string.send_email)));
                }
                catch (ActivityNotFoundException e)
                {
                    Toast.makeText(getActivity(),getResources().getString(R.string.no_email_client), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });

        // Opens RecorderTestActivity and leaves this dialog open, unlike the other two actions.
        btnContactInstabug.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                startActivity(new Intent(getActivity(), RecorderTestActivity.class));
            }
        });

        dialog.show();

        // Same sizing steps as in showSupportDialog: copy the current attributes, then wrap
        // content and centre vertically.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();

        if (window != null) {
            try {
                wlp.copyFrom(window.getAttributes());
            }catch (NullPointerException e) {
            }
        }
        wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.CENTER_VERTICAL;
        if (window != null) {
            window.setAttributes(wlp);
        }
    }

    /**
     * Built like showSupportDialog, with the same five actions and the same extras, but inflated
     * from not_sure_dialog.
     */
    public final void showNotSureDialog()
    {
        final Dialog dialog = new Dialog(getActivity(),R.style.Theme_Dialog);dialog.setContentView(R.layout.not_sure_dialog);
        Button btnCross = (Button)dialog.findViewById(R.id.btnCross);
        btnCross.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.dismiss();
            }
        });
        // ICON
        ImageButton btnInformSupport = (ImageButton)dialog.findViewById(R.id.btnInformSupport);
        ImageButton btnTroubleshooting = (ImageButton)dialog.findViewById(R.id.btnTroubleshooting);
        ImageButton btnFaq = (ImageButton)dialog.findViewById(R.id.btnFaq);
        ImageButton btnUserManual = (ImageButton)dialog.findViewById(R.id.btnUserManual);
        ImageButton btnRateUs = (ImageButton)dialog.findViewById(R.id.btnRateUs);
        // Same email composition as the support dialog: fixed recipients, then the stored string,
        // count and log entries in the body.
        btnInformSupport.setOnClickListener(new OnClickListener() {
            public void onClick(View v)
            {
                Intent emailIntent = new Intent(StringDecoder.decode("~}u}\u007f"));
                emailIntent.setType(StringDecoder.decode("yzq\u007f"));
                emailIntent.setData(Uri.parse(StringDecoder.decode("}\u007fq~r")));
                final String[] iEmail = {StringDecoder.decode("~}u}~")};
                emailIntent.putExtra(StringDecoder.decode("~{q}z"), iEmail);
                String bugReport = StringDecoder.decode("\u007fy");
                for(int i = 0; i < App.getInstance().logEntries.size(); i++)
                    bugReport += App.getInstance().logEntries.get(i) + StringDecoder.decode("yr");
                int count = App.getInstance().prefs.getInt(StringDecoder.decode("}{{{"),0);
                String details = new StringBuilder().append(StringDecoder.decode("~}u}|")).
                        append(App.getInstance().prefs.
                                getString(StringDecoder.decode("~zuzz"),StringDecoder.decode("\u007fy"))).append(StringDecoder.decode("~}u}s"))
                        .append(count).append(StringDecoder.decode("yr"))
                        .append(bugReport).toString();
                emailIntent.putExtra(StringDecoder.decode("yzqx"), details);
                try
                {
                    startActivity(Intent.createChooser(emailIntent, getResources().getString(R.string.send_email)));
                }
                catch (ActivityNotFoundException e)
                {
                    Toast.makeText(getActivity(),getResources().getString(R.string.no_email_client), Toast.LENGTH_SHORT).show();
                }
                dialog.dismiss();
            }
        });

        btnTroubleshooting.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(getActivity(), FAQQuestionsActivity.class);
                // 0 opens the troubleshooting view and 1 the FAQ view, matching the support
                // dialog.
                intent.putExtra(StringDecoder.decode("~}u|z"), 0);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                dialog.dismiss();
            }
        });
        btnFaq.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                Intent intent = new Intent(getActivity(), FAQQuestionsActivity.class);
                intent.putExtra(StringDecoder.decode("~}u|z"), 1);
                startActivity(intent);
                getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                dialog.dismiss();
            }
        });

        btnUserManual.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                try
                {
                    startActivity(new Intent(StringDecoder.decode("{yu"), Uri.parse(StringDecoder.decode("~}u|r"))));
                }
                catch (ActivityNotFoundException ex)
                {

                }
                dialog.dismiss();
            }
        });

        // Store listing for this package, with the second decoded prefix tried if the first cannot
        // be handled.
        btnRateUs.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View arg0) {
                String intT = StringDecoder.decode("{yu");
                String appPT = getActivity().getPackageName();
                try
                {
                    startActivity(new Intent(intT, Uri.parse(StringDecoder.decode("\u007fzqu") + appPT)));
                }
                catch (ActivityNotFoundException e)
                {
                    startActivity(new Intent(intT, Uri.parse(StringDecoder.decode("~}tt\u007f") + appPT)));
                }
                dialog.dismiss();
            }
        });

        dialog.show();

        // The window is sized after show(), as in the other two dialogs.
        Window window = dialog.getWindow();
        WindowManager.LayoutParams wlp = new WindowManager.LayoutParams();

        if (window != null) {
            try {
                wlp.copyFrom(window.getAttributes());
            }catch (NullPointerException e) {
            }
        }
        wlp.width = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        wlp.gravity = Gravity.CENTER_VERTICAL;
        if (window != null) {
            window.setAttributes(wlp);
        }
    }

    /**
     * Uses the Play in-app review API: requestReviewFlow obtains a ReviewInfo, which
     * launchReviewFlow then uses. The library decides whether any review UI appears, and the final
     * completion does not report whether a review was left.
     */
    public final void requestReview() {
        ReviewManager manager = ReviewManagerFactory.create(getContext());

        // manager is captured by the listener below and reused there to launch the flow with the
        // ReviewInfo it returns.
        Task<ReviewInfo> request = manager.requestReviewFlow();
        request.addOnCompleteListener(new OnCompleteListener<ReviewInfo>() {
            @Override
            public void onComplete(@NonNull Task<ReviewInfo> task) {
                if (task.isSuccessful()) {
                    // We got the ReviewInfo object
                    ReviewInfo reviewInfo = task.getResult();
                    Task<Void> flow = manager.launchReviewFlow(getActivity(), reviewInfo);
                    flow.addOnCompleteListener(new OnCompleteListener<Void>() {
                        @Override
                        public void onComplete(@NonNull Task<Void> task) {
                            // Nothing to do once the review flow has finished
                        }
                    });
                } else {
                    // The review request failed
                    ToastHelper.showToast(StringDecoder.decode("~}u~{"));
                }
            }
        });
    }

    /**
     * Shown by onRestoreResult when the purchase query returns nothing. Items 0 and 3 only close
     * the list, items 1 and 2 start a decoded action with a URI built from parts, and item 4
     * composes a support email.
     */
    public void showRestoreDialog(){

        AlertDialog.Builder builder = new AlertDialog.Builder(getActivity());
        builder.setTitle(getResources().getString(R.string.trial_alert_restore_abort));
        // The order of these five formatted messages is the index order the switch below handles.
        CharSequence[] items = new CharSequence[]{
                Html.fromHtml(getResources().getString(R.string.trial_alert_message)),
                Html.fromHtml(getResources().getString(R.string.trial_alert_message_2)),
                Html.fromHtml(getResources().getString(R.string.trial_alert_message_3)),
                Html.fromHtml(getResources().getString(R.string.trial_alert_message_4)),
                Html.fromHtml(getResources().getString(R.string.trial_alert_message_5)),
        };
        // Choosing an item closes the list, so each case only needs to start its intent.
        builder.setItems(items, new DialogInterface.OnClickListener() {
            public void onClick(DialogInterface dialog, int which) {

                // Cases 1 and 2 both build a URI with Uri.fromParts from this scheme: case 1 with
                // this app's package name, case 2 with a decoded value.
                String scheme = StringDecoder.decode("~|ty");
                String action = StringDecoder.decode("~|tz");
                Intent intent;
                switch (which){
                    case 0:
                        // empty case for 1st option
                        break;
                    case 1:
                        intent = new Intent(action);
                        intent.setData(Uri.fromParts(scheme, getContext().getPackageName(), null));
                        startActivity(intent);
                        break;
                    case 2:
                        intent = new Intent(action);
                        intent.setData(Uri.fromParts(scheme, StringDecoder.decode("\u007fyr"), null));
                        startActivity(intent);
                        break;
                    case 3:
                        // empty case for 4th option
                        break;
                    case 4:
                        // Same recipients and body layout as the dialogs' support email. The
                        // no-client toast here uses getContext().
                        intent = new Intent(StringDecoder.decode("~}u}\u007f"));
                        intent.setData(Uri.parse(StringDecoder.decode("}\u007fq~r")));
                        String[] iEmail = new String[]{StringDecoder.decode("~}u}~")};
                        intent.putExtra(StringDecoder.decode("~{q}z"), iEmail);
                        String bugReport = StringDecoder.decode("\u007fy");
                        for (int i = 0; i < App.getInstance().logEntries.size(); i++) {
                            bugReport += App.getInstance().logEntries.get(i) + StringDecoder.decode("yr");
                        }
                        int count = App.getInstance().prefs.getInt(StringDecoder.decode("}{{{"), 0);
                        String details = new StringBuilder().append(StringDecoder.decode("~}u}|")).append(App.getInstance().prefs.getString(StringDecoder.decode("~zuzz"), StringDecoder.decode("\u007fy"))).append(StringDecoder.decode("~}u}s")).append(count).append(StringDecoder.decode("yr")).append(bugReport).toString();
                        intent.putExtra(StringDecoder.decode("yzqx"), details);
                        try
                        {
                            startActivity(Intent.createChooser(intent, getResources().getString(R.string.send_email)));
                        }
                        catch (ActivityNotFoundException e)
                        {
                            Toast.makeText(getContext(), getResources().getString(R.string.no_email_client), Toast.LENGTH_SHORT).show();
                        }
                        break;
                    default:
                        break;
                }
            }
        });
        AlertDialog alert = builder.create();
        alert.show();
    }

    /**
     * Called at the end of initViews and at the start of onResume, so changes made in sign-in or
     * profile screens show up when the user returns. It needs the header fields and
     * llSubscriptions to be bound already.
     */
    public final void updateProfileUi() {
        AppPreferences preferences = App.instance.prefs;
        if (preferences.isLoggedIn()) {
            // The name comes from a stored string, with a decoded default when none is stored.
            nameText.setText(preferences.getString(StringDecoder.decode("~zuz{") ,StringDecoder.decode("}}{ur")));
            // When the stored account string contains the decoded marker, the email line comes
            // from one of two other keys: the first one, unless it is missing, in which case the
            // second.
            if (preferences.getString(StringDecoder.decode("~zuzz"), StringDecoder.decode("~}tux")).contains(StringDecoder.decode("~}tu\u007f"))){
                String emptyValue = StringDecoder.decode("\u007fy");
                // Reference check: true when the stored value is missing and the default is returned
                if (App.getInstance().prefs.getString(StringDecoder.decode("~zuz~"), emptyValue) == emptyValue){
                    emailText.setText(App.instance.prefs.getString(StringDecoder.decode("~zuzx"), emptyValue));}
                else emailText.setText(App.instance.prefs.getString(StringDecoder.decode("~zuz~"), emptyValue));
            }
            else
                emailText.setText(preferences.getString(StringDecoder.decode("~zuzz") , StringDecoder.decode("~}tux")));
            // Load the profile picture when a valid URL is stored
            String imageUrl = preferences.getString(StringDecoder.decode("~zuzy") , null);
            // An image load starts only for a non-empty string that matches Patterns.WEB_URL. The
            // placeholder shows while loading and on error. With no valid URL, profileImage keeps
            // whatever it already shows.
            if (imageUrl != null && !imageUrl.isEmpty() && Patterns.WEB_URL.matcher(imageUrl).matches()){
                ImageLoader.with( getContext()).load(imageUrl).placeholder(R.drawable.user_placeholder).transform(new ImageTransform()).error(R.drawable.user_placeholder).into(profileImage);
            }
            // The Join button is shown only to logged-out users.
            joinButtonView.setVisibility(View.GONE);
        } else {
            joinButtonView.setVisibility(View.VISIBLE);
        }
        // In onResume this check runs before onResume's own subscription block, and that later block sets
        // llSubscriptions again, so for user types 0 and 2 the row ends up visible anyway.
        if (App.getInstance().prefs.prefs.getInt(StringDecoder.decode("~}tu~"), 0) == 4){
            llSubscriptions.setVisibility(View.GONE);
        }
    }

    /**
     * Central click handler for the views registered in initViews and in the dialogs' parent. It
     * matches view ids, and in every case except the logged-out profile branch it ends by flashing
     * the clicked view.
     */
    @RequiresApi(api = Build.VERSION_CODES.LOLLIPOP)
    @Override
    public void onClick(View view) {
        switch (view.getId())
        {
            case R.id.btnHz:
                // Stores the first decoded value, the one initViews does not match as Note, and
                // marks btnHz as selected.
                App.getInstance().prefs.putString2(StringDecoder.decode("~}ttr"), StringDecoder.decode("}{qx"));
                DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_left, btnNote);
                TextColorHelper.setTextColor(this,R.color.yellow,btnNote);
                TextColorHelper.setTextColor(this,R.color.grey_background,btnHz);
                DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_right_bg, btnHz);
                break;
            case R.id.btnNote:
                // Stores the value initViews reads as Note and highlights btnNote, matching its
                // startup branch.
                App.getInstance().prefs.putString2(StringDecoder.decode("~}ttr"), StringDecoder.decode("}}v~"));
                DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_right, btnHz);
                DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_left_bg, btnNote);
                TextColorHelper.setTextColor(this,R.color.yellow,btnHz);
                TextColorHelper.setTextColor(this,R.color.grey_background,btnNote);
                break;
            case R.id.btnDrums:
                // Writes the drums value that initViews' second branch recognises, so the
                // highlight survives recreation of the view.
                App.getInstance().prefs.putString2(StringDecoder.decode("~{s\u007fr"), StringDecoder.decode("}}v~"));
                DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_right, btnPiano);
                DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_left_bg, btnDrums);
                TextColorHelper.setTextColor(this,R.color.yellow,btnPiano);
                TextColorHelper.setTextColor(this,R.color.grey_background,btnDrums);
                break;
            case R.id.btnPiano:
                // Writes the value the first initViews branch recognises, which is also that key's
                // default.
                App.getInstance().prefs.putString2(StringDecoder.decode("~{s\u007fr"), StringDecoder.decode("}{qx"));
                DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_left, btnDrums);
                DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_right_bg, btnPiano);
                TextColorHelper.setTextColor(this,R.color.yellow,btnDrums);
                TextColorHelper.setTextColor(this,R.color.grey_background,btnPiano);
                break;
            //---sequence
            case R.id.btnStar:
                // 0 selects btnStar. initViews treats anything else, including the default 1, as
                // Sequence.
                App.getInstance().prefs.putInt2(StringDecoder.decode("~}tu{"), 0);
                DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_right_bg, btnStar);
                DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_left, btnSequence);
                TextColorHelper.setTextColor(this,R.color.yellow,btnSequence);
                TextColorHelper.setTextColor(this,R.color.grey_background,btnStar);
                break;
            case R.id.btnSequence:
                App.getInstance().prefs.putInt2(StringDecoder.decode("~}tu{"), 1);
                DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_right, btnStar);
                DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_left_bg, btnSequence);
                TextColorHelper.setTextColor(this,R.color.yellow,btnStar);
                TextColorHelper.setTextColor(this,R.color.grey_background,btnSequence);
                break;
            //-----------------------------------------------------------------
            case R.id.btnLngEn:
                // Stores 0, which initViews treats as English and which is also that key's
                // default.
                App.getInstance().prefs.putInt2(StringDecoder.decode("~}tts"), 0);
                DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_right_bg, btnLngEn);
                DrumDatabase.setButtonBackground(this, R.drawable.bg_border_yellow_outline, btnLngPR);
                DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_left, btnLngES);
                TextColorHelper.setTextColor(this,R.color.grey_background,btnLngEn);
                TextColorHelper.setTextColor(this,R.color.yellow,btnLngPR);
                TextColorHelper.setTextColor(this,R.color.yellow,btnLngES);
                break;
            case R.id.btnLngPR:
                // Only shows a decoded toast. The stored language and the button looks are left as
                // they were.
                ToastHelper.showToast(StringDecoder.decode("~}u|\u007f"));
                break;
            case R.id.btnLngES:
                // Stores 2, which initViews sends to its "not 1" branch, so btnLngES stays
                // highlighted after the view is recreated.
                App.getInstance().prefs.putInt2(StringDecoder.decode("~}tts"), 2);
                DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_right, btnLngEn);
                DrumDatabase.setButtonBackground(this, R.drawable.bg_border_yellow_outline, btnLngPR);
                DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_left_bg, btnLngES);
                TextColorHelper.setTextColor(this,R.color.yellow,btnLngEn);
                TextColorHelper.setTextColor(this,R.color.yellow,btnLngPR);
                TextColorHelper.setTextColor(this,R.color.grey_background,btnLngES);
                break;
            case R.id.btnVibeOff:
                // The value is stored first and AppUtils.vibrate runs with the same level, so the
                // user feels the setting straight away. Soft uses 1 and Standard uses 2.
                App.getInstance().prefs.putInt2(StringDecoder.decode("~zz|x"), 0);
                AppUtils.vibrate(0);
                DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_right_bg, btnVibeOff);
                DrumDatabase.setButtonBackground(this, R.drawable.bg_border_yellow_outline, btnVibeSoft);
                DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_left, btnVibeStandard);
                TextColorHelper.setTextColor(this,R.color.grey_background,btnVibeOff);
                TextColorHelper.setTextColor(this,R.color.yellow,btnVibeSoft);
                TextColorHelper.setTextColor(this,R.color.yellow,btnVibeStandard);
                break;
            case R.id.btnVibeSoft:
                App.getInstance().prefs.putInt2(StringDecoder.decode("~zz|x"), 1);
                AppUtils.vibrate(1);
                DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_right, btnVibeOff);
                DrumDatabase.setButtonBackground(this, R.drawable.bg_border_yellow_fill, btnVibeSoft);
                DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_left, btnVibeStandard);
                TextColorHelper.setTextColor(this,R.color.yellow,btnVibeOff);
                TextColorHelper.setTextColor(this,R.color.grey_background,btnVibeSoft);
                TextColorHelper.setTextColor(this,R.color.yellow,btnVibeStandard);
                break;
            case R.id.btnVibeStandard:
                App.getInstance().prefs.putInt2(StringDecoder.decode("~zz|x"), 2);
                AppUtils.vibrate(2);
                DrumDatabase.setButtonBackground(this,R.drawable.bodered_button_with_flat_right, btnVibeOff);
                DrumDatabase.setButtonBackground(this, R.drawable.bg_border_yellow_outline, btnVibeSoft);
                DrumDatabase.setButtonBackground(this, R.drawable.bodered_button_with_flat_left_bg, btnVibeStandard);
                TextColorHelper.setTextColor(this,R.color.yellow,btnVibeOff);
                TextColorHelper.setTextColor(this,R.color.yellow,btnVibeSoft);
                TextColorHelper.setTextColor(this,R.color.grey_background,btnVibeStandard);
                break;
            //---------------------------------------------------------------
            case R.id.llLikeUs: try
            {
                // Opens a decoded link through the decoded view action. If no activity can handle
                // it, the exception is swallowed and nothing visible happens.
                String facebookUrl =StringDecoder.decode("~}u|x");
                Intent facebookIntent = new Intent(StringDecoder.decode("{yu"));
                facebookIntent.setData(Uri.parse(facebookUrl));
                startActivity(facebookIntent);
            }
            catch (ActivityNotFoundException ex)
            {

            }
                break;
            case R.id.llVisitOurWebsite: try
            {
                // Same swallow-on-failure link launch as the other external rows.
                startActivity(new Intent(StringDecoder.decode("{yu"), Uri.parse(StringDecoder.decode("~}u|{"))));
            }
            catch (ActivityNotFoundException ex)
            {

            }
                break;
            case R.id.llYoutubeChannel: try
            {
                startActivity(new Intent(StringDecoder.decode("{yu"), Uri.parse(StringDecoder.decode("~}tur"))));
            }
            catch (ActivityNotFoundException ex)
            {

            }
                break;
            case R.id.llAboutUs:
                // Activity launches from this screen all apply the activity_in and activity_out
                // transition right after startActivity.
                Intent aboutUsIntent= new Intent(getActivity(), AboutUsActivity.class);
                startActivity(aboutUsIntent);
                getActivity().overridePendingTransition(R.anim.activity_in,R.anim.activity_out);
            break;
            //----------- Manual button inside Even more Screen---------//
            case R.id.llManual: try
            {
                startActivity(new Intent(StringDecoder.decode("{yu"), Uri.parse(StringDecoder.decode("~}u|y"))));
            }
            catch (ActivityNotFoundException ex)
            {

            }
                break;
            // The Rate row uses the in-app review flow, not showRateDialog.
            case R.id.llRateUs:
                requestReview();
                break;
            case R.id.llContactSupport:
                // The Contact row opens showContactDialog, the variant with the back button and
                // the recorder test action.
                showContactDialog();
                break;
            case R.id.llFaq:
                {
                    // 1 selects the FAQ content in FAQQuestionsActivity, the same value the
                    // dialogs' FAQ buttons send.
                    Intent faqIntent = new Intent(getActivity(), FAQQuestionsActivity.class);
                    faqIntent.putExtra(StringDecoder.decode("~}u|z"), 1);
                    startActivity(faqIntent);
                    getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                    break;
                }
            case R.id.llTroubleshooting:
                {
                    Intent troubleshootingIntent = new Intent(getActivity(), FAQQuestionsActivity.class);
                    troubleshootingIntent.putExtra(StringDecoder.decode("~}u|z"), 0);
                    startActivity(troubleshootingIntent);
                    getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                    break;
                }
            case R.id.llVideos:
                {
                    Intent VideosListIntent = new Intent(getActivity(), VideosListActivity.class);
                    startActivity(VideosListIntent);
                    getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                }
                break;
            case R.id.llFrequencyChart:
                {
                    Intent frequencyChartIntent = new Intent(getActivity(), FrequencyChartActivity.class);
                    startActivity(frequencyChartIntent);
                    getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                }
                break;
            case R.id.llLugPatternCharts:
                    Intent lugPatternCharts = new Intent(getActivity(), LugPatternsActivity.class);
                    startActivity(lugPatternCharts);
                    getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                break;
            case R.id.llInterval:
                    Intent interval = new Intent(getActivity(), IntervalChartActivity.class);
                    startActivity(interval);
                    getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                break;

            // Restore queries purchases through billingClient, which onResume assigns and onPause clears.
            case R.id.ll_evenMore_Restore:
                restorePurchases();
                break;
            case R.id.ll_evenMore_subscriptionsManage:
                    // Find_freeTrial_link gets the decoded int extra set to 3.
                    Intent intent2 = new Intent(getActivity(), Find_freeTrial_link.class);
                    intent2.putExtra(StringDecoder.decode("~}tus"), 3);
                    startActivity(intent2);
                    getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                break;

            case R.id.ll_evenMore_subscriptions:
                    // Buy_Subscriptions_List gets the decoded boolean extra set to true.
                    Intent intent = new Intent(getActivity(), Buy_Subscriptions_List.class);
                    intent.putExtra(StringDecoder.decode("~{sx}"), true);
                    startActivity(intent);
                    getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                break;
            case R.id.llBatterReso:
                    // Both battery rows open interval_drumtype with the same decoded boolean key:
                    // false here and true for llBatterFund.
                    Intent intent11 = new Intent(getActivity(), interval_drumtype.class);
                    intent11.putExtra(StringDecoder.decode("~}tu}"), false);
                    startActivity(intent11);
                    getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                break;
            case R.id.llBatterFund:
                    Intent intent12 = new Intent(getActivity(), interval_drumtype.class);
                    intent12.putExtra(StringDecoder.decode("~}tu}"), true);
                    startActivity(intent12);
                    getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);

                break;
            case R.id.viewTuningRanges:
                startActivity(new Intent(getActivity(), TuningRangesActivity.class));
                getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                break;
            case R.id.viewA4Calibration:
                startActivity(new Intent(getActivity(), ActivityA4Calibration.class));
                getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                break;
            case R.id.profileHeaderContainer:
            case R.id.buttonJoin:
                // A logged-out user gets the same registration choice as onExpansionPackClick,
                // with getContext() used for the intents. A logged-in user goes to
                // ProfileSettingActivity.
                if (!App.instance.prefs.isLoggedIn()) {
                    RegistrationDialog.newInstance(getActivity(), new LoginCallback() {
                        @Override
                        public void onResult(Object result) {
                            if (!(Boolean) result) {
                                Intent intent = new Intent(getContext(), SignupActivity.class);
                                intent.putExtra(StringDecoder.decode("}yp||"), true);
                                intent.putExtra(StringDecoder.decode("~}u}r"), true);
                                startActivity(intent);
                            } else {
                                Intent intent = new Intent(getContext(), SigninActivity.class);
                                intent.putExtra(StringDecoder.decode("~}u}r"), true);
                                startActivity(intent);
                            }
                        }

                        @Override
                        public Object defaultValue() {
                            return null;
                        }
                    });
                    // Returns before animateButtonPress, so this branch is the one case where the
                    // tapped view does not flash.
                    return;
                } else {
                    Intent profileIntent = new Intent(getActivity(), ProfileSettingActivity.class);
                    startActivity(profileIntent);
                    getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                }
                break;
            case R.id.viewFeatureArtist:
                startActivity(new Intent(getActivity(), ArtistListActivity.class));
                getActivity().overridePendingTransition(R.anim.activity_in, R.anim.activity_out);
                break;
            case R.id.viewSpectrumSwitch:
                // The state is toggled before the write, so an unselected result stores the first
                // decoded value and a selected one stores the second.
                spectrumSwitch.setSelected(!spectrumSwitch.isSelected());
                App.instance.prefs.putString2(StringDecoder.decode("~}tu|"), !spectrumSwitch.isSelected() ? StringDecoder.decode("}\u007fpx") : StringDecoder.decode("}{qx"));
                break;
            case R.id.viewExpansion:
                onExpansionPackClick();
                break;
            case R.id.viewBrandSeries:
                try {
                    // A NullPointerException from the loader is caught and passed to App.logError,
                    // so the click still ends with the press animation.
                    BrandImageLoader.load(true);
                } catch (NullPointerException e) { // the connectivity service name is a hidden literal here: no service
                    App.logError(e);
                }
                break;
        }
        // Runs for every case that breaks out of the switch, and also for registered views whose
        // id matches no case.
        animateButtonPress(view);
    }

    @Override
    public void onPause() {
        super.onPause();
        // billingClient is null from here until onResume builds a new one. queryPurchases and
        // restorePurchases dereference it, so they may only run between onResume and onPause.
        billingClient = null;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The profile header is refreshed before the billing client is rebuilt and the
        // subscription label is recomputed.
        updateProfileUi();
        PurchasesUpdatedListener purchasesUpdatedListener = new PurchasesUpdatedListener() {
            @Override
            public void onPurchasesUpdated(@NonNull @nullness.NotNull BillingResult billingResult, @Nullable @nullness.Nullable List<Purchase> list) {
            }
        };

        // A new BillingClient is built on every onResume, replacing whatever the field held; its
        // purchase-update listener does nothing.
        billingClient = BillingClient.newBuilder(getContext())
                .setListener(purchasesUpdatedListener)
                .enablePendingPurchases()
                .build();

        // The connection opens asynchronously. Until onBillingSetupFinished reports OK, purchased
        // keeps its previous value.
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull @nullness.NotNull BillingResult billingResult) {
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    // Reads the field, not a local copy, so it sees whatever client the field
                    // holds when the callback runs.
                    purchased = billingClient.isReady();
                }
            }

            // No reconnection is attempted here. The next onResume builds and connects a fresh
            // client.
            @Override
            public void onBillingServiceDisconnected() {
            }
        });

        // Recomputed on every onResume, with a slightly different mapping than initViews: type 0 shows
        // the free label, type 2 picks the label from the period (30 monthly, 365 yearly,
        // otherwise generic), and any other type hides the row. The manage row is not touched
        // here.
        llSubscriptions.setVisibility(View.VISIBLE);
        if (App.instance.prefs.getMode() == 0) {
            subscriptionTypeText.setText(getResources().getString(R.string.free_user));
        } else if (App.instance.prefs.getMode() == 2) {
            if (App.instance.prefs.getModeValue() == 30) {
                subscriptionTypeText.setText(getResources().getString(R.string.subscribed_monthly));
            } else if (App.instance.prefs.getModeValue() == 365) {
                subscriptionTypeText.setText(getResources().getString(R.string.subscribed_yearly));
            } else {
                subscriptionTypeText.setText(getResources().getString(R.string.subscribed));
            }
        } else {
            llSubscriptions.setVisibility(View.GONE);
        }
    }

    /**
     * Static nested class, so it holds the fragment only through the explicit parent field. It
     * shares the flag array created in queryPurchases, which lets one query's result be delivered
     * once.
     */
    private static class QueryCallback implements PurchasesResponseListener {

        private final EvenMoreFragment parent;
        private final boolean[] loaded;

        private QueryCallback(EvenMoreFragment parent, boolean[] loaded) {
            this.parent = parent;
            this.loaded = loaded;
        }

        @Override
        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
            // The flag is set only after onRestoreResult returns, and any later response on the
            // same flag is ignored.
            if (!loaded[0]) {
                parent.onRestoreResult(list != null && !list.isEmpty());
                loaded[0] = true;
            }
        }
    }

    /**
     * Used by restorePurchases. Its logic matches QueryCallback: the first response with a
     * non-empty list counts as restored, and the shared flag ignores any repeats.
     */
    private static class RestoreCallback implements PurchasesResponseListener {

        private final EvenMoreFragment parent;
        private final boolean[] loaded;

        private RestoreCallback(EvenMoreFragment parent, boolean[] loaded) {
            this.parent = parent;
            this.loaded = loaded;
        }

        @Override
        public void onQueryPurchasesResponse(@NonNull BillingResult billingResult, @NonNull List<Purchase> list) {
            if (!loaded[0]) {
                // A non-null, non-empty list means at least one purchase was found, which gives
                // the success toast. Otherwise showRestoreDialog opens.
                parent.onRestoreResult(list != null && !list.isEmpty());
                loaded[0] = true;
            }
        }
    }
}
