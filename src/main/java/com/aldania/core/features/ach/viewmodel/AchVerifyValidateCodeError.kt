/*
 * Error callback for code validation: keeps the failed response on the view model and, when its
 * error codes include 40214, clears the stored code for the current channel.
 */
package com.aldania.core.features.ach.viewmodel

import com.aldania.networkcorelib.connections.contactverification.data.VerifyCodeResponse

class AchVerifyValidateCodeError(private val model: AchVerifyViewModel) : (VerifyCodeResponse) -> Unit {
    override fun invoke(response: VerifyCodeResponse) {
        model.lastResponse = response
        val errorCodes = response.errorCodes

        if (errorCodes.contains(40214)) {
            // Clear the stored code for this error code
            model.storeVerificationCode("")
        }
    }
}
