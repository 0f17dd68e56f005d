/*
 * Shows a check deposit's details with accept and cancel actions and sends the chosen
 * authorization to the server. onCreateView reads an MRDCImageResponse from the arguments and
 * fills the view model's LiveData with the card suffix, two formatted dates, the amount and a flag
 * derived from the deposit status. Cancelling runs through isValid or showCancelDialog to a
 * confirmation modal, whose positive button calls submitAuthorization. That method starts the
 * request and routes its outcome to confirmStatus or cancelStatus, which are observed in
 * onViewModelReady.
 */
package com.aldania.core.features.mrdc

import android.os.Bundle
import androidx.navigation.fragment.NavHostFragment
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import app.gesture.ValidityCheck
import app.ellanor.ui.ConfirmAcceptClickListener
import app.ellanor.ui.ConfirmCancelClickListener
import app.ellanor.ui.ConfirmDismissObserver
import app.ellanor.ui.ConfirmResultObserver
import app.core.AmountFormatter
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentMrdcConfirmPageBinding
import com.aldania.core.extension.sendReport
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.mrdc.report.MRDCConfirmDepositCancelReportingEvent
import com.aldania.core.features.mrdc.report.MRDCConfirmDepositReportingEvent
import com.aldania.core.features.mrdc.viewmodel.MRDCConfirmOrCancelErrorHandler
import com.aldania.core.features.mrdc.viewmodel.MRDCConfirmOrCancelResponseHandler
import com.aldania.core.features.mrdc.viewmodel.MRDCConfirmViewModel
import com.aldania.core.managers.UserDataManager
import com.aldania.core.managers.analytics.Report
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.networkcorelib.connections.mrdc.CheckDepositStatus
import com.aldania.networkcorelib.connections.mrdc.MRDCConfirmRequest
import com.aldania.networkcorelib.connections.mrdc.MRDCImageResponse
import com.aldania.networkcorelib.connections.mrdc.MRDCTransferAuthorizationType

class MRDCConfirmFragment: BaseViewModelFragment<MRDCConfirmViewModel>(), ValidityCheck {
    /**
     * Stays null when the argument is missing or is not an MRDCImageResponse, because the as? cast
     * yields null instead of throwing; submitAuthorization then shows a generic error instead of
     * sending a request.
     */
    private var imageResponse: MRDCImageResponse? = null
    private val cancelReportingEvent = MRDCConfirmDepositCancelReportingEvent()
    @JvmField val confirmReportingEvent = MRDCConfirmDepositReportingEvent()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        val binding = FragmentMrdcConfirmPageBinding.inflate(inflater)
        binding.theme = getCurrentTheme()
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.primaryClickListener = ConfirmAcceptClickListener(this)
        binding.secondaryClickListener = ConfirmCancelClickListener(this)
        imageResponse = this.arguments?.getSerializable("intent_mrdc_landing_extra_key") as? MRDCImageResponse
        val deposit = imageResponse?.transfer?.checkdeposit
        val context = requireContext()
        viewModel.apply {
            // Values are set synchronously rather than posted, so they are in place before the
            // bound layout is returned; with no selected payment instrument the card suffix is
            // empty.
            errorMessage.setValue(context.getString(R.string.vault_transfer_primary_card_with_pan_title,
                UserDataManager.getSelectedPaymentInstrument()?.last4pan ?: ""))
            titleText.setValue(deposit?.fundsavailabledate?.let { formatDate(it) })
            referenceNumber.setValue(deposit?.checksubmitdate?.let { formatDate(it) })
            statusText.setValue(deposit?.transactionamount?.let { AmountFormatter.formatCurrency(it) })
            // True whenever the status is not Pending, including when deposit is null, since null
            // != Pending.
            loading.setValue(deposit?.checkdepositstatus != CheckDepositStatus.Pending)
        }
        return binding.root
    }

    /**
     * Every validity check opens the cancel dialog and reports invalid.
     */
    override fun isValid(): Boolean {
        showCancelDialog()
        return false
    }

    override fun onViewModelReady() {
        viewModel.apply {
            // Both observers use the fragment itself as lifecycle owner, and each status LiveData
            // gets the observer that matches its outcome.
            confirmStatus.observe(this@MRDCConfirmFragment, ConfirmResultObserver(this@MRDCConfirmFragment))
            cancelStatus.observe(this@MRDCConfirmFragment, ConfirmDismissObserver(this@MRDCConfirmFragment))
        }
    }

    fun showCancelDialog(){
        // The cancel attempt is reported before the modal appears, so it is sent even when the
        // user then answers no.
        cancelReportingEvent.putProperty(Report.Property.Attempted(), true.toString())
        cancelReportingEvent.putProperty(Report.Property.Type(), "Cancel Check Deposit" )
        cancelReportingEvent.sendReport()
        val modal = StandardThemedModal(StandardThemedModal.ModalType.STANDARD,
            StandardThemedModal.IconType.ERROR,
            getString(R.string.mrdc_confirm_page_btn_cancel),
            getString(R.string.mrdc_confirm_cancel_content),
            positiveText = getString(R.string.yes),
            negativeText = getString(R.string.no),
            dialogFinishedListener = object : StandardThemedModal.DialogFinishedListener {
                override fun onPositiveClick(dialog: StandardThemedModal, s: String) {
                    submitAuthorization(MRDCTransferAuthorizationType.Cancel)

                }

                // Answering no or dismissing the modal leaves the deposit untouched and sends no
                // request.
                override fun onNegativeClick() { }

                override fun onCancelled() { }
            })
            modal.show(parentFragmentManager, "MRDCConfirmFragment")
    }

    fun showErrorDialog(){
        // Confirming the error pops back to navpager_fragment and keeps that destination on the
        // stack, since inclusive is false.
        displayError(bodyText = getString(R.string.generic_error_msg),
            onConfirmAction = { NavHostFragment.findNavController(this).popBackStack(R.id.navpager_fragment, false) })
    }

    /**
     * Accept results go to confirmStatus and any other type, such as Cancel, goes to cancelStatus,
     * so the matching observer from onViewModelReady reacts; both handlers also receive the type
     * so they can tell the cases apart.
     */
    fun submitAuthorization(transferAuthType: MRDCTransferAuthorizationType) {
        imageResponse?.transfer?.transferidentifier?.let { transferIdentifier ->
            viewModel.startRequest(
                if (transferAuthType == MRDCTransferAuthorizationType.Accept) viewModel.confirmStatus else viewModel.cancelStatus,
                { viewModel.updateMRDCConfirmorCancel(MRDCConfirmRequest(transferAuthType), transferIdentifier) },
                MRDCConfirmOrCancelResponseHandler(transferAuthType, viewModel),
                MRDCConfirmOrCancelErrorHandler(transferAuthType, viewModel)
            )
        }?:run {
            // Reached when there is no transfer identifier, so no request is made.
            displayError(bodyText = getString(R.string.generic_error_msg))
        }
    }
}
