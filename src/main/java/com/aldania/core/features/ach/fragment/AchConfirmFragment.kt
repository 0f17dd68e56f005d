/*
 * Shows the confirmation step of an ACH transfer, for either direction, and fills its view model
 * with the text to display. onCreate reads the amount, bank account and direction from the
 * arguments and gets two activity-scoped view models. onCreateView binds the layout. onResume then
 * calls populateViewModel, which needs the binding, those fields and the flow view model to be set
 * already. onResume also registers the re-login result listener and the balance observer, and
 * onViewModelReady passes transfer results to AchConfirmResultObserver.
 */
package com.aldania.core.features.ach.fragment

import android.content.Context
import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import app.core.AmountFormatter
import app.core.SpanRange
import ach.select.card.observers.AchConfirmResultObserver
import ach.select.card.observers.ConfirmBalanceObserver
import ach.select.card.observers.PullReLoginResultListener
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentAchConfirmBinding
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.ach.event.AchOutTransferReportingEvent
import com.aldania.core.features.ach.viewmodel.AchConfirmViewModel
import com.aldania.core.features.ach.viewmodel.AchFlowViewModel
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.core.managers.UserDataManager
import com.aldania.networkcorelib.connections.melvonex.data.BankAccount
import com.aldania.themelib.ThemeProvider
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

class AchConfirmFragment : BaseViewModelFragment<AchConfirmViewModel>() {

    lateinit var binding: FragmentAchConfirmBinding
    /**
     * True for a pull out, read from the arguments in onCreate; it decides which text fields get
     * the bank labels and whether confirm starts enabled.
     */
    @JvmField var isPullOut = false
    @JvmField var bankAccount: BankAccount? = null
    lateinit var balanceViewModel: BalanceViewModel
    lateinit var achFlowViewModel: AchFlowViewModel
    /**
     * Read by HandleAchErrorMessageAction: when it is set and the error's back type is "2", an
     * account refresh result is sent before popping to the transfer screen.
     */
    @JvmField var accountRefreshNeeded = false
    /**
     * Raw amount string from the arguments, empty when missing; populateViewModel formats it with
     * AmountFormatter.
     */
    @JvmField var moneyAmount = ""

