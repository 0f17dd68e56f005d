/*
 * Runs a form for creating a savings goal. Two currency amount fields are reformatted as the user
 * types, the name field is checked against the activity's existing vaults, and three pick-lists
 * open as dialogs. Each choice is kept in a fragment field such as frequencyType,
 * repeatOptionIndex, repeatDay or utilTypeIndex, and its label goes into view-model LiveData that
 * the layout reads through data binding. Changes to the goal amount, the end date or a frequency
 * or day choice rerun updateTransferPreview, and every edit re-posts isFormValid. onCreateView
 * must run before any watcher or focus handler, because it sets binding and balanceViewModel.
 */
package com.aldania.core.features.vaults

import android.graphics.Paint
import android.os.Bundle
import android.text.InputFilter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.ui.transition.SimpleTextWatcher
import app.core.AmountFormatter
import app.money.CurrencyAmount
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentCreateGoalVaultBinding
import com.aldania.core.extension.digitsOnly
import com.aldania.core.extension.parseBigDecimal
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.core.features.vaults.dialog.VaultCalendarSingleDayDialogFragment
import com.aldania.core.features.vaults.dialog.VaultSingleChooseDialog
import com.aldania.core.features.vaults.viewmodel.CreateGoalVaultViewModel
import com.aldania.themelib.ThemeProvider
import java.text.DecimalFormat
import java.util.Date
import java.util.regex.Pattern

class CreateGoalVaultFragment : BaseViewModelFragment<CreateGoalVaultViewModel>() {

    /**
     * Set in onCreateView; every watcher and focus handler reads it, so none of them may run
     * before that.
     */
    lateinit var binding: FragmentCreateGoalVaultBinding

    /**
     * Chosen through EndDateSelectedListener; updateTransferPreview treats null or a date already
     * past as invalid.
     */
    @JvmField var endDate: Date? = null
    /**
     * Shared by both amount watchers: while one of them rewrites its field, the setText it causes
     * is not reformatted again.
     */
    var isFormattingAmount = false
    /**
     * Passed to buildGoalTips and kept paired with repeatOptionIndex: index 0 with day 1 for
     * frequency 2, index 1 with day 3 otherwise.
     */
    @JvmField var repeatDay = 3
    var repeatOptionIndex = 1

    /**
     * Index from the type-1 list; the value 2 switches the type-2 list to 31 month days and its
     * dialog to the calendar picker.
     */
    @JvmField var frequencyType = 0
    @JvmField var utilTypeIndex = 0
    lateinit var balanceViewModel: BalanceViewModel

    /**
     * isRecurring is the flag that vaultNameWatcher sets, so the form also needs a name that no
     * existing vault already uses.
     */
    private fun isFormValid(): Boolean {
        return !AmountFormatter.isZeroAmount(viewModel.totalGoalText.value.toString().parseBigDecimal().toString()) &&
                !AmountFormatter.isZeroAmount(viewModel.amountPerPeriodText.value.toString().parseBigDecimal().toString()) &&
                !viewModel.startDateText.value.isNullOrEmpty() &&
                viewModel.isRecurring.value == true
    }

    /**
     * A summary is built only for a non-null end date no earlier than now and a nonzero goal; a
     * zero goal resets the per-period text to "0.00" instead.
     */
    internal fun updateTransferPreview() {
        val endDate = endDate
        if (endDate != null && Date() <= endDate) {
            val context = requireContext()
            val amount = viewModel.totalGoalText.value.toString()
            if (!isEmptyOrZeroAmount(amount)) {
                viewModel.frequencyText.postValue(
                    viewModel.buildGoalTips(context, amount, null, endDate, frequencyType, repeatDay, true)
                )
            } else {
                viewModel.isValid.postValue(false)
                viewModel.amountPerPeriodText.postValue("0.00")
                viewModel.isSummaryVisible.postValue(true)
            }
        } else {
            viewModel.isValid.postValue(false)
        }
    }

    /**
     * type names the list that was picked (1, 2 or 3), and initialPosition is the chosen index in
     * it.
     */
    private fun applySelection(selectString: String, initialPosition: Int, type: Int) {
        when (type) {
            1 -> {
                viewModel.goalNameText.postValue(selectString)
                frequencyType = initialPosition
                repeatOptionIndex = if (initialPosition == 2) 0 else 1
                repeatDay = when (initialPosition) {
                    2 -> 1
                    else -> 3
                }
                // getOptionList(2) already sees the new frequencyType, so this label comes from
                // the month-day list or the weekday list to match.
                getOptionList(2)[repeatOptionIndex]
                    .also { viewModel.targetDateText.postValue(it) }
            }

            2 -> {
                repeatOptionIndex = initialPosition
                // Month-day entries sit at 0-based indices for 1-based days, so index 4 means day
                // 5; weekday labels are turned into a value by the view model.
                repeatDay = if (frequencyType == 2) {
                    initialPosition + 1
                } else {
                    viewModel.getFrequencyValue(requireContext(), selectString)
                }
                viewModel.targetDateText.postValue(selectString)
            }

            3 -> {
                utilTypeIndex = initialPosition
                viewModel.monthlyDayText.postValue(selectString)
            }
        }
    }

