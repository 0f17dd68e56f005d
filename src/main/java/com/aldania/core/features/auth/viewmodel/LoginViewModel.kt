/*
 * Drives a login screen: PropertyChangedCallback, when attached to the user id and password
 * fields, keeps isLoginEnabled current, and loginUserWithPassword runs device-token, token-refresh
 * and credential steps in order inside viewModelScope. processLogin posts the outcome to
 * authStatus or an error to mutableError. On success it writes the gateway session tokens and, for
 * a plain login, the remembered-user settings in SessionPrefs. The flags the screen sets
 * (clearSessionOnLogin, rememberMeEnabled, biometricsAvailable) are read during that flow, so they
 * need to be set before login starts. canUseBiometrics compares the typed user id with the stored
 * one and caches the answer in biometricsAvailable.
 */
package com.aldania.core.features.auth.viewmodel

import android.net.ConnectivityManager
import android.os.Bundle
import androidx.lifecycle.viewModelScope
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import com.app.base.push.firebase.token.PushTokenCompleteListener
import app.money.SessionPrefs
import app.core.AddressValidator
import network.gateway.GatewayDefaults
import com.google.firebase.messaging.FirebaseMessaging
import com.aldania.core.app.GDApplication
import com.aldania.core.domains.base.GDNetworkError
import com.aldania.core.extension.sendReport
import com.aldania.core.features.prelogin.OtpTokenViewModel
import com.aldania.core.managers.AuthenticationManager
import com.aldania.core.managers.UserDataManager
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager
import com.aldania.networkcorelib.connections.auth.data.AuthConnection
import com.aldania.networkcorelib.connections.auth.data.LoginTokenRequest
import com.aldania.networkcorelib.connections.auth.data.LoginTokenResponse
import kotlinx.coroutines.launch
import java.util.regex.Pattern

open class LoginViewModel : OtpTokenViewModel() {

    /**
     * Outcomes posted to authStatus; Anonymous is never posted by the code in this class.
     */
    enum class AuthStatus {
        Anonymous,
        UserPendingAuthentication,
        UserAuthenticated,
        UserAccountRecovery,
        Error
    }

    /**
     * Defaults to true; what processLogin saves is decided by its rememberMe argument, not by this
     * field.
     */
    val rememberMe = MutableLiveData(true)
    /** Starts with the user id the last login on this device remembered. */
    val userId = MutableLiveData(SessionPrefs.getInstance().userId)
    val password = MutableLiveData("")
    /**
     * Starts false and changes only when PropertyChangedCallback runs.
     */
    val isLoginEnabled = MutableLiveData(false)
    var rememberMeEnabled = false
    var clearSessionOnLogin = false
    @JvmField var isLoggingIn = false
    @JvmField var isSubmitting = false
    @JvmField var isPasswordVisible = false
    var biometricsAvailable = false
    var retryAttempted = false
    /** Set by the login screen: whether this login uses the stored (biometric) password, and whether it repeats a login. */
    var isBiometricLogin = false
    var isReLogin = false

    /**
     * Overwritten from the response's accountLockedOut flag on every login attempt.
     */
    var isMfaRequired = false
    val authStatus = MutableLiveData<AuthStatus>()
    @JvmField var sessionToken = ""
    @JvmField var refreshToken = ""

    val reportingEvent: LoginReportingEvent? = LoginReportingEvent()

    /**
     * Recomputes isLoginEnabled from both fields whichever one changed; whitespace-only text
     * counts as empty, so user id "alice" with password "  " gives false. postValue lets it run
     * off the main thread.
     */
    inner class PropertyChangedCallback : Observer<String>{
        override fun onChanged(value: String) {
            val userId = this@LoginViewModel.userId.value
            val password = this@LoginViewModel.password.value
           this@LoginViewModel.isLoginEnabled.postValue(!userId.isNullOrBlank() && !password.isNullOrBlank())

        }
    }

