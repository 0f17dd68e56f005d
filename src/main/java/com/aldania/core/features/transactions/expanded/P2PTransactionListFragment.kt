/*
 * Shows one tab of P2P transfers in a PullLoadMoreRecyclerView. tabType picks which view model
 * list to observe: "REQUESTED", "SENT" or "RECEIVED". The view model comes in through the
 * constructor rather than being looked up. updateTransfers reorders a list so that pending
 * transfers come first, then pushes it to the adapter. Scrolling posts search-cleared and
 * filter-changed events, reaching the bottom asks for another page when the guard conditions
 * allow, and tapping a row builds a TransferDetailModel and navigates to the details screen.
 */
package com.aldania.core.features.transactions.expanded

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.recyclerview.PullLoadMoreRecyclerView
import com.aldania.core.databinding.FragmentP2pTransactionListBinding
import com.aldania.core.domains.base.ProgressType
import com.aldania.core.extension.isEmptyOrNone
import com.aldania.core.features.BaseFragment
import com.aldania.core.features.dashboard.interfaces.RecyclerViewClickListener
import com.aldania.core.features.p2p.transferdetails.viewmodel.TransferDetailModel
import com.aldania.core.features.transactions.P2PTransactionListAdapter
import com.aldania.networkcorelib.connections.p2p.data.PeerTransferResponse
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import app.money.ConsumableValue
import app.transactions.history.P2PListReloadObserver
import app.transactions.history.P2PListRefreshObserver
import app.transactions.history.P2PListUpdateObserver
import app.transactions.history.P2PRefreshObserver

