/*
 * Shows the page that confirms a check deposit. It inflates a data-bound layout, gives it the
 * theme, the view lifecycle, the view model and two click listeners, and then fills the view
 * model's fields from the CheckDeposit in the fragment arguments. The amount is formatted as
 * currency, and the submit and funds-available dates go through the view model's formatDate. When
 * the deposit or one of its fields is null, the matching field is set to null. Two reporting event
 * objects are exposed as public JVM fields.
 */
package com.aldania.core.features.mrdc

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentMrdcSuccessPageBinding
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.mrdc.report.MRDCAnotherCheckReportingEvent
import com.aldania.core.features.mrdc.report.MRDCToHomeReportingEvent
import com.aldania.core.features.mrdc.viewmodel.MRDCSuccessViewModel
import com.aldania.core.managers.UserDataManager
import com.aldania.networkcorelib.connections.mrdc.CheckDeposit

import app.core.AmountFormatter
import app.ellanor.ui.DepositAnotherClickListener
import app.ellanor.ui.GoHomeClickListener

class MRDCSuccessFragment : BaseViewModelFragment<MRDCSuccessViewModel>() {

    @JvmField val anotherCheckReportingEvent = MRDCAnotherCheckReportingEvent()

    @JvmField val toHomeReportingEvent = MRDCToHomeReportingEvent()

    /**
     * Nothing is done here; all view model setup happens in onCreateView.
     */
    override fun onViewModelReady() {
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentMrdcSuccessPageBinding.inflate(inflater)
        binding.theme = getCurrentTheme()
        // Using the view's lifecycle rather than the fragment's ties LiveData observation in the
        // layout to the current view, so updates stop once the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.secondaryClickListener = DepositAnotherClickListener(this)
        binding.primaryClickListener = GoHomeClickListener(this)

        // With no arguments bundle, none of the view model fields below are set.
        arguments?.let {
            val model = viewModel
            // fromBundle throws IllegalArgumentException if the "checkDeposit" key is absent. A
            // key that holds null gives a null deposit.
            val deposit: CheckDeposit? = MRDCSuccessFragmentArgs.fromBundle(it).checkDeposit
            val context = requireContext()
            // The text is built from the selected payment instrument's last4pan, with an empty
            // string when none is selected.
            model.confirmationNumber.setValue(
                context.getString(
                    R.string.vault_transfer_primary_card_with_pan_title,
                    UserDataManager.getSelectedPaymentInstrument()?.last4pan ?: ""
                )
            )
            // A null deposit or null transactionamount skips the formatter and stores null.
            model.amount.setValue(deposit?.transactionamount?.let { amount -> AmountFormatter.formatCurrency(amount) })
            model.transferDate.setValue(deposit?.checksubmitdate?.let { date -> model.formatDate(date) })
            model.recipientName.setValue(
                deposit?.fundsavailabledate?.let { date -> model.formatDate(date) }
            )
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
