/*
 * Carries the activity and the save mode from saveProfile to the response, then posts a
 * ProfileUpdateRunnable on the activity's UI thread to act on it.
 */
package com.welvatix.drumtunepro.ui.even_more;

import com.welvatix.drumtunepro.pojo.UserAttributes;

import api.ResponseCallback;
import api.ApiResponse;

class ProfileUpdateCallback implements ResponseCallback<UserAttributes> {
	final boolean finishAfterSave;
	final ProfileSettingActivity activity;

	ProfileUpdateCallback(ProfileSettingActivity activity, boolean finishAfterSave) {
		this.activity = activity;
		this.finishAfterSave = finishAfterSave;
	}

	@Override
	public void onResponse(ApiResponse<UserAttributes> response) {
		activity.runOnUiThread(new ProfileUpdateRunnable(this, response));
	}
}
