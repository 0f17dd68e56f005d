/*
 * Wraps the model's melvoNexConnection.requestTransfer as a no-argument suspend function. The
 * transfer request is bound at construction so the call can be passed around as a request step.
 */
package com.aldania.core.features.auth.viewmodel

import com.aldania.networkcorelib.connections.melvonex.data.AchTransferRequest
import com.aldania.networkcorelib.connections.melvonex.data.AchTransferResponse

class LoginVerifyCodeViewModelAchTransferRequest(
    private val model: LoginVerifyCodeViewModel,
    private val achTransferRequest: AchTransferRequest
) : suspend () -> AchTransferResponse {
    override suspend operator fun invoke() =
        model.melvoNexConnection.requestTransfer(achTransferRequest)
}
