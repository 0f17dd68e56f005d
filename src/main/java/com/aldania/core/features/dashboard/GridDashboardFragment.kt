/*
 * Builds the home dashboard: a child balance pager and transactions tile, an account-status
 * banner, and a grid of tiles whose labels come from the current theme and are matched to actions
 * for direct deposit, support chat, vaults, transfer, check deposit and cash back rewards. Each
 * matched tile also registers the same action as a deep-link handler, so a tap and a link mostly
 * take one path. onCreateView has to run first, since it sets the binding and view models that
 * later steps read. Feature eligibility drives the status banner and, together with the
 * payment-instrument load, decides when the one-time first-login dialog appears.
 */
package com.aldania.core.features.dashboard

import android.Manifest
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewpager2.widget.ViewPager2
import co.lorbemex.android.Ujet
import co.lorbemex.android.UjetStartOptions
import com.aldania.amazon.flex.R
import com.aldania.core.app.GDApplication
import com.aldania.core.app.deeplinker.DeepLinkRouter
import com.aldania.core.databinding.FragmentGridDashboardBinding
import com.aldania.core.databinding.ItemGridDashboardContentBinding
import com.aldania.core.domains.UserProfileViewModel
import com.aldania.core.domains.FeatureManagementDomain.FeatureEligibilityViewModel
import com.aldania.core.domains.setFeatureEligibilityObserverOrDefault
import com.aldania.core.domains.getFeatureEligibilityViewModel
import com.aldania.core.extension.navigateWithEligibility
import com.aldania.core.extension.sendReport
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.ach.viewmodel.AchFlowViewModel
import com.aldania.core.features.balance.BalancePagerFragment
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.core.features.cashbackrewards.viewmodel.CBRActivePurchaseLandingViewModel
import com.aldania.core.features.dashboard.adapter.EqualSpaceItemDecoration
import com.aldania.core.features.dashboard.adapter.GridMenuRecyclerViewAdapter
import com.aldania.core.features.dashboard.interfaces.RecyclerViewClickListener
import com.aldania.core.features.dashboard.model.GridMenuModel
import com.aldania.core.features.dashboard.viewmodel.HomeDashboardReportingEvent
import com.aldania.core.features.mrdc.MRDCWalkThroughFragment
import com.aldania.core.features.mrdc.report.MRDCIneligibleReportingEvent
import com.aldania.core.features.mrdc.report.MRDCTileReportingEvent
import com.aldania.core.features.mrdc.utils.MRDCPermissionUtil
import com.aldania.core.features.mrdc.viewmodel.MRDCEligibilityErrorHandler
import com.aldania.core.features.mrdc.viewmodel.MRDCEligibilityResponseHandler
import com.aldania.core.features.mrdc.viewmodel.MRDCViewModel
import network.gateway.ResultStatus
import com.aldania.core.features.settings.ProfileView
import com.aldania.core.managers.UserDataManager
import com.aldania.core.managers.analytics.Page
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import com.aldania.core.managers.featurecontrol.app.FeatureControlManager
import com.aldania.core.theme.utils.StandardThemedModal
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.core.utils.AppTabBarSelection
import com.aldania.networkcorelib.connections.cashbackrewards.data.ISummary
import com.aldania.networkcorelib.connections.cashbackrewards.data.Summary
import com.aldania.networkcorelib.connections.cashbackrewards.data.SummaryData
import com.aldania.networkcorelib.connections.featuremanagement.data.RestrictStatus
import com.aldania.networkcorelib.connections.mrdc.MRDCEligibilityRequest
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import app.core.AddressValidator
import app.money.SessionPrefs
import app.dashboard.observers.AchAccountsObserver
import app.dashboard.observers.CbrSummaryObserver
import java.util.Calendar

/**
 * Child fragments and flags are fields that outlive the view, while most observers are bound to
 * the view lifecycle and registered again in each onViewCreated.
 */
class GridDashboardFragment : BaseDetailFragment() {

