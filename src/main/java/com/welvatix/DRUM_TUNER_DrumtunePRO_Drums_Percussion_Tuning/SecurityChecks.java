package com.welvatix.DRUM_TUNER_DrumtunePRO_Drums_Percussion_Tuning;

import android.app.Activity;
import android.app.DialogFragment;
import android.app.Fragment;
import android.content.Context;
import android.os.Build;
import android.provider.Settings;
import androidx.appcompat.app.AppCompatDialogFragment;
import android.view.ActionMode;
import android.view.Menu;
import android.view.MenuItem;
import android.view.WindowManager;
import android.widget.EditText;

import com.telnenor.security.TelnenorSecurity;
import com.telnenor.security.jt0ocfjrn74h8urchg2ioa457k;

public class SecurityChecks extends Activity {

	/*
	 * Running all application security checks
	 */
	public static void runSecurityChecks(Context mAppContext) {
		isDebuggerAttached();
		isUnknownSourcesEnabled();
	}

	/*
	 * Check if a debugger is attached to your app
	 * @return : Returns false if no debugger attached
	 */
	public static boolean isDebuggerAttached() {
		try {
			if (Settings.Secure.getInt(
					TelnenorSecurity.mAppContext.getContentResolver(),
					jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), -1) == 1 &&
					Settings.Secure.getInt(
							TelnenorSecurity.mAppContext.getContentResolver(),
							jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8(""), -1) == 1) {
				String debuggerConnectedID = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
				TelnenorSecurity.mFindHackingTypes.add(debuggerConnectedID);
				return true;
			}
		} catch (Exception ignored) {

		}
		return false;
	}

	/*
	 * Check if Unknown Sources : Install from external sources
	 * @return : Returns boolean if it is enabled
	 */
	public static boolean isUnknownSourcesEnabled() {

		try {
			if (Settings.Secure.getInt(TelnenorSecurity.mAppContext.getContentResolver(),
					jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("")) == 1) {
				if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.N_MR1) {
					String unknownSourcesID = jt0ocfjrn74h8urchg2ioa457k.hpo4tc8m8vu6clune412jfo7l8("");
					TelnenorSecurity.mFindHackingTypes.add(unknownSourcesID);
					return true;
				}
			}
		} catch (Settings.SettingNotFoundException ignored) {

		}
		return false;
	}

	/*
	 * Set security so activity can't be captured by third party application
	 * @param mActivity : Passed to this function this activity
	 */
	public static void applySecureFlag(Activity mActivity) {
		mActivity.getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE);
	}

	/*
	 * Set security so activity can't be captured by third party application
	 * @param mFragment : Passed to this function this fragment
	 */
	public static void applySecureFlag(Fragment mFragment) {
		mFragment.getActivity().getWindow().setFlags(WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE);
	}

	/*
	 * Set security so activity can't be captured by third party application
	 * @param mFragment : Passed to this function this dialog fragment
	 */
	public static void applySecureFlag(DialogFragment mFragment) {
		mFragment.getDialog().getWindow().setFlags( WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE);
	}

	/*
     * Set security so activity can't be captured by third party application
     * @param mFragment : Passed to this function this dialog fragment
     */
	public static void applySecureFlag(androidx.fragment.app.DialogFragment mFragment) {
		mFragment.getDialog().getWindow().setFlags( WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE);
	}

	public static void applySecureFlag(AppCompatDialogFragment mFragment) {
		mFragment.getDialog().getWindow().setFlags( WindowManager.LayoutParams.FLAG_SECURE,
				WindowManager.LayoutParams.FLAG_SECURE);
	}

	/*
	 * Disable Select Copy Paste Action
	 * @param editText : Passed edit text to disable action mode
	 * @return : returns the edit text with added callback
	 */
	public static EditText disableSelectionActionMode(EditText editText) {

		if (editText == null) return editText;

		editText.setCustomSelectionActionModeCallback(new ActionMode.Callback() {
			@Override
			public boolean onCreateActionMode(ActionMode mode, Menu menu) {return false;}
			@Override
			public boolean onPrepareActionMode(ActionMode mode, Menu menu) {return false;}
			@Override
			public boolean onActionItemClicked(ActionMode mode, MenuItem item) {return false;}
			@Override
			public void onDestroyActionMode(ActionMode mode) {}
		});

		return editText;
	}
}
