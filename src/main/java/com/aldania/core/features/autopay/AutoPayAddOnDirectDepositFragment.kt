/*
 * Lets the user set up an auto-pay rule that fires on a direct deposit, either as a percentage of
 * the deposit or as a fixed amount, plus a start date. Every input writes into the shared
 * AutoPayAddViewModel: the amount into amount, and the percent, date and alternate amount into the
 * TriggerOn.DirectDeposit held in triggerOn. onCreateView first restores saved values into the
 * fields, then stores the deposit object back into the view model, then wires the listeners.
 * Amounts are checked against transfer limits from limitsData, and percentages must be 1 to 100.
 * Picking a date, or restoring one, loads AutoPayAddHowLongFragment as a child.
 */
package com.aldania.core.features.autopay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.money.CurrencyAmount
import app.theme.listeners.ActionDialogFragment
import app.theme.listeners.DatePickerController.CalendarDate
import app.theme.parseAmount
import app.theme.toDate
import app.theme.toDateValue
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.GEditAmountField
import com.aldania.baseuilib.extension.GEditDateField
import com.aldania.baseuilib.extension.GEditListField
import com.aldania.baseuilib.extension.GEditPercentField
import com.aldania.core.databinding.FragmentAutoPayAddOnDirectDepositBinding
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.autopay.AutoPayRule.MoneyMovement
import com.aldania.core.features.autopay.AutoPayRule.TriggerOn
import com.aldania.networkcorelib.connections.productfeaturelimit.data.LimitType

class AutoPayAddOnDirectDepositFragment(val viewModelScope: Fragment) : BaseDetailFragment() {

    lateinit var binding: FragmentAutoPayAddOnDirectDepositBinding

    val viewModel = ViewModelProvider(viewModelScope).get(AutoPayAddViewModel::class.java)

    // Min/max of the first limit entry matching the current money movement type
    fun getTransferLimits(): Pair<Double?, Double?> {
        // Spend uses the peer-send per-use limit, and anything else, including a null movement,
        // uses the vault-in limit.
        val isSpend = viewModel.moneyMovement.value is MoneyMovement.Spend
        val limitType = if (isSpend) {
            LimitType.PeerTransferSendPerUseLimit
        } else {
            LimitType.VaultInLimit
        }

        val limit = viewModel.limitsData.value?.getAutoMoneyMove()?.firstOrNull {
            it.getLimittype() == limitType
        }

        // Missing or non-numeric limit strings become null, and applyAmount then rejects every
        // amount.
        val min = limit?.getMinamount()?.toDoubleOrNull()

        val max = limit?.getMaxamount()?.toDoubleOrNull()

        return Pair(min, max)
    }

