/*
 * Feeds transactions into a RecyclerView. It shows one placeholder row when the list is empty and
 * one swipeable transaction row per item otherwise. Data arrives through onResult, which replaces
 * the whole list and redraws; getItemCount and getItemViewType both branch on emptiness, so
 * exactly one empty card appears. onCreateViewHolder inflates the layout for the view type,
 * TransactionsHolder binds the matching data-binding class, and onBindViewHolder then fills that
 * binding and attaches click listeners to the row's areas. The companion's
 * closeSwipeMenuIfSelected compares selectedKey with a reference/category key to decide between
 * closing the menu and reporting the choice.
 */
package com.aldania.core.features.transactions.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.aldania.amazon.flex.R
import com.aldania.baseuilib.extension.SwipeMenuLayout
import com.aldania.core.databinding.ItemAllTransactionsLayoutBinding
import com.aldania.core.databinding.ItemTransactionListEmptyBinding
import com.aldania.core.databinding.ItemTransactionListEmptyFragmentBinding
import com.aldania.core.features.dashboard.interfaces.RecyclerViewClickListener
import com.aldania.core.features.dashboard.model.SwipeMenuModel
import com.aldania.networkcorelib.connections.account.data.Transaction
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import app.callbacks.ResultCallback
import transactions.adapter.listeners.TransactionCategoryDialogClickListener
import transactions.adapter.listeners.TransactionItemClickListener
import transactions.adapter.listeners.TransactionPersonalCategoryClickListener

/**
 * isFromTile picks which empty layout is used and is passed to every row's setChecked. type is
 * bound as each row's title.
 */
