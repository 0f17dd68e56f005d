package app.settings.listeners;

import android.os.Bundle;

import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.FeatureManagementDomain;
import com.aldania.core.features.settings.ManageCardFragment;
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager;

import app.money.ConsumableValue;
import i.b0.c.l_2;

/**
 * Opens the change-PIN screen when a value arrives and the ChangePIN feature is eligible.
 */
public final class ManageCardPinObserver implements c.t.y {

	public final ManageCardFragment fragment;

	public ManageCardPinObserver(ManageCardFragment manageCardFragment) {
		this.fragment = manageCardFragment;
	}

	@Override
	public final void a(Object obj) {
		int defaultPosition = ManageCardFragment.DEFAULT_POSITION;
		ManageCardFragment manageCardFragment = this.fragment;
		ConsumableValue consumableValue = (ConsumableValue) obj;
		l_2.f(manageCardFragment, "this$0");
		Boolean bool = (Boolean) consumableValue.consume();
		// Both true and false proceed, because the value is not inspected. Only null is ignored.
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
			if (featureEligibilityViewModel == null) {
				l_2.m("featureEligibilityViewModel");
				throw null;
			}
			// When not eligible, nothing happens: no navigation and no message.
			if (featureEligibilityViewModel.checkFeatureEligibility(libraryFeatureName)) {
				i.j_2[] pairArr = new i.j_2[2];
				String string = manageCardFragment.getResources()
						.getString(R.string.header_text_set_atm_pin);
				// These two pairs form the Bundle handed to navigation: the screen title and a
				// flag keyed to show card info after a successful PIN set.
				pairArr[0] = new i.j_2<>("navigation_title", string);
				pairArr[1] = new i.j_2<>
						("extra_set_pin_success_to_show_card_info", Boolean.TRUE);
				Bundle bundle = c.k.a.d(pairArr);
				NavHostFragment.c(manageCardFragment).h(
						R.id.manage_card_fragment_to_change_atm_pin, bundle, null);
			}
		}
	}
}
