/*
 * Handles a click on the profile-picture screen by clearing the fragment's navigateBackOnCancel
 * flag and then reopening the image picker.
 */
package app.settings.listeners;

import android.view.View;

import com.aldania.core.features.settings.ChooseProfilePictureFragment;


public final class ChooseProfileCancelListener implements View.OnClickListener {

	public final ChooseProfilePictureFragment fragment;

	public ChooseProfileCancelListener(ChooseProfilePictureFragment chooseProfilePictureFragment) {
		this.fragment = chooseProfilePictureFragment;
	}

	@Override
	public final void onClick(View view) {
		ChooseProfilePictureFragment chooseProfilePictureFragment = this.fragment;
		// The flag is cleared before openImagePicker runs, so it is already false when the picker
		// starts.
		chooseProfilePictureFragment.navigateBackOnCancel = false;
		chooseProfilePictureFragment.openImagePicker();
	}
}
