/*
 * Handles a click on the profile-picture screen by popping the navigation back stack down to the
 * personal info destination.
 */
package app.settings.listeners;

import android.view.View;

import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.features.settings.ChooseProfilePictureFragment;


public final class ChooseProfileNavigateListener implements View.OnClickListener {

	public final ChooseProfilePictureFragment fragment;

	public ChooseProfileNavigateListener(ChooseProfilePictureFragment chooseProfilePictureFragment) {
		this.fragment = chooseProfilePictureFragment;
	}

	@Override
	public final void onClick(View view) {
		ChooseProfilePictureFragment chooseProfilePictureFragment = this.fragment;
		// With inclusive set to false, entries above personal_info_fragment are removed and that
		// destination stays on top; the boolean result of popBackStack is ignored.
		NavHostFragment.findNavController(chooseProfilePictureFragment)
				.popBackStack(R.id.personal_info_fragment, false);
	}
}