    /**
     * Returns true for any success response not flagged as locked out, including the MFA and
     * account-recovery outcomes; returns false after posting a GDNetworkError.
     */
    private suspend fun processLogin(userName: String, password: String, rememberMe: Boolean): Boolean {
        val deviceId = AddressValidator.getDeviceId()

        val headers = authConnection.buildHeaders(true)
        val request = LoginTokenRequest(userName, password, rememberMe, deviceId)
        val response = authConnection.fetch(authConnection.gatewayService.login(GatewayDefaults.baseUrl, request, headers),
                LoginTokenResponse::class.java)

        isMfaRequired = response.accountLockedOut ?: false
        // A success response with accountLockedOut set to true still takes the failure branch.
        val loginSucceeded = response.isSuccess && !isMfaRequired

        if(loginSucceeded) {
            reportingEvent?.onResult(Report.Property.API.Result.SUCCESS)

            // Stored before authStatus is posted, so observers reacting to the new status already
            // find the session tokens.
            GatewayDefaults.session.accessToken = response.accessToken ?: ""
            GatewayDefaults.session.refreshToken = response.refreshToken ?: ""

            sessionToken = response.cellPhone ?: ""
            refreshToken = response.email ?: ""

            AuthenticationManager.instance.storePassword(password)

            when (response.tokenType) {
                LoginTokenResponse.Status.LOGIN_MFATOKEN -> {
                    authStatus.postValue(AuthStatus.UserPendingAuthentication)
                }
                LoginTokenResponse.Status.LOGIN_ACCOUNTRECOVERY -> {
                    authStatus.postValue(AuthStatus.UserAccountRecovery)
                }
                else -> {
                    with(SessionPrefs.getInstance()) {
                        // User has logged in
                        setHasEverLoggedIn(true)

                        // Clear any stored user data
                        if (clearSessionOnLogin) {
                            setUserId("")
                            setAccountId("")
                            setFingerprintLogin("")

                            // Clear Touch ID settings
                            setTouchIdEnabled(false)
                        }

                        // Runs after the clearing above, so the new user name is still saved when
                        // clearSessionOnLogin has wiped the old one.
                        if (rememberMe) {
                            setUserId(userName)
                            setRememberDevice(rememberMe)
                        } else {
                            // Without remember me no user id is remembered.
                            setUserId("")
                        }

                        // The refresh is skipped when no feature control manager instance exists.
                        FeatureControlManager.getInstanceOrNull()?.refresh()
                        GatewayDefaults.session.isAuthenticated = true
                    }
                    authStatus.postValue(AuthStatus.UserAuthenticated)
                }
            }

            // Request the Firebase instance id when a network connection is available
            GDApplication.instance?.applicationContext?.let { context ->
                try {
                    // Any exception in this block is swallowed, so a missing service cannot change
                    // the login result already posted.
                    val connectivityManager = context.getSystemService("connectivity") as ConnectivityManager
                    val activeNetworkInfo = connectivityManager.activeNetworkInfo
                    if (activeNetworkInfo != null && activeNetworkInfo.isConnected) {
                        FirebaseMessaging.getInstance().token.addOnCompleteListener(PushTokenCompleteListener)
                    }
                } catch (e: Exception) {
                    // fireBase service not available
                }
            }
        } else {
            reportingEvent?.recordResult("${Report.Property.API.Result.FAILED.value} - ${response.errors?.firstOrNull()}")
            reportingEvent?.sendReport()

            val error = GDNetworkError(response.errorCodes)

            // Retry the login once for these error codes
            if (!retryAttempted && (error.containsError(250) || error.containsError(30116063))) {
                // Set before retrying, so a repeated call that fails again falls through to the
                // else branch instead of looping; nothing here resets it, so there is at most one
                // retry per view model instance.
                retryAttempted = true
                // The retry repeats this call's arguments.
                loginUserWithPassword(userName, password, rememberMe,
                        biometricsAvailable, rememberMeEnabled)
            } else {
                if (biometricsAvailable) {
                    // Clearing the stored fingerprint login makes canUseBiometrics return false
                    // for this user afterwards.
                    if (error.containsError(10054)) {
                        // Clear user settings
                        SessionPrefs.getInstance().setFingerprintLogin("")
                    }
                }
            }

            // Posted on every failure, also when a retry has just been launched.
            mutableError.postValue( error)
            return false
        }

        return true
    }

    fun loginUserWithPassword(userid: String, password : String, rememberMe:Boolean, biometricsUsed:Boolean,
                             helpMe:Boolean) {
        reportingEvent?.putProperty(Report.Property.RememberMe(), rememberMe.toString())
        reportingEvent?.putProperty(Report.Property.Attempted(), true.toString())
        reportingEvent?.putProperty(Report.Property.BiometricsUsed(), biometricsUsed.toString())
        reportingEvent?.putProperty(Report.Property.HelpMe(), helpMe.toString())

        // The steps run in order and stop at the first failure; a device-token or refresh failure
        // only posts Error, with no mutableError value from this class.
        viewModelScope.launch {
            if (!processDeviceToken()) {
                authStatus.postValue(AuthStatus.Error)
            } else if (!refreshToken()) {
                authStatus.postValue(AuthStatus.Error)
            } else if (!processLogin(userid, password, rememberMe)) {
                // processLogin posts the error itself: its handler shows the one dialog
            }
        }
    }

    /**
     * Requires the typed id to equal the stored id, Touch ID to be enabled and a stored
     * fingerprint login; typed "alice" against stored "bob" gives false. The result is cached in
     * biometricsAvailable, which processLogin reads on failure.
     */
    fun canUseBiometrics() : Boolean {
        with(SessionPrefs.getInstance()) {
            val id = this@LoginViewModel.userId.value.toString()
            if (id.isNotEmpty() && id == userId
                    && isTouchIdEnabled()
                    && fingerprintLogin.isNotEmpty()) {
                biometricsAvailable = true
            }
            else {
                biometricsAvailable = false
            }
        }
        return biometricsAvailable
    }

    /**
     * The extra keys are string literals, so whichever screen reads this bundle has to use the
     * same strings; the ArrayList goes in as a Serializable.
     */
    fun createWebViewBundle(loadUrl: String, exitUrls: ArrayList<String>, exitResourceId: Int): Bundle {
        val bundle = Bundle()
        bundle.putString("intent_extra_web_view_load_url", loadUrl)
        bundle.putSerializable("intent_extra_web_view_exit_url", exitUrls)
        bundle.putInt("intent_extra_web_client_exit_resource", exitResourceId)
        return bundle
    }

    /**
     * Splits on literal dots: "4.12.1" gives [4, 12, 1]. Pattern.split drops trailing empty parts,
     * so "4.12." gives [4, 12]. An empty string returns null rather than an empty array.
     */
    fun splitVersion(version: String) : Array<String>? {
        return if (version.isNotEmpty()) {
            val pattern = Pattern.compile("\\.")
            pattern.split(version)
        } else {
            null
        }
    }
}