    /**
     * Set by the first SUCCESS eligibility event after a view creation and never cleared;
     * showFirstLoginDialog checks it, which also guarantees that onCreateView has assigned
     * featureControlManager by then.
     */
    @JvmField var initialized = false
    /**
     * Becomes true only in the payment-instrument success callback of onFirstViewCreated, and is
     * the second gate of showFirstLoginDialog.
     */
    private var dataLoaded = false
    private lateinit var fragmentGridDashboardBinding: FragmentGridDashboardBinding
    private lateinit var menuAdapter: GridMenuRecyclerViewAdapter
    private lateinit var gridDashboardThemeModel: GridDashboardThemeModel
    private var balancePagerFragment: BalancePagerFragment? = null
    private var transactionsTileFragment: TransactionsTileFragment? = null
    /**
     * Read once, when the instance is created; a later theme change does not reach this field,
     * which feeds the binding, the grid layout and the tile list.
     */
    var theme: Theme? = ThemeProvider.current.value
    private lateinit var featureControlManager: FeatureControlManager
    lateinit var featureEligibilityViewModel: FeatureEligibilityViewModel
    lateinit var achFlowViewModel: AchFlowViewModel
    /**
     * Created lazily on the first cash back load and checked with isInitialized; reading it
     * earlier throws, as with any unset lateinit property.
     */
    lateinit var mCBRActivePurchaseLandingViewModel: CBRActivePurchaseLandingViewModel
    /**
     * Created on the first check-deposit load; displayMRDCEligibilityNormalError reads it, so it
     * must be set before that method runs.
     */
    lateinit var mMRDCViewModel: MRDCViewModel
    private val homeReportingEvent = HomeDashboardReportingEvent()
    /**
     * Sent when the deposit-check tile is tapped; the deep link to the same tile does not send it.
     */
    @JvmField val mrdcTileReportingEvent = MRDCTileReportingEvent()
    /**
     * Filled with the first eligibility error code and sent before the ineligibility dialog,
     * unless the caller passes true.
     */
    @JvmField val mrdcIneligibleReportingEvent = MRDCIneligibleReportingEvent()

    /**
     * The card's locked flag is pushed to the pager only if it has been created by then. If it has
     * not, it is not pushed from here.
     */
    override fun onFirstViewCreated() {
        // Activity-scoped, so other fragments of the same activity get this same instance and its
        // profile result.
        val viewModel = ViewModelProvider(requireActivity()).get(UserProfileViewModel::class.java)
        viewModel.getUserProfile()
        // dataLoaded turns true only here; whichever comes last, this callback or the first
        // eligibility SUCCESS, is the call to showFirstLoginDialog that can pass its checks.
        UserDataManager.getPaymentInstrument(doOnSuccess = {
            dataLoaded = true
            showFirstLoginDialog()
            balancePagerFragment?.pagerViewModel?.showTabs?.postValue(UserDataManager.isLocked())
        })
    }

    /**
     * Reports the ineligibility unless isEmptyEligibilityError is true, then shows an error dialog
     * whose FAQ route opens the MRDC FAQ page in a web view.
     */
    fun displayMRDCEligibilityNormalError(isEmptyEligibilityError: Boolean) {
        if (!isEmptyEligibilityError) {
            // Uses the first error code of the stored eligibility response; if the response, its
            // code list or its first entry is missing, the fallback 99999999 is reported instead,
            // as text in both cases.
            mrdcIneligibleReportingEvent.setErrorMessage(
                (mMRDCViewModel.eligibilityResponse
                    ?.errorCodes
                    ?.firstOrNull()
                    ?: 99999999).toString()
            )
            mrdcIneligibleReportingEvent.sendReport()
        }

        // The FAQ navigation is passed as onCancelAction: it records an MRDC_FAQ page view, then
        // opens the web-view destination with the FAQ URL, an empty exit-URL list and the FAQ
        // title.
        displayCommonDialog(
            "error_dialog",
            iconType = StandardThemedModal.IconType.ERROR,
            titleText = "",
            bodyText = getString(R.string.mrdc_more_than_prerequisite_dialog_body),
            positiveText = getString(R.string.faqs),
            negativeText = getString(R.string.OK),
            onCancelAction = {
                ReportingManager.reportPage(Page(Report.Name.PageView.MRDC_FAQ))
                val bundle = Bundle()
                bundle.putString("intent_extra_web_view_load_url", getString(R.string.support_mrdc_faq))
                bundle.putSerializable("intent_extra_web_view_exit_url", ArrayList<String>())
                bundle.putString("intent_extra_client_title", getString(R.string.support_faq_title))
                findNavController()
                    .navigate(R.id.action_dashboard_start_web_view, bundle, null)
            }
        )
    }

