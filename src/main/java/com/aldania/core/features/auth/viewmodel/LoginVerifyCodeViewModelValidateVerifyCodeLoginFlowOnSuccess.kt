/*
 * Handles a successful login-flow verification. It clears the model's currentContact, replaces the
 * session's elevate token (with "" when absent) and copies isfirsttimelogin into
 * UserDataManager.isPrimaryCard.
 */
package com.aldania.core.features.auth.viewmodel

import network.gateway.GatewayDefaults
import com.aldania.core.managers.UserDataManager
import com.aldania.networkcorelib.connections.contactverification.data.VerifyCodeResponse

class LoginVerifyCodeViewModelValidateVerifyCodeLoginFlowOnSuccess(
    private val model: LoginVerifyCodeViewModel
) : (VerifyCodeResponse) -> Unit {
    override fun invoke(it: VerifyCodeResponse) {
        model.storeContact("", true)
        GatewayDefaults.session.updateElevateToken(it.elevatetoken ?: "")
        UserDataManager.isPrimaryCard = it.isfirsttimelogin
    }
}
