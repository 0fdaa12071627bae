/*
 * Runs a three-step drill-down that copies a preset drum kit into the local database: a category
 * list, then a sub-category list, then a kit list, each swapped into R.id.container. Every click
 * from those fragments arrives in onItemClick. It stores the chosen category id, its
 * sub-categories and the sub-category id in fields before showing the next step, so the kit step
 * relies on both earlier clicks having set them. Choosing a kit stamps it with those ids and hands
 * it to addSelectedKit, which writes the kit through KitDao and then its drums through DrumDao. A
 * billing connection is also opened at creation, and its readiness is stored in premium.
 */
package com.welvatix.drumtunepro.ui.add_present;

import android.database.sqlite.SQLiteConstraintException;
import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.KitModel;
import com.welvatix.drumtunepro.pojo.DranoRaModel;
import com.welvatix.drumtunepro.pojo.PresetCategory;
import com.welvatix.drumtunepro.pojo.PresetSubCategory;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.anim.ItemClickListener;
import app.anim.ToastHelper;

import annotation.NonNull;
import annotation.Nullable;

import app.download.HeadImages;

import app.data.DrumDao;
import app.data.KitDao;

import app.preset.ui.KitFragment;
import app.preset.ui.PresetCategoryFragment;
import app.preset.ui.PresetSubCategoryFragment;

import java.util.List;

public class AddPresentActivity extends AppCompatActivity implements ItemClickListener {
    public KitDao kitRepository;
    public DrumDao drumRepository;
    public KitModel selectedKit;
    /**
     * Null until a category is clicked; copied into the kit's catId when a kit is chosen.
     */
    public Integer categoryId;
    /**
     * Null until a sub-category is clicked; passed to KitFragment and copied into the kit's
     * subCatId.
     */
    public Integer subCategoryId;
    public List<PresetSubCategory> presetSubCategories;
    public BillingClient billingClient;
    public boolean premium;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_presets);

        // Only on first creation: after recreation the fragment manager restores the current
        // fragment itself, and adding here again would stack a second category list.
        if (savedInstanceState == null) {
            getSupportFragmentManager()
                    .beginTransaction()
                    .add(R.id.container, PresetCategoryFragment.newInstance())
                    .commit();
        }

        kitRepository = new KitDao(getApplicationContext());
        drumRepository = new DrumDao(getApplicationContext());

        // Purchase updates are received but ignored, so this client is only used to learn whether
        // billing is available.
        billingClient = BillingClient.newBuilder(AddPresentActivity.this)
                .setListener(new PurchasesUpdatedListener() {
                    @Override
                    public void onPurchasesUpdated( @NonNull @nullness.NotNull BillingResult billingResult, @Nullable @nullness.Nullable List<Purchase> list) {
                        // Purchases are not handled on this screen
                    }
                })
                .enablePendingPurchases()
                .build();
        billingClient.startConnection(new BillingClientStateListener() {
            @Override
            public void onBillingSetupFinished(@NonNull @nullness.NotNull BillingResult billingResult) {
                // premium becomes true only when setup reports OK and the client is ready; on
                // failure or disconnection it keeps its previous value, false by default.
                if (billingResult.getResponseCode() == BillingClient.BillingResponseCode.OK) {
                    premium=billingClient.isReady();
                }
            }

            @Override
            public void onBillingServiceDisconnected() {
            }
        });
    }


    /**
     * Writes selectedKit first, then each of its drums linked to the new kit id. It stops with a
     * toast when no kit is selected, when the kit's server id is already stored, or when the
     * insert leaves kitID at -1.
     */
    public final void addSelectedKit() {
        if (selectedKit == null) {
            App.showToastCentered(getString(R.string.try_again));
            return;
        }

        boolean alreadyAdded = isKitAlreadyAdded(selectedKit.serverKitId);
        if (alreadyAdded) {
            App.showToastCentered(getString(R.string.already_added));
            return;
        }
        selectedKit.isCollapsed = 1;
        kitRepository.insertKit(selectedKit);
        // After insertKit, a kitID of -1 is treated as a failed insert; the drums are then
        // skipped, because each one needs that id.
        if (selectedKit.kitID == -1) {
            App.showToastCentered(getString(R.string.error_while_adding_in_database));
            return;
        }
        List<DranoRaModel> allDrums = selectedKit.drums;
        if (allDrums != null) {
            for (final DranoRaModel drum : allDrums) {
                drum.kitID = selectedKit.kitID;
                // Inverts the flag on the way in: 0 becomes 1, and any other value, such as 1 or
                // 2, becomes 0.
                drum.isUp = drum.isUp == 0 ? 1 : 0;
                // Integer.parseInt throws NumberFormatException if the drum type is not a plain
                // integer, which would stop the loop part way.
                drum.image = HeadImages.getHeadFolder(Integer.parseInt(drum.getDrumType()));
                // A constraint failure on one drum is logged and the loop goes on, so the success
                // toast is still shown with that drum missing.
                try {
                    drumRepository.insert(drum);
                } catch (SQLiteConstraintException e) {
                    String message = e.getLocalizedMessage();
                    Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz~{"), message);
                }
            }
        }
        ToastHelper.showToast(getString(R.string.successfully_added_to_predefined));
    }


    /**
     * Linear scan of every stored kit, matching on serverKitId; an empty list gives false.
     */
    public final boolean isKitAlreadyAdded(int kitId) {
        List<KitModel> allPresets = kitRepository.getKitsByCategory();
        for (KitModel preset : allPresets) {
            if (preset.serverKitId == kitId) {
                return true;
            }
        }
        return false;
    }


    @Override
    public void onItemClick(View view, Object data, int position) {
        if (data instanceof PresetCategory) {
            categoryId = ((PresetCategory) data).id;
            presetSubCategories = ((PresetCategory) data).items;
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, PresetSubCategoryFragment.newInstance())
                    .addToBackStack(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz~z"))
                    .commit();
        } else if (data instanceof PresetSubCategory) {
            subCategoryId = ((PresetSubCategory) data).id;
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.container, KitFragment.newInstance(categoryId, subCategoryId))
                    .addToBackStack(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rz~y"))
                    .commit();
        } else if (data instanceof KitModel) {
            selectedKit = (KitModel) data;
            // Checks the clicked item's kitId. That id is copied into serverKitId below, so the
            // check inside addSelectedKit compares the same value again.
            if (isKitAlreadyAdded(selectedKit.kitId)) {
                App.showToastCentered(getResources().getString(R.string.already_added));
                return;
            }
            selectedKit.catId = categoryId;
            selectedKit.serverKitId = selectedKit.kitId;
            selectedKit.subCatId = subCategoryId;
            addSelectedKit();
        } else if (view.getId() == R.id.btnBack) {
            onBackPressed();
        }
    }

    @Override
    public void onDestroy() {
        if (billingClient != null) {
            billingClient=null;
        }
        super.onDestroy();
    }
}
