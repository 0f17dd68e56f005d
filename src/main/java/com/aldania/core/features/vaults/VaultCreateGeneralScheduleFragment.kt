/*
 * Drives the screen that sets a vault's name, its transfer amount and its recurring rule. When a
 * Vault comes in the arguments, setupViews copies its current rule into the view model's LiveData
 * texts and into frequencyType, ruleDay, dayIndex and endConditionType. The pickers that
 * showPicker opens write back into the same fields through applySelection. Text watchers check the
 * name against existing vaults in the activity-scoped BalanceViewModel and reformat the amount as
 * it is typed. buildGoalData turns the texts and fields into a GoalWithVaultData, and each change
 * calls refreshUi, which posts an updater to the main looper.
 */
package com.aldania.core.features.vaults

import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.InputFilter
import android.text.Spanned
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider

import com.aldania.amazon.flex.R
import com.aldania.core.app.MainActivity
import com.aldania.core.databinding.FragmentVaultCreateGeneralScheduleBinding
import com.aldania.core.extension.digitsOnly
import com.aldania.core.extension.parseBigDecimal
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.core.features.vaults.data.GoalWithVaultData
import com.aldania.core.features.vaults.dialog.VaultCalendarSingleDayDialogFragment
import com.aldania.core.features.vaults.dialog.VaultSingleChooseDialog
import com.aldania.core.features.vaults.viewmodel.VaultCreateGeneralScheduleViewModel
import com.aldania.networkcorelib.connections.automoneymovement.data.AddRuleRequest
import com.aldania.networkcorelib.connections.multivault.data.Vault
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

import app.ui.transition.SimpleTextWatcher
import app.money.CurrencyAmount
import app.core.AmountFormatter
import app.vaults.goals.VaultCreateGeneralScheduleRunnable
import app.vaults.goals.VaultCreateGeneralScheduleUpdater

import java.text.DecimalFormat
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.regex.Pattern

class VaultCreateGeneralScheduleFragment : BaseViewModelFragment<VaultCreateGeneralScheduleViewModel>() {
    /**
     * Set from the arguments in setupViews; when it is null, no title is applied and the start
     * date and priority in buildGoalData stay null.
     */
    @JvmField var vault: Vault? = null
    @JvmField var pendingName = ""

    // index into R.array.vaults_frequency_type_title, 2 is monthly
    var frequencyType = 2
    // day of week or day of month
    var ruleDay = 1
    /**
     * Position of the current day in the day picker's list: ruleDay - 1 for monthly rules,
     * otherwise the index of the day name in getDayNames.
     */
    var dayIndex = 0
    /**
     * Index into R.array.vaults_create_schedule_util_type_title; only 1 enables the end date, and
     * buildGoalData maps 0 to DeleteOrPause and any other value to SpecificEndDate.
     */
    @JvmField var endConditionType = 0
    @JvmField var endDate: Date? = null

    lateinit var binding: FragmentVaultCreateGeneralScheduleBinding
    lateinit var balanceViewModel: BalanceViewModel
    /**
     * Guards amountWatcher against reacting to its own setText.
     */
    var updatingAmount = false

