/*
 * Applies a profile update response on the UI thread: it dismisses the progress dialog, and on
 * code 0 it clears the pending image, then either stores the returned attributes and leaves, or
 * rebinds the views; other codes show response.message.
 */
package com.welvatix.drumtunepro.ui.even_more;

import com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning.Logger;
import com.welvatix.drumtunepro.App;
import com.welvatix.drumtunepro.pojo.UserAttributes;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

import api.ApiResponse;

class ProfileUpdateRunnable implements Runnable {
	private final ProfileUpdateCallback callback;
	private final ApiResponse<UserAttributes> response;

	ProfileUpdateRunnable(ProfileUpdateCallback callback, ApiResponse<UserAttributes> response) {

		this.callback = callback;
		this.response = response;
	}

	@Override
	public void run() {
		try {
			// The runnable does nothing for a finishing activity, or when no dialog exists,
			// because in this code only saveProfile creates one.
			if (!callback.activity.isFinishing()) {
				if (ProfileSettingActivity.getProgressDialog(callback.activity) != null) {
					ProfileSettingActivity.getProgressDialog(callback.activity).dismiss();
					if (response.code == 0) {
						// The update succeeded, so the selected image is no longer pending
						callback.activity.selectedImageFile = null;
						if (callback.finishAfterSave) {
							// Attributes are stored only on the leaving path; the in-place path
							// rebinds from prefs as they are.
							App.instance.prefs.saveUserAttributes(response.data);
							callback.activity.onBackPressed();
						} else {
							ProfileSettingActivity.refreshProfileUi(callback.activity);
						}
					} else {
						App.getInstance().showToast(response.message);
					}
				}
			}
		} catch (IllegalStateException e) {
			String localizedMessage = e.getLocalizedMessage();
			Logger.log(jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("~zrt|"), localizedMessage);
		}
	}
}
