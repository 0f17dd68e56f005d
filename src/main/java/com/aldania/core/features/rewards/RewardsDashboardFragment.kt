/*
 * Shows the rewards dashboard: a two-column grid of reward summary items, three search result
 * lists (products, categories, merchants) and a balance pager hosted as a child fragment.
 * onCreateView inflates the bindings, gets the activity-scoped view models, places the balance
 * pager and watches the window for the keyboard closing. onViewCreated then builds the grid,
 * starts the summary fetch and subscribes observers, and onActivityCreated, which runs after it,
 * builds the search adapters and scroll listeners. onActivityCreated relies on viewModel, viewRoot
 * and viewPagerView already being set by onCreateView. Taps in the category and merchant lists
 * post a SearchKey to the view model's searchKeySource, which the SearchKeyObserver picks up,
 * while searchViewMode and the observable fields carry state to the layout and the listener
 * classes.
 */
package com.aldania.core.features.rewards

import android.content.Context
import android.graphics.Color
import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import androidx.core.os.bundleOf
import androidx.databinding.ObservableField
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.commit
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.aldania.amazon.flex.R
import com.aldania.core.app.MainActivity
import com.aldania.core.databinding.FragmentBalancePagerBinding
import com.aldania.core.databinding.FragmentRewardsDashboardBinding
import com.aldania.core.databinding.FragmentServerErrorBinding
import com.aldania.core.extension.navigateWithEligibility
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.balance.BalancePagerFragment
import com.aldania.core.features.balance.BalanceViewModel
import com.aldania.core.features.balance.viewmodel.BalancePagerFragmentViewModel
import com.aldania.core.features.rewards.thememodel.RewardsThemeModel
import com.aldania.core.managers.analytics.Page
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import com.aldania.core.theme.utils.CustomScrollListener
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import app.rewards.listeners.CategoriesSearchClickListener
import app.rewards.listeners.DashboardFocusChangeListener
import app.rewards.listeners.DashboardKeyListener
import app.rewards.listeners.DashboardLoadingObserver
import app.rewards.listeners.DashboardRefreshingObserver
import app.rewards.listeners.MerchantsSearchClickListener
import app.rewards.listeners.ProductsSearchClickListener
import app.rewards.listeners.RewardsErrorObserver
import app.rewards.listeners.RewardsRefreshListener
import app.rewards.listeners.RewardsSummaryObserver
import app.rewards.listeners.SearchKeyObserver
import app.rewards.listeners.SearchResultObserver

class RewardsDashboardFragment : BaseDetailFragment() {
    /**
     * Container that hosts the balance pager, looked up in onCreateView and passed to both scroll
     * listeners so they can move it with the header.
     */
    lateinit var viewPagerView: View
    lateinit var rewardsDashboardBinding: FragmentRewardsDashboardBinding
    lateinit var balancePagerBinding: FragmentBalancePagerBinding
    lateinit var serverErrorBinding: FragmentServerErrorBinding
    lateinit var viewModel: RewardsDashboardViewModel
    lateinit var balanceViewModel: BalanceViewModel
    lateinit var searchResultAdapter: RewardsDashboardSearchResultAdapter
    lateinit var searchResultCategoryAdapter: RewardsDashboardSearchResultCategoriesAdapter
    lateinit var searchResultBrandAdapter: RewardsDashboardSearchResultBrandsAdapter
    lateinit var rewardsAdapter: RewardsDashboardAdapter
    /**
     * Items shown straight away when the view is rebuilt. The grid's span lookup also reads this
     * list by adapter position, so its order must match the adapter's displayItems.
     */
    @JvmField var rewardsItems: List<Any>? = null
    lateinit var viewRoot: View
    lateinit var rewardsLayoutManager: GridLayoutManager
    lateinit var resultScrollListener: CustomScrollListener
    /**
     * Nullable because it is only built when a context is present in onViewCreated.
     */
    var rewardsScrollListener: CustomScrollListener? = null
    /**
     * Class name minus "Fragment", here "RewardsDashboard", handed to the balance pager as its
     * test-id tag.
     */
    val screenName = RewardsDashboardFragment::class.java.simpleName.replace("Fragment", "")
    /**
     * Set to false whenever a category, merchant or product is tapped.
     */
    @JvmField var isAtDashboard = true

    /**
     * Picks which no-results message updateSearchVisibility may show and which tab is lit when the
     * view is rebuilt.
     */
    @JvmField
    var searchViewMode = RewardsDashboardViewModel.SearchViewMode.NONE
    @JvmField val modeOne = 1
    @JvmField val modeTwo = 2
    @JvmField val modeThree = 3
    @JvmField val modeFour = 4
    @JvmField val modeFive = 5

