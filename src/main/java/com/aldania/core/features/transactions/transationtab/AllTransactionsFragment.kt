/*
 * Shows the view model's transactions in a swipeable list and rebuilds that list whenever the
 * search text is cleared or a sort or filter choice is made. reloadTransactions asks the view
 * model for a sorted, filtered list, and updateTransactionList copies the result into the local
 * transactions list, into one of the view model's per-filter caches and into the adapter. A lazily
 * built broadcast receiver writes category changes into the view model's current list and the
 * local list, then refreshes the changed row. onViewCreated wires the LiveData observers, the
 * adapter and a scroll listener that requests more history at the end of the list. It must run
 * before reloadTransactions or the receiver's success path, because both use the lateinit
 * transactionsAdapter.
 */
package com.aldania.core.features.transactions.transationtab

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.aldania.amazon.flex.R
import com.aldania.core.databinding.FragmentAllTransationsBinding
import com.aldania.core.extension.sendReport
import com.aldania.core.features.dashboard.interfaces.RecyclerViewClickListener
import com.aldania.core.features.p2p.transferdetails.TransferDetailsFragment
import com.aldania.core.features.transactions.BaseTransactionSwipeFragment
import com.aldania.core.features.transactions.ICategorizeExpenses
import com.aldania.core.features.transactions.adapter.CommonTransactionSwipeAdapter
import com.aldania.core.features.transactions.dialog.TransactionFilterDialogFragment
import com.aldania.core.features.transactions.viewmodel.AllTransactionsViewModel
import com.aldania.core.managers.analytics.Report
import com.aldania.networkcorelib.connections.account.data.Transaction
import com.aldania.themelib.ThemeProvider

import app.money.ConsumableValue
import app.transactions.tabs.ClearSearchFocusObserver
import app.transactions.tabs.DismissLoadingObserver
import app.transactions.tabs.ProcessingProgressObserver
import app.transactions.tabs.RefreshOnSuccessObserver
import app.transactions.tabs.RefreshWhenIdleObserver
import app.ui.transition.SimpleTextWatcher

/**
 * The view model comes in through the constructor, so every call in this class reads and writes
 * that one instance's lists and paging fields.
 */
