/*
 * Binds the arguments of one login-flow code check and calls the model's contact verification
 * connection when invoked, so the check can be passed on as a no-argument suspend function.
 */
package com.aldania.core.features.auth.viewmodel

import com.aldania.networkcorelib.connections.contactverification.data.VerifyCodeResponse

class LoginVerifyCodeViewModelValidateVerifyCodeLoginFlowRequest(
    private val model: LoginVerifyCodeViewModel,
    private val eventType: String,
    private val contactVerificationIdentifier: String,
    private val code: String,
    private val rememberMe: Boolean,
    private val deviceName: String
) : suspend () -> VerifyCodeResponse {
    /**
     * This makes the same verifyCode call as the ACH request class, including the fixed "1" as the
     * fourth argument.
     */
    override suspend fun invoke() =
        model.contactVerificationConnection.verifyCode(
            eventType,
            contactVerificationIdentifier,
            code,
            "1",
            rememberMe = rememberMe,
            deviceName = deviceName
        )
}
