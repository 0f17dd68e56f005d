/*
 * Lets the user choose how long an auto-pay rule runs (forever, until an end date, or until an
 * amount has been transferred) and name the rule, keeping the choice in a view model shared with
 * the fragment passed to the constructor. When the view is built, any howLong value already in the
 * view model is shown by toggling the amount and end-date fields. Later list picks, date picks and
 * amount edits each write a fresh AutoPayRule.HowLong back to it. The name field is revealed on
 * its own through showFieldsAfterDelay, and the end date is checked against the view model's
 * trigger date whenever a date is picked.
 */
package com.aldania.core.features.autopay

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.autopay.listeners.HowLongDelayRunnable
import app.autopay.listeners.HowLongFocusListener
import app.autopay.listeners.HowLongPostRunnable
import app.autopay.listeners.HowLongResetRunnable
import app.autopay.listeners.HowLongTriggerObserver
import app.theme.formatDate
import app.theme.listeners.DatePickerController
import app.theme.parseAmount
import app.theme.toDate
import app.theme.toDateValue
import app.theme.dollarRound
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.GEditAmountField
import com.aldania.baseuilib.extension.GEditDateField
import com.aldania.baseuilib.extension.GEditListField
import com.aldania.baseuilib.extension.GEditTextField
import com.aldania.core.databinding.FragmentAutoPayAddHowLongBinding
import com.aldania.core.features.BaseDetailFragment

/**
 * The view model is scoped to viewModelScope rather than to this fragment, so every screen built
 * with the same scope owner reads and writes the same rule state.
 */
class AutoPayAddHowLongFragment(val viewModelScope: Fragment) : BaseDetailFragment() {
    lateinit var fragmentAutoPayAddHowLongBinding: FragmentAutoPayAddHowLongBinding
    /**
     * ViewModelProvider returns the existing instance for the scope owner, or creates one, so
     * values set on other steps are already present here.
     */
    @JvmField var viewModel: AutoPayAddViewModel = ViewModelProvider(viewModelScope).get(AutoPayAddViewModel::class.java)