    init {
        ObservableField("")
    }

    // Observable state for data binding
    @JvmField var currentPageLive = ObservableField(1)
    /**
     * Read by the layout through the fragment variable; clearSearchState puts it back to GONE.
     */
    @JvmField var hideStateLive = ObservableField(View.GONE)
    @JvmField var searchQueryLive = ObservableField("")
    @JvmField var loadingLive = ObservableField(true)
    @JvmField var errorVisibleLive = ObservableField(false)
    @JvmField var searchTextLive = ObservableField("")

    @JvmField var isFirstLoad = true

    private var globalLayoutListener: ViewTreeObserver.OnGlobalLayoutListener? = null

    /**
     * Updates the visibility of the search message based on the current search type
     * and whether the corresponding result adapter is empty.
     */
    fun updateSearchVisibility() {
        // Products: no-results message
        if (searchViewMode == RewardsDashboardViewModel.SearchViewMode.PRODUCTS && searchResultAdapter.itemCount == 0) {
            // The message appears only when the field holds non-blank text, so a query of "  "
            // trims to empty and keeps it hidden even with zero results.
            if (rewardsDashboardBinding.searchField.text.toString().trim() != "") {
                rewardsDashboardBinding.bodyText.visibility = View.VISIBLE
            } else {
                rewardsDashboardBinding.bodyText.visibility = View.GONE
            }
        } else {
            // Each message is decided on its own, and since the mode matches at most one branch,
            // at most one of the three can be visible.
            rewardsDashboardBinding.bodyText.visibility = View.GONE
        }

        // Merchants: no-results message
        if (searchViewMode == RewardsDashboardViewModel.SearchViewMode.MERCHANTS && searchResultBrandAdapter.itemCount == 0) {
            if (rewardsDashboardBinding.searchField.text.toString().trim() != "") {
                rewardsDashboardBinding.subtitleText.visibility = View.VISIBLE
            } else {
                rewardsDashboardBinding.subtitleText.visibility = View.GONE
            }
        } else {
            rewardsDashboardBinding.subtitleText.visibility = View.GONE
        }

        // Categories: no-results message
        if (searchViewMode == RewardsDashboardViewModel.SearchViewMode.CATEGORIES && searchResultCategoryAdapter.itemCount == 0) {
            if (rewardsDashboardBinding.searchField.text.toString().trim() != "") {
                rewardsDashboardBinding.titleText.visibility = View.VISIBLE
            } else {
                rewardsDashboardBinding.titleText.visibility = View.GONE
            }
        } else {
            rewardsDashboardBinding.titleText.visibility = View.GONE
        }
    }

    /**
     * Called by both list tap handlers right after they post a new search key.
     */
    fun clearSearchState() {
        hideStateLive.set(View.GONE)
    }