class P2PTransactionListFragment(
    private val tabType: String,
    p2PTransactionViewModel: P2PTransactionViewModel) : BaseFragment(),
    RecyclerViewClickListener {

    private lateinit var mTransactionPageAdapter: P2PTransactionListAdapter
    /**
     * onItemClick indexes this list by row position, so it must keep the adapter's row order;
     * updateTransfers rebuilds both from the same reordered list.
     */
    private var transfers: MutableList<PeerTransferResponse.Transfer> = ArrayList()
    /**
     * Reused on every update: it is cleared, then refilled with the entries whose status is
     * pending.
     */
    private val pendingTransfers: MutableList<PeerTransferResponse.Transfer> = ArrayList()
    private val viewModel: P2PTransactionViewModel = p2PTransactionViewModel

    companion object {
        fun newInstance(
            tabType: String,
            p2PTransactionViewModel: P2PTransactionViewModel
        ): P2PTransactionListFragment {
            return P2PTransactionListFragment(tabType, p2PTransactionViewModel)
        }
    }

    /**
     * Example: [A completed, B pending, C PENDING, D failed] becomes pending [B, C] and others [A,
     * D], then [B, C, A, D]. Order inside each group is kept, and the match ignores case.
     */
    fun updateTransfers(list: MutableList<PeerTransferResponse.Transfer>) {
        this.transfers.clear()
        this.transfers.addAll(list)
        val otherList = ArrayList<PeerTransferResponse.Transfer>()
        pendingTransfers.clear()
        for (i in 0 until this.transfers.size) {
            if (this.transfers[i] != null && "pending".equals(this.transfers[i].transferstatus, true)) {
                pendingTransfers.add(this.transfers[i])
            } else {
                otherList.add(this.transfers[i])
            }
        }
        // Replaces the field with a new list rather than sorting it in place.
        this.transfers = (pendingTransfers + otherList).toMutableList()
        // Requires mTransactionPageAdapter, which onViewCreated sets; an earlier call throws
        // UninitializedPropertyAccessException.
        mTransactionPageAdapter.transactionList.clear()
        mTransactionPageAdapter.transactionList.addAll(this.transfers)
        // Redraws every row, because the whole order may have changed.
        mTransactionPageAdapter.notifyDataSetChanged()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        val binding = FragmentP2pTransactionListBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = viewLifecycleOwner
        binding.viewModel = viewModel
        binding.theme = ThemeProvider.current.value as Theme?
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        requireView().findViewById<PullLoadMoreRecyclerView>(R.id.list).setFocusable(false)
        requireView().findViewById<PullLoadMoreRecyclerView>(R.id.list).setLoadMoreAny(true)

        val listView = requireView().findViewById<PullLoadMoreRecyclerView>(R.id.list)
        val layoutManager = LinearLayoutManager(listView.mContext).apply {
            orientation = LinearLayoutManager.VERTICAL
        }
        listView.mRecyclerView?.layoutManager = layoutManager
        // The adapter gets this fragment's transfers list, the tab type, and this fragment as its
        // click listener.
        mTransactionPageAdapter =
            P2PTransactionListAdapter(viewModel, transfers, this, tabType)

        requireView().findViewById<PullLoadMoreRecyclerView>(R.id.list).recyclerView?.adapter =
            mTransactionPageAdapter

        // Pull-to-refresh is turned off, so only load-more at the bottom is used; onRefresh below
        // is empty.
        requireView().findViewById<PullLoadMoreRecyclerView>(R.id.list).setPullRefreshEnable(false)

        // Each tab observes its own LiveData through a different observer class; any other tabType
        // registers no list observer, so the list stays empty.
        when (tabType) {
            "REQUESTED" -> viewModel.requestedTransfersLive.observe(viewLifecycleOwner, P2PListReloadObserver(this))
            "SENT" -> viewModel.sentTransfersLive.observe(viewLifecycleOwner, P2PListRefreshObserver(this))
            "RECEIVED" -> viewModel.receivedTransfersLive.observe(viewLifecycleOwner, P2PListUpdateObserver(this))
        }

        viewModel.showLoadMoreError.observe(viewLifecycleOwner, P2PRefreshObserver(this))

        requireView().findViewById<PullLoadMoreRecyclerView>(R.id.list).recyclerView?.addOnScrollListener(
            object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    super.onScrolled(recyclerView, dx, dy)
                    // RecyclerView also calls onScrolled with (0, 0) after layout changes, so only
                    // real scrolls post these events.
                    if (dx != 0 || dy != 0) {
                        // postValue delivers the value on the main thread later, not at once.
                        viewModel.searchClearedEvent.postValue(ConsumableValue(true))
                        viewModel.filterChangedEvent.postValue(ConsumableValue(true))
                    }
                }
            })

        requireView().findViewById<PullLoadMoreRecyclerView>(R.id.list).setOnPullLoadMoreListener(
            object : PullLoadMoreRecyclerView.PullLoadMoreListener {
                override fun onRefresh() {
                }

                // Example: isSearching false, hasMoreTransfers false, hasMoreRequests true and
                // isLoading false means a load runs for this tab's type.
                override fun onLoadMore() {
                    // Load more only when not searching, not already loading and more items remain
                    if (!viewModel.isSearching &&
                        (viewModel.hasMoreTransfers ||
                                viewModel.hasMoreRequests) && !viewModel.isLoading
                    ) {
                        viewModel.loadTransactions(false, ProgressType.NONE, tabType)
                    }
                }
            }
        )
    }

    override fun onItemClick(position: Int) {
        val bundle = Bundle()
        // The row position must be in range for transfers, or this throws
        // IndexOutOfBoundsException.
        val transfer = transfers[position]

        transfer?.let { trans ->
            val transferIdentifier = trans.transferidentifier
            val requestTransferIdentifier = trans.transferrequestidentifier
            val description = trans.description
            val amount = trans.transactionamount
            val date = trans.date
            val status = trans.transferstatus
            // A type that isEmptyOrNone is passed on as an empty string.
            val transferType = if (trans.transfertype.isEmptyOrNone()) "" else trans.transfertype
            val memo = trans.memo
            // For "TransferRequest" rows, the direction comes from transferrequestissource, with
            // null taken as false; every other type uses issource.
            val isSource: Boolean = if ("TransferRequest" == trans.transfertype) {
                trans.transferrequestissource ?: false
            } else {
                trans.issource
            }

            val targetInformation = trans.targetinformation
            val sourceInformation = trans.sourceinformation
            val location = trans.location
            val from = trans.from
            // Arguments are positional, so their order must match TransferDetailModel's
            // constructor; the nulls fill fields this screen does not have.
            val transferModel =
                TransferDetailModel(transferIdentifier,
                    null,
                    requestTransferIdentifier, description,
                    amount,
                    date,
                    status,
                    transferType,
                    memo,
                    isSource,
                    targetInformation,
                    sourceInformation,
                    null,
                    null,
                    location, from, null, "operation_from_p2p_history")

            // putParcelable needs TransferDetailModel to be Parcelable.
            bundle.putParcelable("intent_p2p_transfer_mode",transferModel)

            // Navigates with the NavController that hosts this fragment or one of its parents,
            // using no extra nav options.
            NavHostFragment.findNavController(this).navigate(R.id.action_transfer_list_start_transfer_details, bundle, null)
        }
    }
}