class CommonTransactionSwipeAdapter(
    val mITransactionViewModel: ITransactionViewModel,
    val recyclerViewClickListener: RecyclerViewClickListener?,
    var type: String,
    val isFromTile: Boolean,
    val swipeMenuModel: SwipeMenuModel?
) : RecyclerView.Adapter<RecyclerView.ViewHolder>(), ResultCallback<List<Transaction>> {

    /**
     * While this is null, no key matches, so every selection goes to the swipe menu callback.
     */
    var selectedKey: String? = null
    val transactionList = ArrayList<Transaction>()
    /**
     * Replaces the list rather than appending to it, so an empty data list brings back the
     * placeholder card. notifyDataSetChanged redraws all rows because no per-item diff is
     * computed.
     */
    override fun onResult(data: List<Transaction>) {
        transactionList.clear()
        transactionList.addAll(data)
        notifyDataSetChanged()
    }

    /**
     * Example: 0 transactions give 1 row (the placeholder), and 3 transactions give 3 rows.
     */
    override fun getItemCount() = if (transactionList.isEmpty()) 1 else transactionList.size

    override fun getItemViewType(position: Int): Int {
        if (transactionList.isEmpty())
            return VIEW_TYPE_REPLACEMENT_CARD
        return VIEW_TYPE_TRANSACTIONS
    }

    /**
     * Returns null for an out-of-range position, including the placeholder's position 0 when the
     * list is empty.
     */
    fun getTransaction(position: Int): Transaction? {
        return if (position < transactionList.size) transactionList[position] else null
    }

    override fun onBindViewHolder(holder2: RecyclerView.ViewHolder, position2: Int) {
        // The cast holds because onCreateViewHolder only creates TransactionsHolder.
        val holder = holder2 as TransactionsHolder
        val position = position2
        if (getItemViewType(position) == VIEW_TYPE_TRANSACTIONS) {
            val viewModel = mITransactionViewModel
            val title = type
            holder.allTransactionsBinding?.viewModel = viewModel
            holder.allTransactionsBinding?.theme = ThemeProvider.current.value as Theme?
            holder.allTransactionsBinding?.iconRes = position
            holder.allTransactionsBinding?.title = title
            val transaction = transactionList[position]
            holder.allTransactionsBinding?.transaction = transaction
            holder.allTransactionsBinding?.setChecked(isFromTile)
            holder.allTransactionsBinding?.actionLayout?.setOnClickListener(
                TransactionItemClickListener(
                    this,
                    position
                )
            )
            // Left swipe is allowed only when the transaction has both a non-empty category name
            // and a category id.
            holder.allTransactionsBinding?.swipeMenu?.setCanLeftSwipe(
                !transaction?.categoryName
                    .isNullOrEmpty() && transaction?.categoryId != null
            )
            holder.allTransactionsBinding?.bottomLayout?.setOnClickListener(
                TransactionPersonalCategoryClickListener(
                    this,
                    transaction,
                    holder,
                    position
                )
            )
            holder.allTransactionsBinding?.topLayout?.setOnClickListener(
                TransactionCategoryDialogClickListener(
                    this,
                    transaction,
                    position,
                    holder
                )
            )

            // Applies the bindings immediately, so a recycled row does not briefly show the
            // previous transaction.
            holder.allTransactionsBinding?.executePendingBindings()
        } else if (getItemViewType(position) == VIEW_TYPE_REPLACEMENT_CARD) {
            // Only one of the two empty bindings is non-null, depending on isFromTile, so the
            // other assignment has no effect.
            val viewModel2 = mITransactionViewModel
            holder.emptyBinding?.viewModel = viewModel2
            holder.emptyFragmentBinding?.viewModel = viewModel2
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (viewType == VIEW_TYPE_TRANSACTIONS) {
            val view =
                LayoutInflater.from(parent.context)
                    .inflate(R.layout.item_all_transactions_layout, parent, false)
            return TransactionsHolder(
                view,
                viewType
            )
        }
        // Any other view type gets an empty layout. The isFromTile choice here must match the one
        // in TransactionsHolder's init, which binds by the same flag.
        val view2 = LayoutInflater.from(parent.context)
            .inflate(
                if (isFromTile) R.layout.item_transaction_list_empty else R.layout.item_transaction_list_empty_fragment,
                parent,
                false
            )
        return TransactionsHolder(
            view2,
            viewType
        )
    }

    /**
     * Declared inner so that init can read isFromTile. Exactly one of the three bindings is set,
     * chosen by the view type and that flag.
     */
    inner class TransactionsHolder(
        itemView: View,
        viewType: Int
    ) : RecyclerView.ViewHolder(itemView) {

        var emptyFragmentBinding: ItemTransactionListEmptyFragmentBinding? = null
        var allTransactionsBinding: ItemAllTransactionsLayoutBinding? = null
        var emptyBinding: ItemTransactionListEmptyBinding? = null
        init {
            if (viewType == VIEW_TYPE_TRANSACTIONS) {
                allTransactionsBinding =
                    DataBindingUtil.bind<ItemAllTransactionsLayoutBinding>(itemView)
                allTransactionsBinding?.theme =
                    ThemeProvider.current.value as Theme?
            } else if (isFromTile) {
                emptyBinding =
                    DataBindingUtil.bind<ItemTransactionListEmptyBinding>(itemView)
                emptyBinding?.theme =
                    ThemeProvider.current.value as Theme?
            } else {
                emptyFragmentBinding =
                    DataBindingUtil.bind<ItemTransactionListEmptyFragmentBinding>(itemView)
                emptyFragmentBinding?.theme =
                    ThemeProvider.current.value as Theme?
            }

        }
    }

    companion object {
        /**
         * Returned while the list is empty; row 0 is then the placeholder.
         */
        const val VIEW_TYPE_REPLACEMENT_CARD = -1
        const val VIEW_TYPE_TRANSACTIONS = 0

        // The selected key has the form "<referenceId>#<categoryId>"; choosing it again only closes the menu.
        fun closeSwipeMenuIfSelected(
            adapter: CommonTransactionSwipeAdapter,
            binding: ItemAllTransactionsLayoutBinding?,
            position: Int,
            referenceId: String,
            existCategory: Int,
            label: String?,
            swipeMenuClick: ((position: Int, referenceId: String, selectedCategoryID: Int, selectedCategoryName: String?) -> Unit)?
        ) {
            // Example: with selectedKey "abc#2", referenceId "abc" and existCategory 2, the keys
            // match, so the menu closes and the callback is skipped. With existCategory 3, the
            // callback runs instead.
            if (adapter.selectedKey == referenceId + "#" + existCategory)
                binding?.swipeMenu?.applyMenuState(SwipeMenuLayout.MenuState.CLOSE)
            else
                swipeMenuClick?.invoke(position, referenceId, existCategory, label)

        }
    }
}
