/*
 * Handles a failed ACH transfer by storing the failed response in the model's lastResponse for
 * later reading.
 */
package com.aldania.core.features.auth.viewmodel

import com.aldania.networkcorelib.connections.melvonex.data.AchTransferResponse

class LoginVerifyCodeViewModelAchTransferOnFailure(
    private val model: LoginVerifyCodeViewModel
) : (AchTransferResponse) -> Unit {
    override operator fun invoke(it: AchTransferResponse) {
        model.lastResponse = it
    }
}