    /**
     * Updates the search button backgrounds based on the search type.
     */
    fun updateSearchButtons(type: RewardsDashboardViewModel.SearchKey.SearchType) {
        // The theme must be set and must define adaptive2 and tertiary, because both values are
        // cast to String and a null there throws.
        val theme = ThemeProvider.current.value as Theme?
        val disabledColorHex = theme?.globalStyle?.color?.adaptive2
        // The drawable is found by name at runtime. An id of 0 means it is missing, and
        // getDrawable then throws Resources.NotFoundException.
        val disabledDrawableId = resources.getIdentifier("rounded_button_disabled", "drawable", (context as Context).packageName)
        val btnOff = resources.getDrawable(disabledDrawableId, null)
        // An 8-digit "#RRGGBBAA" value is reordered to "#AARRGGBB" for Color.parseColor
        btnOff.setTint(if ((disabledColorHex as String).indexOf("#") == 0 && disabledColorHex.length == 9)
            Color.parseColor("#" + disabledColorHex.substring(1).substring(6, disabledColorHex.substring(1).length) + disabledColorHex.substring(1).substring(0, 6))
        else
            Color.parseColor(disabledColorHex)
        )

        val activeColorHex = (ThemeProvider.current.value as Theme?)?.globalStyle?.color?.tertiary
        val enabledDrawableId = resources.getIdentifier("rounded_button_enabled", "drawable", (context as Context).packageName)
        val btnOn = resources.getDrawable(enabledDrawableId, null)
        btnOn.setTint(Color.parseColor(activeColorHex as String))

        // Exactly one of the three buttons gets the enabled background. Any other search type
        // falls back to the same layout as ALL, the tertiary button that a new search result taps.
        when (type) {
            // The lit button matches the click listeners set in onResume: tertiary for products,
            // primary for categories, secondary for merchants.
            RewardsDashboardViewModel.SearchKey.SearchType.ALL -> {
                rewardsDashboardBinding.tertiaryButton.background = btnOn
                rewardsDashboardBinding.primaryButton.background = btnOff
                rewardsDashboardBinding.secondaryButton.background = btnOff
            }
            RewardsDashboardViewModel.SearchKey.SearchType.CATEGORY -> {
                rewardsDashboardBinding.tertiaryButton.background = btnOff
                rewardsDashboardBinding.primaryButton.background = btnOn
                rewardsDashboardBinding.secondaryButton.background = btnOff
            }
            RewardsDashboardViewModel.SearchKey.SearchType.MERCHANT -> {
                rewardsDashboardBinding.tertiaryButton.background = btnOff
                rewardsDashboardBinding.primaryButton.background = btnOff
                rewardsDashboardBinding.secondaryButton.background = btnOn
            }
            else -> {
                rewardsDashboardBinding.tertiaryButton.background = btnOn
                rewardsDashboardBinding.primaryButton.background = btnOff
                rewardsDashboardBinding.secondaryButton.background = btnOff
            }
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // Each adapter gets the fragment so its rows can call back into it.
        searchResultAdapter = RewardsDashboardSearchResultAdapter(
            requireContext(),
            activity as MainActivity,
            this
        )
        searchResultCategoryAdapter =
            RewardsDashboardSearchResultCategoriesAdapter(
                requireContext(),
                activity as MainActivity,
                this
            )
        searchResultBrandAdapter =
            RewardsDashboardSearchResultBrandsAdapter(
                requireContext(),
                activity as MainActivity,
                this
            )

        // Layout manager for search result list
        val layoutManager = LinearLayoutManager(activity)
        // thirdList shows products, secondList categories and firstList merchants. Only the
        // products list's layout manager is kept, because the scroll listener needs it.
        rewardsDashboardBinding.thirdList.layoutManager = layoutManager
        rewardsDashboardBinding.secondList.layoutManager = LinearLayoutManager(activity)
        rewardsDashboardBinding.firstList.layoutManager = LinearLayoutManager(activity)

        rewardsDashboardBinding.thirdList.adapter = searchResultAdapter
        rewardsDashboardBinding.secondList.adapter = searchResultCategoryAdapter
        rewardsDashboardBinding.firstList.adapter = searchResultBrandAdapter

        // click handlers from adapters
        searchResultCategoryAdapter.onTextClick = { category ->
            viewModel.searchKeySource.postValue(
                RewardsDashboardViewModel.SearchKey(
                    RewardsDashboardViewModel.SearchKey.SearchType.CATEGORY, category
                )
            )
            isAtDashboard = false
            clearSearchState()
        }

        // postValue hands the key to the main thread later, so the SearchKeyObserver runs after
        // this handler has flagged the dashboard as left and reset the hide state.
        searchResultBrandAdapter.onTextClick = { merchant ->
            viewModel.searchKeySource.postValue(
                RewardsDashboardViewModel.SearchKey(
                    RewardsDashboardViewModel.SearchKey.SearchType.MERCHANT, merchant
                )
            )
            isAtDashboard = false
            clearSearchState()
        }

        // Navigation runs only while the current destination is the pager, because an action id
        // navigated from another destination is rejected by NavController, for example on a second
        // tap after navigation began.
        searchResultAdapter.onProductClick = { catalogItem, fixedAmounts, frontOptions, _ ->
            isAtDashboard = false
            val bundle = Bundle().apply {
                // These keys are what the product info screen is given for the item, its fixed
                // amounts and its front images.
                putParcelable("intent_extra_rewards_catalog_item", catalogItem)
                putSerializable("fixedAmount", fixedAmounts)
                putSerializable("intent_extra_rewards_purchase_front_image", frontOptions)
            }
            val navController = NavHostFragment.findNavController(this)
            val dest = navController.currentDestination
            if (dest != null && dest.id == R.id.navpager_fragment) {
                navController.navigateWithEligibility(
                    navController,
                    R.id.action_dashboard_to_rewards_product_info,
                    childFragmentManager,
                    bundle
                )
            }
        }

        // setup scroll listeners
        context?.let {
            // All three result lists share this one listener, built with the products list's
            // layout manager.
            resultScrollListener = CustomScrollListener(
                viewRoot,
                viewPagerView,
                rewardsDashboardBinding.footerLayout,
                it,
                viewModel,
                layoutManager
            )
            rewardsDashboardBinding.thirdList.addOnScrollListener(resultScrollListener)
            rewardsDashboardBinding.secondList.addOnScrollListener(resultScrollListener)
            rewardsDashboardBinding.firstList.addOnScrollListener(resultScrollListener)
        }
        // The view model outlives the view, so a search kept from before still has a key, and the
        // header starts collapsed to show the results as they were.
        if (viewModel.searchKeySource.value != null) {
            resultScrollListener.collapseHeader()
        }
        // A rebuilt view shows the kept search with its tab lit (the tabs' backgrounds are only set on a tap).
        when (searchViewMode) {
            // With no search active, the button backgrounds are left as the layout sets them.
            RewardsDashboardViewModel.SearchViewMode.NONE -> {}
            RewardsDashboardViewModel.SearchViewMode.CATEGORIES -> updateSearchButtons(RewardsDashboardViewModel.SearchKey.SearchType.CATEGORY)
            RewardsDashboardViewModel.SearchViewMode.MERCHANTS -> updateSearchButtons(RewardsDashboardViewModel.SearchKey.SearchType.MERCHANT)
            else -> updateSearchButtons(RewardsDashboardViewModel.SearchKey.SearchType.ALL)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        // Setup Data Binding
        rewardsDashboardBinding = FragmentRewardsDashboardBinding.inflate(inflater, container, false)
        // Scoping to the activity shares these view models with other fragments of the same
        // activity and keeps their data across view rebuilds.
        balanceViewModel = ViewModelProvider(activity as FragmentActivity)[BalanceViewModel::class.java]
        viewModel = ViewModelProvider(activity as FragmentActivity)[RewardsDashboardViewModel::class.java]
        rewardsDashboardBinding.lifecycleOwner = viewLifecycleOwner
        // Lets layout expressions read the observable fields and call methods of this fragment.
        rewardsDashboardBinding.fragment = this
        rewardsDashboardBinding.theme = ThemeProvider.current.value as Theme?
        rewardsDashboardBinding.themeModel = RewardsThemeModel(requireContext())

        // Setup balance pager and server error bindings
        balancePagerBinding = FragmentBalancePagerBinding.inflate(inflater, container, false)
        balancePagerBinding.theme = ThemeProvider.current.value as Theme?
        balancePagerBinding.viewModel = BalancePagerFragmentViewModel(false, balanceViewModel)
        // The error layout reaches back to this fragment through its rewardsFragment variable.
        serverErrorBinding = FragmentServerErrorBinding.inflate(inflater, container, false)
        serverErrorBinding.rewardsFragment = this

        // Get views
        viewPagerView = rewardsDashboardBinding.root.findViewById(R.id.rewards_fragment_balance)
        viewRoot = rewardsDashboardBinding.root

        // Keeps this instance across configuration changes, so fields such as rewardsItems and
        // searchViewMode survive while only the view is rebuilt.
        retainInstance = true

        // Set balance pager fragment
        val balancePagerFragment = BalancePagerFragment().apply {
            // Opens the balance pager at index 1 and tags it with this screen's name.
            arguments = bundleOf("INTENT_TESTID_TAG" to screenName, "INTENT_SELECTED_INDEX" to 1)
        }
        childFragmentManager.commit {
            replace(R.id.rewards_fragment_balance, balancePagerFragment)
        }

        val decorView: View? = activity?.window?.decorView
        // A change in visible height must exceed this many pixels to count as the keyboard opening
        // or closing, so small layout shifts are ignored.
        val keyboardHeight = 150
        decorView?.viewTreeObserver?.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            private val visibleFrame = Rect()
            private var previousHeight = 0

            override fun onGlobalLayout() {
                decorView.getWindowVisibleDisplayFrame(visibleFrame)
                val currentHeight = visibleFrame.height()

                // The first callback only records the height. Example: a height of 1000 followed
                // by 1800 gives 1000 + 150 < 1800, which is read as the keyboard closing.
                if (previousHeight != 0) {
                    if (previousHeight > currentHeight + keyboardHeight) {
                        // keyboard appeared
                    } else if (previousHeight + keyboardHeight < currentHeight) {
                        // keyboard disappeared
                        if (::resultScrollListener.isInitialized) {
                            // The header is brought back only when it is hidden and no animation
                            // is running, so an animation in progress is not restarted.
                            resultScrollListener.let {
                                if (!it.isAnimating && it.isHeaderHidden) {
                                    it.animateHeader(0f,0f,true)
                                }
                            }
                        }
                    }
                }
                // Each callback compares against the height seen on the previous layout pass.
                previousHeight = currentHeight
            }
        }.also { globalLayoutListener = it })

        // Return view
        return rewardsDashboardBinding.root
    }

