/*
 * Function object, built by startVerifyAddress, that stores the verify address reply in the view
 * model's verifyAddressResponse.
 */
package com.aldania.core.features.settings

import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressResponse

internal class VerifyAddressResultHandler(
    private val viewModel: CardNotReceivedViewModel
): (VerifyAddressResponse) -> Unit {

    override fun invoke(result: VerifyAddressResponse) {
        viewModel.verifyAddressResponse = result
    }

}
