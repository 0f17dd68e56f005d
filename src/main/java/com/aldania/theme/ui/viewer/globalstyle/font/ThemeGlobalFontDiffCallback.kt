/*
 * Tells DiffUtil how to match font rows across two submitted lists: rows with equal ids are the
 * same row, which is redrawn when its item changed.
 */
package com.aldania.theme.ui.viewer.globalstyle.font

import androidx.recyclerview.widget.DiffUtil

class ThemeGlobalFontDiffCallback: DiffUtil.ItemCallback<ThemeGlobalFontItem>() {
    override fun areItemsTheSame(
        oldItem: ThemeGlobalFontItem,
        newItem: ThemeGlobalFontItem
    ): Boolean {
        return oldItem.id == newItem.id
    }

    override fun areContentsTheSame(
        oldItem: ThemeGlobalFontItem,
        newItem: ThemeGlobalFontItem
    ): Boolean {
        // Uses the data-class equals of ThemeGlobalFontItem, which compares theme, id and font
        // together.
        return oldItem == newItem
    }
}
