/*
 * Shows the card, a details switch and a list of card options, and hands view events and
 * view-model LiveData to listener classes that call back into the fragment's public methods; those
 * classes reach the view model through viewModelOf. featureControlManager is lateinit and set only
 * in onViewModelReady, so that must run before onViewCreated observes it. The callbacks share
 * pendingCount: each finished load calls decrementPendingCount, and only the call that reaches
 * zero hides the progress and refreshes the card.
 */
package com.aldania.core.features.settings

import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ListView
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.NestedListView
import com.aldania.core.app.GDApplication
import com.aldania.core.databinding.FragmentManageCardBinding
import com.aldania.core.domains.FeatureManagementDomain.FeatureEligibilityViewModel
import com.aldania.core.domains.getFeatureEligibilityViewModel
import com.aldania.core.domains.setFeatureEligibilityObserverOrDefault
import com.aldania.core.extension.BankCardView
import com.aldania.core.extension.sendReport
import com.aldania.core.features.settings.adapter.ManageCardOptionAdapter
import com.aldania.core.features.settings.adapter.ManageCardOptionModel
import com.aldania.core.managers.SamsungPayManager
import com.aldania.core.managers.UserDataManager
import com.aldania.core.managers.analytics.Page
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import java.util.ArrayList
import app.money.ConsumableValue
import app.settings.listeners.ManageCardErrorObserver
import app.settings.listeners.ManageCardFeatureObserver
import app.settings.listeners.ManageCardEligibilityObserver
import app.settings.listeners.ManageCardItemClickListener
import app.settings.listeners.ManageCardListObserver
import app.settings.listeners.ManageCardLockObserver
import app.settings.listeners.ManageCardPinObserver
import app.settings.listeners.ManageCardResultListener
import app.settings.listeners.ManageCardLockRunnable
import app.settings.listeners.ManageCardStateObserver
import app.settings.listeners.ManageCardStatusObserver
import app.settings.listeners.ManageCardSwitchListener
import app.settings.listeners.ManageCardTokenObserver
import app.settings.listeners.ManageCardViewedListener
import app.settings.listeners.PushTokenizeObserver

class ManageCardFragment : GooglePayAndSamSungPayFragment() {
    @JvmField var loaded = true
    private lateinit var binding: FragmentManageCardBinding
    /**
     * Loads still awaited; decrementPendingCount acts only when this reaches zero.
     */
    @JvmField var pendingCount = 0
    /**
     * Created anew in onViewCreated and sent on each card flip; null before the first view exists.
     */
    @JvmField var manageCardReportingEvent: ManageCardReportingEvent? = null
    lateinit var featureControlManager: FeatureControlManager
    lateinit var featureEligibilityViewModel: FeatureEligibilityViewModel