    /**
     * Must run before onViewCreated and setAccountStatus, which read the binding and
     * featureEligibilityViewModel assigned here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        super.onCreateView(inflater, container, savedInstanceState)
        fragmentGridDashboardBinding = FragmentGridDashboardBinding.inflate(inflater, container, false)
        achFlowViewModel = ViewModelProvider(requireActivity()).get(AchFlowViewModel::class.java)
        featureEligibilityViewModel = getFeatureEligibilityViewModel()
        setFeatureEligibilityObserverOrDefault(featureEligibilityViewModel)
        featureControlManager = FeatureControlManager.getInstance(requireContext())
        gridDashboardThemeModel = GridDashboardThemeModel(requireContext(), theme)
        // Lets LiveData expressions in the layout follow this fragment's lifecycle.
        fragmentGridDashboardBinding.lifecycleOwner = this
        fragmentGridDashboardBinding.themeModel = gridDashboardThemeModel
        fragmentGridDashboardBinding.fragment = this
        fragmentGridDashboardBinding.theme = theme
        val view = fragmentGridDashboardBinding.root
        // Runs after every binding variable is set, over the whole inflated tree.
        TestIdGenerator.generateTagsForTree(view)
        return view
    }

    override fun onResume() {
        super.onResume()
        // Looked up by id on every resume; if the pager view is not in the tree yet, the reset is
        // skipped, otherwise the pager goes back to its first page each time.
        val viewpager = view?.findViewById<ViewPager2>(R.id.viewpager_balance)
        viewpager?.setCurrentItem(0)
        ReportingManager.reportPage(Page(Report.Name.PageView.GBR_HOME))
        // Every resume marks the grid tile as open and posts an image-changed signal.
        ProfileView.setGridTileIsOpen(true)
        ProfileView.imageChanged.postValue(true)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The field outlives the view. The check stops a second pager from being added when only
        // the view is recreated; a page the pager removed and added again has a new child fragment
        // manager, where the pager is added again.
        if (balancePagerFragment?.isAdded != true) {
            val fragment = BalancePagerFragment()
            val arguments = Bundle()
            arguments.putString("INTENT_TESTID_TAG", "GridDashboard")
            fragment.arguments = arguments
            childFragmentManager.commit {
                add(R.id.grid_fragment_balance, fragment)
            }
            // Stored so that the next onViewCreated finds it added and skips this block.
            balancePagerFragment = fragment
        }

        // Local to this view creation, so after the view is recreated the first SUCCESS runs the
        // one-time branch again; later SUCCESS events only refresh the status banner.
        var eligibilityHandled = false
        featureEligibilityViewModel.featureEligibilityState.observe(viewLifecycleOwner) { event ->
            when (event?.content) {
                FeatureEligibilityViewModel.FeatureEligibilityState.SUCCESS -> {
                    setAccountStatus()
                    if (!eligibilityHandled) {
                        eligibilityHandled = true
                        initialized = true
                        showFirstLoginDialog()
                    }
                }
                else -> Unit
            }
        }

        // Any emission, even null, dismisses the progress dialog; only a non-null error shows the
        // common error dialog, whose confirm action runs ClientTimeoutAction to send the timeout
        // broadcast.
        featureEligibilityViewModel.error.observe(viewLifecycleOwner) { error ->
            dismissProgressDialog()
            if (error != null) {
                displayError(getString(R.string.common_error_title), bodyText = getString(R.string.common_error_text_v2), positiveText = getString(R.string.OK), onConfirmAction = ClientTimeoutAction(this))
            }
        }

        // Captured once and used by every deep-link handler and tap handler below.
        val nav = NavHostFragment.findNavController(this)
        val menuList = ArrayList<GridMenuModel>()
        // map is used only for its side effects and its result is dropped; every theme item,
        // matched or not, is appended in theme order, so a grid position indexes menuList
        // directly.
        theme?.home?.capabilitiesGrid?.items?.map { gridItem ->
            val detailLabel = gridItem.titleLabel?.content ?: ""

            // Labels are compared with string resources ignoring case, and only the first matching
            // branch runs; each branch gives observeDeepLink a handler that repeats what a tap on
            // that tile does.
            when {
                detailLabel.equals(getString(R.string.dashboard_grid_direct_deposit), ignoreCase = true) ->
                    observeDeepLink(DeepLinkRouter.PageLinkDestination.DirectDeposit) {
                        nav.navigateWithEligibility(
                            nav,
                            R.id.action_grid_dashboard_start_direct_deposit, childFragmentManager, null
                        )
                    }

                detailLabel.equals(getString(R.string.dashboard_grid_support), ignoreCase = true) ->
                    observeDeepLink(DeepLinkRouter.PageLinkDestination.Help) {
                        if (featureEligibilityViewModel.checkFeatureEligibility(FeatureControlManager.LibraryFeatureName.Support)) {
                            val ujetStartOptions = UjetStartOptions.Builder()
                                .setSkipSplashEnabled(true)
                                .setMenuKey(getString(R.string.ujet_menu_key))
                                .build()
                            Ujet.start(ujetStartOptions)
                        }
                    }

                detailLabel.equals(getString(R.string.dashboard_grid_vaults), ignoreCase = true) ->
                    observeDeepLink(DeepLinkRouter.PageLinkDestination.Vault) {
                        loadBalanceAndNavigate(nav)
                    }

                detailLabel.equals(getString(R.string.dashboard_grid_transfer), ignoreCase = true) ->
                    observeDeepLink(DeepLinkRouter.PageLinkDestination.MelvoNex) {
                        // The progress dialog stays up until the accountListResult observer
                        // registered further down hides it.
                        showProgressDialog(R.string.loading)
                        achFlowViewModel.loadEligibilityAndAccounts()
                    }

                // Unlike a tap, this deep link loads eligibility without sending
                // mrdcTileReportingEvent.
                detailLabel.equals(getString(R.string.dashboard_gird_deposit_check), ignoreCase = true) ->
                    observeDeepLink(DeepLinkRouter.PageLinkDestination.CashCheck) {
                        loadMrdcEligibility(nav)
                    }

                detailLabel.equals(getString(R.string.dashboard_grid_cash_back_rewards), ignoreCase = true) ->
                    observeDeepLink(DeepLinkRouter.PageLinkDestination.CashBack) {
                        loadCashBackRewards(nav)
                    }
            }
            menuList.add(GridMenuModel(title = detailLabel))
        }

        // Column count comes from the theme, defaulting to 3; the same count goes to the spacing
        // decoration so both agree.
        fragmentGridDashboardBinding.contentBinding.recyclerView.layoutManager =
            GridLayoutManager(
                requireContext(), theme?.home?.capabilitiesGrid?.view?.rowItemCount ?: 3
            )
        // Spacing is the theme's leading converted with toInt, or 10 when the theme gives none.
        fragmentGridDashboardBinding.contentBinding.recyclerView.addItemDecoration(
            EqualSpaceItemDecoration(
                theme?.home?.capabilitiesGrid?.view?.leading?.toInt() ?: 10,
                theme?.home?.capabilitiesGrid?.view?.rowItemCount ?: 3
            )
        )

        // Resolves a tap by the label stored at that position; the branches mirror the deep-link
        // handlers, except that the deposit-check tile also sends its tile report.
        val itemClickListener = { position: Int ->
            val detailLabel = menuList[position].title
            when {
                detailLabel.equals(getString(R.string.dashboard_grid_direct_deposit), ignoreCase = true) ->
                    nav.navigateWithEligibility(
                        nav,
                        R.id.action_grid_dashboard_start_direct_deposit, childFragmentManager, null
                    )

                detailLabel.equals(getString(R.string.dashboard_grid_support), ignoreCase = true) ->
                    if (featureEligibilityViewModel.checkFeatureEligibility(FeatureControlManager.LibraryFeatureName.Support)) {
                        val ujetStartOptions = UjetStartOptions.Builder()
                            .setSkipSplashEnabled(true)
                            .setMenuKey(getString(R.string.ujet_menu_key))
                            .build()
                        Ujet.start(ujetStartOptions)
                    }

                detailLabel.equals(getString(R.string.dashboard_grid_vaults), ignoreCase = true) ->
                    loadBalanceAndNavigate(nav)

                detailLabel.equals(getString(R.string.dashboard_grid_transfer), ignoreCase = true) -> {
                    showProgressDialog(R.string.loading)
                    achFlowViewModel.loadEligibilityAndAccounts()
                }

                detailLabel.equals(getString(R.string.dashboard_gird_deposit_check), ignoreCase = true) -> {
                    mrdcTileReportingEvent.sendReport()
                    loadMrdcEligibility(nav)
                }

                detailLabel.equals(getString(R.string.dashboard_grid_cash_back_rewards), ignoreCase = true) ->
                    loadCashBackRewards(nav)
            }
        }
        // The adapter gets the same menuList, so the positions it reports match the listener's
        // lookup.
        menuAdapter =
            GridMenuRecyclerViewAdapter(menuList, object : RecyclerViewClickListener {
                override fun onItemClick(position: Int) = itemClickListener(position)
            }, theme?.home?.capabilitiesGrid)
        fragmentGridDashboardBinding.contentBinding.recyclerView.adapter = menuAdapter

        // Same guard as for the balance pager: a new tile is added only when the stored one is not
        // attached.
        if (transactionsTileFragment?.isAdded != true) {
            transactionsTileFragment = TransactionsTileFragment()
            childFragmentManager.commit {
                add(R.id.fragmentTransactionDashboard, transactionsTileFragment!!)
            }
        }

        // Same destination as the ACTIVATE_CARD deep link; whether this button is visible is
        // decided in setAccountStatus.
        fragmentGridDashboardBinding.contentBinding.activateCardButton.setOnClickListener {
            findNavController().navigate(R.id.action_grid_dashboard_to_auto_activate)
        }

        // Hides the progress dialog that the transfer tile or its deep link showed, then opens the
        // transfer flow.
        achFlowViewModel.accountListResult.observe(viewLifecycleOwner, AchAccountsObserver(this))

        // Runs once with the current eligibility state; the SUCCESS observer calls it again when
        // that state arrives later.
        setAccountStatus()
    }

    /**
     * Opens vaults with request_key_refresh_balance set to true; when no vaults response is held
     * and the vault introduction has not been shown, it first waits for totalBalance behind a
     * progress dialog.
     */
    private fun loadBalanceAndNavigate(nav: NavController) {
        val viewModel = ViewModelProvider(requireActivity()).get(BalanceViewModel::class.java)
        if (viewModel.vaultsResponse == null && !SessionPrefs.getInstance().hasShownVaultIntroduction()) {
            showProgressDialog()
            // LiveData delivers a value that is already present at once, so if totalBalance is
            // set, the dialog closes and navigation runs right away; otherwise both wait for the
            // first value.
            viewModel.totalBalance.observe(viewLifecycleOwner) {
                dismissProgressDialog()
                nav.navigate(R.id.action_dashboard_to_vaults, bundleOf("request_key_refresh_balance" to true), null)
            }
        } else {
            nav.navigate(R.id.action_dashboard_to_vaults, bundleOf("request_key_refresh_balance" to true), null)
        }
    }

