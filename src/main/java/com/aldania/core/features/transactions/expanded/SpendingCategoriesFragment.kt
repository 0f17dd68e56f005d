/*
 * Shows spending for one selected period as a pie chart, a category list and a transaction list,
 * all fed by SpendingCategoriesViewModel. onCreateView inflates the binding. onViewCreated
 * computes the period labels, builds both adapters and attaches the listeners and LiveData
 * observers, each of which is given this fragment. loadCategorySummary asks the view model for the
 * summary and transactions of the current periods. After a transaction is categorized, a broadcast
 * receiver changes that row in place, or drops it when its new category is unchecked.
 * updatePieChart redraws the chart from the cached summary each time it is called.
 */
package com.aldania.core.features.transactions.expanded

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.viewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager

import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.PieChartView
import com.aldania.core.app.GDApplication
import com.aldania.core.databinding.FragmentSpendingCategoriesBinding
import com.aldania.core.features.dashboard.interfaces.RecyclerViewClickListener
import com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment
import com.aldania.core.features.p2p.transferdetails.viewmodel.TransactionCategoryUpdateViewModel
import com.aldania.core.features.transactions.BaseTransactionSwipeFragment
import com.aldania.core.features.transactions.ICategorizeExpenses
import com.aldania.core.features.transactions.adapter.CommonTransactionSwipeAdapter
import com.aldania.core.features.transactions.dialog.TransactionFilterDialogFragment
import com.aldania.core.features.transactions.view.TransactionPieChartView
import com.aldania.core.utils.CalendarUtils
import com.aldania.networkcorelib.connections.account.data.Transaction
import com.aldania.networkcorelib.connections.transactions.data.TransactionUserCategorySummaryResponse
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

import app.core.AddressValidator
import app.core.AmountFormatter
import app.transactions.history.CategoryDownloadObserver
import app.transactions.history.CategorySummaryObserver
import app.transactions.history.CsvDownloadResultObserver
import app.transactions.history.PeriodRadioCheckedListener
import app.transactions.history.SpendingCategoriesDismissObserver
import app.transactions.history.SpendingCategoriesListObserver
import app.transactions.history.SpendingCategoriesScrollListener
import app.transactions.history.TransactionFileDownloadObserver

import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Locale

/**
 * As RecyclerViewClickListener, the fragment receives row taps from the transaction adapter and
 * opens the details page in onItemClick.
 */
class SpendingCategoriesFragment : BaseTransactionSwipeFragment(), RecyclerViewClickListener {
    companion object {
        /**
         * Serves two purposes: the success value of the broadcast's apiCallStatus extra, and the
         * "no radio button chosen yet" value of viewModel.requestCount.
         */
        const val DEFAULT_VALUE = 0
    }

    private lateinit var binding: FragmentSpendingCategoriesBinding
    /**
     * Assigned in onViewCreated. The receiver and onItemClick read transactionAdapter, so using
     * them before the view exists throws UninitializedPropertyAccessException.
     */
    lateinit var transactionLayoutManager: LinearLayoutManager
    lateinit var transactionAdapter: CommonTransactionSwipeAdapter
    internal lateinit var categoriesAdapter: SpendingCategoriesAdapter
    /** Set while a further page of transactions is loading (scroll listener, list observer). */
    var isLoadingMore = false
    val viewModel: SpendingCategoriesViewModel by viewModels()
    private var needsRefresh: Boolean = false
    /**
     * Set by the first loadCategorySummary call. Before that, onResume triggers a load. After
     * that, the receiver also refreshes the category summary.
     */
    private var hasLoaded: Boolean = false
    /**
     * Read once, when the fragment is constructed, and may be null. It is bound to the layout, and
     * updatePieChart reads it back as binding.theme to get the chart font.
     */
    private val theme: Theme? = ThemeProvider.current.value
    /**
     * Receives the result of categorizing a transaction and updates the list and the summary
     */
    private lateinit var broadcastReceiver: BroadcastReceiver

