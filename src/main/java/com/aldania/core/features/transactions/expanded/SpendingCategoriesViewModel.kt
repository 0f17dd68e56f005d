/*
 * Backs a spending-by-category screen: it works out the summary periods and UTC date range for the
 * selected period type, loads the per-period category totals and a paged transaction list, and
 * exposes the results through LiveData. getSummaryPeriods supplies the periods and start date that
 * the fetch methods send, and the private handler classes write each response back into the model.
 * sortTransactions is the shared step after each load: it keeps only transactions in checked
 * categories of the selected period. If none match and more pages exist, it calls
 * loadMoreTransactions, whose success handler calls sortTransactions again, so pages chain until
 * something matches or the last page arrives.
 */
package com.aldania.core.features.transactions.expanded

import androidx.lifecycle.MutableLiveData
import com.aldania.amazon.flex.R
import com.aldania.core.app.GDApplication
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.core.managers.UserDataManager
import com.aldania.core.utils.CalendarUtils
import com.aldania.networkcorelib.connections.account.data.GetCategoryFileResponse
import com.aldania.networkcorelib.connections.account.data.GetTransactionsResponse
import com.aldania.networkcorelib.connections.account.data.Transaction
import com.aldania.networkcorelib.connections.cashbackrewards.data.ISummary
import com.aldania.networkcorelib.connections.cashbackrewards.data.Summary
import com.aldania.networkcorelib.connections.cashbackrewards.data.SummaryData
import com.aldania.networkcorelib.connections.transactions.TransactionsConnection
import com.aldania.networkcorelib.connections.transactions.data.TransactionCategoryFileRequest
import com.aldania.networkcorelib.connections.transactions.data.TransactionUserCategorySummaryResponse
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import app.money.ConsumableValue
import lib.shared.network.model.ApiEndpoints
import network.gateway.ResultStatus
import java.math.BigDecimal
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

class SpendingCategoriesViewModel : NetworkCallViewModel() {
    val errorMessage = MutableLiveData<String>()
    /** Label of the current period in the chart (the month name for period type 1). */
    val downloadLink = MutableLiveData<String>()
    val infoMessage = MutableLiveData<String>()
    /**
     * Guards the loading indicator so it is shown once across a chain of page requests;
     * sortTransactions sets it to false when it publishes a list.
     */
    var isLoading = false
    val loadingStatus = MutableLiveData(false)
    /** True while the filtered transaction list is empty. */
    val emptyState = MutableLiveData(false)
    /**
     * True once a page returns fewer than 50 transactions, which stops sortTransactions from
     * requesting more pages.
     */
    var lastPage = false
    var pageToken = ""
    var requestCount = 0

    val categorySummary = MutableLiveData<TransactionUserCategorySummaryResponse?>()
    val transactionList = MutableLiveData<List<Transaction>>()
    /**
     * Every transaction page loaded so far, in arrival order; transactionList holds the filtered
     * and sorted view of it.
     */
    val transactions = ArrayList<Transaction>()
    /**
     * Index into periodTypes, so valid values are 0 to 4; any other value makes
     * periodTypes[selectedPeriodIndex] throw an out-of-bounds exception.
     */
    var selectedPeriodIndex = 0
    /**
     * Cursor sent with the next page request, taken from the last response's lastTransactionDate;
     * empty means start from the first page.
     */
    var nextCursor = ""
    val periodTypes = arrayOf(1, 2, 3, 4, 5)
    /**
     * Category keys 1 to 4 mapped to localized names; each name is an empty string if the
     * application instance is null while this is built.
     */
    val categoryNames : Map<Int, String> =
        mapOf(
            1 to getResourceString(R.string.transaction_spending_category_name_gas),
            2 to getResourceString(R.string.transaction_spending_category_name_maintenance),
            3 to getResourceString(R.string.transaction_spending_category_name_general),
            4 to getResourceString(R.string.transaction_spending_category_name_personal)
        )
    val theme = ThemeProvider.current.value as Theme
    var categoryFileUrl: String? = null

