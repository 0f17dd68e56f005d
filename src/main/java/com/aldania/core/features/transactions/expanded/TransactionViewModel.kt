/*
 * Backs the transaction history and the dashboard's recent-transactions card. Paged requests
 * through the transactions connection fill in-memory lists, and the results are published through
 * LiveData visibility values and one-shot ConsumableValue events. The adapter-facing overrides
 * turn each Transaction into display strings, theme color strings and icon ids, and several of
 * them share the hidden-transaction rule built from the check-deposit helpers. Filtering and
 * sorting read searchResults or allTransactions depending on isSearching. Paging depends on
 * nextPageToken and currentSearchQuery being set before the next request starts.
 */
package com.aldania.core.features.transactions.expanded

import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import app.transactions.history.TransactionSearchActionListener
import androidx.lifecycle.MutableLiveData
import app.money.ConsumableValue
import app.core.AddressValidator
import app.core.AmountFormatter
import com.aldania.amazon.flex.R
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.core.extension.capitalizeFirstLetter
import com.aldania.core.extension.containsAny
import com.aldania.core.extension.sendReport
import com.aldania.core.features.dashboard.viewmodel.HomeDashboardReportingEvent
import com.aldania.core.features.transactions.TransactionIconMapper
import com.aldania.core.features.transactions.adapter.ITransactionViewModel
import com.aldania.core.managers.UserDataManager
import com.aldania.core.managers.analytics.Report
import com.aldania.networkcorelib.connections.account.data.GetTransactionsResponse
import com.aldania.networkcorelib.connections.account.data.Transaction
import com.aldania.networkcorelib.connections.mrdc.CheckDepositStatus
import com.aldania.networkcorelib.connections.transactions.TransactionsConnection
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus
import java.math.BigDecimal
import java.util.Locale

