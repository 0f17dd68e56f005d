/*
 * Shows ThemeGlobalFontItem rows in a RecyclerView. Submitted lists are diffed with
 * ThemeGlobalFontDiffCallback, ThemeGlobalFontHolder.from inflates each row, and bind fills it.
 */
package com.aldania.theme.ui.viewer.globalstyle.font

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

class ThemeGlobalFontAdapter : ListAdapter<ThemeGlobalFontItem, ThemeGlobalFontHolder>(ThemeGlobalFontDiffCallback()) {
    override fun onBindViewHolder(holder: ThemeGlobalFontHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeGlobalFontHolder {
        return ThemeGlobalFontHolder.from(parent)
    }
}
