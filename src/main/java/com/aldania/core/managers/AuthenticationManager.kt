/*
 * Gates an action behind re-authentication, by fingerprint when the user enabled it and the device
 * supports it, and otherwise by a password modal. On a successful fingerprint, the prompt decrypts
 * a password that storePassword saved earlier. It uses a Tink AEAD keyset kept in shared
 * preferences under an Android Keystore master key. Either path ends in validatePassword, which
 * checks the password with the gateway off the main thread and hands the response to
 * AuthResultTask on the UI thread. passwordModal is shared state that lets handleServerError show
 * an invalid-password error inside the open modal. The Tink registration in init has to happen
 * before any keyset is built.
 */
package com.aldania.core.managers

import android.content.Context
import android.util.Base64
import android.view.View
import android.widget.TextView
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import com.google.android.material.textfield.TextInputEditText
import com.google.crypto.tink.Aead
import com.google.crypto.tink.Config
import com.google.crypto.tink.KeysetHandle
import com.google.crypto.tink.aead.AeadKeyTemplates
import com.google.crypto.tink.config.TinkConfig
import com.google.crypto.tink.integration.android.AndroidKeysetManager
import com.aldania.amazon.flex.R
import com.aldania.core.app.GDApplication
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.BaseFragment
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.networkcorelib.connections.auth.data.AuthConnection
import com.aldania.networkcorelib.connections.auth.data.ReAuthenticateValidationRequest
import app.money.SessionPrefs
import app.startup.AuthResultTask
import app.startup.DecryptionResultTask
import app.startup.FingerprintLockoutTask
import network.gateway.GatewayDefaults
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import java.security.GeneralSecurityException
import java.util.concurrent.Executors

/**
 * The companion keeps one shared instance, and biometricPrompt is replaced on every call to
 * showBiometricPrompt.
 */
class AuthenticationManager {

    lateinit var biometricPrompt: BiometricPrompt
    /**
     * All prompt callbacks run on this single background thread, which is why each piece of UI
     * work inside them is posted with runOnUiThread.
     */
    private val biometricExecutor = Executors.newSingleThreadExecutor()
    var passwordModal: StandardThemedModal? = null
    var validateFailedCallback: ((validateFailed: Int) -> Unit)? = null

    init {
        // This registers the Tink primitives so that getPrimitive(Aead) can resolve. It must run
        // before storePassword or a prompt callback builds a keyset.
        Config.register(TinkConfig.LATEST)
    }

    fun startBiometricAuthentication(fragment: BaseDetailFragment, validateSuccess: (password: String) -> Unit, validateFailed: ((validateFailed: Int) -> Unit), cancelAction: (() -> Unit)? = null) {
        SessionPrefs.checkInit()
        // When fingerprint login is off in the session preferences, the prompt is skipped and the
        // password modal opens directly.
        if (SessionPrefs.instance.isTouchIdEnabled()) {
            val context = fragment.requireContext()
            if (isBiometricAvailable(context)) {
                this.validateFailedCallback = validateFailed
                // With usePassword true, the negative button offers password entry. Its
                // ERROR_NEGATIVE_BUTTON code opens the password modal, and any other error code
                // runs cancelAction.
                showBiometricPrompt(
                    fragment = fragment,
                    usePassword = true,
                    failedAction = { errorCode ->
                        // the negative button of the prompt switches to password entry
                        if (errorCode == BiometricPrompt.ERROR_NEGATIVE_BUTTON) {
                            startPasswordAuthentication(fragment, validateSuccess, validateFailed, cancelAction)
                        } else {
                            cancelAction?.invoke()
                        }
                    },
                    fetchPasswordSuccess = { password ->
                        validatePassword(this, fragment, password, validateSuccess, validateFailed)
                    }
                )
            } else {
                startPasswordAuthentication(fragment, validateSuccess, validateFailed, cancelAction)
            }
        } else {
            startPasswordAuthentication(fragment, validateSuccess, validateFailed, cancelAction)
        }
    }

    fun isBiometricAvailable(context: Context): Boolean {
        // Any status other than success, such as no hardware or no enrolled fingerprint, sends the
        // caller to password entry.
        val biometricStatus = BiometricManager.from(context).canAuthenticate()
        return biometricStatus == BiometricManager.BIOMETRIC_SUCCESS
    }

