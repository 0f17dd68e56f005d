/*
 * Base for peer-to-peer funding screens that sets up the amount field from the page option. When
 * sending from a request, the amount comes from the recipient, the field is locked and the
 * continue button is enabled. Otherwise the button follows the amount being typed. Subclasses
 * decide what enabling the button does.
 */
package com.aldania.core.features.p2p

import android.view.inputmethod.EditorInfo
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.AmountInputField
import com.aldania.core.extension.makeNonEditable
import com.aldania.core.features.BaseViewModelFragment
import app.ui.transition.SimpleTextWatcher
import app.core.AmountFormatter
import app.money.CurrencyAmount

abstract class P2PBaseFundingOptionsFragment : BaseViewModelFragment<P2PFundingOptionsViewModel>()
{
    open lateinit var fundingPageOption : FundingPageOption

    open lateinit var p2pViewModel :P2PViewModel

    fun setupAmountField()
    {
        // Both fundingPageOption and p2pViewModel must be set before this call, because reading an
        // uninitialized lateinit property throws.
        if(fundingPageOption == FundingPageOption.SEND_FROM_REQUEST)
        {
            // amount input field - for request source
            val amount = p2pViewModel.recipient.value?.contactTags
            requireView().findViewById<AmountInputField>(R.id.amount_field).setText(AmountFormatter.formatCurrency(amount))
            requireView().findViewById<AmountInputField>(R.id.amount_field).originEditText.makeNonEditable()
            updateContinueButton(true)
        }
        else
        {
            // amount input field
            val input = requireView().findViewById<AmountInputField>(R.id.amount_field)
            input.setImeOptions(EditorInfo.IME_ACTION_DONE)
            input.hideTopLabel()
            input.addTextWatcher(object : SimpleTextWatcher() {
                override fun onTextChanged(s: String)
                {
                    // The button is on only for an amount strictly above zero, so an amount of
                    // zero keeps it off.
                    updateContinueButton(requireView().findViewById<AmountInputField>(R.id.amount_field).finalAmount > CurrencyAmount(0))
                }
            })
        }
    }

    abstract fun updateContinueButton(enabled:Boolean)

    enum class FundingPageOption
    {
        SEND,
        SEND_FROM_REQUEST,
        REQUEST
    }
}
