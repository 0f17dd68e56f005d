/*
 * Collects a debit card's name, number, expiry, CVV and address, prefilled from card-scan
 * arguments, and binds each field to a view model check that re-runs `checkButton` to enable or
 * disable the process button. The argument `add_debit_card_source_type` becomes
 * `viewModel.attemptCount`. `navigateToInputAmount`, `navigateAfterDialog` and
 * `CardAddSuccessDialogListener` branch on that value to decide where the user goes next. Results
 * of the add request reach the fragment through `viewModel.resultLiveData`, and month/year picks
 * arrive through `onActivityResult`.
 */
package com.aldania.core.features.p2p

import android.app.Activity
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.FormatEditTextWithClear
import com.aldania.baseuilib.extension.PrimaryButton
import com.aldania.core.databinding.FragmentP2pCardDetailBinding
import com.aldania.core.extension.bindFormatFieldValidation
import com.aldania.core.extension.sendReport
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.core.managers.analytics.Page
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import app.sdk.Sdk
import app.p2p.AddCardClickListener
import app.p2p.CardAddResultObserver
import app.p2p.ExpirationFocusListener
import app.p2p.MonthYearClickListener
import app.p2p.ThemeObserver
import fraud.report.PageCategory

class P2PCardDetailsFragment : BaseViewModelFragment<P2PCardDetailsViewModel>()
{
    /**
     * These are `lateinit`, so reading `dialog`, `cardId` or `bankName` before assignment throws
     * `UninitializedPropertyAccessException`. The dialog listener and `navigateToInputAmount` read
     * all three.
     */
    lateinit var dialog: StandardThemedModal
    lateinit var cardId: String
    lateinit var bankName: String
    @JvmField var scanCardReportingEvent : P2PScanCardReportingEvent? = null
    lateinit var balanceViewModel: BalanceViewModel
    lateinit var binding: FragmentP2pCardDetailBinding
    /**
     * Returned by `getSoftInputMode`, so the window resizes for the keyboard rather than panning.
     */
    private var softInputMode = WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE
    /**
     * Defaults to "0.0", is overwritten from the arguments, and is forwarded unchanged to the
     * amount input screen.
     */
    var transferAmount: String = "0.0"
    private val tag = P2PCardDetailsFragment::class.java.simpleName
    val theme = ThemeProvider.current.value as Theme?

    var checkButton: () -> Unit = {
        with(viewModel) {
            // The button is enabled only when `_canProcess` returns true. Every field validation
            // binding calls this lambda, so the state is rechecked after each field check.
            requireView().findViewById<PrimaryButton>(R.id.bt_process).isEnabled =
                _canProcess.invoke()

            // The text colour is reset to the theme's white on every check, whatever the enabled
            // state.
            requireView().findViewById<PrimaryButton>(R.id.bt_process).
            setTextColor(Color.parseColor(
                this@P2PCardDetailsFragment.theme?.globalStyle?.color?.white))

        }
    }

