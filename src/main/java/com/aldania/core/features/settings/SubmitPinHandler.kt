/*
 * Submits the new ATM PIN to the payment gateway and reacts to the outcome. SubmitPinHandler shows
 * the progress dialog and launches submitPin in the view lifecycle scope; it ignores its String
 * argument because the PIN is read from the new PIN field. On success, submitPin publishes a
 * refresh result for the manage card screen and shows a success dialog whose confirm action is
 * SetPinSuccessNavigation. On failure, it reports the error code and shows an error. The progress
 * dialog is dismissed after either outcome.
 */
package com.aldania.core.features.settings

import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import network.gateway.GatewayDefaults
import com.aldania.amazon.flex.R
import com.aldania.core.extension.sendReport
import com.aldania.core.managers.analytics.Report
import com.aldania.networkcorelib.connections.paymentinstrument.PaymentInstrumentConnection
import com.aldania.networkcorelib.connections.paymentinstrument.data.ChangeATMPINRequest
import com.aldania.networkcorelib.connections.usermanagement.data.ChangePasswordResponse
import kotlinx.coroutines.Dispatchers
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class SubmitPinHandler(
    private val fragment: ChangeATMPINFragment
) : (String) -> Unit {
    override fun invoke(p1: String) {
        fragment.showProgressDialog()
        fragment.viewLifecycleOwner.lifecycleScope.launch { submitPin(fragment) }
    }
}

private suspend fun submitPin(fragment: ChangeATMPINFragment) {
    val connection = PaymentInstrumentConnection()

    val newPin = fragment.binding.cpiNew.getInputText()

    // Only the network call runs on the IO dispatcher; the code after it resumes on
    // lifecycleScope's main thread, where the views are touched.
    val result = withContext(Dispatchers.IO) {
        connection.fetch(
            connection.gatewayService.changeAtmPin(
                GatewayDefaults.changeAtmPinUrl,
                ChangeATMPINRequest(newPin),
                connection.buildHeaders()
            ),
            ChangePasswordResponse::class.java
        )
    }

    if (result.isSuccess) {
        fragment.reportingEvent?.onResult(Report.Property.API.Result.SUCCESS)
        // ask the manage card screen to refresh
        val fromManageCard = fragment.arguments?.getBoolean("extra_set_pin_success_to_show_card_info", false) ?: false
        val fromRSA = fromManageCard || fragment.successToManageCard
        val bundle = bundleOf(
            Pair("extra_set_pin_success_to_show_card_info", fromRSA),
            Pair("extra_show_card_info_header", fragment.showCardInfoHeader),
            Pair("extra_show_google_wallet_notice_dialog", fragment.showGoogleWalletNotice)
        )
        fragment.setFragmentResult("request_key_for_refresh_manage_card", bundle)

        val dialogMsg: CharSequence = if (fragment.successToManageCard || fromManageCard) {
            fragment.getText(R.string.atm_pin_set_success)
        } else {
            fragment.getString(R.string.atm_pin_sub_title_success)
        }
        fragment.displaySuccessDialog(
            bodyText = dialogMsg.toString(),
            onConfirmAction = SetPinSuccessNavigation(fragment)
        )
    } else {
        fragment.reportingEvent?.apply {
            // With no error codes, the reported code falls back to the fixed default.
            val code = result.errorCodes.firstOrNull() ?: 99999999
            setResult(fragment.getString(R.string.ach_out_report_fail, code))
        }
        fragment.reportingEvent?.sendReport()
        val errorMsg: CharSequence = fragment.getString(R.string.atm_pin_sub_title_failure)

        fragment.displayError(bodyText = errorMsg.toString())
    }

    withContext(Dispatchers.Main) {
        fragment.dismissProgressDialog()
    }
}