    /**
     * The receiver is created on the first call only, so repeated calls return the same instance.
     */
    override fun createCategoryReceiver(): BroadcastReceiver {
        if (!::broadcastReceiver.isInitialized) {
            broadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // Only the categorize-expenses action is handled; any other action is ignored.
                    when (intent.action) {
                        "broadcast_action_categorize_expenses" -> {
                            // A missing status reads as 1, so an intent without the extra takes
                            // the failure branch; only 0 counts as success.
                            when (intent.getIntExtra("apiCallStatus", 1)) {
                                DEFAULT_VALUE -> {
                                    val transferIdentify = intent.getStringExtra("transferIdentify")
                                    // The category code defaults to -1 when the extra is absent,
                                    // and that value is still written into any matching
                                    // transaction.
                                    val categoryCode = intent.getIntExtra("categoryCode", -1)
                                    val categoryName = intent.getStringExtra("categoryString")
                                    // Stays -1 when no transaction matches transferIdentify. If
                                    // several rows match, the last one wins.
                                    var categoryNameIndex = -1
                                    if (transferIdentify != null) {
                                        transactionAdapter.apply {
                                            // Matching transactions are updated in place inside
                                            // the adapter's own list, so the row only needs a
                                            // redraw or a removal below.
                                            transactionList.forEachIndexed { index, transaction ->
                                                if (transaction.transactionId == transferIdentify) {
                                                    categoryNameIndex = index
                                                    transaction.categoryId = categoryCode
                                                    transaction.categoryName = categoryName
                                                }
                                            }
                                            if (categoryNameIndex >= 0) {
                                                // Starts true, so the row is kept when there is no
                                                // summary or no category with this key. Otherwise it
                                                // takes the isChecked of the last matching category
                                                // across all summaries.
                                                var contains = true
                                                val targetUserCategoryKey: Int? = categoryCode
                                                viewModel.categorySummary.value?.summaries?.forEach { info: TransactionUserCategorySummaryResponse.SummaryInfo ->
                                                    info.userCategories?.forEach { category: TransactionUserCategorySummaryResponse.Category ->

                                                        if (targetUserCategoryKey != null) {
                                                            if (category.userCategoryKey == targetUserCategoryKey) {
                                                                contains = category.isChecked
                                                            }
                                                        }
                                                    }
                                                }
                                                // A row is kept only while its category is checked.
                                                // Example: in a list of 5 rows, if row 2 moves to an
                                                // unchecked category, it is removed from the adapter
                                                // and a 4-item copy is posted to
                                                // viewModel.transactionList.
                                                if (contains) {
                                                    notifyItemChanged(categoryNameIndex)
                                                } else {
                                                    notifyItemRemoved(categoryNameIndex)
                                                    // A copy is built so that a new list instance is
                                                    // posted to the LiveData. The adapter's list itself
                                                    // is not edited here.
                                                    val list = ArrayList<Transaction>()
                                                    list.addAll(transactionAdapter.transactionList)
                                                    list.removeAt(categoryNameIndex)
                                                    viewModel.transactionList.value = list
                                                }
                                            }
                                            if (hasLoaded) { // Not the first time, refresh the category summary
                                                viewModel.getSummaryPeriods().let { periodsPair ->
                                                    viewModel.getCategorySummary(periodsPair.first)
                                                }
                                            }
                                        }
                                    }
                                    // Without a transaction identifier, the only effect of a
                                    // success broadcast is dismissing the progress dialog.
                                    if (transferIdentify == null) {
                                        dismissProgressDialog()
                                    }
                                }
                                else -> {
                                    // The progress dialog is always dismissed on failure. The
                                    // error dialog appears only when pageTag equals this class's
                                    // simple name, the same tag this fragment passes to
                                    // createSwipeAdapter.
                                    dismissProgressDialog()
                                    if (intent.getStringExtra("pageTag").equals(SpendingCategoriesFragment::class.java.simpleName)) {
                                        displayError()
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return broadcastReceiver
    }

    /**
     * Common error dialog
     * @param errorMessage String
     */
    fun displayError(errorMessage: String = getString(R.string.common_error_text_v2)) {
        // Calls the inherited three-part displayError with the common title and an OK button. With
        // no argument, the body is the common error text.
        val headerText = getString(R.string.common_error_title)
        displayError(headerText, bodyText = errorMessage, positiveText = getString(R.string.OK))
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Not attached to the container, since the fragment returns the root itself. The
        // data-binding variables and the view lifecycle owner let LiveData in the layout stop
        // updating once the view is destroyed.
        binding = FragmentSpendingCategoriesBinding.inflate(inflater, container, false)
        // Scoped to the activity, so every fragment in the same activity that requests this view
        // model gets the same instance and its categoryStatus.
        categoryUpdateViewModel = ViewModelProvider(requireActivity()).get(TransactionCategoryUpdateViewModel::class.java)
        binding.fragment = this
        binding.viewModel = viewModel
        binding.theme = theme
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }


    val requestCode = 100

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Loads on the first resume, and again on any resume while loadingStatus is true.
        // needReset is false here, so the end value from getSummaryPeriods is kept.
        if (!hasLoaded || viewModel.loadingStatus.value == true) {
            loadCategorySummary(false)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        viewModel.run {
            // Holds the full US name of the current month. updatePieChart uses it as the label of
            // period type 1.
            downloadLink.value =
                SimpleDateFormat("MMMM", Locale.US).format(Calendar.getInstance().time)
            // Both ends of the current quarter go through convertDateFormat with the patterns
            // shown. The label goes into errorMessage, the current-side text for period type 2.
            CalendarUtils.getCurrentQuarterRange().let {
                val start = AddressValidator.convertDateFormat(
                    (it.first),
                    "MMM'.'",
                    "yyyy-MM-dd"
                )
                val end = AddressValidator.convertDateFormat(
                    (it.second),
                    "MMM'.'",
                    "yyyy-MM-dd"
                )
                errorMessage.value =
                    GDApplication.instance?.getString(R.string.transaction_spending_summary_quarter, start, end) ?: ""
            }
            CalendarUtils.getPreviousQuarterRange().let {
                val start = AddressValidator.convertDateFormat(
                    (it.first),
                    "MMM'.'",
                    "yyyy-MM-dd"
                )
                // For the previous quarter, the end date uses the pattern with a year, unlike the
                // other three conversions. The label is stored in pageToken as the comparison text
                // for period type 2.
                val end = AddressValidator.convertDateFormat(
                    (it.second),
                    "MMM'.'yyyy",
                    "yyyy-MM-dd"
                )
                pageToken =
                    GDApplication.instance?.getString(R.string.transaction_spending_summary_quarter, start, end) ?: ""
            }

            // requestCount holds the id of the checked radio button in the view model, so the
            // choice outlives the view. 0 means nothing has been chosen yet, and the current month
            // is used.
            if (requestCount == DEFAULT_VALUE) {
                requestCount = R.id.radio_current_month
            }

            // This check happens before PeriodRadioCheckedListener is attached below, so it does
            // not trigger that listener.
            binding.periodRadioGroup.check(requestCount)
        }
        binding.apply {
            categoriesRecyclerView.layoutManager = LinearLayoutManager(requireContext())
            // A tap in the category list redraws the pie chart and re-sorts the transactions
            // through the view model.
            categoriesAdapter = SpendingCategoriesAdapter(this@SpendingCategoriesFragment.viewModel) {
                // Recycler View on click listener
                updatePieChart()
                this@SpendingCategoriesFragment.viewModel.sortTransactions()
            }
            categoriesRecyclerView.adapter = categoriesAdapter

            transactionLayoutManager = LinearLayoutManager(requireContext())
            errorRecyclerView.layoutManager = transactionLayoutManager
            // The first argument is the tag that failure broadcasts are compared against.
            // isCategorizeEnabled shows a loading dialog as a side effect and always allows
            // categorizing; onCategorize or the receiver dismisses that dialog.
            transactionAdapter = createSwipeAdapter(
                SpendingCategoriesFragment::class.java.simpleName,
                ItemSpendingTransactionViewModel(),
                this@SpendingCategoriesFragment,
                null,
                null,
                null,
                object : ICategorizeExpenses {
                    override fun onCategorize() {
                        dismissProgressDialog()
                    }

                    override fun isCategorizeEnabled(): Boolean {
                        showProgressDialog(R.string.loading)
                        return true
                    }
                })
            errorRecyclerView.adapter = transactionAdapter
            // Radio button checked listener
            periodRadioGroup.setOnCheckedChangeListener(PeriodRadioCheckedListener(this@SpendingCategoriesFragment))
            // Scroll listener
            binding.scrollView.setOnScrollChangeListener(SpendingCategoriesScrollListener(this@SpendingCategoriesFragment))
        }
        // Category update view model
        categoryUpdateViewModel.categoryStatus.observe(viewLifecycleOwner, TransactionFileDownloadObserver(this))
        // Category summary event
        viewModel.categorySummary.observe(viewLifecycleOwner, CategorySummaryObserver(this))
        // Transactions list data
        viewModel.transactionList.observe(viewLifecycleOwner, SpendingCategoriesListObserver(this))

        viewModel.downloadSuccessEvent.observe(viewLifecycleOwner, CategoryDownloadObserver(this))

        viewModel.downloadFailedEvent.observe(viewLifecycleOwner, CsvDownloadResultObserver(this))

        viewModel.downloadStatus.observe(viewLifecycleOwner, SpendingCategoriesDismissObserver(this))
    }

    /**
     * Recycler View on click listener
     *
     * @param position Int
     */
    override fun onItemClick(position: Int) {
        // getTransaction can return null, for example for a position without a transaction; then
        // nothing happens.
        val transaction: Transaction? = transactionAdapter.getTransaction(position)
        // Open transaction detail page
        transaction?.let {
            // The details page gets the transaction together with an origin tag and is opened
            // through this fragment's NavController.
            val bundle = TransferDetailsFragment.createArgumentsFromTransaction(it, "operation_from_transaction_history")
            NavHostFragment.findNavController(this@SpendingCategoriesFragment)
                .navigate(R.id.action_transfer_list_start_transfer_details, bundle)
        }
    }

    /**
     * Sort dialog
     *
     */
    fun showSortDialog() {
        // The dialog preselects the current sortOrder. A selection stores the chosen position and
        // re-sorts the list; the which argument is not used.
        val builder = TransactionFilterDialogFragment.Builder(parentFragmentManager)
        builder.filterType = 1
        builder.title = getString(R.string.transactions_dialog_sort_title)
        builder.selectedPosition = viewModel.sortOrder
        builder.listener = object : TransactionFilterDialogFragment.OnSelectedClickListener {
            override fun onItemSelected(dialog: TransactionFilterDialogFragment, which: Int, position: Int) {
                viewModel.sortOrder = position
                viewModel.sortTransactions()
            }
        }
        val dialog = TransactionFilterDialogFragment(builder)
        // The builder holds parentFragmentManager, so the dialog is shown on that manager.
        dialog.show(dialog.builder.fragmentManager, TransactionFilterDialogFragment::class.java.simpleName)
    }

    /**
     * Load category summary
     */
    fun loadCategorySummary(needReset: Boolean = false) {
        // Set before the request is made, so later resumes and broadcasts treat the screen as
        // loaded even while this first request is still running.
        hasLoaded = true
        // The first element of the pair is passed as the summary period. The second element's two
        // strings are passed on, with null replaced by empty; needReset also empties the third
        // argument.
        viewModel.getSummaryPeriods().let { periodsPair ->
            viewModel.getCategorySummaryAndTransaction(
                periodsPair.first,
                periodsPair.second.first ?: "",
                if (needReset) "" else periodsPair.second.second ?: ""
            )
        }
    }

    /**
     * Update pie chart view
     */
    fun updatePieChart() {
        // X is the total of the selected period type. Y is the total of the type it is compared
        // with: 1 with 6, 2 with 7 and 3 with 4, so selecting type 3 compares against type 4.
        // Every other type asks for -1.
        val X: BigDecimal = viewModel.getCategoryTotal(viewModel.periodTypes[viewModel.selectedPeriodIndex])
        // Total of the period that the selected one is compared with
        val Y = viewModel.getCategoryTotal(
            when (viewModel.periodTypes[viewModel.selectedPeriodIndex]) {
                1 -> 6
                2 -> 7
                3 -> 4
                else -> -1
            }
        )
        // The first part of the pair is the label of the current period and the second is the
        // comparison label. Types 4 and 5 use one text for both, and any other type leaves both
        // empty.
        var monthDesc = Pair("", "")
        if (viewModel.periodTypes[viewModel.selectedPeriodIndex] == 1) {
            monthDesc =
                Pair(
                    viewModel.downloadLink.value ?: "",
                    viewModel.getResourceString(R.string.transaction_spending_summary_last_month)
                )
        } else if (viewModel.periodTypes[viewModel.selectedPeriodIndex] == 2) {
            monthDesc = Pair(viewModel.errorMessage.value ?: "", viewModel.pageToken)
        } else if (viewModel.periodTypes[viewModel.selectedPeriodIndex] == 3) {
            monthDesc = Pair(
                viewModel.getResourceString(R.string.transaction_spending_summary_this_year),
                viewModel.getResourceString(R.string.transaction_spending_summary_last_year)
            )
        } else if (viewModel.periodTypes[viewModel.selectedPeriodIndex] == 4) {
            monthDesc = Pair(
                viewModel.getResourceString(R.string.transaction_spending_summary_previous_year),
                viewModel.getResourceString(R.string.transaction_spending_summary_previous_year)
            )
        } else if (viewModel.periodTypes[viewModel.selectedPeriodIndex] == 5) {
            monthDesc = Pair(
                viewModel.getResourceString(R.string.transaction_spending_summary_all_time),
                viewModel.getResourceString(R.string.transaction_spending_summary_all_time)
            )
        }

        val chartView: TransactionPieChartView = binding.pieChartView.pieChartView
        val monthDescText = monthDesc.first
        val currentAmount = X.toDouble()
        val compareAmount = Y.toDouble()
        val compareObject = monthDesc.second
        val dataList = ArrayList<Any>()
        // Only the summary whose periodid equals the selected type is drawn. If there is none,
        // dataList stays empty and the chart gets an empty list.
        viewModel.categorySummary.value?.summaries?.firstOrNull { info: TransactionUserCategorySummaryResponse.SummaryInfo -> info.periodid == viewModel.periodTypes[viewModel.selectedPeriodIndex] }?.let { summary ->
            if (BigDecimal.ZERO >= summary.totalAmount) {
                dataList.add(PieChartView.ColorItem("#D7D8D8"))
            } else {
                summary.userCategories?.forEach { category: TransactionUserCategorySummaryResponse.Category ->

                    // 只以check的分类为主
                    if (category.isChecked && BigDecimal.ZERO < category.totalAmount) {
                        dataList.add(
                            PieChartView.PieItem(
                                viewModel.categoryNames[category.userCategoryKey] ?: "",
                                category.totalAmount.toDouble(),
                                when (category.userCategoryKey) {
                                    1 -> {
                                        viewModel.theme?.globalStyle?.color?.success
                                            ?: "#27AE60"
                                    }
                                    2 -> {
                                        viewModel.theme?.globalStyle?.color?.primary
                                            ?: "#00A8E1"
                                    }
                                    3 -> {
                                        viewModel.theme?.globalStyle?.color?.primaryDark
                                            ?: "#0079AF"
                                    }
                                    4 -> {
                                        viewModel.theme?.globalStyle?.color?.tertiary
                                            ?: "#FF9900"
                                    }
                                    else -> {
                                        viewModel.theme?.globalStyle?.color?.white
                                            ?: "#FFFFFF"
                                    }
                                }
                            )

                        )
                    }
                }

                // When no category is checked with a positive amount, the gray placeholder is
                // drawn instead of an empty pie.
                if (dataList.isEmpty()) {
                    dataList.add(
                        PieChartView.ColorItem("#D7D8D8") // Gray color
                    )
                }
            }
        }

        val chartTheme = binding.theme
        val isEmpty = viewModel.isSelectedCategoryEmpty()
        // Null when there is no theme or the theme has no font for smallTextEmphasis.
        val typeface: Typeface? = chartTheme?.let { it.getFont(it.globalStyle?.font?.smallTextEmphasis)?.typeface }
        chartView.pieChartView?.setPieData(dataList, currentAmount, typeface, null)
        // The comparison text is hidden when the label equals either of these strings, or when the
        // selection is empty.
        val isAllTime = chartView.context.getString(R.string.cash_back_summary_filter_all_time) == monthDescText
        val isPreviousYear = chartView.context.getString(R.string.transaction_spending_summary_previous_year) == monthDescText
        chartView.monthDescView?.visibility = if (isEmpty) View.GONE else View.VISIBLE
        if (!isEmpty) {
            chartView.monthDescView?.let {
                it.text = String.format(it.context.getString(R.string.cbr_chart_view_month_desc), monthDescText)
            }
        }
        chartView.totalNumberView?.visibility = if (isEmpty) View.GONE else View.VISIBLE
        chartView.totalNumberView?.text = AmountFormatter.formatCurrency(currentAmount)
        chartView.ascendOrDescendText?.visibility = if (!isAllTime && !isPreviousYear && !isEmpty) View.VISIBLE else View.GONE
        chartView.ascendOrDescendText?.let {
            // With a negative current total, the comparison text and arrow keep whatever they
            // showed before.
            if (currentAmount < 0.0) return@let
            // Example: current 120 and comparison 150 gives -30, shown as 30 with the green down
            // arrow. 150 against 120 gives 30 with the red up arrow, and equal totals show 0 with
            // the red up arrow.
            var difference = currentAmount - compareAmount
            if (difference < 0.0) {
                difference = Math.abs(difference)
                chartView.ascendOrDescendIcon?.visibility = View.VISIBLE
                chartView.ascendOrDescendIcon?.setImageResource(R.drawable.ic_arrow_down_green)
            } else if (difference > 0.0) {
                chartView.ascendOrDescendIcon?.visibility = View.VISIBLE
                chartView.ascendOrDescendIcon?.setImageResource(R.drawable.ic_arrow_up_red)
            } else {
                chartView.ascendOrDescendIcon?.visibility = View.VISIBLE
                chartView.ascendOrDescendIcon?.setImageResource(R.drawable.ic_arrow_up_red)
            }
            it.text = String.format(
                it.context.getString(R.string.cbr_chart_view_ascend_or_descend_from),
                AmountFormatter.formatCurrency(difference),
                compareObject
            )
        }
        // Runs after the branch above and overrides it: the arrow is hidden for these labels and
        // for an empty selection, even where the branch made it visible.
        chartView.ascendOrDescendIcon?.visibility = if (isAllTime || isPreviousYear || isEmpty) View.GONE else View.VISIBLE
    }

    /**
     * Called when another period is chosen: reloads the summary and transactions for it. All time
     * (true) has no end date.
     */
    fun updateDateRangeVisibility(isAllTime: Boolean) {
        // isAllTime is passed as needReset, so choosing all time sends an empty third argument to
        // getCategorySummaryAndTransaction.
        loadCategorySummary(isAllTime)
    }

    override fun isHomeAsUpEnabled(): Boolean = false
}