    override fun getSoftInputMode(): Int {
        return softInputMode
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Prefill only happens when arguments exist. Without them, the fields start empty and
        // `attemptCount` keeps its view model value.
        arguments?.let {
            requireView().findViewById<FormatEditTextWithClear>(R.id.card_detail_expiration).setText(
                it.getString(
                    "intent_card_scan_expire"
                )
            )
            requireView().findViewById<FormatEditTextWithClear>(R.id.p2p_card_detail_number).setText(
                it.getString(
                    "intent_card_scan_number"
                )
            )
            val name = it.getString("intent_card_scan_name")
            // The name is split at the first space: "Ann Marie Lee" gives first name "Ann" and
            // last name "Marie Lee". With no space, `indexOf` returns -1, so `substring(0)` puts
            // the whole name in the last name and `substringBefore` puts it in the first name as
            // well.
            name?.let { _name ->
                val sIndex = _name.indexOf(" ")
                requireView().findViewById<FormatEditTextWithClear>(R.id.card_detail_last_name).setText(
                    _name.substring(sIndex + 1).trim())
                requireView().findViewById<FormatEditTextWithClear>(R.id.card_detail_first_name).setText(
                    _name.substringBefore(" ").trim())

            }
            // `getInt` returns 0 when the key is absent. With 0, `navigateAfterDialog` takes its
            // `else` branch.
            viewModel.attemptCount = it.getInt("add_debit_card_source_type")
            // The "0.0" default applies when the key is missing or maps to null.
            transferAmount = it.getString("intent_transfer_amount", "0.0")
        }
        // Each field gets its view model check, its error text view and `checkButton`, so a change
        // in any field can flip the process button.
        requireView().findViewById<FormatEditTextWithClear>(R.id.card_detail_first_name).bindFormatFieldValidation(
            viewModel._firstNameCheck, requireView().findViewById(
                R.id.tv_error_first_name), checkButton)
        requireView().findViewById<FormatEditTextWithClear>(R.id.card_detail_last_name).bindFormatFieldValidation(
            viewModel._lastNameCheck, requireView().findViewById(
                R.id.tv_error_last_name), checkButton)
        requireView().findViewById<FormatEditTextWithClear>(R.id.p2p_card_detail_number).bindFormatFieldValidation(
            viewModel._cardNumberCheck, requireView().findViewById(
                R.id.tv_error_card_number), checkButton)
        requireView().findViewById<FormatEditTextWithClear>(R.id.card_detail_cvv).bindFormatFieldValidation(
            viewModel._cvvCheck, requireView().findViewById(
                R.id.tv_error_cvv), checkButton)
        requireView().findViewById<FormatEditTextWithClear>(R.id.card_detail_address).bindFormatFieldValidation(
            viewModel._addressCheck,
            requireView().findViewById(R.id.tv_error_address), checkButton)
        requireView().findViewById<FormatEditTextWithClear>(R.id.card_detail_city).bindFormatFieldValidation(
            viewModel._cityCheck, requireView().findViewById(
                R.id.tv_error_city), checkButton)
        requireView().findViewById<FormatEditTextWithClear>(R.id.card_detail_state).bindFormatFieldValidation(
            viewModel._stateCheck, requireView().findViewById(
                R.id.tv_error_state), checkButton)
        requireView().findViewById<FormatEditTextWithClear>(R.id.card_detail_zip).bindFormatFieldValidation(
            viewModel._zipCheck, requireView().findViewById(
                R.id.tv_error_zip), checkButton)
        // Focus and click on the expiration field are handled by listeners that receive this
        // fragment; picker results come back through `onActivityResult` with request code 10.
        requireView().findViewById<FormatEditTextWithClear>(R.id.card_detail_expiration).onFocusChangeListener =
            ExpirationFocusListener(this)
        requireView().findViewById<FormatEditTextWithClear>(R.id.card_detail_expiration).setOnClickListener(
            MonthYearClickListener(this))
        // Submitting the card is left to `AddCardClickListener`. The button's enabled state comes
        // from `checkButton`.
        requireView().findViewById<PrimaryButton>(R.id.bt_process).setOnClickListener(
            AddCardClickListener(
                this))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only an OK result for request code 10 that carries data updates the field. A missing
        // month extra becomes 0 and is padded to "00".
        if (requestCode == 10 && resultCode == Activity.RESULT_OK && data != null) {
            var month = data.getIntExtra("extra_result_month", 0).toString()
            var year = data.getIntExtra("extra_result_year", 0).toString()
            // Single-digit months are padded, so 7 becomes "07".
            if (month.length < 2) {
                month = "0$month"
            }
            // Only a four-digit year is cut to its last two digits to form MM/YY. For any other
            // length, the field is left unchanged.
            if (year.length == 4) {
                year = year.substring(2)
                val newDate = "$month/$year"
                requireView().findViewById<FormatEditTextWithClear>(R.id.card_detail_expiration).setText(
                    newDate)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding gets the view lifecycle owner, the view model, this fragment and the current
        // theme. `ThemeObserver` then reacts to later theme changes for as long as the view lives.
        binding = FragmentP2pCardDetailBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@P2PCardDetailsFragment.viewModel
            fragment = this@P2PCardDetailsFragment
            theme = ThemeProvider.current.value as Theme?
            ThemeProvider.current.observe(viewLifecycleOwner, ThemeObserver(this@P2PCardDetailsFragment))
        }
        // log diagnostic
        Sdk.submitReport(PageCategory.PRODUCT, "addDebitCard.state.cardDetailScreenShown", null, null, null)
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This will trigger the Page View event for the current Fragment
        ReportingManager.reportPage(
            Page(Report.Name.PageView.ADD_DEBIT_CARD_DETAIL, this, setOf(1, 3), Report.Fraud()))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // A reporting event from the arguments replaces the field only when it is non-null, so an
        // event already held is not cleared.
        arguments?.let {
            val scanCardReportingEvent : P2PScanCardReportingEvent? =
            it.getParcelable("P2PScanCardReportingEvent.Constants.bundleKey")
            scanCardReportingEvent?.let {
                this.scanCardReportingEvent = it
            }
        }
    }

    override fun onViewModelReady() {
        // `BalanceViewModel` is activity-scoped, so it is shared with other fragments of the same
        // activity.
        balanceViewModel = ViewModelProvider(activity as FragmentActivity).get(BalanceViewModel::class.java)
        // Add-card results are observed with the fragment itself as lifecycle owner, not
        // `viewLifecycleOwner`.
        viewModel.resultLiveData.observe(this, CardAddResultObserver(this))
    }

    /**
     * Builds the arguments for the amount input screen from the view model, `cardId`, `bankName`
     * and `transferAmount`. Spaces are removed from the card number, so "4111 1111" is sent as
     * "41111111".
     */
    fun navigateToInputAmount(isTopUp: Boolean) {
        val args = Bundle()
        args.putBoolean("intent_transfer_type_is_top_up",
            isTopUp)
        args.putString("intent_transfer_amount",
            transferAmount)
        args.putString("intent_transfer_card_number",
            viewModel.cardNumber.replace(" ", ""))
        args.putString("intent_transfer_card_id", cardId)
        args.putString("intent_transfer_card_cvv", viewModel.cvv)
        // This is null when `addCardResponse` is null.
        args.putString("intent_transfer_card_type",
            viewModel.addCardResponse?.network)
        args.putInt("add_debit_card_source_type", viewModel.attemptCount)
        args.putString("intent_transfer_card_bank_name", bankName)
        // The scan reporting event is passed on only when `attemptCount` is 1.
        if (viewModel.attemptCount == 1) {
            args.putParcelable(
                "P2PScanCardReportingEvent.Constants.bundleKey",
                scanCardReportingEvent)
        }
        NavHostFragment.findNavController(this).navigate(R.id.action_ach_select_card_fragment_start_ach_input_amount_fragment,
            args, null)
    }

    companion object {
        /**
         * `ZERO` is read by `CardAddSuccessDialogListener` when it sets `newCardLimit`.
         */
        @JvmField val ZERO = 0
        @JvmStatic
        fun navigateAfterDialog(fragment: P2PCardDetailsFragment)
        {
            // Values 1 to 4 each pop back to a fixed destination, and `false` keeps that
            // destination on the stack. Any other value, including the default 0, does not
            // navigate; it only reports the scan event as not proceeded.
            when (fragment.viewModel.attemptCount)
            {
                1 -> {
                    NavHostFragment.findNavController(fragment).popBackStack(
                        R.id.money_movement_in_start,
                        false)
                }
                2 -> {
                    NavHostFragment.findNavController(fragment).popBackStack(
                        R.id.manage_debit_cards_fragment,
                        false)
                }
                3 -> {
                    NavHostFragment.findNavController(fragment).popBackStack(
                        R.id.ach_select_card_fragment,
                        false)
                }
                4 -> {
                    NavHostFragment.findNavController(fragment).popBackStack(
                        R.id.p2p_funding_options_fragment,
                        false)
                }
                else -> {
                    fragment.scanCardReportingEvent?.setProceed(false)
                    fragment.scanCardReportingEvent?.sendReport()
                }
            }
        }
    }
}