    fun getDirectDeposit(): TriggerOn.DirectDeposit {
        // If triggerOn holds no DirectDeposit, a fresh one is returned, and changes to it reach
        // the view model only once it is posted.
        return viewModel.triggerOn.value as? TriggerOn.DirectDeposit ?: TriggerOn.DirectDeposit()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = FragmentAutoPayAddOnDirectDepositBinding
            .inflate(inflater, container, false)
            .also { bind ->
                bind.lifecycleOwner = viewLifecycleOwner
                bind.theme = getCurrentTheme()
                bind.directDepositListField.setIsFocusableInTouchMode(false)
            }

        val directDeposit = getDirectDeposit()

        // altAmountField edits directDeposit.amount, which is kept apart from viewModel.amount
        // used by amountField.
        directDeposit.amount?.let {
            binding.altAmountField.setText(it.toString())
        }

        context?.apply {
            binding.altAmountField.setCustomPaddingBottom(
                (0F * (resources.displayMetrics.densityDpi / 160F)).toInt()
            )
        }

        // A saved amount restores the fixed-amount mode and re-checks it against the current
        // limits.
        viewModel.amount.value?.let { savedAmount ->
            binding.amountField.setText(savedAmount.toString())
            binding.amountField.visibility = View.VISIBLE
            binding.directDepositListField.setText(getString(R.string.fixed_amount))
            binding.directDepositListField.visibility = View.VISIBLE
            applyAmount(savedAmount, binding.amountField)
        }

        // dayOfMonth holds the percentage here. Because this block runs after the amount block, it
        // sets the label last, so percentage mode is shown when both values are saved.
        directDeposit.dayOfMonth?.let {
            binding.percentField.visibility = View.VISIBLE
            binding.directDepositListField.setText(getString(R.string.percentage_of_deposit))
            binding.directDepositListField.visibility = View.VISIBLE
            binding.percentField.setText(it.toString())
            applyPercent(it, binding.percentField)
        }

        context?.apply {
            // Converts dp to pixels at 160 dpi per dp unit, so 4 dp on a 320 dpi screen gives 8
            // px.
            binding.percentField.setCustomPaddingBottom(
                (4F * (resources.displayMetrics.densityDpi / 160F)).toInt()
            )
            binding.percentField.getPercentInputField().initialize()
        }

        // A restored date also recreates the follow-on child fragment, as a new selection does.
        directDeposit.date?.let {
            binding.dateField.visibility = View.VISIBLE
            binding.dateField.setDate(it.toDateValue())
            replaceFragment(R.id.on_direct_deposit_child_fragment,
                AutoPayAddHowLongFragment(viewModelScope))
        }

        // Storing the object here means later getDirectDeposit calls return this same instance, so
        // in-place changes stay shared.
        viewModel.triggerOn.value = directDeposit

        val items = listOf(
            UIItem(DirectDepositTransferType.PERCENTAGE, getString(R.string.percentage_of_deposit)),
            UIItem(DirectDepositTransferType.FIXED_AMOUNT, getString(R.string.fixed_amount))
        )

        binding.directDepositListField.adapter = GEditListAdapter(
            requireContext(), R.layout.custom_geditlistfield_listview_item,
            items, "AutoPayAddOnDirectDepositFragment"
        )

        binding.directDepositListField.requestFocusFromTouch()

        binding.directDepositListField.setSelectItemListener(object : GEditListField.SelectItemListener {
            override fun onItemSelected(index: Int) {
                val item = items[index]
                val directDeposit = getDirectDeposit()

                // Switching modes clears the other mode's value, so only one of amount or
                // percentage stays set.
                if (item.type == DirectDepositTransferType.PERCENTAGE) {
                    binding.directDepositListField.setText(item.prompt)
                    binding.percentField.visibility = View.VISIBLE
                    binding.amountField.visibility = View.GONE
                    binding.amountField.setText("")
                    viewModel.amount.value = null
                    postDepositChange(directDeposit)
                    // Re-checks any existing percentage with no error view. If none is set, this
                    // clears it and posts again.
                    applyPercent(directDeposit.dayOfMonth, null)
                } else {
                    binding.directDepositListField.setText(item.prompt)
                    binding.percentField.visibility = View.GONE
                    binding.percentField.setText("")
                    binding.amountField.visibility = View.VISIBLE
                    directDeposit.dayOfMonth = null
                    postDepositChange(directDeposit)
                    applyAmount(viewModel.amount.value, null)
                }
            }
        })

        binding.altAmountField.setIcon(resources.getDrawable(R.drawable.ic_help_padding))

        binding.altAmountField.rightDrawableClickListener = (object : GEditAmountField.RightDrawableClickListener {
            override fun onRightDrawableClick() {
                val info = ActionDialogFragment("", null, "",
                    getString(R.string.this_task_will_apply_on_direct_deposit), null)
                info.show(childFragmentManager, "AutoPayDirectDepositHint")
            }
        })

        binding.amountField.focusChangeListener = (object : GEditAmountField.FocusChangeListener {
            override fun onFocusChanged(hasFocus: Boolean, text: String) {
                // Errors are shown only on focus loss. The text-change listener below validates
                // silently by passing a null view.
                if (!hasFocus) {
                    val (min, max) = getTransferLimits()
                    binding.amountField.getOriginalEditText().validateAmountWithMessages(
                        getString(R.string.auto_pay_range_validation_error_message,
                        min.toString(), max.toString()),
                        getString(R.string.auto_pay_range_validation_error_message,
                        min.toString(), max.toString()),
                        null
                    )
                    val textAmount = text.parseAmount()
                    applyAmount(textAmount, binding.amountField)
                }
            }
        })

        binding.amountField.textChangeListener = (object : GEditAmountField.TextChangeListener {
            override fun onTextChanged(text: String) {
                applyAmount(text.parseAmount(), null)
            }
        })

        binding.percentField.focusChangeListener = (object : GEditPercentField.OnFocusChangeListener2 {
            override fun onFocusChanged(hasFocus: Boolean, text: String) {
                // Strips the percent sign, so "25%" becomes 25. Non-numeric text becomes null and
                // is rejected by applyPercent.
                val value = text.trim().replace("%", "").toIntOrNull()
                if (!hasFocus) {
                    applyPercent(value, binding.percentField)
                }
            }
        })

        binding.percentField.onTextChangeListener = (object : GEditPercentField.OnTextChangeListener {
            override fun onTextChanged(text: String?) {
                val value = text.orEmpty().trim().replace("%", "").toIntOrNull()
                // applyPercent already shows the date field on success, so this repeats that step.
                if (applyPercent(value, null)) {
                    binding.dateField.visibility = View.VISIBLE
                }
            }
        })

        binding.dateField.onSelectDate = (object : GEditDateField.OnSelectDateListener {
            override fun onDateSelected(date: CalendarDate) {
                // Setting the date shows the next step as a child fragment, replacing any previous
                // one in the container.
                val directDeposit = getDirectDeposit()
                directDeposit.date = date.toDate()
                postDepositChange(directDeposit)
                replaceFragment(R.id.on_direct_deposit_child_fragment,
                    AutoPayAddHowLongFragment(viewModelScope))
            }
        })

        binding.altAmountField.textChangeListener = (object : GEditAmountField.TextChangeListener{
            override fun onTextChanged(text: String) {
                val directDeposit = getDirectDeposit()
                directDeposit.amount = text.parseAmount()
                postDepositChange(directDeposit)
            }
        })

        //set min/max for amount field
        val (min, max) = getTransferLimits()
        // These input bounds are set once, from the limits loaded when the view is created.
        min?.let { binding.amountField.getOriginalEditText().setInputMin(CurrencyAmount(it)) }
        max?.let { binding.amountField.getOriginalEditText().setInputMax(CurrencyAmount(it))  }

        return binding.root
    }

