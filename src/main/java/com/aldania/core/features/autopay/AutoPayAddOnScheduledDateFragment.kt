/*
 * Builds the screen where a schedule rule gets its date, amount and repeat frequency, reading and
 * writing all of it through the AutoPayAddViewModel taken from the scope fragment passed in.
 * onCreateView first restores the current ScheduledDay and amount into the fields, then wires
 * listeners: picking a date stores it, editing the amount re-validates it, and choosing from the
 * frequency list updates scheduleType. validateAmount and updateScheduleVisibility together decide
 * whether the nested "how long" frame appears, which needs a valid amount and a weekly or monthly
 * type. Choosing monthly on day 29 or later first asks for confirmation in a dialog, which onPause
 * dismisses.
 */
package com.aldania.core.features.autopay

import android.os.Bundle
import android.os.Handler
import android.util.DisplayMetrics
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.autopay.listeners.AutoPayAddOnScheduledDateFocusListener
import app.autopay.listeners.AutoPayAddOnScheduledDateScrollRunnable
import app.money.CurrencyAmount
import app.theme.parseAmount
import app.theme.toDate
import app.theme.toDateValue
import app.theme.listeners.ActionDialogFragment
import app.theme.listeners.DatePickerController
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.GEditAmountField
import com.aldania.baseuilib.extension.GEditDateField
import com.aldania.baseuilib.extension.GEditListField
import com.aldania.baseuilib.extension.GEditTextField
import com.aldania.core.databinding.FragmentAutoPayAddOnScheduledDateBinding
import com.aldania.core.features.BaseDetailFragment
import java.math.BigDecimal
import java.util.Calendar
import java.util.TimeZone

/**
 * The fragment for picking a date to trigger a rule. Handles one-time, weekly, and monthly "schedule" rules.
 */
class AutoPayAddOnScheduledDateFragment(private val viewModelScope: Fragment) : BaseDetailFragment() {
    /**
     * Assigned in onCreateView; the listeners and companion helpers dereference it, so none of
     * them may run before the view is inflated.
     */
    lateinit var fragmentAutoPayAddOnScheduledDateBinding: FragmentAutoPayAddOnScheduledDateBinding

    /**
     * Resolved against viewModelScope rather than this fragment, so the same view model is shared
     * with the nested AutoPayAddHowLongFragment, which gets the same scope.
     */
    val viewModel = ViewModelProvider(viewModelScope).get(AutoPayAddViewModel::class.java)

    /**
     * Holds the month-end confirmation dialog so that onPause and the dialog's own positive action
     * can dismiss it.
     */
    private var activeDialog: ActionDialogFragment? = null
    private var childFragment: Fragment? = null

    //////////////////////////////////////////////////////////////////
    // Fragment lifecycle
    //////////////////////////////////////////////////////////////////
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        fragmentAutoPayAddOnScheduledDateBinding = FragmentAutoPayAddOnScheduledDateBinding.inflate(inflater, container, false)
        fragmentAutoPayAddOnScheduledDateBinding.lifecycleOwner = viewLifecycleOwner
        fragmentAutoPayAddOnScheduledDateBinding.theme = getCurrentTheme()

        // The frequency field is picked from a list rather than typed into, and the keyboard is
        // hidden as well.
        fragmentAutoPayAddOnScheduledDateBinding.listField.setIsFocusableInTouchMode(false)
        hideKeyboard()

        // set up the "how long" fragment container
        val newChild = AutoPayAddHowLongFragment(viewModelScope)
        // Places a new how-long fragment in the child container each time the view is created,
        // passing it the shared view-model scope.
        if (childFragment != newChild) {
            val transaction = childFragmentManager.beginTransaction()
            childFragment = newChild
            transaction.replace(R.id.on_scheduled_child_fragment, newChild)
            transaction.commit()
        }

        // Starts hidden; updateScheduleVisibility further down reveals it when the amount and
        // schedule type allow.
        fragmentAutoPayAddOnScheduledDateBinding.scheduledFrame.visibility = View.GONE

