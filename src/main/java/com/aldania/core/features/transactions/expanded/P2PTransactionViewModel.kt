/*
 * Loads one page of peer-to-peer transfers through P2PConnection and splits it into sent, received
 * and requested lists. It also publishes those lists and a five-item recent list through LiveData.
 * loadTransactions starts the request via startRequest, and its success callback rebuilds the
 * backing ArrayLists, sorts each with pending items first, and updates paging and visibility
 * state. Search reads only the backing lists and writes filtered results into the three type
 * LiveData, so the backing data is never reduced by a search. Visibility LiveData hold
 * View.VISIBLE or View.GONE for direct binding.
 */
package com.aldania.core.features.transactions.expanded

import android.view.View
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import app.transactions.history.SearchEditorActionListener
import network.gateway.GatewayDefaults
import network.gateway.ResultStatus
import app.ui.transition.SimpleTextWatcher
import app.money.ConsumableValue
import app.core.AddressValidator
import app.core.AmountFormatter
import com.aldania.core.domains.base.NetworkCallViewModel
import com.aldania.core.domains.base.ProgressType
import com.aldania.networkcorelib.connections.p2p.P2PConnection
import com.aldania.networkcorelib.connections.p2p.data.PeerTransferResponse

class P2PTransactionViewModel : NetworkCallViewModel() {

    companion object {
        private const val INITIAL_OFFSET = 0
    }

    val editorActionListener: TextView.OnEditorActionListener = SearchEditorActionListener(this)
    /**
     * Reacts only when the field becomes empty, then refilters with the current searchText value.
     * An empty query matches every item because contains("") is true, so the full lists are shown
     * again.
     */
    val textWatcher: SimpleTextWatcher = object : SimpleTextWatcher() {
        override fun onTextChanged(s: String) {
            if (s.isEmpty()) {
                filterTransfers(this@P2PTransactionViewModel.searchText.value ?: "")
            }
        }
    }

    /**
     * Set to true when a request starts and back to false in either callback, so it spans the
     * whole request.
     */
    var isLoading: Boolean  = false
    private var showLoadMore: Boolean = false

    /**
     * pageNumber and pageOffset are reset together and incremented together after each success, so
     * they always hold the same value.
     */
    private var pageNumber = 0
    private var pageOffset = INITIAL_OFFSET
    private val pageSize = 50

    private val p2pConnection = P2PConnection()

    val transactionsResult = MutableLiveData<ResultStatus>()

    /**
     * Backing lists hold everything loaded so far; filterTransfers reads these, not the LiveData,
     * so clearing a search can restore them.
     */
    var sentTransfers: ArrayList<PeerTransferResponse.Transfer> = ArrayList()
    var receivedTransfers: ArrayList<PeerTransferResponse.Transfer> = ArrayList()
    var requestedTransfers: ArrayList<PeerTransferResponse.Transfer> = ArrayList()
    var isSearching = false
    /** Whether the recent-activity list is expanded; the header's toggle flips it. */
    @JvmField var isExpanded = false

    //MutableLiveData since we need to update the list whenever we filter.
    var sentTransfersLive: MutableLiveData<List<PeerTransferResponse.Transfer>> = MutableLiveData()
    var receivedTransfersLive: MutableLiveData<List<PeerTransferResponse.Transfer>> = MutableLiveData()
    var requestedTransfersLive: MutableLiveData<List<PeerTransferResponse.Transfer>> = MutableLiveData()
    var recentTransfersLive: MutableLiveData<List<PeerTransferResponse.Transfer>> = MutableLiveData()
    var errorVisibility = MutableLiveData(View.GONE)
    var contentVisibility = MutableLiveData(View.VISIBLE)
    val progressVisibility = MutableLiveData(View.GONE)

    /**
     * True when the last page returned at least pageSize items, e.g. 50 transfers gives true and
     * 49 gives false.
     */
    var hasMoreTransfers = true
        private set

    var hasMoreRequests = true
        private set
    var showLoadMoreError: MutableLiveData<Boolean> = MutableLiveData()
    val loadMoreVisibility = MutableLiveData(View.GONE)
    val showMessage = MutableLiveData<ConsumableValue<Boolean>>()
    val searchText = MutableLiveData<String>()
    val clickEvent = MutableLiveData<ConsumableValue<Boolean>>()
    val filterChangedEvent = MutableLiveData<ConsumableValue<Boolean>>()
    val searchClearedEvent = MutableLiveData<ConsumableValue<Boolean>>()


