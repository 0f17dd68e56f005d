/*
 * Provides exactly two fixed pages: AllTransactionsFragment built with the shared view model at
 * index 0, and SpendingCategoriesFragment at index 1. Both page titles come from string resources.
 * The two fragments are created once in init, and getItem returns the same instance every time for
 * a given position.
 */
package com.aldania.core.features.transactions.expanded

import android.content.Context

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager

import androidx.fragment.app.FragmentStatePagerAdapter

import com.aldania.amazon.flex.R
import com.aldania.core.features.transactions.transationtab.AllTransactionsFragment
import com.aldania.core.features.transactions.viewmodel.AllTransactionsViewModel

internal class TransactionPagerAdapter(
    private val context: Context, fragmentManager: FragmentManager,
    transactionViewModel: AllTransactionsViewModel,
    fragment: TransactionHistoryFragment
) : FragmentStatePagerAdapter(fragmentManager, 1) {
    /**
     * pageCount has to match the number of fragments added in init, because getItem indexes the
     * list directly and any higher position throws.
     */
    private val pageCount = 2
    private val fragments: MutableList<Fragment> = ArrayList()

    init {
        fragments.add(AllTransactionsFragment(transactionViewModel))
        fragments.add(SpendingCategoriesFragment())
    }

    override fun getItem(position: Int): Fragment {
        return fragments[position]
    }

    override fun getCount(): Int {
        return pageCount
    }

    /**
     * Any position other than 0 or 1 has no title and returns null.
     */
    override fun getPageTitle(position: Int): CharSequence? {
        return when (position) {
            0 -> context.getString(R.string.transactions_all_page_title)
            1 -> {
                context.getString(R.string.transactions_spending_categories_title)
            }
            else -> null
        }
    }
}
