/*
 * Shows an existing auto-pay rule for editing and sends the edited rule back through the view
 * model. onCreateView must run before onActivityCreated: the first creates the binding, and the
 * second reads the rule id, builds a new view model, attaches observers and wires the buttons.
 * bindRule fills a stub layout chosen by the rule's trigger and builds the "how long" picker. The
 * picker, its date field and its amount field write into the view model's howLongInput. saveRule
 * combines those inputs with the loaded rule into an UpdateRuleRequest, and isValid can stop
 * navigation with a save-or-discard dialog when amountValid is false.
 */
package com.aldania.core.features.autopay

import android.os.Bundle
import android.view.LayoutInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import app.autopay.listeners.AutoPayEditNavigateUpObserver
import app.autopay.listeners.AutoPayEditDeleteClickListener
import app.autopay.listeners.AutoPayEditErrorObserver
import app.autopay.listeners.AutoPayEditInflateListener
import app.autopay.listeners.AutoPayEditProgressObserver
import app.autopay.listeners.AutoPayEditRuleObserver
import app.autopay.listeners.AutoPayEditSaveClickListener
import app.autopay.listeners.AutoPayEditSavedNavigateUpObserver
import app.autopay.listeners.AutoPayEditScrollRunnable
import app.autopay.listeners.AutoPayEditAmountErrorScrollRunnable
import app.autopay.listeners.AutoPayEditValidObserver
import app.theme.formatDate
import app.gesture.ValidityCheck
import app.theme.listeners.ActionDialogFragment
import app.theme.listeners.DatePickerController
import app.theme.parseAmount
import app.theme.toDate
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.GEditAmountField
import com.aldania.baseuilib.extension.GEditDateField
import com.aldania.baseuilib.extension.GEditListField
import com.aldania.core.databinding.FragmentAutoPayEditBinding
import com.aldania.core.extension.formatPacificDate
import com.aldania.core.features.BaseDetailFragment
import com.aldania.networkcorelib.connections.automoneymovement.data.UpdateRuleRequest
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

class AutoPayEditFragment : BaseDetailFragment(), ValidityCheck {
    /**
     * Read from the "extra_rule_id" argument and stays null when there are no arguments or no such
     * key; it is copied into ruleIdInput, where saveRule turns null into an empty id.
     */
    private var ruleId: String? = null
    /**
     * Set in onActivityCreated; the helper classes reach it through this fragment, so they must
     * not run before that point or the lateinit access throws.
     */
    lateinit var autoPayEditViewModel: AutoPayEditViewModel

    /**
     * Assigned in onCreateView; onActivityCreated and bindRule depend on it, and so do the helpers
     * that reach into the binding.
     */
    lateinit var fragmentAutoPayEditBinding: FragmentAutoPayEditBinding