    companion object {
        // Shows the name divider and name field at once, then posts HowLongDelayRunnable to run
        // 1.5 seconds later. It is called after "forever" is chosen, after an end date is picked
        // and when the amount field gains focus.
        fun showFieldsAfterDelay(fragment: AutoPayAddHowLongFragment) {
            fragment.fragmentAutoPayAddHowLongBinding.nameDivider.visibility = View.VISIBLE
            fragment.fragmentAutoPayAddHowLongBinding.nameField.visibility = View.VISIBLE
            Handler().postDelayed(HowLongDelayRunnable(fragment), 1500L)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The binding is kept in a lateinit field because the listeners below and validateEndDate
        // reach the views through it after this method returns.
        fragmentAutoPayAddHowLongBinding = FragmentAutoPayAddHowLongBinding.inflate(inflater, container, false)
        fragmentAutoPayAddHowLongBinding.lifecycleOwner = viewLifecycleOwner
        fragmentAutoPayAddHowLongBinding.theme = getCurrentTheme()

        fragmentAutoPayAddHowLongBinding.nameField.setHintColor(R.color.red)
        fragmentAutoPayAddHowLongBinding.nameField.textChangeListener = (object : GEditTextField.TextChangeListener {
            // Every keystroke copies the text into userName, so the view model always holds the
            // current name, including an empty one. An empty name shows the red error message and
            // any other text clears it.
            override fun onTextChanged(text: String) {
                viewModel.userName.value = text
                if (text.isEmpty()) {
                    fragmentAutoPayAddHowLongBinding.nameField.setError(getString(R.string.auto_pay_rule_error_please_provide_name), true)
                } else {
                    fragmentAutoPayAddHowLongBinding.nameField.setError("", true)
                }
            }
        })
        fragmentAutoPayAddHowLongBinding.nameField.label.tag = "payment_rule_name_tag"
        context?.apply {
            // 5dp converted to pixels
            val marginTop: Int = (5 * (this.resources.displayMetrics.densityDpi / 160f)).toInt()
            // For example, at densityDpi 480 the scale is 480 / 160 = 3, so the bottom padding is
            // 5 × 3 = 15 pixels. toInt truncates any fraction.
            fragmentAutoPayAddHowLongBinding.nameField.setCustomPaddingBottom(marginTop)
        }
        fragmentAutoPayAddHowLongBinding.nameField.focusChangeListener = (HowLongFocusListener(this))
        fragmentAutoPayAddHowLongBinding.howLongField.requestFocusFromTouch()
        fragmentAutoPayAddHowLongBinding.howLongField.setIsFocusableInTouchMode(false)
        // Restores the screen from an existing howLong. UntilAmount shows only the amount field,
        // UntilDate shows only the end-date field and Forever hides both. When howLong is null the
        // views keep their layout defaults.
        with(viewModel) {
            val model = this.howLong.value
            if (model != null) {
                when (model) {
                    is AutoPayRule.HowLong.UntilAmount -> {
                        fragmentAutoPayAddHowLongBinding.amountField.visibility = View.VISIBLE
                        fragmentAutoPayAddHowLongBinding.amountDivider.visibility = View.VISIBLE
                        fragmentAutoPayAddHowLongBinding.endDateField.visibility = View.GONE
                        fragmentAutoPayAddHowLongBinding.endDateDivider.visibility = View.GONE
                        fragmentAutoPayAddHowLongBinding.howLongField.setText(getString(R.string.until_specific_amount_transferred))
                        // A null amount shows an empty field rather than the text "null".
                        fragmentAutoPayAddHowLongBinding.amountField.setText(model.amount?.toString() ?: "")
                    }
                    is AutoPayRule.HowLong.Forever -> {
                        fragmentAutoPayAddHowLongBinding.howLongField.setText(getString(R.string.until_the_end_of_time))
                        fragmentAutoPayAddHowLongBinding.amountField.visibility = View.GONE
                        fragmentAutoPayAddHowLongBinding.amountDivider.visibility = View.GONE
                        fragmentAutoPayAddHowLongBinding.endDateField.visibility = View.GONE
                        fragmentAutoPayAddHowLongBinding.endDateDivider.visibility = View.GONE
                    }
                    is AutoPayRule.HowLong.UntilDate -> {
                        fragmentAutoPayAddHowLongBinding.amountField.visibility = View.GONE
                        fragmentAutoPayAddHowLongBinding.amountDivider.visibility = View.GONE
                        fragmentAutoPayAddHowLongBinding.endDateField.visibility = View.VISIBLE
                        fragmentAutoPayAddHowLongBinding.endDateDivider.visibility = View.VISIBLE
                        fragmentAutoPayAddHowLongBinding.howLongField.setText(getString(R.string.end_on_specific_date))
                        // The end date is only filled in when the stored UntilDate has a date.
                        // UntilDate(null) is what a fresh list pick stores.
                        model.date?.apply {
                            fragmentAutoPayAddHowLongBinding.endDateField.setDate(this.toDateValue())
                        }
                    }
                }
            }
            // Observing with viewLifecycleOwner ties the trigger observer to this view's lifetime,
            // so a recreated view registers a new one.
            this.triggerOn.observe(viewLifecycleOwner, HowLongTriggerObserver(this@AutoPayAddHowLongFragment))
        }
        // The list order fixes the positions used in onItemSelected: 0 is forever, 1 is end on a
        // date, 2 is until an amount is transferred.
        val howLongList: List<UIItem<HowLongType>> = listOf(
        UIItem(HowLongType.UNTIL_THE_END_OF_TIME, getString(R.string.until_the_end_of_time)),
        UIItem(HowLongType.ENDING_ON_SPECIFIC_DATE, getString(R.string.end_on_specific_date)),
        UIItem(HowLongType.UNTIL_SPECIFIED_AMOUNT_TRANSFERRED, getString(R.string.until_specific_amount_transferred))
        )
        val adapter = GEditListAdapter(requireContext(), R.layout.custom_geditlistfield_listview_item, howLongList, "AutoPayAddHowLongFragment")
        fragmentAutoPayAddHowLongBinding.howLongField.adapter = (adapter)
        fragmentAutoPayAddHowLongBinding.howLongField.setSelectItemListener(object : GEditListField.SelectItemListener {
            override fun onItemSelected(position: Int) {
                // position indexes howLongList directly, so the adapter must present the items in
                // the same order.
                val item = howLongList[position]
                if (item?.type == HowLongType.UNTIL_SPECIFIED_AMOUNT_TRANSFERRED) {
                    fragmentAutoPayAddHowLongBinding.amountField.visibility = View.VISIBLE
                    fragmentAutoPayAddHowLongBinding.amountDivider.visibility = View.VISIBLE
                    fragmentAutoPayAddHowLongBinding.endDateField.visibility = View.GONE
                    fragmentAutoPayAddHowLongBinding.endDateDivider.visibility = View.GONE
                    fragmentAutoPayAddHowLongBinding.howLongField.setText(item.prompt)
                    fragmentAutoPayAddHowLongBinding.howLongField.setErrorText("", false)
                    fragmentAutoPayAddHowLongBinding.viewDivider.visibility = View.GONE
                    // Stores an amount-based rule with no amount yet. The amount listener replaces
                    // it as soon as the user types.
                    viewModel.howLong.value = AutoPayRule.HowLong.UntilAmount(null)
                    // Posts HowLongResetRunnable to run one second after the amount option is
                    // chosen.
                    Handler().postDelayed(HowLongResetRunnable(this@AutoPayAddHowLongFragment), 1000L)
                } else if (item?.type == HowLongType.ENDING_ON_SPECIFIC_DATE) {
                    fragmentAutoPayAddHowLongBinding.amountField.visibility = View.GONE
                    fragmentAutoPayAddHowLongBinding.amountDivider.visibility = View.GONE
                    fragmentAutoPayAddHowLongBinding.endDateField.visibility = View.VISIBLE
                    fragmentAutoPayAddHowLongBinding.endDateDivider.visibility = View.VISIBLE
                    // Clears any previously shown date so a stale value is not displayed while the
                    // model holds UntilDate(null).
                    fragmentAutoPayAddHowLongBinding.endDateField.setText("")
                    fragmentAutoPayAddHowLongBinding.howLongField.setText(item.prompt)
                    fragmentAutoPayAddHowLongBinding.howLongField.setErrorText("", false)
                    fragmentAutoPayAddHowLongBinding.viewDivider.visibility = View.GONE
                    viewModel.howLong.value = AutoPayRule.HowLong.UntilDate(null)
                    // Posts HowLongPostRunnable to run one second after the end-date option is
                    // chosen.
                    Handler().postDelayed(HowLongPostRunnable(this@AutoPayAddHowLongFragment), 1000L)
                } else if (item?.type == HowLongType.UNTIL_THE_END_OF_TIME) {
                    fragmentAutoPayAddHowLongBinding.howLongField.setText(item.prompt)
                    fragmentAutoPayAddHowLongBinding.howLongField.setErrorText("", false)
                    fragmentAutoPayAddHowLongBinding.amountField.visibility = View.GONE
                    fragmentAutoPayAddHowLongBinding.amountDivider.visibility = View.GONE
                    fragmentAutoPayAddHowLongBinding.endDateField.visibility = View.GONE
                    fragmentAutoPayAddHowLongBinding.endDateDivider.visibility = View.GONE
                    // Only the forever choice shows viewDivider. The other two hide it.
                    fragmentAutoPayAddHowLongBinding.viewDivider.visibility = View.VISIBLE
                    viewModel.howLong.value = AutoPayRule.HowLong.Forever()
                    showFieldsAfterDelay(this@AutoPayAddHowLongFragment)
                }
            }
        })
        fragmentAutoPayAddHowLongBinding.endDateField.onSelectDate = (object : GEditDateField.OnSelectDateListener {
            override fun onDateSelected(date: DatePickerController.CalendarDate) {
                // The field text is the "ending" string followed directly by the formatted date,
                // with no separator added here.
                val dateStr = date.formatDate()
                fragmentAutoPayAddHowLongBinding.endDateField.setText(getString(R.string.ending) + dateStr)
                fragmentAutoPayAddHowLongBinding.amountField.visibility = View.GONE
                fragmentAutoPayAddHowLongBinding.amountDivider.visibility = View.GONE
                // The model is updated before validateEndDate runs, because that method reads the
                // end date back from howLong.
                viewModel.howLong.value = AutoPayRule.HowLong.UntilDate(date.toDate())
                validateEndDate()
                showFieldsAfterDelay(this@AutoPayAddHowLongFragment)
            }
        })
        fragmentAutoPayAddHowLongBinding.amountField.textChangeListener = (object : GEditAmountField.TextChangeListener {
            override fun onTextChanged(textAmount: String) {
                // Each edit rebuilds UntilAmount from the parsed text, so the model follows the
                // field on every change.
                viewModel.howLong.value = AutoPayRule.HowLong.UntilAmount(textAmount.parseAmount())
            }
        })
        fragmentAutoPayAddHowLongBinding.amountField.focusChangeListener = (object : GEditAmountField.FocusChangeListener {
            override fun onFocusChanged(focused: Boolean, textAmount: String) {
                // The amount is parsed and passed through dollarRound before the check. Any result
                // below 1 counts as no amount.
                val amount = textAmount.parseAmount().dollarRound()
                if (!focused) {
                    // The check runs only when focus leaves the field. An amount below 1 shows the
                    // error and asks the view model for postDelayedAction(130).
                    if (amount < 1L) {
                        fragmentAutoPayAddHowLongBinding.amountField.setErrorText(getString(R.string.please_enter_an_amount), true)
                        viewModel.postDelayedAction(130)
                    }
                } else {
                    // Regaining focus clears the error and reveals the name field.
                    fragmentAutoPayAddHowLongBinding.amountField.setErrorText("", true)
                    showFieldsAfterDelay(this@AutoPayAddHowLongFragment)
                }
            }
        })
        return fragmentAutoPayAddHowLongBinding.root
    }
    /**
     * Compares the view model's trigger date with the end date stored in howLong. It does nothing
     * when there is no trigger date or the rule is not UntilDate. It is called from onDateSelected
     * right after UntilDate is set with the picked date.
     */
    fun validateEndDate() {
        with(viewModel) {
            val date = this.getTriggerDate()
            if (date != null)  {
                val model = this.howLong.value
                if (model != null && model is AutoPayRule.HowLong.UntilDate) {
                    val endDate = model.date!!
                    // A trigger date later than the end date is rejected. An equal date passes,
                    // and the else branch clears any earlier error.
                    if (date > endDate) {
                        val message = getString(R.string.expiration_date_can_not_be_earlier)
                        fragmentAutoPayAddHowLongBinding.endDateField.setError(message)
                        // The same postDelayedAction(130) call is made here as for a rejected
                        // amount.
                        this.postDelayedAction(130)
                    } else {
                        fragmentAutoPayAddHowLongBinding.endDateField.setError("")
                    }
                }
            }
        }

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
