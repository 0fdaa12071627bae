/*
 * Shows and edits the logged-in user's profile: the name, the email text, the photo, the address
 * and a correspondence value, all read from App.instance.prefs. bindProfileData fills the views on
 * every onResume. A photo picked from the gallery or camera is stored in selectedImageFile and
 * saved at once, and leaving the screen calls saveProfile(true). saveProfile sends a
 * UserUpdateRequest only when the trimmed name differs from the stored one or an image is pending,
 * and it shows progressDialog while the request runs. ProfileUpdateCallback and
 * ProfileUpdateRunnable later dismiss that dialog on the UI thread, reaching this activity's state
 * through the public fields and the static helpers.
 */
package com.welvatix.drumtunepro.ui.even_more;

import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Bundle;
import android.provider.MediaStore;
import android.util.Patterns;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.R;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.UserAddress;
import com.welvatix.drumtunepro.ui.SplashActivity;
import com.welvatix.drumtunepro.web_services.UserUpdateRequest;
import com.google.firebase.auth.FirebaseAuth;
import com.google.gson.JsonSyntaxException;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import app.dialog.ChangePasswordDialog;
import app.dialog.DeleteUserDialog;

import app.anim.ImageTransform;
import app.anim.PermissionRequest;
import app.anim.ToastHelper;

import annotations.NonNullArg;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.util.Objects;

import app.help.AppPreferences;
import app.help.AppUtils;

import app.image.ImageLoader;

import compat.ResourceCompat;

public class ProfileSettingActivity extends AppCompatActivity implements View.OnClickListener {
	/**
	 * Self reference used as the Context inside anonymous listeners, where this would mean the
	 * listener instead.
	 */
	public ProfileSettingActivity activityContext = this;

	public ImageView profileImage;
	public TextView nameText, emailText, addressText, correspondenceText, changePasswordView;
	public View addAddressView;
	public LinearLayout addressContainer;

	/**
	 * Image chosen but not yet saved; a non-null value counts as a change in saveProfile, and
	 * ProfileUpdateRunnable sets it back to null after a successful update.
	 */
	public File selectedImageFile;

	/**
	 * Created anew by each saveProfile call that sends a request; ProfileUpdateRunnable reads it
	 * through getProgressDialog and does nothing while it is null.
	 */
	public ProgressDialog progressDialog;

	/**
	 * onActivityResult uses these request codes to tell a gallery result from a camera result.
	 */
	public static final int CAMERA_REQUEST_CODE = 1888;
	public static final int GALLERY_REQUEST_CODE = 1;

	/**
	 * Kept in a field so onRequestPermissionsResult can pass the grant result back to the request
	 * that asked for it.
	 */
	public PermissionRequest permissionRequest;

	/**
	 * These static entry points let the package-level callback classes reach the activity's
	 * methods and state.
	 */
	public static void openImageSourceDialog(ProfileSettingActivity activity) {
		activity.showImageSourceDialog();
	}

	public static ProgressDialog getProgressDialog(ProfileSettingActivity activity) {
		return activity.progressDialog;
	}

