/*
 * Routes a tap on a manage-card option to its destination screen. The tapped position indexes
 * filterList, the option models shown, and the option's title string resource picks the branch:
 * report lost or stolen, track card, request a physical card, or change PIN. The last three first
 * check a feature's eligibility through the fragment's eligibility view model and do nothing when
 * the feature is not eligible. The change-PIN branch also builds its arguments from the selected
 * payment instrument's PIN state. A title that matches no branch is ignored.
 */
package app.settings.listeners;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;

import androidx.fragment.app.FragmentManager;
import androidx.navigation.NavController;
import androidx.navigation.fragment.NavHostFragment;

import com.aldania.amazon.flex.R;
import com.aldania.core.domains.FeatureManagementDomain;
import com.aldania.core.extension.GDExtensionUtilsKt;
import com.aldania.core.features.settings.ManageCardFragment;
import com.aldania.core.features.settings.adapter.ManageCardOptionModel;
import com.aldania.core.managers.UserDataManager;
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager;
import com.aldania.networkcorelib.connections.paymentinstrument.data.PaymentInstrumentResponse;
import kotlin.jvm.internal.Intrinsics;

import java.util.ArrayList;

public final class ManageCardItemClickListener implements AdapterView.OnItemClickListener {
    /**
     * Option models in display order. This list must match the adapter's items, so that a position
     * maps to the option that was tapped.
     */
    public final ArrayList filterList;
    public final ManageCardFragment fragment;

    public ManageCardItemClickListener(ArrayList arrayList, ManageCardFragment manageCardFragment) {
        this.filterList = arrayList;
        this.fragment = manageCardFragment;
    }

    @Override
    public final void onItemClick(AdapterView adapterView, View view, int position, long id) {
        Bundle bundle;
        ArrayList arrayList = this.filterList;
        ManageCardFragment manageCardFragment = this.fragment;
        // Dispatch is on the title resource id rather than on the position, so reordering or
        // filtering the list does not change which screen an option opens.
        int titleResId = ((ManageCardOptionModel) arrayList.get(position)).titleResId;
        if (titleResId == R.string.manage_card_report_card_lost_stolen) {
            kotlin.Pair[] pairs = new kotlin.Pair[2];
            // The lost-or-stolen screen receives its own navigation title and a flag that marks
            // the report as lost or stolen.
            pairs[0] = new kotlin.Pair("navigation_title", manageCardFragment.getString(R.string.header_card_lost_stolen));
            pairs[1] = new kotlin.Pair("extra_card_report_lost_or_stolen", Boolean.TRUE);
            Bundle args = androidx.core.os.BundleKt.bundleOf(pairs);
            NavController navController = NavHostFragment.findNavController(manageCardFragment);
            NavController navController2 = NavHostFragment.findNavController(manageCardFragment);
            FragmentManager childFragmentManager = manageCardFragment.getChildFragmentManager();
            // This option navigates without a feature check of its own. Both controller arguments
            // of navigateWithEligibility come from the same fragment, and they are passed along
            // with the child fragment manager and the built arguments.
            GDExtensionUtilsKt.navigateWithEligibility(navController, navController2, R.id.start_card_report_lost_fragment, childFragmentManager, args);
        } else if (titleResId == R.string.manage_card_track_my_card) {
            FeatureManagementDomain.FeatureEligibilityViewModel featureManagementDomain$FeatureEligibilityViewModel = manageCardFragment.featureEligibilityViewModel;
            // An unset eligibility view model throws rather than skipping the option; the two
            // branches below behave the same way.
            if (featureManagementDomain$FeatureEligibilityViewModel == null) {
                Intrinsics.throwUninitializedPropertyAccessException("featureEligibilityViewModel");
                throw null;
            } else if (featureManagementDomain$FeatureEligibilityViewModel.checkFeatureEligibility(FeatureControlManager.LibraryFeatureName.TrackCardDelivery)) {
                NavController trackNavController = NavHostFragment.findNavController(manageCardFragment);
                FragmentManager childFragmentManager2 = manageCardFragment.getChildFragmentManager();
                GDExtensionUtilsKt.navigateWithEligibility(trackNavController, trackNavController, R.id.action_start_track_card_fragment, childFragmentManager2, null);
            }
        } else if (titleResId == R.string.manage_card_request_a_physical_card) {
            FeatureManagementDomain.FeatureEligibilityViewModel featureManagementDomain$FeatureEligibilityViewModel2 = manageCardFragment.featureEligibilityViewModel;
            if (featureManagementDomain$FeatureEligibilityViewModel2 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("featureEligibilityViewModel");
                throw null;
            } else if (featureManagementDomain$FeatureEligibilityViewModel2.checkFeatureEligibility(FeatureControlManager.LibraryFeatureName.OrderPhysicalCard)) {
                NavController orderNavController = NavHostFragment.findNavController(manageCardFragment);
                FragmentManager childFragmentManager3 = manageCardFragment.getChildFragmentManager();
                GDExtensionUtilsKt.navigateWithEligibility(orderNavController, orderNavController, R.id.action_grid_dashboard_to_go_bank_shop_landing, childFragmentManager3, null);
            }
        } else if (titleResId == R.string.manage_card_change_pin) {
            FeatureManagementDomain.FeatureEligibilityViewModel featureManagementDomain$FeatureEligibilityViewModel3 = manageCardFragment.featureEligibilityViewModel;
            if (featureManagementDomain$FeatureEligibilityViewModel3 == null) {
                Intrinsics.throwUninitializedPropertyAccessException("featureEligibilityViewModel");
                throw null;
            } else if (featureManagementDomain$FeatureEligibilityViewModel3.checkFeatureEligibility(FeatureControlManager.LibraryFeatureName.ChangePIN)) {
                PaymentInstrumentResponse.PaymentInstrumentDetail selectedPaymentInstrument = UserDataManager.instance.getSelectedPaymentInstrument();
                // Only an instrument whose isPinSet is exactly FALSE gets the set-PIN arguments,
                // which ask to show card info after a successful PIN set, without the card info
                // header. A null instrument, or an isPinSet that is null or true, falls through to
                // an empty bundle.
                if (selectedPaymentInstrument != null ? Intrinsics.areEqual(selectedPaymentInstrument.isPinSet(), Boolean.FALSE) : false) {
                    kotlin.Pair[] pinPairs = new kotlin.Pair[2];
                    pinPairs[0] = new kotlin.Pair("extra_set_pin_success_to_show_card_info", Boolean.TRUE);
                    pinPairs[1] = new kotlin.Pair("extra_show_card_info_header", Boolean.FALSE);
                    bundle = androidx.core.os.BundleKt.bundleOf(pinPairs);
                } else {
                    bundle = androidx.core.os.BundleKt.bundleOf();
                }
                // Navigates directly rather than through navigateWithEligibility, and passes no
                // navigation options.
                NavHostFragment.findNavController(manageCardFragment).navigate(R.id.manage_card_fragment_to_change_atm_pin, bundle, null);
            }
        }
    }
}
