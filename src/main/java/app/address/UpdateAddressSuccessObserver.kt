/*
 * Reacts to the result of an address update. On Success it asks the activity-scoped
 * UserProfileViewModel to reload the profile, refetches feature eligibility and shows a success
 * modal that it stores in fragment.dialogSuccess. A null or any other status shows a generic error
 * through the fragment instead.
 */
package app.address

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.aldania.amazon.flex.R
import com.aldania.core.domains.UserProfileViewModel
import com.aldania.core.domains.getFeatureEligibilityViewModel
import com.aldania.core.features.standalone.SuccessDialogListener
import com.aldania.core.features.standalone.UpdateAddressFragment
import com.aldania.core.theme.utils.StandardThemedModal
import network.gateway.ResultStatus

class UpdateAddressSuccessObserver(private val fragment: UpdateAddressFragment) :
    Observer<ResultStatus?> {
    override fun onChanged(status: ResultStatus?) {
        // Only an exact Success takes the reload path, so null and every other status fall through
        // to the error dialog.
        if (status == ResultStatus.Success) {
            // Reload user profile
            val userViewModel =
                ViewModelProvider(fragment.activity as FragmentActivity).get(UserProfileViewModel::class.java)
            userViewModel.getUserProfile()

            // Reload feature eligibility list
            val featureEligibilityViewModel = fragment.getFeatureEligibilityViewModel()
            featureEligibilityViewModel.getEligibility.refetch()

            // Load success dialog.
            fragment.dialogSuccess = StandardThemedModal(
                StandardThemedModal.ModalType.STANDARD,
                StandardThemedModal.IconType.SUCCESS,
                fragment.getString(R.string.personal_info_address_update_success), "",
                null, fragment.getString(R.string.done), null, null, null,
                SuccessDialogListener(fragment)
            )
            val fragmentManager = fragment.fragmentManager
            // With no FragmentManager the modal is still stored in dialogSuccess but is never
            // shown.
            if (fragmentManager != null) {
                fragment.dialogSuccess.show(fragmentManager, fragment.TAG)
            }
        } else {
            // Load error dialog.
            fragment.displayError(
                null, null, fragment.getString(R.string.generic_error_msg),
                null, null, null, null, null
            )
        }
    }
}