    companion object {

        @JvmStatic
        fun populateViewModel(fragment: AchConfirmFragment) {
            val viewModel = fragment.viewModel
            val isPullOut = fragment.isPullOut
            val moneyAmount = fragment.moneyAmount
            val bankAccount = fragment.bankAccount
            val context: Context = fragment.requireContext()
            viewModel.bankAccount = bankAccount
            // The two branches swap roles. For a pull out, the fixed title and card last four go
            // to account and title text, and the bank labels go to subtitle and detail. Otherwise
            // the bank labels fill account and title, and the fixed text fills subtitle and
            // detail.
            if (isPullOut) {
                // Pull
                viewModel.accountText.value =
                    context.getString(R.string.ach_pull_out_amazon_static_title)
                val selectedPaymentInstrument =
                    UserDataManager.getSelectedPaymentInstrument()
                viewModel.titleText.value = context.getString(
                    R.string.ach_pull_out_amazon_static_subtitle_expand,
                    viewModel.nullToEmpty(selectedPaymentInstrument?.last4pan)
                )
                // buildAccountLabels is called once per field, and the first and second values of
                // its pair go to different fields.
                viewModel.subtitleText.value = viewModel.buildAccountLabels(
                    viewModel.bankAccount,
                    context
                ).first
                viewModel.detailText.value = viewModel.buildAccountLabels(
                    viewModel.bankAccount,
                    context
                ).second
            } else {
                viewModel.subtitleText.value =
                    context.getString(R.string.ach_pull_out_amazon_static_title)
                val selectedPaymentInstrument =
                    UserDataManager.getSelectedPaymentInstrument()
                viewModel.detailText.value = context.getString(
                    R.string.ach_pull_out_amazon_static_subtitle_expand,
                    viewModel.nullToEmpty(selectedPaymentInstrument?.last4pan)
                )
                viewModel.accountText.value = viewModel.buildAccountLabels(
                    viewModel.bankAccount,
                    context
                ).first
                viewModel.titleText.value = viewModel.buildAccountLabels(
                    viewModel.bankAccount,
                    context
                ).second
            }
            // Confirm starts enabled only for a pull out; postValue delivers later on the main
            // thread, unlike the direct value assignments around it.
            viewModel.isConfirmEnabled.postValue(isPullOut)
            viewModel.amountText.value =
                AmountFormatter.formatPlainAmount(moneyAmount)
            val date = Date()

            //setup reference value
            val calendar = Calendar.getInstance()
            calendar.time = date
            val tz = calendar.timeZone
            // Formats today with the full month name, an unpadded day and a four-digit year in US
            // English, using the calendar's default time zone.
            val dateFormat = SimpleDateFormat("MMMM d, yyyy", Locale.US)
            dateFormat.timeZone = tz
            val sfaas = dateFormat.format(calendar.time)
            viewModel.referenceText.value = sfaas
            // Keeps only the last four characters, so a ten-character value ending in 4567 becomes
            // 4567. When the value is shorter than four characters, subSequence throws on the
            // negative start and the catch leaves the whole value unchanged.
            var cardNumber = UserDataManager.lastUpdated
            try {
                cardNumber =
                    cardNumber.subSequence(cardNumber.length - 4, cardNumber.length).toString()
            } catch (_: Exception) {
            }
            viewModel.userPhoneLastPan.value = cardNumber
            // The delivery date text depends on the direction, so isPullOut is passed in.
            viewModel.dateText.value = fragment.achFlowViewModel.formatDeliveryDate(
                fragment.isPullOut
            )

            // Bolds the rule phrase inside the full rule text, which embeds the last four
            // characters set above.
            val descriptionString = fragment.getString(R.string.ach_pull_rule_description2_span)
            val fullString =
                fragment.getString(R.string.ach_pull_rule_description2, viewModel.userPhoneLastPan.value)
            val result: SpannableStringBuilder = SpannableStringBuilder(fullString)
            // The search ignores case. indexOf gives -1 when the phrase is absent, and the range
            // check turns that into null, so no bold span is applied.
            val pair: SpanRange? = fullString.indexOf(descriptionString, 0, true).let {
                if (it in 0 until fullString.length) {
                    SpanRange(
                        it,
                        it + descriptionString.length
                    )
                } else {
                    null
                }
            }
            if (pair != null) {
                result.setSpan(StyleSpan(Typeface.BOLD), pair.startIndex, pair.endIndex, 33)
            }
            // Sets the styled text on the view directly rather than through the view model.
            fragment.binding.referenceText.text = result
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both view models are scoped to the activity, so other fragments of the same activity get
        // the same instances.
        balanceViewModel =
            ViewModelProvider(requireActivity()).get(BalanceViewModel::class.java)
        achFlowViewModel =
            ViewModelProvider(requireActivity()).get(AchFlowViewModel::class.java)
        arguments?.let {
            // Missing keys fall back to an empty amount, a null account and a non-pull transfer.
            moneyAmount = it.getString("intent_ach_pull_out_money", "")
            bankAccount = it.getParcelable(
                "intent_ach_pull_out_bank_account"
            )
            isPullOut = it.getBoolean(
                "intent_ach_pull_out_is_out", false
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        binding = FragmentAchConfirmBinding.inflate(inflater, container, false)
        binding.theme = ThemeProvider.current.value
        // Binding to the view lifecycle lets the layout's LiveData expressions update while the
        // view exists.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.fragment = this
        arguments?.let {
            it.getParcelable<AchOutTransferReportingEvent>(
                "intent_extra_ach_out_transfer_report"
            )
        }

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        populateViewModel(this)
        // The listener is tied to the view lifecycle, and registering again on each resume
        // replaces the earlier listener for the same key.
        parentFragmentManager.setFragmentResultListener(
            "request_key_ach_pull_reLogin",
            viewLifecycleOwner,
            PullReLoginResultListener(this)
        )

        // Removing first keeps repeated resumes from stacking several ConfirmBalanceObserver
        // instances on the same LiveData.
        balanceViewModel.balanceInfoStatus.removeObservers(viewLifecycleOwner)
        balanceViewModel.balanceInfoStatus.observe(
            viewLifecycleOwner, ConfirmBalanceObserver(this)
        )
    }

    override fun onViewModelReady() {
        // Transfer results go to AchConfirmResultObserver, which is tied to the fragment's own
        // lifecycle rather than the view's.
        viewModel.transferResult.observe(this, AchConfirmResultObserver(this))
    }
}