    override fun onDestroyView() {
        // The listener sits on the activity's decor view, which outlives this view, so it is
        // removed here to stop callbacks into a destroyed binding.
        globalLayoutListener?.let { activity?.window?.decorView?.viewTreeObserver?.removeOnGlobalLayoutListener(it) }
        globalLayoutListener = null
        super.onDestroyView()
    }

    override fun onPause() {
        super.onPause()
        // Closes the keyboard and drops focus so neither carries over while the screen is paused.
        hideKeyboard()
        rewardsDashboardBinding.searchField.clearFocus()
    }

    override fun onResume() {
        super.onResume()

        // Report Page View
        ReportingManager.reportPage(Page(Report.Name.PageView.REWARDS))

        // Add Listeners
        rewardsDashboardBinding.refreshLayout.setOnRefreshListener(RewardsRefreshListener(this))
        // Listeners are set again on every resume, and each setter replaces the one set before.
        rewardsDashboardBinding.searchField.setOnKeyListener(DashboardKeyListener(this))
        rewardsDashboardBinding.tertiaryButton.setOnClickListener(ProductsSearchClickListener(this))
        rewardsDashboardBinding.primaryButton.setOnClickListener(CategoriesSearchClickListener(this))
        rewardsDashboardBinding.secondaryButton.setOnClickListener(MerchantsSearchClickListener(this))

        // Clear search edit text focus
        rewardsDashboardBinding.searchField.clearFocus()
    }