    /** Reads the digits of [amount] as cents; 0 when they don't parse or are negative. */
    private fun parseCents(amount: String): Long {
        var cents = 0L
        // The exception is only printed, so callers cannot tell unparsable text from a real zero.
        try {
            val parsed = amount.digitsOnly().toLong()
            if (parsed >= 0L) {
                cents = parsed
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
        return cents
    }

    /**
     * The literal checks catch common spellings of zero directly; any other text counts as zero
     * when parseCents returns 0.
     */
    private fun isEmptyOrZeroAmount(amount: String): Boolean {
        return amount.isEmpty() ||
                parseCents(amount).toInt() == 0 ||
                "0.00" == amount ||
                "0" == amount ||
                "0.0" == amount
    }

    /**
     * Reformats the goal amount field (descriptionInput) on every change, then refreshes validity
     * and the transfer preview.
     */
    @JvmField val targetAmountWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(text: String) {
            if (isFormattingAmount) return
            isFormattingAmount = true
            val editableText = binding.descriptionInput
            // The listener is detached around setText so the rewrite does not call this watcher
            // again; moving the cursor to the end keeps typing appending.
            editableText.removeTextChangedListener(this)
            val amount = CurrencyAmount.fromCents(parseCents(text))
            // The pattern groups thousands and keeps two decimals, so 1234.5 shows as "1,234.50"
            // and zero as "0.00".
            val format = DecimalFormat("###,##0.00").format(amount) ?: "0.00"
            editableText.setText(format)
            editableText.setSelection(format.length)
            editableText.addTextChangedListener(this)
            this@CreateGoalVaultFragment.viewModel.isLoading.postValue(isFormValid())
            updateTransferPreview()
            isFormattingAmount = false
        }
    }

    /**
     * Same reformatting for amountInput, but without a preview refresh, because the preview is
     * computed from the goal amount.
     */
    @JvmField val amountWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(text: String) {
            if (isFormattingAmount) return
            isFormattingAmount = true
            val editableText = binding.amountInput
            editableText.removeTextChangedListener(this)
            val amount = CurrencyAmount.fromCents(parseCents(text))
            val format = DecimalFormat("###,##0.00").format(amount) ?: "0.00"
            editableText.setText(format)
            editableText.setSelection(format.length)
            editableText.addTextChangedListener(this)
            this@CreateGoalVaultFragment.viewModel.isLoading.postValue(isFormValid())
            isFormattingAmount = false
        }
    }

    @JvmField val vaultNameWatcher = object : SimpleTextWatcher() {
        // If the response or its vault list is null, any? yields null, so the name counts as free.
        override fun onTextChanged(s: String) {
            // True while no existing vault has this name, ignoring case.
            viewModel.isRecurring.postValue(
                balanceViewModel.vaultsResponse?.vaults?.any {
                    it.vaultName.equals(
                        s.trim(),
                        true
                    )
                } != true
            )
            viewModel.isLoading.postValue(isFormValid())
        }
    }

    fun getTypeLabel(type:Int) = when(type) {
        1 -> getString(R.string.vault_goal_create_every)
        2 -> getString(R.string.vault_goal_create_on)
        3 -> getString(R.string.vault_goal_create_util)
        else -> ""
    }

    /**
     * Types 1 and 3 come from string-array resources; type 2 gives 31 month-day labels when
     * frequencyType is 2 and the non-null weekday names otherwise.
     */
    fun getOptionList(type: Int): ArrayList<String> {
        val dialogItemList = ArrayList<String>()
        when (type) {
            1 -> {
                val stringList: Array<String> =
                    this.requireContext().resources.getStringArray(R.array.vaults_frequency_type_title)
                dialogItemList.addAll(stringList.toList())
            }
            2 -> {
                if (frequencyType == 2) {
                    for (i in 1..31) {
                        dialogItemList.add(
                            getString(
                                R.string.vault_goal_create_on_title,
                                i.toString(),
                                viewModel.getMonthTitle(i, requireContext())
                            )
                        )
                    }
                } else {
                    val weekdayList = viewModel.getWeekdayNames(this.requireContext()).filterNotNull()
                    for (day in weekdayList) dialogItemList.add(day)
                }
            }
            3 -> {
                val stringList: Array<String> =
                    this.requireContext().resources.getStringArray(R.array.vaults_create_util_type_title)
                dialogItemList.addAll(stringList.toList())
            }
        }

        return dialogItemList
    }

    /**
     * Supplies the index to preselect in the dialog; an unknown type falls back to 0.
     */
    fun getSelectedIndex(type: Int): Int {
        return when (type) {
            1 -> frequencyType
            2 -> repeatOptionIndex
            3 -> utilTypeIndex
            else -> 0
        }
    }

    fun clearFieldFocus() {
        binding.nameInput.clearFocus()
        binding.amountInput.clearFocus()
        binding.descriptionInput.clearFocus()
    }