        // When triggerOn is not a ScheduledDay, this is a new default instance, so the date field
        // stays empty and the list field stays hidden.
        val day = getScheduledDay()
        day.date?.let {
            fragmentAutoPayAddOnScheduledDateBinding.dateField.setDate(it.toDateValue())
            // The frequency list only appears once a date exists; onDateSelected reveals it the
            // same way.
            fragmentAutoPayAddOnScheduledDateBinding.listField.visibility = View.VISIBLE
        }
        viewModel.amount.value?.let {
            val amountText = it.toString()
            fragmentAutoPayAddOnScheduledDateBinding.amountField.setText(amountText)
            // Passing the field means a stored amount that is out of range shows its error again,
            // and on failure viewModel.amount is cleared.
            validateAmount(it, fragmentAutoPayAddOnScheduledDateBinding.amountField)
            fragmentAutoPayAddOnScheduledDateBinding.amountField.visibility = View.VISIBLE
        }

        // Restores the list text from the stored type; any other type, including none, leaves the
        // list text unset.
        when (day.scheduleType) {
            RecurringScheduleType.ONE_TIME -> {
                fragmentAutoPayAddOnScheduledDateBinding.listField.setText(getString(R.string.one_time))
                fragmentAutoPayAddOnScheduledDateBinding.amountField.visibility = View.VISIBLE
            }
            RecurringScheduleType.WEEKLY -> {
                fragmentAutoPayAddOnScheduledDateBinding.listField.setText(getString(R.string.weekly))
                fragmentAutoPayAddOnScheduledDateBinding.amountField.visibility = View.VISIBLE
            }
            RecurringScheduleType.MONTHLY -> {
                fragmentAutoPayAddOnScheduledDateBinding.listField.setText(getString(R.string.monthly))
                fragmentAutoPayAddOnScheduledDateBinding.amountField.visibility = View.VISIBLE
            }
            else -> {}
        }

        updateScheduleVisibility(viewModel.amount.value)
        // Writes the day back, so a default ScheduledDay becomes the trigger even if the user
        // changes nothing.
        viewModel.triggerOn.value = day

        // Any value that is not Spend, including null, gets the save wording.
        if (viewModel.moneyMovement.value is AutoPayRule.MoneyMovement.Spend)
            fragmentAutoPayAddOnScheduledDateBinding.listField.setHint(getString(R.string.auto_pay_add_how_often_spend))
        else // Save
            fragmentAutoPayAddOnScheduledDateBinding.listField.setHint(getString(R.string.auto_pay_add_how_often_save))

        fragmentAutoPayAddOnScheduledDateBinding.dateField.onSelectDate = (object : GEditDateField.OnSelectDateListener {
            override fun onDateSelected(date: DatePickerController.CalendarDate) {
                val day = getScheduledDay()
                // Mutates the current ScheduledDay (or a new default one) and then assigns it back
                // through setScheduledDay, so triggerOn is set again rather than only changed in
                // place.
                day.date = date.toDate()

                setScheduledDay(this@AutoPayAddOnScheduledDateFragment, day)

                fragmentAutoPayAddOnScheduledDateBinding.listField.visibility = View.VISIBLE
            }
        })

        fragmentAutoPayAddOnScheduledDateBinding.amountField.textChangeListener = (object : GEditAmountField.TextChangeListener {
            override fun onTextChanged(text: String) {
                // Runs on every keystroke; because updateScheduleVisibility calls validateAmount,
                // each change also stores a valid amount in viewModel.amount or clears it when the
                // amount is out of range.
                updateScheduleVisibility(text.parseAmount())
            }
        })