    @Suppress("ComplexMethod")
    fun loadTransactions(
            fromBeginning:Boolean = true,
            progressType: ProgressType = ProgressType.NONE,
            transactionType:String = "RECENT"
    ) {
        progressVisibility.value = View.VISIBLE
        // A RECENT load always restarts from page 0, even when fromBeginning is false.
        if (fromBeginning || transactionType == "RECENT") {
            this.pageNumber = 0
            this.pageOffset = INITIAL_OFFSET
        }

        isLoading = true
        startRequest(transactionsResult, operation = {
            p2pConnection.fetch(p2pConnection.gatewayService.getPeerTransfers(country = GatewayDefaults.countryCode,
                    pageNumber = pageNumber, pageOffset = pageOffset, limit = pageSize, headers = p2pConnection.buildHeaders()),
                    PeerTransferResponse::class.java)
        }, onSuccess = {transfersResponse ->
            if (!fromBeginning && transactionType != "RECENT") {
                // For a non-RECENT load that is not fromBeginning, the existing items are kept, so
                // the new page is added after them; showLoadMoreError is also set to true here.
                showLoadMoreError.value = true
            } else {
                // In every other case the lists are cleared, so the response replaces the earlier
                // pages.
                sentTransfers.clear()
                receivedTransfers.clear()
                requestedTransfers.clear()
            }
            sentTransfers.addAll(transfersResponse.transfer?.filter { it.issource } ?: ArrayList())
            sentTransfers = getSortList(sentTransfers)
            receivedTransfers.addAll(transfersResponse.transfer?.filter { !it.issource } ?: ArrayList())
            receivedTransfers = getSortList(receivedTransfers)
            requestedTransfers.addAll(transfersResponse.request ?: ArrayList())
            requestedTransfers = getSortList(requestedTransfers)
            var allTrans = sentTransfers + receivedTransfers + requestedTransfers
            var displayPendingList = allTrans
                    .filter { x -> x.transferstatus == "pending" }
                    .sortedByDescending { x -> x.date }
            var nonPendingList = allTrans
                    .filter { x -> x.transferstatus != "pending" }
                    .sortedByDescending { x -> x.date }
            allTrans = displayPendingList + nonPendingList
            if (allTrans.size >= 5) {
                // The recent list is the first five items of the merged list, which puts all
                // pending items first; 8 items give indices 0 to 4, and 3 items are all kept.
                // subList returns a view of allTrans, not a copy.
                this.recentTransfersLive.value = allTrans.subList(0, 5);
            } else {
                this.recentTransfersLive.value = allTrans
            }
            sentTransfersLive.value = sentTransfers
            receivedTransfersLive.value = receivedTransfers
            requestedTransfersLive.value = requestedTransfers
            hasMoreTransfers = (transfersResponse.transfer?.size ?: 0) >= pageSize
            hasMoreRequests = (transfersResponse.request?.size ?: 0) >= pageSize
            pageNumber++
            pageOffset++
            isLoading = false
            progressVisibility.value = View.GONE
            contentVisibility.value = View.VISIBLE
            errorVisibility.value = View.GONE
            if (showLoadMore) {
                // The load-more row is shown only when showLoadMore is set.
                loadMoreVisibility.value = View.VISIBLE
            }
        }, onFailed = {
            if (!fromBeginning) {
                // A failed append also flags the load-more error; every failure hides the content
                // and shows the error view.
                showLoadMoreError.value = true
            }
            isLoading = false
            progressVisibility.value = View.GONE
            contentVisibility.value = View.GONE
            errorVisibility.value = View.VISIBLE
            if (showLoadMore) {
                loadMoreVisibility.value = View.GONE
            }
        }, progressType = progressType)
    }

    /**
     * Joins the non-null, non-empty values, each followed by a comma; ("a", null, "b") gives
     * "a,b,". The trailing comma does not affect the substring match done by its caller.
     */
    private fun joinNonEmpty(vararg s: String?): String {
        var buffer = ""
        s.indices.forEach {
            if (!s[it].isNullOrEmpty()) {
                buffer = buffer + s[it] + ','
            }
        }
        return buffer
    }