    /**
     * Returns true only when the amount, the money movement and both limits are present and the
     * amount lies inclusively between the limits. With limits 1 to 500, an amount of 500 is stored
     * and the date field is shown, while 600 clears viewModel.amount and returns false.
     */
    fun applyAmount(amount: CurrencyAmount?, view: GEditAmountField?): Boolean {
        amount?.let {
            val (min, max) = getTransferLimits()
            val rangeValid = min != null && max != null &&
                    it.toDouble() in min..max

            // A null money movement returns false before anything in the view model changes.
            when(viewModel.moneyMovement.value ?: return false) {
                is MoneyMovement.Spend -> {
                    if(rangeValid) {
                        // Only the Spend branch clears the field's error text. Otherwise both
                        // branches behave the same.
                        view?.setErrorText("", true)
                        viewModel.amount.value = amount
                        binding.dateField.visibility = View.VISIBLE
                        return true
                    } else {
                        viewModel.amount.value = null
                    }
                }
                is MoneyMovement.Save -> {
                    if(rangeValid) {
                        viewModel.amount.value = amount
                        binding.dateField.visibility = View.VISIBLE
                        return true
                    } else {
                        viewModel.amount.value = null
                    }
                }
            }
        } ?: return false
        return false
    }

    /**
     * Accepts 1 to 100 inclusive, stores it in dayOfMonth and posts the deposit. A value of 0, 101
     * or null clears dayOfMonth, posts, and shows the range error on the view when one is passed.
     */
    fun applyPercent(value: Int?, view: GEditPercentField?): Boolean {
        val directDeposit = getDirectDeposit()
        value?.let {
            if (it in 1..100) {
                directDeposit.dayOfMonth = it
                view?.applyErrorState()
                binding.dateField.visibility = View.VISIBLE
                viewModel.triggerOn.value = directDeposit
                return true
            }
        }

        directDeposit.dayOfMonth = null
        viewModel.triggerOn.value = directDeposit
        view?.setError(getString(R.string.enter_value_between_1_and_100), true)

        return false
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private fun postDepositChange(directDeposit: TriggerOn.DirectDeposit) {
        viewModel.triggerOn.value = directDeposit
    }
}