        fragmentAutoPayAddOnScheduledDateBinding.amountField.focusChangeListener = (object : GEditAmountField.FocusChangeListener {
            override fun onFocusChanged(hasFocus: Boolean, amount: String) {
                // Validation with visible error text happens only when focus leaves the field,
                // unlike the silent check done on each keystroke.
                if (!hasFocus) {
                    val validAmount = amount.parseAmount()
                    validateAmount(validAmount, fragmentAutoPayAddOnScheduledDateBinding.amountField)

                    val day = getScheduledDay()

                    // The rule name field is shown only for one-time schedules; choosing weekly or
                    // monthly hides it again through hideDateFields.
                    if (day.scheduleType == RecurringScheduleType.ONE_TIME) {
                        fragmentAutoPayAddOnScheduledDateBinding.textField.visibility = View.VISIBLE
                        fragmentAutoPayAddOnScheduledDateBinding.separatorView.visibility = View.VISIBLE
                        // Each loss of focus installs a fresh listener, replacing the previous
                        // one; every edit stores the name, and an empty name shows the error.
                        fragmentAutoPayAddOnScheduledDateBinding.textField.textChangeListener = (object : GEditTextField.TextChangeListener {
                            override fun onTextChanged(text: String) {
                                viewModel.userName.value = text
                                if (text.isEmpty()) {
                                    // Display error
                                    fragmentAutoPayAddOnScheduledDateBinding.textField.setError(getString(R.string.auto_pay_rule_error_please_provide_name), true)
                                } else {
                                    fragmentAutoPayAddOnScheduledDateBinding.textField.setError("", true)
                                }
                            }
                        })
                        fragmentAutoPayAddOnScheduledDateBinding.textField.label.tag = "payment_rule_name_tag"
                        context?.let {
                            val dpi = it.resources.displayMetrics.densityDpi
                            // Converts 5 dp to pixels as densityDpi / 160 * 5; for example, 480
                            // dpi gives 480 / 160 * 5 = 15 px.
                            val padding = (dpi.toFloat() / DisplayMetrics.DENSITY_DEFAULT * 5).toInt()
                            fragmentAutoPayAddOnScheduledDateBinding.textField.setCustomPaddingBottom(padding)
                        }
                        fragmentAutoPayAddOnScheduledDateBinding.textField.focusChangeListener = (AutoPayAddOnScheduledDateFocusListener(this@AutoPayAddOnScheduledDateFragment))

                        // The scroll runnable fires 1000 ms later on a handler bound to the
                        // calling thread's looper.
                        Handler().postDelayed(
                                AutoPayAddOnScheduledDateScrollRunnable(this@AutoPayAddOnScheduledDateFragment),
                                /* delayMillis= */ 1000)
                    }
                }
            }
        })

        // set up the list field of how often to repeat
        val once = RecurringScheduleType.ONE_TIME
        val weekly = RecurringScheduleType.WEEKLY
        val monthly = RecurringScheduleType.MONTHLY

        // All three entries are non-null, so uiItems keeps all three in order, and list positions
        // 0, 1 and 2 map to one-time, weekly and monthly.
        val rawUiItems: Array<UIItem<RecurringScheduleType>?> = arrayOf(
            UIItem(once, getString(R.string.one_time)),
            UIItem(weekly, getString(R.string.weekly)),
            UIItem(monthly, getString(R.string.monthly))
        )

        val uiItems = rawUiItems.filterNotNull()

        fragmentAutoPayAddOnScheduledDateBinding.listField.adapter = GEditListAdapter(requireContext(),
                R.layout.custom_geditlistfield_listview_item,
                uiItems,
                "AutoPayAddOnScheduledDateFragment"
        )
        fragmentAutoPayAddOnScheduledDateBinding.listField.rightIcon = 2131231383

