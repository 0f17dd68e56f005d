/*
 * Starts address verification through startRequest, reporting on verifyAddressState and passing
 * ProgressType.SHOW_PROCESSING as progressType in place of the default that the profile calls rely
 * on.
 */
package com.aldania.core.features.standalone

import com.aldania.core.domains.base.ProgressType
import com.aldania.networkcorelib.connections.contactverification.ContactVerificationConnection
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressRequest

fun UpdateAddressViewModel.startVerifyAddress(verifyAddressRequest: VerifyAddressRequest) {
    // Each call builds a new connection; UpdateAddressViewModelStartVerifyAddressOnSuccess keeps the
    // response for later reads.
    startRequest(verifyAddressState, {
        val connection = ContactVerificationConnection()
        // A failed call leaves verifyAddressResponse holding the previous successful result,
        // because this call writes it only through the success callback.
        connection.verifyAddress(verifyAddressRequest)
    }, UpdateAddressViewModelStartVerifyAddressOnSuccess(this), progressType = ProgressType.SHOW_PROCESSING)
}
