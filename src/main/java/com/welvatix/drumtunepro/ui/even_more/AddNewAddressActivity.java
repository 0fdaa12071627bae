/*
 * Lets the user enter or edit a postal address and send it to the server. onCreate inflates the
 * layout, wires the toolbar and input fields, reads the edit flag from the launching Intent and
 * fills the form from an address stored as JSON in the app preferences. Tapping the country label
 * opens a single-choice list that writes the chosen country back into the form. Tapping confirm
 * gathers every field plus the stored user id into a map, shows a loader and hands the map and
 * edit flag to UserAddressRequest; on a zero response code the returned address is saved and the
 * screen closes with a custom back animation.
 */
package com.welvatix.drumtunepro.ui.even_more;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.UserAddress;
import com.welvatix.drumtunepro.web_services.UserAddressRequest;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import java.util.HashMap;

import api.ApiResponse;
import api.ResponseCallback;
import app.help.AppUtils;

public class AddNewAddressActivity extends AppCompatActivity implements View.OnClickListener {

    public static final String EXTRA_EDIT = "edit";
    /**
     * Set only in onCreate from the Intent extra and passed unchanged to UserAddressRequest; it
     * stays false when the Intent has no such extra.
     */
    public boolean isEditMode = false;

    public EditText firstNameInput;
    public EditText lastNameInput;
    public EditText addressLine1Input;
    public EditText addressLine2Input;
    public EditText cityInput;
    public EditText stateInput;
    public EditText zipInput;
    public TextView countryText;
    public Button confirmButton;
    public ProgressDialog progressDialog;

    /**
     * Lets the anonymous response callback in onClick reach the loader dialog that the activity
     * currently holds.
     */
    public static ProgressDialog getProgressDialog(AddNewAddressActivity activity) {
        return activity.progressDialog;
    }

    /**
     * Opens the screen in edit mode.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, AddNewAddressActivity.class);
        // The extra key comes from the same helper call and argument that onCreate reads back, so
        // the true value put here becomes isEditMode.
        intent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{w~|"), true);
        context.startActivity(intent);
    }

    /**
     * Must run after setContentView, or every lookup returns null; the activity itself handles
     * clicks on both the confirm button and the country label, and onClick tells them apart by
     * view id.
     */
    public final void initViews() {
        firstNameInput = findViewById(R.id.firstName);
        lastNameInput = findViewById(R.id.lastName);
        addressLine1Input = findViewById(R.id.addressLine1);
        addressLine2Input = findViewById(R.id.addressLine2);
        cityInput = findViewById(R.id.city);
        stateInput = findViewById(R.id.stateProvence);
        zipInput = findViewById(R.id.zipCode);
        countryText = findViewById(R.id.country);
        confirmButton = findViewById(R.id.buttonConfirm);
        confirmButton.setOnClickListener(this);

        countryText.setOnClickListener(this);
    }