    /**
     * Does nothing unless CashBackRewardsSummary eligibility passes; otherwise it shows a loading
     * dialog and sends a summary request and a config request, whose result CbrSummaryObserver
     * handles.
     */
    private fun loadCashBackRewards(nav: NavController) {
        if (featureEligibilityViewModel.checkFeatureEligibility(FeatureControlManager.LibraryFeatureName.CashBackRewardsSummary)) {
            // Activity-scoped view model fetched once and reused on later loads.
            if (!this::mCBRActivePurchaseLandingViewModel.isInitialized) {
                mCBRActivePurchaseLandingViewModel =
                    ViewModelProvider(requireActivity()).get(CBRActivePurchaseLandingViewModel::class.java)
            }

            mCBRActivePurchaseLandingViewModel.resultLiveData.observe(viewLifecycleOwner, CbrSummaryObserver(this, nav))

            showProgressDialog(R.string.loading)
            mCBRActivePurchaseLandingViewModel.run {
                // Reset before getCBRSummary and getCBRConfig run, so values from an earlier load
                // do not remain.
                failureReported = false
                summaryStatus = 0
                // Summary request
                var lastMonth = Calendar.getInstance()
                lastMonth.add(Calendar.MONTH, -1)
                lastMonth.set(Calendar.DAY_OF_MONTH, 1)
                val lastMonthStart = AddressValidator.formatDate(lastMonth, "yyyy-MM-dd")
                // Day 1 of last month, plus one month, minus one day, is last month's final day;
                // for a 28-day previous month this gives day 28.
                lastMonth.add(Calendar.MONTH, 1)
                lastMonth.add(Calendar.DAY_OF_MONTH, -1)
                val lastMonthEnd = AddressValidator.formatDate(lastMonth, "yyyy-MM-dd")

                // One day past last month's end is day 1 of the current month.
                lastMonth.add(Calendar.DAY_OF_MONTH, 1)
                val currentMonthStart = AddressValidator.formatDate(lastMonth, "yyyy-MM-dd")

                // Day 1 of this month, plus one month, minus one day, is this month's final day,
                // for example day 30 in a 30-day month; all four dates are formatted as
                // yyyy-MM-dd.
                lastMonth.add(Calendar.MONTH, 1)
                lastMonth.add(Calendar.DAY_OF_MONTH, -1)
                val currentMonthEnd = AddressValidator.formatDate(lastMonth, "yyyy-MM-dd")

                // Entries numbered 1 and 2 carry the previous and current month ranges, and entry
                // 3 is a Summary without a range; all three go in one list in this order.
                val summaryLast = SummaryData(1, lastMonthStart, lastMonthEnd)
                val summaryCurrent = SummaryData(2, currentMonthStart, currentMonthEnd)
                val summaryAll = Summary(3)
                val summaryList = arrayListOf<ISummary>()
                summaryList.add(summaryLast)
                summaryList.add(summaryCurrent)
                summaryList.add(summaryAll)
                getCBRSummary(summaryList)
                // Config request
                configStatus = 0
                getCBRConfig()
            }
        }
    }

