/*
 * Callback through which the dashboard grid reports the clicked cell position.
 */
package com.aldania.core.features.dashboard.interfaces

interface RecyclerViewClickListener {
    fun onItemClick(position: Int)
}
