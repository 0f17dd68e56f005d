/*
 * Shows P2P transaction history as tabs: a LockableViewPager fed by P2PTransactionHistoryAdapter,
 * with a SlidingTabLayout strip above it, all sharing this fragment's P2PTransactionViewModel.
 * onCreateView binds the view model and theme to the layout and creates the reporting events.
 * onViewCreated then wires the pager, styles the tab strip from the theme and adds a page listener
 * that reports each selected tab title. onViewModelReady attaches observers for back navigation,
 * search, clearing and API results, and hands each of them this fragment.
 */
package com.aldania.core.features.transactions.expanded

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.widget.AppCompatEditText
import androidx.viewpager.widget.ViewPager
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.LockableViewPager
import com.aldania.baseuilib.extension.SlidingTabLayout
import com.aldania.core.databinding.FragmentRecentActivityBinding
import com.aldania.core.extension.sendReport
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.p2p.P2PHistoryReportingEvent
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import com.aldania.themelib.core.ThemeFont
import app.theme.getTertiaryColor
import app.transactions.history.FragmentCloseObserver
import app.transactions.history.NavigateBackObserver
import app.transactions.history.P2PApiResultObserver
import app.transactions.history.P2PSearchObserver

class P2PTransactionHistoryFragment(
) : BaseViewModelFragment<P2PTransactionViewModel>() {

    /**
     * Returned as viewModelScope below; it starts at 1.
     */
    private var tabIndex: Int = 1
    private var adapter: P2PTransactionHistoryAdapter? = null
    lateinit var fragmentRecentActivityBinding: FragmentRecentActivityBinding
    /**
     * Read once when the fragment is constructed; a null current value gives a null theme, and the
     * tab colour and font styling below are then skipped.
     */
    private val theme: Theme? = ThemeProvider.current.value as Theme?
    lateinit var uiEvent: P2PHistoryReportingEvent

    lateinit var apiEvent: P2PHistoryReportingEvent
    /**
     * Derived from tabIndex, so the base class sees scope 1 unless tabIndex is reassigned.
     */
    override val viewModelScope: Int
        get() = tabIndex

    override fun onFirstViewCreated() {
        // Starts the transaction load whose results reach the transactionsResult observer
        // registered in onViewModelReady.
        viewModel.loadTransactions(true)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Must be assigned here, before onViewCreated uses requireView, because it is lateinit.
        fragmentRecentActivityBinding = FragmentRecentActivityBinding.inflate(inflater, container, false)
        fragmentRecentActivityBinding.viewModel = viewModel
        // Using the view lifecycle stops bound LiveData from updating a view that has been
        // destroyed.
        fragmentRecentActivityBinding.lifecycleOwner = viewLifecycleOwner
        fragmentRecentActivityBinding.theme = theme
        // Created again each time the view is created, so page-change reports use an event that
        // belongs to the current view.
        uiEvent = P2PHistoryReportingEvent()
        apiEvent = P2PHistoryReportingEvent()
        return fragmentRecentActivityBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // childFragmentManager nests the tab fragments inside this fragment, and they share this
        // view model.
        adapter = P2PTransactionHistoryAdapter(childFragmentManager, viewModel)
        requireView().findViewById<LockableViewPager>(R.id.viewpager).adapter =
            adapter
        // Keeps up to four pages on each side alive, so switching tabs does not rebuild their list
        // fragments.
        requireView().findViewById<LockableViewPager>(R.id.viewpager)
            .offscreenPageLimit = 4
        requireView().findViewById<SlidingTabLayout>(R.id.pager_title_strip)
            .setDistributeEvenly(true)
        // Custom tab layout and the text view that shows the tab title
        val tabLayout = requireView().findViewById<SlidingTabLayout>(R.id.pager_title_strip)
        // The tab layout and title ids are set before setViewPager is called below.
        tabLayout.tabViewLayoutId = R.layout.layout_tab
        tabLayout.tabViewTextViewId = R.id.txt_tab_title
        // This is null when there is no theme or no tertiary colour; the indicator then keeps its
        // default colour.
        var color: Int? = theme?.getTertiaryColor()
        if (color != null) {
            requireView().findViewById<SlidingTabLayout>(R.id.pager_title_strip)
                .setSelectedIndicatorColors(color)
        }

        var themefont: ThemeFont?
        var fontKey: Any? = null
        var globalStyle = theme?.globalStyle
        // A null anywhere in theme, globalStyle or font leaves the key null.
        fontKey = globalStyle?.font?.regularText

        themefont = theme?.getFont(fontKey)

        if (themefont != null) {
            requireView().findViewById<SlidingTabLayout>(R.id.pager_title_strip)
                .setTypeFace(themefont.typeface)
        }

        // Called after the adapter is assigned, so the strip can read the page titles.
        requireView().findViewById<SlidingTabLayout>(R.id.pager_title_strip)
            .setViewPager(requireView().findViewById<LockableViewPager>(R.id.viewpager))

        setHasOptionsMenu(true)

        requireView().findViewById<LockableViewPager>(R.id.viewpager)
            .addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageSelected(position: Int) {
                    // If adapter is null, the safe call gives null and toString reports the text
                    // "null".
                    uiEvent.setTypeProperty(adapter?.getPageTitle(position).toString())
                    uiEvent.sendReport()
                    requireView().findViewById<SlidingTabLayout>(R.id.pager_title_strip).refreshTabs()
                    // Clearing focus from the search box and hiding the keyboard keeps the
                    // keyboard from staying open across a tab switch.
                    requireView().findViewById<AppCompatEditText>(R.id.edit_transactions_search).clearFocus()
                    hideKeyboard()
                }

                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                }

                override fun onPageScrollStateChanged(state: Int) {
                }
            })
    }

    override fun isHomeAsUpEnabled(): Boolean {
        return false
    }

    /** Closes the keyboard once the search is applied or cleared. */
    fun closeScreen() {
        hideKeyboard()
    }

    override fun onViewModelReady() {
        // These observers use the fragment itself as lifecycle owner, not viewLifecycleOwner.
        viewModel.clickEvent.observe(this, NavigateBackObserver(this@P2PTransactionHistoryFragment))
        viewModel.filterChangedEvent.observe(
            this, P2PSearchObserver(
                this@P2PTransactionHistoryFragment))
        viewModel.searchClearedEvent.observe(this, FragmentCloseObserver(this))
        viewModel.transactionsResult.observe(this, P2PApiResultObserver(this))
    }
}