    /**
     * Runs the MRDC eligibility request on a fragment-scoped view model; on Success it checks
     * location permission before opening the MRDC landing page, and any other status shows the
     * ineligibility dialog.
     */
    private fun loadMrdcEligibility(nav: NavController) {
        if (!this::mMRDCViewModel.isInitialized) {
            // Scoped to this fragment, unlike the other view models here, which are
            // activity-scoped.
            mMRDCViewModel = ViewModelProvider(this).get(MRDCViewModel::class.java)
        }

        // Observed with the fragment, not its view, as the lifecycle owner; an event whose
        // consume() gives null is ignored.
        mMRDCViewModel.eligibilityStatus.observe(this) { event ->
            val isEligible = (event.consume() ?: return@observe) == ResultStatus.Success
            dismissProgressDialog()
            // On Success, the landing page opens only when requestLocationPermission returns true.
            if (isEligible == true) {
                if (MRDCPermissionUtil.requestLocationPermission(this)) {
                    MRDCWalkThroughFragment.navigate(nav, R.id.action_dashboard_start_mrdc_landing_page)
                }
            } else {
                // isEligible is a non-null Boolean here, so the argument is false and the
                // ineligible report is sent before the dialog.
                displayMRDCEligibilityNormalError(isEligible == null)
            }
        }

        // Describes the device: its id, Build.BRAND, Build.MODEL passed as deviceversion, and the
        // OS release.
        val eligibilityRequest = MRDCEligibilityRequest(
            deviceid = AddressValidator.getDeviceId(),
            devicemake = Build.BRAND,
            deviceversion = Build.MODEL,
            deviceosversion = Build.VERSION.RELEASE
        )
        // The request lambda, response handler and error handler all work on the same view model,
        // whose eligibilityStatus the observer above watches.
        mMRDCViewModel.startRequest(null, { mMRDCViewModel.getMRDCEligibility(eligibilityRequest) },
            MRDCEligibilityResponseHandler(mMRDCViewModel), MRDCEligibilityErrorHandler(mMRDCViewModel))
    }