open class TransactionViewModel(connection: TransactionsConnection = TransactionsConnection()) :
    NetworkCallViewModel(),
    ITransactionViewModel {

    override fun isPending(transaction: Transaction): Boolean {
        return transaction.type != "promo"
    }

    var transactionsConnection: TransactionsConnection = connection

    /**
     * Read once when the view model is created, so a theme change afterwards is not picked up.
     * When it is null, every color getter falls back to its literal hex string.
     */
    val theme: Theme? = ThemeProvider.current.value
    var transactionsState: MutableLiveData<ResultStatus?> = MutableLiveData()
    var historyResult: MutableLiveData<ResultStatus?> = MutableLiveData()
    var recentTransactions: MutableLiveData<List<Transaction>?> = MutableLiveData()
    val loadingEvent: MutableLiveData<ConsumableValue<Boolean>> = MutableLiveData()
    val searchKeyword: MutableLiveData<String?> = MutableLiveData("")
    val refreshEvent: MutableLiveData<ConsumableValue<Boolean>> = MutableLiveData()
    val scrollToTopEvent: MutableLiveData<ConsumableValue<Boolean>> = MutableLiveData()
    val errorEvent: MutableLiveData<ConsumableValue<Boolean>> = MutableLiveData()
    /** The history toolbar: its back icon's clicks and the right icon (by selected tab). */
    val leftIconClickEvent: MutableLiveData<ConsumableValue<Boolean>> = MutableLiveData()
    val rightIconRes: MutableLiveData<Int> = MutableLiveData()
    /** The selected tab of the history pager: 0 all transactions, 1 spending categories. */
    val currentPage: MutableLiveData<Int> = MutableLiveData(0)
    /**
     * The raw ints are Android visibility constants: 8 is View.GONE and 0 is View.VISIBLE.
     */
    val loadMoreVisibility: MutableLiveData<Int> = MutableLiveData(8)
    val listVisibility: MutableLiveData<Int> = MutableLiveData(0)
    val headerVisibility: MutableLiveData<Int> = MutableLiveData()
    val dashboardReporting = HomeDashboardReportingEvent()
    val transactionReporting = TransactionReportingEvent(Report.Name("Transactions"))
    /**
     * Holds only the most recent page. allTransactions keeps every page loaded since the last load
     * that started from the beginning.
     */
    var historyTransactions: ArrayList<Transaction> = ArrayList()
    var allTransactions = ArrayList<Transaction>()
    var searchResults = ArrayList<Transaction>()

    public val screenState: MutableLiveData<ConsumableValue<ResultStatus>> = MutableLiveData()
    public var listContainerVisibility: MutableLiveData<Int> = MutableLiveData(8)
    public val emptyViewVisibility: MutableLiveData<Int> = MutableLiveData(8)
    public val errorVisibility: MutableLiveData<Int> = MutableLiveData(8)

    /**
     * Set from the size of each full-history response.
     */
    var hasMorePages: Boolean = false
    var endOfListEvent: MutableLiveData<ConsumableValue<Boolean>> = MutableLiveData()

    var isSearchActive: Boolean = false
    var currentSearchQuery: String = ""
    /**
     * Taken from the last response's lastTransactionDate and sent as the cursor when a load does
     * not start from the beginning.
     */
    var nextPageToken: String = ""

    var allFilterList = ArrayList<Transaction>()
    var moneyInList = ArrayList<Transaction>()
    var moneyOutList = ArrayList<Transaction>()

    public fun isMrdcTransaction(transaction: Transaction): Boolean {
        return isMrdcSource(transaction.type, transaction.subType)
    }

    /**
     * Returns true unless the status text (subStatus first, then status) matches "completed"
     * through containsAny and the check deposit's status is Approved. A transaction with no
     * checkDeposit therefore always counts as incomplete.
     */
    public fun isCheckDepositIncomplete(transaction: Transaction): Boolean {
        val description = transaction.subStatus ?: transaction.status
        val deposit = transaction.checkDeposit?.checkdepositstatus
        return !containsAny(description, true, "completed") || deposit != CheckDepositStatus.Approved
    }

    /**
     * A transaction is hidden if it is pending or canceled, or if it is a mobile check deposit
     * whose deposit is still incomplete. The date and status colors use this to grey it out.
     */
    public fun isHiddenTransaction(transaction: Transaction): Boolean {
        return transaction.isPending ||
            transaction.status == "canceled" ||
            (isMrdcTransaction(transaction) && isCheckDepositIncomplete(transaction))
    }

    public override fun getCategoryLabel(transaction: Transaction): String {
        return transaction.categoryName ?: ""
    }

    /**
     * Returns a string resource id, not a number, and picks the search wording while isSearching
     * is true.
     */
    public override fun getTransactionCount(): Int {
        return if (isSearching) {
            R.string.no_transactions_search
        } else {
            R.string.no_transactions_yet
        }
    }

    /**
     * Maps indicatorType 1 to 4 to theme colors and anything else to white. Each branch falls back
     * to its hex literal when the theme or color style is missing.
     */
    public override fun getAmountText(transaction: Transaction): String {
        val type = transaction.indicatorType
        val defaultColor = theme?.globalStyle?.getColor()
        return when (type) {
            1 -> defaultColor?.getSuccess() ?: "#27AE60"
            2 -> defaultColor?.getPrimaryDark() ?: "#0079AF"
            3 -> defaultColor?.getPrimary() ?: "#00A8E1"
            4 -> defaultColor?.getTertiary() ?: "#FF9900"
            else -> defaultColor?.getWhite() ?: "#ffffff"
        }
    }

    public override fun getDateText(transaction: Transaction): String {
        val isHidden = isHiddenTransaction(transaction)
        val defaultColor = theme?.globalStyle?.getColor()
        return (if (isHidden) defaultColor?.getGrey11Transparency40() else defaultColor?.getGrey11Transparency90())
            ?: "#ffffff"
    }

    /**
     * Returns the emptyViewVisibility LiveData itself, so observers of this value and of the field
     * see the same updates.
     */
    override fun getCategoryChanges(): MutableLiveData<Int> {
        return this.emptyViewVisibility
    }

    /**
     * A canceled melvoNex transaction shows a fixed canceled label. A pending check deposit shows
     * its status text in place of the merchant. A null name becomes an empty string before
     * capitalization.
     */
    public override fun getMerchantName(transaction: Transaction): String {
        if (transaction.type == "melvoNex" && transaction.status.equals("canceled", ignoreCase = true)) {
            return "canceled".capitalizeFirstLetter(Locale.US)
        }
        val name = if (isMrdcTransaction(transaction) && transaction.isPending) {
            transaction.subStatus ?: transaction.status
        } else {
            transaction.merchantName
        }
        return (name ?: "").capitalizeFirstLetter(Locale.US)
    }

    public override fun isRecurring(transaction: Transaction): Boolean {
        return !transaction.categoryName.isNullOrEmpty()
    }

    public override fun getDescription(transaction: Transaction): String {
        return transaction.description ?: ""
    }

    /**
     * Uses the same pending or incomplete-deposit test as isHiddenTransaction but leaves out the
     * canceled status.
     */
    public override fun getCategoryId(transaction: Transaction): Int {
        return TransactionIconMapper.getTransactionIcon(
            transaction.isPending ||
                (isMrdcTransaction(transaction) && isCheckDepositIncomplete(transaction)),
            transaction.category,
        )
    }

    /**
     * Checked in order: hidden wins over credit, and only isCredit == true gets the primary color.
     * Both false and null fall to adaptive5.
     */
    public override fun getStatusText(transaction: Transaction): String {
        val isHidden = isHiddenTransaction(transaction)
        val defaultColor = theme?.globalStyle?.getColor()
        return when {
            isHidden -> defaultColor?.getGrey11Transparency40()
            transaction.isCredit == true -> defaultColor?.getPrimary()
            else -> defaultColor?.getAdaptive5()
        } ?: "#ffffff"
    }

    public override fun getLabel(transaction: Transaction): String {
        // A null date is passed as an empty string and formatted with the pattern "MMMM d, yyyy".
        return AddressValidator.formatDate(transaction.date ?: "", "MMMM d, yyyy")
    }

    /**
     * Returns View.VISIBLE (0) only for the row at index that is the last pending transaction in
     * the list, and only when the list also holds non-pending ones. For example, with four rows of
     * which rows 0 and 1 are pending, index 1 gives 0 and every other index gives 8. With all rows
     * pending it is always 8.
     */
    override fun getCategoryColor(type: String, index: Int): Int {
        val incompleteCheckDeposits = getTransactionsByType(type)?.filter { it.isPending }
        val shouldShowLine =
            (incompleteCheckDeposits?.size ?: 0) < (getTransactionsByType(type)?.size ?: 0) &&
                incompleteCheckDeposits?.lastOrNull() == getTransactionsByType(type)?.get(index)
        return if (shouldShowLine) 0 else 8
    }

    override fun getAccountLabel(transaction: Transaction): String {
        // A null isCredit is treated as a credit when choosing the sign.
        return AmountFormatter.formatSignedCurrency(
            transaction.amount,
            transaction.isCredit ?: true,
        )
    }

    /**
     * fromBeginning restarts paging with an empty cursor and clears the accumulated lists.
     * isSimplification requests only 5 items and feeds recentTransactions for the dashboard
     * instead of the history lists. Both modes share historyResult and the load-more indicator.
     */
    public fun getTransactionsHistory(
        fromBeginning: Boolean = true,
        isSimplification: Boolean = false,
        showLoadMore: Boolean = true,
    ) {
        if (showLoadMore) setLoadMoreVisible(true)

        // The cursor is chosen before the request is built, so nextPageToken must already be set
        // by a previous successful load.
        val nextToken = if (fromBeginning) "" else nextPageToken
        // Simplified mode only loads the few most recent transactions for the dashboard
        val maxItem = if (isSimplification) 5 else 50

        startRequest(
            liveData = historyResult,
            operation = {
                val accountAccessHeaders = transactionsConnection.buildHeaders()
                val result = transactionsConnection.gatewayService
                    .searchTransactions(
                        GatewayDefaults.countryCode,
                        "",
                        currentSearchQuery,
                        nextToken,
                        null,
                        "",
                        "",
                        maxItem,
                        accountAccessHeaders,
                    )
                transactionsConnection.fetch(result, GetTransactionsResponse::class.java)
            },
            onSuccess = { response ->
                setLoadMoreVisible(false)
                if (!isSimplification) {
                    historyTransactions.clear()
                    historyTransactions.addAll(response.getTransactions())

                    // Clearing only on a fresh load lets later pages append to allTransactions.
                    // The filter lists are reset at the same time so they hold nothing from the
                    // earlier load.
                    if (fromBeginning) {
                        allTransactions.clear()
                        allFilterList.clear()
                        moneyInList.clear()
                        moneyOutList.clear()
                    }

                    allTransactions.addAll(response.getTransactions())
                    // Posted only after appending a later page, so the list can end its load-more
                    // state.
                    if (!fromBeginning) endOfListEvent.postValue(ConsumableValue(true))
                    hasMorePages = response.getTransactions().size < 50
                    // A missing lastTransactionDate resets the cursor to empty, which makes the
                    // next non-initial load request the first page again.
                    nextPageToken = response.lastTransactionDate ?: ""
                    screenState.postValue(ConsumableValue(ResultStatus.Success))
                    errorVisibility.postValue(View.GONE)
                    listContainerVisibility.postValue(View.VISIBLE)
                    transactionReporting.onResult(Report.Property.API.Result.SUCCESS)
                } else {
                    recentTransactions.postValue(getRecentList(response.getTransactions()))
                    dashboardReporting.onResult(Report.Property.API.Result.SUCCESS)
                }
            },
            onFailed = { errorResponse ->
                if (isSimplification) {
                    dashboardReporting.setResult(
                        "${Report.Property.API.Result.FAILED.value} - ${errorResponse.errorCodes.firstOrNull()}",
                    )
                    dashboardReporting.sendReport()
                } else {
                    transactionReporting.setResult(
                        "${Report.Property.API.Result.FAILED.value} - ${errorResponse.errorCodes.firstOrNull()}",
                    )
                    transactionReporting.sendReport()
                }
                setLoadMoreVisible(false)
                if (!isSimplification) {
                    historyTransactions.clear()
                    screenState.postValue(ConsumableValue(ResultStatus.Failed))
                    listContainerVisibility.postValue(View.GONE)
                    errorVisibility.postValue(View.VISIBLE)
                    if (!fromBeginning) endOfListEvent.postValue(ConsumableValue(true))
                }
            },
            progressType = ProgressType.NONE,
        )
    }

    /**
     * Returns the five newest transactions, pending ones first.
     */
    private fun getRecentList(transactions: List<Transaction>): List<Transaction> {
        val recentList = ArrayList<Transaction>()
        // Sorts a copy, so the response list is left unchanged. Nulls sort last under the
        // descending order.
        val sortedList = transactions.toMutableList().apply {
            sortByDescending { it.date }
        }
        // Takes at most five rows: for 8 transactions, indexes 0 to 4; for 3, all three.
        val newestList = sortedList.subList(0, if (sortedList.size < 5) sortedList.size else 5)
        // Both filters keep the sorted order, so pending rows move to the front and each group
        // stays newest first.
        recentList.addAll(newestList.filter { it.isPending })
        recentList.addAll(newestList.filter { !it.isPending })
        return recentList
    }

    /**
     * The listener gets this view model, so a search started from the keyboard goes through this
     * object's search state.
     */
    val editorActionListener: TextView.OnEditorActionListener = TransactionSearchActionListener(this)

    var isSearching: Boolean = false

    fun getAmount(transaction: Transaction): BigDecimal? = transaction.amount

    /**
     * Unknown keys fall back to recentTransactions, like "RECENT". The value is null until a
     * simplified load posts it.
     */
    fun getTransactionsByType(type: String): List<Transaction>? {
        return when (type) {
            "RECENT" -> recentTransactions.value
            "MoneyIn" -> moneyInList
            "MoneyOut" -> moneyOutList
            "All" -> allFilterList
            else -> recentTransactions.value
        }
    }

    fun getErrorMessageRes(): Int {
        return if (isSearching) {
            R.string.get_transactions_error_search
        } else {
            R.string.get_transactions_error_yet
        }
    }

    /**
     * Applies the specified filter and sort to show the filtered transactions.
     * @param filter 0 for all, 1 for money in, 2 for money out.
     * @param sort Sort order index from 0 to 3.
     * @return The filtered transactions.
     */
    fun sortByTransactionWithFilter(filter: Int, sort: Int): List<Transaction> {
        // Copies the source list so that filtering and sorting never change searchResults or
        // allTransactions.
        val allTrans = ArrayList<Transaction>()
        allTrans.addAll(if (isSearching) searchResults else allTransactions)

        val filteredTransactions = ArrayList<Transaction>()
        // A filter value other than 0 to 2 leaves the list empty. Money in and money out match
        // isCredit exactly, so rows with a null isCredit appear only under filter 0.
        when (filter) {
            0 -> filteredTransactions.addAll(allTrans)
            1 -> filteredTransactions.addAll(allTrans.filter { it.isCredit == true })
            2 -> filteredTransactions.addAll(allTrans.filter { it.isCredit == false })
        }

        // 0 is newest first, 1 oldest first, 2 largest amount first and 3 smallest first. Any
        // other value keeps the source order. compareValues puts null before non-null, so with
        // amounts 10, 30 and null, sort 2 gives 30, 10, null.
        when (sort) {
            0 -> filteredTransactions.sortWith { first, second -> compareValues(second.date, first.date) }
            1 -> filteredTransactions.sortBy { it.date }
            2 -> filteredTransactions.sortWith { first, second ->
                compareValues(getAmount(second), getAmount(first))
            }
            3 -> filteredTransactions.sortWith { first, second ->
                compareValues(getAmount(first), getAmount(second))
            }
        }

        // The final pass moves pending rows ahead of the others while keeping the chosen order
        // within each group.
        val filteredTransactions2 = ArrayList<Transaction>()

        // normal transactions on the bottom
        filteredTransactions2.addAll(filteredTransactions.filter { it.isPending })
        filteredTransactions2.addAll(filteredTransactions.filter { !it.isPending })

        return filteredTransactions2
    }

    /**
     * Reports the result of a transactions request to analytics.
     * @param result True if the request succeeded.
     */
    fun reportHistoryResult(result: Boolean, response: GetTransactionsResponse?) {
        // On failure the first error code, or null when the response is null, is appended to the
        // failed value before the event is sent.
        if (result) {
            transactionReporting.onResult(Report.Property.API.Result.SUCCESS)
        } else {
            transactionReporting.setResult(
                "${Report.Property.API.Result.FAILED.value} - ${response?.errorCodes?.firstOrNull()}",
            )
            transactionReporting.sendReport()
        }
    }

    fun getSearchedTransactions(keyword: String) {
        // The text searched for is the query of this request and of the pages loaded after it.
        currentSearchQuery = keyword
        // The operation lambda reads currentSearchQuery when the request runs, so it must be
        // assigned before this call. The keyword is sent both as the list type and as the keyword,
        // and the card status, or an empty string, is sent as the query.
        startRequest(
            liveData = transactionsState,
            operation = {
                val headers = transactionsConnection.buildHeaders()
                val request =
                    transactionsConnection.gatewayService.searchTransactionsRequest(
                        query = UserDataManager.cardStatus ?: "",
                        isRefresh = false,
                        listType = keyword,
                        keyword = currentSearchQuery,
                        fromDetail = "",
                        cashBillDetail = null,
                        authToken = "",
                        scheduleKeyword = "",
                        maxItem = 50,
                        accountAccessHeaders = headers,
                    )

                transactionsConnection.fetch(request, GetTransactionsResponse::class.java)
            },
            onSuccess = { response ->
                onSearchResponse(response)
                reportHistoryResult(true, null)
            },
            onFailed = { response ->
                onSearchFailure(response)
            },
        )
    }

    private fun onSearchResponse(response: GetTransactionsResponse) {
        val searchResults = response.getTransactions()
        // The local val has the same name as the property, so the qualifier is needed to reach the
        // field. The stored list is replaced, not appended to.
        this@TransactionViewModel.searchResults.clear()
        this@TransactionViewModel.searchResults.addAll(searchResults)

        updateSearchVisibility(true)
        // Non-empty results leave emptyViewVisibility as it was, and empty results show the empty
        // view only while isSearching is true.
        if (searchResults.isEmpty()) {
            emptyViewVisibility.postValue(if (isSearching) View.VISIBLE else View.GONE)
        }
    }

    private fun onSearchFailure(response: GetTransactionsResponse) {
        updateSearchVisibility(false)
        reportHistoryResult(false, response)
    }

    /**
     * Keeps the error view and the list container mutually exclusive: one is VISIBLE and the other
     * GONE.
     */
    fun updateSearchVisibility(success: Boolean) {
        errorVisibility.postValue(if (success) View.GONE else View.VISIBLE)
        listContainerVisibility.postValue(if (success) View.VISIBLE else View.GONE)
    }

    /**
     * isSearchActive follows the load-more indicator, so it stays true from the start of a history
     * request until its success or failure handler runs.
     */
    fun setLoadMoreVisible(visible: Boolean) {
        if (visible) {
            loadMoreVisibility.postValue(View.VISIBLE)
            isSearchActive = true
        } else {
            isSearchActive = false
            loadMoreVisibility.postValue(View.GONE)
        }
    }

    /**
     * The returned keys are the ones getTransactionsByType understands. Any index other than 0 to
     * 2 maps to "RECENT".
     */
    fun getFilterType(selectedIndex: Int): String {
        return when (selectedIndex) {
            0 -> "All"
            1 -> "MoneyIn"
            2 -> "MoneyOut"
            else -> "RECENT"
        }
    }

    companion object {

        @JvmStatic
        public fun isMrdcSource(source: String?, destination: String?): Boolean {
            // Compares lowercase in Locale.US, so "MRDC" in either the type or the subtype
            // matches. Null values never match.
            return source?.lowercase(Locale.US) == "mrdc" || destination?.lowercase(Locale.US) == "mrdc"
        }
    }
}
