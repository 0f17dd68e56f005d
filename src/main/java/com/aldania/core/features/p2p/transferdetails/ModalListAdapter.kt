/*
 * Feeds a RecyclerView with modal list rows through data binding. Each row is bound to one
 * ModalItem and to the current theme. A tap on any row calls the single click listener, which gets
 * no position or item. The adapter sends no change notifications, so callers must notify after
 * they replace items.
 */
package com.aldania.core.features.p2p.transferdetails

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.aldania.amazon.flex.R
import com.aldania.core.app.MainActivity
import com.aldania.core.databinding.ItemModalListBinding
import com.aldania.core.features.p2p.transferdetails.viewmodel.TransferDetailsViewModel
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider
import java.util.ArrayList

class ModalListAdapter(
    activity: MainActivity,
    fragment: TransferDetailsFragment,
    itemClickListener: TransactionRecycleViewItemClick
): RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    interface TransactionRecycleViewItemClick {
        fun onItemClick()
    }

    val itemClickListener: TransactionRecycleViewItemClick = itemClickListener
    /**
     * Callers replace this list directly. getItemCount and onBindViewHolder read it on every call.
     */
    var items: ArrayList<TransferDetailsViewModel.ModalItem> = arrayListOf()
    override fun getItemCount(): Int {
        return this.items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val item = this.items[position]
        // The cast holds because onCreateViewHolder only ever creates ListViewHolder.
        val viewHolder = holder as ListViewHolder
        viewHolder.binding.let {
            it.modalItem = item
            // ThemeProvider.current.value must be a Theme at bind time, or the cast throws.
            it.theme = ThemeProvider.current.value as Theme
            // The listener is set again on each bind, so recycled rows keep working, and every row
            // reports the same click.
            it.rootLayout.setOnClickListener { viewHolder.itemClick.onItemClick() }
            // The binding is applied right away so a recycled row never draws its previous item.
            it.executePendingBindings()
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        val view = inflater.inflate(R.layout.item_modal_list, parent, false)
        return ListViewHolder(view, this.itemClickListener)
    }

    class ListViewHolder(itemView: View, val itemClick: TransactionRecycleViewItemClick): RecyclerView.ViewHolder(itemView) {
        /**
         * The binding is created once for each holder and reused each time the row is rebound.
         */
        val binding: ItemModalListBinding = ItemModalListBinding.bind(itemView)
    }
}
