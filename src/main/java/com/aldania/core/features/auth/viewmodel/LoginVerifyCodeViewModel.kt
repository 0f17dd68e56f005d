/*
 * Runs a verification-code screen. It asks the contact verification connection to resend a code,
 * keeps the contact value the server returns, and maps server error codes to string resources.
 * resendCode hands a suspend lambda and success and failure callbacks to startRequest, which
 * reports through resendCodeResult. The request and callback classes in this package reach into an
 * instance for its connections, lastResponse and storeContact. storeContact and getContact must be
 * called with the same flags so that a stored value is read back.
 */
package com.aldania.core.features.auth.viewmodel

import network.gateway.ApiResponse
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus
import androidx.lifecycle.MutableLiveData
import com.aldania.amazon.flex.R
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.networkcorelib.connections.melvonex.MelvoNexConnection
import com.aldania.networkcorelib.connections.contactverification.ContactVerificationConnection

class LoginVerifyCodeViewModel : NetworkCallViewModel() {
    /**
     * This is public so the request classes in this package can call sendCode and verifyCode
     * through the model.
     */
    val contactVerificationConnection = ContactVerificationConnection()
    /**
     * The ACH transfer request class calls requestTransfer through this connection.
     */
    val melvoNexConnection = MelvoNexConnection()

    /**
     * Every failure callback shown here sets this, so it holds the response of the latest failed
     * call; no success path clears it.
     */
    @JvmField var lastResponse: ApiResponse? = null

    @JvmField val achTransferResult = MutableLiveData<ResultStatus>()
    @JvmField val resendCodeResult = MutableLiveData<ResultStatus>()
    @JvmField val validateCodeResult = MutableLiveData<ResultStatus>()
    @JvmField val validateAchResult = MutableLiveData<ResultStatus>()

    /**
     * This picks the channel: true sends contact type "1" in resendCode and makes storeContact and
     * getContact use the mobile slot, and false sends "2" and uses the email slot.
     */
    var isMobileContact = true

    @JvmField val loading = MutableLiveData(false)

    /**
     * Codes are tested in a fixed priority order and the first match wins, so the order of the set
     * does not matter: for {40215, 40210} the result is login_2fa_code_not_match because 40210 is
     * checked first. An empty set, or a set holding only unlisted codes, yields generic_error_msg.
     */
    fun getErrorMessageResource(errors: Set<Int>): Int {
        return when {
            errors.contains(40210) -> {
                R.string.login_2fa_code_not_match
            }
            errors.contains(40215) -> {
                R.string.login_2fa_code_max_attempts
            }
            // Either code of this pair picks the same message, and so does the pair further down.
            errors.contains(40211) || errors.contains(40223) -> {
                R.string.login_2fa_send_code_error
            }
            errors.contains(40214) -> {
                R.string.login_2fa_code_expired_text
            }
            errors.contains(40212) || errors.contains(40224) -> {
                R.string.login_2fa_exceeded_resend
            }
            errors.contains(91007) -> {
                R.string.ach_amount_is_required_error
            }
            errors.contains(91008) -> {
                R.string.ach_bank_account_reference_id_required_error
            }
            errors.contains(91105) -> {
                R.string.ach_subsequent_ach_transfer_exceeds_max_limit_error
            }
            errors.contains(91104) -> {
                R.string.ach_subsequent_ach_below_min_limit_error
            }
            errors.contains(91013) -> {
                R.string.ach_subsequent_ach_transfer_exceeds_rolling_limit_error
            }
            errors.contains(91015) -> {
                R.string.ach_five_days_have_not_elapsed_since_initiation_ACH_Transfer_error
            }
            errors.contains(91016) -> {
                R.string.ach_must_wait_for_first_successful_ach_transfer_error
            }
            errors.contains(91103) -> {
                R.string.ach_transfer_exceeds_daily_ach_pull_limit_error
            }
            errors.contains(91023) -> {
                R.string.ach_plaid_experiences_internal_server_error
            }
            errors.contains(91024) -> {
                R.string.ach_external_bank_has_enabled_type_of_mfa_plaid_cannot_support
            }
            errors.contains(91025) -> {
                R.string.ach_the_external_bank_account_no_longer_exists_plaid_cannot_support_error
            }
            errors.contains(91026) -> {
                R.string.ach_external_bank_account_does_not_exist_in_the_given_bank_error
            }
            errors.contains(91027) -> {
                R.string.ach_external_bank_is_not_responding_error
            }
            errors.contains(91028) -> {
                R.string.ach_failed_to_get_external_bank_detail_error
            }
            errors.contains(91034) -> {
                R.string.ach_account_is_closed_error
            }
            errors.contains(91032) -> {
                R.string.ach_account_is_locked_error
            }
            errors.contains(91035) -> {
                R.string.ach_account_is_restricted_error
            }
            errors.contains(91045) -> {
                R.string.ach_account_locked_curable
            }
            errors.contains(91101) -> {
                R.string.ach_out_insufficient_funds_content
            }
            errors.contains(91102) -> {
                R.string.ach_transfer_exceeds_rolling_ach_pull_limit_error
            }
            else -> {
                R.string.generic_error_msg
            }
        }
    }

    @JvmField val toastMessage = MutableLiveData<String>()
    @JvmField val resendEnabled = MutableLiveData(true)
    /**
     * On success, an event type of "4" stores the returned identifier in currentContact and any
     * other event type stores it in the masked slot; the session's elevate token is replaced. On
     * failure, the response is kept in lastResponse.
     */
    fun resendCode(eventTypePassInCode: String, phone: String, email: String) {
        val contact = if (isMobileContact) "1" else "2"

        startRequest(
            resendCodeResult,
            {
                // Phone and email are both sent; only the contact type string computed above tells
                // the channel apart.
                contactVerificationConnection.sendCode(phone, email, contact, eventTypePassInCode)
            },
            onSuccess = {
                val isAch = "4" == eventTypePassInCode
                storeContact(it.contactverificationidentifier, isAch)
                GatewayDefaults.session.updateElevateToken(it.elevatetoken)
            },
            onFailed = {
                lastResponse = it
            },
            progressType = ProgressType.SHOW_PROCESSING
        )
    }

    var currentContact = ""

    /**
     * This reads the slot that storeContact writes for the same isAch flag, but if isMobileContact
     * changed in between, it reads the other masked slot.
     */
    fun getContact(isAch: Boolean): String =
        if (isAch) currentContact else if (isMobileContact) maskedMobileContact else maskedEmailContact

    /**
     * Writing "" clears the chosen slot, and the success callbacks rely on this: isAch false
     * clears whichever masked slot isMobileContact picks, and isAch true clears currentContact.
     */
    fun storeContact(contact: String, isAch: Boolean) {
        if (isAch) {
            currentContact = contact
        } else if (isMobileContact) {
            maskedMobileContact = contact
        } else {
            maskedEmailContact = contact
        }
    }

    /**
     * These live on the companion, so all instances share the masked values and they outlive any
     * single view model for the life of the process.
     */
    companion object {
        private var maskedMobileContact = ""
        private var maskedEmailContact = ""
    }
}