    fun showSelectDialog(type: Int) {
        // Clearing focus first lets the amount fields' blur handling run before the dialog opens.
        clearFieldFocus()

        // A repeat-day choice under frequency 2 uses the calendar picker, with the stored index as
        // the preselected day; every other case uses the list dialog.
        if (type == 2 && frequencyType == 2) {
            val builder = VaultCalendarSingleDayDialogFragment.Builder(parentFragmentManager)
            builder.setTitle(getTypeLabel(type))
            builder.selectedDay = getSelectedIndex(type)
            // The builder's initialPosition is given the list type, not an index.
            builder.initialPosition = type

            builder.listener = object :
                VaultCalendarSingleDayDialogFragment.OnSelectedClickListener  {
                override fun onSelected(
                    dialog: VaultCalendarSingleDayDialogFragment,
                    selectString: String,
                    initialPosition: Int,
                    type: Int
                ) {
                    applySelection(
                        selectString,
                        initialPosition,
                        type
                    )
                    updateTransferPreview()
                }
            }
            builder.build().showDialog()
        } else {
            val builder = VaultSingleChooseDialog.Builder(parentFragmentManager)
            builder.setTitle(getTypeLabel(type))
            builder.setItems(getOptionList(type))
            builder.selectedIndex = getSelectedIndex(type)
            builder.initialPosition = type

            builder.listener = object :
                VaultSingleChooseDialog.OnSelectedClickListener {
                override fun onSelected(
                    dialog: VaultSingleChooseDialog,
                    selectString: String,
                    initialPosition: Int,
                    type: Int
                ) {
                    applySelection(
                        selectString,
                        initialPosition,
                        type
                    )
                    // The type-3 list changes neither frequency nor day, so the preview is left as
                    // it is.
                    if (type != 3)
                        updateTransferPreview()
                }
            }

            builder.build().showDialog()
        }
    }

    fun formatAmountOnFocusChange(v: View, hasFocus: Boolean) {
        val editTextView = if (v.id == R.id.target_amount) {
            binding.descriptionInput
        } else {
            binding.amountInput
        }
        // Gaining focus rewrites the text as a plain number, or as "0.00" when it is empty or
        // zero, and then shows the keyboard; losing focus changes nothing here.
        if (hasFocus) {
            val last = editTextView.text.toString().parseBigDecimal().toString()
            val isNotValid = isEmptyOrZeroAmount(last)
            editTextView.setText(if (isNotValid) "0.00" else last)
            editTextView.setSelection(editTextView.length())
            showKeyboard(editTextView)
        }
    }

    /**
     * While an amount field has focus its flag is false; on blur the flag becomes true only if
     * that field's amount is empty or zero.
     */
    fun onAmountFocusChanged(v: View, hasFocus: Boolean) {
        when (v.id) {
            R.id.target_amount -> {
                viewModel.isEndDateEnabled.postValue(
                    if (hasFocus) {
                        false
                    } else {
                        isEmptyOrZeroAmount(viewModel.totalGoalText.value.toString())
                    }
                )
                formatAmountOnFocusChange(v, hasFocus)
            }

            R.id.transfer_amount -> {
                viewModel.isSummaryVisible.postValue(
                    if (hasFocus) {
                        false
                    } else {
                        isEmptyOrZeroAmount(viewModel.amountPerPeriodText.value.toString())
                    }
                )
                formatAmountOnFocusChange(v, hasFocus)
            }
        }
    }

    override fun onViewModelReady() {}

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentCreateGoalVaultBinding.inflate(inflater, container, false)
        // Scoped to the activity, so this is the shared instance whose vault list vaultNameWatcher
        // checks names against.
        balanceViewModel = ViewModelProvider(
            requireActivity()
        ).get(BalanceViewModel::class.java)
        binding.theme = ThemeProvider.current.value
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        // Lets binding expressions in the layout call this fragment's public watchers and
        // handlers.
        binding.fragment = this

        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Caps the name at 15 characters and drops any inserted chunk that holds a character
        // outside the allowed set; returning "" rejects the chunk and null keeps it.
        binding.nameInput.filters = arrayOf(
            InputFilter.LengthFilter(15),
            InputFilter { source, _, _, _, _, _ ->
                if (!Pattern.matches("^([a-zA-Z0-9 .,\\-‘'’!$&@]*)$", source.toString())) "" else null
            }
        )
        binding.hintLabel.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        binding.hintLabel.paint.isAntiAlias = true
        binding.nameInput.apply {
            requestFocus()
            showKeyboard(this)
        }
        // An empty start date marks a fresh form, so labels are seeded from the current indices:
        // frequency 0, weekday index 1 and type-3 entry 0.
        if (viewModel.startDateText.value.isNullOrEmpty()) {
            if (endDate == null)
                viewModel.endDateText.setValue(getString(R.string.vault_goal_date_default))
            viewModel.goalNameText.setValue(getOptionList(1)[frequencyType])
            viewModel.targetDateText.setValue(getOptionList(2)[repeatOptionIndex])
            viewModel.monthlyDayText.setValue(getOptionList(3)[utilTypeIndex])
        }
    }
}
