/*
 * Manages the gateway session tokens for the app. SessionViewModel either restores a device token
 * saved in preferences or fetches a new one from the gateway. It then exchanges that token for a
 * request token, refreshes access tokens and checks the app version. Each token is written into
 * the shared GatewayDefaults.session, where later calls read it. Saved tokens are encrypted with
 * an AES/CBC key held in the Android keystore under "DeviceTokenKeyStore" and stored as Base64
 * ciphertext and IV joined by a space. processRequestToken reads the access token that
 * processDeviceToken sets, so it runs after it.
 */
package com.aldania.core.domains

import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64
import app.money.ConsumableValue
import app.money.SessionPrefs
import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.base.GDNetworkError
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.networkcorelib.connections.auth.data.AuthConnection
import com.aldania.networkcorelib.connections.auth.data.DeviceTokenRequest
import com.aldania.networkcorelib.connections.auth.data.DeviceTokenResponse
import com.aldania.networkcorelib.connections.auth.data.RefreshTokenResponse
import com.aldania.networkcorelib.connections.auth.version.AppVersionRequest
import com.aldania.networkcorelib.connections.auth.version.AppVersionResponse
import network.gateway.GatewayDefaults
import java.security.KeyStore
import javax.crypto.Cipher
import javax.crypto.KeyGenerator
import javax.crypto.spec.IvParameterSpec

class AuthDomain {
    open class SessionViewModel : NetworkCallViewModel() {
        /**
         * Limits processRequestToken to one device-token reset and retry after a 401. It is never
         * set back to false in this class.
         */
        var retriedAfterUnauthorized = false
        /**
         * Every gateway call in this view model goes through this connection. Because it is a var,
         * another instance can be assigned.
         */
        var authConnection = AuthConnection()

        /**
         * processAppVersionCheck posts to this on both success and failure, each result wrapped in
         * a ConsumableValue.
         */
        val appVersionResult = MutableLiveData<ConsumableValue<AppVersionResponse>>()

        /**
         * Returns true once an access token is on the session. It returns false only when the
         * gateway rejects a new device token, after posting that error to mutableError.
         */
        suspend fun processDeviceToken(): Boolean {
            SessionPrefs.init()
            // The empty default means no token was saved, which sends control to the network
            // branch.
            val existingDeviceToken = SessionPrefs.instance.applicationPrefs.getString("baas_app_device_token", "")!!
            if (existingDeviceToken.isNotEmpty()) {
                // Starts as the stored string, so if decryption throws, that raw stored value is
                // still set as the access token.
                var tokenToSet = existingDeviceToken
                try {
                    val keyStore = KeyStore.getInstance("AndroidKeyStore")
                    // The Android keystore needs no stream or password, so it is loaded with null.
                    keyStore.load(null)
                    val secretKey = keyStore.getKey("DeviceTokenKeyStore", null)

                    // Stored as "<encrypted data> <iv>", both Base64 encoded
                    val split = existingDeviceToken.split(" ")
                    // The second part is the IV saved at encryption time. CBC decryption with any
                    // other IV garbles the result.
                    val ivByte = Base64.decode(split[1], Base64.DEFAULT)
                    val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")
                    cipher.init(Cipher.DECRYPT_MODE, secretKey, IvParameterSpec(ivByte))

                    val encryptedData = Base64.decode(split[0], Base64.DEFAULT)
                    val decryptedData = cipher.doFinal(encryptedData)

                    tokenToSet = String(decryptedData)
                }
                catch (ex: Exception) {
                    ex.printStackTrace()
                }
                // This runs whether decryption succeeded or failed.
                GatewayDefaults.session.setAccessToken(tokenToSet)

                return true
            }
            else {
                val request = DeviceTokenRequest()
                val headers = authConnection.buildHeaders()
                val response = authConnection.fetch(
                    authConnection.gatewayService.createDeviceToken(request, headers),
                    DeviceTokenResponse::class.java
                )

                if (!response.isSuccess) {
                    mutableError.postValue(GDNetworkError(response.errorCodes))
                    return false
                }

                val session = GatewayDefaults.session
                // A missing token becomes "". saveEncryptedDeviceToken then stores nothing, so the
                // next call requests a token again.
                session.setAccessToken(response.deviceToken ?: "")

                saveEncryptedDeviceToken(session.getAccessToken())

                return true
            }
        }