    /**
     * Renders the rule into the form. A null rule inflates no stub and leaves the how-long text
     * empty, but the picker and its listeners are still installed. The how-long field is made
     * visible again on each call because the ONE_TIME branch hides it.
     */
    @Suppress("SetTextI18n", "MagicNumber")
    fun bindRule(rule: AutoPayRule?) {
        requireView().findViewById<GEditListField>(R.id.how_long_edit).visibility = View.VISIBLE
        // Registered before any branch calls inflate(), so the listener is in place when the
        // chosen layout is inflated.
        fragmentAutoPayEditBinding.ruleTypeStub.setOnInflateListener(AutoPayEditInflateListener(this))
        when (rule?.triggerOn) {
            is AutoPayRule.TriggerOn.OnPurchase -> {
                // The layout resource must be set before inflate(). After the stub has inflated,
                // the binding's viewStub is null, so a repeated call gets a null layout and every
                // safe call below does nothing.
                fragmentAutoPayEditBinding.ruleTypeStub.viewStub?.layoutResource = R.layout.layout_autopay_edit_purchase
                val layout = fragmentAutoPayEditBinding.ruleTypeStub.viewStub?.inflate()
                val trigger = (rule.triggerOn as AutoPayRule.TriggerOn.OnPurchase)
                val categories = trigger.categories
                categories?.let {
                    // If the first category is selected, only its name is shown. Otherwise all
                    // names are joined, and the fold skips the separator before the first name:
                    // categories A, B, C give "A", then "A, B", then "A, B, C".
                    if (it.firstOrNull()?.selected == true) {
                        layout?.findViewById<TextInputEditText>(R.id.purchase_type_field)?.setText(it[0].name)
                    } else {
                        val purchaseTypeField: TextInputEditText? =
                            layout?.findViewById<TextInputEditText>(R.id.purchase_type_field)
                        purchaseTypeField?.let { field ->
                            field.setText(categories.fold(""){
                                a, b ->
                                if(a.isNotEmpty()) "$a, ${b.name}" else "$a${b.name}"
                            })
                        }
                    }
                }
                // The "starting" prefix is always shown; a null date adds an empty string, leaving
                // just the prefix.
                layout?.findViewById<TextInputEditText>(R.id.purchase_effective_date_field)
                    ?.setText(getString(R.string.starting) +
                            trigger.date.formatCalendarDate())
            }
            is AutoPayRule.TriggerOn.ScheduledDay -> {
                fragmentAutoPayEditBinding.ruleTypeStub.viewStub?.layoutResource = R.layout.layout_autopay_edit_schedule
                val layout = fragmentAutoPayEditBinding.ruleTypeStub.viewStub?.inflate()
                val trigger = (rule.triggerOn as AutoPayRule.TriggerOn.ScheduledDay)
                // A schedule type outside these three leaves the recurring field blank.
                when {
                    trigger.scheduleType === RecurringScheduleType.WEEKLY ->
                        layout?.findViewById<TextInputEditText>(R.id.schedule_recurring_field)?.setText(getString(R.string.weekly))
                    trigger.scheduleType === RecurringScheduleType.MONTHLY ->
                        layout?.findViewById<TextInputEditText>(R.id.schedule_recurring_field)?.setText(getString(R.string.monthly))
                    trigger.scheduleType === RecurringScheduleType.ONE_TIME -> {
                        layout?.findViewById<TextInputEditText>(R.id.schedule_recurring_field)?.setText(getString(R.string.one_time))
                        // INVISIBLE keeps the field's space in the layout; a one-time schedule has
                        // no duration to choose.
                        requireView().findViewById<GEditListField>(R.id.how_long_edit).visibility = View.INVISIBLE
                    }
                }
                layout?.findViewById<TextInputEditText>(R.id.schedule_how_much_field)?.setText(
                    rule.amount.formatAmount())
                layout?.findViewById<TextInputEditText>(R.id.schedule_when_begin_field)?.setText(getString(R.string.starting) + trigger.date.formatCalendarDate())
                // Only the hint changes with the money direction; other movement types keep the
                // layout's default hint.
                when (rule.moneyMovement) {
                    is AutoPayRule.MoneyMovement.Spend -> {
                        layout?.findViewById<TextInputLayout>(R.id.schedule_recurring_layout)?.hint = getString(R.string.how_often_should_we_send_it_capital)
                    }
                    is AutoPayRule.MoneyMovement.Save -> {
                        layout?.findViewById<TextInputLayout>(R.id.schedule_recurring_layout)?.hint = getString(R.string.is_this_recurring_capital)
                    }
                    else -> { /* no op */ }
                }
            }
            is AutoPayRule.TriggerOn.DirectDeposit -> {
                fragmentAutoPayEditBinding.ruleTypeStub.viewStub?.layoutResource = R.layout.layout_autopay_edit_direct_deposit
                val trigger = (rule.triggerOn as AutoPayRule.TriggerOn.DirectDeposit)
                // A null amount counts as not percent. Otherwise it is percent when the amount is
                // at least one cent, so a zero amount hides the minimum field.
                val isPercentType = trigger.amount?.let { it.toCents() >= 1L } ?: false
                val layout = fragmentAutoPayEditBinding.ruleTypeStub.viewStub?.inflate()

                if (isPercentType) {
                    layout?.findViewById<TextInputLayout>(R.id.direct_deposit_minimum_amount_layout)?.visibility = View.VISIBLE
                    layout?.findViewById<TextInputEditText>(R.id.direct_deposit_edit_minimum_amount_field)
                        ?.setText(
                            getString(R.string.of_at_least) +
                            trigger.amount.formatAmount())
                } else {
                    layout?.findViewById<TextInputLayout>(R.id.direct_deposit_minimum_amount_layout)?.visibility = View.GONE
                }

                // A dayOfMonth of 0 shows the rule's amount. Any other value is shown as that
                // number followed by the of_the_deposit string, so 25 shows "25" then that text.
                if (trigger.dayOfMonth == 0) {
                    layout?.findViewById<TextInputEditText>(R.id.direct_deposit_edit_amount_field)
                        ?.setText(rule.amount.formatAmount())
                } else {
                    layout?.findViewById<TextInputEditText>(R.id.direct_deposit_edit_amount_field)
                        ?.setText("${trigger.dayOfMonth}${getString(R.string.of_the_deposit)}")
                }

                layout?.findViewById<TextInputEditText>(R.id.direct_deposit_start_date_field)
                    ?.setText(getString(R.string.starting) + trigger.date.formatCalendarDate())
            }
            else -> {}
        }

        // The order matters: onItemSelected indexes this list by the position the adapter reports,
        // and the Forever case below shows item 0's prompt.
        val howLongItems = arrayOf(
            UIItem(HowLongType.UNTIL_THE_END_OF_TIME, getString(R.string.until_the_end_of_time)),
            UIItem(
                HowLongType.ENDING_ON_SPECIFIC_DATE,
                getString(R.string.end_on_specific_date)
            ),
            UIItem(
                HowLongType.UNTIL_SPECIFIED_AMOUNT_TRANSFERRED,
                getString(R.string.until_specific_amount_transferred)
            )
        ).asList()

        // Captured once, so the end-date check below compares against the rule's trigger date as
        // it was at bind time.
        val triggerDate = rule?.getTriggerDate()
        val adapter = GEditListAdapter(
            requireContext(),
            R.layout.custom_geditlistfield_listview_item,
            howLongItems,
            "GEditListAdapter"
        )

        requireView().findViewById<GEditListField>(R.id.how_long_edit).rightIcon = (R.drawable.flex_style_edit)
        requireView().findViewById<GEditListField>(R.id.how_long_edit).adapter = (adapter)
        requireView().findViewById<GEditListField>(R.id.how_long_edit).setSelectItemListener(
            object : GEditListField.SelectItemListener{
                override fun onItemSelected(selectedItemPosition: Int) {
                    val selectedItem = howLongItems[selectedItemPosition]
                    requireView().findViewById<GEditListField>(R.id.how_long_edit).setText(
                        selectedItem.prompt)
                    if (selectedItem.type === HowLongType.ENDING_ON_SPECIFIC_DATE) {
                        requireView().findViewById<GEditDateField>(R.id.how_long_edit_end_date).visibility =
                            View.VISIBLE
                        requireView().findViewById<GEditAmountField>(R.id.how_long_edit_amount_field).visibility =
                            View.GONE
                        // The end date stays null until a date is picked; if saved in this state,
                        // saveRule sends an empty end date.
                        autoPayEditViewModel.howLongInput.value = AutoPayRule.HowLong.UntilDate(null)
                    } else if (selectedItem.type === HowLongType.UNTIL_SPECIFIED_AMOUNT_TRANSFERRED) {
                        requireView().findViewById<GEditDateField>(R.id.how_long_edit_end_date).visibility =
                            View.GONE
                        requireView().findViewById<GEditAmountField>(R.id.how_long_edit_amount_field).visibility =
                            View.VISIBLE
                        // A fresh listener is attached each time this option is chosen; every
                        // keystroke parses the text into a new UntilAmount.
                        requireView().findViewById<GEditAmountField>(R.id.how_long_edit_amount_field).textChangeListener = (
                            object : GEditAmountField.TextChangeListener{
                                override fun onTextChanged(text: String) {
                                    autoPayEditViewModel.howLongInput.value = AutoPayRule.HowLong.UntilAmount(text.parseAmount())
                                }
                            })
                        requireView().findViewById<GEditListField>(R.id.how_long_edit).setErrorText("", false)
                    } else if (selectedItem.type === HowLongType.UNTIL_THE_END_OF_TIME) {
                        requireView().findViewById<GEditDateField>(R.id.how_long_edit_end_date).visibility =
                            View.GONE
                        requireView().findViewById<GEditAmountField>(R.id.how_long_edit_amount_field).visibility =
                            View.GONE
                        autoPayEditViewModel.howLongInput.value = AutoPayRule.HowLong.Forever()
                        requireView().findViewById<GEditListField>(R.id.how_long_edit).setErrorText("", false)
                    }
                }
            })

        requireView().findViewById<GEditDateField>(R.id.how_long_edit_end_date).onSelectDate = (object :
            GEditDateField.OnSelectDateListener{
            // The view model is updated before the check, so an end date earlier than triggerDate
            // is still stored. For example, a trigger on the 10th and an end on the 9th sets the
            // error and scrolls. A null triggerDate skips the check entirely.
            override fun onDateSelected(date: DatePickerController.CalendarDate) {
                requireView().findViewById<GEditDateField>(R.id.how_long_edit_end_date).setText(
                    getString(R.string.ending) + date.formatDate())
                val newDate: Date = date.toDate()

                autoPayEditViewModel.howLongInput.value = AutoPayRule.HowLong.UntilDate(newDate)
                if (triggerDate != null && newDate < triggerDate) {
                    requireView().findViewById<GEditDateField>(R.id.how_long_edit_end_date)
                        .setError(getString(R.string.expiration_date_can_not_be_earlier))

                    // Posting to the scroll view runs the scroll on a later pass of the UI thread,
                    // after the error text has been laid out.
                    fragmentAutoPayEditBinding.scrollView.post(AutoPayEditScrollRunnable(this@AutoPayEditFragment))
                } else {
                    requireView().findViewById<GEditDateField>(R.id.how_long_edit_end_date)
                        .setError("")
                }
            }
        })

        // Shows the saved duration as the picker's text. The end-date and amount fields stay
        // hidden until the user picks an option, and a null howLong leaves the picker text as the
        // layout sets it.
        when (rule?.howLong) {
            is AutoPayRule.HowLong.Forever -> {
                requireView().findViewById<GEditListField>(R.id.how_long_edit).setText(howLongItems[0].prompt)
                requireView().findViewById<GEditDateField>(R.id.how_long_edit_end_date).visibility = View.GONE
                requireView().findViewById<GEditAmountField>(R.id.how_long_edit_amount_field).visibility = View.GONE
            }
            is AutoPayRule.HowLong.UntilAmount -> {
                requireView().findViewById<GEditListField>(R.id.how_long_edit).setText(getString(R.string.until_amount_transferred, (rule.howLong as AutoPayRule.HowLong.UntilAmount).amount.formatAmount()))
                requireView().findViewById<GEditAmountField>(R.id.how_long_edit_amount_field).visibility = View.GONE
                requireView().findViewById<GEditDateField>(R.id.how_long_edit_end_date).visibility = View.GONE
                // The hidden amount field is prefilled with the saved amount. Its listeners feed
                // edits into howLongInput, so they take effect even before the user reselects the
                // option.
                requireView().findViewById<GEditAmountField>(R.id.how_long_edit_amount_field).setText((rule.howLong as AutoPayRule.HowLong.UntilAmount).amount.formatAmount())
                requireView().findViewById<GEditAmountField>(R.id.how_long_edit_amount_field).textChangeListener = (
                    object : GEditAmountField.TextChangeListener{
                        override fun onTextChanged(text: String) {
                            autoPayEditViewModel.howLongInput.value = AutoPayRule.HowLong.UntilAmount(text.parseAmount())
                        }
                    })
                // Gaining focus clears the error. Losing focus with an amount under one cent, such
                // as "$0.00" giving 0 cents, shows the error and scrolls to it.
                requireView().findViewById<GEditAmountField>(R.id.how_long_edit_amount_field).focusChangeListener = (
                    object : GEditAmountField.FocusChangeListener{
                    override fun onFocusChanged(isFocused: Boolean, amount: String) {
                        val cents = amount.parseAmount().toCents()

                        if (isFocused){
                            requireView().findViewById<GEditAmountField>(R.id.how_long_edit_amount_field)
                                .setErrorText("", true)
                        } else{
                            if (cents < 1) {
                                requireView().findViewById<GEditAmountField>(R.id.how_long_edit_amount_field)
                                    .setErrorText(getString(R.string.please_enter_an_amount), true)
                                fragmentAutoPayEditBinding.scrollView.post(AutoPayEditAmountErrorScrollRunnable(this@AutoPayEditFragment))
                            }
                        }
                    }
                })
            }
            is AutoPayRule.HowLong.UntilDate -> {
                requireView().findViewById<GEditListField>(R.id.how_long_edit).setText(
                    getString(R.string.ending) + (rule.howLong as AutoPayRule.HowLong.UntilDate).date.formatCalendarDate())
                requireView().findViewById<GEditDateField>(R.id.how_long_edit_end_date).visibility = View.GONE
                requireView().findViewById<GEditAmountField>(R.id.how_long_edit_amount_field).visibility = View.GONE
            }
            else -> {}
        }
    }

