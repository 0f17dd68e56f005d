/*
 * Hosts a two-tab pager of transaction views that all share AllTransactionsViewModel. onCreateView
 * inflates the layout binding and fetches the activity-scoped category-update view model.
 * onViewCreated builds TransactionPagerAdapter, chooses the starting page from the arguments and
 * links the tab strip to the pager. It also forwards each later page change into the view model as
 * currentPage, scrollToTopEvent and errorEvent. onViewModelReady observes currentPage and
 * leftIconClickEvent, and reloads the history when a "request_from_history" result asks for a
 * refresh. The first history load happens in onFirstViewCreated.
 */
package com.aldania.core.features.transactions.expanded

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.fragment.app.FragmentResultListener
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.LockableViewPager
import com.aldania.baseuilib.extension.SlidingTabLayout
import com.aldania.core.databinding.FragmentTransactionHistoryBinding
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.p2p.transferdetails.viewmodel.TransactionCategoryUpdateViewModel
import com.aldania.core.features.transactions.viewmodel.AllTransactionsViewModel
import com.aldania.core.managers.analytics.Page
import com.aldania.core.managers.analytics.Report
import com.aldania.core.managers.analytics.ReportingManager
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

import app.transactions.history.HistoryFaqClickListener
import app.transactions.history.HistoryPopBackObserver
import app.transactions.history.TransactionHistoryClickListener
import app.transactions.history.TransactionHistoryIconObserver
import app.theme.getTertiaryColor
import app.money.ConsumableValue

class TransactionHistoryFragment : BaseViewModelFragment<AllTransactionsViewModel>() {
    /**
     * This comes from the activity's ViewModelProvider, so it is the same instance for every
     * fragment in that activity. It is lateinit and can only be used after onCreateView has run.
     */
    lateinit var transactionCategoryUpdateViewModel: TransactionCategoryUpdateViewModel
    /**
     * The theme is read once, when the fragment object is constructed. If it is null, the binding
     * gets a null theme and the tab indicator color is skipped.
     */
    private val theme: Theme? = ThemeProvider.current.value as Theme?
    private lateinit var pagerAdapter: TransactionPagerAdapter
    private lateinit var fragmentTransactionHistoryBinding: FragmentTransactionHistoryBinding

    override fun onFirstViewCreated() {
        viewModel.getTransactionsHistory()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        super.onCreateView(inflater, container, savedInstanceState)
        fragmentTransactionHistoryBinding =
            FragmentTransactionHistoryBinding.inflate(inflater, container, false)
        transactionCategoryUpdateViewModel =
            ViewModelProvider(requireActivity()).get(TransactionCategoryUpdateViewModel::class.java)

        // Setting the view lifecycle owner lets LiveData used in the layout's binding expressions
        // refresh while this view exists.
        fragmentTransactionHistoryBinding.lifecycleOwner = viewLifecycleOwner
        fragmentTransactionHistoryBinding.theme = theme
        fragmentTransactionHistoryBinding.viewModel = viewModel
        return fragmentTransactionHistoryBinding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so coming back to this screen reports another page view.
        ReportingManager.reportPage(Page(Report.Name.PageView.TRANSACTIONS))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        pagerAdapter = TransactionPagerAdapter(
            requireContext(),
            childFragmentManager,
            viewModel,
            this
        )
        // With only two pages, an offscreen limit of 1 keeps both page fragments alive whichever
        // one is shown.
        requireView().findViewById<LockableViewPager>(R.id.viewpager).adapter = pagerAdapter
        requireView().findViewById<LockableViewPager>(R.id.viewpager).offscreenPageLimit =
            1

        // If the argument flag is set, the pager opens on page 1, and that index is posted to
        // currentPage by hand. That is needed because the page-change listener is only added
        // further down, so it does not fire for this initial selection. Without the flag, or with
        // no arguments at all, the pager opens on DEFAULT_PAGE_INDEX and nothing is posted.
        arguments?.let {
            if (it.getBoolean("intent_direct_spending_page_key", false)) {
                requireView().findViewById<LockableViewPager>(R.id.viewpager).currentItem = 1
                viewModel.currentPage.postValue(
                    requireView().findViewById<LockableViewPager>(R.id.viewpager).currentItem
                )
            } else {
                requireView().findViewById<LockableViewPager>(R.id.viewpager).currentItem =
                    DEFAULT_PAGE_INDEX
            }
        } ?: run {
            requireView().findViewById<LockableViewPager>(R.id.viewpager).currentItem =
                DEFAULT_PAGE_INDEX
        }
        requireView().findViewById<SlidingTabLayout>(R.id.pager_title_strip)
            .setDistributeEvenly(true)
        requireView().findViewById<SlidingTabLayout>(R.id.pager_title_strip).apply {
            tabViewLayoutId = R.layout.layout_tab
            tabViewTextViewId = R.id.txt_tab_title
        }
        // The indicator color is applied only when both the theme and its tertiary color are
        // non-null.
        theme?.getTertiaryColor()?.let {
            requireView().findViewById<SlidingTabLayout>(R.id.pager_title_strip)
                .setSelectedIndicatorColors(it)
        }

        requireView().findViewById<SlidingTabLayout>(R.id.pager_title_strip)
            .setViewPager(requireView().findViewById<LockableViewPager>(R.id.viewpager))
        setHasOptionsMenu(true)

        // This listener is registered after the starting page has been set, so it reacts only to
        // later page changes.
        requireView().findViewById<LockableViewPager>(R.id.viewpager).addOnPageChangeListener(
            object : ViewPager.OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {
                    // do nothings
                }

                // postValue hands each value to the main thread asynchronously. On every
                // selection, the new index and two one-shot ConsumableValue(true) events reach
                // observers after this callback returns.
                override fun onPageSelected(position: Int) {
                    requireView().findViewById<SlidingTabLayout>(R.id.pager_title_strip)
                        .handleChildScroll()
                    viewModel.currentPage.postValue(position)
                    viewModel.scrollToTopEvent.postValue(ConsumableValue(true))
                    viewModel.errorEvent.postValue(ConsumableValue(true))
                }

                override fun onPageScrollStateChanged(state: Int) {
                    // do nothings
                }
            }
        )

        // Both toolbar icon listeners get this fragment so they can act on it.
        requireView().findViewById<ImageView>(R.id.iv_right_second)
            .setOnClickListener(TransactionHistoryClickListener(this))
        requireView().findViewById<ImageView>(R.id.iv_right_first)
            .setOnClickListener(HistoryFaqClickListener(this))
    }

    override fun isHomeAsUpEnabled(): Boolean {
        return false
    }

    override fun onViewModelReady() {
        // Both observers are tied to the fragment's own lifecycle and are handed the fragment. The
        // currentPage observer sees the page index posted at startup and on each selection.
        viewModel.leftIconClickEvent.observe(this, HistoryPopBackObserver(this))
        viewModel.currentPage.observe(this, TransactionHistoryIconObserver(this))
        // The result listener is registered on the parent fragment manager under
        // "request_from_history". A bundle without "result_refresh" reads as false and does not
        // trigger a reload.
        parentFragmentManager.setFragmentResultListener(
            "request_from_history",
            this,
            object : FragmentResultListener {
                override fun onFragmentResult(resultKey: String, bundle: Bundle) {
                    if (bundle.getBoolean("result_refresh")) {
                        viewModel.getTransactionsHistory()
                    }
                }
            }
        )
    }

    companion object {
        const val DEFAULT_PAGE_INDEX = 0
    }
}
