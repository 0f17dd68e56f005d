/*
 * Runs a two-step contact verification. startSendMFACode asks for a code, and startVerifyMFACode
 * checks the code the user typed. Each call goes through startRequest with a result LiveData, a
 * request lambda and two callbacks. Both calls copy the returned elevate token into the shared
 * gateway session, and the other callback stores the response in lastResponse, which
 * getErrorStringRes reads to pick a message.
 */
package com.aldania.core.features.settings

import androidx.lifecycle.MutableLiveData
import com.aldania.amazon.flex.R
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.networkcorelib.connections.contactverification.ContactVerificationConnection
import com.aldania.networkcorelib.connections.contactverification.data.SendCodeResponse
import com.aldania.networkcorelib.connections.contactverification.data.VerifyCodeResponse
import network.gateway.ApiResponse
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus

class PersonalInfoVerifyViewModel : NetworkCallViewModel() {

    /**
     * Set only by the send callback, so reading it before that callback has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var sendCodeResponse: SendCodeResponse
    @JvmField var lastResponse: ApiResponse? = null
    val verifyResult: MutableLiveData<ResultStatus> = MutableLiveData()
    val sendResult: MutableLiveData<ResultStatus> = MutableLiveData()
    @JvmField var statusMessage: MutableLiveData<String> = MutableLiveData()

    // Maps the error codes of the last failed response to a message resource.
    fun getErrorStringRes(): Int {
        // Stays the generic message when there is no stored response, it has no errors, or none of
        // the codes below match.
        var errorMsg = R.string.generic_error_msg
        if (lastResponse?.errors != null) {
            val errorCodes = lastResponse!!.errorCodes
            // The order of checks sets precedence: a response holding both 40222 and 40210 gets
            // the email hint.
            if (errorCodes.contains(40222)) {
                errorMsg = R.string.personal_info_email_invalid_hint
            } else if (errorCodes.contains(40210)) {
                errorMsg =  R.string.login_verification_code_incorrect
            } else if (errorCodes.contains(40224) || errorCodes.contains(40212)) {
                errorMsg = R.string.personal_info_verify_code_too_many_failed
            }
        }
        return errorMsg
    }

    fun startSendMFACode(sendMobileResource: String, sendEmailResource: String,
                                contactType: String, eventTypeKey: String) {
        startRequest(sendResult, {
            val connection = ContactVerificationConnection()
            connection.sendCode(
                sendMobileResource, sendEmailResource,
                contactType, eventTypeKey)
        }, {
            // The token is stored in the session before the response is kept, so later requests
            // can carry it.
            GatewayDefaults.session.updateElevateToken(it.elevatetoken)
            sendCodeResponse = it
        }, {
            lastResponse = it
        }, ProgressType.SHOW_PROCESSING)
    }

    fun startVerifyMFACode(eventTypeKey: String, contactVerificationIdentifier: String,
                                  verificationCode: String, contactType: String,
                                  email: String, mobilePhone: String) {
        startRequest(verifyResult, {
            val connection = ContactVerificationConnection()
            connection.verifyCode(
                eventTypeKey, contactVerificationIdentifier, verificationCode,
                contactType, email, mobilePhone, false
            )
        },{
            // A null token is passed as an empty string here, while the send path passes the value
            // unchanged.
            GatewayDefaults.session.updateElevateToken(it.elevatetoken ?: "")
        },{
            lastResponse = it
        }, ProgressType.SHOW_PROCESSING)

    }

}
