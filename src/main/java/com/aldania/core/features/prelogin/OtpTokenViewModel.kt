/*
 * Fetches an OTP token through the session request flow and keeps the successful response so it
 * can later be handed on in encrypted form. fetchOtpToken passes tokenLiveData to startRequest and
 * stores the result in otpResponse on success. encryptedTokenParam reads that stored response, so
 * it returns null until a fetch has succeeded.
 */
package com.aldania.core.features.prelogin

import android.content.Context
import android.net.Uri
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.google.gson.Gson
import com.google.gson.JsonParser
import com.aldania.core.domains.AuthDomain
import com.aldania.core.domains.base.ProgressType
import network.gateway.ResultStatus
import com.aldania.networkcorelib.connections.auth.data.AuthConnection
import com.aldania.networkcorelib.connections.auth.data.OtpTokenResponse
import java.io.InputStream
import java.security.PublicKey
import java.security.cert.CertificateFactory
import javax.crypto.Cipher

open class OtpTokenViewModel: AuthDomain.SessionViewModel() {
    var otpAuthConnection = AuthConnection()
    /**
     * Set only by the onSuccess callback in fetchOtpToken; while it is null, encryptedTokenParam
     * returns null at once.
     */
    var otpResponse: OtpTokenResponse? = null
    var tokenLiveData = MutableLiveData<ResultStatus>()

    // RSA-encrypts the OTP token response (without its httpCode) with the gateway certificate's
    // public key and returns it Base64- and URL-encoded.
    fun encryptedTokenParam(context: Context?): String? {
        val response = otpResponse ?: return null
        var encoded: String? = null
        val json = Gson().toJson(response)
        val obj = JsonParser().parse(json).asJsonObject
        // Only the remaining response fields get encrypted; removing a key that is absent changes
        // nothing.
        obj.remove("httpCode")
        val body = obj.toString()
        if (body != "") {
            try {
                val inputStream: InputStream? = context?.resources?.assets?.open("gateway_pro.cer")
                val publicKey: PublicKey? = try {
                    val certificateFactory = CertificateFactory.getInstance("X.509")
                    // use closes the asset stream once the certificate has been parsed, whether or
                    // not parsing succeeds.
                    val certificate = inputStream.use { certificateFactory.generateCertificate(it) }
                    certificate.publicKey
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                val data = body.toByteArray(Charsets.UTF_8)
                val encrypted = try {
                    // PKCS#1 v1.5 padding encrypts a single block of at most the key size minus 11
                    // bytes, e.g. 245 bytes for a 2048-bit key; a longer JSON body makes doFinal
                    // throw, leaving encrypted null.
                    val cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding")
                    cipher.init(Cipher.ENCRYPT_MODE, publicKey)
                    cipher.doFinal(data)
                } catch (e: Exception) {
                    e.printStackTrace()
                    null
                }
                // Base64.DEFAULT wraps lines at 76 characters, so the Uri.encode below also
                // percent-encodes those line breaks along with '+', '/' and '='.
                encoded = Base64.encodeToString(encrypted, Base64.DEFAULT)
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
        // If any step above fails, encoded stays null, and Uri.encode then returns null.
        return Uri.encode(encoded)
    }

    fun fetchOtpToken() {
        // The device token and then the session token must be obtained, in that order, before the
        // OTP call. If either step fails, a response carrying httpCode 99999999 is returned
        // instead of calling the gateway.
        startRequest(liveData = tokenLiveData, operation = {
            if (processDeviceToken()) {
                if (processRequestToken("token/otp")) {
                    val headers = otpAuthConnection.buildHeaders(true)
                    otpAuthConnection.fetch(otpAuthConnection.gatewayService.tokenOtp(headers), OtpTokenResponse::class.java)
                } else {
                    // Session token could not be obtained
                    OtpTokenResponse().apply { setHttpCode(99999999) }
                }
            } else OtpTokenResponse().apply { setHttpCode(99999999) }
        }, onSuccess = { otpResponse = it }, progressType = ProgressType.SHOW_PROCESSING)
    }
}
