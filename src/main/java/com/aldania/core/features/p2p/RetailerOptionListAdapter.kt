/*
 * Shows one row per entry in the view model's retailers list. Every row binds the same shared view
 * model, the current theme and its own position, so the row layout picks out its retailer by
 * position. Tapping a row passes the tapped position to the listener.
 */
package com.aldania.core.features.p2p

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.aldania.amazon.flex.R
import com.aldania.core.databinding.ItemP2pRetailerOptionBinding
import com.aldania.core.extension.setItemClickListener
import com.aldania.core.features.dashboard.interfaces.RecyclerViewClickListener
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

class RetailerOptionListAdapter constructor(
        private val viewModel: BaseRetailersViewModel,
        private val itemClickListener: RecyclerViewClickListener): RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    override fun onBindViewHolder(viewHolder: RecyclerView.ViewHolder, itemPosition: Int) {
        // The cast holds because onCreateViewHolder only ever builds this adapter's ViewHolder.
        with(viewHolder as ViewHolder) {
            binding?.retailerViewModel = viewModel
            // Throws a cast exception if the current theme value is not a Theme.
            binding?.theme = ThemeProvider.current.value as Theme
            binding?.position = itemPosition
        }
    }

    override fun onCreateViewHolder(
            viewGroup: ViewGroup,
            viewType: Int): RecyclerView.ViewHolder {
        val layout = R.layout.item_p2p_retailer_option

        // attachToRoot is false because RecyclerView attaches the row itself.
        val view = LayoutInflater.from(viewGroup.context).inflate(layout, viewGroup, false)

        val viewHolder = ViewHolder(view)
        viewHolder.setItemClickListener { position, _ ->
            itemClickListener.onItemClick(position)
        }

        return viewHolder
    }

    override fun getItemCount(): Int {
        return viewModel.retailers.size
    }

    inner class ViewHolder(v: View) : RecyclerView.ViewHolder(v) {
        val binding: ItemP2pRetailerOptionBinding? = DataBindingUtil.bind(v)
    }
}