    fun showBiometricPrompt(fragment: BaseDetailFragment, usePassword: Boolean, failedAction: ((errorCode: Int) -> Unit), fetchPasswordSuccess: ((password: String) -> Unit)) {
        val executor = biometricExecutor
        // The field is lateinit, so reading biometricPrompt before the first prompt is shown
        // throws.
        biometricPrompt = BiometricPrompt(fragment, executor, object : BiometricPrompt.AuthenticationCallback() {

            override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                // Every error code is handed, with this manager and the fragment, to
                // FingerprintLockoutTask on the UI thread.
                fragment.requireActivity().runOnUiThread(FingerprintLockoutTask(errorCode, this@AuthenticationManager, fragment, failedAction))
            }

            override fun onAuthenticationFailed() {
            }

            override fun onAuthenticationSucceeded(result: BiometricPrompt.AuthenticationResult) {
                // The keyset has to come from the same preference name and master key that
                // storePassword used, or decryption fails.
                val keysetHandle2 = getKeysetHandle2().getPrimitive(Aead::class.java)
                SessionPrefs.checkInit()
                val sessionData: String = SessionPrefs.instance.fingerprintLogin
                // An empty preference means no password was stored, and that case leads to the
                // fallback below.
                val sessionDataBytes = if (sessionData.isNotEmpty()) Base64.decode(sessionData, Base64.DEFAULT) else null
                val dataDecrypt = if (sessionDataBytes != null) {
                    try {
                        // The associated data must match the emptyBytes passed in storePassword.
                        // Tampered ciphertext or a different key throws GeneralSecurityException,
                        // which becomes null here.
                        keysetHandle2.decrypt(sessionDataBytes, emptyBytes)
                    } catch (e: GeneralSecurityException) {
                        null
                    }
                } else null
                if (dataDecrypt == null) {
                    // A missing or undecryptable password is reported as the negative-button code,
                    // so startBiometricAuthentication opens the password modal instead of
                    // cancelling.
                    fragment.requireActivity().runOnUiThread { failedAction(BiometricPrompt.ERROR_NEGATIVE_BUTTON) }
                    return
                }
                fragment.requireActivity().runOnUiThread(DecryptionResultTask(fetchPasswordSuccess, dataDecrypt))
            }
        })
        val biometricConfig: BiometricPrompt.PromptInfo = getPromptInfo(fragment, usePassword)
        biometricPrompt.authenticate(biometricConfig)
    }

    fun getErrorStringId(errorCode: Int): Int {
        // Only INVALID_PASSWORD gets its own message, and every other code maps to the generic
        // error.
        return if (errorCode == AuthenticationServerError.INVALID_PASSWORD.errorCode) {
            R.string.password_invalid
        } else R.string.generic_error_msg
    }

    private val emptyBytes = "".toByteArray()

    fun storePassword(password: String) {
        val keysetHandle2 = getKeysetHandle2().getPrimitive(Aead::class.java)
        // Base64 turns the binary ciphertext into text for the string preference that
        // onAuthenticationSucceeded reads back.
        val passwordBytes = keysetHandle2.encrypt(password.toByteArray(), emptyBytes)
        val passwordString = Base64.encodeToString(passwordBytes, Base64.DEFAULT)

        SessionPrefs.checkInit()
        SessionPrefs.instance.setFingerprintLogin(passwordString)
    }

    fun getKeysetHandle2(): KeysetHandle {
        // The builder creates an AES256-GCM keyset on first use and encrypts it with the Keystore
        // master key. If the preference name or master key URI changes, previously stored
        // passwords can no longer be decrypted.
        return AndroidKeysetManager.Builder()
            .withSharedPref(GDApplication.instance, "account_keyset_rewards", null)
            .withKeyTemplate(AeadKeyTemplates.AES256_GCM)
            .withMasterKeyUri("android-keystore://tink_master_key")
            .build()
            .keysetHandle
    }

    private fun getPromptInfo(context: BaseDetailFragment, usePassword: Boolean): BiometricPrompt.PromptInfo {
        var strId = R.string.bio_use_password
        // With usePassword false the negative button reads Cancel, while
        // startBiometricAuthentication passes true.
        if (!usePassword) {
            strId = R.string.cancel
        }
        val title = context.getString(R.string.bio_auth_title)
        val description = context.getString(R.string.bio_auth_description)
        val negativeString = context.getString(strId)

        // BiometricPrompt requires negative button text here, and build throws without it when
        // device credentials are not allowed.
        return BiometricPrompt.PromptInfo.Builder()
            .setTitle(title)
            .setSubtitle("")
            .setDescription(description)
            .setNegativeButtonText(negativeString)
            .build()
    }

    fun startPasswordAuthentication(fragment: BaseDetailFragment, validateSuccess: (validateSuccess: String) -> Unit, validateFailed: ((validateFailed: Int) -> Unit), cancelAction: (() -> Unit)?) {
        // The modal is kept in a field so that handleServerError can write an inline error into it
        // while it is showing.
        this.passwordModal = StandardThemedModal(
            StandardThemedModal.ModalType.PASSWORD,
            StandardThemedModal.IconType.NONE,
            fragment.getString(R.string.std_themed_modal_password_authentication_title),
            null,
            fragment.getString(R.string.enter_password_upper_case),
            fragment.getString(R.string.std_themed_modal_password_authentication_submit),
            fragment.getString(R.string.std_themed_modal_password_authentication_cancel),
            null,
            null,
            object : StandardThemedModal.DialogFinishedListener {
                override fun onPositiveClick(dialog: StandardThemedModal, password: String) {
                    validatePassword(this@AuthenticationManager,
                        fragment,
                        password,
                        { result ->
                            validateSuccess.invoke(result)
                            // The modal closes only after validateSuccess has run.
                            dialog.dismiss()
                        },
                        { errorCode ->
                            validateFailed.invoke(errorCode)
                            // For an invalid password the modal stays open so the user can retry,
                            // and every other failure code closes it.
                            if (errorCode != AuthenticationServerError.INVALID_PASSWORD.errorCode) {
                                dialog.dismiss()
                            }
                        })
                }

                override fun onNegativeClick() {
                    cancelAction?.invoke()
                }

                // Back cancels as Cancel does (the settings' fingerprint switch goes off again).
                override fun onCancelled() {
                    cancelAction?.invoke()
                }
            },
            false
        )

        // If the fragment has no fragment manager, the modal is never shown and none of the
        // callbacks fire.
        fragment.fragmentManager?.let { fragmentManager -> passwordModal?.show(fragmentManager, "BiometricPrompt") }
    }

    fun handleServerError(fragment: BaseFragment, errorCode: Int, displayErrorBlock: () -> Unit) {
        // The inline error is shown only for INVALID_PASSWORD while the modal is visible, and
        // every other case falls through to displayErrorBlock.
        if (errorCode == AuthenticationServerError.INVALID_PASSWORD.errorCode && passwordModal != null && passwordModal!!.isVisible) {
            val errorMessage = fragment.getString(R.string.password_invalid)
            passwordModal?.apply {
                this.requireView().apply {
                    findViewById<TextView>(R.id.tvError).apply {
                        visibility = View.VISIBLE
                        text = errorMessage
                    }
                    // The typed password is copied into the modal's defaultText.
                    defaultText = findViewById<TextInputEditText>(R.id.pwd_input_editText)?.text.toString()
                }
            }
            this.passwordModal?.setInputError(true)
        } else {
            displayErrorBlock()
        }
    }

    companion object {
        val placeholderManager: AuthenticationManager? = null
        /**
         * The single manager used by callers.
         */
        val instance = AuthenticationManager()

        fun validatePassword(manager: AuthenticationManager,
            fragment: BaseDetailFragment,
            password: String,
            validateSuccess: (validateSuccess: String) -> Unit,
            validateFailed: (validateFailed: Int) -> Unit
        ) {
            // The progress dialog appears before the request, and the response together with both
            // callbacks is passed on to AuthResultTask.
            fragment.showProgressDialog(R.string.processing)
            // GlobalScope is not tied to the fragment's lifecycle, so the request keeps running
            // after the fragment goes away.
            GlobalScope.launch {
                val authConnection = AuthConnection()
                val headers = authConnection.buildHeaders()
                val body = ReAuthenticateValidationRequest(password)
                val response = authConnection.fetchResponse(authConnection.gatewayService.validateReauthentication(countryCode = GatewayDefaults.countryCode, body = body, headers = headers))

                // If the fragment has no activity by the time the response arrives, AuthResultTask
                // never runs and neither callback fires.
                fragment.activity?.runOnUiThread(
                    AuthResultTask(fragment, response, validateSuccess, password, validateFailed, manager)
                )
            }
        }
    }
}
