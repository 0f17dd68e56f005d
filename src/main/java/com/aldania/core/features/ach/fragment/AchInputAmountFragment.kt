/*
 * Screen where the user enters an ACH transfer amount for a bank account passed in the fragment
 * arguments. onCreateView reads the account and an optional reporting event from the arguments. It
 * attaches loading, limits and error observers to an AchInputAmountViewModel and asks it for a
 * transfer assessment for the account's reference id. onViewCreated then wires the amount field:
 * each text change recomputes whether continue is enabled and revalidates the amount, while focus
 * and the amount button go to listener objects holding this fragment. The reporting event is sent
 * when the fragment is destroyed.
 */
package com.aldania.core.features.ach.fragment

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.core.AmountFormatter
import ach.select.card.observers.AmountFocusChangeListener
import ach.select.card.observers.AchInputNextClickListener
import ach.select.card.observers.AchInsufficientFundsObserver
import ach.select.card.observers.AchAmountLimitsObserver
import ach.select.card.observers.AchInputAmountObserver
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.AmountInputField
import com.aldania.core.extension.sendReport
import com.aldania.core.features.ach.base.BaseAchInputAmountFragment
import com.aldania.core.features.ach.event.AchOutTransferReportingEvent
import com.aldania.core.features.ach.viewmodel.AchInputAmountViewModel
import com.aldania.networkcorelib.connections.melvonex.data.AchTransferAssessmentRequest
import com.aldania.networkcorelib.connections.melvonex.data.BankAccount

class AchInputAmountFragment : BaseAchInputAmountFragment() {
    @JvmField var bankAccount: BankAccount? = null
    private var reportingEvent: AchOutTransferReportingEvent? = null

    var accountNumber: String? = null
    lateinit var achAmountInputViewModel:AchInputAmountViewModel

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        bundle: Bundle?
    ): View? {
        super.onCreateView(inflater, container, bundle)
        // All setup in this block runs only when arguments were supplied, including creating the
        // view model and requesting the assessment.
        arguments?.let {
            bankAccount = it.getParcelable("intent_extra_transfer_bank_account")
            reportingEvent =
                it.getParcelable("intent_extra_ach_out_transfer_report")
            // Null when no bank account was passed, in which case the assessment request below
            // carries a null account number.
            accountNumber = bankAccount?.bankaccountreferenceid
            achAmountInputViewModel = ViewModelProvider(this).get(AchInputAmountViewModel::class.java)
            with(achAmountInputViewModel) {
                // The observers are bound to the view lifecycle, so they stop receiving updates
                // once the view is destroyed.
                loading.observe(viewLifecycleOwner, AchInputAmountObserver(this@AchInputAmountFragment))
                observableLimits.observe(viewLifecycleOwner, AchAmountLimitsObserver(this@AchInputAmountFragment))
                error.observe(viewLifecycleOwner, AchInsufficientFundsObserver(this@AchInputAmountFragment))
                // Requested each time the view is created, so returning to this screen asks for a
                // new assessment.
                getTransferAssessment(
                    AchTransferAssessmentRequest(
                        accountNumber,
                        null
                    )
                )
            }
        }
        return bindingRoot
    }

    override fun onDestroy() {
        // The report is sent only if the arguments carried one. It runs in onDestroy, not
        // onDestroyView, so it follows the fragment's lifetime rather than its view's.
        reportingEvent?.let {
            it.sendReport()
        }
        super.onDestroy()
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        /* NOTE: on every change the continue button state and the limit error message are refreshed */
        binding.amountInput.originEditText
            .addTextChangedListener(object : TextWatcher{
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                // Continue is enabled only for a non-blank amount that the input reports as in
                // range; a blank field always disables it.
                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {
                    if (!binding.amountInput.isBlankAmount) {
                        setContinueEnabled(binding.amountInput.isAmountInRange)
                    } else {
                        setContinueEnabled(false)
                    }
                    if (!binding.amountInput.isBlankAmount) {
                        // Builds the limit message from the current amount with cents dropped and
                        // commas removed, so a formatted value of 1,500 is inserted as 1500.
                        val message: String = getString(R.string.ach_pull_input_amount_error_message)
                            .format(AmountFormatter.formatWithoutCents(amount).replace(",",""))
                        // The same message fills both message arguments, and validateAmount is
                        // then called on the field.
                        binding.amountInput.validateAmountWithMessages(
                            message,
                            message,
                            theme?.globalStyle?.color?.error
                        )
                        binding.amountInput.validateAmount()
                    }
                }

                override fun afterTextChanged(p0: Editable?) {

                }

            })

        // Focus and click handling live in separate listener classes that each receive this
        // fragment.
        binding.amountInput.originEditText
            .onFocusChangeListener = AmountFocusChangeListener(this)
        binding.amountButton.setOnClickListener(AchInputNextClickListener(this))
    }
}
