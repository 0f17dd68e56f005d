package com.aldania.core.features.auth.viewmodel

import com.aldania.networkcorelib.connections.melvonex.data.AchTransferRequest

/**
 * Wraps the transfer call as a suspend invocation, with the request fixed at construction.
 */
class LoginVerifyCodeViewModelRequestAchTransfer1(
    private val model: LoginVerifyCodeViewModel,
    private val achTransferRequest: AchTransferRequest
) {
    suspend operator fun invoke() =
        model.melvoNexConnection.requestTransfer(achTransferRequest)
}
