/*
 * Success callback that stores the whole verify-address response on the view model, replacing
 * whatever an earlier call left there.
 */
package com.aldania.core.features.standalone

import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressResponse

class UpdateAddressViewModelStartVerifyAddressOnSuccess (private val viewModel: UpdateAddressViewModel) : (VerifyAddressResponse) -> Unit {
    override fun invoke(result: VerifyAddressResponse) {
        viewModel.verifyAddressResponse = result
    }
}
