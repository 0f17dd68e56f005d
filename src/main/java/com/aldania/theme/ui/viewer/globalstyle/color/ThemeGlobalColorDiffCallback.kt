/*
 * Lets the list diff treat items with the same id as one row, and redraw that row only when a data
 * class field differs.
 */
package com.aldania.theme.ui.viewer.globalstyle.color

import androidx.recyclerview.widget.DiffUtil

class ThemeGlobalColorDiffCallback : DiffUtil.ItemCallback<ThemeGlobalColorItem>() {
    override fun areContentsTheSame(oldItem: ThemeGlobalColorItem, newItem: ThemeGlobalColorItem): Boolean {
        return oldItem == newItem
    }

    override fun areItemsTheSame(oldItem: ThemeGlobalColorItem, newItem: ThemeGlobalColorItem): Boolean {
        return oldItem.id == newItem.id
    }
}