        fragmentAutoPayAddOnScheduledDateBinding.listField.selectItemListener = object : GEditListField.SelectItemListener {
            override fun onItemSelected(position: Int) {
                val list = uiItems
                // The position indexes uiItems directly, so the adapter must list the items in the
                // same order.
                val item = list[position]

                fragmentAutoPayAddOnScheduledDateBinding.amountField.visibility = View.VISIBLE

                when (item.type) {
                    RecurringScheduleType.WEEKLY -> {
                        // Weekly hides the one-time name fields before storing the new type.
                        hideDateFields(this@AutoPayAddOnScheduledDateFragment)

                        val day = getScheduledDay()
                        day.scheduleType = item.type
                        setScheduledDay(this@AutoPayAddOnScheduledDateFragment, day)
                        fragmentAutoPayAddOnScheduledDateBinding.listField.setText(item.prompt)
                    }
                    RecurringScheduleType.MONTHLY -> {
                        // ask for confirmation when the day of the month does not exist in every month
                        val calendar = Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"))
                        calendar.time = viewModel.getTriggerDate()
                        // Days 29 to 31 do not occur in every month; February, for one, has only
                        // 28 or 29 days.
                        if (calendar[Calendar.DAY_OF_MONTH] >= 29) {
                            val btnPrimaryText = getString(R.string.auto_pay_dialog_confirm)
                            val message = getString(R.string.monthly_recurrence)
                            activeDialog = ActionDialogFragment("End of the month", null, btnPrimaryText, message, null, true)
                            activeDialog?.show(childFragmentManager, "AutoPayOnScheduled-GDActionDialog")
                            // Monthly is applied only when the user confirms. If the dialog is
                            // closed any other way, the previous schedule type stays, although the
                            // name fields are already hidden by the line below.
                            activeDialog?.positiveAction = {
                                activeDialog?.dismiss()
                                // set monthly
                                setMonthlySchedule()
                                updateScheduleVisibility(viewModel.amount.value)
                            }
                        } else {
                            // set monthly
                            setMonthlySchedule()
                        }

                        hideDateFields(this@AutoPayAddOnScheduledDateFragment)
                    }
                    else -> {
                        val day = getScheduledDay()
                        day.scheduleType = item.type
                        setScheduledDay(this@AutoPayAddOnScheduledDateFragment, day)
                        fragmentAutoPayAddOnScheduledDateBinding.listField.setText(item.prompt)
                    }
                }

                // While the month-end dialog is open, this still sees the previous schedule type;
                // the dialog's positive action refreshes the frame after confirmation.
                updateScheduleVisibility(viewModel.amount.value)

                // Called with 130 after every selection, as validateAmount also does for a valid
                // Spend amount.
                viewModel.postDelayedAction(130)
            }
        }
        fragmentAutoPayAddOnScheduledDateBinding.listField.rightDrawableClickListener = (object : GEditListField.RightDrawableClickListener {
            override fun onClick() {
                // Shows the weekly help text whatever type is currently selected.
                val hint = getString(R.string.schedule_weekly_rule)
                showScheduleHint(this@AutoPayAddOnScheduledDateFragment, hint)
            }
        })

        fragmentAutoPayAddOnScheduledDateBinding.amountField.setIcon(resources.getDrawable(R.drawable.ic_help_padding))
        fragmentAutoPayAddOnScheduledDateBinding.amountField.rightDrawableClickListener = (object : GEditAmountField.RightDrawableClickListener {
            override fun onRightDrawableClick() {
                var hint = getString(R.string.transfer_money_rule)
                if (viewModel.moneyMovement.value is AutoPayRule.MoneyMovement.Spend)
                    // Spend rules append the person-to-person text to the base help text.
                    hint += getString(R.string.transfer_money_p2p_rule)

                showScheduleHint(this@AutoPayAddOnScheduledDateFragment, hint)
            }
        })

