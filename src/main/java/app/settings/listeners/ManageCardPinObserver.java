/*
 * Observes a consumable boolean on the manage card screen. When a value is taken, it opens the
 * change-ATM-PIN screen if the fragment's eligibility view model allows the ChangePIN feature. The
 * navigation passes a localized title and a flag in a bundle.
 */
package app.settings.listeners;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.FeatureManagementDomain;
import com.aldania.core.features.settings.ManageCardFragment;
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager;

import app.money.ConsumableValue;
import kotlin.jvm.internal.Intrinsics;

public final class ManageCardPinObserver implements androidx.lifecycle.Observer {

	public final ManageCardFragment fragment;

	public ManageCardPinObserver(ManageCardFragment manageCardFragment) {
		this.fragment = manageCardFragment;
	}

	@Override
	public final void onChanged(Object obj) {
		ManageCardFragment manageCardFragment = this.fragment;
		ConsumableValue consumableValue = (ConsumableValue) obj;
		Boolean bool = (Boolean) consumableValue.consume();
		// Only a null from consume() stops here. True and false both go on to the eligibility
		// check, because the unboxed value is never used.
		if (bool != null) {
			bool.booleanValue();
			FeatureControlManager.
					LibraryFeatureName
					libraryFeatureName =
					FeatureControlManager.LibraryFeatureName.ChangePIN;
			FeatureManagementDomain.
					FeatureEligibilityViewModel
					featureEligibilityViewModel =
					manageCardFragment.featureEligibilityViewModel;
			// The eligibility view model must be set on the fragment before this observer fires,
			// or an UninitializedPropertyAccessException is thrown.
			if (featureEligibilityViewModel == null) {
				Intrinsics.throwUninitializedPropertyAccessException("featureEligibilityViewModel");
				throw null;
			}
			if (featureEligibilityViewModel.checkFeatureEligibility(libraryFeatureName)) {
				kotlin.Pair[] pairArr = new kotlin.Pair[2];
				String string = manageCardFragment.getResources()
						.getString(R.string.header_text_set_atm_pin);
				pairArr[0] = new kotlin.Pair<>("navigation_title", string);
				pairArr[1] = new kotlin.Pair<>
						("extra_set_pin_success_to_show_card_info", Boolean.TRUE);
				// The bundle holds navigation_title, set to the header string, and
				// extra_set_pin_success_to_show_card_info, set to true.
				Bundle bundle = androidx.core.os.BundleKt.bundleOf(pairArr);
				NavHostFragment.findNavController(manageCardFragment).navigate(
						R.id.manage_card_fragment_to_change_atm_pin, bundle, null);
			}
		}
	}
}
