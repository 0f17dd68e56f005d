/*
 * Lists tier marketing messages and highlights the start of each row up to and including the first
 * '%', at size 18 and style 1. Rows come from levels, set either through onResult, which also
 * redraws, or directly by a caller, which must then call notifyDataSetChanged itself, as the
 * fragment does.
 */
package com.aldania.core.features.cashbackrewards.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import app.callbacks.ResultCallback
import app.core.SpanUtils
import androidx.databinding.DataBindingUtil
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.ItemCbrLevelListBinding
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

class CBRLevelListAdapter(context: Context): RecyclerView.Adapter<RecyclerView.ViewHolder>(),
    ResultCallback<Array<String>> {
    override fun onResult(data: Array<String>) {
        levels = data
        notifyDataSetChanged()
    }

    /**
     * Null means zero rows, through getItemCount.
     */
    var levels: Array<String>? = null

    override fun getItemCount(): Int {
        return levels?.size ?: 0
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The cast holds because onCreateViewHolder only creates this holder type.
        val holder = holder as CBRLevelListHolder
        val level = levels?.get(position)
        holder.binding.theme = ThemeProvider.current.value as Theme

        // highlight everything up to and including the first '%'
        var highlightText = level?.let {
            if (it.isEmpty()) {
                ""
            } else {
                // "5% back" gives "5%". With no '%', indexOf returns -1, so substring(0, 0) gives
                // "" and nothing is highlighted.
                it.substring(0, it.indexOf("%") + 1)
            }
        } ?: ""

        // fullText falls back to "" for a null entry, so that row shows empty text.
        SpanUtils.highlightSpan(textView = holder.binding.label, spanText = highlightText, fullText = level ?: "",
            linkColor = null, textSize = 18, style = 1) { }

        holder.binding.executePendingBindings()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val itemView = DataBindingUtil.inflate<ItemCbrLevelListBinding>(
            LayoutInflater.from(parent.context), R.layout.item_cbr_level_list, parent, false
        )
        return CBRLevelListHolder(itemView)
    }

    inner class CBRLevelListHolder(itemBinding: ItemCbrLevelListBinding):RecyclerView.ViewHolder(itemBinding.root) {
        var binding = itemBinding
    }
}
