/*
 * Shows GridMenuModel entries as dashboard grid cells inflated from item_grid_dashboard with data
 * binding. onCreateViewHolder inflates the binding and hooks clicks to the optional
 * RecyclerViewClickListener. onBindViewHolder sets the Grid item at the same index onto the view's
 * binding and tags the view with a test id from the model title. The item count comes from the
 * model list, so both lists are read by one shared position.
 */
package com.aldania.core.features.dashboard.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.aldania.amazon.flex.R
import com.aldania.core.databinding.ItemGridDashboardBinding
import com.aldania.core.extension.setItemClickListener
import com.aldania.core.features.dashboard.interfaces.RecyclerViewClickListener
import com.aldania.core.features.dashboard.model.GridMenuModel
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.themelib.model.base.Grid

class GridMenuRecyclerViewAdapter(private val list: List<GridMenuModel>, private val clickListener: RecyclerViewClickListener?, val grid: Grid?)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    class DataViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView)

    /**
     * Overwritten on every inflate, so it only ever holds the latest binding; binding reads go
     * through DataBindingUtil.getBinding on each holder's own view instead.
     */
    private lateinit var itemGridDashboardBinding: ItemGridDashboardBinding

    private val testIdPrefix = "HomeDashBoardGrid_"

    override fun getItemCount(): Int {
        return list.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as DataViewHolder).also {
            val model = list[position]
            // When grid or its items is null, gridItem is null and the binding receives null.
            val gridItem = grid?.items?.get(position)
            DataBindingUtil.getBinding<ItemGridDashboardBinding>(it.itemView)?.gridItem = gridItem
            // A title of Pay gives the tag HomeDashBoardGrid_Pay.
            TestIdGenerator.generateTags(it.itemView, testIdPrefix + model.title)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        itemGridDashboardBinding = DataBindingUtil.inflate(
            LayoutInflater.from(parent.context),
            R.layout.item_grid_dashboard,
            parent,
            false)
        val view = itemGridDashboardBinding.root
        val holder = DataViewHolder(view)
        // Clicks forward only the position, and do nothing when clickListener is null.
        holder.setItemClickListener { position, _ ->
            clickListener?.onItemClick(position)
        }
        return holder
    }
}
