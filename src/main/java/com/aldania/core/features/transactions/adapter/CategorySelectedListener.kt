/*
 * Passes a category chosen in the category dialog back to the transaction adapter. It forwards the
 * row's adapter, binding, position and transaction id to
 * CommonTransactionSwipeAdapter.closeSwipeMenuIfSelected, together with the swipe menu callback.
 */
package com.aldania.core.features.transactions.adapter

import com.aldania.core.databinding.ItemAllTransactionsLayoutBinding
import com.aldania.core.features.dashboard.model.SwipeMenuModel
import com.aldania.core.features.transactions.dialog.TransactionCategoryDialogFragment
import com.aldania.networkcorelib.connections.account.data.Transaction

class CategorySelectedListener(
    private val adapter: CommonTransactionSwipeAdapter,
    private val binding: ItemAllTransactionsLayoutBinding?,
    private val position: Int,
    private val transaction: Transaction,
    private val swipeMenuModel : SwipeMenuModel
) : TransactionCategoryDialogFragment.OnSelectedClickListener {
    override fun onCategorySelected(
        dialog: TransactionCategoryDialogFragment,
        rowPosition: Int,
        categoryId: Int,
        label: String?
    ) {
        // The dialog's own rowPosition is ignored. The position captured when this listener was
        // built is used instead.
        CommonTransactionSwipeAdapter.closeSwipeMenuIfSelected(
            adapter,
            binding,
            position,
            transaction.transactionId ?: "",
            categoryId,
            label,
            swipeMenuModel.onSwipeMenuClick
        )
    }
}