    public final void setupToolbar() {
        Toolbar toolbar = findViewById(R.id.toolbar);
        setSupportActionBar(toolbar);
        // The visible heading is the txtTitle view set on the next line; the action bar title is
        // filled from the helper call.
        getSupportActionBar().setTitle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        ((TextView) toolbar.findViewById(R.id.txtTitle)).setText(getResources().getString(R.string.address_capital));
        // The navigation arrow goes through onBackPressed so it gets the same exit animation as
        // the back key.
        toolbar.setNavigationOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onBackPressed();
            }
        });
        getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        getSupportActionBar().setDisplayShowHomeEnabled(true);
    }

    public final void loadSavedAddress() {
        // The fields are filled only when the stored string is non-empty; if parsing throws, the
        // error is logged and no field is changed.
        String st = App.instance.prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuy\u007f"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
        if ( ! st.isEmpty()){
            try {
            UserAddress address = new Gson().fromJson(st, UserAddress.class);
            firstNameInput.setText(address.addressesFirstname);
            lastNameInput.setText(address.addressesLastname);
            addressLine1Input.setText(address.addressesAddressOne);
            addressLine2Input.setText(address.addressesAddressTwo);
            countryText.setText(address.addressesCountry);
            cityInput.setText(address.addressesCity);
            stateInput.setText(address.addressesState);
            zipInput.setText(address.addressesZip);
            } catch (JsonSyntaxException e) { // with no address stored its empty default is a hidden literal here, not empty: Gson can't read it
                App.logError(e);
            }
        }
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // Runs after super so the closing activity uses the back animations; a successful save
        // also exits through here.
        overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
    }

    @Override
    public void onClick(View v) {
        int id = v.getId();
        if (id == R.id.buttonConfirm) {

                // Values are sent exactly as typed, including empty strings, because no field is
                // checked before the request.
                HashMap<String, Object> params = new HashMap<>();

                String val = addressLine1Input.getText().toString();

                params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru\u007fs"), val);
                val = addressLine2Input.getText().toString();
                params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru\u007fr"), val);
                val = cityInput.getText().toString();
                params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rux{"), val);
                val = countryText.getText().toString();
                params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ruxz"), val);
                val = firstNameInput.getText().toString();
                params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ruxy"), val);
                val = lastNameInput.getText().toString();
                params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ruxx"), val);
                val = stateInput.getText().toString();
                params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rux\u007f"), val);
                val = zipInput.getText().toString();
                params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rux~"), val);

                // When no user id is stored, the default -1 is sent as the user id.
                Integer uid = App.instance.prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{{{"), -1);

                params.put(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xz\u007f{"), uid);

                // The dialog is kept in the field so the callback can dismiss it later.
                progressDialog = AppUtils.createLoaderDialog(this);
                progressDialog.show();

                UserAddressRequest request = new UserAddressRequest();
                request.execute(isEditMode, params, new ResponseCallback<UserAddress>() {
                    @Override
                    public void onResponse(ApiResponse<UserAddress> response) {
                        // Once the activity is finishing, the whole response is ignored, including
                        // saving the address.
                        if ( ! isFinishing() && getProgressDialog(AddNewAddressActivity.this) != null) {
                            getProgressDialog(AddNewAddressActivity.this).dismiss();

                            // A code of 0 counts as success: the returned address replaces the
                            // stored one, which loadSavedAddress reads on the next open. Any other
                            // code shows the server's message and keeps the form open for
                            // correction.
                            if(response.code == 0){
                                App.instance.prefs.saveUserAddress(response.data);
                                onBackPressed();
                            } else {
                                App.getInstance().showToast(response.message);
                            }
                        }
                    }
                });

        } else if (id == R.id.country) {

                // The list always opens with the first country checked, not the one currently
                // shown.
                new AlertDialog.Builder(AddNewAddressActivity.this)
                      .setTitle(getResources().getString(R.string.select_country))
                      .setSingleChoiceItems(R.array.countries_array, 0, new DialogInterface.OnClickListener() {
                          @Override
                          public void onClick(DialogInterface dialog, int which) {
                              dialog.dismiss();
                              // The position is read from the list's checked item. For example,
                              // tapping the third entry gives 2 and selects the third string of
                              // countries_array. Focus then moves to the city field for the next
                              // entry.
                              which = ((AlertDialog) dialog).getListView().getCheckedItemPosition();
                              String s = getResources().getStringArray(R.array.countries_array)[which];
                              countryText.setText(s);
                              cityInput.requestFocus();
                          }
                      }).create().show();
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_add_new_address);
        // setContentView must come first because setupToolbar and initViews look up views in that
        // layout.
        setupToolbar();
        initViews();
        // Read after initViews and before loadSavedAddress. The saved address is loaded whether or
        // not edit mode is on.
        isEditMode = getIntent().getBooleanExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{w~|"), false);
        loadSavedAddress();
    }
}
