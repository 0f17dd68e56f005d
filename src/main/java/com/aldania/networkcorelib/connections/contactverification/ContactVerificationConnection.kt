/*
 * Sends contact-verification calls to the gateway: sending a one-time code, checking a code the
 * user entered, and validating a postal address. Each suspend method follows the same path. It
 * builds headers, wraps its arguments in a request body, and calls the matching gatewayService
 * endpoint with GatewayDefaults.countryCode. It then hands that request to fetch with the response
 * class to get a typed response. The class keeps no state of its own between calls.
 */
package com.aldania.networkcorelib.connections.contactverification

import app.money.SessionPrefs
import com.aldania.networkcorelib.connections.contactverification.data.SendCodeRequest
import com.aldania.networkcorelib.connections.contactverification.data.SendCodeResponse
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressRequest
import com.aldania.networkcorelib.connections.contactverification.data.VerifyAddressResponse
import com.aldania.networkcorelib.connections.contactverification.data.VerifyCodeRequest
import com.aldania.networkcorelib.connections.contactverification.data.VerifyCodeResponse
import network.gateway.GatewayDefaults
import network.gateway.GatewayServiceConnection

class ContactVerificationConnection : GatewayServiceConnection() {

    // rememberMe falls back to the stored remember-device preference
    suspend fun verifyCode(
        eventTypeKey: String,
        verificationIdentifier: String,
        verificationCode: String,
        contactType: String = "",
        email: String = "",
        mobilePhone: String = "",
        rememberMe: Boolean = SessionPrefs.getInstance().rememberDevice,
        deviceName: String? = null
    ) : VerifyCodeResponse {
        // The rememberMe default is evaluated on every call, so a change to the stored preference
        // applies to the next verification without recreating this object.
        val headers = buildHeaders()
        // contactType, email and mobilePhone default to empty strings, so a caller fills in only
        // the channel it used; deviceName stays null unless given.
        val data = VerifyCodeRequest(
            contacttype = contactType,
            email = email,
            mobilephone = mobilePhone,
            eventtypekey = eventTypeKey,
            verificationcode = verificationCode,
            contactverificationidentifier = verificationIdentifier,
            rememberme = rememberMe,
            devicename = deviceName)

        val request = gatewayService.verifyMfaCode(GatewayDefaults.countryCode, data, headers)
        return fetch(request, VerifyCodeResponse::class.java)
    }

    suspend fun sendCode(
        mobilePhone: String,
        userEmail: String,
        contactType: String,
        eventTypeKey: String
    ) : SendCodeResponse {

        val headers = buildHeaders()
        val data = SendCodeRequest(
            mobilephone = mobilePhone,
            email = userEmail,
            contacttype = contactType,
            eventtypekey = eventTypeKey)

        val request = gatewayService.sendMfaCode(GatewayDefaults.countryCode, data, headers)
        return fetch(request, SendCodeResponse::class.java)
    }

    suspend fun verifyAddress(data: VerifyAddressRequest) : VerifyAddressResponse {
        val request = gatewayService.verifyAddress(
            GatewayDefaults.countryCode, data, buildHeaders())
        return fetch(request, VerifyAddressResponse::class.java)
    }
}
