/*
 * Shows peer transfers in a RecyclerView, or a single placeholder row when the list is empty. Both
 * the item count and the view type depend on whether transactionList is empty. The view type picks
 * the layout inflated in onCreateViewHolder and the binding that ItemViewHolder creates, and
 * onBindViewHolder then fills that binding from the shared P2PTransactionViewModel.
 */
package com.aldania.core.features.transactions

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.ItemP2pTransactionListEmptyBinding
import com.aldania.core.databinding.ItemRecentActivityDetailBinding
import com.aldania.core.extension.setItemClickListener
import com.aldania.core.features.dashboard.interfaces.RecyclerViewClickListener
import com.aldania.core.features.transactions.expanded.P2PTransactionViewModel
import com.aldania.networkcorelib.connections.p2p.data.PeerTransferResponse
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

class P2PTransactionListAdapter(
    private val p2PTransactionViewModel: P2PTransactionViewModel,
    val transactionList: MutableList<PeerTransferResponse.Transfer>,
    private val recyclerViewClickListener: RecyclerViewClickListener?,
    private val type: String
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    /**
     * An empty list still reports one item so that the placeholder row appears, while a list of
     * three transfers reports 3.
     */
    override fun getItemCount() = if (transactionList.isEmpty()) 1 else transactionList.size

    override fun getItemViewType(position: Int): Int {
        // All rows share one type: -1 for the placeholder when the list is empty, and 0 for
        // transfer rows otherwise.
        return if (transactionList.isEmpty()) -1 else 0
    }

    /**
     * Binds exactly one of its two bindings, chosen by viewType, and the other stays null, which
     * is why later binding calls use safe calls. The theme cast fails if the current theme value
     * is not a Theme.
     */
    class ItemViewHolder(itemView: View, viewType: Int) : RecyclerView.ViewHolder(itemView) {
        var recentActivityBinding: ItemRecentActivityDetailBinding? = null
        var emptyBinding: ItemP2pTransactionListEmptyBinding? = null

        init {
            if (0 == viewType) {
                recentActivityBinding = DataBindingUtil.bind(itemView)
                recentActivityBinding?.theme = ThemeProvider.current.value as Theme
            } else {
                emptyBinding = DataBindingUtil.bind(itemView)
                emptyBinding?.theme = ThemeProvider.current.value as Theme
            }
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val itemHolder = holder as ItemViewHolder
        if (0 == getItemViewType(position)) {
            itemHolder.recentActivityBinding?.setViewModel(p2PTransactionViewModel)
            itemHolder.recentActivityBinding?.setIconRes(position)
            itemHolder.recentActivityBinding?.setDescription(type)
            // Applies the bindings immediately rather than on the next frame, so a recycled row
            // shows its new values before it is drawn.
            itemHolder.recentActivityBinding?.executePendingBindings()
        } else if (-1 == getItemViewType(position)) {
            itemHolder.emptyBinding?.setViewModel(p2PTransactionViewModel)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        if (0 == viewType) {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_recent_activity_detail, parent, false)

            val holder = ItemViewHolder(view, viewType)
            // Only transfer rows get a click handler, so the placeholder row built below forwards
            // no clicks.
            holder.setItemClickListener { position, _ ->
                recyclerViewClickListener?.onItemClick(position)
            }
            return holder
        } else {
            val view = LayoutInflater.from(parent.context)
                .inflate(R.layout.item_p2p_transaction_list_empty, parent, false)
            return ItemViewHolder(view, viewType)
        }
    }
}
