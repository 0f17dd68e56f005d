/*
 * Request step for checking an entered code: sends the event type, the stored code for the current
 * channel, the entered code, and "1" for mobile or "2" for email.
 */
package com.aldania.core.features.ach.viewmodel

class AchVerifyValidateCode(
    private val model: AchVerifyViewModel,
    private val code: String,
    private val rememberMe: Boolean,
    private val deviceName: String
) {
    suspend operator fun invoke() = model.contactVerificationConnection.verifyCode(
        model.eventType, model.getCurrentCode(), code,
        if (model.sendToMobile) "1" else "2", rememberMe = rememberMe, deviceName = deviceName
    )
}