        /**
         * useCase is passed to requestToken. Failures for "token/otp" are not posted as errors. On
         * the first 401, it clears the saved device token, gets a fresh one and calls itself once
         * more.
         */
        suspend fun processRequestToken(useCase: String = "token/login"): Boolean {
            val authToken = GatewayDefaults.session.getAccessToken()
            val response = authConnection.requestToken(authToken, useCase)
            if (!response.isSuccess) {
                if (!retriedAfterUnauthorized && response.getHttpCode() == 401) {
                    retriedAfterUnauthorized = true
                    SessionPrefs.init()
                    SessionPrefs.instance.setDeviceToken("")
                    if (!processDeviceToken()) {
                        return false
                    }
                    return processRequestToken(useCase)
                }
                else {
                    if (useCase != "token/otp") {
                        mutableError.postValue(GDNetworkError(response.errorCodes))
                    }

                    return false
                }
            }

            // The request token replaces the device token as the session's access token.
            GatewayDefaults.session.setAccessToken(response.requestToken ?: "")
            return true
        }

        /**
         * Sends the session's refresh token in a "refresh-token" header. On success it replaces
         * both tokens and saves the new access token encrypted. On failure it returns false
         * without posting an error.
         */
        suspend fun refreshToken(): Boolean {
            val refreshToken = GatewayDefaults.session.getRefreshToken()
            // The headers are copied into a mutable map so the extra header can be added.
            val headers = authConnection.buildHeaders().toMutableMap()

            headers["refresh-token"] = refreshToken

            val response = authConnection.fetch(
                authConnection.gatewayService.refreshAccessToken(headers),
                RefreshTokenResponse::class.java
            )

            if (!response.isSuccess) return false

            val session = GatewayDefaults.session
            session.setAccessToken(response.accessToken ?: "")
            session.setRefreshToken(response.refreshToken ?: "")

            saveEncryptedDeviceToken(session.getAccessToken())

            return true
        }

        fun saveEncryptedDeviceToken(token: String) {
            // Empty tokens are skipped, so any value already in preferences stays.
            if (token.isEmpty()) return

            SessionPrefs.init()
            val prefs = SessionPrefs.instance

            var valueToSet = token
            try {
                val keyStore = KeyStore.getInstance("AndroidKeyStore")
                keyStore.load(null)

                val cipher = Cipher.getInstance("AES/CBC/PKCS7Padding")

                // A key is generated under the alias on every call, and it takes the place of the
                // earlier key with that alias.
                val keyGenerator = KeyGenerator.getInstance(KeyProperties.KEY_ALGORITHM_AES, "AndroidKeyStore")
                keyGenerator.init(
                    KeyGenParameterSpec.Builder(
                        "DeviceTokenKeyStore",
                        KeyProperties.PURPOSE_ENCRYPT or KeyProperties.PURPOSE_DECRYPT
                    ).setBlockModes(KeyProperties.BLOCK_MODE_CBC)
                    .setEncryptionPaddings(KeyProperties.ENCRYPTION_PADDING_PKCS7)
                    .build())
                // No IV is given, so the cipher chooses one. The line below reads it back so it
                // can be stored.
                cipher.init(Cipher.ENCRYPT_MODE, keyGenerator.generateKey())

                val eventByteArray = cipher.doFinal(token.toByteArray())
                val emptyByte = cipher.parameters.getParameterSpec(IvParameterSpec::class.java).iv

                // Base64.DEFAULT output has no spaces, so the single space still splits the two
                // parts in processDeviceToken.
                valueToSet = "${Base64.encodeToString(eventByteArray, Base64.DEFAULT)} ${Base64.encodeToString(emptyByte, Base64.DEFAULT)}"
            }
            catch (ex: Exception) {
                ex.printStackTrace()
            }

            // If encryption threw, the plain token is stored instead.
            prefs.setDeviceToken(valueToSet)
        }

        /**
         * Runs the version check through startRequest, posting both the success and the error
         * callbacks to appVersionResult.
         */
        fun processAppVersionCheck(request: AppVersionRequest) {
            startRequest(null, {
                val connection = authConnection
                val service = connection.gatewayService
                val headers = connection.buildHeaders()
                connection.fetch(service.validateAppVersion(GatewayDefaults.countryCode, request, headers), AppVersionResponse::class.java)
            }, { appVersionResult.postValue(ConsumableValue(it)) }, { appVersionResult.postValue(ConsumableValue(it)) })
        }
    }
}
