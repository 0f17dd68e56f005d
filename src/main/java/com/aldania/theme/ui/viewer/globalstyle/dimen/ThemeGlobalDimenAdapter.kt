/*
 * Shows dimension items in a RecyclerView: rows are inflated by ThemeGlobalDimenHolder.from and
 * filled by bind, and submitted lists are diffed by ThemeGlobalDimenDiffCallback.
 */
package com.aldania.theme.ui.viewer.globalstyle.dimen

import android.view.ViewGroup
import androidx.recyclerview.widget.ListAdapter

class ThemeGlobalDimenAdapter() :
    ListAdapter<ThemeGlobalDimenItem, ThemeGlobalDimenHolder>(ThemeGlobalDimenDiffCallback()) {

    override fun onBindViewHolder(holder: ThemeGlobalDimenHolder, position: Int) {
        val item = getItem(position)
        holder.bind(item)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ThemeGlobalDimenHolder {
        return ThemeGlobalDimenHolder.from(parent)
    }
}
