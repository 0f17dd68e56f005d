/*
 * Edits an existing goal vault: its name, goal amount, goal date and recurring transfer rule. On
 * the first view creation it reads the Vault from the arguments, fills the ViewModel's LiveData
 * and the selection fields (frequencyType, onOptionIndex, dayOfMonth, utilTypeIndex), then writes
 * those selections back onto the vault so later edits can be compared against them. Text watchers
 * reformat the two amount inputs and post runnables to the main handler, and the option dialogs
 * change the selections through onVaultOptionSelected. refreshTargetValidation turns the remaining
 * amount and the end date into goal tips. canSave combines the amount checks, the name-uniqueness
 * flag, the change detection and the isAmountEdited flag.
 */
package com.aldania.core.features.vaults

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentEditGoalVaultBinding
import com.aldania.core.extension.digitsOnly
import com.aldania.core.extension.parseBigDecimal
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.core.features.vaults.dialog.VaultCalendarChooseDialogFragment
import com.aldania.core.features.vaults.dialog.VaultCalendarSingleDayDialogFragment
import com.aldania.core.features.vaults.dialog.VaultSingleChooseDialog
import com.aldania.core.features.vaults.viewmodel.CreateGoalVaultViewModel
import com.aldania.networkcorelib.connections.multivault.data.Vault
import com.aldania.networkcorelib.connections.multivault.data.VaultRuleEndCondition
import com.aldania.networkcorelib.connections.multivault.data.VaultRuleFrequency
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import app.core.AmountFormatter
import app.money.CurrencyAmount
import app.ui.transition.SimpleTextWatcher
import java.math.BigDecimal
import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class VaultsEditGoalFragment : BaseViewModelFragment<CreateGoalVaultViewModel>() {

    /**
     * Re-entry guard shared by both amount watchers: while one of them rewrites its field, any
     * watcher callback fired by that rewrite is skipped.
     */
    private var updating = false
    private lateinit var binding: FragmentEditGoalVaultBinding
    /**
     * Index into vaults_frequency_type_title: 0 weekly, 1 two-weekly, 2 monthly, matching the
     * mapping in onViewCreated. Every branch that tests for monthly checks the value 2.
     */
    @JvmField var frequencyType = 0
    /**
     * For monthly this is the day 1 to 31; otherwise it is the weekday value from scheduleDay or
     * getFrequencyValue. The default 3 matches the no-rule default in onViewCreated.
     */
    @JvmField var dayOfMonth = 3
    /**
     * 0 means the rule ends on reaching the goal, 1 means it ends on a specific condition,
     * following the ruleEndCondition mapping in onViewCreated.
     */
    @JvmField var utilTypeIndex = 0
    /**
     * Row selected in the "on" list. For monthly it is the day minus one; otherwise it is the
     * position in the weekday names.
     */
    private var onOptionIndex = 1
    /**
     * Null while the default goal-date text is shown. refreshTargetValidation only builds tips
     * when this date lies in the future.
     */
    @JvmField var endDate: Date? = null
    private lateinit var balanceViewModel: BalanceViewModel
    /**
     * Set once from the arguments. Its ruleFrequency, ruleOnFrequency and ruleUtilFrequency are
     * overwritten with the initial selections, and these become the baseline for
     * isRecurrenceChanged.
     */
    @JvmField var vault: Vault? = null
    val handler = Handler(Looper.getMainLooper())

    companion object {
        // onOptionIndex after switching to monthly, which is the first row (day 1).
        const val DEFAULT_INDEX = 0
    }

    /**
     * Rebuilds the goal amount from the digits only. For example, the digits "12345" parse to the
     * Long 12345, which goes to CurrencyAmount.fromCents and is formatted with grouping and two
     * decimals. An empty or over-long digit string fails toLong, so cents stays 0.
     */
    @JvmField val targetAmountWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: String) {
            if (!updating) {
                updating = true
                // Detached while setText runs so the rewrite does not call this watcher again. It
                // is re-attached right after the cursor is moved.
                binding.amountInput.removeTextChangedListener(this)
                var cents = 0L
                try {
                    val digits = s.digitsOnly()
                    val number: Long = digits.toLong()
                    if (number >= 0) {
                        cents = number
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val money = CurrencyAmount.fromCents(cents)
                val formatter = DecimalFormat("###,##0.00")
                val amount = formatter.format(money) ?: "0.00"
                binding.amountInput.setText(amount)
                // Keeps the cursor at the end, because the rewritten text can be longer or shorter
                // than what was typed.
                binding.amountInput.setSelection(amount.length)
                binding.amountInput.addTextChangedListener(this)
                // isAmountEdited becomes true when totalGoalText is below the vault balance.
                // canSave then refuses to save until this flag is false.
                val belowTransfer = !isTargetAtLeastTransfer()
                viewModel.isAmountEdited.value = belowTransfer
                // Tips are only recomputed while the user is in this field, not when the text
                // changes with the field unfocused.
                if (binding.amountInput.hasFocus()) {
                    refreshTargetValidation()
                }
                // Posted so the save check (canSave into isLoading) runs on a later main-loop turn rather than inside the text
                // callback.
                handler.post(app.vaults.goals.EditGoalCanSaveRunnable(this@VaultsEditGoalFragment))
                updating = false
            }
        }
    }

    /**
     * Same cents reformatting as the target watcher, applied to the per-period transfer field
     * (notesInput). It triggers no tip validation and posts a different runnable.
     */
    @JvmField val transferAmountWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: String) {
            if (!updating) {
                updating = true
                binding.notesInput.removeTextChangedListener(this)
                var cents = 0L
                try {
                    val digits = s.digitsOnly()
                    val number: Long = digits.toLong()
                    if (number >= 0) {
                        cents = number
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                val money = CurrencyAmount.fromCents(cents)
                val formatter = DecimalFormat("###,##0.00")
                val amount = formatter.format(money) ?: "0.00"
                binding.notesInput.setText(amount)
                binding.notesInput.setSelection(amount.length)
                binding.notesInput.addTextChangedListener(this)
                handler.post(app.vaults.goals.EditGoalDispatchRunnable(this@VaultsEditGoalFragment))
                updating = false
            }
        }
    }

    /**
     * Has no updating guard and does not rewrite the text; it only recomputes whether the trimmed
     * name is free. For example, typing "Trip" while another vault is named "trip" posts false,
     * and canSave returns false.
     */
    @JvmField val nameWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: String) {
            val name = s.trim()
            // Other vaults of the account; the edited vault itself may keep its name
            val otherVaults = arrayListOf<Vault>()
            // With no vaults response the list stays empty, so any name counts as free.
            balanceViewModel.vaultsResponse?.vaults?.forEach { item ->
                if (item.vaultId != vault?.vaultId) {
                    otherVaults.add(item)
                }
            }
            // isRecurring carries the result of the name check that canSave reads.
            viewModel.isRecurring.postValue(
                otherVaults.none {
                    it.vaultName.equals(name, ignoreCase = true)
                },
            )
            handler.post(app.vaults.goals.EditGoalPostRunnable(this@VaultsEditGoalFragment))
        }
    }

    /**
     * Returns true when the name differs. When the name matches, it also returns true if the goal
     * amounts differ or the vault has no goal amount. Only when both match does it compare the
     * goal date, formatted as M/d/yy, with endDateText.
     */
    fun isBasicInfoChanged(): Boolean {
        var change = true
        // A vault without a name is treated as having the same name, so the check moves on to the
        // amount.
        val sameName = vault?.vaultName?.let { it == viewModel.startDateText.value.toString() } ?: true
        if (sameName) {
            val goalAmount = vault?.goalAmount?.let { it.parseBigDecimal().compareTo(viewModel.totalGoalText.value.toString().parseBigDecimal()) == 0 } ?: false
            if (goalAmount) {
                val dateString = "M/d/yy"
                val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                val outFormat = SimpleDateFormat(dateString, Locale.US)
                val date = vault?.goalDate ?: ""
                var displayDate = ""
                try {
                    val oldFormat = inputFormat.parse(date)
                    displayDate = outFormat.format(oldFormat)
                } catch (e: Exception) {
                }
                // A missing or unparsable goalDate is compared as the select_date text.
                if (displayDate.isEmpty()) {
                    displayDate = getString(R.string.select_date)
                }
                change = displayDate != viewModel.endDateText.value.toString()
            }
        }
        return change
    }

    /**
     * Without rules, the amount check is skipped, and only the frequency, day and until selections
     * are compared with the baseline stored on the vault in onViewCreated. With rules, a missing
     * fixed amount or one that differs from amountPerPeriodText counts as a change.
     */
    fun isRecurrenceChanged(): Boolean {
        var change = !vault?.rules.isNullOrEmpty()
        if (change) {
            change = vault?.currentRule?.fixedTransferAmount?.let {
                it.parseBigDecimal().compareTo(viewModel.amountPerPeriodText.value.toString().parseBigDecimal()) == 0
            } ?: false
            // compareTo equal to 0 meant "same amount", so it is inverted to mean "changed".
            change = !change
        }
        if (!change) {
            change = vault?.ruleFrequency != frequencyType
        }
        if (!change) {
            change = vault?.ruleOnFrequency != dayOfMonth
        }
        if (!change) {
            change = vault?.ruleUtilFrequency != utilTypeIndex
        }
        return change
    }

    /**
     * Positions 1, 2 and 3 are the frequency, "on" and until rows. Any other position gives an
     * empty title.
     */
    private fun getOptionTitle(position: Int): String {
        return when (position) {
            1 -> getString(R.string.vault_goal_create_every)
            2 -> getString(R.string.vault_goal_create_on)
            3 -> getString(R.string.vault_goal_create_util)
            else -> ""
        }
    }

    /**
     * For monthly, the "on" list has 31 entries where row i-1 is day i. This is why onViewCreated
     * uses date - 1 as the index and onVaultOptionSelected uses selectDay + 1 as the day.
     */
    private fun getOptionList(position: Int): ArrayList<String> {
        val list = arrayListOf<String>()
        when (position) {
            1 -> {
                list.addAll(requireContext().resources.getStringArray(R.array.vaults_frequency_type_title).toList())
            }
            2 -> {
                // Frequency type 2 is monthly: one entry per day of the month
                if (frequencyType == 2) {
                    for (i in 1..31) {
                        val day = i.toString()
                        list.add(
                            getString(
                                R.string.vault_goal_create_on_title,
                                day, viewModel.getMonthTitle(i, requireContext())
                            )
                        )
                    }
                } else {
                    list.addAll(viewModel.getWeekdayNames(requireContext()).filterNotNull())
                }
            }
            3 -> {
                list.addAll(requireContext().resources.getStringArray(R.array.vaults_create_util_type_title).toList())
            }
        }
        return list
    }

    /**
     * Returns the current selection so each dialog opens on the row already chosen.
     */
    private fun getOptionSelectedIndex(position: Int): Int {
        return when (position) {
            1 -> {
                frequencyType
            }
            2 -> {
                onOptionIndex
            }
            3 -> {
                utilTypeIndex
            }
            else -> 0
        }
    }

    /**
     * Acts only when the field gains focus. A value that is empty or parses to zero cents, such as
     * "0" or "0.0", becomes "0.00", and the cursor moves to the end.
     */
    private fun formatAmountField(view: View, hasFocus: Boolean) {
        val amountField = if (view.id == R.id.target_amount) {
            binding.amountInput
        } else {
            binding.notesInput
        }
        if (hasFocus) {
            val value = amountField.text.toString().parseBigDecimal().toString()
            val isZero = value.isEmpty() || run {
                var cents = 0L
                try {
                    val number = value.digitsOnly().toLong()
                    if (number >= 0L) {
                        cents = number
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
                cents.toInt() == 0
            } || "0.00" == value || "0" == value || "0.0" == value
            amountField.setText(if (isZero) "0.00" else value)
            amountField.setSelection(amountField.length())
            showKeyboard(binding.notesInput)
        }
    }

    /**
     * Needs every one of these: a non-zero goal amount and per-period amount, a non-empty
     * startDateText (filled with the vault name), a name not used by another vault, a change in
     * the basic info or the recurrence, and isAmountEdited exactly false. A null flag blocks
     * saving.
     */
    fun canSave(): Boolean {
        if (!AmountFormatter.isZeroAmount(viewModel.totalGoalText.value.toString().parseBigDecimal().toString()) &&
            !AmountFormatter.isZeroAmount(viewModel.amountPerPeriodText.value.toString().parseBigDecimal().toString())
        ) {
            if (!viewModel.startDateText.value.isNullOrEmpty()) {
                if (viewModel.isRecurring.value == true && (isBasicInfoChanged() || isRecurrenceChanged()) && viewModel.isAmountEdited.value == false) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * When the monthly "on" row is opened, the calendar single-day dialog is shown; every other
     * row uses the list dialog built from getOptionList.
     */
    fun showOptionDialog(initPosition: Int) {
        clearFieldFocus()
        if (initPosition == 2 && frequencyType == 2) {
            VaultCalendarSingleDayDialogFragment.Builder(parentFragmentManager).apply {
                setTitle(getOptionTitle(initPosition))
                selectedDay = getOptionSelectedIndex(initPosition)
                initialPosition = initPosition
                listener = object : VaultCalendarSingleDayDialogFragment.OnSelectedClickListener {
                    override fun onSelected(dialog: VaultCalendarSingleDayDialogFragment, selectString: String, selectDay: Int, position: Int) {
                        onVaultOptionSelected(selectString, selectDay, position)
                        refreshTargetValidation(true)
                    }
                }
                build().showDialog()
            }
        } else {
            VaultSingleChooseDialog.Builder(parentFragmentManager).apply {
                setTitle(getOptionTitle(initPosition))
                setItems(getOptionList(initPosition))
                selectedIndex = getOptionSelectedIndex(initPosition)
                initialPosition = initPosition
                listener = object : VaultSingleChooseDialog.OnSelectedClickListener {
                    override fun onSelected(dialog: VaultSingleChooseDialog, selectString: String, selectDay: Int, position: Int) {
                        onVaultOptionSelected(selectString, selectDay, position)
                        // The until row does not affect the tips; its own runnable is posted in
                        // onVaultOptionSelected.
                        if (position != 3) {
                            refreshTargetValidation(true)
                        }
                    }
                }
                build().showDialog()
            }
        }
    }

    /**
     * Tips use remaining = goal - vault balance. For example, a goal of 500.00 with a balance of
     * 120.00 passes "380.00" to buildGoalTips. A remaining amount of zero marks the form invalid
     * and resets the per-period text to the rule's fixed amount. A missing or past end date, or a
     * negative remaining amount, also marks it invalid.
     */
    fun refreshTargetValidation(fieldChanged: Boolean = true) {
        // Posted to the main looper, so it runs on a later turn, after this method's own updates.
        handler.post(app.vaults.goals.EditGoalRefreshRunnable(this@VaultsEditGoalFragment))
        val goalAmount = viewModel.totalGoalText.value.toString()
        val remainingAmount =
            goalAmount.parseBigDecimal().subtract(BigDecimal(vault?.vaultBalance ?: "0.00"))
        val fixedTransferAmount = if (!vault?.rules.isNullOrEmpty()) {
            vault?.currentRule?.fixedTransferAmount ?: "0.00"
        } else {
            "0.00"
        }
        val date = endDate
        if (date != null && Date().before(date) && remainingAmount >= BigDecimal("0.00")) {
            val targetAmount = remainingAmount.toString()
            if (!AmountFormatter.isZeroAmount(targetAmount)) {
                viewModel.frequencyText.postValue(
                    viewModel.buildGoalTips(
                        requireContext(),
                        targetAmount,
                        null,
                        date,
                        frequencyType,
                        dayOfMonth,
                        fieldChanged
                    )
                )
            } else {
                viewModel.isValid.postValue(false)
                viewModel.amountPerPeriodText.postValue(AmountFormatter.formatPlainAmount(fixedTransferAmount))
            }
        } else {
            viewModel.isValid.postValue(false)
        }
    }

    /**
     * True when the goal is greater than or equal to the vault balance. For example, goal 100.00
     * against balance 100.00 gives compareTo 0, which is true.
     */
    private fun isTargetAtLeastTransfer(): Boolean {
        val goalAmount = viewModel.totalGoalText.value.toString()
        val balance = vault?.vaultBalance ?: "0.00"
        return goalAmount.parseBigDecimal().compareTo(BigDecimal(balance)) != -1
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentEditGoalVaultBinding.inflate(inflater, container, false)
        // Scoped to the activity, so vaultsResponse is the list shared with other screens of the
        // same activity, which nameWatcher checks against.
        balanceViewModel = ViewModelProvider(requireActivity())[BalanceViewModel::class.java]
        binding.theme = ThemeProvider.current.value as Theme
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.fragment = this@VaultsEditGoalFragment
        return binding.root
    }

    override fun onViewModelReady() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Returning "" drops the whole inserted chunk if any character falls outside the allowed
        // set, and returning null keeps it. For example, pasting "Car#1" inserts nothing because
        // of "#".
        val textFilter = InputFilter { source, _, _, _, _, _ ->
            val regex = "^([a-zA-Z0-9 .,\\-‘'’!$&@]*)\$"
            if (!Pattern.matches(regex, source.toString())) {
                ""
            } else null
        }

        binding.nameInput.apply {
            // The 15-character limit runs first, and the character filter then checks whatever
            // text remains.
            this.filters = arrayOf(InputFilter.LengthFilter(15), textFilter)
        }
        binding.statusText.apply {
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
        }

        // Loading happens only while startDateText, the field that receives the vault name below,
        // is still empty.
        if (viewModel.startDateText.value.isNullOrEmpty()) {
            // The arguments must hold a Vault under this key; the non-null cast throws otherwise.
            vault = arguments?.getSerializable("intent_vault_delete") as Vault
            viewModel.apply {
                startDateText.value = vault?.vaultName
                totalGoalText.value = AmountFormatter.formatPlainAmount(vault?.goalAmount)
                // A null goalDate shows the default text, which later leaves endDate null. An
                // unparsable goalDate shows an empty string.
                if (vault?.goalDate == null) {
                    endDateText.value = requireContext().getString(R.string.vault_goal_date_default)
                } else {
                    val dateString = "M/d/yy"
                    val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                    val outFormat = SimpleDateFormat(dateString, Locale.US)
                    val date = vault?.goalDate ?: ""
                    var displayDate = ""
                    try {
                        val oldFormat = inputFormat.parse(date)
                        displayDate = outFormat.format(oldFormat)
                    } catch (e: Exception) {
                    }
                    endDateText.value = displayDate
                }
                if (!vault?.rules.isNullOrEmpty()) {
                    amountPerPeriodText.value = AmountFormatter.formatPlainAmount(vault?.currentRule?.fixedTransferAmount)
                }
                endConditionText.value =
                    requireContext().getString(R.string.edit_input_transfer_money_limit, AmountFormatter.formatCurrency(vault?.vaultBalance))
            }
            viewModel.isSummaryVisible.postValue(false)
            viewModel.apply {
                // Unknown frequencies and vaults without rules both fall back to index 0, which is
                // weekly.
                val frequencyIndex = if (!vault?.rules.isNullOrEmpty()) {
                    val index = when (vault?.currentRule?.ruleFrequency) {
                        VaultRuleFrequency.VAULT_RULES_FREQUENCY_WEEKLY -> {
                            0
                        }
                        VaultRuleFrequency.VAULT_RULES_FREQUENCY_TWO_WEEKLY -> {
                            1
                        }
                        VaultRuleFrequency.VAULT_RULE_FREQUENCY_MONTH -> {
                            2
                        }
                        else -> {
                            0
                        }
                    }
                    // goalNameText shows the chosen frequency's title taken from the same array as
                    // the dialog list.
                    goalNameText.value = requireContext().resources.getStringArray(R.array.vaults_frequency_type_title).toList()[index]
                    index
                } else {
                    0
                }
                frequencyType = frequencyIndex
                // Produces the pair (onOptionIndex, dayOfMonth) from the current rule's
                // scheduleDay.
                val (index, dateDay) = if (!vault?.rules.isNullOrEmpty()) {
                    val date = vault?.currentRule?.scheduleDay ?: 0
                    when (vault?.currentRule?.ruleFrequency) {
                        VaultRuleFrequency.VAULT_RULES_FREQUENCY_WEEKLY, VaultRuleFrequency.VAULT_RULES_FREQUENCY_TWO_WEEKLY -> {

                            // Finds the weekday name whose mapped value equals scheduleDay, then
                            // its position in getWeekdayNames. It stays 1 when no name matches.
                            val selectedIndex = run {
                                var index = 1
                                val weekdayMap = getFrequencyWeekdayMap(requireContext())
                                weekdayMap.keys.toTypedArray().forEach {
                                    if (weekdayMap[it] == date) {
                                        targetDateText.value = it
                                    }
                                }
                                getWeekdayNames(requireContext()).forEachIndexed { i, title ->
                                    if (title == targetDateText.value) {
                                        index = i
                                    }
                                }
                                index
                            }
                            Pair(selectedIndex, date)
                        }
                        VaultRuleFrequency.VAULT_RULE_FREQUENCY_MONTH -> {
                            // Day 31 is shown as the "last day" text. Other days use the day plus
                            // month title. For example, day 15 gives index 14 and dayOfMonth 15.
                            if (date == 31) {
                                targetDateText.value = requireContext().getString(R.string.vault_goal_the_last_day)
                            } else {
                                targetDateText.value = requireContext().getString(
                                    R.string.vault_goal_create_on_title, date.toString(),
                                    getMonthTitle(date, requireContext())
                                )
                            }
                            val idnex = date - 1
                            Pair(idnex, date)
                        }
                        else -> {
                            Pair(1, date)
                        }
                    }
                } else {
                    // Same as the field defaults: weekly-style row 1 with day value 3.
                    Pair(1, 3)
                }
                onOptionIndex = index
                dayOfMonth = dateDay
                val utilIndex = if (!vault?.rules.isNullOrEmpty()) {
                    // Any end condition other than a specific end counts as reaching the goal
                    // (index 0).
                    val utilType = when (vault?.currentRule?.ruleEndCondition) {
                        VaultRuleEndCondition.VAULT_RULE_END_SPECIFIC -> 1
                        VaultRuleEndCondition.VAULT_RULE_END_REACH_GOAL -> 0
                        else -> 0
                    }
                    monthlyDayText.value = requireContext().resources.getStringArray(R.array.vaults_create_util_type_title).toList()[utilType]
                    utilType
                } else {
                    0
                }
                utilTypeIndex = utilIndex
            }
            // Compared against the same default text set above, so a vault without goalDate starts
            // invalid with no endDate.
            if (viewModel.endDateText.value == requireContext().getString(R.string.vault_goal_date_default)) {
                viewModel.isValid.postValue(false)
                endDate = null
            } else {
                val sdf = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.US)
                // SimpleDateFormat.parse throws ParseException if goalDate does not match this
                // pattern.
                endDate = sdf.parse(vault?.goalDate ?: "")
                refreshTargetValidation(false)
            }
            // These saved selections form the baseline that isRecurrenceChanged compares the later
            // choices against.
            vault?.ruleFrequency = frequencyType
            vault?.ruleOnFrequency = dayOfMonth
            vault?.ruleUtilFrequency = utilTypeIndex
        }
    }

    /**
     * For the goal field, it updates isAmountEdited and recomputes tips only on gaining focus
     * while the goal still covers the balance. For the transfer field, the summary is shown only
     * when focus leaves with an empty or zero per-period amount.
     */
    fun onFieldFocusChanged(view: View, hasFocus: Boolean) {
        when (view.id) {
            R.id.target_amount -> {
                viewModel.isAmountEdited.postValue(!isTargetAtLeastTransfer())
                if (hasFocus && isTargetAtLeastTransfer()) {
                    refreshTargetValidation()
                }
                formatAmountField(view, hasFocus)
            }
            R.id.transfer_amount -> {
                viewModel.isSummaryVisible.postValue(!hasFocus && run {
                    val value = viewModel.amountPerPeriodText.value.toString()
                    value.isEmpty() || run {
                        var cents = 0L
                        try {
                            val number = value.digitsOnly().toLong()
                            if (number >= 0L) {
                                cents = number
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                        cents.toInt() == 0
                    } || "0.00" == value || "0" == value || "0.0" == value
                })
                formatAmountField(view, hasFocus)
            }
        }
    }

    fun clearFieldFocus() {
        binding.nameInput.clearFocus()
        binding.notesInput.clearFocus()
        binding.amountInput.clearFocus()
    }

    /**
     * Choosing a frequency (position 1) resets the "on" row: monthly selects row 0 and day 1, and
     * the other frequencies select row 1 and value 3. It then shows that row of the new list. For
     * a monthly "on" choice, selectDay is the zero-based row, so row 14 stores day 15. For
     * weekdays, the value comes from getFrequencyValue using the title.
     */
    private fun onVaultOptionSelected(selectString: String, selectDay: Int, position: Int) {
        when (position) {
            1 -> {
                viewModel.goalNameText.postValue(selectString)
                frequencyType = selectDay
                onOptionIndex = if (frequencyType == 2) DEFAULT_INDEX else 1
                dayOfMonth = if (frequencyType == 2) {
                    1
                } else { 3 }
                viewModel.targetDateText.postValue(getOptionList(2)[onOptionIndex])
            }
            2 -> {
                onOptionIndex = selectDay
                dayOfMonth = if (frequencyType == 2) {
                    selectDay.inc()
                } else {
                    viewModel.getFrequencyValue(requireContext(), selectString)
                }
                viewModel.targetDateText.postValue(selectString)
            }
            3 -> {
                utilTypeIndex = selectDay
                viewModel.monthlyDayText.postValue(selectString)
                handler.post(app.vaults.goals.EditGoalSubmitRunnable(this@VaultsEditGoalFragment))
            }
        }
    }

    /**
     * Stores the picked text and date, then recomputes the tips. A null date makes
     * refreshTargetValidation mark the form invalid.
     */
    class VaultsEditGoalEndDateListener(val fragment: VaultsEditGoalFragment) : VaultCalendarChooseDialogFragment.OnSelectedClickListener {
        override fun onDateSelected(dialog: VaultCalendarChooseDialogFragment, selectText: String, selectDate: Date?) {
            fragment.viewModel.endDateText.value = selectText
            fragment.endDate = selectDate
            fragment.refreshTargetValidation(true)
        }
    }
}
