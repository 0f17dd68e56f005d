/*
 * Success callback for code validation: clears the current channel's stored code and sets the
 * session device token to the response's elevatetoken, or empty if it is null.
 */
package com.aldania.core.features.ach.viewmodel

import com.aldania.networkcorelib.connections.contactverification.data.VerifyCodeResponse
import network.gateway.GatewayDefaults

class AchVerifyValidateCodeSuccess(private val model: AchVerifyViewModel) : (VerifyCodeResponse) -> Unit {
    override fun invoke(response: VerifyCodeResponse) {
        model.storeVerificationCode("")
        GatewayDefaults.session.deviceToken = response.elevatetoken ?: ""
    }
}
