/*
 * Supplies transaction list fragments with a swipe adapter whose menu action sends a category
 * update and routes the result back to an ICategorizeExpenses callback. createSwipeAdapter builds
 * the menu click handler. That handler obtains an activity-scoped
 * TransactionCategoryUpdateViewModel on first use, starts the update and observes the result on
 * the view lifecycle. Subclasses supply a broadcast receiver, which is registered for the
 * categorize-expenses action in onCreate and unregistered in onDestroy.
 */
package com.aldania.core.features.transactions

import android.content.BroadcastReceiver
import android.content.IntentFilter
import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.localbroadcastmanager.content.LocalBroadcastManager
import com.aldania.amazon.flex.R
import com.aldania.core.features.BaseDetailFragment
import com.aldania.core.features.dashboard.interfaces.RecyclerViewClickListener
import com.aldania.core.features.dashboard.model.SwipeMenuModel
import com.aldania.core.features.p2p.transferdetails.viewmodel.TransactionCategoryUpdateViewModel
import com.aldania.core.features.transactions.adapter.CommonTransactionSwipeAdapter
import com.aldania.core.features.transactions.adapter.ITransactionViewModel
import com.aldania.networkcorelib.connections.transactions.data.TransactionCategoryParams
import transactions.events.CategorizeExpensesObserver

abstract class BaseTransactionSwipeFragment : BaseDetailFragment() {

    /**
     * Holds the tag passed to the most recent createSwipeAdapter call, and stays empty until that
     * call.
     */
    var transactionTag = ""

    /**
     * Fetched from the activity's ViewModelProvider on the first swipe menu click, so fragments in
     * the same activity share one instance.
     */
    lateinit var categoryUpdateViewModel: TransactionCategoryUpdateViewModel

    protected fun <P : ITransactionViewModel> createSwipeAdapter(
        tag: String,
        viewModel: P,
        listener: RecyclerViewClickListener?,
        transactionType: String?,
        isFromOverview: Boolean?,
        currentHeaderString: String?,
        myICategorizeExpenses: com.aldania.core.features.transactions.ICategorizeExpenses
    ): CommonTransactionSwipeAdapter {

        transactionTag = tag

        // A null type falls back to "RECENT" and a null overview flag to false before either
        // reaches the adapter.
        val type = transactionType ?: "RECENT"
        val isOverview = isFromOverview ?: false

        // Runs for each swipe menu action and passes the inverse of isCategorizeEnabled as read at
        // click time. It then removes earlier observers on updateResult before adding a new one,
        // so repeated swipes leave a single observer tied to the view lifecycle.
        val onSwipeMenuClick = { position: Int, userActionCode: String?, swipeActionCode: Int?, transactionId: String? ->
            val isCategorizeEnabled = myICategorizeExpenses.isCategorizeEnabled()
            val categoryParams = TransactionCategoryParams(userActionCode, swipeActionCode, transactionId)
            if (!::categoryUpdateViewModel.isInitialized)
                categoryUpdateViewModel = ViewModelProvider(requireActivity()).get(TransactionCategoryUpdateViewModel::class.java)
            categoryUpdateViewModel.updateTransactionCategory(categoryParams, !isCategorizeEnabled)
            categoryUpdateViewModel.updateResult.removeObservers(viewLifecycleOwner)
            categoryUpdateViewModel.updateResult.observe(viewLifecycleOwner,
                CategorizeExpensesObserver(myICategorizeExpenses, this))
        }

        val headerText = getString(R.string.transactions_item_swipe_business)
        val swipeMenuModel = SwipeMenuModel(onSwipeMenuClick, parentFragmentManager, headerText)
        return CommonTransactionSwipeAdapter(viewModel, listener, type, isOverview, swipeMenuModel)
    }

    protected abstract fun createCategoryReceiver(): BroadcastReceiver

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        LocalBroadcastManager.getInstance(requireContext()).registerReceiver(createCategoryReceiver(),
            IntentFilter("broadcast_action_categorize_expenses"))
    }

    override fun onDestroy() {
        // LocalBroadcastManager matches receivers by instance, so this removes the registration
        // only when createCategoryReceiver returns the same object it returned in onCreate.
        LocalBroadcastManager.getInstance(requireContext()).unregisterReceiver(createCategoryReceiver())
        super.onDestroy()
    }
}