	public static void refreshProfileUi(ProfileSettingActivity activity) {
		activity.bindProfileData();
	}


	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.activity_profile_setting);


		initViews();

	}

	public final void initViews() {
		setupToolbar();
		profileImage = findViewById(R.id.imageProfile);
		nameText = findViewById(R.id.editName);
		emailText = findViewById(R.id.textEmail);
		correspondenceText = findViewById(R.id.txt_correspondance);
		addressText = findViewById(R.id.textAddress);
		addAddressView = findViewById(R.id.viewAddAddress);
		addressContainer = findViewById(R.id.addressContainer);
		changePasswordView = findViewById(R.id.viewChangePassword);


		// In this method, only the address container is registered as a click target.
		addressContainer.setOnClickListener(this);

		// One decoded default serves every lookup below, so a missing key shows that default.
		String defValue = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy");
		// When the pref under the compared key equals the decoded constant, the text comes from a
		// different key; otherwise the compared value itself is shown.
		if (jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuz\u007f").equals(App.getInstance().prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuz~"), defValue))) {
			correspondenceText.setText(App.instance.prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuzx"), defValue));
		} else {
			correspondenceText.setText(App.instance.prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuz~"), defValue));

		}
	}

	public final boolean hasCameraPermission() {
		// onClick requests this same decoded permission name when this check fails.
		int grantedPackageManager = ResourceCompat.checkSelfPermission(this, jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ruzz"));
		return grantedPackageManager == PackageManager.PERMISSION_GRANTED;
	}

	public final void setupToolbar() {
		Toolbar toolbar = findViewById(R.id.toolbar);
		setSupportActionBar(toolbar);
		// The action bar's own title is blanked, and the visible title goes into the layout's
		// txtTitle view instead.
		getSupportActionBar().setTitle(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"));
		TextView title = toolbar.findViewById(R.id.txtTitle);
		title.setText(getResources().getString(R.string.profile_setting));
		toolbar.setNavigationOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				// Navigation taps go through onBackPressed, so the save-before-leaving logic still
				// runs.
				onBackPressed();
			}
		});
		getSupportActionBar().setDisplayHomeAsUpEnabled(true);
		getSupportActionBar().setDisplayShowHomeEnabled(true);
		toolbar.setNavigationIcon(R.drawable.back_icon);
	}

	public final void showImageSourceDialog() {
		// Item order drives the switch below: 0 is the gallery, 1 is the camera and 2 is cancel;
		// index 2 has no case, so cancel only dismisses the dialog.
		final String[] items = new String[]{getResources().getString(R.string.gallery),
				getResources().getString(R.string.camera),
				getResources().getString(R.string.splash_cancel)
		};
		new AlertDialog.Builder(activityContext).setTitle(getResources().getString(R.string.take_image_from)).setItems(items, new DialogInterface.OnClickListener() {
			@Override
			public void onClick(DialogInterface Launcher, int item) {

				Launcher.dismiss();
				switch (item) {
					case 0:
						Intent getIntent = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~s{|y"));
						getIntent.setType(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrx}"));

						Intent pickIntent = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~s{|{"), MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
						pickIntent.setType(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrx}"));


						// The chooser wraps getIntent and adds pickIntent as an extra Intent
						// array, so both sources appear in one list; the result returns with
						// GALLERY_REQUEST_CODE.
						Intent chooserIntent = Intent.createChooser(getIntent, getResources().getString(R.string.select_image));
						chooserIntent.putExtra(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ru\u007f}"), new Intent[]{pickIntent});
						startActivityForResult(chooserIntent, GALLERY_REQUEST_CODE);
						break;
					case 1:
						Intent cameraIntent = new Intent(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~s{|}"));
						startActivityForResult(cameraIntent, CAMERA_REQUEST_CODE);
						break;
				}
			}
		}).show();
	}

	/**
	 * Runs from onResume and after an in-place save, so returning from the address screen or a
	 * photo upload redraws the views; when the user is not logged in, no view is changed.
	 */
	public final void bindProfileData() {
		AppPreferences prefs = App.instance.prefs;
		if (prefs.isLoggedIn()) {
			// Clears any tag left on the name and email views before they are filled again.
			nameText.setTag(null);
			emailText.setTag(null);

			nameText.setText(prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuz{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}}{ur")));
			// When the stored value shown as email contains the decoded marker, a fixed italic
			// message replaces it and the change-password row is hidden.
			if (prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuzz"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}tux")).contains(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~rtt\u007f"))) {
				emailText.setText(getResources().getString(R.string.logged_in_with_facebook));
				emailText.setTypeface(emailText.getTypeface(), Typeface.ITALIC);
				changePasswordView.setVisibility(View.GONE);
			} else {
				emailText.setText(prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuzz"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}tux")));
			}

			String photoUrl = prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuzy"), null);
			// The photo loads only for a non-null, non-empty string that matches Patterns.WEB_URL;
			// otherwise the current image stays.
			if (photoUrl != null && !photoUrl.isEmpty() && Patterns.WEB_URL.matcher(photoUrl).matches()) {
				ImageLoader.with(activityContext).load(photoUrl).placeholder(R.drawable.user_placeholder).transform(new ImageTransform()).error(R.drawable.user_placeholder).into(profileImage);
			}
			// An empty stored value means there is no address, so the container is hidden and the
			// add-address row is shown in its place.
			if (prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuy\u007f"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy")).isEmpty()) {
				addressContainer.setVisibility(View.GONE);
				addAddressView.setVisibility(View.VISIBLE);
			} else {
				addressContainer.setVisibility(View.VISIBLE);
				try {
				UserAddress address = App.getInstance().prefs.getUserAddress();
				// Fields are joined with one decoded separator in this order: first name, last
				// name, both address lines, country, city, state, zip.
				addressText.setText(address.addressesFirstname + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fz") + address.addressesLastname + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fz")
						+ address.addressesAddressOne + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fz") + address.addressesAddressTwo + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fz")
						+ address.addressesCountry + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fz") + address.addressesCity + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fz")
						+ address.addressesState + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007f\u007fz") + address.addressesZip);
				// Reached only when parsing succeeds, so after a JsonSyntaxException the
				// add-address row keeps its earlier visibility.
				addAddressView.setVisibility(View.GONE);
				} catch (JsonSyntaxException e) { // with no address stored its empty default is a hidden literal here, not empty: Gson can't read it
					App.logError(e);
				}
			}
		}
	}

	@Override
	public void onPause() {
		super.onPause();
	}

	/**
	 * Saves the profile, sends the changed values to web service and refreshes UI
	 *
	 * @param finishAfterSave Whether to finish activity after saving it
	 * @return true if there is some changes In profile
	 */
	public final boolean saveProfile(boolean finishAfterSave) {
		AppPreferences prefs = App.instance.prefs;

		String name = nameText.getText().toString().trim();

		// Example: with a stored name of "Ann", a field holding "Ann " and no pending image, the
		// trimmed name is "Ann", so equals matches and false is returned without a request.
		if (prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuz{"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy")).equals(name) && selectedImageFile == null) {
			// No changes were made, nothing to save
			return false;
		} else {

			progressDialog = AppUtils.createLoaderDialog(this);
			progressDialog.show();

			// The arguments are the stored value that bindProfileData shows as email, the stored
			// int joined with a decoded suffix into a String, the trimmed name, and the pending
			// image, which may be null.
			UserUpdateRequest request = new UserUpdateRequest(prefs.getString(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zuzz"), jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~}tux")), prefs.getInt(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}{{{"), 0) + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("\u007fy"), name, selectedImageFile);
			// The callback receives finishAfterSave so it can tell a save made while leaving from
			// an in-place photo save.
			request.execute(new ProfileUpdateCallback(this, finishAfterSave));
			return true;
		}
	}

	@Override
	public void onBackPressed() {
		// A true result means a request is in flight; after a successful leaving save,
		// ProfileUpdateRunnable calls onBackPressed again, and the screen closes only once
		// saveProfile finds nothing to send.
		if (!saveProfile(true)) {
			// Nothing to save, so go back right away
			super.onBackPressed();
			// The custom exit animation runs only on this direct path.
			overridePendingTransition(R.anim.activity_back_in, R.anim.activity_back_out);
		}
	}

	@Override
	public void onRequestPermissionsResult(int i, @NonNullArg String[] strings, @NonNullArg int[] ints) {
		super.onRequestPermissionsResult(i, strings, ints);
		// Null until onClick has built a request, so before that only super sees the result.
		if (permissionRequest != null) {
			permissionRequest.handleResult(i, strings, ints);
		}
	}

	@Override
	public void onActivityResult(int requestCode, int resultCode, Intent data) {
		String TAG = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ruzy");

		super.onActivityResult(requestCode, resultCode, data);


		// Results that are not RESULT_OK, and other codes such as the backup screen's 2, skip both
		// branches.
		if (requestCode == GALLERY_REQUEST_CODE && resultCode == RESULT_OK) {
			//data will give you the image you just chose
			if (data == null) {
				return;
			}

			// The NullPointerException handler must come before the RuntimeException one, because
			// a subclass catch placed after its superclass will not compile; both handlers log
			// only a non-null message.
			try {
				// AppUtils.getFileFromUri turns the returned data into a File, which becomes the
				// pending image.
				selectedImageFile = AppUtils.getFileFromUri(this, data);

				ImageLoader.with(activityContext).loadFile(selectedImageFile).transform(new ImageTransform()).into(profileImage);
				// Saved at once with finishAfterSave false, so success refreshes the views instead
				// of closing the screen.
				saveProfile(false);

			} catch (NullPointerException e) {
				if (e.getLocalizedMessage() != null) {
					Logger.log(TAG, Objects.requireNonNull(e.getLocalizedMessage()));
				}
			} catch (RuntimeException e) {
				if (e.getLocalizedMessage() != null) {
					Logger.log(TAG, e.getLocalizedMessage());
				}
			}

		}
		// Else, then it's definitely the camera request that just gave a result
		else if (requestCode == CAMERA_REQUEST_CODE && resultCode == RESULT_OK) {
			// The bitmap is read from the result extras under a decoded key, not from a file.
			Bitmap photo = (Bitmap) data.getExtras().get(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("}x{t"));

			// Save the captured bitmap to the cache directory and show it as the profile picture
			File image = new File(getCacheDir(), System.currentTimeMillis() + jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~xt{y"));

			// The file name is the current time in milliseconds plus a decoded suffix, inside
			// getCacheDir(), so each capture gets a fresh file.
			FileOutputStream outStream;
			try {
				//place where to store camera taken picture

				outStream = new FileOutputStream(image);
				photo.compress(Bitmap.CompressFormat.PNG, 30, outStream);
				outStream.close();
				// Set only after the stream has closed, so a failed write leaves the earlier
				// selection in place.
				selectedImageFile = image;

				ImageLoader.with(activityContext).loadFile(selectedImageFile).transform(new ImageTransform()).into(profileImage);

				saveProfile(false);
			} catch (IOException e) {

			}

		}

	}

	@Override
	public void onClick(View v) {
		switch (v.getId()) {
			// The back button goes through onBackPressed, so pending changes are saved before
			// leaving.
			case R.id.btnBack:
				onBackPressed();
				break;
			case R.id.BtnDelete:
				DeleteUserDialog.show(getSupportFragmentManager());
				break;
			case R.id.viewChangePassword:
				ChangePasswordDialog.show(getSupportFragmentManager());
				break;
			case R.id.viewBackupData:
				// Request code 2 matches neither branch in onActivityResult, so only super handles
				// that result.
				startActivityForResult(new Intent(this, BackupRestoreActivity.class), 2);
				break;
			case R.id.viewAddAddress:
				startActivity(new Intent(this, AddNewAddressActivity.class));
				break;
			case R.id.addressContainer:
				// Two routes lead to the address screen: the add row starts it with a plain
				// Intent, and the container uses its static start helper.
				AddNewAddressActivity.start(this);
				break;
			case R.id.viewLogout:
				new AlertDialog.Builder(activityContext)
						.setTitle(getResources().getString(R.string.logout))
						.setMessage(getResources().getString(R.string.are_you_sure))
						.setPositiveButton(getResources().getString(R.string.ok), new DialogInterface.OnClickListener() {
							@Override
							public void onClick(DialogInterface dialog, int which) {
								FirebaseAuth.getInstance().G();
								// After the auth call and prefs.logOut, the splash screen starts
								// with NEW_TASK and CLEAR_TOP, and finish() removes this screen so
								// Back cannot return to it.
								App.instance.prefs.logOut();
								Intent intent = new Intent(activityContext, SplashActivity.class);
								intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
								startActivity(intent);
								finish();
							}
						})
						.setNegativeButton(getResources().getString(R.string.splash_cancel), null)
						.show();
				break;
			case R.id.buttonUpdateImage:
				if (hasCameraPermission()) {
					showImageSourceDialog();
				} else {
					// Without the permission, a PermissionRequest with code 22 asks for it; a
					// grant opens the same source dialog and a denial shows a toast.
					String[] permissions = {jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~ruzz")};
					permissionRequest = new PermissionRequest(this, 22, permissions, new PermissionRequest.Callback2() {
						@Override
						public void onGranted() {
							showImageSourceDialog();
						}

						@Override
						public void onDenied() {
							ToastHelper.showToast(getResources().getString(R.string.permission_not_granted));
						}
					}).request();
				}
				break;
			default:
				// Any clicked id without a case shows the coming-soon toast.
				App.showToastCentered(getResources().getString(R.string.coming_soon));
				break;
		}
	}

	@Override
	public void onResume() {
		super.onResume();
		// Rebinding here picks up changes made on screens opened from this one.
		bindProfileData();
	}

}