    /**
     * Depends on the binding created in onCreateView. The observers are tied to
     * viewLifecycleOwner, so they stop when the view is destroyed.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        arguments?.let {
            ruleId = it.getString("extra_rule_id", null)
        }

        // A new instance is built each time this runs, so all inputs start empty and the rule is
        // only known once its observer fires.
        autoPayEditViewModel = AutoPayEditViewModel()

        // The rule id is set before any observer is attached.
        autoPayEditViewModel.ruleIdInput.value = ruleId
        autoPayEditViewModel.loading.observe(viewLifecycleOwner, AutoPayEditProgressObserver(this))
        autoPayEditViewModel.valid.observe(viewLifecycleOwner, AutoPayEditValidObserver(this))
        autoPayEditViewModel.errors.observe(viewLifecycleOwner, AutoPayEditErrorObserver(this))
        autoPayEditViewModel.rule.observe(viewLifecycleOwner, AutoPayEditRuleObserver(this))
        autoPayEditViewModel.dateValid.observe(viewLifecycleOwner, AutoPayEditNavigateUpObserver(this))
        autoPayEditViewModel.saveEnabled.observe(viewLifecycleOwner, AutoPayEditSavedNavigateUpObserver(this))

        fragmentAutoPayEditBinding.btnSave.setOnClickListener(
            AutoPayEditSaveClickListener(this)
        )
        fragmentAutoPayEditBinding.btnCancel.setOnClickListener(
            AutoPayEditDeleteClickListener(this)
        )
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // Without this call the fragment would not receive onOptionsItemSelected for its menu
        // items.
        setHasOptionsMenu(true)
        fragmentAutoPayEditBinding =
            FragmentAutoPayEditBinding.inflate(inflater, container, false)
        // Lets LiveData-backed expressions in the layout update with the view's lifecycle.
        fragmentAutoPayEditBinding.lifecycleOwner = viewLifecycleOwner
        fragmentAutoPayEditBinding.theme = getCurrentTheme()

        return fragmentAutoPayEditBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    /**
     * The help item is consumed with no further action; every other item goes to the superclass.
     */
    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.action_help -> {
                true
            }
            else -> {
                super.onOptionsItemSelected(item)
            }
        }
    }

    /**
     * Only an explicit false from amountValid blocks leaving; a null value counts as valid. When
     * blocked, the dialog decides: the positive action saves and the negative action navigates up
     * without saving.
     */
    override fun isValid(): Boolean {
        if (autoPayEditViewModel.amountValid.value == false) {
            val dialog = ActionDialogFragment(
                getString(R.string.vault_edit_dialog_save_title),
                getString(R.string.do_not_save),
                getString(R.string.save_capital),
                getString(R.string.are_you_sure_you_want_delete)
            )
            dialog.show(requireActivity().supportFragmentManager,
                "AutoPayEdit-LoseChangesDialog")

            dialog.positiveAction = {
                dialog.dismiss()
                saveRule()
            }

            // Copies the save button's current enabled state onto the dialog's positive button, so
            // the dialog cannot save when the screen itself cannot.
            dialog.onStartCallback = { act ->
                val buttonEnabled = fragmentAutoPayEditBinding.btnSave.isEnabled
                act.requireView().findViewById<Button>(R.id.btn_positive_action)?.let {
                    it.isEnabled = buttonEnabled
                }
                act.updateButtonColor(
                    buttonEnabled,
                    act.requireView()
                        .findViewById<Button>(R.id.btn_positive_action))
            }

            dialog.negativeAction = {
                dialog.dismiss()
                navigateUp()
            }

            return false
        }

        return true
    }

    /**
     * Inputs edited on screen win over the loaded rule's values. The request goes out with the id
     * even when the id is empty; the result is reported through the view model's observers.
     */
    fun saveRule() {
        val rid = autoPayEditViewModel.ruleIdInput.value ?: ""
        // A name that was never edited falls back to the loaded rule's name; if both are missing,
        // an empty name is sent.
        val name = autoPayEditViewModel.ruleNameInput.value ?: autoPayEditViewModel.rule.value?.ruleName
        val hl = autoPayEditViewModel.howLongInput.value ?: autoPayEditViewModel.rule.value?.howLong
        val trigger = autoPayEditViewModel.rule.value?.triggerOn
        val time = autoPayEditViewModel.rule.value?.frequency
        val startDate = when (trigger) {
            is AutoPayRule.TriggerOn.ScheduledDay -> trigger.date
            is AutoPayRule.TriggerOn.OnPurchase -> trigger.date
            is AutoPayRule.TriggerOn.DirectDeposit -> trigger.date
            else -> null
        }
        // Only scheduled and direct-deposit triggers carry an amount; for purchases it stays null.
        val amount = when (trigger) {
            is AutoPayRule.TriggerOn.ScheduledDay -> autoPayEditViewModel.rule.value?.amount?.let {
                it.toDouble()
            }
            is AutoPayRule.TriggerOn.DirectDeposit -> autoPayEditViewModel.rule.value?.amount?.let {
                it.toDouble() }
            else -> null
        }
        // For direct deposit, the minimum-amount slot carries dayOfMonth as a double, so 25 is
        // sent as "25.0".
        val minimumAmount = if (trigger is AutoPayRule.TriggerOn.DirectDeposit) {
            trigger.dayOfMonth?.let {
                it.toDouble()
            }
        } else {
            null
        }
        // Only an end date produces a value here; Forever, UntilAmount and a missing howLong all
        // send an empty end date.
        val endDate = when (hl) {
            is AutoPayRule.HowLong.UntilDate -> hl.date
            is AutoPayRule.HowLong.Forever -> null
            is AutoPayRule.HowLong.UntilAmount -> null
            null -> null
        }
        val endAmount = when (hl) {
            is AutoPayRule.HowLong.UntilAmount -> hl.amount?.let {
                it.toDouble()
            }
            else -> null
        }

        // String templates turn a null number into the text "null", so a purchase rule sends
        // "null" for the amount. A present amount such as 12.5 is sent as "12.5". A missing
        // frequency is sent as 0.
        val request = UpdateRuleRequest(
            name ?: "",
            startDate?.formatPacificDate() ?: "",
            endDate?.formatPacificDate() ?: "",
            "$endAmount",
            time ?: 0,
            "$amount",
            "$minimumAmount"
        )

        // The request is keyed by rid, and the endpoint call runs through the view model.
        autoPayEditViewModel.updateRuleEndpoint.fetch(UpdateRuleAction(rid, request))
    }
}

// Formats a money value as "$1,234.56"; null becomes "$0.00".
private fun Number?.formatAmount(): String {
    if (this == null) {
        return "\$0.00"
    }
    val df = DecimalFormat("###,##0.00")
    // Negative values put the sign before the dollar sign: -3 gives "-$3.00", and 1234.5 gives
    // "$1,234.50".
    df.negativePrefix = "-\$"
    df.negativeSuffix = ""
    df.positivePrefix = "\$"
    df.positiveSuffix = ""
    return df.format(this)
}

// Formats a date in Pacific time as "E MMM d, yyyy"; null becomes an empty string.
private fun Date?.formatCalendarDate(): String {
    if (this == null) {
        return ""
    }
    // The calendar only carries the time zone; setting it on the formatter makes the printed day
    // the Pacific-time day. A time of 02:00 UTC therefore prints as the previous day.
    val cal = Calendar.getInstance(TimeZone.getTimeZone("America/Los_Angeles"))
    cal.time = this
    // Locale.US keeps day and month abbreviations in English whatever the device language.
    val sdf = SimpleDateFormat("E MMM d, yyyy", Locale.US)
    sdf.timeZone = cal.timeZone
    return sdf.format(cal.time)
}
