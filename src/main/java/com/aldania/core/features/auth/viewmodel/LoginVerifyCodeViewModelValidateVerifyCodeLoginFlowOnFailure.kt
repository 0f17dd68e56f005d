/*
 * Handles a failed login-flow code verification by keeping the failed response in the model's
 * lastResponse for later reading.
 */
package com.aldania.core.features.auth.viewmodel

import com.aldania.networkcorelib.connections.contactverification.data.VerifyCodeResponse

class LoginVerifyCodeViewModelValidateVerifyCodeLoginFlowOnFailure(
    private val model: LoginVerifyCodeViewModel
) : (VerifyCodeResponse) -> Unit {
    override operator fun invoke(it: VerifyCodeResponse) {
        model.lastResponse = it
    }
}
