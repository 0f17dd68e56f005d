/*
 * Passes a clicked row to the fragment by taking the retailer at that position in the view model's
 * list; the position must be in range.
 */
package com.aldania.core.features.p2p

import com.aldania.core.features.dashboard.interfaces.RecyclerViewClickListener

class RetailerItemClickListener(private val fragment:BaseRetailerListsFragment) : RecyclerViewClickListener
{
    override fun onItemClick(position: Int)
    {
        // hand the clicked retailer to the fragment
        val clickedRetailer = fragment.viewModel.retailers[position]
        fragment.onRetailerSelected(clickedRetailer)
    }
}
