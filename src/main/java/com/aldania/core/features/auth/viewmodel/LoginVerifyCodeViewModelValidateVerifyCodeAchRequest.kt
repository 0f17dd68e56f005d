/*
 * Binds the arguments of one ACH code check and calls the model's contact verification connection
 * when invoked, so the check can be handed around as a no-argument suspend function.
 */
package com.aldania.core.features.auth.viewmodel

import com.aldania.networkcorelib.connections.contactverification.data.VerifyCodeResponse

class LoginVerifyCodeViewModelValidateVerifyCodeAchRequest(
    private val model: LoginVerifyCodeViewModel,
    private val eventType: String,
    private val contactVerificationIdentifier: String,
    private val code: String,
    private val rememberMe: Boolean,
    private val deviceName: String
) : suspend () -> VerifyCodeResponse {
    /**
     * The fourth argument is always the literal "1" and does not follow isMobileContact.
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