    companion object {
        /**
         * Gives classes outside the fragment, such as LockCardWarnDialogListener, its view model
         * so they can request changes like the card lock.
         */
        fun viewModelOf(fragment: ManageCardFragment): ManageCardViewModel {
            return fragment.viewModel
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        featureEligibilityViewModel = getFeatureEligibilityViewModel()
        setFeatureEligibilityObserverOrDefault(featureEligibilityViewModel)
        binding = FragmentManageCardBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        // The nullable cast lets a missing current theme through as null; a non-null value of
        // another type would throw.
        binding.theme = ThemeProvider.current.value as Theme?
        binding.viewModel = viewModel
        binding.fragment = this
        return binding.root
    }

    override fun onDestroyView() {
        // Stores whether the card's back is showing before the view goes, so the view model holds
        // it for the next view; postValue delivers it later on the main thread.
        viewModel.backViewCardVisible.postValue(binding.cardViewManageCard.backViewCardVisible)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        ReportingManager.reportPage(Page(Report.Name.PageView.ACCOUNT_MANAGE_CARD))
        if (UserDataManager.isSynced)
            viewModel.setPhysicalCardState(2)
        viewModel.refreshCard(true)
        // Each resume starts with the details switch unchecked, whatever it showed before.
        val lockswitch = requireView().findViewById<CheckBox>(R.id.switch_button_manage_card)
        lockswitch.isChecked = false

        if (!viewModel.provisioningActive) {
            val listView = requireView().findViewById<NestedListView>(R.id.list_manage_card)
            setupOptions(listView)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        manageCardReportingEvent = ManageCardReportingEvent()
        val cardView = requireView().findViewById<BankCardView>(R.id.card_view_manage_card)
        // Navigates to the PIN screen only when ChangePIN is eligible and the card has not been
        // loaded; tokenizationPending is passed along and then cleared on every invocation,
        // whether it navigated or not.
        cardView.setOnSetPinAction {
            if (featureEligibilityViewModel.checkFeatureEligibility(FeatureControlManager.LibraryFeatureName.ChangePIN)
                && !viewModelOf(this).hasLoadedCard
            ) {
                val extras = bundleOf(
                    "navigation_title" to resources.getString(R.string.header_text_set_atm_pin),
                    "extra_set_pin_success_to_show_card_info" to true,
                    "extra_show_google_wallet_notice_dialog" to viewModelOf(this).tokenizationPending
                )
                NavHostFragment.findNavController(this).navigate(
                    R.id.manage_card_fragment_to_change_atm_pin, extras, null
                )
            }
            viewModelOf(this).tokenizationPending = false
        }
        cardView.setOnCardFlip {
            manageCardReportingEvent?.putProperty(Report.Property.Attempted(), true.toString())
            manageCardReportingEvent?.also { it.sendReport() }
        }
        // The same switch gets a change listener and a click listener; the change listener also
        // fires when onResume unchecks a checked switch in code.
        requireView().findViewById<CheckBox>(R.id.switch_button_manage_card)
            .setOnCheckedChangeListener(ManageCardSwitchListener(this))
        requireView().findViewById<CheckBox>(R.id.switch_button_manage_card)
            .setOnClickListener(ManageCardViewedListener(this))
        // The no-argument Handler posts to the current thread's looper, so ManageCardLockRunnable
        // runs about 100 ms after the view is set up.
        Handler().postDelayed(ManageCardLockRunnable(this), 100)
        // Other screens ask for a refresh through this request key; bound to the view lifecycle,
        // the listener is removed when the view is destroyed.
        parentFragmentManager.setFragmentResultListener(
            "request_key_for_refresh_manage_card",
            viewLifecycleOwner,
            ManageCardResultListener(this)
        )
        featureEligibilityViewModel.featureEligibilityState.observe(
            viewLifecycleOwner,
            ManageCardEligibilityObserver(this)
        )
        loaded = true
        // Feature controls are observed twice: here for the view's lifetime by
        // ManageCardFeatureObserver, and in onViewModelReady for the fragment's lifetime by
        // ManageCardListObserver.
        featureControlManager.featureControl.observe(
            viewLifecycleOwner,
            ManageCardFeatureObserver(this)
        )
    }

    override fun onViewModelReady() {
        featureControlManager = FeatureControlManager.getInstance(requireContext())
        featureControlManager.featureControl.observe(
            this,
            ManageCardListObserver(this)
        )
        // These observers use the fragment, not its view, as lifecycle owner, so they stay
        // registered while the view is destroyed and recreated.
        viewModel.errorEvent.observe(
            this,
            ManageCardErrorObserver(this)
        )
        viewModel.retryEvent.observe(
            this,
            ManageCardPinObserver(this)
        )
        viewModel.googleTokenId.observe(
            this,
            ManageCardTokenObserver(this)
        )
        viewModel.provisionRequest.observe(
            this,
            PushTokenizeObserver(this)
        )
        viewModel.cardInfoState.observe(
            this,
            ManageCardStatusObserver(this)
        )
        viewModel.statusState.observe(
            this,
            ManageCardStateObserver(this)
        )
        viewModel.lockStatusEvent.observe(
            this,
            ManageCardLockObserver(this)
        )

        super.onViewModelReady()
    }

    /**
     * Feature controls changed after the first load (a lock change refreshes them): the options
     * follow them, and the refresh is one of the two loads the lock change waits for.
     */
    fun refreshFeatureControls() {
        // requireView throws when no view exists, so this may only run while the view is alive.
        setupOptions(requireView().findViewById<NestedListView>(R.id.list_manage_card))
        decrementPendingCount()
    }

    /**
     * The card info has loaded (true), or a wallet request takes over (false): the progress shown
     * meanwhile goes away, and the details switch is usable only once the card is loaded.
     */
    fun setLoadingState(loaded: Boolean) {
        dismissProgressDialog()
        requireView().findViewById<CheckBox>(R.id.switch_button_manage_card).isEnabled = loaded
    }

    /**
     * The card info is loaded: the wallets' state of this card is checked again.
     */
    fun refreshCard() {
        viewModel.refreshRequest.value = ConsumableValue(true)
    }

    /**
     * Example: with pendingCount at 2, the first call leaves 1 and does nothing; the second
     * reaches 0, hides the progress and refreshes the card with false, unlike the true that
     * onResume passes.
     */
    fun decrementPendingCount() {
        pendingCount--
        if (pendingCount == 0) {
            dismissProgressDialog()
            viewModel.refreshCard(false)
        }
    }

    fun setupOptions(listView: ListView) {
        val ordercard = ManageCardOptionModel(
            R.string.manage_card_request_a_physical_card,
            R.string.manage_card_select_your_card
        )
        val trackmycard = ManageCardOptionModel(
            R.string.manage_card_track_my_card,
            R.string.manage_card_track_where_your_card_is
        )
        val changepin = ManageCardOptionModel(
            R.string.manage_card_change_pin,
            R.string.manage_card_keep_it_secret
        )
        val reportlost = ManageCardOptionModel(
            R.string.manage_card_report_card_lost_stolen,
            R.string.manage_card_deactivate_your_card
        )
        // The value is null until feature controls arrive, and then every check below fails and
        // the list is empty; the application instance must exist or the non-null assertion throws.
        val featureControl = FeatureControlManager
            .getInstance(GDApplication.instance!!)
            .featureControl.value
        // Options appear in this fixed order, each only if its feature is on; with only ChangePIN
        // and ReportLostStolen on, position 0 is change PIN and position 1 is report lost.
        val options = ArrayList<ManageCardOptionModel>()
        if (featureControl?.isFeatureOn(FeatureControlManager.LibraryFeatureName.TrackCardDelivery.name) == true) {
            options.add(trackmycard)
        }
        if (featureControl?.isFeatureOn(FeatureControlManager.LibraryFeatureName.OrderPhysicalCard.name) == true) {
            options.add(ordercard)
        }
        if (featureControl?.isFeatureOn(FeatureControlManager.LibraryFeatureName.ChangePIN.name) == true) {
            options.add(changepin)
        }
        if (featureControl?.isFeatureOn(FeatureControlManager.LibraryFeatureName.ReportLostStolen.name) == true) {
            options.add(reportlost)
        }
        listView.adapter = ManageCardOptionAdapter(requireContext(), options)
        // The click listener gets the same list as the adapter, so a clicked position maps to the
        // option shown there.
        listView.setOnItemClickListener(ManageCardItemClickListener(options, this))
    }

    /**
     * A PIN is required first; with one set, it either fetches the hardware id when
     * unsupportedDevicesLoaded is true or checks Samsung Pay: a non-zero samsungPayStatus shows
     * the add-wallet error, and zero requests wallet info with a callback to this fragment.
     */
    fun onChangePinClicked(unsupportedDevicesLoaded: Boolean) {
        val paymentInstrument = UserDataManager.getSelectedPaymentInstrument()
        // A missing payment instrument counts as no PIN, since null is not true.
        if (paymentInstrument?.isPinSet != true) {
            // No PIN set yet: ask for one before adding the card to a wallet
            viewModel.tokenizationPending = true
            val cardView = binding.cardViewManageCard
            // Runs the action set in onViewCreated, which carries tokenizationPending as true into
            // the PIN screen's extras when it navigates and then clears it.
            cardView.onSetPinAction?.invoke()
            return
        }
        if (unsupportedDevicesLoaded) {
            fetchStableHardwareId(false)
        } else {
            reportingEvent?.setAttempted(true)
            if (samsungPayStatus != 0) {
                showAddWalletErrorDialog(false, samsungPayStatus)
            } else {
                context?.let {
                    SamsungPayManager.requestWalletInfo(it, serviceId, SamSungWalletInfoCallback(this))
                }
            }
        }
    }
}
