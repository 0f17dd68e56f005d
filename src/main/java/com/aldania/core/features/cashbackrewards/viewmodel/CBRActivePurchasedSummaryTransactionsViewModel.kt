/*
 * Loads cashback-reward transactions one page at a time for a chosen period, and works out the
 * period summaries shown with them. fetchTransactions asks buildSummaries for the period's date
 * range and requests one page through the connection. It then appends the results to transactions,
 * recomputes hasMore, and posts Success or Failed to firstPageStatus or loadMoreStatus depending
 * on isLoadMore. buildSummaries builds yyyy-MM-dd ranges from the device clock for periods 1 to 3
 * (current month, quarter and year, each paired with the previous one). It adds a dateless summary
 * for period 4. The quarter case relies on getCurrentQuarter, getPeriodRange and formatDate.
 */
package com.aldania.core.features.cashbackrewards.viewmodel

import app.shared.core.helpers.DateUtils
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus
import androidx.lifecycle.MutableLiveData
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.networkcorelib.connections.account.data.Transaction
import com.aldania.networkcorelib.connections.cashbackrewards.CashbackRewardsConnect
import com.aldania.networkcorelib.connections.cashbackrewards.data.CashbackRewardsSummaryTransactionsResponse
import com.aldania.networkcorelib.connections.cashbackrewards.data.ISummary
import com.aldania.networkcorelib.connections.cashbackrewards.data.Summary
import com.aldania.networkcorelib.connections.cashbackrewards.data.SummaryData
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