    override fun isHomeAsUpEnabled(): Boolean {
        return false
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val mainActivity = activity as MainActivity
        rewardsAdapter = RewardsDashboardAdapter(
            mainActivity, this, childFragmentManager
        )

        // See if we can preload dashboard data
        var preFilledData = false
        // An empty list counts as no preload, and the grid then waits for the fetched summary.
        rewardsItems?.let { items ->
            if (items.isNotEmpty()) {
                rewardsAdapter.displayItems.clear()
                // The list is assumed to hold only summary display items, since the cast is not
                // checked per element.
                rewardsAdapter.displayItems.addAll(rewardsItems as List<RewardsDashboardAdapter.RewardsSummaryDisplayItem>)
                rewardsAdapter.notifyDataSetChanged()
                preFilledData = true
            }
        }

        // A forced refresh is requested only when cached items were already shown.
        viewModel.forceRefresh = preFilledData && rewardsItems?.size != 0
        viewModel.isSearchLoading = false
        // The fetch starts before the observers attach, and LiveData still delivers its latest
        // value once they do.
        viewModel.summaryEndpoint.fetch(viewModel.getRewardsSummary())

        viewModel.refreshing.observe(viewLifecycleOwner, DashboardRefreshingObserver(this))
        viewModel.loading.observe(viewLifecycleOwner, DashboardLoadingObserver(this))
        viewModel.errors.observe(viewLifecycleOwner, RewardsErrorObserver(this))
        viewModel.summary.observe(viewLifecycleOwner, RewardsSummaryObserver(this))
        viewModel.searchKeySource.observe(viewLifecycleOwner, SearchKeyObserver(this))
        viewModel.searchResult.observe(viewLifecycleOwner, SearchResultObserver(this))

        // The grid has two columns. View type 2 items take their sortIndex as span, for example 1
        // for half width, and every other row spans both columns.
        rewardsLayoutManager = GridLayoutManager(activity,2)
        rewardsDashboardBinding.fourthList.adapter = rewardsAdapter
        rewardsLayoutManager.spanSizeLookup = object : GridLayoutManager.SpanSizeLookup() {
            override fun getSpanSize(position: Int): Int {
                return if (rewardsAdapter.getItemViewType(position) == 2) (rewardsItems?.get(position) as RewardsDashboardAdapter.RewardsSummaryDisplayItem).sortIndex else 2
            }
        }

        rewardsDashboardBinding.fourthList.layoutManager = rewardsLayoutManager
        // initialize custom scroll listener for the rewards list
        context?.let {
            rewardsScrollListener = CustomScrollListener(
                viewRoot,
                viewPagerView,
                rewardsDashboardBinding.footerLayout,
                it,
                viewModel,
                rewardsLayoutManager
            )
            // Cannot be null here, since it was assigned just above in the same block.
            rewardsDashboardBinding.fourthList.addOnScrollListener(rewardsScrollListener!!)
        }
        // Focus changes on the search field are handled outside this class by the dashboard focus
        // listener.
        rewardsDashboardBinding.searchField.onFocusChangeListener = DashboardFocusChangeListener(this)
    }
}