    /**
     * Returns the summary periods to request and the UTC (start, end) range for transaction
     * fetching; the period ids passed to SummaryData are the values later matched against
     * periodid. Types 1 to 3 add a current and a previous period, type 4 adds only last year, and
     * type 5 adds a bare Summary with the user's selected date as start and no end.
     */
    fun getSummaryPeriods(): Pair<ArrayList<ISummary>, Pair<String?, String?>>  {
        val summaries = ArrayList<ISummary>()
        val dateRange : Pair<String?, String?>
        when (periodTypes[selectedPeriodIndex]) {
            1 -> {
                // current month(of current date) and last month
                val currentDate = Calendar.getInstance()
                val month = currentDate[Calendar.MONTH]
                val year = currentDate[Calendar.YEAR]
                // In January, MONTH is 0, so the previous month is taken as month 11 of the
                // previous year rather than month -1.
                val lastMonth = if (month - 1 >= 0) {
                    CalendarUtils.getMonthRange(year, month - 1, "yyyy-MM-dd")
                } else {
                    CalendarUtils.getMonthRange(year - 1, 11, "yyyy-MM-dd")
                }
                val utcLastMonth = CalendarUtils.toUtcRange(lastMonth)
                val currentDate1 = Calendar.getInstance()
                val curQuarter = CalendarUtils.getMonthRange(
                    currentDate1[Calendar.YEAR],
                    currentDate1[Calendar.MONTH],
                    "yyyy-MM-dd"
                )
                val utcCurrentMonth = CalendarUtils.toUtcRange(curQuarter)
                val lastMonthSummaryData =
                    SummaryData(
                        6, utcLastMonth.first,
                        utcLastMonth.second
                    )
                val currentMonthSummaryData =
                    SummaryData(
                        1, utcCurrentMonth.first,
                        utcCurrentMonth.second
                    )
                summaries.add(lastMonthSummaryData)
                summaries.add(currentMonthSummaryData)
                // Only the current month's range is returned, so transaction loading does not
                // cover last month even though its summary is requested.
                dateRange = utcCurrentMonth
            }
            2 -> {
                // current quarter and last quarter
                val currentQuarter = CalendarUtils.getCurrentQuarterRange()
                val utcCurrentQuarter = CalendarUtils.toUtcRange(currentQuarter)
                val currentQuarterSummaryData =
                    SummaryData(
                        2, utcCurrentQuarter.first,
                        utcCurrentQuarter.second
                    )
                summaries.add(currentQuarterSummaryData)
                val lastQuarter = CalendarUtils.getPreviousQuarterRange()
                val utcLastQuarter = CalendarUtils.toUtcRange(lastQuarter)
                val lastQuarterSummaryData =
                    SummaryData(
                        7, utcLastQuarter.first,
                        utcLastQuarter.second
                    )
                summaries.add(lastQuarterSummaryData)
                dateRange = utcCurrentQuarter
            }
            3 -> {
                // year to date and last year

                val yearToDate = CalendarUtils.getYearRange(Calendar.getInstance()[Calendar.YEAR])
                val cal = Calendar.getInstance()
                // The formatter uses the calendar's own time zone, so today's date is written in
                // local time before toUtcRange converts the range.
                val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                sdf.timeZone = cal.timeZone
                // Keeps the start of the current year but cuts the end at today, giving a
                // year-to-date range.
                val newYearToDate =
                    Pair(yearToDate.first, sdf.format(cal.time))
                val yearToDateOfUtc = CalendarUtils.toUtcRange(newYearToDate)
                val currentYearSummaryData =
                    SummaryData(
                        3, yearToDateOfUtc.first,
                        yearToDateOfUtc.second
                    )
                summaries.add(currentYearSummaryData)
                val lastYear = CalendarUtils.getYearRange(Calendar.getInstance()[Calendar.YEAR] - 1)
                val utcLastYear = CalendarUtils.toUtcRange(lastYear)
                val lastYearSummaryData =
                    SummaryData(
                        4, utcLastYear.first,
                        utcLastYear.second
                    )
                summaries.add(lastYearSummaryData)
                dateRange = yearToDateOfUtc
            }
            4 -> {
                val summaryType = 4
                // last year
                val lastYear2 = CalendarUtils.getYearRange(Calendar.getInstance()[Calendar.YEAR] - 1)
                val utcLastYear2 = CalendarUtils.toUtcRange(lastYear2)
                val summaryData =
                    SummaryData(
                        summaryType, utcLastYear2.first,
                        utcLastYear2.second
                    )
                summaries.add(summaryData)
                dateRange = utcLastYear2
            }
            5 -> {
                val summaryData5 = Summary(
                    5
                )
                summaries.add(summaryData5)
                // For the custom period, transactions start at the user's selected date with an
                // open end.
                dateRange = Pair(UserDataManager.selectedDate, null)
            }
            else -> dateRange = Pair("", "")
        }

        return Pair(summaries, dateRange)
    }
    /**
     * Sums the amounts of checked categories in the first summary whose periodid equals periodId
     * and stops there; it returns zero when no summary is loaded or nothing matches. For example,
     * checked amounts of 12.50 and 7.50 give 20.00, and unchecked categories are skipped.
     */
    fun getCategoryTotal(periodId: Int): BigDecimal {
        var total = BigDecimal(0.0)
        categorySummary.value?.summaries?.let { summaryList ->
            for (summary in summaryList) {
                if (summary.periodid == periodId) {
                    summary.userCategories?.let { categories ->
                        for (category in categories) {
                            if (category.isChecked) {
                                total = total.add(category.totalAmount)
                            }
                        }
                    }
                    break
                }
            }
        }
        return total
    }
    /**
     * Publishes the transactions whose categoryId is among the checked category keys of the
     * selected period, ordered by sortOrder. The summary is passed in by the response handlers
     * because categorySummary was only updated with postValue, so its value may still be the old
     * one.
     */
    fun sortTransactions(summary: TransactionUserCategorySummaryResponse? = categorySummary.value, useFilterParams : Boolean = false) {
        val checkedIds = ArrayList<Int>()
        summary?.summaries?.let { summaryList ->
            for (catSummary in summaryList) {
                if (catSummary.periodid == periodTypes[selectedPeriodIndex]) {
                    catSummary.userCategories?.let { categories ->
                        for (category in categories) {
                            if (category.isChecked) checkedIds.add(category.userCategoryKey)
                        }
                    }
                }
            }
        }
        //append transactions if the filtered list is empty.
        val filteredTransactions = transactions.filter { trxn -> checkedIds.contains(trxn.categoryId) }
        // Fetches another page only if nothing matches, more pages exist and at least one category
        // is checked; with no checked categories, an empty list is posted at once instead of
        // paging through everything.
        val apiCall = if (filteredTransactions.isEmpty() && !lastPage && checkedIds.isNotEmpty()) {
            if (!isLoading) {
                isLoading = true
                progressLiveData.show(ProgressType.SHOW_LOADING)
            }
            // The page request starts at the start of the current range's UTC window; the success
            // handler calls back into this method, which forms the paging loop.
            loadMoreTransactions(getSummaryPeriods().second.first, useFilterParams, ProgressType.NONE, summary)
            true
        } else {
            false
        }
        if (!apiCall) {
            // 0 sorts newest first, 1 oldest first, 2 largest amount first, 3 smallest first; any
            // other value posts nothing but still clears the loading state.
            when (sortOrder) {
                0 -> {
                    transactionList.postValue(filteredTransactions.sortedByDescending { it.transactionDate })
                }
                1 -> {
                    transactionList.postValue(filteredTransactions.sortedBy { it.transactionDate })
                }
                2 -> {
                    transactionList.postValue(filteredTransactions.sortedByDescending { it.amount })
                }
                3 -> {
                    transactionList.postValue(filteredTransactions.sortedBy { it.amount })
                }
            }
            isLoading = false
            progressLiveData.hide(ProgressType.SHOW_LOADING)
        }
    }
    /**
     * True when no summary is loaded or when no category of the selected period is checked.
     */
    fun isSelectedCategoryEmpty() : Boolean {
        var empty = true
        categorySummary.value?.summaries?.let { summaryList ->
            for (catSummary in summaryList) {
                if (catSummary.periodid == periodTypes[selectedPeriodIndex]) {
                    catSummary.userCategories?.let { categories ->
                        for (category in categories) {
                            if (category.isChecked) empty = false
                        }
                    }
                }
            }
        }
        return empty
    }
    /**
     * Falls back to an empty string when the application instance is null, so callers never get
     * null.
     */
    fun getResourceString(resId: Int): String {
        return GDApplication.instance?.getString(resId) ?: ""
    }

