/*
 * Shows brand names as single text rows in a RecyclerView and reports the tapped name through
 * onTextClick. Each Row carries its name as Any, and onBindViewHolder casts it to String before
 * display. onCreateViewHolder inflates the same themed text layout for every view type.
 */
package com.aldania.core.features.rewards

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.aldania.amazon.flex.R
import com.aldania.core.app.MainActivity
import com.aldania.core.databinding.ItemRewardsSearchResultTextBinding
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

class RewardsDashboardSearchResultBrandsAdapter(
    context: Context,
    activity: MainActivity,
    fragment: RewardsDashboardFragment
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    @JvmField var onTextClick: ((String) -> Unit)? = null
    /**
     * Every value must be a String. After replacing the list, the caller must notify the adapter.
     */
    var rows: List<Row> = mutableListOf()

    override fun getItemCount(): Int {
        return rows.size
    }

    override fun getItemViewType(position: Int): Int {
        return rows[position].type.ordinal
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        (holder as ItemRewardsSearchResultTextViewHolder)
        val row = rows[position]
        // A non-String value throws ClassCastException here, before any text or listener is set.
        val brandInfo = row.value as String
        holder.textView.text = brandInfo

        // The listener reads the row captured at this bind, so a rebound holder reports its new
        // brand.
        holder.itemView.setOnClickListener {
            onTextClick?.invoke(row.value as String)
        }

        // The tag is built from the adapter position, so position 3 gives "SearchResultText3". It
        // names the slot, not the brand, and changes when rows shift.
        TestIdGenerator.generateTags(holder.itemView, "SearchResultText".plus(position))
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater: LayoutInflater = LayoutInflater.from(parent.context)
        val b = DataBindingUtil.inflate<ItemRewardsSearchResultTextBinding>(inflater, R.layout.item_rewards_search_result_text, parent, false)
        // The cast throws if the provider's current value is null or not a Theme.
        b.setTheme(ThemeProvider.current.value as Theme)
        return ItemRewardsSearchResultTextViewHolder(b.root)
    }

    class ItemRewardsSearchResultTextViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Looked up once per holder and reused on every bind.
         */
        val textView = itemView.findViewById<TextView>(R.id.result_item_text)
    }

    enum class RowType {
        SEARCH_MERCHANT_ITEM,
        NO_MATCH_ITEM,
    }

    data class Row(val type: RowType, @JvmField val value: Any, val first: Boolean = false)
}