open class CBRActivePurchasedSummaryTransactionsViewModel (val connection: CashbackRewardsConnect) :
    NetworkCallViewModel() {
    /**
     * Holds the latest response whether the request succeeded or failed, since onFailed also
     * stores its argument here.
     */
    var summaryResponse: CashbackRewardsSummaryTransactionsResponse? = null

    /**
     * First-page requests report here and load-more requests report on loadMoreStatus, so each can
     * be handled separately.
     */
    val firstPageStatus = MutableLiveData<ResultStatus>()
    val loadMoreStatus = MutableLiveData<ResultStatus>()
    /**
     * Accumulates across pages: each successful fetch appends to it, and hasMore compares its size
     * with the reported total.
     */
    var transactions = ArrayList<Transaction>()
    val showContent = MutableLiveData(true)
    val isLoading = MutableLiveData(false)

    var hasMore = false

    /**
     * The no-argument constructor builds its own CashbackRewardsConnect.
     */
    constructor(): this(CashbackRewardsConnect())

    @JvmOverloads
    fun fetchTransactions(
        selectedId: Int,
        pageNumber: Int,
        isLoadMore: Boolean = false,
        pageSize: Int = 5,
        isSilent: Boolean = false
    ) {
        // Set synchronously with setValue before the request starts; the callbacks clear it with
        // postValue, which may be called from any thread.
        isLoading.setValue(true)
        startRequest(
            null,
            operation = {
                val dateRanges = buildSummaries(selectedId).second
                val headers = connection.buildHeaders()
                val gateway = connection.gatewayService
                val call = gateway.getCashbackRewardsTransactions(
                    GatewayDefaults.countryCode,
                    headers,
                    dateRanges.first,
                    dateRanges.second,
                    pageNumber,
                    pageSize, true
                )
                connection.fetch(call, CashbackRewardsSummaryTransactionsResponse::class.java)
            },
            onSuccess = {
                synchronized(this) {
                    summaryResponse = it
                    // Appends rather than replaces, so the list grows page by page; a null
                    // transactions list in the response adds nothing.
                    transactions.addAll(it.transactions ?: ArrayList())
                    // True while fewer transactions have loaded than the reported total. For
                    // example, a total of 7 with 5 loaded gives true. A missing total gives false.
                    hasMore =
                        transactions.size < (summaryResponse?.totalCashBackRewardRecordCount
                            ?: 0)
                    // isLoadMore picks which status LiveData is told, both here on success and
                    // below on failure.
                    if (isLoadMore) {
                        loadMoreStatus.postValue(ResultStatus.Success)
                    } else {
                        firstPageStatus.postValue(ResultStatus.Success)
                    }
                    isLoading.postValue(false)
                }
            },
            onFailed = {
                summaryResponse = it
                if (isLoadMore) {
                    loadMoreStatus.postValue(ResultStatus.Failed)
                } else {
                    firstPageStatus.postValue(ResultStatus.Failed)
                }
                isLoading.postValue(false)
            },
            progressType = if (isSilent) ProgressType.NONE else ProgressType.SHOW_LOADING
        )
    }

    // isFirstDay steps back one day from the 1st of the month, giving the last day of the previous month
    fun formatDate(monthInYear: Int, isLastYear: Boolean = false, isFirstDay: Boolean = false): String {
        // Starts from today and replaces only the day and month, so the year is the current one,
        // or the previous one when isLastYear is set.
        val cal = Calendar.getInstance()
        if (isLastYear) {
            cal.add(Calendar.YEAR, -1)
        }
        // The day is set to 1 before the month so today's day can't overflow the new month: on 31
        // May, setting June first would roll to 1 July.
        cal.set(Calendar.DATE, 1)
        cal.set(Calendar.MONTH, monthInYear)
        // Example: monthInYear 3 with isFirstDay gives 1 April minus one day, that is 31 March of
        // the current year.
        if (isFirstDay) {
            cal.add(Calendar.DATE, -1)
        }
        // yyyy-mm-dd
        val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Matching the calendar's time zone keeps the formatted date equal to the calendar's own
        // day fields.
        sdf.timeZone = cal.timeZone
        return sdf.format(cal.time)
    }

    fun getCurrentQuarter(): Int {
        val cal = Calendar.getInstance()
        // Calendar months are zero-based, hence the +1; (m + 2) / 3 then maps May (5) to 7 / 3 = 2
        // and December (12) to 14 / 3 = 4.
        val mCurrentMonth = cal.get(Calendar.MONTH) + 1
        return (mCurrentMonth + 2) / 3
    }

    fun getPeriodRange(selectedId: Int, isLastYear: Boolean = false): Pair<String, String> {
        // A quarter outside 1 to 4 returns two empty strings.
        var result = Pair("", "")
        when (selectedId) {
            // Quarters 1 to 3 always fall in the current year, so isLastYear is not read for them;
            // quarter 2, for example, runs from 1 April to 30 June.
            1 ->
                result = Pair(formatDate(0), formatDate(monthInYear = 3, isFirstDay = true))
            2 ->
                result = Pair(formatDate(3), formatDate(monthInYear = 6, isFirstDay = true))
            3 ->
                result = Pair(formatDate(6), formatDate(monthInYear = 9, isFirstDay = true))
            // Quarter 4 ends on 31 December, found as 1 January minus one day; with isLastYear
            // this is the previous year's quarter, which is what quarter 1 looks back to.
            4 ->
                result = if (isLastYear) {
                    val firstDay = formatDate(monthInYear = 9, isLastYear = true)
                    val cal = Calendar.getInstance()
                    cal.set(Calendar.DATE, 1)
                    cal.set(Calendar.MONTH, 0)
                    cal.add(Calendar.DATE, -1)
                    // yyyy-mm-dd
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    sdf.timeZone = cal.timeZone
                    val lastDay = sdf.format(cal.time)
                    Pair(firstDay, lastDay)
                } else {
                    val firstDay = formatDate(monthInYear = 9)
                    val cal = Calendar.getInstance()
                    // Moving a year ahead first makes 1 January minus one day land on 31 December
                    // of the current year.
                    cal.add(Calendar.YEAR, 1)
                    cal.set(Calendar.DATE, 1)
                    cal.set(Calendar.MONTH, 0)
                    cal.add(Calendar.DATE, -1)
                    // yyyy-mm-dd
                    val sdf = SimpleDateFormat("yyyy-MM-dd", Locale.US)
                    sdf.timeZone = cal.timeZone
                    val lastDay = sdf.format(cal.time)
                    Pair(firstDay, lastDay)
                }
        }
        return result
    }

    /**
     * Returns the summaries for the chosen period together with the date range for the transaction
     * request, all computed from today's date.
     */
    fun buildSummaries(selectedId: Int): Pair<ArrayList<ISummary>, Pair<String?, String?>> {
        val summaries = ArrayList<ISummary>()
        var dateRanges = Pair<String?, String?>(null, null)
        when (selectedId) {
            1 -> {
                val cal = Calendar.getInstance()
                // Stepping back a month before setting day 1 is safe at month end: on 31 March the
                // month step clamps to the end of February, then the day becomes 1.
                cal.add(Calendar.MONTH, -1)
                cal.set(Calendar.DATE, 1)
                val lastMonthStart = DateUtils.formatCalendar(cal, "yyyy-MM-dd")
                // Example for 15 March 2024: last month runs from 2024-02-01 to 2024-02-29 and
                // this month from 2024-03-01 to 2024-03-31. Each end is the next month's first day
                // minus one day.
                cal.add(Calendar.MONTH, 1)
                cal.add(Calendar.DATE, -1)
                val lastMonthEnd = DateUtils.formatCalendar(cal, "yyyy-MM-dd")
                cal.add(Calendar.DATE, 1)
                val month = DateUtils.formatCalendar(cal, "yyyy-MM-dd")
                cal.add(Calendar.MONTH, 1)
                cal.add(Calendar.DATE, -1)
                val monthEnd = DateUtils.formatCalendar(cal, "yyyy-MM-dd")
                val lastMonthSummary = SummaryData(
                    5, lastMonthStart, lastMonthEnd)
                val monthSummary = SummaryData(
                    1, month, monthEnd)
                summaries.add(lastMonthSummary)
                summaries.add(monthSummary)
                // Only the current month goes to the transaction request; the previous month
                // appears only as a summary.
                dateRanges = Pair(month, monthEnd)
            }
            2 -> {
                // Calculate first and last day of this Quarter
                val (firstDay, lastDay) = getPeriodRange(getCurrentQuarter())
                val thisQuarterSummary = SummaryData(
                    2, firstDay, lastDay)
                summaries.add(thisQuarterSummary)
                dateRanges = Pair(firstDay, lastDay)

                // Calculate first and last day of last Quarter
                val lastQuarter = if (getCurrentQuarter() == 1) 4 else getCurrentQuarter() - 1
                val (firstDayLQ, lastDayLQ) = getPeriodRange(lastQuarter, true)
                val lastQuarterSummary = SummaryData(6, firstDayLQ, lastDayLQ)
                summaries.add(lastQuarterSummary)
            }
            3 -> {
                // Calculate first and last day of last year
                val cal = Calendar.getInstance()
                // Example for 10 June 2024: last year runs from 2023-01-01 to 2023-12-31 and this
                // year from 2024-01-01 to 2024-12-31. Each end is the following 1 January minus
                // one day.
                cal.add(Calendar.YEAR, -1)
                cal.set(Calendar.MONTH, 0)
                cal.set(Calendar.DATE, 1)
                val lastYearStart = DateUtils.formatCalendar(cal, "yyyy-MM-dd")
                cal.add(Calendar.YEAR, 1)
                cal.add(Calendar.DATE, -1)
                val lastYearEnd = DateUtils.formatCalendar(cal, "yyyy-MM-dd")
                cal.add(Calendar.DATE, 1)

                // Calculate first and last day of this year
                val year = DateUtils.formatCalendar(cal, "yyyy-MM-dd")
                cal.add(Calendar.YEAR, 1)
                cal.add(Calendar.DATE, -1)
                val yearEnd = DateUtils.formatCalendar(cal, "yyyy-MM-dd")
                val lastYearSummary = SummaryData(7, lastYearStart, lastYearEnd)
                val yearSummary = SummaryData(3, year, yearEnd)
                summaries.add(lastYearSummary)
                summaries.add(yearSummary)
                dateRanges = Pair(year, yearEnd)
            }
            4 -> {
                // Period 4 gets a plain Summary with no dates, and its transaction request carries
                // no date range.
                summaries.add(Summary(4))
                dateRanges = Pair(null, null)
            }
        }
        return Pair(summaries, dateRanges)
    }
}