    val filterEnabled = MutableLiveData(false)
    /**
     * Selects the ordering used by sortTransactions; valid values are 0 to 3.
     */
    var sortOrder: Int = defaultSortMode
    var categoryFile : GetCategoryFileResponse? = null
    val downloadSuccessEvent = MutableLiveData<ConsumableValue<ResultStatus>>()
    val downloadFailedEvent = MutableLiveData<ConsumableValue<ResultStatus>>()
    val downloadStatus = MutableLiveData<ResultStatus>()

    companion object {
        const val defaultSortMode = 0
    }

    /**
     * Requests one page of up to 50 transactions starting at startDate, continuing from
     * nextCursor. JvmOverloads lets Java callers omit summary, which then falls back to the
     * current categorySummary value.
     */
    @JvmOverloads
    fun loadMoreTransactions(startDate: String?, useFilterParams: Boolean, progressType: ProgressType,
                             summary: TransactionUserCategorySummaryResponse? = null) {
        val loadMoreSuccessHandler = { getSuccessResult: GetTransactionsResponse ->
            nextCursor = getSuccessResult.lastTransactionDate ?: ""
            lastPage = getSuccessResult.getTransactions().count() < 50
            transactions.addAll(getSuccessResult.getTransactions())
            sortTransactions(summary ?: categorySummary.value, useFilterParams)
        }
        // lastPage is forced to true only around the sortTransactions call, so this publish cannot
        // start another request. It is then restored, so a later call can still page on.
        val loadMoreErrorHandler: (Any?) -> Unit = { p1 ->
            LoadMoreErrorHandler(p1)
            // Publish what is loaded so far without requesting another page.
            val wasLastPage = lastPage
            lastPage = true
            sortTransactions(summary ?: categorySummary.value, useFilterParams)
            lastPage = wasLastPage
        }
        startRequest(
            null,
            {
                TransactionsConnection().fetchTransactions(
                    UserDataManager.cardStatus,
                    startDate ?: "",
                    nextCursor, true, 50
                )
            },
            loadMoreSuccessHandler,
            loadMoreErrorHandler,
            progressType
        )
    }
    /**
     * Loads only the category summaries for the given periods; the result goes to
     * CategorySummaryHandler, which keeps earlier check states.
     */
    fun getCategorySummary(periods: List<ISummary>) {
        startRequest(
            null,
            {
                TransactionsConnection().fetchUserCategorySummary(periods)
            },
            CategorySummaryHandler(this),
            CategorySummaryErrorHandler(this)
        )
    }
    /**
     * Loads the category summaries and the first 50 transactions in one request; on success the
     * transaction list is replaced, not appended.
     */
    fun getCategorySummaryAndTransaction(
        periods: List<ISummary>,
        startDate: String,
        endDate: String
    ) {
        startFetchRequest(
            null,
            {
                TransactionsConnection().fetchTransactionsAndCategory(
                    periods,
                    UserDataManager.cardStatus,
                    startDate,
                    endDate,
                    50
                )
            },
            CategoryAndTransactionHandler(this),
            CategoryAndTransactionErrorHandler(this)
        )
    }
    /**
     * Requests a category file for the given start and end. selectedPeriodIndex values 0 to 4 are
     * sent as the period codes 1, 2, 3, 3 and 4, and any other index is sent as 0.
     */
    fun downLoadTransactionFile(pair: Pair<String, String>) {
        startRequest(
            null,
            {
                val connection = TransactionsConnection()
                val headers = connection.buildHeaders()
                val request = TransactionCategoryFileRequest(
                    pair.first, pair.second,
                    when(selectedPeriodIndex) {
                        0 -> 1
                        1 -> 2
                        2 -> 3
                        3 -> 3
                        4 -> 4
                        else -> 0
                    }
                )
                connection.fetch(
                    connection.apiService.getTransactionCategoryFile(
                        ApiEndpoints.transactionCategoryFile, request, headers
                    ),
                    GetCategoryFileResponse::class.java
                )
            },
            DownloadSuccessHandler(this),
            DownloadFailureHandler(this)
        )
    }
    /**
     * Keeps each category's checked state from the previously loaded summary, matched by
     * userCategoryKey across all periods, and marks categories not seen before as checked. For
     * example, a key unchecked earlier stays unchecked after a reload, and a new key starts
     * checked.
     */
    private class CategorySummaryHandler(private val model:SpendingCategoriesViewModel):Function1<Any?,Unit> {
       override fun invoke(p1:Any?) {
           val summary = p1 as TransactionUserCategorySummaryResponse
           val sortMode = defaultSortMode
           summary.summaries?.let {
               for (trxCategorySummary in it) {
                   trxCategorySummary.userCategories?.let { categories ->
                       // keep the check state of categories already shown, new ones start checked
                       val checkStatus = HashMap<Int, Boolean?>()
                       model.categorySummary.value?.summaries?.let { prevSummaries ->
                           for (trxCategorySummary in prevSummaries) {
                               trxCategorySummary.userCategories?.let { prevCategories ->
                                   for (category in prevCategories) {
                                       checkStatus[category.userCategoryKey] =
                                           category.isChecked
                                   }
                               }
                           }
                       }
                       for (category in categories) {
                           category.isChecked =
                               checkStatus[category.userCategoryKey] ?: true
                       }
                   }
               }
           }
           model.categorySummary.postValue(summary)
       }
    }
    /**
     * Unlike CategorySummaryHandler, it posts the summary with the check states as received, then
     * resets paging from this response before filtering and sorting.
     */
    private class CategoryAndTransactionHandler(private val model:SpendingCategoriesViewModel):Function1<Any?,Unit> {
        override fun invoke(p1:Any?) {
            val (summary, response ) = p1 as Pair<TransactionUserCategorySummaryResponse?,GetTransactionsResponse>
            model.categorySummary.postValue(summary)
            model.nextCursor = response.lastTransactionDate ?: ""
            model.lastPage = (response.getTransactions().count() < 50)
            // Clearing first makes this a fresh first page; loadMoreTransactions appends instead.
            model.transactions.clear()
            model.transactions.addAll(response.getTransactions())
            model.sortTransactions(summary, false)
            model.loadingStatus.postValue(false)
        }
    }
    /**
     * Clears the summary and posts true to loadingStatus, the opposite of the false posted on
     * success.
     */
    private class CategoryAndTransactionErrorHandler(private val model:SpendingCategoriesViewModel):Function1<Any?,Unit> {
        override fun invoke(p1:Any?) {
            model.categorySummary.postValue(null)
            model.loadingStatus.postValue(true)
        }
    }
    /**
     * Has an empty body, so calling it has no effect; the load-more error work happens in the
     * lambda that calls it.
     */
    private object LoadMoreErrorHandler : (Any?) -> Unit {
        override fun invoke(p1: Any?) {
        }
    }
    private class CategorySummaryErrorHandler(private val model:SpendingCategoriesViewModel):Function1<Any?,Unit> {
        override fun invoke(p1:Any?) {
            // Posts true to loadingStatus, as the combined load's error handler does, but leaves
            // categorySummary unchanged.
            model.loadingStatus.postValue(true)
        }
    }
    /**
     * Stores the file response and its file URL, then posts a one-time success event so an
     * observer handles it once.
     */
    private class DownloadSuccessHandler(private val model:SpendingCategoriesViewModel):Function1<Any?,Unit>  {
        override fun invoke(p1:Any?) {
            val response = p1 as GetCategoryFileResponse
            model.categoryFile = response
            model.categoryFileUrl = response.file
            model.downloadSuccessEvent.postValue(ConsumableValue(ResultStatus.Success))
        }
    }
    /**
     * Stores the response and posts a one-time failure event; categoryFileUrl keeps its earlier
     * value.
     */
    private class DownloadFailureHandler(private val model:SpendingCategoriesViewModel):Function1<Any?,Unit>  {
        override fun invoke(p1:Any?) {
            val response = p1 as GetCategoryFileResponse
            model.categoryFile = response
            model.downloadFailedEvent.postValue(ConsumableValue(ResultStatus.Failed))
        }
    }
}