    /**
     * Reorders the list in place, with pending items newest-first followed by all other items
     * newest-first. It returns the same instance, so the reassignments in loadTransactions keep
     * pointing at the list they cleared and filled.
     */
    private fun getSortList(list: ArrayList<PeerTransferResponse.Transfer>): ArrayList<PeerTransferResponse.Transfer> {
        val listPending = list.filter { x -> x.transferstatus == "pending" }
        val listNonPending = list.filter { x -> x.transferstatus != "pending" }
        val displayPendingList = listPending.sortedByDescending { x -> x.date }
        val displayNonPendingList = listNonPending.sortedByDescending { x -> x.date }
        list.clear()
        list.addAll(displayPendingList)
        list.addAll(displayNonPendingList)
        return list
    }

    /**
     * Reads from the LiveData, which may be filtered, so a position matches the displayed row. Any
     * unknown type falls back to the recent list. The result is null when the LiveData has no
     * value, and an out-of-range position throws.
     */
    fun getTransferAt(pos: Int, transactionType:String): PeerTransferResponse.Transfer? {
        return when(transactionType) {
            "SENT" -> sentTransfersLive.value?.get(pos)
            "RECEIVED" -> receivedTransfersLive.value?.get(pos)
            "REQUESTED" -> requestedTransfersLive.value?.get(pos)
            else -> recentTransfersLive.value?.get(pos)
        }
    }
    /**
     * Unlike getTransferAt, the three named types return the unfiltered backing lists, while any
     * other type returns the recent LiveData value.
     */
    fun getTransfersByType(transactionType:String): List<PeerTransferResponse.Transfer>? {
        return when(transactionType) {
            "SENT" -> sentTransfers
            "RECEIVED" -> receivedTransfers
            "REQUESTED" -> requestedTransfers
            else -> recentTransfersLive.value
        }
    }

    /**
     * Returns true for the five listed statuses, and for any item whose transfertype is
     * TransferRequest, whatever its status.
     */
    fun isTerminalStatus(transferResponse: PeerTransferResponse.Transfer):Boolean {
        return transferResponse.transferstatus == "canceled" ||
                transferResponse.transferstatus == "failed" ||
                transferResponse.transferstatus == "declined" ||
                transferResponse.transferstatus == "expired" ||
                transferResponse.transferstatus == "rejected" ||
                transferResponse.transfertype == "TransferRequest"
    }

    /**
     * Fires both consumable events on every call, even when the query did not change.
     */
    fun applySearch(){
        filterTransfers(searchText.value ?: "")
        filterChangedEvent.value = ConsumableValue(true)
        searchClearedEvent.value = ConsumableValue(true)
    }



    /**
     * Filters the sent, received and requested lists only; the recent list is left as it is. Each
     * item is matched case-insensitively on its signed amount, its date in MM/dd/yy format and its
     * description.
     */
    private fun filterTransfers(searchText: String) {
        isSearching = searchText.isNotEmpty()

        val currentFilteredSentTransfers = sentTransfers.filter {
            val strAmount = (AmountFormatter.formatSignedCurrency(it.transactionamount, !it.issource))
            val strDate = (AddressValidator.formatDate(it.date, "MM/dd/yy"))
            val description = it.description
            // Every literal "null" substring is removed before matching, including any inside a
            // description.
            joinNonEmpty(strAmount, strDate, description).replace("null", "").contains(searchText, true)
        }
        val currentFilteredReceivedTransfers = receivedTransfers.filter {
            val strAmount = (AmountFormatter.formatSignedCurrency(it.transactionamount, !it.issource))
            val strDate = (AddressValidator.formatDate(it.date, "MM/dd/yy"))
            val description = it.description
            joinNonEmpty(strAmount, strDate, description).replace("null", "").contains(searchText, true)
        }
        val currentFilteredRequestedTransfers = requestedTransfers.filter {
            val strAmount = (AmountFormatter.formatSignedCurrency(it.transactionamount, !it.issource))
            val strDate = (AddressValidator.formatDate(it.date, "MM/dd/yy"))
            val description = it.description
            joinNonEmpty(strAmount, strDate, description).replace("null", "").contains(searchText, true)
        }
        // Only the LiveData receive the filtered results, so the backing lists stay complete for
        // the next query.
        sentTransfersLive.value = currentFilteredSentTransfers
        receivedTransfersLive.value = currentFilteredReceivedTransfers
        requestedTransfersLive.value = currentFilteredRequestedTransfers
    }
}
