/*
 * Drives contact verification by mobile or email. resendCode picks the event type and channel and
 * asks for a code, and the identifier it returns is stored per channel. validateVerifyCode then
 * sends that stored value along with the code the user entered. Both calls run through
 * startRequest with a status LiveData and success and error callbacks. The stored codes are shared
 * by all instances, and a successful validation or a 40214 error clears the current channel's
 * code.
 */
package com.aldania.core.features.ach.viewmodel

import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.core.managers.UserDataManager
import com.aldania.networkcorelib.connections.contactverification.ContactVerificationConnection
import network.gateway.ApiResponse
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus

class AchVerifyViewModel : NetworkCallViewModel() {

    val contactVerificationConnection: ContactVerificationConnection =
        ContactVerificationConnection()

    /**
     * validateVerifyCode passes this to startRequest as its status holder.
     */
    var verifyStatus: MutableLiveData<ResultStatus> = MutableLiveData()

    // Status of the resend request
    var resendStatus: MutableLiveData<ResultStatus> = MutableLiveData()

    // Last failed response of a validate or resend call
    var lastResponse: ApiResponse? = null

    // Event type sent with the verification calls
    var eventType: String = "4"

    /**
     * Chooses the channel: true uses the mobile code and flag "1", false uses the email code and
     * flag "2".
     */
    var sendToMobile: Boolean = true

    /**
     * Kept in the companion object, so every instance reads and writes the same codes.
     */
    companion object {
        var mobileVerificationCode: String = ""
        var emailVerificationCode: String = ""
    }

    fun getCurrentCode(): String {
        return if (sendToMobile) mobileVerificationCode else emailVerificationCode
    }

    fun storeVerificationCode(code: String) {
        if (sendToMobile) {
            mobileVerificationCode = code
        } else {
            emailVerificationCode = code
        }
    }

    /**
     * Uses the eventType and sendToMobile left by the last resendCode call, so a code sent by
     * email is checked against the email slot.
     */
    fun validateVerifyCode(code: String, rememberMe: Boolean, deviceName: String) =
        startRequest(verifyStatus, { AchVerifyValidateCode(this, code, rememberMe, deviceName)() },
            AchVerifyValidateCodeSuccess(this), AchVerifyValidateCodeError(this), ProgressType.SHOW_PROCESSING)

    fun resendCode(eventType: String, sendToMobile: Boolean) {
        // Set before the request so the success callback stores the code under the channel just
        // requested.
        this.eventType = eventType
        this.sendToMobile = sendToMobile
        val type = if (sendToMobile) "1" else "2"
        val sendMobileResource = UserDataManager.lastUpdated
        val sendEmailResource = UserDataManager.lastFourDigits
        startRequest(
            resendStatus,
            { contactVerificationConnection.sendCode(sendMobileResource, sendEmailResource, type, eventType) },
            { storeVerificationCode(it.contactverificationidentifier)
                GatewayDefaults.session.deviceToken = it.elevatetoken },
            { lastResponse = it },
            ProgressType.SHOW_LOADING
        )
    }
}
