/*
 * Shows color items in a RecyclerView. Submitted lists are diffed with
 * ThemeGlobalColorDiffCallback, rows are created through ThemeGlobalColorHolder.from, and each row
 * is filled by its bind method.
 */
package com.aldania.theme.ui.viewer.globalstyle.color

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

class ThemeGlobalColorAdapter : ListAdapter<ThemeGlobalColorItem, ThemeGlobalColorHolder>(ThemeGlobalColorDiffCallback()) {
    override fun onBindViewHolder(holder: ThemeGlobalColorHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeGlobalColorHolder {
        return ThemeGlobalColorHolder.from(parent)
    }
}