        return fragmentAutoPayAddOnScheduledDateBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Drops any views cached for the destroyed view.
        viewCache.clear()
    }

    override fun onPause() {
        super.onPause()
        // A pending month-end confirmation is closed here without running its positive action, so
        // monthly is not applied.
        activeDialog?.dismiss()
    }

    //////////////////////////////////////////////////////////////////
    // Utility functions
    //////////////////////////////////////////////////////////////////
    private fun getScheduledDay(): AutoPayRule.TriggerOn.ScheduledDay =
            (viewModel.triggerOn.value as? AutoPayRule.TriggerOn.ScheduledDay) ?: AutoPayRule.TriggerOn.ScheduledDay()

    /**
     * Returns early on a null or invalid amount and leaves the frame as it is. Note that
     * validateAmount still writes viewModel.amount here, so for example a Spend amount of 1500
     * both returns early and clears the stored amount.
     */
    private fun updateScheduleVisibility(amount: CurrencyAmount?) {
        if (amount == null || !validateAmount(amount, null))
            return

        when (getScheduledDay().scheduleType) {
            RecurringScheduleType.ONE_TIME -> {
                // clean last selection
                fragmentAutoPayAddOnScheduledDateBinding.scheduledFrame.visibility = View.GONE
                // Clears any duration left over from a previous weekly or monthly choice, since
                // one-time rules have no duration.
                viewModel.howLong.value = null
            }
            RecurringScheduleType.WEEKLY -> {
                fragmentAutoPayAddOnScheduledDateBinding.scheduledFrame.visibility = View.VISIBLE
            }
            RecurringScheduleType.MONTHLY -> {
                fragmentAutoPayAddOnScheduledDateBinding.scheduledFrame.visibility = View.VISIBLE
            }
            else -> {} // do nothing
        }
    }

    /**
     * Set the monthly schedule for viewModel and UI
     */
    private fun setMonthlySchedule() {
        // Sets the type and assigns triggerOn directly; this matches what setScheduledDay does.
        fragmentAutoPayAddOnScheduledDateBinding.listField.setText(getString(R.string.monthly))

        val day = getScheduledDay()
        day.scheduleType = RecurringScheduleType.MONTHLY

        viewModel.triggerOn.value = day
    }

    /**
     * Check the amount against the limits of the money movement type and store it in the viewModel when valid.
     */
    private fun validateAmount(amount: CurrencyAmount, setEditField: GEditAmountField?): Boolean {
        // Spend accepts 1.00 through 1000.00 inclusive, and Save accepts 1.00 or more with no
        // upper limit. A null movement returns false and leaves the amount untouched. For example,
        // a Spend of 1000.01 shows the error, clears the amount and returns false, while a Save of
        // 5000 is stored and returns true.
        var returnValue = false

        when (viewModel.moneyMovement.value) {
            is AutoPayRule.MoneyMovement.Spend -> {
                if (amount <= BigDecimal("1000.00") && amount >= BigDecimal("1.00")) {
                    setEditField?.setErrorText("", true)
                    viewModel.amount.value = amount
                    // Only a valid Spend amount posts the delayed action; a valid Save amount does
                    // not.
                    viewModel.postDelayedAction(130)
                    returnValue = true
                } else {
                    setEditField?.setErrorText(getString(R.string.enter_amount_between_1_and_1000), true)
                    viewModel.amount.value = null
                }
            }
            is AutoPayRule.MoneyMovement.Save -> {
                if (amount >= BigDecimal("1.00")) {
                    setEditField?.setErrorText("", true)
                    viewModel.amount.value = amount
                    returnValue = true
                } else {
                    setEditField?.setErrorText(getString(R.string.enter_1_or_more), true)
                    viewModel.amount.value = null
                }
            }
            null -> {
                return false
            }
        }

        return returnValue
    }

    companion object {
        /**
         * Hide the rule name fields, which are only for the one-time schedule option
         */
        private fun hideDateFields(fragment: AutoPayAddOnScheduledDateFragment) {
            // Undoes the visibility that the one-time focus handler sets on the name field and its
            // separator.
            fragment.fragmentAutoPayAddOnScheduledDateBinding.textField.visibility = View.GONE
            fragment.fragmentAutoPayAddOnScheduledDateBinding.separatorView.visibility = View.GONE
        }

        fun setScheduledDay(fragment: AutoPayAddOnScheduledDateFragment, scheduledDay: AutoPayRule.TriggerOn.ScheduledDay) {
            // Assigning the value, even when it is the same object, sets triggerOn again.
            fragment.viewModel.triggerOn.value = scheduledDay
        }

        /**
         * Show the scheduled content description for help
         */
        private fun showScheduleHint(fragment: AutoPayAddOnScheduledDateFragment, hint: String) {
            // A new help dialog with empty title and button text is created on every tap. It is
            // not kept in activeDialog, so onPause does not dismiss it.
            ActionDialogFragment("", null, "", hint, null)
                    .show(fragment.childFragmentManager, "AutoPayScheduledHint")
        }
    }

    private val viewCache: MutableMap<Int, View> = mutableMapOf()
}
