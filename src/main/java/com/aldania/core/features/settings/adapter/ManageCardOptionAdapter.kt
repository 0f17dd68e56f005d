/*
 * Supplies rows for a list-style view from a fixed list of models: each row inflates a data-bound
 * layout, tags it for tests by position, and fills a new view model with the resolved title and
 * optional description. Items are looked up by index.
 */
package com.aldania.core.features.settings.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.databinding.DataBindingUtil
import com.aldania.amazon.flex.R
import com.aldania.core.databinding.ItemManageCardOptionBinding
import com.aldania.core.features.settings.ManageCardOptionViewModel
import com.aldania.core.theme.utils.TestIdGenerator
import com.aldania.themelib.Theme
import com.aldania.themelib.ThemeProvider

class ManageCardOptionAdapter(val context: Context, val models: List<ManageCardOptionModel>) : BaseAdapter() {
    override fun getCount(): Int {
        return models.size
    }

    override fun getItem(position: Int): Any {
        return models[position]
    }

    override fun getItemId(position: Int): Long {
        // The id is the position, so it stays stable only while the list order does not change.
        return position.toLong()
    }

    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View {
        val binding: ItemManageCardOptionBinding = DataBindingUtil.inflate(LayoutInflater.from(parent?.context), R.layout.item_manage_card_option, parent, false)
        // For example, position 2 is tagged "ManageCard 2".
        TestIdGenerator.generateTags(binding.root, "ManageCard $position")
        binding.apply {
            theme = ThemeProvider.current.value as Theme
            viewModel = ManageCardOptionViewModel()
            viewModel!!.title.set(context.getString(models[position].titleResId))
            // A detail resource id of 0 means the option has no description
            viewModel!!.description.set(if (models[position].detailResId > 0) context.getString(models[position].detailResId) else "")
            // Applies the bound values now, so the returned view already shows them.
            executePendingBindings()
        }
        return binding.root
    }

}
