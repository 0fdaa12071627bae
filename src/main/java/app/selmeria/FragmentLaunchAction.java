/*
 * Launch action that starts the stored intent from a Fragment with startActivityForResult, so the
 * result comes back to that fragment; with a null intent, a click only dismisses the dialog.
 */
package app.selmeria;

import android.content.Intent;

import androidx.fragment.app.Fragment;

public final class FragmentLaunchAction extends ActivityLaunchListener {
    public FragmentLaunchAction(Intent intent, Fragment fragment, int requestCode) {
        this.intent = intent;
        this.fragment = fragment;
        this.requestCode = requestCode;
    }

    @Override
    public final void launch() {
        if (intent != null) {
            fragment.startActivityForResult(intent, requestCode);
        }
    }

    public final Intent intent;
    public final Fragment fragment;
    public final int requestCode;
}
