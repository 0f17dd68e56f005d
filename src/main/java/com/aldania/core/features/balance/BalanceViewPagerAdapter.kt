/*
 * Supplies numberOfPages pages, each inflated from the same balance grid layout and bound to one
 * shared BalancePagerFragmentViewModel and the current theme. Pages differ only in their pageIndex
 * and in position-based test tags. A click on a page is forwarded by its position to the optional
 * listener.
 */
package com.aldania.core.features.balance

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import androidx.databinding.DataBindingUtil
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.ItemGridDashboardBalanceBinding
import com.aldania.core.extension.setItemClickListener
import com.aldania.core.features.balance.viewmodel.BalancePagerFragmentViewModel
import com.aldania.core.features.dashboard.interfaces.RecyclerViewClickListener
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

class BalanceViewPagerAdapter(
    private val balancePagerFragmentViewModel: BalancePagerFragmentViewModel,
    private val numberOfPages: Int,
    private val tag: String,
    recyclerViewClickListener: RecyclerViewClickListener?
) : RecyclerView.Adapter<RecyclerView.ViewHolder?>() {
    private val clickListener = recyclerViewClickListener
    private val idPrefix = "BalanceViewPagerAdapter_"

    inner class MyViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val binding: ItemGridDashboardBalanceBinding? =
            DataBindingUtil.bind<ItemGridDashboardBalanceBinding>(itemView)
    }

    override fun getItemCount(): Int {
        return numberOfPages
    }

    /**
     * The cast holds because onCreateViewHolder only ever creates MyViewHolder. If binding is
     * null, the data bindings are skipped but the test tags are still generated.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val myHolder = holder as MyViewHolder
        myHolder.binding?.viewModel = balancePagerFragmentViewModel
        myHolder.binding?.theme = (ThemeProvider.current.value as Theme)
        myHolder.binding?.pageIndex = position
        // Example: tag "home" at position 1 gives the prefix "BalanceViewPagerAdapter_home_1_", so
        // tags stay distinct per adapter and page.
        TestIdGenerator.generateTags(holder.itemView, "$idPrefix$tag" + "_" + position + "_")
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_grid_dashboard_balance, parent, false)
        val holder = MyViewHolder(view)
        // viewType is ignored because there is only one layout, and a null listener makes clicks
        // do nothing.
        holder.setItemClickListener { position: Int, _: Int ->
            clickListener?.onItemClick(
                position
            )
        }
        return holder
    }
}
