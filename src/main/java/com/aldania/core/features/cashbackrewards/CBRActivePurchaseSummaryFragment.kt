/*
 * Shows the cash back rewards summary for one selected period: a pie chart of category rewards and
 * a paged, filterable, sortable list of transactions. loadSummary resets paging, sort and category
 * filters, shows a progress dialog and starts both the summary request and the first transactions
 * page. Observers registered in onViewModelReady react to the results, and checkLoadComplete
 * closes the dialog once both ready flags reach 1. onCheckBoxClick rebuilds the chart from the
 * stored summary response and then refreshes the list through updateTransactionList, which copies,
 * filters and sorts the loaded transactions and may request further pages while the filtered list
 * is empty.
 */
package com.aldania.core.features.cashbackrewards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.core.AddressValidator
import network.gateway.ResultStatus
import app.cbr.summary.ActivePurchaseSummaryObserver
import app.cbr.summary.ActivePurchaseSummaryPagingObserver
import app.cbr.summary.ActivePurchaseSummaryScrollListener
import app.cbr.summary.ActivePurchaseSummaryStateObserver
import app.cashback.transactions.AmountAscComparator
import app.cashback.transactions.AmountDescComparator
import app.cashback.transactions.DateDescComparator
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.PieChartView
import com.aldania.core.databinding.FragmentCbrActivePurchaseSummaryBinding
import com.aldania.core.features.BaseViewModelFragment
import com.aldania.core.features.cashbackrewards.adapter.CBRActivePurchaseSummaryTransactionsAdapter
import com.aldania.core.features.cashbackrewards.dialog.CBRTransactionSortDialogFragment
import com.aldania.core.features.cashbackrewards.viewmodel.CBRActivePurchaseLandingViewModel
import com.aldania.core.features.cashbackrewards.viewmodel.CBRActivePurchaseSummaryViewModel
import com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment
import com.aldania.core.features.p2p.transferdetails.viewmodel.TransferDetailModel
import com.aldania.core.features.transactions.TransactionIconMapper
import com.aldania.networkcorelib.connections.account.data.Transaction
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import java.math.BigDecimal

class CBRActivePurchaseSummaryFragment: BaseViewModelFragment<CBRActivePurchaseSummaryViewModel>() {

    lateinit var binding: FragmentCbrActivePurchaseSummaryBinding
    lateinit var transactionAdapter: CBRActivePurchaseSummaryTransactionsAdapter
    /**
     * Obtained from the activity scope in onCreateView, so it is the instance shared with other
     * fragments of that activity; its summary response supplies the transaction category names.
     */
    lateinit var mCBRActivePurchaseLandingViewModel: CBRActivePurchaseLandingViewModel

    /**
     * Zero-based page of transactions last requested; loadSummary resets it to 0 and
     * updateTransactionList advances it by one for each extra page it requests.
     */
    @JvmField var pageIndex = 0
    /**
     * Index of the sort dialog choice, read by updateTransactionList: 0 date descending, 1 by
     * category, 2 amount descending, 3 amount ascending; loadSummary resets it to 0.
     */
    var sortOption = 0
    @JvmField var transferPending = false
    /**
     * Starts at 1, so the first load uses period 1 unless chart data is already present.
     */
    @JvmField var selectedPeriod = 1