    /**
     * Shows the status banner for the first cure that matches the account's status, or else the
     * plain grid with an optional activate-card button; does nothing unless eligibility is
     * SUCCESS.
     */
    fun setAccountStatus() {
        // With both ids set, it fills and shows the status layout and hides the empty view and
        // activate button; with either id null, it shows the empty view, hides the status layout
        // and shows the button only when ActivatePhysicalCard is on. The status root is made
        // visible in both cases.
        val theContentClosure = fun(headerTextResId: Int?, subHeaderTextResId: Int?) {
            if (headerTextResId != null && subHeaderTextResId != null) {
                fragmentGridDashboardBinding.accountStatusBinding.titleText.setText(getString(headerTextResId))
                fragmentGridDashboardBinding.accountStatusBinding.descriptionText.setText(getString(subHeaderTextResId))

                fragmentGridDashboardBinding.contentBinding.emptyView.visibility = View.GONE
                fragmentGridDashboardBinding.contentBinding.activateCardButton.visibility = View.GONE
                fragmentGridDashboardBinding.accountStatusBinding.accountStatusLayout.visibility = View.VISIBLE
            } else {
                fragmentGridDashboardBinding.contentBinding.emptyView.visibility = View.VISIBLE
                fragmentGridDashboardBinding.accountStatusBinding.accountStatusLayout.visibility = View.GONE

                if (featureEligibilityViewModel.featureEligibilityState.value?.content == FeatureEligibilityViewModel.FeatureEligibilityState.SUCCESS) {
                    val featureControlManager = FeatureControlManager.getInstance(GDApplication.instance!!)
                    val featureControl = featureControlManager.featureControl.value
                    // A null feature-control value counts as off and hides the button.
                    if (featureControl != null && featureControl.isFeatureOn(FeatureControlManager.LibraryFeatureName.ActivatePhysicalCard.name)) {
                        fragmentGridDashboardBinding.contentBinding.activateCardButton.visibility = View.VISIBLE

                        // Registered on every call that reaches this line, and setAccountStatus
                        // runs on each onViewCreated and each SUCCESS event.
                        observeDeepLink(DeepLinkRouter.PageLinkDestination.ACTIVATE_CARD) {
                            NavHostFragment.findNavController(this@GridDashboardFragment).navigate(R.id.action_grid_dashboard_to_auto_activate)
                        }
                    } else {
                        fragmentGridDashboardBinding.contentBinding.activateCardButton.visibility = View.GONE
                    }
                }
            }

            fragmentGridDashboardBinding.accountStatusBinding.root.visibility = View.VISIBLE
        }

        if (featureEligibilityViewModel.featureEligibilityState.value?.content == FeatureEligibilityViewModel.FeatureEligibilityState.SUCCESS) {
            var showed = false
            // Show the first cure that matches the current account status
            run outerLoop@{
                // Cures are checked in list order, skipping any whose status is Closed; a cure
                // matches when the account's reasons contain one of its reasons and both status
                // and cure equal the account's. Example: a cure with reasons A and B matches an
                // account whose reasons include B, if status and cure also agree.
                FeatureControlManager.cures.forEach {
                    if (it.accountStatus != RestrictStatus.Closed) {
                        it.accountStatusReason?.forEach { accountStatusReason ->
                            if (FeatureControlManager.accountStatus?.accountstatusreasons?.contains(accountStatusReason) == true &&
                                FeatureControlManager.accountStatus?.accountstatus == it.accountStatus &&
                                FeatureControlManager.accountStatus?.cure == it.cure
                            ) {
                                // A match ends both loops even when the cure's title or message is
                                // null; the closure then falls back to the plain grid, and showed
                                // still keeps the fallback below from running a second time.
                                theContentClosure(it.title, it.message)
                                showed = true
                                return@outerLoop
                            }
                        }
                    }
                }
            }

            // Reached when no cure matched, including when there are no cures or no account
            // status.
            if (!showed) {
                theContentClosure(null, null)
            }
        }
    }