class AllTransactionsFragment(
    val transactionViewModel: AllTransactionsViewModel
) : BaseTransactionSwipeFragment(), RecyclerViewClickListener {

    lateinit var binding: FragmentAllTransationsBinding
    /**
     * This is the list the adapter displays and onItemClick indexes into. updateTransactionList
     * refills it in place, so the same ArrayList object stays in use.
     */
    var transactions = ArrayList<Transaction>()
    lateinit var transactionsAdapter: CommonTransactionSwipeAdapter
    lateinit var transactionLayoutManager: LinearLayoutManager
    var broadcastReceiver: BroadcastReceiver? = null
    val searchListener = object : SimpleTextWatcher() {
        override fun onTextChanged(s1: String) {
            // Only clearing the text does anything here; typing non-empty text leaves the list as
            // it is.
            if (s1.isEmpty()) {
                transactionViewModel.isSearching = false
                // Posts null while historyResult has no value yet, and otherwise posts a
                // visibility value based on the isSearching flag set just above.
                transactionViewModel.emptyViewVisibility.postValue(
                    if (transactionViewModel.historyResult.value == null) null else if (
                        transactionViewModel.isSearching
                    ) View.VISIBLE else View.GONE
                )
                // Search results are dropped before the reload, so the receiver's non-search path,
                // which uses allTransactions, becomes the one that applies.
                transactionViewModel.searchResults.clear()
                reloadTransactions()
            }
        }
    }
    val filterListener = object : TransactionFilterDialogFragment.OnSelectedClickListener {
        override fun onItemSelected(
            dialog: TransactionFilterDialogFragment,
            filterType: Int, position: Int
        ) {
            // Type 1 comes from the sort dialog and stores its position in pageIndex, and type 2
            // comes from the filter dialog and stores it in pageCount. Any other type changes
            // nothing but still triggers a reload.
            when (filterType) {
                1 -> transactionViewModel.pageIndex = position
                2 -> transactionViewModel.pageCount = position
            }
            reloadTransactions()
        }
    }

    /**
     * The receiver is built on the first call and cached, so later calls return the same instance.
     */
    override fun createCategoryReceiver(): BroadcastReceiver {
        if(broadcastReceiver == null){
            broadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    when (intent.action) {
                        "broadcast_action_categorize_expenses" -> {
                            // The default of 1 means a missing extra takes the failure branch;
                            // only an explicit 0 counts as success.
                            val apiCallStatus = intent.getIntExtra("apiCallStatus", 1)
                            if (apiCallStatus == 0){
                                val transferIdentify = intent.getStringExtra("transferIdentify")
                                val categoryCode = intent.getIntExtra("categoryCode", -1)
                                val categoryString = intent.getStringExtra("categoryString")
                                // The update goes to whichever view model list is current,
                                // searchResults while searching and allTransactions otherwise, so
                                // that list matches the row shown.
                                updateCategory(
                                    if(transactionViewModel.isSearching)
                                        transactionViewModel.searchResults
                                    else
                                        transactionViewModel.allTransactions
                                    ,transferIdentify, categoryCode, categoryString)
                                // The returned index picks the row to refresh; when no id matches
                                // it stays 0, so row 0 is refreshed.
                                val index = updateCategory(
                                    transactions,
                                    transferIdentify,
                                    categoryCode,
                                    categoryString
                                )
                                transactionsAdapter.notifyItemChanged(index)
                            } else {
                                // This closes the progress dialog that isCategorizeEnabled opened,
                                // whichever screen sent the broadcast.
                                dismissProgressDialog()
                                val tag = intent.getStringExtra("pageTag")
                                // The error is shown only when pageTag equals this class's simple
                                // name, the same tag passed to createSwipeAdapter in
                                // onViewCreated.
                                if(tag == AllTransactionsFragment::class.java.simpleName) {
                                    //fail
                                    displayError(
                                        getString(R.string.common_error_title), null,
                                        getString(R.string.common_error_text_v2), getString(R.string.OK),
                                        null, null, null,
                                        null)

                                }
                            }
                        }
                    }
                }
            }
        }
        return broadcastReceiver!!
    }

    /**
     * The lock is held on this fragment instance. pageCount is passed as the filter and pageIndex
     * as the sort, the same fields filterListener writes.
     */
    @Synchronized
    fun reloadTransactions() {
        updateTransactionList(transactionViewModel.sortByTransactionWithFilter(
            transactionViewModel.pageCount, transactionViewModel.pageIndex
        ))
    }

    /**
     * filterType 1 opens the sort dialog preselected at pageIndex; every other value opens the
     * filter dialog preselected at pageCount. The choice comes back through filterListener.
     */
    fun showFilterDialog(filterType: Int) {
        val position = if(filterType == 1) {
            transactionViewModel.pageIndex
        } else {
            transactionViewModel.pageCount
        }
        val title =
            if (filterType == 1) {
                getString(R.string.transactions_dialog_sort_title)
            } else {
                getString(R.string.transactions_dialog_filter_title)
            }
        val builder = TransactionFilterDialogFragment.Builder(parentFragmentManager)
        builder.filterType = filterType
        builder.title = title
        builder.selectedPosition = position
        builder.listener = filterListener
        val dialog = TransactionFilterDialogFragment(builder)
        // The dialog is shown on the fragment manager stored in its builder, which is
        // parentFragmentManager.
        dialog.show(dialog.builder.fragmentManager, TransactionFilterDialogFragment::class.java.simpleName)
    }

    /**
     * Scans the whole list and changes every transaction whose id matches, in place. It returns
     * the index of the last match, or 0 if none matches; for example, ids a, b, c with target b
     * give 1. A null target matches transactions whose id is null.
     */
    fun updateCategory(
        list: List<Transaction>,
        transferIdentify: String?,
        categoryCode: Int?,
        categoryString: String?
    ): Int {
        var index = 0
        list.forEachIndexed { i, it ->
            if(it.transactionId == transferIdentify){
                it.categoryId = categoryCode
                it.categoryName = categoryString
                index = i
            }
        }
        return index
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View {
        binding = FragmentAllTransationsBinding.inflate(inflater, container, false)
        // Setting the view lifecycle owner lets LiveData bindings in the layout update, and stop
        // when the view is destroyed.
        binding.lifecycleOwner = viewLifecycleOwner
        binding.theme = ThemeProvider.current.value
        binding.fragment = this
        binding.viewModel = transactionViewModel
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Every observer here is bound to viewLifecycleOwner and receives this fragment, so it
        // stops when the view is destroyed.
        transactionViewModel.screenState.observe(
            viewLifecycleOwner,
            RefreshWhenIdleObserver(this)
        )
        transactionViewModel.transactionsState.observe(
            viewLifecycleOwner,
            RefreshOnSuccessObserver(
                this
            )
        )
        transactionViewModel.loadMoreVisibility.observe(
            viewLifecycleOwner,
            ProcessingProgressObserver(this)
        )
        transactionViewModel.scrollToTopEvent.observe(
            viewLifecycleOwner,
            ClearSearchFocusObserver(this)
        )
        transactionViewModel.errorEvent.observe(
            viewLifecycleOwner,
            DismissLoadingObserver(
                this
            )
        )
        binding.transactionsList.isFocusable = false
        transactionLayoutManager = LinearLayoutManager(requireContext())
        binding.transactionsList.layoutManager = transactionLayoutManager
        // The adapter gets this class's simple name as its tag and the label for the current
        // pageCount. Its categorize callback opens a progress dialog and always returns true, and
        // onCategorize closes that dialog.
        transactionsAdapter = createSwipeAdapter(AllTransactionsFragment::class.java.simpleName, transactionViewModel,
            this,
            transactionViewModel.getFilterType(transactionViewModel.pageCount),
                                   null,
            currentHeaderString = null, myICategorizeExpenses = object : ICategorizeExpenses{
                override fun onCategorize() {
                    dismissProgressDialog()
                }

                override fun isCategorizeEnabled(): Boolean {
                    showProgressDialog(R.string.loading)
                    return true
                }
            })
        binding.transactionsList.adapter = transactionsAdapter
        binding.transactionsList.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                // When no item is fully visible this returns RecyclerView.NO_POSITION (-1), which
                // can never equal itemCount - 1 once itemCount > 0. With 20 items, the request is
                // made only when item 19 is fully visible and scrolling has stopped.
                val lastVisibleItemPosition: Int = transactionLayoutManager.findLastCompletelyVisibleItemPosition()
                val itemCount: Int = transactionLayoutManager.itemCount
                // Load the next page once the list is scrolled to its last item
                if (itemCount > 0 && newState == RecyclerView.SCROLL_STATE_IDLE &&
                    lastVisibleItemPosition == itemCount - 1 &&
                    !transactionViewModel.isSearchActive &&
                    !transactionViewModel.hasMorePages &&
                    transactions.isNotEmpty() &&
                    !transactionViewModel.isSearching) {
                    transactionViewModel.getTransactionsHistory(
                        fromBeginning = false,
                        showLoadMore = false
                    )
                }
            }

            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Any non-zero movement posts fresh consumable values on scrollToTopEvent and
                // errorEvent, which the observers registered above receive. Since onScrolled fires
                // repeatedly during a scroll, several values can be posted in one gesture.
                if(dx != 0 || dy != 0) {
                    transactionViewModel.scrollToTopEvent.postValue(ConsumableValue(true))
                    transactionViewModel.errorEvent.postValue(ConsumableValue(true))
                }
            }
        })

    }

    override fun onItemClick(position: Int) {
        // The position is valid here because the adapter is given this same list in
        // updateTransactionList, so row order and list order match.
        val transaction = transactions[position]
        val extras =
            TransferDetailsFragment.createArgumentsFromTransaction(transaction, "operation_from_transaction_history")
        NavHostFragment.findNavController(this)
            .navigate(R.id.action_transfer_list_start_transfer_details, extras, null)
        // The report value is the filter label, a dash and the category, with an empty category
        // when it is null; for example, a null category gives "label - ".
        val categoryText: String? = transactionViewModel.getFilterType(transactionViewModel.pageCount)
        transactionViewModel.transactionReporting.putProperty(
            Report.Property.TxnDetail(),
            "$categoryText - ${transaction.category ?: ""}"
        )
        transactionViewModel.transactionReporting.sendReport()
    }

    /**
     * This screen shows no up arrow in the toolbar.
     */
    override fun isHomeAsUpEnabled() = false

    /**
     * Copies the list into transactions, then caches it by pageCount: 0 goes to allFilterList, 1
     * to moneyInList and 2 to moneyOutList, and any other value caches nothing.
     */
    fun updateTransactionList(list: List<Transaction>) {
        transactions.clear()
        transactions.addAll(list)
        when (transactionViewModel.pageCount) {
            0 -> {
                transactionViewModel.allFilterList.clear()
                transactionViewModel.allFilterList.addAll(transactions)
            }

            1 -> {
                transactionViewModel.moneyInList.clear()
                transactionViewModel.moneyInList.addAll(transactions)
            }

            2 -> {
                transactionViewModel.moneyOutList.clear()
                transactionViewModel.moneyOutList.addAll(transactions)
            }
        }
        // The adapter type is updated before onResult, so the new rows are bound with the label
        // for the current filter.
        transactionsAdapter.type = transactionViewModel.getFilterType(
            transactionViewModel.pageCount
        )
        transactionsAdapter.onResult(transactions)
    }
}
