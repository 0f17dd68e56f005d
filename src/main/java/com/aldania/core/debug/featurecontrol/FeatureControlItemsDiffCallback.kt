/*
 * Rows match by feature id; a matched row is rebound only when its id, override or editability
 * differ, by data class equality.
 */
package com.aldania.core.debug.featurecontrol

import androidx.recyclerview.widget.DiffUtil

class FeatureControlItemsDiffCallback : DiffUtil.ItemCallback<FeatureControlItemsData>() {
    override fun areItemsTheSame(
        oldItem: FeatureControlItemsData,
        newItem: FeatureControlItemsData
    ): Boolean = oldItem.id == newItem.id

    override fun areContentsTheSame(
        oldItem: FeatureControlItemsData,
        newItem: FeatureControlItemsData
    ): Boolean = oldItem == newItem
}