    /**
     * Only request code 200 is handled; every other code is passed to super and nothing more.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        when (requestCode) {
            200 -> {
                // An empty result array, which the platform gives when the request is interrupted,
                // is treated as a denial; a grant runs requestLocationPermission again, opens the
                // landing page if it returns true, then clears the do-not-ask flag.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    val navController = NavHostFragment.findNavController(this)
                    if (MRDCPermissionUtil.requestLocationPermission(this)) {
                        MRDCWalkThroughFragment.navigate(navController, R.id.action_dashboard_start_mrdc_landing_page)
                    }
                    SessionPrefs.getInstance().setDoNotAskAgainLocationAccess(false)
                } else {
                    // After a denial, a false rationale result is the platform's sign that the
                    // user chose not to be asked again, or that policy forbids the permission, so
                    // the flag is set; a true result leaves the flag unchanged. Only fine location
                    // is checked, whatever the permissions array holds.
                    val showRationale = shouldShowRequestPermissionRationale(Manifest.permission.ACCESS_FINE_LOCATION)
                    if (!showRationale) {
                        SessionPrefs.getInstance().setDoNotAskAgainLocationAccess(true)
                    }
                }
            }
        }
    }

    override fun isHomeAsUpEnabled(): Boolean {
        return false
    }

    /**
     * Shows the first-login dialog only when isPrimaryCard, initialized and dataLoaded all hold;
     * both onFirstViewCreated and the SUCCESS observer call it, so it fires after the later of the
     * two.
     */
    fun showFirstLoginDialog() {
        if (UserDataManager.isPrimaryCard && initialized && dataLoaded) {
            // PIN state comes from the first virtual instrument in the list, while isVirtual looks
            // at the selected instrument and also needs VirtualCard on. Example: a selected
            // virtual card with the feature on and no PIN gives shouldChangePin true; a selected
            // non-virtual card gives false whatever the PIN state.
            val isPinSet =
                UserDataManager.paymentInstruments?.firstOrNull { it.paymentInstrumentType == "virtual" }?.isPinSet == true
            val isVirtual =
                UserDataManager.getSelectedPaymentInstrument()?.paymentInstrumentType == "virtual" &&
                    featureControlManager.featureControl.value?.isFeatureOn(FeatureControlManager.LibraryFeatureName.VirtualCard.name) == true

            val shouldChangePin = isVirtual && !isPinSet
            // With shouldChangePin the dialog has a body and both buttons; otherwise it has only
            // the title and an OK button, with empty body and negative text.
            val dialog = StandardThemedModal(
                modalType = StandardThemedModal.ModalType.STANDARD,
                iconType = StandardThemedModal.IconType.SUCCESS,
                titleText = getString(R.string.login_first_dialog_title),
                bodyText = if (shouldChangePin) getString(R.string.login_first_dialog_content) else "",
                positiveText = getString(if (shouldChangePin) R.string.login_first_dialog_positive else R.string.OK),
                negativeText = if (shouldChangePin) getString(R.string.login_first_dialog_negative) else "",
                dialogFinishedListener = object : StandardThemedModal.DialogFinishedListener {
                    override fun onPositiveClick(dialog: StandardThemedModal, string: String) {
                        // Opens the ATM PIN destination with the navigation_title and
                        // extra_change_atm_pin_success_to_manage_card arguments, then selects the
                        // Account tab; when shouldChangePin is false, the positive button does
                        // nothing.
                        if (shouldChangePin) {
                            val navArgs = bundleOf(
                                "navigation_title" to getString(R.string.header_text_set_atm_pin),
                                "extra_change_atm_pin_success_to_manage_card" to true,
                            )
                            NavHostFragment.findNavController(this@GridDashboardFragment).navigate(R.id.action_dashboard_to_change_atm_pin, navArgs)
                            getMainActivity()?.tabSelection?.selectTab(AppTabBarSelection.TabType.Account)
                        }
                    }

                    // Selects the Account tab without navigating.
                    override fun onNegativeClick() {
                        getMainActivity()?.tabSelection?.selectTab(AppTabBarSelection.TabType.Account)
                    }

                    override fun onCancelled() {
                    }
                }
            )

            // Set this to false so that if we go to somewhere else and come back to Home Page, we will not show the dialog again
            UserDataManager.isPrimaryCard = false
            // Shown on the parent's fragment manager, tagged with this class's simple name.
            dialog.show(parentFragmentManager, GridDashboardFragment::class.java.simpleName)
        }
    }
}

// Views of item_grid_dashboard_content that the screen reads by id.
private val ItemGridDashboardContentBinding.activateCardButton: View get() = root.findViewById(R.id.activate_card_button)
/**
 * Each read repeats the id lookup in the root view instead of keeping the result.
 */
private val ItemGridDashboardContentBinding.emptyView: View get() = root.findViewById(R.id.empty_view)
