/*
 * Handles a successful ACH code check by clearing the masked contact that isMobileContact selects
 * and replacing the session's elevate token, or using "" when it is absent.
 */
package com.aldania.core.features.auth.viewmodel

import network.gateway.GatewayDefaults
import com.aldania.networkcorelib.connections.contactverification.data.VerifyCodeResponse

class LoginVerifyCodeViewModelValidateVerifyCodeAchOnSuccess(
    private val model: LoginVerifyCodeViewModel
) : (VerifyCodeResponse) -> Unit {
    override fun invoke(it: VerifyCodeResponse) {
        model.storeContact("", false)
        GatewayDefaults.session.updateElevateToken(it.elevatetoken ?: "")
    }
}