    @JvmField val nameWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(str: String) {
            // A name equal to the vault's own trimmed name is always accepted, so an edited vault
            // can keep its name.
            if (str.trim() == vault?.vaultName)
                viewModel.isScheduleEnabled.postValue(true)
            else {
                var reuse = false
                // Otherwise the schedule is disabled if any loaded vault already has the trimmed
                // name, ignoring case; for example, "trip" clashes with an existing "Trip". With
                // no vaults response, every name passes.
                balanceViewModel.vaultsResponse?.vaults.orEmpty().forEach {
                    if (it.vaultName.equals(str.trim(), true)) {
                        reuse = true
                        return@forEach
                    }
                }
                viewModel.isScheduleEnabled.postValue(!reuse)
            }
            refreshUi()
        }
    }

    @JvmField val amountWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: String) {
            if (updatingAmount) {
                return
            }

            updatingAmount = true
            // The watcher removes itself before setText and re-adds itself afterwards, so
            // rewriting the field does not start another round.
            binding.scheduleEditText.removeTextChangedListener(this)

            val cents = try {
                // Every non-digit is dropped, so typing 1, 2, 3, 4, 5 gives 12345 cents. Empty
                // input or a digit run too long for a Long makes toLong throw, and the catch falls
                // back to 0.
                s.digitsOnly().toLong().takeIf { it >= 0 } ?: ZERO.toLong()
            } catch (e: Exception) {
                e.printStackTrace()
                ZERO.toLong()
            }
            val amount = CurrencyAmount.fromCents(cents)

            // The pattern groups thousands and always shows two decimals.
            val formatted = DecimalFormat("###,##0.00").format(amount) ?: "0.00"

            binding.scheduleEditText.apply {
                setText(formatted)
                // Keeps the caret at the end of the text, because the rewritten text replaces the
                // caret position the user had.
                setSelection(formatted.length)
                addTextChangedListener(this@VaultCreateGeneralScheduleFragment.amountWatcher)
            }

            refreshUi()

            updatingAmount = false
        }
    }

    override fun setupViews(view: View, savedInstanceState: Bundle?) {
        // The Vault is passed as a Serializable argument under this key. When it is absent, the
        // whole block below is skipped and the fields keep their defaults.
        vault = arguments?.getSerializable("intent_vault_delete") as Vault?
        vault?.apply {
            viewModel.isCancelEnabled.postValue(true)
            viewModel.endDateText.postValue(vaultName)
            // A vault with no current rule can't be saved from here; the other fields stay at
            // their defaults.
            val currentRule = vault?.currentRule

            if (currentRule == null) {
                viewModel.isSaveEnabled.postValue(false)
                refreshUi()
            } else {
                val amount = AmountFormatter.formatPlainAmount(currentRule.fixedTransferAmount)
                viewModel.amountText.postValue(amount)
                viewModel.isTimeEnabled.postValue(false)

                // mapped by the declaration order of VaultRuleFrequency
                frequencyType = when (currentRule.ruleFrequency?.ordinal) {
                    // The rule's frequency ordinal is mapped to an index into the frequency
                    // titles: 1 goes to 0, 2 goes to 1, 0 goes to monthly (2), and a null or other
                    // ordinal falls back to 0.
                    1 -> 0
                    2 -> 1
                    0 -> 2
                    else -> 0
                }

                val frequencyTypeArray = requireContext().resources.getStringArray(R.array.vaults_frequency_type_title).toList()
                viewModel.startDateText.postValue(frequencyTypeArray[frequencyType])
                // A missing schedule day is treated as day 1.
                ruleDay = currentRule.scheduleDay ?: 1

                if (frequencyType != 2) {
                    // For a weekly-style rule, the day name whose mapped value equals ruleDay
                    // becomes the label. dayIndex then becomes that name's position in
                    // getDayNames; if no name matches, dayIndex keeps its earlier value.
                    val dayOfWeekMap = viewModel.getDayOfWeekValues(requireContext())
                    var dayOfWeek = ""
                    dayOfWeekMap.keys.forEach {
                        if (dayOfWeekMap[it] == ruleDay) {
                            viewModel.frequencyText.postValue(it)
                            dayOfWeek = it
                        }
                    }
                    viewModel.getDayNames(requireContext()).forEachIndexed { index, dayName ->
                        dayIndex = if (dayName == dayOfWeek)
                            index
                        else dayIndex
                    }
                } else {
                    // For a monthly rule, day 31 shows the last-day label and any other day shows
                    // the numbered label, and dayIndex is the zero-based day, for example 15 gives
                    // 14.
                    if (ruleDay == 31) {
                        viewModel.frequencyText.postValue(getString(R.string.vault_goal_the_last_day))
                    } else
                        viewModel.frequencyText.postValue(getString(R.string.vault_goal_create_on_title, ruleDay.toString(), getMonthLabel(ruleDay)))
                    dayIndex = ruleDay - 1
                }

                // mapped by the declaration order of VaultRuleEndCondition
                endConditionType = when (currentRule.ruleEndCondition?.ordinal) {
                    // Together with the collapse below, only end-condition ordinal 1 ends up as
                    // index 1; ordinal 2, null and any other value end up as 0.
                    2 -> 0
                    1 -> 2
                    else -> -1
                }

                endConditionType = if (endConditionType == 2) 1 else 0

                val endConditionArray = requireContext().resources.getStringArray(R.array.vaults_create_schedule_util_type_title).toList()
                viewModel.timeText.postValue(endConditionArray[endConditionType])
                viewModel.isFrequencyEnabled.postValue(endConditionType == 1)

                if (endConditionType == 1) {

                    // The stored end date is read as MM/dd/yyyy and shown as M/d/yy in the
                    // calendar's time zone, which drops leading zeros and keeps two year digits.
                    val dateFormat = SimpleDateFormat("MM/dd/yyyy", Locale.US)
                    endDate = dateFormat.parse(currentRule.endDate ?: "")
                    val date = Date(endDate?.time ?: Date().time)
                    val calendar = Calendar.getInstance()
                    calendar.time = date

                    val dateTimeZone = calendar.timeZone
                    val sdf = SimpleDateFormat("M/d/yy", Locale.US)
                    sdf.timeZone = dateTimeZone
                    val dateStr = sdf.format(date)

                    viewModel.errorText.postValue(dateStr)

                    // Midnight today. An end date before it turns recurrence off, while an end
                    // date that falls on today leaves it on.
                    val nowDateCal: Calendar = Calendar.getInstance()
                    nowDateCal.set(Calendar.HOUR_OF_DAY, 0)
                    nowDateCal.set(Calendar.MINUTE, 0)
                    nowDateCal.set(Calendar.SECOND, 0)
                    nowDateCal.set(Calendar.MILLISECOND, 0)

                    if (endDate?.before(nowDateCal.time) == true)
                        viewModel.isRecurring.postValue(false)
                }

                // Queued on the main looper, so the runnable runs after setupViews has returned
                // rather than inside it.
                Handler(Looper.getMainLooper()).post(VaultCreateGeneralScheduleRunnable(this@VaultCreateGeneralScheduleFragment))
            }
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // The layout binds to the theme, the view model and this fragment. lifecycleOwner is what
        // lets the binding observe the LiveData texts.
        binding = FragmentVaultCreateGeneralScheduleBinding.inflate(inflater, container, false).apply {
            theme = ThemeProvider.current.value as Theme?
            viewModel = this@VaultCreateGeneralScheduleFragment.viewModel
            fragment = this@VaultCreateGeneralScheduleFragment
            lifecycleOwner = viewLifecycleOwner
        }

        // Scoped to the activity, so the vault list checked by nameWatcher is the one the activity
        // already holds; it must be set before the name watcher fires.
        balanceViewModel = ViewModelProvider(requireActivity()).get(BalanceViewModel::class.java)

        binding.helperText.apply {
            paintFlags = Paint.UNDERLINE_TEXT_FLAG
            paint.isAntiAlias = true
        }
        // Names are capped at 15 characters. The second filter drops any insertion that contains a
        // character outside the allowed set, so pasting "ab#c" inserts nothing, while returning
        // null keeps the input as typed.
        binding.editVaultCreateGeneralScheduleName.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(15), object : InputFilter {
            override fun filter(
                source: CharSequence,
                start: Int,
                end: Int,
                dest: Spanned?,
                dstart: Int,
                dend: Int
            ): CharSequence? {
                val string = source.toString()
                val pattern = "^([a-zA-Z0-9 .,\\-‘'’!$&@]*)\$"
                return if (!Pattern.matches(pattern, string)){
                    ""
                } else null
            }
        })
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A Vault in the arguments means an existing vault is edited, so the edit title is shown.
        if (vault != null){
            (requireActivity() as MainActivity).applyTitle(getString(R.string.vaults_edit_title))
        }

        binding.editVaultCreateGeneralScheduleName.requestFocus()
        showKeyboard(binding.editVaultCreateGeneralScheduleName)
    }

    override fun onViewModelReady() {
        // Posts the starting texts built from the current field values. The frequency label is
        // always built as a day of the month from ruleDay, and errorText gets the default date
        // string.
        val fixText = getString(R.string.vault_goal_create_on_title, ruleDay.toString(), getMonthLabel(ruleDay))
        viewModel.frequencyText.postValue(fixText)

        val frequencyTypeArray = requireContext().resources.getStringArray(R.array.vaults_frequency_type_title).toList()
        viewModel.startDateText.postValue(frequencyTypeArray[frequencyType])

        val endConditionArray = requireContext().resources.getStringArray(R.array.vaults_create_schedule_util_type_title).toList()
        viewModel.timeText.postValue(endConditionArray[endConditionType])
        viewModel.errorText.postValue(getString(R.string.vault_goal_date_default))
    }

    /**
     * Builds the picker entries for a type: 1 gives the frequency titles, 2 gives 31 day-of-month
     * labels for monthly rules or the day names otherwise, 3 gives the end-condition titles, and
     * any other type gives an empty list.
     */
    fun getOptions(type: Int): ArrayList<String> {
        val options = ArrayList<String>()

        when (type) {
            1 -> options.addAll(requireContext().resources.getStringArray(R.array.vaults_frequency_type_title).toList())
            2 -> {
                if (frequencyType == 2) {
                    for (d in 1..31) {
                        // Entry d - 1 holds day d, which is why monthly selections use which + 1
                        // and dayIndex = ruleDay - 1.
                        val dayOfMonthText = getString(R.string.vault_goal_create_on_title, d.toString(), getMonthLabel(d))
                        options.add(dayOfMonthText)
                    }
                } else {
                    viewModel.getDayNames(requireContext()).forEach {
                        options.add(it)
                    }
                }
            }
            3 -> options.addAll(requireContext().resources.getStringArray(R.array.vaults_create_schedule_util_type_title).toList())
        }
        return options
    }

    /**
     * Days whose last digit is 1 to 3, other than 11 to 13, read the entry at that digit; every
     * other day reads entry 4, e.g. day 12. Index 0 is never read here, so the array needs at
     * least five entries.
     */
    fun getMonthLabel(day: Int): String {
        // With 11 to 13 forced to 4, 12 reads entry 4, while 21 has last digit 1 and reads entry
        // 1.
        val labelArray = requireContext().resources.getStringArray(R.array.vaults_frequency_month_title)
        val lastDigit = if (day in 11..13) 4 else day % 10
        return if (lastDigit in 1..3)
            labelArray[lastDigit]
        else
            labelArray[4]
    }

    fun getFormSummary(): String {
        // Joins the six LiveData values into one string; a value that has not been set yet shows
        // as "null".
        return viewModel.endDateText.value + viewModel.amountText.value + viewModel.startDateText.value +
                viewModel.frequencyText.value + viewModel.timeText.value + viewModel.errorText.value
    }

    fun showPicker(type: Int) {
        // Focus is cleared from both text fields before any dialog opens.
        clearAllFocus()

        // The day picker for a monthly rule uses the calendar dialog; every other case uses the
        // list dialog filled from getOptions. Both dialogs pass the result to applySelection, and
        // getSelectedIndex preselects the current entry.
        if (type == 2 && frequencyType == 2) {
            val builder = VaultCalendarSingleDayDialogFragment.Builder(parentFragmentManager)
            builder.setTitle(getPrefixLabel(type))
            builder.selectedDay = getSelectedIndex(type)
            builder.initialPosition = type
            builder.listener = object : VaultCalendarSingleDayDialogFragment.OnSelectedClickListener {
                override fun onSelected(
                    dialog: VaultCalendarSingleDayDialogFragment,
                    selectString: String,
                    which: Int,
                    type: Int
                ) {
                    applySelection(selectString, which, type)
                }
            }
            builder.build().showDialog()
        } else {
            val builder = VaultSingleChooseDialog.Builder(parentFragmentManager)
            builder.setTitle(getPrefixLabel(type))
            builder.setItems(getOptions(type))
            builder.selectedIndex = getSelectedIndex(type)
            builder.initialPosition = type
            builder.listener = object : VaultSingleChooseDialog.OnSelectedClickListener {
                override fun onSelected(
                    dialog: VaultSingleChooseDialog,
                    selectString: String,
                    which: Int,
                    type: Int
                ) {
                    applySelection(selectString, which, type)
                }
            }
            builder.build().showDialog()
        }
    }

    private fun applySelection(
        selectString: String,
        which: Int,
        type: Int
    ) {
        when (type) {
            1 -> {
                // frequencyType is set before getOptions(2) runs, so the default day label comes
                // from the list for the new frequency.
                viewModel.startDateText.postValue(selectString)
                frequencyType=which
                // Changing the frequency resets the day: monthly goes to index 0 with ruleDay 1,
                // and any other frequency goes to index 1 with ruleDay 3.
                dayIndex = if (which == 2)
                    0
                else
                    1
                ruleDay = if (which == 2)
                    1
                else
                    3
                viewModel.frequencyText.postValue(getOptions(2)[dayIndex])
            }
            2 -> {
                dayIndex=which
                if (frequencyType != 2) {
                    // A weekly-style day is looked up by its label in the day-of-week map and
                    // becomes 0 if the label is missing; a monthly day is the zero-based pick plus
                    // one, so which 14 gives day 15.
                    ruleDay = viewModel.getDayOfWeekValues(requireContext())[selectString] ?: 0
                } else {
                    ruleDay = which + 1
                }
                viewModel.frequencyText.postValue(selectString)
            }
            3 -> {
                endConditionType = which
                viewModel.timeText.postValue(selectString)

                // Only end-condition index 1 turns the end-date field on.
                if (which == 1)
                    viewModel.isFrequencyEnabled.postValue(true)
                else
                    viewModel.isFrequencyEnabled.postValue(false)
            }
        }
        refreshUi()
    }

    fun getPrefixLabel(type: Int): String {
        return when (type) {
            1 -> getString(R.string.vault_goal_create_every)
            2 -> getString(R.string.vault_goal_create_on)
            3 -> getString(R.string.vault_goal_create_util)
            else -> ""
        }
    }

    /**
     * Reads the fields that applySelection writes, so reopening a picker highlights the last
     * choice; an unknown type gives 0.
     */
    fun getSelectedIndex(type: Int): Int {
        return when (type) {
            1 -> frequencyType
            2 -> dayIndex
            3 -> endConditionType
            else -> 0
        }
    }

    fun buildGoalData(): GoalWithVaultData {
        val data = GoalWithVaultData().apply {
            vaultName = viewModel.endDateText.value
            // The amount text is parsed back to a BigDecimal and formatted as currency, so the
            // grouping added by amountWatcher is undone first.
            transferAmount = AmountFormatter.formatCurrency(viewModel.amountText.value.toString().parseBigDecimal())

            val onPrefix = resources.getStringArray(R.array.frequency_prefix_label_title).toList()
            // A monthly rule on day 31 uses the last-day wording. Any other monthly rule builds
            // the day label with the prefix at frequencyType, and the remaining frequencies
            // combine frequencyText with that prefix.
            onFrequency = if (frequencyType == 2 && ruleDay==31) {
                getString(R.string.vault_goal_the_last_day_on)
            } else
                if (frequencyType == 2) {
                    getString(R.string.vaults_goal_on_title,getString(R.string.vault_goal_create_on_title, ruleDay.toString(), getMonthLabel(ruleDay)), onPrefix[frequencyType])
                } else if (frequencyType==0)
                    getString(R.string.vaults_goal_without_of, viewModel.frequencyText.value.toString(), onPrefix[frequencyType])
                else
                    getString(R.string.vaults_goal_without_of, viewModel.frequencyText.value.toString(), onPrefix[frequencyType])

            utilFrequency = viewModel.timeText.value
            // In create mode there is no current rule, so the start date and the priority stay
            // null.
            startdate = vault?.currentRule?.startDate
            rulepriority = vault?.currentRule?.rulePriority
            // The end date is copied only while the end-date field is enabled, which is when
            // endConditionType is 1.
            if (viewModel.isFrequencyEnabled.value == true) {
                endDate = viewModel.errorText.value.toString()
            }

            utilFrequencyRequest = if (endConditionType == 0) AddRuleRequest.RuleCondition.DeleteOrPause.name else AddRuleRequest.RuleCondition.SpecificEndDate.name
            val frequencyRequestType = requireContext().resources.getStringArray(R.array.vaults_frequency_request_type_title).toList()
            // frequencyType indexes this array as well, so it must list request types in the same
            // order as the frequency titles.
            ruleFrequencyRequest = frequencyRequestType[frequencyType]

            scheduleDay = ruleDay
        }
        return data
    }

    fun clearAllFocus() {
        binding.editVaultCreateGeneralScheduleName.clearFocus()
        binding.scheduleEditText.clearFocus()
    }

    fun refreshUi() {
        // Each call posts one more VaultCreateGeneralScheduleUpdater to the main looper, so it can
        // be called from the watchers and listeners, and the update runs after the current
        // message.
        Handler(Looper.getMainLooper()).post(VaultCreateGeneralScheduleUpdater(this))
    }

    companion object {
        const val ZERO = 0

        /**
         * Gives listener classes such as SelectEndDateListener access to the fragment's view
         * model.
         */
        fun viewModelOf(fragment: VaultCreateGeneralScheduleFragment): VaultCreateGeneralScheduleViewModel {
            return fragment.viewModel
        }
    }
}
