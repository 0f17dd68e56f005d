/*
 * Routes the user onward after the success modal shown once a card has been added, choosing the
 * path from the fragment's `viewModel.attemptCount`. On a positive click, values 1 and 3 open the
 * amount input screen (with the top-up flag true and false), 2 pops back to the manage debit cards
 * screen, and 4 fills the activity-shared `P2PViewModel` send info and opens the confirm screen.
 * Any other value does nothing on a positive click. Negative click and cancel both dismiss
 * `fragment.dialog` and then hand off to `P2PCardDetailsFragment.navigateAfterDialog`.
 */
package com.aldania.core.features.p2p

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R
import com.aldania.core.extension.navigateWithEligibility
import com.aldania.core.extension.sendReport
import com.aldania.core.managers.analytics.Page
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import com.aldania.core.theme.utils.StandardThemedModal

class CardAddSuccessDialogListener(private val fragment: P2PCardDetailsFragment) :
    StandardThemedModal.DialogFinishedListener {
    override fun onPositiveClick(themedModalDialog: StandardThemedModal, tag: String) {
        val newCardLimit =
            P2PCardDetailsFragment.ZERO
        when (fragment.viewModel.attemptCount) {
            1 -> {
                fragment.navigateToInputAmount(true)
            }
            2 -> {
                NavHostFragment.findNavController(fragment).popBackStack(
                    R.id.manage_debit_cards_fragment,
                    false)
            }
            3 -> {
                fragment.navigateToInputAmount(false)
            }
            4 -> {
                // Scoping the ViewModel to the activity gives this code the same `P2PViewModel`
                // instance as other fragments of that activity, so the confirm screen can read the
                // send info written here.
                val p2pViewModel =
                    ViewModelProvider(fragment.activity as FragmentActivity).get(P2PViewModel::class.java)
                // If `paymentInfo` is null, the safe calls skip the card id and CVV and null is
                // written back, while the title and funding type are still set.
                val tempPaymentInfo = p2pViewModel.sendInfo.paymentInfo
                tempPaymentInfo?.cardid = fragment.cardId
                tempPaymentInfo?.cvv = fragment.viewModel.cvv
                p2pViewModel.sendInfo.optionsTitle = fragment.bankName
                p2pViewModel.sendInfo.fundingType =
                    P2PViewModel.P2PFundingOptionsType.FUNDING_OPTION_FROM_MASTER_CARD
                p2pViewModel.sendInfo.paymentInfo = tempPaymentInfo
                val navController = NavHostFragment.findNavController(fragment)
                navController.navigateWithEligibility(navController,
                    R.id.action_start_p2p_ecash_confirm_fragment,
                    fragment.childFragmentManager,
                    null)
                ReportingManager.reportPage(Page(Report.Name.PageView.P2P_CONFIRM_TRANSFER))
                // The scan event is marked as proceeded before it is sent; when the fragment holds
                // no event, both calls are skipped.
                fragment.scanCardReportingEvent?.setProceed(true)
                fragment.scanCardReportingEvent?.sendReport()
            }
        }
    }

    override fun onNegativeClick() {
        // The dialog is dismissed before `navigateAfterDialog` pops the back stack.
        fragment.dialog.dismiss()
        P2PCardDetailsFragment.navigateAfterDialog(fragment)
    }

    override fun onCancelled() {
        fragment.dialog.dismiss()
        P2PCardDetailsFragment.navigateAfterDialog(fragment)
    }
}
