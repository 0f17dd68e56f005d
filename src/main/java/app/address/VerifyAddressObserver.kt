/*
 * Routes the user after an address verification call, based on the response held in
 * UpdateAddressViewModel. A Failed status shows a generic error. A missing or invalid response, or
 * a match level of "none", marks the form as in error, and "verified" opens the authentication
 * dialog. Otherwise the suggested addresses, followed by the user's typed address, are passed to
 * the QAS list screen, at most once per dirty form.
 */
package app.address

import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R
import com.aldania.core.features.standalone.UpdateAddressFragment
import com.aldania.core.features.standalone.UpdateAddressViewModel
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressResponse
import network.gateway.ResultStatus

class VerifyAddressObserver(private val fragment: UpdateAddressFragment) : Observer<ResultStatus?> {
    override fun onChanged(status: ResultStatus?) {
        if (status == ResultStatus.Failed) {
            // Show system error
            fragment.displayError(
                null, null, fragment.getString(R.string.generic_error_msg),
                null, null, null, null, null
            )
            return
        }

        // Any status other than Failed, including null, reaches this point, and the outcome is
        // then decided by the stored response rather than by the status.
        val viewModel = fragment.viewModel as UpdateAddressViewModel
        val verifyAddressResponse = viewModel.verifyAddressResponse

        // check valid address
        if (verifyAddressResponse == null || !verifyAddressResponse.isValidAddress) {
            fragment.updateErrorState(false)
            return
        }
        val matchLevel = viewModel.verifyAddressResponse?.matchLevel
        // A null matchLevel fails both string checks and is handled by the address-list branch.
        if ("none" == matchLevel) {
            fragment.updateErrorState(false)
            return
        }
        if ("verified" == matchLevel) {
            fragment.showAuthenticationDialog()
        } else if (viewModel.verifyAddressResponse?.addresses != null) {
            val matchCount = viewModel.verifyAddressResponse
                ?.addresses?.size
            if (viewModel.verifyAddressResponse?.addresses != null
                && matchCount != null && matchCount > 0
            ) {
                // Cloning gives a separate list, so appending the typed address leaves the view
                // model's list unchanged.
                val addressLists =
                    viewModel.verifyAddressResponse?.addresses?.clone() as ArrayList<VerifyAddressResponse.AddressData>

                // Add user input address
                val curAddressCount = addressLists.size
                // Builds an entry from the five form fields as typed, with the last two values
                // left null.
                val orgAddress = VerifyAddressResponse.AddressData(
                    fragment.fragmentUpdateAddressBinding.addressInput.text.toString(),
                    fragment.fragmentUpdateAddressBinding.cityInput.text.toString(),
                    fragment.fragmentUpdateAddressBinding.addressLine1Edit.text.toString(),
                    fragment.fragmentUpdateAddressBinding.stateEdit.text.toString(),
                    fragment.fragmentUpdateAddressBinding.zipEdit.text.toString(),
                    null, null
                )
                // Inserting at index size appends, so the typed address is always last; with 3
                // suggestions it lands at index 3.
                addressLists.add(curAddressCount, orgAddress)
                // The flag is cleared before navigating, so a later emission for the same,
                // unchanged form does not open the QAS screen again.
                if (fragment.isFormDirty) {
                    fragment.isFormDirty = false
                    val qlistBundle = Bundle()
                    qlistBundle.putSerializable(
                        "extra_personal_info_qas_list_data",
                        addressLists
                    )
                    val verifyAddressController = NavHostFragment.findNavController(fragment)
                    verifyAddressController.navigate(
                        R.id.action_update_address_start_qas,
                        qlistBundle, null
                    )
                }
            } else {
                fragment.updateErrorState(false)
            }
        }
    }
}
