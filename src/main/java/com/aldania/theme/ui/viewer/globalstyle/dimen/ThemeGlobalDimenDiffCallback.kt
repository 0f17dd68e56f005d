/*
 * Tells ListAdapter how to diff dimension rows between submitted lists.
 */
package com.aldania.theme.ui.viewer.globalstyle.dimen

import android.annotation.SuppressLint
import androidx.recyclerview.widget.DiffUtil

class ThemeGlobalDimenDiffCallback : DiffUtil.ItemCallback<ThemeGlobalDimenItem>() {
    override fun areItemsTheSame(
        oldItem: ThemeGlobalDimenItem,
        newItem: ThemeGlobalDimenItem
    ): Boolean {
        // The id is the Dimens field name, so each field keeps one row identity.
        return oldItem.id == newItem.id
    }

    @SuppressLint("DiffUtilEquals")
    override fun areContentsTheSame(
        oldItem: ThemeGlobalDimenItem,
        newItem: ThemeGlobalDimenItem
    ): Boolean {
        // Data class equality compares theme, id, dimen and sort, so any changed property rebinds
        // the row.
        return oldItem == newItem
    }
}
