/*
 * Runs the ACH transfer screen, where the user picks a linked bank account, enters an amount and
 * sees the transfer limits and a link to the bank transfer FAQ. On creation it takes the
 * activity-scoped AchFlowViewModel and BalanceViewModel and asks the flow model for transfer
 * assessments and delivery dates before any view exists. Once the view is created it preselects an
 * account, wires LiveData observers and fragment-result listeners to helper classes that call back
 * into this fragment, and enables the options menu. The selected account, its index and the amount
 * text feed setSelectedAccount and amountTextWatcher, which recompute whether Continue is enabled
 * from the flow model's amount range.
 */
package com.aldania.core.features.ach.fragment

import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.os.bundleOf
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import ach.select.card.observers.AchTransferSuccessObserver
import ach.select.card.observers.AchTransferBalanceObserver
import ach.select.card.observers.BankTransferFaqClickListener
import ach.select.card.observers.AchTransferResultObserver
import ach.select.card.observers.AchTransferStatusObserver
import ach.select.card.observers.MelvoNexAccountRefreshListener
import ach.select.card.observers.AchRefreshResultListener
import ach.select.card.observers.AchTransferFailureObserver
import ach.select.card.observers.AchTransferRetryObserver
import app.theme.listeners.ColoredClickableSpan
import app.ui.transition.SimpleTextWatcher
import app.core.AmountFormatter
import app.money.CurrencyAmount
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentAchMakeTransferBinding
import com.aldania.core.extension.digitsOnly
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.ach.adapter.AchSelectCardAdapter
import com.aldania.core.features.ach.dialog.AchLinkAccountDialogFragment
import com.aldania.core.features.ach.viewmodel.AchFlowViewModel
import com.aldania.core.features.ach.viewmodel.AchMakeAchTransferViewModel
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.networkcorelib.connections.melvonex.data.AchDeliveryDateRequest
import com.aldania.networkcorelib.connections.melvonex.data.AchTransferAssessmentRequest
import com.aldania.networkcorelib.connections.melvonex.data.BankAccount
import com.aldania.networkcorelib.connections.melvonex.data.Frequency
import com.aldania.networkcorelib.connections.melvonex.data.Type
import com.aldania.themelib.ThemeProvider
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AchMakeTransferFragment : BaseViewModelFragment<AchMakeAchTransferViewModel>() {
    /**
     * Set in onCreateView, so anything that touches it before the view is inflated throws an
     * uninitialized-property error.
     */
    lateinit var binding: FragmentAchMakeTransferBinding
    @JvmField var selectedAccount: BankAccount? = null
    /**
     * Re-entry guard for amountTextWatcher: it is true while the watcher rewrites the field, so a
     * nested text change is ignored.
     */
    var isAmountUpdating = false
    lateinit var achFlowViewModel: AchFlowViewModel
    @JvmField var isAchOutPending = false
    lateinit var balanceViewModel: BalanceViewModel
    /**
     * Once true, displayGenericError shows nothing more; this class does not clear it itself.
     */
    @JvmField var isErrorShown = false
    /**
     * -1 means no account chosen yet, which lets observeViewModels preselect one. Any other value
     * is kept on the fragment instance, so a recreated view restores the same choice.
     */
    @JvmField var selectedAccountIndex = -1

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to the activity, so the linked accounts, limits and results
        // they hold are shared with other screens of the flow.
        achFlowViewModel = ViewModelProvider(requireActivity()).get(AchFlowViewModel::class.java)
        balanceViewModel = ViewModelProvider(requireActivity()).get(BalanceViewModel::class.java)
        // Runs before any view exists; it only uses achFlowViewModel, which is already assigned at
        // this point.
        requestInitialData()
    }

    override fun onCreateOptionsMenu(menu: Menu, menuInflater: MenuInflater) {
        menuInflater.inflate(R.menu.menu_more, menu)
        super.onCreateOptionsMenu(menu, menuInflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAchMakeTransferBinding.inflate(inflater, container, false)
        binding.theme = ThemeProvider.current.value
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.fragment = this
        // Scoped to viewLifecycleOwner, so the listener is dropped when the view is destroyed and
        // registered again on the next onCreateView.
        parentFragmentManager.setFragmentResultListener(
            "request_key_ach_pull_refresh_account",
            viewLifecycleOwner,
            AchRefreshResultListener(this)
        )
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewModelReady() {
        // Do nothing
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        // The More dialog is built with buildAccountList(false), so it offers only the add and
        // manage entries and no account rows. The item still falls through to super.
        if (item.itemId == R.id.action_more) {
            val builder = AchLinkAccountDialogFragment.Builder(
                parentFragmentManager
            ).apply {
                title = getString(R.string.ach_out_pull_more)
                items = buildAccountList(false)

                listener =
                    object : AchLinkAccountDialogFragment.OnSelectedClickListener {
                        override fun onItemSelected(
                            dialog: AchLinkAccountDialogFragment,
                            itemModel: AchSelectCardAdapter.DebitCardListItem,
                            position: Int
                        ) {
                            when (itemModel.iconType) {
                                AchSelectCardAdapter.ItemType.ADD_LINKED_CARD -> {
                                    // The bundle value 1 marks the add-account path and 2 the
                                    // manage path, matching the same navigation calls in
                                    // showLinkAccountDialog.
                                    this@AchMakeTransferFragment.findNavController().navigate(
                                        R.id.ach_make_transfer_to_action_start_add_account,
                                        bundleOf(
                                            "intent_ach_pull_out_pop_flow" to 1
                                        ),
                                        null
                                    )
                                }
                                AchSelectCardAdapter.ItemType.MANAGE_LINKED_BANK -> {
                                    this@AchMakeTransferFragment.findNavController().navigate(
                                        R.id.ach_make_transfer_to_action_start_manage_account,
                                        bundleOf(
                                            "intent_ach_pull_out_pop_flow" to 2
                                        ),
                                        null
                                    )
                                }
                                else -> {
                                    // no case
                                }
                            }
                        }
                    }
            }

            val dialog = AchLinkAccountDialogFragment(builder, null)
            dialog.show(
                dialog.builder.fragmentManager,
                AchLinkAccountDialogFragment::class.java.simpleName
            )
        }

        return super.onOptionsItemSelected(item)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Without this call, onCreateOptionsMenu and onOptionsItemSelected are not invoked for
        // this fragment.
        setHasOptionsMenu(true)
        observeViewModels()
        // This uses a second result key on the same manager, tied to the view lifecycle like the
        // listener set up in onCreateView.
        parentFragmentManager.setFragmentResultListener(
            "intent_ach_pull_account_refresh",
            viewLifecycleOwner, MelvoNexAccountRefreshListener(this)
        )
    }

    /**
     * Must run after the view exists, because every observer uses viewLifecycleOwner and
     * setSelectedAccount touches binding. The observers are removed with the view, so calling this
     * again on a new view does not stack them.
     */
    fun observeViewModels() {
        var currentlySelectedIndex: Int? = null
        var linkedAccountList: List<BankAccount>? = achFlowViewModel.getLinkedBankAccounts()

        if (linkedAccountList == null) {
            linkedAccountList = arrayListOf()
        }

        // preselect the last used account
        if (selectedAccountIndex == -1) {
            // The loop does not break, so the last flagged account wins. For example, with A, B
            // (last used) and C (last used), index 2 is chosen.
            linkedAccountList.forEachIndexed { index, bankAccount ->
                if (true == bankAccount.islastused)
                    currentlySelectedIndex = index
            }

            // if we didn't get last used default to first
            if (currentlySelectedIndex == null) {
                currentlySelectedIndex = 0
            }

            // The cast cannot fail, because the value was set to a found index or 0 just above.
            selectedAccountIndex = currentlySelectedIndex as Int
        }

        // A kept index can point past a list that has shrunk. For example, index 2 with only 2
        // accounts clears the selection instead of throwing.
        if (linkedAccountList.isNullOrEmpty() || selectedAccountIndex >= linkedAccountList.size) {
            setSelectedAccount(null)
        } else {
            setSelectedAccount(linkedAccountList[selectedAccountIndex])
        }

        // Each observer receives this fragment and calls back into its public members, which is
        // why those members are not private.
        balanceViewModel.balanceInfoStatus.observe(
            viewLifecycleOwner,
            AchTransferBalanceObserver(this)
        )

        achFlowViewModel.transferOutResult.observe(
            viewLifecycleOwner, AchTransferFailureObserver(this)
        )

        achFlowViewModel.deliveryDateOutResult.observe(
            viewLifecycleOwner,
            AchTransferResultObserver(this)
        )

        achFlowViewModel.transferPullResult.observe(
            viewLifecycleOwner,
            AchTransferRetryObserver(this)
        )

        achFlowViewModel.deliveryDatePullResult.observe(
            viewLifecycleOwner,
            AchTransferStatusObserver(this)
        )

        achFlowViewModel.accountListResult.observe(
            viewLifecycleOwner,
            AchTransferSuccessObserver(this)
        )
    }

    fun focusAmountField() {
        // Puts the caret after the existing text and opens the keyboard, so typing continues at
        // the end of the amount.
        binding.amount.let {
            it.requestFocus()
            it.setSelection(it.text.length)
            showKeyboard(it)
        }
    }

    fun setSelectedAccount(bankAccount: BankAccount?) {
        selectedAccount = bankAccount
        val context = requireContext()
        // The view model gets the same account, then refreshes its direction-dependent texts. A
        // null isOut is treated as the pull direction.
        viewModel.bankAccount = selectedAccount
        viewModel.updateTexts(viewModel.isOut.value ?: false, context)

        // today's date as transfer date
        val calendar = Calendar.getInstance()
        calendar.time = Date()
        // Formats the date in US English as the full month name, the day without padding and a
        // four-digit year, using the device time zone.
        val dateFormat = SimpleDateFormat("MMMM d, yyyy", Locale.US)
        dateFormat.timeZone = calendar.timeZone
        // postValue delivers the text later on the main thread, while continueEnabled below is set
        // at once with setValue, which requires the main thread.
        viewModel.dateText.postValue(dateFormat.format(calendar.time))

        binding.dateLabel.requestLayout()
        viewModel.continueEnabled.setValue(
            if (isAmountWithinLimits(viewModel.isOut.value ?: false)) {
                val amountText = viewModel.amount.value ?: ""
                // An empty amount counts as zero, so Continue stays off until a non-zero amount
                // and an account are both present.
                val isZero = if (amountText.isEmpty()) {
                    true
                } else {
                    var cents = 0L
                    // If parsing throws, cents stays 0 and the amount is treated as zero,
                    // disabling Continue rather than failing.
                    try {
                        val parsedAmount = amountText.digitsOnly().toLong()
                        if (parsedAmount >= 0L) {
                            cents = parsedAmount
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                    cents.toInt() == 0 ||
                            "0.00" == amountText ||
                            "0" == amountText ||
                            "0.0" == amountText
                }
                // Continue needs three things: the amount is within limits, it is non-zero, and an
                // account is selected.
                !isZero && selectedAccount != null
            } else {
                false
            }
        )
    }

    /**
     * The out flag picks the direction: out reads outLimitDays, pull reads pullLimitDays. The
     * limit range line and the bottom message are both rebuilt from the flow model on each call.
     */
    fun initAchDynamicData(out: Boolean) {
        val amountRange = achFlowViewModel.getDefaultAmountsOutOfRange(out)
        viewModel.limitMessage.postValue(
            "${AmountFormatter.formatWithoutCents(amountRange.first)}-${
                AmountFormatter.formatCurrency(amountRange.second)
            }"
        )

        // per-use/weekly limits for ach out, daily/monthly limits for ach pull
        val lowLimitPair = if (out) {
            // These defaults apply only when no matching entry exists. Because the loop does not
            // break, a later matching entry overrides an earlier one.
            var perUseLimit = BigDecimal(3000.0)
            var weeklyLimit = BigDecimal(20000.0)
            for (limit in achFlowViewModel.outLimitDays) {
                if (limit.type == Type.ACHOutLimit && limit.frequency == Frequency.PerUse) {
                    perUseLimit = limit.maximumamount
                }
                if (limit.type == Type.ACHOutLimit && limit.frequency == Frequency.Weekly) {
                    weeklyLimit = limit.maximumamount
                }
            }
            Pair(perUseLimit, weeklyLimit)
        } else {
            var dailyLimit = BigDecimal(3000.0)
            var monthlyLimit = BigDecimal(20000.0)
            for (limit in achFlowViewModel.pullLimitDays) {
                if (limit.type == Type.SubSequentMelvoNexType && limit.frequency == Frequency.Daily) {
                    dailyLimit = limit.maximumamount
                }
                if (limit.type == Type.SubSequentMelvoNexType && limit.frequency == Frequency.Monthly) {
                    monthlyLimit = limit.maximumamount
                }
            }
            Pair(dailyLimit, monthlyLimit)
        }

        // For out, both paths leave "7". For pull, the result is "30" only when a monthly
        // SubSequentMelvoNexType entry exists, and "7" otherwise.
        val limitDays = if (out) {
            var frequency: String = "7"
            for (limit in achFlowViewModel.outLimitDays) {
                if (limit.type == Type.ACHOutLimit &&
                    limit.frequency.name.lowercase(Locale.US) == "weekly"
                ) {
                    frequency = "7"
                    break
                }
            }
            frequency.toString()
        } else {
            var frequency: String = "7"
            for (limit in achFlowViewModel.pullLimitDays) {
                if (limit.type == Type.SubSequentMelvoNexType &&
                    limit.frequency.name.lowercase(Locale.US) == "monthly"
                ) {
                    frequency = "30"
                    break
                }
            }
            frequency.toString()
        }
        if (out) {
            ach_bottom_message.apply {
                text = getString(
                    R.string.ach_out_description,
                    AmountFormatter.formatWholeCurrency(lowLimitPair.first.toString()),
                    AmountFormatter.formatWholeCurrency(lowLimitPair.second.toString()),
                    limitDays
                )
            }
        } else {
            // When the flow model reports an initial pull, the message includes the first-pull
            // amount ahead of the daily and monthly limits.
            val message = if (achFlowViewModel.isInitialPull(true)) {
                // Falls back to 100 when there is no InitMelvoNexType entry with Initial frequency.
                var initialPullAmount = BigDecimal(100.0)
                for (limit in achFlowViewModel.pullLimitDays) {
                    if (limit.type == Type.InitMelvoNexType && limit.frequency == Frequency.Initial) {
                        initialPullAmount = limit.maximumamount
                    }
                }
                getString(
                    R.string.ach_pull_description_first,
                    AmountFormatter.formatWholeCurrency(initialPullAmount),
                    AmountFormatter.formatWholeCurrency(lowLimitPair.first.toString()),
                    AmountFormatter.formatWholeCurrency(lowLimitPair.second.toString()),
                    limitDays
                )
            } else {
                getString(
                    R.string.ach_pull_description,
                    AmountFormatter.formatWholeCurrency(lowLimitPair.first.toString()),
                    AmountFormatter.formatWholeCurrency(lowLimitPair.second.toString()),
                    limitDays
                )
            }

            val spannableMessage = SpannableString(message)
            val clickableForegroundColorSpan =
                object : ColoredClickableSpan(
                    ContextCompat.getColor(requireContext(), R.color.primary),
                    BankTransferFaqClickListener(this),
                    false
                ) {}
            // The link covers the 8 characters that end just before the final character. For a
            // 100-character message, that is indices 91 through 98. This depends on how the
            // translated string ends.
            spannableMessage.setSpan(
                clickableForegroundColorSpan,
                message.length - 9,
                message.length - 1,
                Spannable.SPAN_INCLUSIVE_INCLUSIVE
            )

            ach_bottom_message.apply {
                // Without LinkMovementMethod the TextView does not dispatch taps to the
                // ClickableSpan, so the FAQ link would not respond.
                movementMethod = LinkMovementMethod.getInstance()
                text = spannableMessage
            }
        }
    }

    fun displayGenericError(messageId: Int, popBack: Boolean) {
        // The flag is set before the dialog opens, so repeated failures while it is up do not
        // stack dialogs. Confirm and cancel behave the same way, and both navigate up only when
        // popBack is true.
        if (!isErrorShown) {
            isErrorShown = true
            displayError(
                bodyText = getString(messageId),
                onConfirmAction = {
                    // ok
                    if (popBack) {
                        findNavController().navigateUp()
                    }
                },
                onCancelAction = {
                    // cancel
                    if (popBack) {
                        findNavController().navigateUp()
                    }
                }
            )
        }
    }

    /**
     * Both bounds are inclusive. For example, with a range of 10 to 3000, an entry of "$1,250.00"
     * becomes 1250.00, and both 1250 ≥ 10 and 3000 ≥ 1250 hold, so the result is true. An amount
     * equal to 3000 also passes.
     */
    fun isAmountWithinLimits(out: Boolean): Boolean {
        val limitPair = achFlowViewModel.getDefaultAmountsOutOfRange(out)
        // The check reads viewModel.amount, not the text passed to the watcher. It strips "$" and
        // "," so that BigDecimal can parse grouped currency text.
        val requestedAmount = BigDecimal(
            viewModel.amount.value.toString().replace(
                "[$,]".toRegex(),
                ""
            )
        )
        return requestedAmount.compareTo(limitPair.first) > -1 &&
                limitPair.second.compareTo(requestedAmount) > -1
    }

    fun isAmountOutOfRange(out: Boolean, amount: String?): Boolean {
        // check if there is an entry
        val isZero = if (amount.isNullOrEmpty()) {
            true

            // check if user entered invalid values
        } else {
            var cents = 0L
            try {
                val parsedAmount = amount.digitsOnly().toLong()
                if (parsedAmount >= 0L) {
                    cents = parsedAmount
                }
            } catch (e: Exception) {
                e.printStackTrace()
            }
            cents.toInt() == 0 ||
                    "0.00" == amount ||
                    "0" == amount ||
                    "0.0" == amount
        }

        return if (isZero) {
            false
            // check if entered amount is out of range
        } else {
            !isAmountWithinLimits(out)
        }
    }

    fun showLinkAccountDialog(out: Boolean, isAchOut: Boolean) {
        // This is equivalent to out != isAchOut. For example, out=true with isAchOut=false opens
        // the picker, while true with true does nothing.
        if ((out && !isAchOut) || (!out && isAchOut)) {
            val builder = AchLinkAccountDialogFragment.Builder(
                parentFragmentManager
            ).apply {
                title = getString(if (isAchOut) R.string.to else R.string.from)
                // Account rows come first in the list, in linked-list order, so a row's position
                // equals its index in getLinkedBankAccounts. That lets selectedPosition and the
                // position stored below use the same index.
                items = buildAccountList(true)
                selectedPosition = selectedAccountIndex
                listener =
                    object : AchLinkAccountDialogFragment.OnSelectedClickListener {
                        override fun onItemSelected(
                            dialog: AchLinkAccountDialogFragment,
                            itemModel: AchSelectCardAdapter.DebitCardListItem,
                            position: Int
                        ) {
                            when (itemModel.iconType) {
                                AchSelectCardAdapter.ItemType.ADD_LINKED_CARD -> {
                                    this@AchMakeTransferFragment.findNavController().navigate(
                                        R.id.ach_make_transfer_to_action_start_add_account,
                                        bundleOf(
                                            "intent_ach_pull_out_pop_flow" to 1
                                        ),
                                        null
                                    )
                                }
                                AchSelectCardAdapter.ItemType.TRANSFER_TO_BANK -> {
                                    // The index is stored before setSelectedAccount runs, so a
                                    // later observeViewModels keeps this account instead of
                                    // preselecting again.
                                    selectedAccountIndex = position
                                    setSelectedAccount(itemModel.item)
                                }
                                AchSelectCardAdapter.ItemType.MANAGE_LINKED_BANK -> {
                                    this@AchMakeTransferFragment.findNavController().navigate(
                                        R.id.ach_make_transfer_to_action_start_manage_account,
                                        bundleOf(
                                            "intent_ach_pull_out_pop_flow" to 2
                                        ),
                                        null
                                    )
                                }
                                else -> {
                                    // no case
                                }
                            }
                        }
                    }
            }

            val dialog = AchLinkAccountDialogFragment(builder, null)
            dialog.show(
                dialog.builder.fragmentManager,
                AchLinkAccountDialogFragment::class.java.simpleName
            )
        }
    }

    /**
     * Rewrites each entry as a formatted decimal built from a cent value. Empty text is skipped,
     * so clearing the field leaves continueEnabled and showLimitError as they were.
     */
    @JvmField val amountTextWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: String) {
            if (s.isNotEmpty() && !isAmountUpdating) {

                // code to update view per entry
                isAmountUpdating = true

                // The watcher detaches before setText so that its own rewrite does not trigger it
                // again. It reattaches afterwards, with isAmountUpdating guarding as well.
                binding.amount.removeTextChangedListener(this)
                val newAmount =
                    CurrencyAmount.fromCents(
                        AmountFormatter.parseLongAmount(s)
                    )
                // If the formatter gives null, "0.00" is shown.
                val formattedNewAmount =
                    AmountFormatter.formatDecimal(newAmount) ?: "0.00"

                binding.amount.setText(formattedNewAmount)
                // Moves the caret to the end, since setText would otherwise reset its position.
                binding.amount.setSelection(formattedNewAmount.length)
                binding.amount.addTextChangedListener(this)

                // This check uses isZeroAmount on the raw text s, while setSelectedAccount does
                // its own digit parse. The other two conditions match setSelectedAccount.
                viewModel.continueEnabled.setValue(
                    isAmountWithinLimits(viewModel.isOut.value ?: false) &&
                            !AmountFormatter.isZeroAmount(s) && selectedAccount != null
                )
                viewModel.showLimitError.setValue(
                    isAmountOutOfRange(viewModel.isOut.value ?: false, s)
                )

                isAmountUpdating = false
            }
        }
    }

    /**
     * With transfer true, linked accounts come first, then "add" if the count is below the allowed
     * maximum, then "manage", which is always added. For example, a maximum of 3 with 2 accounts
     * gives [acct1, acct2, add, manage], and transfer false gives [add, manage].
     */
    fun buildAccountList(transfer: Boolean): ArrayList<AchSelectCardAdapter.DebitCardListItem> {
        val data = ArrayList<AchSelectCardAdapter.DebitCardListItem>().apply {
            var linkedAccountList = achFlowViewModel.getLinkedBankAccounts()
            if (linkedAccountList == null) {
                linkedAccountList = arrayListOf()
            }

            if (transfer) {
                linkedAccountList.forEach { bankAccount ->
                    add(
                        AchSelectCardAdapter.DebitCardListItem(
                            bankAccount,
                            iconType = AchSelectCardAdapter.ItemType.TRANSFER_TO_BANK
                        )
                    )
                }
            }

            // max number of linked accounts allowed
            val maxLimit = achFlowViewModel.externalLinkedAccounts?.maxExternalBankAccountsAllowed?.toInt()
                ?: 0

            if (linkedAccountList.size < maxLimit) {
                add(
                    AchSelectCardAdapter.DebitCardListItem(
                        iconType = AchSelectCardAdapter.ItemType.ADD_LINKED_CARD
                    )
                )
            }

            add(
                AchSelectCardAdapter.DebitCardListItem(
                    iconType = AchSelectCardAdapter.ItemType.MANAGE_LINKED_BANK
                )
            )
        }

        return data
    }

    /*
     * prefetching data at initialization
     */
    fun requestInitialData() {
        // Assessments are requested only for the first linked account, whatever account
        // observeViewModels later preselects.
        val idx = 0;
        val linkedAccountList = achFlowViewModel.getLinkedBankAccounts()

        if (!linkedAccountList.isNullOrEmpty()) {
            val request = AchTransferAssessmentRequest(
                linkedAccountList[idx].bankaccountreferenceid,
                "achOut"
            )
            // The same account is assessed once for the out direction ("achOut") and once for the
            // pull direction ("melvoNex"). The results arrive through transferOutResult and
            // transferPullResult.
            val request2 = AchTransferAssessmentRequest(
                linkedAccountList[idx].bankaccountreferenceid,
                "melvoNex"
            )

            achFlowViewModel.run {
                getTransferAssessmentOut(request)
                getTransferAssessmentPull(request2)
            }
        }

        // get arrival dates
        achFlowViewModel.run {
            // Delivery dates are requested even when no account is linked, since the requests
            // carry no account. Type "1" is used for out and "2" for pull.
            val deliveryDateRequestOut = AchDeliveryDateRequest(
                null,
                achTransferType = "1"
            )
            val deliveryDateRequestPull = AchDeliveryDateRequest(
                null,
                achTransferType = "2"
            )

            getAchOutDeliveryDate(deliveryDateRequestOut)

            getMelvoNexDeliveryDate(deliveryDateRequestPull)
        }
    }
}

// Views of fragment_ach_make_transfer that the screen reads by id.
private val AchMakeTransferFragment.ach_bottom_message: android.widget.TextView get() = requireView().findViewById<android.widget.TextView>(R.id.ach_bottom_message)