    /**
     * -1 means pending; loadSummary resets both flags to -1, and checkLoadComplete treats only the
     * value 1 as loaded.
     */
    @JvmField var summaryReady = -1
    @JvmField var transactionsReady = -1

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentCbrActivePurchaseSummaryBinding.inflate(inflater, container, false)
        mCBRActivePurchaseLandingViewModel = ViewModelProvider(requireActivity()).get(CBRActivePurchaseLandingViewModel::class.java)
        binding.setTheme(ThemeProvider.current.value as Theme?)
        binding.setFragment(this)
        // Binding follows the view lifecycle, so its LiveData updates stop when the view is
        // destroyed even if the fragment instance is kept.
        binding.setLifecycleOwner(this@CBRActivePurchaseSummaryFragment.viewLifecycleOwner)
        binding.setFragmentViewModel(viewModel)
        return binding.root
    }

    override fun onViewModelReady() {
        // These observers use the fragment, not its view, as lifecycle owner, and each receives
        // this fragment so it can call back into it.
        viewModel.chartData.observe(this@CBRActivePurchaseSummaryFragment,
            ActivePurchaseSummaryObserver(this@CBRActivePurchaseSummaryFragment)
        )
        viewModel.firstPageStatus.observe(this@CBRActivePurchaseSummaryFragment,
            ActivePurchaseSummaryStateObserver(this@CBRActivePurchaseSummaryFragment)
        )
        viewModel.loadMoreStatus.observe(this@CBRActivePurchaseSummaryFragment,
            ActivePurchaseSummaryPagingObserver(this@CBRActivePurchaseSummaryFragment)
        )
    }

    // Hides the progress dialog once both the summary and the transactions have loaded
    @Synchronized
    fun checkLoadComplete() {
        if (summaryReady == 1 && transactionsReady == 1) {
            dismissProgressDialog()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val context = requireContext()
        // Locale.US fixes the month name to English, e.g. a March calendar gives "March".
        val dateFormat = java.text.SimpleDateFormat("MMMM", java.util.Locale.US)
        val currentMonthName = dateFormat.format(java.util.Calendar.getInstance().time)

        viewModel.category1Value.setValue(currentMonthName)

        val currQuarter = viewModel.getPeriodRange(viewModel.getCurrentQuarter())
        var start = AddressValidator.formatDate(currQuarter.first, "MMM'.'", "yyyy-MM-dd")
        val end = AddressValidator.formatDate(currQuarter.second, "MMM'.'", "yyyy-MM-dd")

        viewModel.category2Value.setValue(context.getString(R.string.cash_back_summary_filer_month_qua, start, end))

        viewModel.category3Value.setValue(context.getString(R.string.cash_back_summary_filter_this_year))
        viewModel.category4Value.setValue(context.getString(R.string.cash_back_summary_filter_all_time))

        viewModel.category1Label.setValue(context.getString(R.string.cash_back_summary_last_month))

        // Previous quarter wraps around: quarter 1 gives 4, quarter 3 gives 2.
        val prevQ = if(viewModel.getCurrentQuarter() == 1) {
            4
        } else {
            viewModel.getCurrentQuarter() - 1
        }
        val lastQuarter = viewModel.getPeriodRange(prevQ, true)
        start = AddressValidator.formatDate(lastQuarter.first, "MMM'.'", "yyyy-MM-dd")
        val end2 = AddressValidator.formatDate(lastQuarter.second, "MMM'.'", "yyyy-MM-dd")
        // Year label is taken from the start of the previous quarter's range, so the wrapped
        // quarter 4 shows the year that range begins in.
        val year = AddressValidator.formatDate(lastQuarter.first, "yyyy", "yyyy-MM-dd")
        viewModel.category2Label.setValue(context.getString(R.string.cash_back_summary_filer_month_year_qua, start, end2, year))

        viewModel.category3Label.setValue(context.getString(R.string.cash_back_summary_last_year))

        // When chart data is already held by the view model, posting Success again replays it to
        // its observer instead of reloading.
        if(viewModel.chartData.value == null) {
            loadSummary(selectedPeriod)
        }
        else {
            viewModel.chartData.postValue(ResultStatus.Success)
        }

        binding.scrollView.setOnScrollChangeListener(
            ActivePurchaseSummaryScrollListener(this@CBRActivePurchaseSummaryFragment)
        )
        // Adapter
        val itemClick = object : CBRActivePurchaseSummaryTransactionsAdapter.TransactionItemClick {
            override fun onItemClick(transaction: Transaction) {
                var foundTrans: Transaction?
                foundTrans =
                    viewModel.transactions.firstOrNull { transaction.transactionId == it.parentTransactionId }

                // The detail screen is built from the transaction itself.
                val arguments: Bundle = TransferDetailsFragment.createArgumentsFromTransaction(
                    transaction, "operation_from_cash_back_rewards_transaction"
                )

                transferPending = true
                this@CBRActivePurchaseSummaryFragment.findNavController()
                    .navigate(
                        R.id.action_cash_back_rewards_detail_start_transfer_details,
                        arguments,
                        null
                    )
            }
        }

        // Key "0" holds the title for credit returns; the other keys are the category types of period 3
        val categoryMap = HashMap<String, String?>()
        categoryMap.put(
            "0",
            context.getString(R.string.cash_back_summary_transactions_credit_return_title)
        )
        // A null landing response or null summaries leave only the credit return entry; a category
        // type repeated within period 3 overwrites the earlier name, and a type of 0 would replace
        // the credit return title.
        mCBRActivePurchaseLandingViewModel.summaryResponse?.summaries?.forEach { summary ->
            if(summary.periodid == 3) {
                summary.categories?.forEach { category ->
                    categoryMap[category.categorytype.toString()] = category.categoryname
                }
            }
        }

        transactionAdapter = CBRActivePurchaseSummaryTransactionsAdapter(
            itemClick,
            categoryMap, context
        )


        val linearLayoutManager2 = LinearLayoutManager(requireContext())
        binding.transactionsRecyclerView.layoutManager = linearLayoutManager2
        binding.transactionsRecyclerView.adapter = transactionAdapter
    }

    fun selectPeriod(period: Int) {
        // Choosing the period already shown does nothing, so no request or dialog is started.
        if(period == selectedPeriod) return

        loadSummary(period)
    }

    fun loadSummary(period: Int) {

        // Dialog opens first and stays until checkLoadComplete sees both flags at 1; resetting the
        // flags just below makes it wait for both new results.
        showProgressDialog(R.string.loading)
        selectedPeriod = period
        summaryReady = -1
        transactionsReady = -1
        pageIndex = 0
        sortOption = 0
        // Old list is cleared before being replaced, so any other holder of that list also sees it
        // empty.
        viewModel.transactions.clear()
        viewModel.transactions = java.util.ArrayList<Transaction>()
        viewModel.category1Enabled.setValue(true)
        viewModel.category4Enabled.setValue(true)
        viewModel.category2Enabled.setValue(true)
        viewModel.category3Enabled.setValue(true)
        // Summary is stored in rewardsSummaryResponse, which onCheckBoxClick reads to build the
        // chart; the request status goes to chartData.
        viewModel.startRequest(viewModel.chartData, { viewModel.getCBRSummary(selectedPeriod) }, { viewModel.rewardsSummaryResponse = it })
        // First page is requested together with the summary, always page 0 since pageIndex was
        // just reset.
        viewModel.fetchTransactions(selectedPeriod, pageIndex, isSilent = true)
    }

    fun onCheckBoxClick() {
        val chartList = ArrayList<Any>()
        // Only summaries whose periodid equals selectedPeriod feed the chart; one with null
        // categories is skipped entirely.
        val summaries = viewModel.rewardsSummaryResponse?.summaries
        if (summaries != null) {
            for (summary in summaries) {
                if (summary.periodid != selectedPeriod) continue
                val categories = summary.categories ?: continue
                // A period without a positive total is shown as an empty grey pie
                if (BigDecimal.ZERO.compareTo(summary.rewardamount) >= 0) {
                    // compareTo gives 0 for an amount of 0 and 1 for -5, both >= 0, so the grey
                    // item is added; an amount of 5 gives -1 and slices are built instead.
                    chartList.add(PieChartView.ColorItem("#D7D8D8"))
                    continue
                }
                // Colors are matched by index, so categories past the size of chartColors get no
                // slice; with three colors, a fourth category is left out.
                for (i in categories.indices) {
                    if (i < viewModel.chartColors.size) {
                        val category = categories[i]
                        val slice = PieChartView.PieItem(
                            category.categoryname,
                            category.rewardamount.toDouble(),
                            viewModel.chartColors[i]
                        )
                        // Slice is added only when runIfCategoryEnabled runs the block, so
                        // unchecked categories drop out of the pie.
                        viewModel.runIfCategoryEnabled(category.categorytype, category.rewardamount) {
                            chartList.add(slice)
                        }
                    }
                }
                // When every slice was filtered out, a grey item keeps the chart from being drawn
                // empty.
                if (chartList.isEmpty()) {
                    chartList.add(PieChartView.ColorItem("#D7D8D8"))
                }
            }
        }

        val onChartDataReady: (BigDecimal, BigDecimal, Pair<String, String>, List<Any>, Boolean) -> Unit =
            { currentTotal, lastTotal, titlePair, dataList, showMarkerAsZero ->
                binding.layoutCbrPieChartView.pieChartView.bindChartData(
                    titlePair.first,
                    currentTotal.toDouble(),
                    lastTotal.toDouble(),
                    titlePair.second,
                    dataList,
                    binding.theme,
                    isHideRingPaint = showMarkerAsZero
                )
            }
        // Current total sums the selected rewards for selectedPeriod, the comparison total those
        // for the id toCategoryId maps it to; with no category enabled the ring paint is hidden.
        onChartDataReady(
            viewModel.sumSelectedRewards(selectedPeriod),
            viewModel.sumSelectedRewards(viewModel.toCategoryId(selectedPeriod)),
            viewModel.getCategoryValuePair(selectedPeriod),
            chartList,
            viewModel.isNoCategoryEnabled()
        )

        // Refreshing with showPending true lets an empty filtered result trigger loading another
        // page.
        updateTransactionList(false, true)
    }

    fun updateTransactionList(isSorted: Boolean, showPending: Boolean) {
        // Passes a copy, so filtering and the sort below work on this list rather than on
        // viewModel.transactions.
        val transactionList = ArrayList<Transaction>()
        for (transaction in viewModel.transactions) {
            transactionList.add(transaction)
        }
        val filteredList = viewModel.filterByEnabledCategories(
            isSorted,
            transactionList
        )
        // Applies the option chosen in the sort dialog
        when (sortOption) {
            0 -> filteredList.sortWith(DateDescComparator.INSTANCE)
            1 -> viewModel.sortByTransactionWithCategory(filteredList)
            2 -> filteredList.sortWith(AmountDescComparator.INSTANCE)
            // A sortOption outside 0 to 3 matches no branch and keeps the filtered order.
            3 -> filteredList.sortWith(AmountAscComparator.INSTANCE)
        }

        // When this returns early, displayedTransactions and showContent are not updated, and the previous
        // list stays on screen.
        if(showPending && filteredList.isEmpty() && !viewModel.isNoCategoryEnabled()) {
            // Each call asks for at most one further page, and pageIndex advances only when the
            // view model reports more.
            if (viewModel.hasMore) {
                pageIndex += 1
                viewModel.fetchTransactions(
                    selectedPeriod,
                    pageIndex,
                    true
                )
            }
            return
        }

        // showContent receives true when the filtered list is empty.
        viewModel.displayedTransactions.postValue(filteredList)
        viewModel.showContent.postValue(filteredList.isEmpty())
    }

    /**
     * Sort dialog opens on the current choice; picking one stores it and rebuilds the list with
     * showPending false, so an empty result there fetches no extra page.
     */
    fun showSortDialog() {
        val builder = CBRTransactionSortDialogFragment.Builder(parentFragmentManager)
        builder.initialSortIndex = sortOption
        builder.listener = object : CBRTransactionSortDialogFragment.OnSelectedClickListener {
            override fun onItemSelected(dialog: CBRTransactionSortDialogFragment, which: Int) {
                sortOption = which
                updateTransactionList(false, false)
                // The sheet does not close itself on a choice: it closes here, showing the sorted list.
                dialog.dismiss()
            }
        }
        val cashBackRewardsSortDialog = CBRTransactionSortDialogFragment(builder)
        // Shown on the builder's manager, which is parentFragmentManager, tagged with the dialog
        // class's simple name.
        cashBackRewardsSortDialog.show(cashBackRewardsSortDialog.builder.fragmentManager,
            CBRTransactionSortDialogFragment::class.java.simpleName
        )
    }
}
