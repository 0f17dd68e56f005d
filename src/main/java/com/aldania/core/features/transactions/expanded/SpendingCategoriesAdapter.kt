/*
 * Shows a list of spending categories in a RecyclerView, with one title row placed before them.
 * Position 0 is always the title, and every later position maps to categories[position - 1].
 * getItemViewType picks the row kind, and onCreateViewHolder inflates the matching data-binding
 * layout. onBindViewHolder then fills that binding from the shared view model, its theme and, for
 * category rows, the category itself. The categories list is public and mutable, and the adapter
 * never notifies itself when the list changes.
 */
package com.aldania.core.features.transactions.expanded

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView

import com.aldania.amazon.flex.R
import com.aldania.core.databinding.ItemSpendingCategoryBinding
import com.aldania.core.databinding.ItemSpendingCategoryTitleBinding
import com.aldania.networkcorelib.connections.transactions.data.TransactionUserCategorySummaryResponse

import app.transactions.history.CategoryClickListener

internal class SpendingCategoriesAdapter(
    val viewModel: SpendingCategoriesViewModel,
    val itemCheckedChangeListener: () -> Unit
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * These two view type codes only need to differ from each other, because onCreateViewHolder
     * and onBindViewHolder compare against them.
     */
    private val viewTypeTitle = 1
    private val viewTypeCategory = 2
    val categories: ArrayList<TransactionUserCategorySummaryResponse.Category> = arrayListOf()

    /**
     * Only position 0 is the title, so an empty categories list still gives exactly one row: the
     * title.
     */
    override fun getItemViewType(position: Int): Int {
        return if (position == 0) viewTypeTitle else viewTypeCategory
    }

    override fun getItemCount(): Int {
        // The first row is the title
        return categories.size + 1
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return if (viewType == viewTypeCategory) {
            val itemBinding: ItemSpendingCategoryBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_spending_category,
                parent,
                false
            )
            CategoryViewHolder(itemBinding)
        } else {
            val itemBinding: ItemSpendingCategoryTitleBinding = DataBindingUtil.inflate(
                LayoutInflater.from(parent.context),
                R.layout.item_spending_category_title,
                parent,
                false
            )
            CategoryTitleViewHolder(itemBinding)
        }
    }

    /**
     * The view type is worked out again from the position. Each cast relies on onCreateViewHolder
     * having built the holder class that matches that type.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        val viewType = getItemViewType(position)

        if (viewType == viewTypeCategory) {
            (holder as CategoryViewHolder).let {
                // The index is shifted by one because of the title row, so position 1 binds
                // categories[0] and position 3 binds categories[2].
                val category = categories[position - 1]
                it.itemBinding.viewModel = viewModel
                it.itemBinding.category = category
                it.itemBinding.theme = viewModel.theme
                // A new listener holding the holder, its category and this adapter is set on every
                // bind, so a recycled holder never keeps the listener of its previous category.
                it.itemBinding.iconView.setOnClickListener(CategoryClickListener(it, category, this))
            }
        } else if (viewType == viewTypeTitle) {
            (holder as CategoryTitleViewHolder).let {
                it.itemBinding.theme = viewModel.theme
            }
        }
    }

    inner class CategoryViewHolder(val itemBinding: ItemSpendingCategoryBinding) :
        RecyclerView.ViewHolder(itemBinding.root)

    inner class CategoryTitleViewHolder(val itemBinding: ItemSpendingCategoryTitleBinding) :
        RecyclerView.ViewHolder(itemBinding.root)
}
